/*
 * Maps one To Do record three ways. Gson fills the fields from the JSON keys in @SerializedName,
 * Room stores each field as a column of its table, and the Parcelable code copies every field, the
 * local isUpdate flag included, into a Parcel and back. The Parcel constructor and writeToParcel
 * must list the fields in the same order, 19 strings and then one byte, because a Parcel holds
 * values only by position. A new field must be added to both, at the same place.
 */
package com.obdetro.aneesas.Modal.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One To Do (quick note). It is received from JSON, stored in "quick_notes" and passed between
 * screens as a Parcelable. Rows are identified by global_id.
 */
@Entity(tableName = "quick_notes")
public class MDQuickNotes implements Parcelable {
    /**
     * Android looks this field up by the exact name CREATOR when it rebuilds a To Do from a
     * Parcel, for example from an Intent extra; newArray only allocates an array of null slots.
     */
    public static final Creator<MDQuickNotes> CREATOR = new Creator<MDQuickNotes>() {
        @Override
        public MDQuickNotes createFromParcel(Parcel in) {
            return new MDQuickNotes(in);
        }

        @Override
        public MDQuickNotes[] newArray(int size) {
            return new MDQuickNotes[size];
        }
    };
    /**
     * Room needs a non-null String key here. Autogeneration is off, so each object must get its
     * global_id before it is inserted, and rows with an equal global_id share one key.
     */
    @NonNull
    @PrimaryKey
    @SerializedName("global_id")
    @Expose
    private String global_id;
    /**
     * Kept apart from global_id and not the table key; it comes from the JSON id key.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("quick_note_title")
    @Expose
    private String quickNoteTitle;
    @SerializedName("related_to")
    @Expose
    private String relatedTo;
    @SerializedName("priority")
    @Expose
    private String priority;
    @SerializedName("assigned_to")
    @Expose
    private String assignedTo;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("further_report")
    @Expose
    private String furtherReport;
    /**
     * active, is_deleted and is_draft are kept as the text received, not as booleans, so any test
     * on them compares strings.
     */
    @SerializedName("active")
    @Expose
    private String active;
    @SerializedName("is_deleted")
    @Expose
    private String isDeleted;
    @SerializedName("siteid")
    @Expose
    private String siteid;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("created_on")
    @Expose
    private String createdOn;
    @SerializedName("modified_on")
    @Expose
    private String modifiedOn;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    @SerializedName("modified")
    @Expose
    private String modified;
    @SerializedName("modified_by")
    @Expose
    private String modifiedBy;
    @SerializedName("is_draft")
    @Expose
    private String isDraft;
    /**
     * Local flag: false until the row has been uploaded. It has no JSON key.
     */
    private boolean isUpdate;

    public MDQuickNotes() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them.
     */
    protected MDQuickNotes(Parcel in) {
        // Reading one field out of step would shift every later value into the wrong field without
        // an error, since a Parcel holds no field names.
        global_id = in.readString();
        id = in.readString();
        quickNoteTitle = in.readString();
        relatedTo = in.readString();
        priority = in.readString();
        assignedTo = in.readString();
        status = in.readString();
        description = in.readString();
        furtherReport = in.readString();
        active = in.readString();
        isDeleted = in.readString();
        siteid = in.readString();
        created = in.readString();
        createdOn = in.readString();
        modifiedOn = in.readString();
        createdBy = in.readString();
        modified = in.readString();
        modifiedBy = in.readString();
        isDraft = in.readString();
        // Any non-zero byte reads as true. writeToParcel writes 1 for true and 0 for false, so
        // true becomes 1 and comes back true.
        isUpdate = in.readByte() != 0;
    }

    @NonNull
    public String getGlobal_id() {
        return global_id;
    }

    /**
     * Room matches update and delete calls by this key, so changing it on a stored object makes
     * those calls miss the old row.
     */
    public void setGlobal_id(@NonNull String global_id) {
        this.global_id = global_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuickNoteTitle() {
        return quickNoteTitle;
    }

    public void setQuickNoteTitle(String quickNoteTitle) {
        this.quickNoteTitle = quickNoteTitle;
    }

    public String getRelatedTo() {
        return relatedTo;
    }

    public void setRelatedTo(String relatedTo) {
        this.relatedTo = relatedTo;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getAssignedTo() {
        return assignedTo;
    }

    public void setAssignedTo(String assignedTo) {
        this.assignedTo = assignedTo;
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

    public String getFurtherReport() {
        return furtherReport;
    }

    public void setFurtherReport(String furtherReport) {
        this.furtherReport = furtherReport;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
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

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getIsDraft() {
        return isDraft;
    }

    public void setIsDraft(String isDraft) {
        this.isDraft = isDraft;
    }

    /**
     * Room stores this boolean as an integer column, 1 for true and 0 for false.
     */
    public boolean isUpdate() {
        return isUpdate;
    }

    /**
     * The flag is stored by Room and carried in the Parcel, so a copy rebuilt from the table or
     * from a Parcel keeps its value.
     */
    public void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only strings and one byte, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(global_id);
        dest.writeString(id);
        dest.writeString(quickNoteTitle);
        dest.writeString(relatedTo);
        dest.writeString(priority);
        dest.writeString(assignedTo);
        dest.writeString(status);
        dest.writeString(description);
        dest.writeString(furtherReport);
        dest.writeString(active);
        dest.writeString(isDeleted);
        dest.writeString(siteid);
        dest.writeString(created);
        dest.writeString(createdOn);
        dest.writeString(modifiedOn);
        dest.writeString(createdBy);
        dest.writeString(modified);
        dest.writeString(modifiedBy);
        dest.writeString(isDraft);
        // Written last, after the 19 strings, to match the readByte at the end of the Parcel
        // constructor.
        dest.writeByte((byte) (isUpdate ? 1 : 0));
    }
}
