/*
 * Gson target for a JSON object with an integer status and a data string.
 */
package com.obdetro.aneesas.Modal.models;

import com.google.gson.annotations.SerializedName;

public class MetaList {

    @SerializedName("status")
    int status;
    @SerializedName("data")
    String data;
}
