/*
 * Holds one name/value pair that Gson reads from JSON and that can pass between screens as a
 * Parcelable; the parcel carries name and then value, and the constructor must read them in that
 * same order.
 */
package com.obdetro.aneesas.Modal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One asset location: name is shown, value is stored in MDAssets.location.
 */
public class MDLocations implements Parcelable {
    /**
     * Android looks this field up by the exact name CREATOR to rebuild the object, so keep it
     * public, static and final.
     */
    public static final Creator<MDLocations> CREATOR = new Creator<MDLocations>() {
        @Override
        public MDLocations createFromParcel(Parcel in) {
            return new MDLocations(in);
        }

        @Override
        public MDLocations[] newArray(int size) {
            return new MDLocations[size];
        }
    };
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("value")
    @Expose
    private String value;

    public MDLocations() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them.
     */
    protected MDLocations(Parcel in) {
        name = in.readString();
        value = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed here, because writeString marks them and readString returns
        // null again.
        dest.writeString(name);
        dest.writeString(value);
    }
}
