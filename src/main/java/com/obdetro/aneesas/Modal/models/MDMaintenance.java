/*
 * Models a maintenance work order that Gson reads from snake_case JSON keys, Room stores in the
 * maintenance table keyed by global_id, and Android moves between components as a Parcelable.
 * Almost every field is the raw JSON string, with no parsing, defaults or checks, so dates, flags
 * and ids stay text. The attachment list is nested MDAttachment objects, stored through
 * AttachmentConverter and parcelled element by element. The Parcel constructor and writeToParcel
 * share one fixed field order, with global_id and the isUpdate byte first and attachments in the
 * middle of the strings. Any field added to the class has to be written and read at the same
 * position in both methods.
 */
package com.obdetro.aneesas.Modal.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdetro.aneesas.Storage.converters.AttachmentConverter;

import java.util.List;

@Entity(tableName = "maintenance")
public class MDMaintenance implements Parcelable {
    /**
     * Android finds this static field by name to rebuild objects from a Parcel. createFromParcel
     * hands off to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<MDMaintenance> CREATOR = new Creator<MDMaintenance>() {
        @Override
        public MDMaintenance createFromParcel(Parcel in) {
            return new MDMaintenance(in);
        }

        @Override
        public MDMaintenance[] newArray(int size) {
            return new MDMaintenance[size];
        }
    };
    /**
     * This id is the JSON "id" value and is not the Room key. Rows are keyed by global_id, so two
     * objects may share an id and still be stored separately.
     */
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("wrid")
    @Expose
    public String wrid;
    @SerializedName("job_title")
    @Expose
    public String jobTitle;
    /**
     * Creation, completion and required-completion dates are kept as received. Nothing in this
     * class checks their format or compares them.
     */
    @SerializedName("creation_date")
    @Expose
    public String creationDate;
    @SerializedName("completion_date")
    @Expose
    public String completionDate;
    @SerializedName("asset_id")
    @Expose
    public String assetId;
    @SerializedName("job_status")
    @Expose
    public String jobStatus;
    @SerializedName("job_priority")
    @Expose
    public String jobPriority;
    @SerializedName("job_type")
    @Expose
    public String jobType;
    @SerializedName("job_frequency")
    @Expose
    public String jobFrequency;
    @SerializedName("before_image")
    @Expose
    public String beforeImage;
    @SerializedName("after_image")
    @Expose
    public String afterImage;
    @SerializedName("work_description")
    @Expose
    public String workDescription;
    @SerializedName("work_instruction")
    @Expose
    public String workInstruction;
    @SerializedName("notes")
    @Expose
    public String notes;
    @SerializedName("siteid")
    @Expose
    public String siteid;
    @SerializedName("eventsfor")
    @Expose
    public String eventsfor;
    @SerializedName("assigned_to")
    @Expose
    public String assignedTo;
    @SerializedName("maintenance_jobsno")
    @Expose
    public String maintenanceJobsno;
    @SerializedName("jobsubcategory")
    @Expose
    public String jobsubcategory;
    @SerializedName("category")
    @Expose
    public String category;
    /**
     * isDraft, like active and isDeleted further down, stays the raw JSON string. This class turns
     * none of them into a boolean, so any meaning they carry is up to the code that reads them.
     */
    @SerializedName("isDraft")
    @Expose
    public String isDraft;
    @SerializedName("req_completion_date")
    @Expose
    public String reqCompletionDate;
    /**
     * The recurrence settings, from recurrence through recurringEndsOn, are plain strings with no
     * schedule logic here. This class never computes or advances a next date.
     */
    @SerializedName("recurrence")
    @Expose
    public String recurrence;
    @SerializedName("repeat_every")
    @Expose
    public String repeatEvery;
    @SerializedName("recurring_type")
    @Expose
    public String recurringType;
    @SerializedName("custom_recurring")
    @Expose
    public String customRecurring;
    @SerializedName("repeat_every_custom")
    @Expose
    public String repeatEveryCustom;
    @SerializedName("repeat_type_custom")
    @Expose
    public String repeatTypeCustom;
    @SerializedName("last_recurring_date")
    @Expose
    public String lastRecurringDate;
    @SerializedName("recurring_ends_on")
    @Expose
    public String recurringEndsOn;
    @SerializedName("dateadded")
    @Expose
    public String dateadded;
    /**
     * Room stores the list through AttachmentConverter, because a List cannot be a column itself.
     * It starts as null, not empty, so an object built with the no-argument constructor and no
     * "attachments" key in the JSON still has a null list.
     */
    @TypeConverters(AttachmentConverter.class)
    @SerializedName("attachments")
    @Expose
    public List<MDAttachment> attachments = null;
    @SerializedName("active")
    @Expose
    public String active;
    @SerializedName("created_on")
    @Expose
    public String createdOn;
    @SerializedName("created_by")
    @Expose
    public String createdBy;
    @SerializedName("modified_on")
    @Expose
    public String modifiedOn;
    @SerializedName("modified_by")
    @Expose
    public String modifiedBy;
    @SerializedName("is_deleted")
    @Expose
    public String isDeleted;
    @SerializedName("from_cron")
    @Expose
    public String fromCron;
    @SerializedName("parent_id")
    @Expose
    public String parentId;
    @SerializedName("category_name")
    @Expose
    public String categoryName;
    @SerializedName("sub_category_name")
    @Expose
    public String subCategoryName;
    @SerializedName("global_id")
    @NonNull
    @PrimaryKey
    private String global_id;

    @SerializedName("print")
    @Expose
    public String print;

    /**
     * Has no JSON mapping. Within this class it only travels through the Parcel, as one byte.
     */
    private boolean isUpdate;

    public MDMaintenance() {
    }

    /**
     * Order must mirror writeToParcel exactly: global_id, the isUpdate byte, the strings from id
     * through dateadded, the attachment list, then the strings from active through print. One read
     * out of place shifts every later value into the wrong field.
     */
    protected MDMaintenance(Parcel in) {
        global_id = in.readString();
        // The byte written as 1 reads back as true and 0 as false. Any other nonzero byte would
        // also read as true.
        isUpdate = in.readByte() != 0;
        id = in.readString();
        wrid = in.readString();
        jobTitle = in.readString();
        creationDate = in.readString();
        completionDate = in.readString();
        assetId = in.readString();
        jobStatus = in.readString();
        jobPriority = in.readString();
        jobType = in.readString();
        jobFrequency = in.readString();
        beforeImage = in.readString();
        afterImage = in.readString();
        workDescription = in.readString();
        workInstruction = in.readString();
        notes = in.readString();
        siteid = in.readString();
        eventsfor = in.readString();
        assignedTo = in.readString();
        maintenanceJobsno = in.readString();
        jobsubcategory = in.readString();
        category = in.readString();
        isDraft = in.readString();
        reqCompletionDate = in.readString();
        recurrence = in.readString();
        repeatEvery = in.readString();
        recurringType = in.readString();
        customRecurring = in.readString();
        repeatEveryCustom = in.readString();
        repeatTypeCustom = in.readString();
        lastRecurringDate = in.readString();
        recurringEndsOn = in.readString();
        dateadded = in.readString();
        // Each element is rebuilt through MDAttachment.CREATOR. A list written as null comes back
        // null, not empty, which keeps the same null case as the field's initializer.
        attachments = in.createTypedArrayList(MDAttachment.CREATOR);
        active = in.readString();
        createdOn = in.readString();
        createdBy = in.readString();
        modifiedOn = in.readString();
        modifiedBy = in.readString();
        isDeleted = in.readString();
        fromCron = in.readString();
        parentId = in.readString();
        categoryName = in.readString();
        subCategoryName = in.readString();
        print = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes global_id and the flag first and the attachment list between dateadded and active.
     * The constructor above depends on exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(global_id);
        // The boolean is packed into one byte, 1 for true and 0 for false, to match the readByte
        // check in the constructor.
        dest.writeByte((byte) (isUpdate ? 1 : 0));
        dest.writeString(id);
        dest.writeString(wrid);
        dest.writeString(jobTitle);
        dest.writeString(creationDate);
        dest.writeString(completionDate);
        dest.writeString(assetId);
        dest.writeString(jobStatus);
        dest.writeString(jobPriority);
        dest.writeString(jobType);
        dest.writeString(jobFrequency);
        dest.writeString(beforeImage);
        dest.writeString(afterImage);
        dest.writeString(workDescription);
        dest.writeString(workInstruction);
        dest.writeString(notes);
        dest.writeString(siteid);
        dest.writeString(eventsfor);
        dest.writeString(assignedTo);
        dest.writeString(maintenanceJobsno);
        dest.writeString(jobsubcategory);
        dest.writeString(category);
        dest.writeString(isDraft);
        dest.writeString(reqCompletionDate);
        dest.writeString(recurrence);
        dest.writeString(repeatEvery);
        dest.writeString(recurringType);
        dest.writeString(customRecurring);
        dest.writeString(repeatEveryCustom);
        dest.writeString(repeatTypeCustom);
        dest.writeString(lastRecurringDate);
        dest.writeString(recurringEndsOn);
        dest.writeString(dateadded);
        // writeTypedList calls each element's own writeToParcel, so MDAttachment's field order is
        // part of this layout too.
        dest.writeTypedList(attachments);
        dest.writeString(active);
        dest.writeString(createdOn);
        dest.writeString(createdBy);
        dest.writeString(modifiedOn);
        dest.writeString(modifiedBy);
        dest.writeString(isDeleted);
        dest.writeString(fromCron);
        dest.writeString(parentId);
        dest.writeString(categoryName);
        dest.writeString(subCategoryName);
        dest.writeString(print);
    }

    @NonNull
    public String getGlobal_id() {
        return global_id;
    }

    public void setGlobal_id(@NonNull String global_id) {
        this.global_id = global_id;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWrid() {
        return wrid;
    }

    public void setWrid(String wrid) {
        this.wrid = wrid;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(String completionDate) {
        this.completionDate = completionDate;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getJobPriority() {
        return jobPriority;
    }

    public void setJobPriority(String jobPriority) {
        this.jobPriority = jobPriority;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getJobFrequency() {
        return jobFrequency;
    }

    public void setJobFrequency(String jobFrequency) {
        this.jobFrequency = jobFrequency;
    }

    public String getBeforeImage() {
        return beforeImage;
    }

    public void setBeforeImage(String beforeImage) {
        this.beforeImage = beforeImage;
    }

    public String getAfterImage() {
        return afterImage;
    }

    public void setAfterImage(String afterImage) {
        this.afterImage = afterImage;
    }

    public String getWorkDescription() {
        return workDescription;
    }

    public void setWorkDescription(String workDescription) {
        this.workDescription = workDescription;
    }

    public String getWorkInstruction() {
        return workInstruction;
    }

    public void setWorkInstruction(String workInstruction) {
        this.workInstruction = workInstruction;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getSiteid() {
        return siteid;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    public String getEventsfor() {
        return eventsfor;
    }

    public void setEventsfor(String eventsfor) {
        this.eventsfor = eventsfor;
    }

    public String getAssignedTo() {
        return assignedTo;
    }

    public void setAssignedTo(String assignedTo) {
        this.assignedTo = assignedTo;
    }

    public String getMaintenanceJobsno() {
        return maintenanceJobsno;
    }

    public void setMaintenanceJobsno(String maintenanceJobsno) {
        this.maintenanceJobsno = maintenanceJobsno;
    }

    public String getJobsubcategory() {
        return jobsubcategory;
    }

    public void setJobsubcategory(String jobsubcategory) {
        this.jobsubcategory = jobsubcategory;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getIsDraft() {
        return isDraft;
    }

    public void setIsDraft(String isDraft) {
        this.isDraft = isDraft;
    }

    public String getReqCompletionDate() {
        return reqCompletionDate;
    }

    public void setReqCompletionDate(String reqCompletionDate) {
        this.reqCompletionDate = reqCompletionDate;
    }

    public String getRecurrence() {
        return recurrence;
    }

    public void setRecurrence(String recurrence) {
        this.recurrence = recurrence;
    }

    public String getRepeatEvery() {
        return repeatEvery;
    }

    public void setRepeatEvery(String repeatEvery) {
        this.repeatEvery = repeatEvery;
    }

    public String getRecurringType() {
        return recurringType;
    }

    public void setRecurringType(String recurringType) {
        this.recurringType = recurringType;
    }

    public String getCustomRecurring() {
        return customRecurring;
    }

    public void setCustomRecurring(String customRecurring) {
        this.customRecurring = customRecurring;
    }

    public String getRepeatEveryCustom() {
        return repeatEveryCustom;
    }

    public void setRepeatEveryCustom(String repeatEveryCustom) {
        this.repeatEveryCustom = repeatEveryCustom;
    }

    public String getRepeatTypeCustom() {
        return repeatTypeCustom;
    }

    public void setRepeatTypeCustom(String repeatTypeCustom) {
        this.repeatTypeCustom = repeatTypeCustom;
    }

    public String getLastRecurringDate() {
        return lastRecurringDate;
    }

    public void setLastRecurringDate(String lastRecurringDate) {
        this.lastRecurringDate = lastRecurringDate;
    }

    public String getRecurringEndsOn() {
        return recurringEndsOn;
    }

    public void setRecurringEndsOn(String recurringEndsOn) {
        this.recurringEndsOn = recurringEndsOn;
    }

    public String getDateadded() {
        return dateadded;
    }

    public void setDateadded(String dateadded) {
        this.dateadded = dateadded;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it also changes this
     * object.
     */
    public List<MDAttachment> getAttachments() {
        return attachments;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show up here and in the next
     * Parcel write.
     */
    public void setAttachments(List<MDAttachment> attachments) {
        this.attachments = attachments;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getFromCron() {
        return fromCron;
    }

    public void setFromCron(String fromCron) {
        this.fromCron = fromCron;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public String getPrint() {
        return print;
    }

    public void setPrint(String print) {
        this.print = print;
    }

    /**
     * One attachment entry holding two strings, file and thumbnail, filled by Gson from the
     * objects in the "attachments" array. It is Parcelable so the enclosing list can be written
     * with writeTypedList and rebuilt with createTypedArrayList.
     */
    public static class MDAttachment implements Parcelable {
        public static final Creator<MDAttachment> CREATOR = new Creator<MDAttachment>() {
            @Override
            public MDAttachment createFromParcel(Parcel in) {
                return new MDAttachment(in);
            }

            @Override
            public MDAttachment[] newArray(int size) {
                return new MDAttachment[size];
            }
        };
        @SerializedName("file")
        @Expose
        public String file;
        @SerializedName("thumbnail")
        @Expose
        public String thumbnail;

        public MDAttachment() {
        }

        /**
         * Reads file before thumbnail, the same order writeToParcel uses. Swapping either side
         * would swap the two values.
         */
        protected MDAttachment(Parcel in) {
            file = in.readString();
            thumbnail = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(file);
            dest.writeString(thumbnail);
        }

        /**
         * Returns 0 because an attachment holds only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

    }
}
