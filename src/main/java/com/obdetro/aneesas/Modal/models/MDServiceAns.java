/*
 * Carries one answer option that Gson parses from the keys id, question_id, answer and
 * answer_type, and that Android components can pass to one another as a Parcelable. writeToParcel
 * and the Parcel constructor move the four strings in one fixed order. CREATOR is the hook Android
 * uses to rebuild instances from that stream, so the two methods and the field only work together.
 */
package com.obdetro.aneesas.Modal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One possible answer to a survey question. answerType is "Text", "Image" or "Emoji"; answer
 * holds the text, the image URL or the emoji name.
 */
public class MDServiceAns implements Parcelable {
    /**
     * Android looks this static field up by its exact name to unparcel instances; newArray only
     * allocates the array and leaves every slot null.
     */
    public static final Creator<MDServiceAns> CREATOR = new Creator<MDServiceAns>() {
        @Override
        public MDServiceAns createFromParcel(Parcel in) {
            return new MDServiceAns(in);
        }

        @Override
        public MDServiceAns[] newArray(int size) {
            return new MDServiceAns[size];
        }
    };
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("question_id")
    @Expose
    private String questionId;
    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("answer_type")
    @Expose
    private String answerType;

    public MDServiceAns() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them.
     */
    protected MDServiceAns(Parcel in) {
        id = in.readString();
        questionId = in.readString();
        answer = in.readString();
        answerType = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are allowed: writeString records the null and readString gives null back, so
        // an option whose answerType was never set comes through the round trip still null.
        dest.writeString(id);
        dest.writeString(questionId);
        dest.writeString(answer);
        dest.writeString(answerType);
    }
}
