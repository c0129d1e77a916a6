/*
 * Describes one survey question with its list of answers, filled from JSON by Gson and passed
 * between Android components as a Parcel. The nine string fields go first, then the answers as a
 * typed list of MDServiceAns, then the isSelected flag as a single byte. The Parcel constructor
 * reads them back in exactly that order. The fields are public and also have getters and setters,
 * so both kinds of access reach the same state.
 */
package com.obdetro.aneesas.Modal.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdetro.aneesas.Storage.converters.AnswersConverter;

import java.util.List;

public class MDQuestions implements Parcelable {

    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("question_title")
    public String questionTitle;
    @Expose
    @SerializedName("survey_id")
    public String surveyId;
    @Expose
    @SerializedName("siteid")
    public String siteid;
    @Expose
    @SerializedName("created_on")
    public String createdOn;
    @Expose
    @SerializedName("created_by")
    public String createdBy;
    @Expose
    @SerializedName("modified_on")
    public String modifiedOn;
    @Expose
    @SerializedName("modified_by")
    public String modifiedBy;
    @Expose
    @SerializedName("is_deleted")
    public String isDeleted;
    /**
     * Room uses AnswersConverter for this list when the field is stored. The list starts as null,
     * not empty, so readers must check for null.
     */
    @Expose
    @SerializedName("answers")
    @TypeConverters(AnswersConverter.class)
    public List<MDServiceAns> answers = null;
    /**
     * Has no JSON annotation; in the parcel it is kept as one byte, 1 for true and 0 for false.
     */
    public boolean isSelected;

    /**
     * Reads the fields in the order writeToParcel writes them. A null answers list written by
     * writeTypedList comes back as null rather than as an empty list.
     */
    protected MDQuestions(Parcel in) {
        id = in.readString();
        questionTitle = in.readString();
        surveyId = in.readString();
        siteid = in.readString();
        createdOn = in.readString();
        createdBy = in.readString();
        modifiedOn = in.readString();
        modifiedBy = in.readString();
        isDeleted = in.readString();
        // createTypedArrayList needs MDServiceAns.CREATOR, so MDServiceAns must stay Parcelable.
        answers = in.createTypedArrayList(MDServiceAns.CREATOR);
        // Any non-zero byte counts as true; writeToParcel only ever writes 0 or 1.
        isSelected = in.readByte() != 0;
    }

    public static final Creator<MDQuestions> CREATOR = new Creator<MDQuestions>() {
        @Override
        public MDQuestions createFromParcel(Parcel in) {
            return new MDQuestions(in);
        }

        @Override
        public MDQuestions[] newArray(int size) {
            return new MDQuestions[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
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

    public List<MDServiceAns> getAnswers() {
        return answers;
    }

    public void setAnswers(List<MDServiceAns> answers) {
        this.answers = answers;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(questionTitle);
        dest.writeString(surveyId);
        dest.writeString(siteid);
        dest.writeString(createdOn);
        dest.writeString(createdBy);
        dest.writeString(modifiedOn);
        dest.writeString(modifiedBy);
        dest.writeString(isDeleted);
        // Writes the list length and then each element through its own writeToParcel, or a null
        // marker, which createTypedArrayList in the Parcel constructor reverses.
        dest.writeTypedList(answers);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
