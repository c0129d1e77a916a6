/*
 * Holds one maintenance category that Gson reads from JSON, with a nested list of sub-categories,
 * and lets both pass between screens as Parcelables. The outer writeToParcel writes id, name and
 * then the list, each element through MaintenanceSubCategory.writeToParcel. The Parcel constructor
 * reads them back in that order using the nested CREATOR. Unlike the dish category, the list here
 * starts out null, not empty.
 */
package com.obdetro.aneesas.Modal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One maintenance category with its sub-categories.
 */
public class MDMaintenanceCat implements Parcelable {
    /**
     * Android finds this field by the exact name CREATOR when it unparcels a category, so the name
     * and its public static final modifiers must stay.
     */
    public static final Creator<MDMaintenanceCat> CREATOR = new Creator<MDMaintenanceCat>() {
        @Override
        public MDMaintenanceCat createFromParcel(Parcel in) {
            return new MDMaintenanceCat(in);
        }

        @Override
        public MDMaintenanceCat[] newArray(int size) {
            return new MDMaintenanceCat[size];
        }
    };
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Stays null when the JSON has no such key and no setter has run, so callers must check for
     * null before they read its size or iterate.
     */
    @SerializedName("maintenance_sub_categories")
    @Expose
    private List<MaintenanceSubCategory> maintenanceSubCategories = null;

    public MDMaintenanceCat() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them.
     */
    protected MDMaintenanceCat(Parcel in) {
        id = in.readString();
        name = in.readString();
        // Returns null when writeTypedList was given null, so a null list is still null after a
        // parcel round trip rather than becoming empty.
        maintenanceSubCategories = in.createTypedArrayList(MaintenanceSubCategory.CREATOR);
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

    public List<MaintenanceSubCategory> getMaintenanceSubCategories() {
        return maintenanceSubCategories;
    }

    public void setMaintenanceSubCategories(List<MaintenanceSubCategory> maintenanceSubCategories) {
        this.maintenanceSubCategories = maintenanceSubCategories;
    }

    /**
     * One sub-category of a maintenance category.
     */
    public static class MaintenanceSubCategory implements Parcelable {
        /**
         * Used by createTypedArrayList in the outer Parcel constructor, and by Android when a
         * sub-category is parceled on its own.
         */
        public static final Creator<MaintenanceSubCategory> CREATOR = new Creator<MaintenanceSubCategory>() {
            @Override
            public MaintenanceSubCategory createFromParcel(Parcel in) {
                return new MaintenanceSubCategory(in);
            }

            @Override
            public MaintenanceSubCategory[] newArray(int size) {
                return new MaintenanceSubCategory[size];
            }
        };
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;

        public MaintenanceSubCategory() {
        }

        /**
         * Reads the fields in the same order writeToParcel writes them.
         */
        protected MaintenanceSubCategory(Parcel in) {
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
            // Only id and name travel; keep this order in step with the Parcel constructor above.
            dest.writeString(id);
            dest.writeString(name);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        // Writes -1 for a null list, otherwise the size followed by each element.
        dest.writeTypedList(maintenanceSubCategories);
    }
}
