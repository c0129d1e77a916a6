/*
 * Every report field is a string apart from the two lists and the local isUpdate flag, and each
 * carries the JSON key Gson uses for it. Room keys the row by global_id, so insert or update of a
 * report depends only on that id. The Parcel constructor and writeToParcel must handle the fields
 * in exactly the same order. The nested MDDocuments and MDComments each have their own matching
 * pair, so their lists can be written and read as typed lists.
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
import com.obdetro.aneesas.Storage.converters.CommentsConverter;
import com.obdetro.aneesas.Storage.converters.DocumentsConverter;

import java.util.List;

/**
 * One accident or incident report. It is received from JSON, stored in "accident_incident" and
 * passed between screens as a Parcelable. documents and comments are each kept in one column through
 * their converters.
 */
@Entity(tableName = "accident_incident")
public class MDAccidentIncident implements Parcelable {
    /**
     * Rebuilds a record from a Parcel through the protected constructor. getParcelable in the form
     * depends on it.
     */
    public static final Creator<MDAccidentIncident> CREATOR = new Creator<MDAccidentIncident>() {
        @Override
        public MDAccidentIncident createFromParcel(Parcel in) {
            return new MDAccidentIncident(in);
        }

        @Override
        public MDAccidentIncident[] newArray(int size) {
            return new MDAccidentIncident[size];
        }
    };
    /**
     * A non-null primary key, so every record needs a global id before it is inserted. The form
     * creates one with generateGlobalId for new reports.
     */
    @NonNull
    @PrimaryKey
    @SerializedName("global_id")
    @Expose
    private String global_id;
    /**
     * Local flag: false until the row has been uploaded. It has no JSON key.
     */
    private boolean isUpdate;
    /**
     * Server-side id, separate from global_id. The form does not set it on new records.
     */
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("report_title")
    @Expose
    public String reportTitle;
    @SerializedName("related_to")
    @Expose
    public String relatedTo;
    /**
     * Held in server date form. The form converts it for display and back again on save.
     */
    @SerializedName("reported_date")
    @Expose
    public String reportedDate;
    @SerializedName("reported_time")
    @Expose
    public String reportedTime;
    @SerializedName("location")
    @Expose
    public String location;
    @SerializedName("report_status")
    @Expose
    public String reportStatus;
    /**
     * Staff id of the reporter, or an empty string when the placeholder is chosen. The reportedBy
     * name, email and address fields hold free-text details apart from it.
     */
    @SerializedName("reported_by")
    @Expose
    public String reportedBy;
    @SerializedName("reported_by_name")
    @Expose
    public String reportedByName;
    @SerializedName("reported_by_email")
    @Expose
    public String reportedByEmail;
    @SerializedName("reported_by_address")
    @Expose
    public String reportedByAddress;
    @SerializedName("reported_by_postcode")
    @Expose
    public String reportedByPostcode;
    @SerializedName("reported_by_occupation")
    @Expose
    public String reportedByOccupation;
    @SerializedName("action_taken")
    @Expose
    public String actionTaken;
    /**
     * DocumentsConverter turns the list into one column for Room. Gson reads it from the JSON
     * "documents" array.
     */
    @SerializedName("documents")
    @Expose
    @TypeConverters(DocumentsConverter.class)
    public List<MDDocuments> documents;
    @SerializedName("cause")
    @Expose
    public String cause;
    @SerializedName("siteid")
    @Expose
    public String siteid;
    @SerializedName("active")
    @Expose
    public String active;
    @SerializedName("is_deleted")
    @Expose
    public String isDeleted;
    @SerializedName("created_by")
    @Expose
    public String createdBy;
    @SerializedName("created_on")
    @Expose
    public String createdOn;
    @SerializedName("modified_by")
    @Expose
    public String modifiedBy;
    @SerializedName("modified_on")
    @Expose
    public String modifiedOn;
    @SerializedName("is_draft")
    @Expose
    public String isDraft;
    @SerializedName("comments")
    @Expose
    @TypeConverters(CommentsConverter.class)
    public List<MDComments> comments;
    /**
     * Printable HTML for the report. The form prints only when it is non-null and non-empty.
     */
    @SerializedName("print")
    @Expose
    public String print;

    /**
     * An empty constructor, used for the new records the form creates.
     */
    public MDAccidentIncident() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them.
     */
    protected MDAccidentIncident(Parcel in) {
        global_id = in.readString();
        // The boolean travels as one byte: 1 for true, 0 for false.
        isUpdate = in.readByte() != 0;
        id = in.readString();
        reportTitle = in.readString();
        relatedTo = in.readString();
        reportedDate = in.readString();
        reportedTime = in.readString();
        location = in.readString();
        reportStatus = in.readString();
        reportedBy = in.readString();
        reportedByName = in.readString();
        reportedByEmail = in.readString();
        reportedByAddress = in.readString();
        reportedByPostcode = in.readString();
        reportedByOccupation = in.readString();
        actionTaken = in.readString();
        // Typed lists are read with the nested CREATORs. A list written as null by writeTypedList
        // reads back as null, which is why the form fills in empty lists.
        documents = in.createTypedArrayList(MDDocuments.CREATOR);
        cause = in.readString();
        siteid = in.readString();
        active = in.readString();
        isDeleted = in.readString();
        createdBy = in.readString();
        createdOn = in.readString();
        modifiedBy = in.readString();
        modifiedOn = in.readString();
        isDraft = in.readString();
        comments = in.createTypedArrayList(MDComments.CREATOR);
        print = in.readString();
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReportTitle() {
        return reportTitle;
    }

    public void setReportTitle(String reportTitle) {
        this.reportTitle = reportTitle;
    }

    public String getRelatedTo() {
        return relatedTo;
    }

    public void setRelatedTo(String relatedTo) {
        this.relatedTo = relatedTo;
    }

    public String getReportedDate() {
        return reportedDate;
    }

    public void setReportedDate(String reportedDate) {
        this.reportedDate = reportedDate;
    }

    public String getReportedTime() {
        return reportedTime;
    }

    public void setReportedTime(String reportedTime) {
        this.reportedTime = reportedTime;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }

    public String getReportedBy() {
        return reportedBy;
    }

    public void setReportedBy(String reportedBy) {
        this.reportedBy = reportedBy;
    }

    public String getReportedByName() {
        return reportedByName;
    }

    public void setReportedByName(String reportedByName) {
        this.reportedByName = reportedByName;
    }

    public String getReportedByEmail() {
        return reportedByEmail;
    }

    public void setReportedByEmail(String reportedByEmail) {
        this.reportedByEmail = reportedByEmail;
    }

    public String getReportedByAddress() {
        return reportedByAddress;
    }

    public void setReportedByAddress(String reportedByAddress) {
        this.reportedByAddress = reportedByAddress;
    }

    public String getReportedByPostcode() {
        return reportedByPostcode;
    }

    public void setReportedByPostcode(String reportedByPostcode) {
        this.reportedByPostcode = reportedByPostcode;
    }

    public String getReportedByOccupation() {
        return reportedByOccupation;
    }

    public void setReportedByOccupation(String reportedByOccupation) {
        this.reportedByOccupation = reportedByOccupation;
    }

    public String getActionTaken() {
        return actionTaken;
    }

    public void setActionTaken(String actionTaken) {
        this.actionTaken = actionTaken;
    }

    public List<MDDocuments> getDocuments() {
        return documents;
    }

    public void setDocuments(List<MDDocuments> documents) {
        this.documents = documents;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getSiteid() {
        return siteid;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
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

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public String getIsDraft() {
        return isDraft;
    }

    public void setIsDraft(String isDraft) {
        this.isDraft = isDraft;
    }

    public List<MDComments> getComments() {
        return comments;
    }

    public void setComments(List<MDComments> comments) {
        this.comments = comments;
    }

    public String getPrint() {
        return print;
    }

    public void setPrint(String print) {
        this.print = print;
    }

    /**
     * One attached file. thumbnail holds the local path or URL shown and uploaded.
     */
    public static class MDDocuments implements Parcelable {
        /**
         * Used by createTypedArrayList when the parent record reads its documents.
         */
        public static final Creator<MDDocuments> CREATOR = new Creator<MDDocuments>() {
            @Override
            public MDDocuments createFromParcel(Parcel in) {
                return new MDDocuments(in);
            }

            @Override
            public MDDocuments[] newArray(int size) {
                return new MDDocuments[size];
            }
        };
        /**
         * The form sets only thumbnail on new documents, so file stays null for them.
         */
        @SerializedName("file")
        @Expose
        public String file;
        /**
         * The form treats a value containing "storage" as a local file path and any other value as
         * something for loadImage.
         */
        @SerializedName("thumbnail")
        @Expose
        public String thumbnail;

        public MDDocuments() {
        }

        /**
         * Reads the fields in the same order writeToParcel writes them.
         */
        protected MDDocuments(Parcel in) {
            file = in.readString();
            thumbnail = in.readString();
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(file);
            dest.writeString(thumbnail);
        }
    }

    /**
     * One comment on a report. A comment added on this device has createdBy "SK123" until it is
     * uploaded.
     */
    public static class MDComments implements Parcelable {
        public static final Creator<MDComments> CREATOR = new Creator<MDComments>() {
            @Override
            public MDComments createFromParcel(Parcel in) {
                return new MDComments(in);
            }

            @Override
            public MDComments[] newArray(int size) {
                return new MDComments[size];
            }
        };
        /**
         * Server id of the comment. Comments added in the form leave it unset.
         */
        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("comment")
        @Expose
        public String comment;
        @SerializedName("firstname")
        @Expose
        public String firstname;
        @SerializedName("created_by")
        @Expose
        public String createdBy;
        /**
         * The form fills this with the date from getUKCurrentDate and the current time, joined by
         * one space.
         */
        @SerializedName("created_on")
        @Expose
        public String createdOn;

        public MDComments() {
        }

        /**
         * Reads the fields in the same order writeToParcel writes them.
         */
        protected MDComments(Parcel in) {
            id = in.readString();
            comment = in.readString();
            firstname = in.readString();
            createdBy = in.readString();
            createdOn = in.readString();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getFirstname() {
            return firstname;
        }

        public void setFirstname(String firstname) {
            this.firstname = firstname;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedOn() {
            return createdOn;
        }

        public void setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(comment);
            dest.writeString(firstname);
            dest.writeString(createdBy);
            dest.writeString(createdOn);
        }
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor field for field. A new field has to go
        // in at the same place in both, or every later field is read into the wrong member.
        dest.writeString(global_id);
        dest.writeByte((byte) (isUpdate ? 1 : 0));
        dest.writeString(id);
        dest.writeString(reportTitle);
        dest.writeString(relatedTo);
        dest.writeString(reportedDate);
        dest.writeString(reportedTime);
        dest.writeString(location);
        dest.writeString(reportStatus);
        dest.writeString(reportedBy);
        dest.writeString(reportedByName);
        dest.writeString(reportedByEmail);
        dest.writeString(reportedByAddress);
        dest.writeString(reportedByPostcode);
        dest.writeString(reportedByOccupation);
        dest.writeString(actionTaken);
        // writeTypedList writes a marker for a null list, so null stays null on the other side
        // rather than becoming empty.
        dest.writeTypedList(documents);
        dest.writeString(cause);
        dest.writeString(siteid);
        dest.writeString(active);
        dest.writeString(isDeleted);
        dest.writeString(createdBy);
        dest.writeString(createdOn);
        dest.writeString(modifiedBy);
        dest.writeString(modifiedOn);
        dest.writeString(isDraft);
        dest.writeTypedList(comments);
        dest.writeString(print);
    }
}
