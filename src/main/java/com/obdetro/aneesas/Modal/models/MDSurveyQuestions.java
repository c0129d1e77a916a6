/*
 * Pairs a question id with the id of the chosen answer; both are kept as Strings under the JSON
 * keys question_id and answer_id.
 */
package com.obdetro.aneesas.Modal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One answered survey question: the question id and the id of the answer picked.
 */
public class MDSurveyQuestions {
    @SerializedName("question_id")
    @Expose
    private String question_id;
    @SerializedName("answer_id")
    @Expose
    private String answer_id;

    public MDSurveyQuestions() {
    }

    /**
     * Sets both ids in one call. The empty constructor remains for Gson, which builds an empty
     * object first and then fills in its fields.
     */
    public MDSurveyQuestions(String question_id, String answer_id) {
        this.question_id = question_id;
        this.answer_id = answer_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getAnswer_id() {
        return answer_id;
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }
}
