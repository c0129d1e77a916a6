/*
 * Holds the token reply as Gson fills it: a numeric status and the token text, set through the
 * no-arg constructor and direct field access.
 */
package com.obdetro.aneesas.Modal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the token call. status 200 means token is valid.
 */
public class MDToken {
    /**
     * Stays 0 when the reply has no "status" key.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("token")
    @Expose
    private String token;

    public MDToken() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
