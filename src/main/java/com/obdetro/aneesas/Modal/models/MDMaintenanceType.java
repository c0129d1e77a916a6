/*
 * Holds one id/name pair that Gson reads from JSON and that passes between screens as a
 * Parcelable, writing id then name and reading them back in that same order.
 */
package com.obdetro.aneesas.Modal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One maintenance job type.
 */
public class MDMaintenanceType implements Parcelable {
    /**
     * Android finds this field by the exact name CREATOR when it unparcels the object, so the name
     * and its public static final modifiers must stay.
     */
    public static final Creator<MDMaintenanceType> CREATOR = new Creator<MDMaintenanceType>() {
        @Override
        public MDMaintenanceType createFromParcel(Parcel in) {
            return new MDMaintenanceType(in);
        }

        @Override
        public MDMaintenanceType[] newArray(int size) {
            return new MDMaintenanceType[size];
        }
    };
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    public MDMaintenanceType() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them.
     */
    protected MDMaintenanceType(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }
}
