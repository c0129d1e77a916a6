/*
 * Represents one daily briefing record that Gson parses from JSON, Room stores as a row in
 * daily_briefing_tasks keyed by global_id, and Android passes between components as a Parcelable.
 * Almost every value, including dates and flags, is kept as a String exactly as received. Only the
 * waiters list is structured, as MDAllocateTables entries stored through WaitersConverter. The
 * Parcel constructor and writeToParcel must list the fields in the same order, because a Parcel
 * carries no field names. isUpdate is the one value with no JSON key.
 */
package com.obdetro.aneesas.Modal.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdetro.aneesas.Modal.MDAllocateTables;
import com.obdetro.aneesas.Storage.converters.WaitersConverter;

import java.util.List;

/**
 * Room maps each String field to its own text column. The List field needs WaitersConverter,
 * because Room cannot store a list column directly.
 */
@Entity(tableName = "daily_briefing_tasks")
public class MDDailyBriefingTasks implements Parcelable {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("briefing_date")
    private String briefingDate;
    @Expose
    @SerializedName("duty_manager")
    private String dutyManager;
    /**
     * The primary key is global_id rather than id, so two objects with the same globalId are the
     * same row. The column is NOT NULL, so inserting an instance whose globalId is null fails.
     */
    @Expose
    @SerializedName("global_id")
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "global_id")
    private String globalId;
    @Expose
    @SerializedName("meet_greet")
    private String meetGreet;
    @Expose
    @SerializedName("head_chef")
    private String headChef;
    @Expose
    @SerializedName("chef_assistants")
    private String chefAssistants;
    @Expose
    @SerializedName("head_waiters")
    private String headWaiters;
    @Expose
    @SerializedName("floor_waiters")
    private String floorWaiters;
    @Expose
    @SerializedName("starters")
    private String starters;
    @Expose
    @SerializedName("mains")
    private String mains;
    @Expose
    @SerializedName("desserts")
    private String desserts;
    @Expose
    @SerializedName("bar")
    private String bar;
    @Expose
    @SerializedName("service")
    private String service;
    @Expose
    @SerializedName("chef_pizza")
    private String chefPizza;
    @Expose
    @SerializedName("grill_chef")
    private String grillChef;
    @Expose
    @SerializedName("stir_fry")
    private String stirFry;
    @Expose
    @SerializedName("staff")
    private String staff;
    @Expose
    @SerializedName("bar_FOH")
    private String barFOH;
    @Expose
    @SerializedName("cashier_FOH")
    private String cashierFOH;
    @Expose
    @SerializedName("cashiers")
    private String cashiers;
    @Expose
    @SerializedName("dish_washers")
    private String dishWashers;
    @Expose
    @SerializedName("section_1")
    private String section1;
    @Expose
    @SerializedName("section_2")
    private String section2;
    @Expose
    @SerializedName("section_3")
    private String section3;
    @Expose
    @SerializedName("allergy_notes")
    private String allergyNotes;
    @Expose
    @SerializedName("new_staff_starting")
    private String newStaffStarting;
    @Expose
    @SerializedName("notes")
    private String notes;
    @Expose
    @SerializedName("siteid")
    private String siteid;
    /**
     * active, is_deleted and is_draft are flags held as Strings. Nothing here parses them to
     * booleans, so callers compare them as text.
     */
    @Expose
    @SerializedName("active")
    private String active;
    @Expose
    @SerializedName("is_deleted")
    private String isDeleted;
    @Expose
    @SerializedName("created_by")
    private String createdBy;
    @Expose
    @SerializedName("created_on")
    private String createdOn;
    @Expose
    @SerializedName("modified_by")
    private String modifiedBy;
    @Expose
    @SerializedName("modified_on")
    private String modifiedOn;
    @Expose
    @SerializedName("is_draft")
    private String isDraft;
    /**
     * This is the only structured field. Gson builds MDAllocateTables objects from the waiters
     * JSON array, while Room turns the whole list into one column through WaitersConverter.
     */
    @Expose
    @SerializedName("waiters")
    @TypeConverters(WaitersConverter.class)
    private List<MDAllocateTables> waitersList;
    @Expose
    @SerializedName("print")
    private String print;

    private boolean isUpdate;

    /**
     * Used when an instance is created without a Parcel, such as by Gson. It leaves every field
     * null and isUpdate false.
     */
    public MDDailyBriefingTasks() {
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. Each read must sit at exactly
     * the same position as its write, starting with globalId, or values shift into the wrong
     * fields. Adding a field means adding a read here and a write there at matching positions.
     */
    protected MDDailyBriefingTasks(Parcel in) {
        globalId = in.readString();
        id = in.readString();
        briefingDate = in.readString();
        dutyManager = in.readString();
        meetGreet = in.readString();
        headChef = in.readString();
        chefAssistants = in.readString();
        headWaiters = in.readString();
        floorWaiters = in.readString();
        starters = in.readString();
        mains = in.readString();
        desserts = in.readString();
        bar = in.readString();
        service = in.readString();
        chefPizza = in.readString();
        grillChef = in.readString();
        stirFry = in.readString();
        staff = in.readString();
        barFOH = in.readString();
        cashierFOH = in.readString();
        cashiers = in.readString();
        dishWashers = in.readString();
        section1 = in.readString();
        section2 = in.readString();
        section3 = in.readString();
        allergyNotes = in.readString();
        newStaffStarting = in.readString();
        notes = in.readString();
        siteid = in.readString();
        active = in.readString();
        isDeleted = in.readString();
        createdBy = in.readString();
        createdOn = in.readString();
        modifiedBy = in.readString();
        modifiedOn = in.readString();
        isDraft = in.readString();
        // createTypedArrayList returns null when writeTypedList was given null, so a missing
        // waiters list stays null rather than becoming empty. Entries are rebuilt with
        // MDAllocateTables.CREATOR.
        waitersList = in.createTypedArrayList(MDAllocateTables.CREATOR);
        print = in.readString();
        // Any nonzero byte reads as true. writeToParcel writes 1 for true and 0 for false.
        isUpdate = in.readByte() != 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. writeString accepts null,
     * so unset fields round-trip as null. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(globalId);
        dest.writeString(id);
        dest.writeString(briefingDate);
        dest.writeString(dutyManager);
        dest.writeString(meetGreet);
        dest.writeString(headChef);
        dest.writeString(chefAssistants);
        dest.writeString(headWaiters);
        dest.writeString(floorWaiters);
        dest.writeString(starters);
        dest.writeString(mains);
        dest.writeString(desserts);
        dest.writeString(bar);
        dest.writeString(service);
        dest.writeString(chefPizza);
        dest.writeString(grillChef);
        dest.writeString(stirFry);
        dest.writeString(staff);
        dest.writeString(barFOH);
        dest.writeString(cashierFOH);
        dest.writeString(cashiers);
        dest.writeString(dishWashers);
        dest.writeString(section1);
        dest.writeString(section2);
        dest.writeString(section3);
        dest.writeString(allergyNotes);
        dest.writeString(newStaffStarting);
        dest.writeString(notes);
        dest.writeString(siteid);
        dest.writeString(active);
        dest.writeString(isDeleted);
        dest.writeString(createdBy);
        dest.writeString(createdOn);
        dest.writeString(modifiedBy);
        dest.writeString(modifiedOn);
        dest.writeString(isDraft);
        // Written between isDraft and print. writeTypedList records the size, or a null marker,
        // first and then each element through its own writeToParcel.
        dest.writeTypedList(waitersList);
        dest.writeString(print);
        dest.writeByte((byte) (isUpdate ? 1 : 0));
    }

    /**
     * Returns 0 to report no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to unmarshal instances, so
     * both the name and the modifiers must stay as they are.
     */
    public static final Creator<MDDailyBriefingTasks> CREATOR = new Creator<MDDailyBriefingTasks>() {
        @Override
        public MDDailyBriefingTasks createFromParcel(Parcel in) {
            return new MDDailyBriefingTasks(in);
        }

        @Override
        public MDDailyBriefingTasks[] newArray(int size) {
            // Allocates an array of nulls for Parcel to fill when it reads arrays of these
            // objects.
            return new MDDailyBriefingTasks[size];
        }
    };

    @NonNull
    public String getGlobalId() {
        return globalId;
    }

    /**
     * Changing globalId on an entity that is already stored points it at a different row, because
     * a later update or insert targets the new key and not the old one.
     */
    public void setGlobalId(@NonNull String globalId) {
        this.globalId = globalId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBriefingDate() {
        return briefingDate;
    }

    public void setBriefingDate(String briefingDate) {
        this.briefingDate = briefingDate;
    }

    public String getDutyManager() {
        return dutyManager;
    }

    public void setDutyManager(String dutyManager) {
        this.dutyManager = dutyManager;
    }

    public String getMeetGreet() {
        return meetGreet;
    }

    public void setMeetGreet(String meetGreet) {
        this.meetGreet = meetGreet;
    }

    public String getHeadChef() {
        return headChef;
    }

    public void setHeadChef(String headChef) {
        this.headChef = headChef;
    }

    public String getChefAssistants() {
        return chefAssistants;
    }

    public void setChefAssistants(String chefAssistants) {
        this.chefAssistants = chefAssistants;
    }

    public String getHeadWaiters() {
        return headWaiters;
    }

    public void setHeadWaiters(String headWaiters) {
        this.headWaiters = headWaiters;
    }

    public String getFloorWaiters() {
        return floorWaiters;
    }

    public void setFloorWaiters(String floorWaiters) {
        this.floorWaiters = floorWaiters;
    }

    public String getStarters() {
        return starters;
    }

    public void setStarters(String starters) {
        this.starters = starters;
    }

    public String getMains() {
        return mains;
    }

    public void setMains(String mains) {
        this.mains = mains;
    }

    public String getDesserts() {
        return desserts;
    }

    public void setDesserts(String desserts) {
        this.desserts = desserts;
    }

    public String getBar() {
        return bar;
    }

    public void setBar(String bar) {
        this.bar = bar;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getChefPizza() {
        return chefPizza;
    }

    public void setChefPizza(String chefPizza) {
        this.chefPizza = chefPizza;
    }

    public String getGrillChef() {
        return grillChef;
    }

    public void setGrillChef(String grillChef) {
        this.grillChef = grillChef;
    }

    public String getStirFry() {
        return stirFry;
    }

    public void setStirFry(String stirFry) {
        this.stirFry = stirFry;
    }

    public String getStaff() {
        return staff;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }

    public String getBarFOH() {
        return barFOH;
    }

    public void setBarFOH(String barFOH) {
        this.barFOH = barFOH;
    }

    public String getCashierFOH() {
        return cashierFOH;
    }

    public void setCashierFOH(String cashierFOH) {
        this.cashierFOH = cashierFOH;
    }

    public String getCashiers() {
        return cashiers;
    }

    public void setCashiers(String cashiers) {
        this.cashiers = cashiers;
    }

    public String getDishWashers() {
        return dishWashers;
    }

    public void setDishWashers(String dishWashers) {
        this.dishWashers = dishWashers;
    }

    public String getSection1() {
        return section1;
    }

    public void setSection1(String section1) {
        this.section1 = section1;
    }

    public String getSection2() {
        return section2;
    }

    public void setSection2(String section2) {
        this.section2 = section2;
    }

    public String getSection3() {
        return section3;
    }

    public void setSection3(String section3) {
        this.section3 = section3;
    }

    public String getAllergyNotes() {
        return allergyNotes;
    }

    public void setAllergyNotes(String allergyNotes) {
        this.allergyNotes = allergyNotes;
    }

    public String getNewStaffStarting() {
        return newStaffStarting;
    }

    public void setNewStaffStarting(String newStaffStarting) {
        this.newStaffStarting = newStaffStarting;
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

    /**
     * Returns the stored list itself, not a copy, so changes to it alter this entity directly.
     */
    public List<MDAllocateTables> getWaitersList() {
        return waitersList;
    }

    public void setWaitersList(List<MDAllocateTables> waitersList) {
        this.waitersList = waitersList;
    }

    public String getPrint() {
        return print;
    }

    public void setPrint(String print) {
        this.print = print;
    }

    /**
     * No JSON key targets this flag, so a freshly parsed or constructed instance holds false until
     * setUpdate is called. The Parcel path carries whatever value was set.
     */
    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
