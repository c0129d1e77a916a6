/*
 * Bundles several reference lists into one object: roles, staff, maintenance categories and types,
 * dish categories and asset locations. Gson parses it from JSON, and Room stores it as a single
 * row of the general table. Each list has its own TypeConverter, so Room can hold that list in one
 * column of the row. Parcelable support lets the object be passed between Android components, with
 * the Parcel constructor reading back in the same order writeToParcel writes.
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
import com.obdetro.aneesas.Storage.converters.DishesConverter;
import com.obdetro.aneesas.Storage.converters.LocationsConverter;
import com.obdetro.aneesas.Storage.converters.MaintenancTypeConverters;
import com.obdetro.aneesas.Storage.converters.MaintenanceConverter;
import com.obdetro.aneesas.Storage.converters.RolesConverter;
import com.obdetro.aneesas.Storage.converters.StaffConverter;

import java.util.List;

@Entity(tableName = "general")
public class MDGeneral implements Parcelable {

    /**
     * The row key is generated by Room. With autoGenerate, an id of 0 on insert tells Room to
     * assign the next row id, so a freshly built instance becomes a new row instead of replacing
     * an existing one.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private
    int id;
    /**
     * Each list field starts as null, not empty. It stays null when the JSON omits its key, so
     * readers must check for null before iterating.
     */
    @SerializedName("roles")
    @Expose
    @TypeConverters(RolesConverter.class)
    private List<MDRoles> roles = null;

    @SerializedName("staff")
    @Expose
    @TypeConverters(StaffConverter.class)
    private List<MDStaffGeneral> staff = null;


    @SerializedName("maintenance_categories")
    @Expose
    @TypeConverters(MaintenanceConverter.class)
    private List<MDMaintenanceCat> maintenanceCategories = null;


    @SerializedName("dishes_categories")
    @Expose
    @TypeConverters(DishesConverter.class)
    private List<MDDishes> dishes = null;

    @SerializedName("maintenance_type")
    @Expose
    @TypeConverters(MaintenancTypeConverters.class)
    private List<MDMaintenanceType> maintenanceTypes = null;

    @SerializedName("asset_locations")
    @Expose
    @TypeConverters(LocationsConverter.class)
    private List<MDLocations> locationsList = null;


    public MDGeneral() {
    }

    /**
     * Reads id first, then each list in the sequence writeToParcel writes them. Each
     * createTypedArrayList uses that element type's CREATOR and returns null for a list that was
     * written as null.
     */
    protected MDGeneral(Parcel in) {
        id = in.readInt();
        staff = in.createTypedArrayList(MDStaffGeneral.CREATOR);
        maintenanceCategories = in.createTypedArrayList(MDMaintenanceCat.CREATOR);
        dishes = in.createTypedArrayList(MDDishes.CREATOR);
        maintenanceTypes = in.createTypedArrayList(MDMaintenanceType.CREATOR);
        locationsList = in.createTypedArrayList(MDLocations.CREATOR);

    }

    /**
     * Parcelable factory: createFromParcel delegates to the protected constructor, and newArray
     * returns an array of null slots.
     */
    public static final Creator<MDGeneral> CREATOR = new Creator<MDGeneral>() {
        @Override
        public MDGeneral createFromParcel(Parcel in) {
            return new MDGeneral(in);
        }

        @Override
        public MDGeneral[] newArray(int size) {
            return new MDGeneral[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<MDRoles> getRoles() {
        return roles;
    }

    public void setRoles(List<MDRoles> roles) {
        this.roles = roles;
    }

    public List<MDStaffGeneral> getStaff() {
        return staff;
    }

    public void setStaff(List<MDStaffGeneral> staff) {
        this.staff = staff;
    }

    public List<MDMaintenanceCat> getMaintenanceCategories() {
        return maintenanceCategories;
    }

    public void setMaintenanceCategories(List<MDMaintenanceCat> maintenanceCategories) {
        this.maintenanceCategories = maintenanceCategories;
    }

    public List<MDDishes> getDishes() {
        return dishes;
    }

    public void setDishes(List<MDDishes> dishes) {
        this.dishes = dishes;
    }

    public List<MDMaintenanceType> getMaintenanceTypes() {
        return maintenanceTypes;
    }

    public void setMaintenanceTypes(List<MDMaintenanceType> maintenanceTypes) {
        this.maintenanceTypes = maintenanceTypes;
    }


    public List<MDLocations> getLocationsList() {
        return locationsList;
    }

    public void setLocationsList(List<MDLocations> locationsList) {
        this.locationsList = locationsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes first as an int, followed by each list as a typed list. Keep this order
        // identical to the Parcel constructor, or later lists will be decoded with the wrong
        // CREATOR.
        dest.writeInt(id);
        dest.writeTypedList(staff);
        dest.writeTypedList(maintenanceCategories);
        dest.writeTypedList(dishes);
        dest.writeTypedList(maintenanceTypes);
        dest.writeTypedList(locationsList);
    }
}
