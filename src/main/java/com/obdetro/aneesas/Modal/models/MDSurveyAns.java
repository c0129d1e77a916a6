/*
 * Room entity for a completed survey that Gson also parses from and writes to JSON. Each field
 * becomes a column named after the Java field, while the JSON key comes from SerializedName, so
 * the column siteId pairs with the key "siteid". A list cannot be a column directly, so questions
 * is stored through the converter class named in its TypeConverters annotation; each element is an
 * MDSurveyQuestions pair of ids.
 */
package com.obdetro.aneesas.Modal.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdetro.aneesas.Storage.converters.SurveyQuestionsConverter;

import java.util.List;

/**
 * One filled-in customer survey, kept in "survey_answers" until it is uploaded. questions holds
 * the chosen answer for each question.
 */
@Entity(tableName = "survey_answers")
public class MDSurveyAns {
    /**
     * Room needs a String primary key to be NonNull, so global_id must be set before the survey is
     * stored, and two surveys with the same global_id cannot both be kept as separate rows.
     */
    @NonNull
    @PrimaryKey
    @SerializedName("global_id")
    @Expose
    private String global_id;
    @SerializedName("survey_id")
    @Expose
    private String survey_id;
    @SerializedName("customer_name")
    @Expose
    private String customer_name;
    @SerializedName("customer_phone")
    @Expose
    private String customer_phone;
    @SerializedName("customer_email")
    @Expose
    private String customer_email;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("siteid")
    @Expose
    private String siteId;
    /**
     * This flag is stored as a column but carries neither Expose nor SerializedName, so a Gson
     * built with excludeFieldsWithoutExposeAnnotation leaves it out of the uploaded JSON.
     */
    private boolean isUpdate;
    @SerializedName("questions")
    @Expose
    @TypeConverters(SurveyQuestionsConverter.class)
    private List<MDSurveyQuestions> questions;

    public MDSurveyAns() {
    }

    @NonNull
    public String getGlobal_id() {
        return global_id;
    }

    public void setGlobal_id(@NonNull String global_id) {
        this.global_id = global_id;
    }

    public String getSurvey_id() {
        return survey_id;
    }

    public void setSurvey_id(String survey_id) {
        this.survey_id = survey_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public String getCustomer_email() {
        return customer_email;
    }

    public void setCustomer_email(String customer_email) {
        this.customer_email = customer_email;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    /**
     * The accessors use the isUpdate()/setUpdate() form, which Room and callers must match when
     * they read or write the flag.
     */
    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes questions
     * changes this survey directly.
     */
    public List<MDSurveyQuestions> getQuestions() {
        return questions;
    }

    public void setQuestions(List<MDSurveyQuestions> questions) {
        this.questions = questions;
    }
}
