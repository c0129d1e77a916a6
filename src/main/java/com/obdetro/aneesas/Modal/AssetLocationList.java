/*
 * Wraps a list of AssetLocation under data; getData returns null until data is filled.
 */
package com.obdetro.aneesas.Modal;

import java.util.ArrayList;

public class AssetLocationList {
    private ArrayList<AssetLocation> data;

    public ArrayList<AssetLocation> getData() {
        return data;
    }
}
