/*
 * Holds one job task that Gson parses from camelCase keys. It has separate string slots for a
 * cooking stage, a cooling stage, two numbered time, temperature and image readings, and a single
 * time and temp. As a Parcelable, it writes its 25 strings and then the isUpdate flag as one byte,
 * and the Parcel constructor reads them back in exactly that order. Every value, times and
 * temperatures included, stays a String, so callers parse them and must allow for null.
 */
package com.obdetro.aneesas.Modal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One task or temperature reading of a job (element of MDJobs.tasks). Keys follow the camelCase
 * of the jobs payload. The whole list is kept in one jobs_tbl column through TasksConverter, so the
 * local isUpdate flag travels with it.
 */
public class MDTasks implements Parcelable {
    /**
     * Android finds this field by the exact name CREATOR to rebuild tasks from a parcel; newArray
     * only sizes the array and leaves its slots null.
     */
    public static final Creator<MDTasks> CREATOR = new Creator<MDTasks>() {
        @Override
        public MDTasks createFromParcel(Parcel in) {
            return new MDTasks(in);
        }

        @Override
        public MDTasks[] newArray(int size) {
            return new MDTasks[size];
        }
    };
    /**
     * id and globalId are separate fields with separate keys, and this class never copies one into
     * the other.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("jobId")
    @Expose
    private String jobId;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * jobType and taskStatus are free strings; no set of allowed values is enforced here.
     */
    @SerializedName("jobType")
    @Expose
    private String jobType;
    @SerializedName("taskStatus")
    @Expose
    private String taskStatus;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("dishId")
    @Expose
    private String dishId;
    @SerializedName("dishName")
    @Expose
    private String dishName;
    /**
     * The class keeps whatever the JSON holds, so any rule that an end comes after its start, or
     * that a temperature is numeric, is left to the code that sets these values.
     */
    @SerializedName("cookingStart")
    @Expose
    private String cookingStart;
    @SerializedName("cookingEnd")
    @Expose
    private String cookingEnd;
    @SerializedName("cookingTemp")
    @Expose
    private String cookingTemp;
    @SerializedName("coolingStart")
    @Expose
    private String coolingStart;
    @SerializedName("coolingEnd")
    @Expose
    private String coolingEnd;
    @SerializedName("coolingTemp")
    @Expose
    private String coolingTemp;
    /**
     * Each numbered reading is three strings that are set and read independently, so clearing
     * temp1 leaves time1 and temp1Image as they were.
     */
    @SerializedName("time1")
    @Expose
    private String time1;
    @SerializedName("temp1")
    @Expose
    private String temp1;
    @SerializedName("temp1Image")
    @Expose
    private String temp1Image;
    @SerializedName("time2")
    @Expose
    private String time2;
    @SerializedName("temp2")
    @Expose
    private String temp2;
    @SerializedName("temp2Image")
    @Expose
    private String temp2Image;
    @SerializedName("comment1")
    @Expose
    private String comment1;
    /**
     * time and temp are separate from the numbered readings, and this class never derives them
     * from time1, temp1, time2 or temp2.
     */
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("temp")
    @Expose
    private String temp;
    @SerializedName("batchNo")
    @Expose
    private String batchNo;
    @SerializedName("globalId")
    @Expose
    private String globalId;
    /**
     * Local flag: true while the change still has to be uploaded.
     */
    private boolean isUpdate;

    /**
     * Gson builds tasks through this empty constructor and then fills the fields, leaving isUpdate
     * false unless the payload or a caller sets it.
     */
    public MDTasks() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them.
     */
    protected MDTasks(Parcel in) {
        id = in.readString();
        jobId = in.readString();
        title = in.readString();
        jobType = in.readString();
        taskStatus = in.readString();
        comment = in.readString();
        dishId = in.readString();
        dishName = in.readString();
        cookingStart = in.readString();
        cookingEnd = in.readString();
        cookingTemp = in.readString();
        coolingStart = in.readString();
        coolingEnd = in.readString();
        coolingTemp = in.readString();
        time1 = in.readString();
        temp1 = in.readString();
        temp1Image = in.readString();
        time2 = in.readString();
        temp2 = in.readString();
        temp2Image = in.readString();
        comment1 = in.readString();
        time = in.readString();
        temp = in.readString();
        batchNo = in.readString();
        globalId = in.readString();
        // The flag travels as one byte because Parcel has no boolean read paired with writeByte
        // here; any nonzero byte reads back as true and zero as false.
        isUpdate = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public String getCookingStart() {
        return cookingStart;
    }

    public void setCookingStart(String cookingStart) {
        this.cookingStart = cookingStart;
    }

    public String getCookingEnd() {
        return cookingEnd;
    }

    public void setCookingEnd(String cookingEnd) {
        this.cookingEnd = cookingEnd;
    }

    public String getCookingTemp() {
        return cookingTemp;
    }

    public void setCookingTemp(String cookingTemp) {
        this.cookingTemp = cookingTemp;
    }

    public String getCoolingStart() {
        return coolingStart;
    }

    public void setCoolingStart(String coolingStart) {
        this.coolingStart = coolingStart;
    }

    public String getCoolingEnd() {
        return coolingEnd;
    }

    public void setCoolingEnd(String coolingEnd) {
        this.coolingEnd = coolingEnd;
    }

    public String getCoolingTemp() {
        return coolingTemp;
    }

    public void setCoolingTemp(String coolingTemp) {
        this.coolingTemp = coolingTemp;
    }

    public String getTime1() {
        return time1;
    }

    public void setTime1(String time1) {
        this.time1 = time1;
    }

    public String getTemp1() {
        return temp1;
    }

    public void setTemp1(String temp1) {
        this.temp1 = temp1;
    }

    public String getTemp1Image() {
        return temp1Image;
    }

    public void setTemp1Image(String temp1Image) {
        this.temp1Image = temp1Image;
    }

    public String getTime2() {
        return time2;
    }

    public void setTime2(String time2) {
        this.time2 = time2;
    }

    public String getTemp2() {
        return temp2;
    }

    public void setTemp2(String temp2) {
        this.temp2 = temp2;
    }

    public String getTemp2Image() {
        return temp2Image;
    }

    public void setTemp2Image(String temp2Image) {
        this.temp2Image = temp2Image;
    }

    public String getComment1() {
        return comment1;
    }

    public void setComment1(String comment1) {
        this.comment1 = comment1;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getGlobalId() {
        return globalId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    /**
     * The flag uses the isUpdate()/setUpdate() accessor names, so code working with it must use
     * that form rather than getIsUpdate as in MDStaff.
     */
    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries only strings and one byte and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The writes follow the field order of the Parcel constructor one for one; adding a field
        // to only one of the two methods shifts every later value into the wrong field when the
        // task is read back.
        dest.writeString(id);
        dest.writeString(jobId);
        dest.writeString(title);
        dest.writeString(jobType);
        dest.writeString(taskStatus);
        dest.writeString(comment);
        dest.writeString(dishId);
        dest.writeString(dishName);
        dest.writeString(cookingStart);
        dest.writeString(cookingEnd);
        dest.writeString(cookingTemp);
        dest.writeString(coolingStart);
        dest.writeString(coolingEnd);
        dest.writeString(coolingTemp);
        dest.writeString(time1);
        dest.writeString(temp1);
        dest.writeString(temp1Image);
        dest.writeString(time2);
        dest.writeString(temp2);
        dest.writeString(temp2Image);
        dest.writeString(comment1);
        dest.writeString(time);
        dest.writeString(temp);
        dest.writeString(batchNo);
        dest.writeString(globalId);
        // The flag is written last, after globalId, so it must remain the last value the
        // constructor reads.
        dest.writeByte((byte) (isUpdate ? 1 : 0));
    }
}
