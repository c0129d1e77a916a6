/*
 * Maps a reply that carries only status and message; Gson skips any other key, so a "data" object
 * sent here is dropped rather than raising an error.
 */
package com.obdetro.aneesas.Modal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain answer with status and message only.
 */
public class MetaResponse {
    /**
     * Defaults to 0 if missing.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;

    public MetaResponse() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
