/*
 * Holds every attribute of one asset as text, in a single shape that serves three paths. Gson
 * fills it from server JSON using the @SerializedName keys. Room reads and writes it as one row
 * keyed on global_id. The Parcel constructor and writeToParcel carry it between Android
 * components. The two Parcel methods share a fixed order (global_id, then the isUpdate byte, then
 * the remaining strings in declaration order), so a field added to the class must go at the same
 * position in both. The getters and setters only read and assign the fields, which are also
 * public.
 */
package com.obdetro.aneesas.Modal.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One asset (equipment). It is received from JSON, stored in "assets_tbl" and passed between
 * screens as a Parcelable. Its QR code holds global_id.
 */
@Entity(tableName = "assets_tbl")
public class MDAssets implements Parcelable {
    /**
     * Android finds this field by reflection and needs it public, static and named exactly
     * CREATOR. Renaming it or making it non-static compiles fine but makes unparcelling fail at
     * run time.
     */
    public static final Creator<MDAssets> CREATOR = new Creator<MDAssets>() {
        @Override
        public MDAssets createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which consumes the values in exactly
            // the order writeToParcel produced them.
            return new MDAssets(in);
        }

        @Override
        public MDAssets[] newArray(int size) {
            // Returns an array of the requested length with every slot null, for example three
            // nulls for size 3. The Parcel code fills the slots afterwards.
            return new MDAssets[size];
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
     * id is an ordinary column beside global_id. Only global_id is the key, so nothing in this
     * class keeps id unique.
     */
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("resource_id")
    @Expose
    public String resourceID;
    @SerializedName("resource_title")
    @Expose
    public String resourceTitle;
    @SerializedName("asset_for")
    @Expose
    public String assetFor;
    @SerializedName("resource_type")
    @Expose
    public String resourceType;
    @SerializedName("resource_category")
    @Expose
    public String resourceCategory;
    @SerializedName("make")
    @Expose
    public String make;
    @SerializedName("model")
    @Expose
    public String model;
    @SerializedName("colour")
    @Expose
    public String colour;
    @SerializedName("reg_no")
    @Expose
    public String regNo;
    @SerializedName("serial_no")
    @Expose
    public String serialNo;
    @SerializedName("asset_no")
    @Expose
    public String assetNo;
    @SerializedName("supplier")
    @Expose
    public String supplier;
    @SerializedName("dimensions")
    @Expose
    public String dimensions;
    @SerializedName("notes")
    @Expose
    public String notes;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("location")
    @Expose
    public String location;
    @SerializedName("asset_status")
    @Expose
    public String assetStatus;
    /**
     * Dates here and below are plain strings in whatever format the JSON used. Sorting or
     * comparing them as text gives date order only if that format sorts character by character.
     */
    @SerializedName("added_date")
    @Expose
    public String addedDate;
    @SerializedName("added_by")
    @Expose
    public String addedBy;
    /**
     * Kept as the text the server sent. This class converts nothing, so any sum or comparison of
     * prices needs the caller to parse this value first and handle null.
     */
    @SerializedName("purchase_price")
    @Expose
    public String purchasePrice;
    @SerializedName("purchase_date")
    @Expose
    public String purchaseDate;
    @SerializedName("warranty_start")
    @Expose
    public String warrantyStart;
    @SerializedName("warranty_end")
    @Expose
    public String warrantyEnd;
    @SerializedName("service_due_date")
    @Expose
    public String serviceDueDate;
    @SerializedName("insurance_due_date")
    @Expose
    public String insuranceDueDate;
    @SerializedName("repeat_every")
    @Expose
    public String repeatEvery;
    @SerializedName("custom_recurring")
    @Expose
    public String customRecurring;
    @SerializedName("repeat_every_custom")
    @Expose
    public String repeatEveryCustom;
    @SerializedName("condition")
    @Expose
    public String condition;
    @SerializedName("check_list_id")
    @Expose
    public String checkListID;
    @SerializedName("attachment")
    @Expose
    public String attachment;
    @SerializedName("repeat_type_custom")
    @Expose
    public String repeatTypeCustom;
    /**
     * active, isDraft and isDeleted are flags held as strings rather than booleans. A check
     * against them must compare text and treat null as a separate case.
     */
    @SerializedName("active")
    @Expose
    public String active;
    @SerializedName("is_draft")
    @Expose
    public String isDraft;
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
     * Gson builds instances through this no-argument constructor. Every String starts as null and
     * isUpdate as false until a decoder or a setter fills them.
     */
    public MDAssets() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them.
     */
    protected MDAssets(Parcel in) {
        // global_id is read first because writeToParcel writes it first. Reading any other value
        // here would shift every later field by one slot.
        global_id = in.readString();
        // The boolean travels as one byte, and any non-zero byte reads as true. The 1 written for
        // true comes back as true, and the 0 written for false comes back as false.
        isUpdate = in.readByte() != 0;
        // Each readString returns null where writeToParcel wrote a null, so a value missing from
        // the JSON survives the round trip as null, not as empty text.
        id = in.readString();
        resourceID = in.readString();
        resourceTitle = in.readString();
        assetFor = in.readString();
        resourceType = in.readString();
        resourceCategory = in.readString();
        make = in.readString();
        model = in.readString();
        colour = in.readString();
        regNo = in.readString();
        serialNo = in.readString();
        assetNo = in.readString();
        supplier = in.readString();
        dimensions = in.readString();
        notes = in.readString();
        description = in.readString();
        location = in.readString();
        assetStatus = in.readString();
        addedDate = in.readString();
        addedBy = in.readString();
        purchasePrice = in.readString();
        purchaseDate = in.readString();
        warrantyStart = in.readString();
        warrantyEnd = in.readString();
        serviceDueDate = in.readString();
        insuranceDueDate = in.readString();
        repeatEvery = in.readString();
        customRecurring = in.readString();
        repeatEveryCustom = in.readString();
        condition = in.readString();
        checkListID = in.readString();
        attachment = in.readString();
        repeatTypeCustom = in.readString();
        active = in.readString();
        isDraft = in.readString();
        siteid = in.readString();
        createdOn = in.readString();
        createdBy = in.readString();
        modifiedOn = in.readString();
        modifiedBy = in.readString();
        // isDeleted is the last value read. A new field must be read after it only if its write is
        // also added after the last writeString in writeToParcel.
        isDeleted = in.readString();
    }

    @NonNull
    public String getGlobal_id() {
        return global_id;
    }

    /**
     * No null check is made here. A null passed in is caught only when Room writes the row against
     * the non-null key column.
     */
    public void setGlobal_id(@NonNull String global_id) {
        this.global_id = global_id;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    /**
     * Changes only the in-memory flag. The table keeps the old value until this object is written
     * back through Room.
     */
    public void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResourceID() {
        return resourceID;
    }

    public void setResourceID(String resourceID) {
        this.resourceID = resourceID;
    }

    public String getResourceTitle() {
        return resourceTitle;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public String getAssetFor() {
        return assetFor;
    }

    public void setAssetFor(String assetFor) {
        this.assetFor = assetFor;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceCategory() {
        return resourceCategory;
    }

    public void setResourceCategory(String resourceCategory) {
        this.resourceCategory = resourceCategory;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getAssetNo() {
        return assetNo;
    }

    public void setAssetNo(String assetNo) {
        this.assetNo = assetNo;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getDimensions() {
        return dimensions;
    }

    public void setDimensions(String dimensions) {
        this.dimensions = dimensions;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAssetStatus() {
        return assetStatus;
    }

    public void setAssetStatus(String assetStatus) {
        this.assetStatus = assetStatus;
    }

    public String getAddedDate() {
        return addedDate;
    }

    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

    public String getAddedBy() {
        return addedBy;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getWarrantyStart() {
        return warrantyStart;
    }

    public void setWarrantyStart(String warrantyStart) {
        this.warrantyStart = warrantyStart;
    }

    public String getWarrantyEnd() {
        return warrantyEnd;
    }

    public void setWarrantyEnd(String warrantyEnd) {
        this.warrantyEnd = warrantyEnd;
    }

    public String getServiceDueDate() {
        return serviceDueDate;
    }

    public void setServiceDueDate(String serviceDueDate) {
        this.serviceDueDate = serviceDueDate;
    }

    public String getInsuranceDueDate() {
        return insuranceDueDate;
    }

    public void setInsuranceDueDate(String insuranceDueDate) {
        this.insuranceDueDate = insuranceDueDate;
    }

    public String getRepeatEvery() {
        return repeatEvery;
    }

    public void setRepeatEvery(String repeatEvery) {
        this.repeatEvery = repeatEvery;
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

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getCheckListID() {
        return checkListID;
    }

    public void setCheckListID(String checkListID) {
        this.checkListID = checkListID;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getRepeatTypeCustom() {
        return repeatTypeCustom;
    }

    public void setRepeatTypeCustom(String repeatTypeCustom) {
        this.repeatTypeCustom = repeatTypeCustom;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getIsDraft() {
        return isDraft;
    }

    public void setIsDraft(String isDraft) {
        this.isDraft = isDraft;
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

    /**
     * Zero declares that the flattened form holds no file descriptors, which matches writeToParcel
     * writing only strings and one byte.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored, so the same bytes are written whether or not the Parcel carries a return
     * value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract with the Parcel constructor. Swapping two writes, for
        // example make and model, would rebuild an asset whose make holds the model text, and no
        // error would be raised.
        dest.writeString(global_id);
        // true becomes 1 and false becomes 0. The constructor reads this byte immediately after
        // global_id.
        dest.writeByte((byte) (isUpdate ? 1 : 0));
        dest.writeString(id);
        dest.writeString(resourceID);
        dest.writeString(resourceTitle);
        dest.writeString(assetFor);
        dest.writeString(resourceType);
        dest.writeString(resourceCategory);
        dest.writeString(make);
        dest.writeString(model);
        dest.writeString(colour);
        dest.writeString(regNo);
        dest.writeString(serialNo);
        dest.writeString(assetNo);
        dest.writeString(supplier);
        dest.writeString(dimensions);
        dest.writeString(notes);
        dest.writeString(description);
        dest.writeString(location);
        dest.writeString(assetStatus);
        dest.writeString(addedDate);
        dest.writeString(addedBy);
        dest.writeString(purchasePrice);
        dest.writeString(purchaseDate);
        dest.writeString(warrantyStart);
        dest.writeString(warrantyEnd);
        dest.writeString(serviceDueDate);
        dest.writeString(insuranceDueDate);
        dest.writeString(repeatEvery);
        dest.writeString(customRecurring);
        dest.writeString(repeatEveryCustom);
        dest.writeString(condition);
        dest.writeString(checkListID);
        dest.writeString(attachment);
        dest.writeString(repeatTypeCustom);
        dest.writeString(active);
        dest.writeString(isDraft);
        dest.writeString(siteid);
        dest.writeString(createdOn);
        dest.writeString(createdBy);
        dest.writeString(modifiedOn);
        dest.writeString(modifiedBy);
        // This is the last value written. New fields belong after it and at the matching end of
        // the Parcel constructor.
        dest.writeString(isDeleted);
    }
}
