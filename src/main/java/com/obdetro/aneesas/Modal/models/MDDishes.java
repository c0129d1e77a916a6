/*
 * Holds one dish category that Gson reads from JSON and that can pass between screens as a
 * Parcelable, with its sub-categories nested as a second Parcelable type. Gson fills the fields
 * through the @SerializedName keys. writeToParcel writes id, name and then the nested list, and
 * the Parcel constructor reads them back in that order through the nested CREATOR, so both sides
 * must change together.
 */
package com.obdetro.aneesas.Modal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One dish category with its sub-categories.
 */
public class MDDishes implements Parcelable {
    /**
     * Android finds this field by the exact name CREATOR when it rebuilds a category from a
     * Parcel, so the name and its public static final modifiers must stay.
     */
    public static final Creator<MDDishes> CREATOR = new Creator<MDDishes>() {
        @Override
        public MDDishes createFromParcel(Parcel in) {
            return new MDDishes(in);
        }

        @Override
        public MDDishes[] newArray(int size) {
            return new MDDishes[size];
        }
    };
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Starts empty rather than null; callers read its size without a check.
     */
    @SerializedName("dishes_sub_categories")
    @Expose
    private List<DishesSubCategory> dishesSubCategories = new ArrayList<>();

    public MDDishes() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them.
     */
    protected MDDishes(Parcel in) {
        id = in.readString();
        name = in.readString();
        // createTypedArrayList builds a fresh ArrayList through DishesSubCategory.CREATOR, but it
        // returns null if writeTypedList was given null. After setDishesSubCategories(null) and a
        // parcel round trip, the empty-list default no longer holds.
        dishesSubCategories = in.createTypedArrayList(DishesSubCategory.CREATOR);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DishesSubCategory> getDishesSubCategories() {
        return dishesSubCategories;
    }

    /**
     * Callers read the size without a null check and rely on this list existing, so pass an empty
     * list rather than null.
     */
    public void setDishesSubCategories(List<DishesSubCategory> dishesSubCategories) {
        this.dishesSubCategories = dishesSubCategories;
    }

    /**
     * One sub-category of a dish category.
     */
    public static class DishesSubCategory implements Parcelable {
        /**
         * Used by createTypedArrayList in the outer Parcel constructor, and by Android when a
         * sub-category is parceled on its own.
         */
        public static final Creator<DishesSubCategory> CREATOR = new Creator<DishesSubCategory>() {
            @Override
            public DishesSubCategory createFromParcel(Parcel in) {
                return new DishesSubCategory(in);
            }

            @Override
            public DishesSubCategory[] newArray(int size) {
                return new DishesSubCategory[size];
            }
        };
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;

        public DishesSubCategory() {
        }

        /**
         * Reads the fields in the same order writeToParcel writes them.
         */
        protected DishesSubCategory(Parcel in) {
            id = in.readString();
            name = in.readString();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only id and name travel, and this order must match the Parcel constructor just
            // above.
            dest.writeString(id);
            dest.writeString(name);
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors; the nested list carries only strings as
        // well.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        // writeTypedList writes the size and then each element through its own writeToParcel. For
        // a null list it writes -1, which createTypedArrayList reads back as null.
        dest.writeTypedList(dishesSubCategories);
    }
}
