/*
 * Models one customer survey. Gson maps JSON keys such as survey_title onto the fields, Room
 * stores each survey as a row of customer_feedback keyed by global_id, and Parcelable lets it be
 * passed between Android components. The nested questions list is handled differently by each
 * form: Room turns it into a single column through QuestionsConverter, while parcelling writes it
 * as a typed list using MDQuestions' own CREATOR. The Parcel constructor must read values in the
 * same order writeToParcel writes them.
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
import com.obdetro.aneesas.Storage.converters.QuestionsConverter;

import java.util.List;

@Entity(tableName="customer_feedback")
public class MDFeedBack implements Parcelable {

    /**
     * Primary key of customer_feedback, which Room requires to be non-null, so it must be set
     * before an insert. The field is private, so other code reaches it only through getGlobal_id
     * and setGlobal_id.
     */
    @SerializedName("global_id")
    @PrimaryKey
    @NonNull
    private String global_id;
    /**
     * This local flag has no JSON key. It is false by default and is parcelled as a single byte in
     * the second position.
     */
    private boolean isUpdate;
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("survey_title")
    @Expose
    public String surveyTitle;
    @SerializedName("is_draft")
    @Expose
    public String isDraft;
    @SerializedName("active")
    @Expose
    public String active;
    @SerializedName("siteid")
    @Expose
    public String siteid;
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
    /**
     * Room keeps the whole list in one column through QuestionsConverter rather than in a separate
     * table. The list starts as null, not empty, so callers must check for null before iterating.
     */
    @SerializedName("questions")
    @Expose
    @TypeConverters(QuestionsConverter.class)
    public List<MDQuestions> questions = null;

    public MDFeedBack() {
    }

    /**
     * Reads values back in the order writeToParcel wrote them. The question list comes last
     * because it was written last.
     */
    protected MDFeedBack(Parcel in) {
        global_id = in.readString();
        isUpdate = in.readByte() != 0;

        id = in.readString();
        surveyTitle = in.readString();
        isDraft = in.readString();
        active = in.readString();
        siteid = in.readString();
        createdOn = in.readString();
        createdBy = in.readString();
        modifiedOn = in.readString();
        modifiedBy = in.readString();
        isDeleted = in.readString();
        // Rebuilds each MDQuestions through its CREATOR. If writeTypedList was given null, this
        // returns null rather than an empty list.
        questions = in.createTypedArrayList(MDQuestions.CREATOR);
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

    public void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    /**
     * Parcelable factory: createFromParcel rebuilds a survey through the protected constructor,
     * and newArray allocates an array of null slots.
     */
    public static final Creator<MDFeedBack> CREATOR = new Creator<MDFeedBack>() {
        @Override
        public MDFeedBack createFromParcel(Parcel in) {
            return new MDFeedBack(in);
        }

        @Override
        public MDFeedBack[] newArray(int size) {
            return new MDFeedBack[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSurveyTitle() {
        return surveyTitle;
    }

    public void setSurveyTitle(String surveyTitle) {
        this.surveyTitle = surveyTitle;
    }

    public String getIsDraft() {
        return isDraft;
    }

    public void setIsDraft(String isDraft) {
        this.isDraft = isDraft;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getSiteid() {
        return siteid;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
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

    public List<MDQuestions> getQuestions() {
        return questions;
    }

    public void setQuestions(List<MDQuestions> questions) {
        this.questions = questions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the scalar fields first and the question list last. writeTypedList asks each
     * MDQuestions to write itself, so that class must also keep its own write order matched to its
     * read order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(global_id);
        dest.writeByte((byte) (isUpdate ? 1 : 0));
        dest.writeString(id);
        dest.writeString(surveyTitle);
        dest.writeString(isDraft);
        dest.writeString(active);
        dest.writeString(siteid);
        dest.writeString(createdOn);
        dest.writeString(createdBy);
        dest.writeString(modifiedOn);
        dest.writeString(modifiedBy);
        dest.writeString(isDeleted);
        dest.writeTypedList(questions);
    }
}
