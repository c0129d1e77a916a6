/*
 * Maps one notification from JSON, through Gson and the @SerializedName keys, and onto a Room
 * table row. It has no Parcelable code, unlike most of the other models here.
 */
package com.obdetro.aneesas.Modal.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification in "notifications_tbl". seen is the text "0" or "1"; type is "todo" or "job"
 * and ref_id points at the quick note or job it is about.
 */
@Entity(tableName = "notifications_tbl")
public class MDNotifications {
    /**
     * Autogeneration is off, so the id from JSON is itself the row key, and an object that never
     * gets an id keeps key 0.
     */
    @NonNull
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Room names each column after its field, so the columns are ref_id, staff_id, totaltaskcount
     * and so on, the same as the JSON keys.
     */
    @SerializedName("ref_id")
    @Expose
    private String ref_id;
    @SerializedName("staff_id")
    @Expose
    private String staff_id;
    @SerializedName("totaltaskcount")
    @Expose
    private String totaltaskcount;
    @SerializedName("seen")
    @Expose
    private String seen;
    @SerializedName("created_at")
    @Expose
    private String created_at;
    @SerializedName("title")
    @Expose
    private String title;

    public MDNotifications() {
    }

    /**
     * Room reads and writes the private fields through these getters and setters, matched by name,
     * so a renamed accessor must keep that match.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRef_id() {
        return ref_id;
    }

    public void setRef_id(String ref_id) {
        this.ref_id = ref_id;
    }

    public String getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(String staff_id) {
        this.staff_id = staff_id;
    }

    public String getTotaltaskcount() {
        return totaltaskcount;
    }

    public void setTotaltaskcount(String totaltaskcount) {
        this.totaltaskcount = totaltaskcount;
    }

    public String getSeen() {
        return seen;
    }

    public void setSeen(String seen) {
        this.seen = seen;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
