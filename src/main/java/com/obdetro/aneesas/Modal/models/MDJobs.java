/*
 * Holds one job record that Gson fills from JSON, Room stores as a row of jobs_tbl, and Android
 * passes between components as a Parcelable. Each @SerializedName ties a field to a JSON key, and
 * TasksConverter turns the task list into something Room can store. The Parcel constructor and
 * writeToParcel copy every field, including the local isUpdate flag. They must visit the fields in
 * the same order, because a Parcel carries values with no field names.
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
import com.obdetro.aneesas.Storage.converters.TasksConverter;

import java.util.List;

@Entity(tableName = "jobs_tbl")
public class MDJobs implements Parcelable {
    public static final Creator<MDJobs> CREATOR = new Creator<MDJobs>() {
        @Override
        public MDJobs createFromParcel(Parcel in) {
            return new MDJobs(in);
        }

        @Override
        public MDJobs[] newArray(int size) {
            return new MDJobs[size];
        }
    };
    @SerializedName("jobId")
    @Expose
    public String jobId;
    @SerializedName("jobTitle")
    @Expose
    public String jobTitle;
    @SerializedName("jobFrequency")
    @Expose
    public String jobFrequency;
    @SerializedName("jobTypeId")
    @Expose
    public String jobTypeId;
    @SerializedName("jobTypeTitle")
    @Expose
    public String jobTypeTitle;
    @SerializedName("addedDate")
    @Expose
    public String addedDate;
    /**
     * Room cannot keep a List in one column, so TasksConverter converts it for storage. Gson fills
     * it straight from the JSON array under "tasks".
     */
    @SerializedName("tasks")
    @TypeConverters(TasksConverter.class)
    @Expose
    public List<MDTasks> tasks;

    /**
     * With autoGenerate, Room treats 0 as unset and assigns the next row id on insert. A newly
     * built job keeps id 0 until it is inserted, and this local key is separate from the JSON
     * jobId.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    public int id;

    @SerializedName("DishId")
    @Expose
    public String DishId;
    public String cleaningJobs;

    private boolean isUpdate;


    public MDJobs() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: DishId, id, the job strings, cleaningJobs,
     * the isUpdate byte, then tasks. Moving or adding a field on one side only shifts every later
     * read.
     */
    protected MDJobs(Parcel in) {
        DishId = in.readString();
        id = in.readInt();
        jobId = in.readString();
        jobTitle = in.readString();
        jobFrequency = in.readString();
        jobTypeId = in.readString();
        jobTypeTitle = in.readString();
        addedDate = in.readString();
        cleaningJobs = in.readString();
        isUpdate = in.readByte() != 0;
        // A null list written by writeTypedList comes back null, and an empty one comes back as an
        // empty ArrayList.
        tasks = in.createTypedArrayList(MDTasks.CREATOR);
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getJobFrequency() {
        return jobFrequency;
    }

    public void setJobFrequency(String jobFrequency) {
        this.jobFrequency = jobFrequency;
    }

    public String getJobTypeId() {
        return jobTypeId;
    }

    public void setJobTypeId(String jobTypeId) {
        this.jobTypeId = jobTypeId;
    }

    public String getJobTypeTitle() {
        return jobTypeTitle;
    }

    public void setJobTypeTitle(String jobTypeTitle) {
        this.jobTypeTitle = jobTypeTitle;
    }

    public String getAddedDate() {
        return addedDate;
    }

    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public List<MDTasks> getTasks() {
        return tasks;
    }

    public void setTasks(List<MDTasks> tasks) {
        this.tasks = tasks;
    }

    @NonNull
    public int getId() {
        return id;
    }

    public void setId(@NonNull int id) {
        this.id = id;
    }

    public String getDishId() {
        return DishId;
    }

    public void setDishId(String dishId) {
        DishId = dishId;
    }

    public String getCleaningJobs() {
        return cleaningJobs;
    }

    public void setCleaningJobs(String cleaningJobs) {
        this.cleaningJobs = cleaningJobs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(DishId);
        dest.writeInt(id);
        dest.writeString(jobId);
        dest.writeString(jobTitle);
        dest.writeString(jobFrequency);
        dest.writeString(jobTypeId);
        dest.writeString(jobTypeTitle);
        dest.writeString(addedDate);
        dest.writeString(cleaningJobs);
        dest.writeByte((byte) (isUpdate ? 1 : 0));
        dest.writeTypedList(tasks);
    }
}
