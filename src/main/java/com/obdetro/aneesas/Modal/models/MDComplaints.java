/*
 * Carries one complaint record, made of text fields plus a list of attached files, through Gson
 * decoding, Room storage keyed on global_id, and Parcel transfer between components. The attached
 * files are MDDocuments objects, a nested Parcelable with no table of its own. Each one is
 * decoded, stored and parcelled only inside its complaint. The Parcel constructor and
 * writeToParcel follow the declaration order, with the document list as a typed list between notes
 * and image1. A field added to one of them must therefore go at the same place in the other.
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
import com.obdetro.aneesas.Storage.converters.ComplaintsDocumentsConverter;

import java.util.List;

/**
 * One customer complaint. It is received from JSON, stored in "complaints" and passed between
 * screens as a Parcelable. documents is kept in one column through ComplaintsDocumentsConverter.
 */
@Entity(tableName = "complaints")
public class MDComplaints implements Parcelable {
    /**
     * Android locates this field by reflection under this exact name. Unparcelling the documents
     * list also depends on the separate CREATOR inside MDDocuments.
     */
    public static final Creator<MDComplaints> CREATOR = new Creator<MDComplaints>() {
        @Override
        public MDComplaints createFromParcel(Parcel in) {
            // Hands the Parcel to the protected constructor, which rebuilds the plain fields and
            // every MDDocuments in the list in one pass.
            return new MDComplaints(in);
        }

        @Override
        public MDComplaints[] newArray(int size) {
            // Returns an array of the requested size with all slots null, for the Parcel code to
            // fill.
            return new MDComplaints[size];
        }
    };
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
     * id is a plain column. Only global_id is unique in the table, so two complaints may carry the
     * same id.
     */
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("made_by")
    @Expose
    public String madeBy;
    @SerializedName("mobile_no")
    @Expose
    public String mobileNo;
    @SerializedName("phone_no")
    @Expose
    public String phoneNo;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("address_1")
    @Expose
    public String address1;
    @SerializedName("address_2")
    @Expose
    public String address2;
    @SerializedName("complaint_status")
    @Expose
    public String complaintStatus;
    @SerializedName("received_by")
    @Expose
    public String receivedBy;
    @SerializedName("agency_involved")
    @Expose
    public String agencyInvolved;
    @SerializedName("date_received")
    @Expose
    public String dateReceived;
    @SerializedName("illness_involved")
    @Expose
    public String illnessInvolved;
    @SerializedName("sign_symptoms")
    @Expose
    public String signSymptoms;
    @SerializedName("doctor_visited")
    @Expose
    public String doctorVisited;
    @SerializedName("visited_date")
    @Expose
    public String visitedDate;
    @SerializedName("visited_time")
    @Expose
    public String visitedTime;
    @SerializedName("sample_taken")
    @Expose
    public String sampleTaken;
    @SerializedName("sample_result")
    @Expose
    public String sampleResult;
    @SerializedName("notes")
    @Expose
    public String notes;
    /**
     * Room reaches this field only through ComplaintsDocumentsConverter, so the list is saved and
     * loaded as a whole. Editing one entry in memory changes nothing stored until the whole
     * complaint is written again.
     */
    @SerializedName("documents")
    @Expose
    @TypeConverters(ComplaintsDocumentsConverter.class)
    public List<MDDocuments> documents;
    /**
     * These are three fixed image slots, separate from documents. A fourth image would need a new
     * field, a new column and a matching read and write in both Parcel methods.
     */
    @SerializedName("image_1")
    @Expose
    public String image1;
    @SerializedName("image_2")
    @Expose
    public String image2;
    @SerializedName("image_3")
    @Expose
    public String image3;
    @SerializedName("siteid")
    @Expose
    public String siteid;
    /**
     * active and isDeleted are stored as text, not booleans, so callers compare strings and must
     * allow for null.
     */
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
    @SerializedName("print")
    @Expose
    public String print;

    /**
     * Gson builds instances through this no-argument constructor. All fields start null and
     * isUpdate false until they are filled.
     */
    public MDComplaints() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them.
     */
    protected MDComplaints(Parcel in) {
        // global_id comes first, mirroring writeToParcel. Any change to this order must be made in
        // both methods.
        global_id = in.readString();
        // A non-zero byte reads as true, so the 1 written for true returns true and the 0 written
        // for false returns false.
        isUpdate = in.readByte() != 0;
        id = in.readString();
        madeBy = in.readString();
        mobileNo = in.readString();
        phoneNo = in.readString();
        email = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        complaintStatus = in.readString();
        receivedBy = in.readString();
        agencyInvolved = in.readString();
        dateReceived = in.readString();
        illnessInvolved = in.readString();
        signSymptoms = in.readString();
        doctorVisited = in.readString();
        visitedDate = in.readString();
        visitedTime = in.readString();
        sampleTaken = in.readString();
        sampleResult = in.readString();
        notes = in.readString();
        // createTypedArrayList returns null where a null list was written and an empty list where
        // an empty one was written, so the two stay distinct. Each element is rebuilt through
        // MDDocuments.CREATOR. This read must stay between notes and image1, the same position as
        // writeTypedList.
        documents = in.createTypedArrayList(MDDocuments.CREATOR);
        image1 = in.readString();
        image2 = in.readString();
        image3 = in.readString();
        siteid = in.readString();
        active = in.readString();
        isDeleted = in.readString();
        createdBy = in.readString();
        createdOn = in.readString();
        modifiedBy = in.readString();
        modifiedOn = in.readString();
        isDraft = in.readString();
        // print is the last value read and matches the last write in writeToParcel.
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

    public String getMadeBy() {
        return madeBy;
    }

    public void setMadeBy(String madeBy) {
        this.madeBy = madeBy;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getComplaintStatus() {
        return complaintStatus;
    }

    public void setComplaintStatus(String complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public String getReceivedBy() {
        return receivedBy;
    }

    public void setReceivedBy(String receivedBy) {
        this.receivedBy = receivedBy;
    }

    public String getAgencyInvolved() {
        return agencyInvolved;
    }

    public void setAgencyInvolved(String agencyInvolved) {
        this.agencyInvolved = agencyInvolved;
    }

    public String getDateReceived() {
        return dateReceived;
    }

    public void setDateReceived(String dateReceived) {
        this.dateReceived = dateReceived;
    }

    public String getIllnessInvolved() {
        return illnessInvolved;
    }

    public void setIllnessInvolved(String illnessInvolved) {
        this.illnessInvolved = illnessInvolved;
    }

    public String getSignSymptoms() {
        return signSymptoms;
    }

    public void setSignSymptoms(String signSymptoms) {
        this.signSymptoms = signSymptoms;
    }

    public String getDoctorVisited() {
        return doctorVisited;
    }

    public void setDoctorVisited(String doctorVisited) {
        this.doctorVisited = doctorVisited;
    }

    public String getVisitedDate() {
        return visitedDate;
    }

    public void setVisitedDate(String visitedDate) {
        this.visitedDate = visitedDate;
    }

    public String getVisitedTime() {
        return visitedTime;
    }

    public void setVisitedTime(String visitedTime) {
        this.visitedTime = visitedTime;
    }

    public String getSampleTaken() {
        return sampleTaken;
    }

    public void setSampleTaken(String sampleTaken) {
        this.sampleTaken = sampleTaken;
    }

    public String getSampleResult() {
        return sampleResult;
    }

    public void setSampleResult(String sampleResult) {
        this.sampleResult = sampleResult;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this complaint directly.
     * The result can be null.
     */
    public List<MDDocuments> getDocuments() {
        return documents;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it show up here.
     * null is accepted.
     */
    public void setDocuments(List<MDDocuments> documents) {
        this.documents = documents;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getImage3() {
        return image3;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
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
         * Used by createTypedArrayList to rebuild each attached file. It needs this exact name,
         * and MDDocuments must stay static so it can be created without an MDComplaints instance.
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
        @SerializedName("file")
        @Expose
        public String file;
        @SerializedName("thumbnail")
        @Expose
        public String thumbnail;

        /**
         * Lets Gson create each entry of the documents array before filling file and thumbnail.
         */
        public MDDocuments() {
        }

        /**
         * Reads the fields in the same order writeToParcel writes them.
         */
        protected MDDocuments(Parcel in) {
            // file is read before thumbnail, matching the nested writeToParcel. Reversing either
            // method alone would swap the two values.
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
            // Zero declares that no file descriptors are written, since only two strings are.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This pair is written once for each entry when the enclosing complaint writes its
            // typed list. A null file or thumbnail comes back as null.
            dest.writeString(file);
            dest.writeString(thumbnail);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored, and the byte order below must match the protected constructor step for
     * step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // global_id leads the Parcel, so the constructor can read the key before anything else.
        dest.writeString(global_id);
        dest.writeByte((byte) (isUpdate ? 1 : 0));
        dest.writeString(id);
        dest.writeString(madeBy);
        dest.writeString(mobileNo);
        dest.writeString(phoneNo);
        dest.writeString(email);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(complaintStatus);
        dest.writeString(receivedBy);
        dest.writeString(agencyInvolved);
        dest.writeString(dateReceived);
        dest.writeString(illnessInvolved);
        dest.writeString(signSymptoms);
        dest.writeString(doctorVisited);
        dest.writeString(visitedDate);
        dest.writeString(visitedTime);
        dest.writeString(sampleTaken);
        dest.writeString(sampleResult);
        dest.writeString(notes);
        // Writes the element count, or -1 for a null list, then each MDDocuments through its own
        // writeToParcel. createTypedArrayList reads it back at this same position. For example,
        // two documents give a count of 2 followed by two file and thumbnail pairs.
        dest.writeTypedList(documents);
        dest.writeString(image1);
        dest.writeString(image2);
        dest.writeString(image3);
        dest.writeString(siteid);
        dest.writeString(active);
        dest.writeString(isDeleted);
        dest.writeString(createdBy);
        dest.writeString(createdOn);
        dest.writeString(modifiedBy);
        dest.writeString(modifiedOn);
        dest.writeString(isDraft);
        // This is the final value written. A new field added after it needs a matching read after
        // print in the Parcel constructor.
        dest.writeString(print);
    }
}
