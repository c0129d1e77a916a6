/*
 * Gson model for a response that groups Jobs lists under category keys, with one List field per
 * key and a getter and setter for each. The JSON key, not the field name, decides where each list
 * goes, and several keys contain spaces, an ampersand or hyphens. A key absent from the JSON
 * leaves its field null rather than empty, so each getter's result needs a null check. Java
 * serialization of this class also needs every Jobs element to be Serializable.
 */
package com.obdetro.aneesas.Modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Jobsdata implements Serializable {

    @SerializedName("two_weekly")
    @Expose
    private List<Jobs> twoWeekly = null;
    @SerializedName("weekly")
    @Expose
    private List<Jobs> weekly = null;

    public List<Jobs> getTwoWeekly() {
        return twoWeekly;
    }

    public void setTwoWeekly(List<Jobs> twoWeekly) {
        this.twoWeekly = twoWeekly;
    }

    public List<Jobs> getWeekly() {
        return weekly;
    }

    public void setWeekly(List<Jobs> weekly) {
        this.weekly = weekly;
    }



    /**
     * Only the keys two_weekly, weekly and cleaning_jobs use snake_case; the keys that follow are
     * title-case phrases that must match the JSON text exactly.
     */
    @SerializedName("cleaning_jobs")
    @Expose
    private List<Jobs> cleaningJobs = null;
    /**
     * The field name is spelled foodPrepration, while the JSON key is "Food Preparation"; the
     * getter and setter follow the field spelling.
     */
    @SerializedName("Food Preparation")
    @Expose
    private List<Jobs> foodPrepration = null;
    @SerializedName("Cooking Temp")
    @Expose
    private List<Jobs> cookingTemp = null;
    @SerializedName("Restaurants Cleaning")
    @Expose
    private List<Jobs> restaurantsCleaning = null;
    @SerializedName("Toilet Hygiene")
    @Expose
    private List<Jobs> toiletHygiene = null;
    @SerializedName("Basement Cleaning")
    @Expose
    private List<Jobs> basementCleaning = null;
    @SerializedName("Maintenance")
    @Expose
    private List<Jobs> maintenance = null;
    /**
     * The key ends with a space, so JSON sending "Fridge and Freezer Temp" without the trailing
     * space leaves this list null.
     */
    @SerializedName("Fridge and Freezer Temp ")
    @Expose
    private List<Jobs> fridgeAndFreezerTemp = null;
    @SerializedName("Bar and Buffet Temp")
    @Expose
    private List<Jobs> barAndBuffetTemp = null;
    /**
     * This key, and the "Hot-holding Desserts " key below it, end with a space, and the match is
     * exact; "Hot-holding Main Course" has no trailing space.
     */
    @SerializedName("Hot-holding Starters ")
    @Expose
    private List<Jobs> hotHoldingStarters = null;
    @SerializedName("Hot-holding Desserts ")
    @Expose
    private List<Jobs> hotHoldingDesserts = null;
    @SerializedName("Hot-holding Main Course")
    @Expose
    private List<Jobs> hotHoldingMainCourse = null;
    @SerializedName("Re-heating Temp")
    @Expose
    private List<Jobs> reHeatingTemp = null;
    @SerializedName("Closing Checks")
    @Expose
    private List<Jobs> closingChecks = null;
    @SerializedName("Administrative Jobs")
    @Expose
    private List<Jobs> administrativeJobs = null;

    @SerializedName("Calendar Events")
    @Expose
    private List<Jobs> calendarEvents = null;
    /**
     * The JSON key contains an ampersand that is absent from the field name barDailyChecks.
     */
    @SerializedName("Bar & Daily Checks")
    @Expose
    private List<Jobs> barDailyChecks = null;

    public List<Jobs> getCleaningJobs() {
        return cleaningJobs;
    }

    public void setCleaningJobs(List<Jobs> cleaningJobs) {
        this.cleaningJobs = cleaningJobs;
    }

    public List<Jobs> getFoodPrepration() {
        return foodPrepration;
    }

    public void setFoodPrepration(List<Jobs> foodPrepration) {
        this.foodPrepration = foodPrepration;
    }

    public List<Jobs> getCookingTemp() {
        return cookingTemp;
    }

    public void setCookingTemp(List<Jobs> cookingTemp) {
        this.cookingTemp = cookingTemp;
    }

    public List<Jobs> getRestaurantsCleaning() {
        return restaurantsCleaning;
    }

    public void setRestaurantsCleaning(List<Jobs> restaurantsCleaning) {
        this.restaurantsCleaning = restaurantsCleaning;
    }

    public List<Jobs> getToiletHygiene() {
        return toiletHygiene;
    }

    public void setToiletHygiene(List<Jobs> toiletHygiene) {
        this.toiletHygiene = toiletHygiene;
    }

    public List<Jobs> getBasementCleaning() {
        return basementCleaning;
    }

    public void setBasementCleaning(List<Jobs> basementCleaning) {
        this.basementCleaning = basementCleaning;
    }

    public List<Jobs> getMaintenance() {
        return maintenance;
    }

    public void setMaintenance(List<Jobs> maintenance) {
        this.maintenance = maintenance;
    }

    public List<Jobs> getFridgeAndFreezerTemp() {
        return fridgeAndFreezerTemp;
    }

    public void setFridgeAndFreezerTemp(List<Jobs> fridgeAndFreezerTemp) {
        this.fridgeAndFreezerTemp = fridgeAndFreezerTemp;
    }

    public List<Jobs> getBarAndBuffetTemp() {
        return barAndBuffetTemp;
    }

    public void setBarAndBuffetTemp(List<Jobs> barAndBuffetTemp) {
        this.barAndBuffetTemp = barAndBuffetTemp;
    }

    public List<Jobs> getHotHoldingStarters() {
        return hotHoldingStarters;
    }

    public void setHotHoldingStarters(List<Jobs> hotHoldingStarters) {
        this.hotHoldingStarters = hotHoldingStarters;
    }

    public List<Jobs> getHotHoldingDesserts() {
        return hotHoldingDesserts;
    }

    public void setHotHoldingDesserts(List<Jobs> hotHoldingDesserts) {
        this.hotHoldingDesserts = hotHoldingDesserts;
    }

    public List<Jobs> getHotHoldingMainCourse() {
        return hotHoldingMainCourse;
    }

    public void setHotHoldingMainCourse(List<Jobs> hotHoldingMainCourse) {
        this.hotHoldingMainCourse = hotHoldingMainCourse;
    }

    public List<Jobs> getReHeatingTemp() {
        return reHeatingTemp;
    }

    public void setReHeatingTemp(List<Jobs> reHeatingTemp) {
        this.reHeatingTemp = reHeatingTemp;
    }

    public List<Jobs> getClosingChecks() {
        return closingChecks;
    }

    public void setClosingChecks(List<Jobs> closingChecks) {
        this.closingChecks = closingChecks;
    }

    public List<Jobs> getAdministrativeJobs() {
        return administrativeJobs;
    }

    public void setAdministrativeJobs(List<Jobs> administrativeJobs) {
        this.administrativeJobs = administrativeJobs;
    }

    public List<Jobs> getCalendarEvents() {
        return calendarEvents;
    }

    public void setCalendarEvents(List<Jobs> calendarEvents) {
        this.calendarEvents = calendarEvents;
    }

    public List<Jobs> getBarDailyChecks() {
        return barDailyChecks;
    }

    public void setBarDailyChecks(List<Jobs> barDailyChecks) {
        this.barDailyChecks = barDailyChecks;
    }
}
