package com.obdetro.aneesas.Modal.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One holiday request. It is received from JSON, stored in "holiday_requests" and passed
 * between screens as a Parcelable.
 */
@Entity(tableName = "holiday_requests")
public class MDRequests implements Parcelable {
    /**
     * Android finds this field by the exact name CREATOR when it rebuilds a request from a Parcel,
     * so it must stay public, static and final.
     */
    public static final Creator<MDRequests> CREATOR = new Creator<MDRequests>() {
        @Override
        public MDRequests createFromParcel(Parcel in) {
            return new MDRequests(in);
        }

        @Override
        public MDRequests[] newArray(int size) {
            return new MDRequests[size];
        }
    };
    /**
     * Local row key. Keep 0 on a new object so Room assigns the next id.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    public int pid;
    /**
     * Not the table key here. The entity declares no unique index on it, so rows with the same
     * globalId can exist side by side, each with its own pid.
     */
    @SerializedName("global_id")
    @Expose
    public String globalId;
    /**
     * Local flag: false until the row has been uploaded. It has no JSON key.
     */
    private boolean isUpdate;
    /**
     * These fields are public and also have accessors, so code can change them directly without
     * going through the setters.
     */
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("request_aholiday_title")
    @Expose
    public String requestAHolidayTitle;
    @SerializedName("start_date")
    @Expose
    public String startDate;
    @SerializedName("end_date")
    @Expose
    public String endDate;
    @SerializedName("staff")
    @Expose
    public String staff;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("created")
    @Expose
    public String created;
    @SerializedName("created_on")
    @Expose
    public String createdOn;
    @SerializedName("modified")
    @Expose
    public String modified;
    @SerializedName("modified_on")
    @Expose
    public String modifiedOn;
    @SerializedName("created_by")
    @Expose
    public String createdBy;
    @SerializedName("modified_by")
    @Expose
    public String modifiedBy;
    @SerializedName("active")
    @Expose
    public String active;
    @SerializedName("is_draft")
    @Expose
    public String isDraft;
    @SerializedName("is_deleted")
    @Expose
    public String isDeleted;
    @SerializedName("siteid")
    @Expose
    public String siteid;

    public MDRequests() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them.
     */
    protected MDRequests(Parcel in) {
        // pid comes first because writeToParcel writes it first with writeInt; a value read out of
        // step would shift every later field without an error.
        pid = in.readInt();
        globalId = in.readString();
        // Any non-zero byte reads as true; true is written as 1 and false as 0.
        isUpdate = in.readByte() != 0;
        id = in.readString();
        requestAHolidayTitle = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        staff = in.readString();
        status = in.readString();
        description = in.readString();
        created = in.readString();
        createdOn = in.readString();
        modified = in.readString();
        modifiedOn = in.readString();
        createdBy = in.readString();
        modifiedBy = in.readString();
        active = in.readString();
        isDraft = in.readString();
        isDeleted = in.readString();
        siteid = in.readString();
    }

    public int getPid() {
        return pid;
    }

    /**
     * Room matches update and delete calls by this key, so an object whose pid was changed, or
     * never taken from the table, will not reach the stored row.
     */
    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getGlobalId() {
        return globalId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    /**
     * Room stores this boolean as an integer column, 1 for true and 0 for false. The Parcel
     * carries it too, so copies from either source keep it.
     */
    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRequestAHolidayTitle() {
        return requestAHolidayTitle;
    }

    public void setRequestAHolidayTitle(String requestAHolidayTitle) {
        this.requestAHolidayTitle = requestAHolidayTitle;
    }

    /**
     * Dates are kept as the text received; nothing here parses them or checks that the start comes
     * before the end.
     */
    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStaff() {
        return staff;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getIsDraft() {
        return isDraft;
    }

    public void setIsDraft(String isDraft) {
        this.isDraft = isDraft;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getSiteid() {
        return siteid;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds an int, a byte and strings, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pid);
        dest.writeString(globalId);
        // The isUpdate byte sits third, between globalId and id, where the quick-note model puts
        // it last; the constructor reads it at this same place.
        dest.writeByte((byte) (isUpdate ? 1 : 0));
        dest.writeString(id);
        dest.writeString(requestAHolidayTitle);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(staff);
        dest.writeString(status);
        dest.writeString(description);
        dest.writeString(created);
        dest.writeString(createdOn);
        dest.writeString(modified);
        dest.writeString(modifiedOn);
        dest.writeString(createdBy);
        dest.writeString(modifiedBy);
        dest.writeString(active);
        dest.writeString(isDraft);
        dest.writeString(isDeleted);
        // siteid is the last value written, so any new field added here must be read at the same
        // point in the Parcel constructor.
        dest.writeString(siteid);
    }
}
