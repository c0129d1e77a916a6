/*
 * Holds one staff entry that Gson parses from the keys "id" and "user_name" and that Android
 * components can pass around as a Parcelable. Its two strings are written and read back in the
 * same order.
 */
package com.obdetro.aneesas.Modal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One staff member in the general lookup lists (id and display name).
 */
public class MDStaffGeneral implements Parcelable {
    /**
     * Rebuilds instances from a parcel. Android finds this field by its exact name, CREATOR, so
     * renaming it breaks unparceling.
     */
    public static final Creator<MDStaffGeneral> CREATOR = new Creator<MDStaffGeneral>() {
        @Override
        public MDStaffGeneral createFromParcel(Parcel in) {
            return new MDStaffGeneral(in);
        }

        @Override
        public MDStaffGeneral[] newArray(int size) {
            return new MDStaffGeneral[size];
        }
    };
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("user_name")
    @Expose
    private String userName;

    public MDStaffGeneral() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them.
     */
    protected MDStaffGeneral(Parcel in) {
        id = in.readString();
        userName = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: swapping these two lines would read the
        // name into id and the id into userName.
        dest.writeString(id);
        dest.writeString(userName);
    }
}
