/*
 * Plain data holder that Gson fills from a role object, mapping the JSON keys "role_id" and "name"
 * onto its two String fields; it has no other behavior.
 */
package com.obdetro.aneesas.Modal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One staff role (id and name).
 */
public class MDRoles {
    @SerializedName("role_id")
    @Expose
    private String roleId;
    @SerializedName("name")
    @Expose
    private String name;

    public MDRoles() {
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
