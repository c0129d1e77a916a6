/*
 * Holds the option lists for a briefing, one list per role or area such as bar, waiters, chefs and
 * floor sections, as a single Room row in the briefing_meta table. Gson fills each list from the
 * JSON key in its SerializedName. Room stores each list in one column by passing it through
 * OptionsConverter. The class has no logic of its own: its getters and setters hand the same list
 * references in and out.
 */
package com.obdetro.aneesas.Modal.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.SerializedName;
import com.obdetro.aneesas.Storage.converters.OptionsConverter;

import java.util.List;

/**
 * Room builds the briefing_meta table from this class. Every list field needs the OptionsConverter
 * annotation to be stored at all, because Room cannot persist a List column on its own.
 */
@Entity(tableName = "briefing_meta")
public class MDBriefingsMeta {

    /**
     * Room assigns a value on insert while this field is 0, so new instances can leave it unset.
     * None of the SerializedName keys below target it.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Gson matches each key against the JSON exactly, including case. A key that is missing from
     * the JSON leaves its list null rather than empty, so readers must check for null before
     * iterating.
     */
    @SerializedName("Bar")
    @TypeConverters(OptionsConverter.class)
    List<MDOptions> bar;

    @SerializedName("Cashiers")
    @TypeConverters(OptionsConverter.class)
    List<MDOptions> cashiers;

    /**
     * The Java name differs from the key here: the JSON Headwaiters key fills headWaiters, so
     * renaming the field is safe but changing the key is not.
     */
    @SerializedName("Headwaiters")
    @TypeConverters(OptionsConverter.class)
    List<MDOptions> headWaiters;

    /**
     * The JSON Waiters key fills waitersList, and its accessors are getWaitersList and
     * setWaitersList rather than anything named after the key.
     */
    @SerializedName("Waiters")
    @TypeConverters(OptionsConverter.class)
    List<MDOptions> waitersList;

    @SerializedName("Headchef")
    @TypeConverters(OptionsConverter.class)
    List<MDOptions> headChef;

    @SerializedName("Mains")
    @TypeConverters(OptionsConverter.class)
    List<MDOptions> mains;

    @SerializedName("ChefAssistants")
    @TypeConverters(OptionsConverter.class)
    List<MDOptions> chefAssistants;

    @SerializedName("Starters")
    @TypeConverters(OptionsConverter.class)
    List<MDOptions> starters;

    /**
     * The three floor sections are separate lists under FloorSection1 to FloorSection3, and each
     * one is converted and stored independently of the others.
     */
    @SerializedName("FloorSection1")
    @TypeConverters(OptionsConverter.class)
    List<MDOptions> floorSection1;

    @SerializedName("FloorSection2")
    @TypeConverters(OptionsConverter.class)
    List<MDOptions> floorSection2;

    @SerializedName("FloorSection3")
    @TypeConverters(OptionsConverter.class)
    List<MDOptions> floorSection3;

    @SerializedName("Desserts")
    @TypeConverters(OptionsConverter.class)
    List<MDOptions> desserts;

    @SerializedName("ChefPizza")
    @TypeConverters(OptionsConverter.class)
    List<MDOptions> chefPizza;

    @SerializedName("StirFry")
    @TypeConverters(OptionsConverter.class)
    List<MDOptions> stirFry;

    @SerializedName("DutyManager")
    @TypeConverters(OptionsConverter.class)
    List<MDOptions> dutyManager;

    /**
     * This key is lowercase, unlike the others. Its case must stay as it is, or the list stops
     * being filled.
     */
    @SerializedName("staff")
    @TypeConverters(OptionsConverter.class)
    List<MDOptions> staff;

    @SerializedName("Service")
    @TypeConverters(OptionsConverter.class)
    List<MDOptions> service;

    @SerializedName("DishWashers")
    @TypeConverters(OptionsConverter.class)
    List<MDOptions> dishWashers;

    /**
     * Getters and setters pass the field references straight through with no copy. Editing a
     * returned list changes this entity in memory before it is saved.
     */
    public int getId() {
        return id;
    }

    /**
     * Setting a nonzero id before insert makes Room use that value instead of generating one.
     */
    public void setId(int id) {
        this.id = id;
    }

    public List<MDOptions> getDutyManager() {
        return dutyManager;
    }

    public void setDutyManager(List<MDOptions> dutyManager) {
        this.dutyManager = dutyManager;
    }

    public List<MDOptions> getStaff() {
        return staff;
    }

    public void setStaff(List<MDOptions> staff) {
        this.staff = staff;
    }

    public List<MDOptions> getHeadWaiters() {
        return headWaiters;
    }

    public void setHeadWaiters(List<MDOptions> headWaiters) {
        this.headWaiters = headWaiters;
    }

    public List<MDOptions> getCashiers() {
        return cashiers;
    }

    public void setCashiers(List<MDOptions> cashiers) {
        this.cashiers = cashiers;
    }

    public List<MDOptions> getBar() {
        return bar;
    }

    public void setBar(List<MDOptions> bar) {
        this.bar = bar;
    }

    public List<MDOptions> getHeadChef() {
        return headChef;
    }

    public void setHeadChef(List<MDOptions> headChef) {
        this.headChef = headChef;
    }

    public List<MDOptions> getMains() {
        return mains;
    }

    public void setMains(List<MDOptions> mains) {
        this.mains = mains;
    }

    public List<MDOptions> getChefAssistants() {
        return chefAssistants;
    }

    public void setChefAssistants(List<MDOptions> chefAssistants) {
        this.chefAssistants = chefAssistants;
    }

    public List<MDOptions> getStarters() {
        return starters;
    }

    public void setStarters(List<MDOptions> starters) {
        this.starters = starters;
    }

    public List<MDOptions> getService() {
        return service;
    }

    public void setService(List<MDOptions> service) {
        this.service = service;
    }

    public List<MDOptions> getDesserts() {
        return desserts;
    }

    public void setDesserts(List<MDOptions> desserts) {
        this.desserts = desserts;
    }

    public List<MDOptions> getChefPizza() {
        return chefPizza;
    }

    public void setChefPizza(List<MDOptions> chefPizza) {
        this.chefPizza = chefPizza;
    }

    public List<MDOptions> getStirFry() {
        return stirFry;
    }

    public void setStirFry(List<MDOptions> stirFry) {
        this.stirFry = stirFry;
    }

    public List<MDOptions> getDishWashers() {
        return dishWashers;
    }

    public void setDishWashers(List<MDOptions> dishWashers) {
        this.dishWashers = dishWashers;
    }

    public List<MDOptions> getFloorSection1() {
        return floorSection1;
    }

    public void setFloorSection1(List<MDOptions> floorSection1) {
        this.floorSection1 = floorSection1;
    }

    public List<MDOptions> getFloorSection2() {
        return floorSection2;
    }

    public void setFloorSection2(List<MDOptions> floorSection2) {
        this.floorSection2 = floorSection2;
    }

    public List<MDOptions> getFloorSection3() {
        return floorSection3;
    }

    public void setFloorSection3(List<MDOptions> floorSection3) {
        this.floorSection3 = floorSection3;
    }

    public List<MDOptions> getWaitersList() {
        return waitersList;
    }

    public void setWaitersList(List<MDOptions> waitersList) {
        this.waitersList = waitersList;
    }
}
