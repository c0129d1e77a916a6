/*
 * Room entity for the dish table, keyed by dishId, that can also be passed between Android
 * components as a Parcelable. Every field is a String. The Parcel constructor reads the nineteen
 * fields in exactly the order writeToParcel writes them, so adding or moving a field means
 * changing both methods together. CREATOR rebuilds instances from a Parcel, and the public
 * no-argument constructor lets Room and other callers create an empty instance to fill through the
 * setters.
 */
package com.obdetro.aneesas.Modal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "dish")
public class Dish implements Parcelable {

    /**
     * Reads must match the write order one for one; because every field is a String, a mismatch
     * would not fail but would silently put values into the wrong fields.
     */
    protected Dish(Parcel in) {
        dishId = in.readString();
        dishName = in.readString();
        dishCat = in.readString();
        dishSubCat = in.readString();
        spiceLevel = in.readString();
        tempChecks = in.readString();
        dishType = in.readString();
        vegan = in.readString();
        status = in.readString();
        ingrediants = in.readString();
        allergicInfo = in.readString();
        image = in.readString();
        catName = in.readString();
        subCatName = in.readString();
        typeName = in.readString();
        checkName = in.readString();
        spiceName = in.readString();
        createdOn = in.readString();
        isUpdated = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR; newArray only allocates an array of null slots of
     * the requested size.
     */
    public static final Creator<Dish> CREATOR = new Creator<Dish>() {
        @Override
        public Dish createFromParcel(Parcel in) {
            return new Dish(in);
        }

        @Override
        public Dish[] newArray(int size) {
            return new Dish[size];
        }
    };

    /**
     * Declared apart from the other fields but still in the parcel order, as the seventh value
     * after tempChecks.
     */
    private String dishType;
    private String vegan;

    public String getVegan() {
        return vegan;
    }

    public void setVegan(String vegan) {
        this.vegan = vegan;
    }

    /**
     * Used to build an empty dish for setters or Room; every field, dishId included, starts as
     * null.
     */
    public Dish() {

    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, and the matching readString returns null, so unset fields survive
     * the round trip as null.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {

        dest.writeString(dishId);
        dest.writeString(dishName);
        dest.writeString(dishCat);
        dest.writeString(dishSubCat);
        dest.writeString(spiceLevel);
        dest.writeString(tempChecks);
        dest.writeString(dishType);
        dest.writeString(vegan);
        dest.writeString(status);
        dest.writeString(ingrediants);
        dest.writeString(allergicInfo);
        dest.writeString(image);
        dest.writeString(catName);
        dest.writeString(subCatName);
        dest.writeString(typeName);
        dest.writeString(checkName);
        dest.writeString(spiceName);
        dest.writeString(createdOn);
        dest.writeString(isUpdated);
    }

    @NonNull
    @PrimaryKey
    private String dishId;
    private String dishName;
    private String dishCat;
    private String dishSubCat;
    private String spiceLevel;
    private String tempChecks;
    private String status;
    private String ingrediants;
    private String allergicInfo;
    private String image;
    private String createdOn;
    private String isUpdated;

    private String catName;
    private String subCatName;
    private String typeName;
    private String checkName;
    private String spiceName;

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public String getDishCat() {
        return dishCat;
    }

    public void setDishCat(String dishCat) {
        this.dishCat = dishCat;
    }

    public String getDishSubCat() {
        return dishSubCat;
    }

    public void setDishSubCat(String dishSubCat) {
        this.dishSubCat = dishSubCat;
    }

    public String getSpiceLevel() {
        return spiceLevel;
    }

    public void setSpiceLevel(String spiceLevel) {
        this.spiceLevel = spiceLevel;
    }

    public String getTempChecks() {
        return tempChecks;
    }

    public void setTempChecks(String tempChecks) {
        this.tempChecks = tempChecks;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIngrediants() {
        return ingrediants;
    }

    public void setIngrediants(String ingrediants) {
        this.ingrediants = ingrediants;
    }

    public String getAllergicInfo() {
        return allergicInfo;
    }

    public void setAllergicInfo(String allergicInfo) {
        this.allergicInfo = allergicInfo;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getIsUpdated() {
        return isUpdated;
    }

    public void setIsUpdated(String isUpdated) {
        this.isUpdated = isUpdated;
    }

    public String getDishType() {
        return dishType;
    }

    public void setDishType(String dishType) {
        this.dishType = dishType;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getSubCatName() {
        return subCatName;
    }

    public void setSubCatName(String subCatName) {
        this.subCatName = subCatName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public String getSpiceName() {
        return spiceName;
    }

    public void setSpiceName(String spiceName) {
        this.spiceName = spiceName;
    }
}
