/*
 * Gson maps id and title under the same JSON keys in both directions, and Serializable lets a job
 * travel whole inside a Bundle or Intent.
 */
package com.obdetro.aneesas.Modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One job in a Jobsdata category list: its id and title.
 */
public class Jobs implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;

    public Jobs() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
