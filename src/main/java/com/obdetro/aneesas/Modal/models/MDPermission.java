/*
 * Holds one staff permission record as received from the server in JSON and carries it between
 * Android components as a Parcel. Gson fills the twelve string fields through their
 * @SerializedName keys. The Parcel constructor and writeToParcel move the same twelve fields in
 * one fixed order. A field that is added or moved must change in both places at the same position,
 * or every later field is read into the wrong slot.
 */
package com.obdetro.aneesas.Modal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every value, including the can_* flags and the ids, is kept as a String exactly as the JSON
 * gives it, so callers compare or parse the text themselves.
 */
public class MDPermission implements Parcelable {
    @Expose
    @SerializedName("staffpermid")
    private String staffpermid;
    @Expose
    @SerializedName("permissionid")
    private String permissionid;
    @Expose
    @SerializedName("can_view")
    private String canView;
    @Expose
    @SerializedName("can_view_own")
    private String canViewOwn;
    @Expose
    @SerializedName("can_edit")
    private String canEdit;
    @Expose
    @SerializedName("can_create")
    private String canCreate;
    @Expose
    @SerializedName("can_delete")
    private String canDelete;
    @Expose
    @SerializedName("staffid")
    private String staffid;
    @Expose
    @SerializedName("siteid")
    private String siteid;
    @Expose
    @SerializedName("permission_name")
    private String permissionName;
    @Expose
    @SerializedName("rolepermissionid")
    private String rolepermissionid;
    @Expose
    @SerializedName("roleid")
    private String roleid;

    /**
     * The empty constructor lets callers build the object first and then fill it through the
     * setters.
     */
    public MDPermission() {
    }

    /**
     * Reads the strings in the order writeToParcel writes them, with staffpermid first and roleid
     * twelfth; a null written by writeString comes back as null.
     */
    protected MDPermission(Parcel in) {
        staffpermid = in.readString();
        permissionid = in.readString();
        canView = in.readString();
        canViewOwn = in.readString();
        canEdit = in.readString();
        canCreate = in.readString();
        canDelete = in.readString();
        staffid = in.readString();
        siteid = in.readString();
        permissionName = in.readString();
        rolepermissionid = in.readString();
        roleid = in.readString();
    }
    /**
     * The Parcel machinery calls createFromParcel to rebuild one object and newArray to size an
     * array of them.
     */
    public static final Creator<MDPermission> CREATOR = new Creator<MDPermission>() {
        @Override
        public MDPermission createFromParcel(Parcel in) {
            return new MDPermission(in);
        }

        @Override
        public MDPermission[] newArray(int size) {
            return new MDPermission[size];
        }
    };

    public String getStaffpermid() {
        return staffpermid;
    }

    public void setStaffpermid(String staffpermid) {
        this.staffpermid = staffpermid;
    }

    public String getPermissionid() {
        return permissionid;
    }

    public void setPermissionid(String permissionid) {
        this.permissionid = permissionid;
    }

    public String getCanView() {
        return canView;
    }

    public void setCanView(String canView) {
        this.canView = canView;
    }

    public String getCanViewOwn() {
        return canViewOwn;
    }

    public void setCanViewOwn(String canViewOwn) {
        this.canViewOwn = canViewOwn;
    }

    public String getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(String canEdit) {
        this.canEdit = canEdit;
    }

    public String getCanCreate() {
        return canCreate;
    }

    public void setCanCreate(String canCreate) {
        this.canCreate = canCreate;
    }

    public String getCanDelete() {
        return canDelete;
    }

    public void setCanDelete(String canDelete) {
        this.canDelete = canDelete;
    }

    public String getStaffid() {
        return staffid;
    }

    public void setStaffid(String staffid) {
        this.staffid = staffid;
    }

    public String getSiteid() {
        return siteid;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }

    public String getRolepermissionid() {
        return rolepermissionid;
    }

    public void setRolepermissionid(String rolepermissionid) {
        this.rolepermissionid = rolepermissionid;
    }

    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    /**
     * Zero says the parcel holds no file descriptors, which holds because only strings are
     * written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor; swapping two lines silently
        // swaps those two values on the receiving side.
        dest.writeString(staffpermid);
        dest.writeString(permissionid);
        dest.writeString(canView);
        dest.writeString(canViewOwn);
        dest.writeString(canEdit);
        dest.writeString(canCreate);
        dest.writeString(canDelete);
        dest.writeString(staffid);
        dest.writeString(siteid);
        dest.writeString(permissionName);
        dest.writeString(rolepermissionid);
        dest.writeString(roleid);
    }
}
