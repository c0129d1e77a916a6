/*
 * Models one dish record in three forms. Gson maps snake_case JSON keys onto the fields through
 * @SerializedName. Room stores each instance as a row of dishes_tbl keyed by globalId. The
 * Parcelable methods flatten the object so it can be passed between Android components. Nearly
 * every value is kept as a String, including flags such as active, vegan and isDraft and all
 * temperature bounds, so callers parse or compare the text themselves. The Parcel constructor and
 * writeToParcel must handle the fields in exactly the same order, because a Parcel carries values
 * but no field names.
 */
package com.obdetro.aneesas.Modal.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "dishes_tbl")
public class MDDishesListing implements Parcelable {
    /**
     * Serves as both the JSON key global_id and the primary key of dishes_tbl. Room requires a
     * String key to be non-null. Inserting a second dish with the same globalId collides with the
     * existing row, and the outcome depends on the DAO's conflict strategy.
     */
    @SerializedName("global_id")
    @Expose
    @NonNull
    @PrimaryKey
    public String globalId;
    /**
     * This local flag has no JSON annotation, so it is not tied to any server key. It is still
     * parcelled, as a single byte, right after globalId.
     */
    private boolean isUpdate;
    /**
     * id and dishId come from separate JSON keys (id and dish_id) and are kept side by side.
     * Neither is the Room key, so the table does not stop two rows from sharing them.
     */
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("dish_id")
    @Expose
    public String dishId;
    @SerializedName("dish_image")
    @Expose
    public String dishImage;
    @SerializedName("dish_name")
    @Expose
    public String dishName;
    @SerializedName("dish_type")
    @Expose
    public String dishType;

    @SerializedName("dish_category")
    @Expose
    public String dishCategory;

    @SerializedName("dish_sub_category")
    @Expose
    public String dishSubCategory;
    @SerializedName("spice_level")
    @Expose
    public String spiceLevel;
    /**
     * Stored as raw text, exactly as the JSON supplies it. Nothing in this class splits or
     * validates it.
     */
    @SerializedName("temperature_checks")
    @Expose
    public String temperatureChecks;
    @SerializedName("ingredients")
    @Expose
    public String ingredients;
    @SerializedName("allergic_information")
    @Expose
    public String allergicInformation;
    @SerializedName("notes")
    @Expose
    public String notes;
    @SerializedName("siteid")
    @Expose
    public String siteid;
    /**
     * active, isDeleted, isDraft and vegan are textual flags that the class never interprets.
     * Their encoding is whatever the JSON sends, and a check against them is a string comparison.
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
    @SerializedName("vegan")
    @Expose
    public String vegan;
    /**
     * Each of the eight temperature bounds below arrives and is stored as text, not as a number. A
     * blank or non-numeric value passes through unchanged, so any range check must parse it first
     * and handle a parse failure.
     */
    @SerializedName("cooking_min_temperature")
    @Expose
    public String cookingMinTemp;
    @SerializedName("cooking_max_temperature")
    @Expose
    public String cookingMaxTemp;
    @SerializedName("cooling_min_temperature")
    @Expose
    public String coolingMinTemp;
    @SerializedName("cooling_max_temperature")
    @Expose
    public String coolingMaxTemp;
    @SerializedName("hotholding_min_temperature")
    @Expose
    public String hotHoldingMinTemp;
    @SerializedName("hotholding_max_temperature")
    @Expose
    public String hotHoldingMaxTemp;
    @SerializedName("reheating_min_temperature")
    @Expose
    public String reHeatingMinTemp;
    @SerializedName("reheating_max_temperature")
    @Expose
    public String reHeatingMaxTemp;

    /**
     * Creates an empty instance for Gson or Room to fill field by field. globalId stays null until
     * it is set, and Room cannot insert a row with a null primary key.
     */
    public MDDishesListing() {
    }

    /**
     * Rebuilds an instance by reading values in exactly the sequence writeToParcel wrote them.
     * Reordering, adding or removing one read without the matching write shifts every later value
     * into the wrong field. For example, the dishName string would then land in dishType.
     */
    protected MDDishesListing(Parcel in) {
        globalId = in.readString();
        // writeToParcel stores 1 for true and 0 for false, and any non-zero byte reads back as
        // true.
        isUpdate = in.readByte() != 0;
        id = in.readString();
        dishId = in.readString();
        dishImage = in.readString();
        dishName = in.readString();
        dishType = in.readString();
        dishCategory = in.readString();
        dishSubCategory = in.readString();
        spiceLevel = in.readString();
        temperatureChecks = in.readString();
        ingredients = in.readString();
        allergicInformation = in.readString();
        notes = in.readString();
        siteid = in.readString();
        active = in.readString();
        isDeleted = in.readString();
        createdBy = in.readString();
        createdOn = in.readString();
        modifiedBy = in.readString();
        modifiedOn = in.readString();
        isDraft = in.readString();
        vegan = in.readString();
        cookingMinTemp = in.readString();
        cookingMaxTemp = in.readString();
        coolingMinTemp = in.readString();
        coolingMaxTemp = in.readString();
        hotHoldingMinTemp = in.readString();
        hotHoldingMaxTemp = in.readString();
        reHeatingMinTemp = in.readString();
        reHeatingMaxTemp = in.readString();
    }

    /**
     * This factory is required by the Parcelable contract. Android calls createFromParcel to
     * rebuild one dish through the protected constructor, and newArray to allocate a typed array
     * whose slots all start as null.
     */
    public static final Creator<MDDishesListing> CREATOR = new Creator<MDDishesListing>() {
        @Override
        public MDDishesListing createFromParcel(Parcel in) {
            return new MDDishesListing(in);
        }

        @Override
        public MDDishesListing[] newArray(int size) {
            return new MDDishesListing[size];
        }
    };

    /**
     * Marked non-null to match the primary-key field. An instance made with the empty constructor
     * still returns null here until setGlobalId runs.
     */
    @NonNull
    public String getGlobalId() {
        return globalId;
    }

    public void setGlobalId(@NonNull String globalId) {
        this.globalId = globalId;
    }

    /**
     * Reports the local isUpdate flag, which is false on a freshly constructed instance until
     * setUpdate or unparcelling changes it.
     */
    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public String getDishImage() {
        return dishImage;
    }

    public void setDishImage(String dishImage) {
        this.dishImage = dishImage;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public String getDishType() {
        return dishType;
    }

    public void setDishType(String dishType) {
        this.dishType = dishType;
    }

    public String getDishCategory() {
        return dishCategory;
    }

    public void setDishCategory(String dishCategory) {
        this.dishCategory = dishCategory;
    }

    public String getDishSubCategory() {
        return dishSubCategory;
    }

    public void setDishSubCategory(String dishSubCategory) {
        this.dishSubCategory = dishSubCategory;
    }

    public String getSpiceLevel() {
        return spiceLevel;
    }

    public void setSpiceLevel(String spiceLevel) {
        this.spiceLevel = spiceLevel;
    }

    public String getTemperatureChecks() {
        return temperatureChecks;
    }

    public void setTemperatureChecks(String temperatureChecks) {
        this.temperatureChecks = temperatureChecks;
    }

    public String getIngredients() {
        return ingredients;
    }

    public void setIngredients(String ingredients) {
        this.ingredients = ingredients;
    }

    public String getAllergicInformation() {
        return allergicInformation;
    }

    public void setAllergicInformation(String allergicInformation) {
        this.allergicInformation = allergicInformation;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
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

    public String getVegan() {
        return vegan;
    }

    public void setVegan(String vegan) {
        this.vegan = vegan;
    }

    public String getCookingMinTemp() {
        return cookingMinTemp;
    }

    public void setCookingMinTemp(String cookingMinTemp) {
        this.cookingMinTemp = cookingMinTemp;
    }

    public String getCookingMaxTemp() {
        return cookingMaxTemp;
    }

    public void setCookingMaxTemp(String cookingMaxTemp) {
        this.cookingMaxTemp = cookingMaxTemp;
    }

    public String getCoolingMinTemp() {
        return coolingMinTemp;
    }

    public void setCoolingMinTemp(String coolingMinTemp) {
        this.coolingMinTemp = coolingMinTemp;
    }

    public String getCoolingMaxTemp() {
        return coolingMaxTemp;
    }

    public void setCoolingMaxTemp(String coolingMaxTemp) {
        this.coolingMaxTemp = coolingMaxTemp;
    }

    public String getHotHoldingMinTemp() {
        return hotHoldingMinTemp;
    }

    public void setHotHoldingMinTemp(String hotHoldingMinTemp) {
        this.hotHoldingMinTemp = hotHoldingMinTemp;
    }

    public String getHotHoldingMaxTemp() {
        return hotHoldingMaxTemp;
    }

    public void setHotHoldingMaxTemp(String hotHoldingMaxTemp) {
        this.hotHoldingMaxTemp = hotHoldingMaxTemp;
    }

    public String getReHeatingMinTemp() {
        return reHeatingMinTemp;
    }

    public void setReHeatingMinTemp(String reHeatingMinTemp) {
        this.reHeatingMinTemp = reHeatingMinTemp;
    }

    public String getReHeatingMaxTemp() {
        return reHeatingMaxTemp;
    }

    public void setReHeatingMaxTemp(String reHeatingMaxTemp) {
        this.reHeatingMaxTemp = reHeatingMaxTemp;
    }

    /**
     * Returns 0 because the parcel holds only strings and one byte and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens the dish into the Parcel one field at a time. Null strings are allowed:
     * Parcel.writeString records the null, and readString returns null again on the other side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(globalId);
        // isUpdate is encoded as one byte in the second slot, 1 for true or 0 for false, matching
        // the readByte in the Parcel constructor.
        dest.writeByte((byte) (isUpdate ? 1 : 0));
        dest.writeString(id);
        dest.writeString(dishId);
        dest.writeString(dishImage);
        dest.writeString(dishName);
        dest.writeString(dishType);
        dest.writeString(dishCategory);
        dest.writeString(dishSubCategory);
        dest.writeString(spiceLevel);
        dest.writeString(temperatureChecks);
        dest.writeString(ingredients);
        dest.writeString(allergicInformation);
        dest.writeString(notes);
        dest.writeString(siteid);
        dest.writeString(active);
        dest.writeString(isDeleted);
        dest.writeString(createdBy);
        dest.writeString(createdOn);
        dest.writeString(modifiedBy);
        dest.writeString(modifiedOn);
        dest.writeString(isDraft);
        dest.writeString(vegan);
        dest.writeString(cookingMinTemp);
        dest.writeString(cookingMaxTemp);
        dest.writeString(coolingMinTemp);
        dest.writeString(coolingMaxTemp);
        dest.writeString(hotHoldingMinTemp);
        dest.writeString(hotHoldingMaxTemp);
        // The reheating bounds close the sequence. A new field should be written after them and
        // read at the end of the Parcel constructor, so both sides stay in step.
        dest.writeString(reHeatingMinTemp);
        dest.writeString(reHeatingMaxTemp);
    }
}
