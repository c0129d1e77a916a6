/*
 * Maps the login reply into a numeric status, a message and a nested User, which Gson builds from
 * the "data" object by the same rules as the top level.
 */
package com.obdetro.aneesas.Modal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the login calls: status, message and the logged-in user in data.
 */
public class Meta {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when "data" is absent or JSON null, so check it before reading any user field.
     */
    @SerializedName("data")
    @Expose
    private User data;

    public Meta() {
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

    public User getData() {
        return data;
    }

    public void setData(User data) {
        this.data = data;
    }
}
