/*
 * Serializable holder of a location id and site name, with getters only.
 */
package com.obdetro.aneesas.Modal;

import java.io.Serializable;

public class AssetLocation implements Serializable {
    private String id;
    private String sitename;

    public String getId() {
        return id;
    }

    public String getSitename() {
        return sitename;
    }
}
