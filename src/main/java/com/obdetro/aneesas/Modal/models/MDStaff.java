/*
 * Room entity for the "staff" table whose fields Gson also fills from a staff JSON object. Room
 * takes each column name from the Java field, while Gson takes the key from SerializedName, so the
 * two differ for every camelCase field; for example, column lastLogin pairs with key "last_login".
 * staffid is the primary key, and isUpdate is a local-only column with no JSON mapping.
 * employerType is the only int among the mapped fields; everything else, including flags, dates
 * and rates, is kept as a raw String.
 */
package com.obdetro.aneesas.Modal.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One staff member in the "staff" table. employerType is 1 for permanent and 0 for temporary
 * staff.
 */
@Entity(tableName = "staff")
public class MDStaff {
    /**
     * Room requires a String primary key to be NonNull, so a staff row cannot be stored until
     * staffid is set, and two objects with the same staffid map to one row.
     */
    @NonNull
    @PrimaryKey
    @SerializedName("staffid")
    @Expose
    private String staffid;
    /**
     * This is the only field besides the primary key whose Java name is snake_case, so both its
     * column and its JSON key are global_id.
     */
    @SerializedName("global_id")
    @Expose
    private String global_id;
    /**
     * sites, defaultsite and siteid are three separate strings, and nothing in this class keeps
     * them consistent with one another.
     */
    @SerializedName("sites")
    @Expose
    private String sites;
    @SerializedName("defaultsite")
    @Expose
    private String defaultsite;
    @SerializedName("siteid")
    @Expose
    private String siteid;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * firstname and lastname are stored apart; this class never joins them into one name.
     */
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("facebook")
    @Expose
    private String facebook;
    @SerializedName("linkedin")
    @Expose
    private String linkedin;
    @SerializedName("phonenumber")
    @Expose
    private String phonenumber;
    @SerializedName("skype")
    @Expose
    private String skype;
    /**
     * password and passcode are stored exactly as the JSON gives them, each in its own column, and
     * because they carry Expose they are serialized like any other mapped field.
     */
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("passcode")
    @Expose
    private String passcode;
    /**
     * datecreated and createdOn are distinct fields with the keys "datecreated" and "created_on",
     * so filling one leaves the other untouched.
     */
    @SerializedName("datecreated")
    @Expose
    private String datecreated;
    /**
     * The column is profileImage and the JSON key is profile_image. Renaming the field changes the
     * Room column and the table schema, while the JSON mapping stays fixed by the annotation.
     */
    @SerializedName("profile_image")
    @Expose
    private String profileImage;
    @SerializedName("last_ip")
    @Expose
    private String lastIp;
    @SerializedName("last_login")
    @Expose
    private String lastLogin;
    @SerializedName("last_activity")
    @Expose
    private String lastActivity;
    @SerializedName("last_password_change")
    @Expose
    private String lastPasswordChange;
    @SerializedName("new_pass_key")
    @Expose
    private String newPassKey;
    @SerializedName("new_pass_key_requested")
    @Expose
    private String newPassKeyRequested;
    /**
     * admin, role and active are Strings, not booleans or ints, so code that tests them must
     * compare string values with equals rather than treat them as flags.
     */
    @SerializedName("admin")
    @Expose
    private String admin;
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("active")
    @Expose
    private String active;
    /**
     * defaultLanguage and direction are two independent strings; nothing here derives one from the
     * other.
     */
    @SerializedName("default_language")
    @Expose
    private String defaultLanguage;
    @SerializedName("direction")
    @Expose
    private String direction;
    @SerializedName("media_path_slug")
    @Expose
    private String mediaPathSlug;
    @SerializedName("is_not_staff")
    @Expose
    private String isNotStaff;
    /**
     * hourlyRate is left as text, so any caller that needs a number must parse it and handle null
     * when the key is missing, as well as any value that is not a number.
     */
    @SerializedName("hourly_rate")
    @Expose
    private String hourlyRate;
    /**
     * The three two-factor fields have no link in code: setting the code changes neither the
     * enabled value nor the requested value.
     */
    @SerializedName("two_factor_auth_enabled")
    @Expose
    private String twoFactorAuthEnabled;
    @SerializedName("two_factor_auth_code")
    @Expose
    private String twoFactorAuthCode;
    @SerializedName("two_factor_auth_code_requested")
    @Expose
    private String twoFactorAuthCodeRequested;
    @SerializedName("email_signature")
    @Expose
    private String emailSignature;
    /**
     * Each dashboard widget setting is kept as one opaque string; any list inside it is not parsed
     * here.
     */
    @SerializedName("dashboard_widgets_order")
    @Expose
    private String dashboardWidgetsOrder;
    @SerializedName("dashboard_widgets_visibility")
    @Expose
    private String dashboardWidgetsVisibility;
    /**
     * These audit strings are copied as-is from the payload, and the setters never stamp them with
     * the current time or user.
     */
    @SerializedName("created_on")
    @Expose
    private String createdOn;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    @SerializedName("modified_on")
    @Expose
    private String modifiedOn;
    @SerializedName("modified_by")
    @Expose
    private String modifiedBy;
    /**
     * isDeleted is a String like the other flags, so a deleted row is still a row here, and its
     * value must be compared as text.
     */
    @SerializedName("is_deleted")
    @Expose
    private String isDeleted;
    /**
     * This local bookkeeping column has neither SerializedName nor Expose, so a Gson built with
     * excludeFieldsWithoutExposeAnnotation neither reads nor writes it. Either way it starts false
     * on a new object until it is set.
     */
    private boolean isUpdate;
    /**
     * Because this is an int, a payload without employer_type leaves it at 0, which the class
     * comment reads as temporary staff. Gson still accepts a quoted number such as "1", but fails
     * the whole parse on a non-numeric value.
     */
    @SerializedName("employer_type")
    @Expose
    private int employerType;
    @SerializedName("employer_title")
    @Expose
    private String employerTitle;

    /**
     * Both Room and Gson build the object through this empty constructor and only then fill in the
     * fields.
     */
    public MDStaff() {
    }

    /**
     * Although declared NonNull, this returns null on an object made by the empty constructor
     * until staffid is set or parsed.
     */
    @NonNull
    public String getStaffid() {
        return staffid;
    }

    public void setStaffid(@NonNull String staffid) {
        this.staffid = staffid;
    }

    public String getGlobal_id() {
        return global_id;
    }

    public void setGlobal_id(String global_id) {
        this.global_id = global_id;
    }

    public String getSites() {
        return sites;
    }

    public void setSites(String sites) {
        this.sites = sites;
    }

    public String getDefaultsite() {
        return defaultsite;
    }

    public void setDefaultsite(String defaultsite) {
        this.defaultsite = defaultsite;
    }

    public String getSiteid() {
        return siteid;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getLinkedin() {
        return linkedin;
    }

    public void setLinkedin(String linkedin) {
        this.linkedin = linkedin;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getSkype() {
        return skype;
    }

    public void setSkype(String skype) {
        this.skype = skype;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPasscode() {
        return passcode;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    public String getDatecreated() {
        return datecreated;
    }

    public void setDatecreated(String datecreated) {
        this.datecreated = datecreated;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getLastIp() {
        return lastIp;
    }

    public void setLastIp(String lastIp) {
        this.lastIp = lastIp;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public String getLastActivity() {
        return lastActivity;
    }

    public void setLastActivity(String lastActivity) {
        this.lastActivity = lastActivity;
    }

    public String getLastPasswordChange() {
        return lastPasswordChange;
    }

    public void setLastPasswordChange(String lastPasswordChange) {
        this.lastPasswordChange = lastPasswordChange;
    }

    public String getNewPassKey() {
        return newPassKey;
    }

    public void setNewPassKey(String newPassKey) {
        this.newPassKey = newPassKey;
    }

    public String getNewPassKeyRequested() {
        return newPassKeyRequested;
    }

    public void setNewPassKeyRequested(String newPassKeyRequested) {
        this.newPassKeyRequested = newPassKeyRequested;
    }

    public String getAdmin() {
        return admin;
    }

    public void setAdmin(String admin) {
        this.admin = admin;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    public void setDefaultLanguage(String defaultLanguage) {
        this.defaultLanguage = defaultLanguage;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getMediaPathSlug() {
        return mediaPathSlug;
    }

    public void setMediaPathSlug(String mediaPathSlug) {
        this.mediaPathSlug = mediaPathSlug;
    }

    public String getIsNotStaff() {
        return isNotStaff;
    }

    public void setIsNotStaff(String isNotStaff) {
        this.isNotStaff = isNotStaff;
    }

    public String getHourlyRate() {
        return hourlyRate;
    }

    public void setHourlyRate(String hourlyRate) {
        this.hourlyRate = hourlyRate;
    }

    public String getTwoFactorAuthEnabled() {
        return twoFactorAuthEnabled;
    }

    public void setTwoFactorAuthEnabled(String twoFactorAuthEnabled) {
        this.twoFactorAuthEnabled = twoFactorAuthEnabled;
    }

    public String getTwoFactorAuthCode() {
        return twoFactorAuthCode;
    }

    public void setTwoFactorAuthCode(String twoFactorAuthCode) {
        this.twoFactorAuthCode = twoFactorAuthCode;
    }

    public String getTwoFactorAuthCodeRequested() {
        return twoFactorAuthCodeRequested;
    }

    public void setTwoFactorAuthCodeRequested(String twoFactorAuthCodeRequested) {
        this.twoFactorAuthCodeRequested = twoFactorAuthCodeRequested;
    }

    public String getEmailSignature() {
        return emailSignature;
    }

    public void setEmailSignature(String emailSignature) {
        this.emailSignature = emailSignature;
    }

    public String getDashboardWidgetsOrder() {
        return dashboardWidgetsOrder;
    }

    public void setDashboardWidgetsOrder(String dashboardWidgetsOrder) {
        this.dashboardWidgetsOrder = dashboardWidgetsOrder;
    }

    public String getDashboardWidgetsVisibility() {
        return dashboardWidgetsVisibility;
    }

    public void setDashboardWidgetsVisibility(String dashboardWidgetsVisibility) {
        this.dashboardWidgetsVisibility = dashboardWidgetsVisibility;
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
     * This accessor pair keeps the field's own name (getIsUpdate, setIsUpdate) instead of the
     * isUpdate()/setUpdate() form that MDSurveyAns and MDTasks use for the same flag.
     */
    public boolean getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    /**
     * The class comment gives 1 and 0 as the meaningful values, but any int from the payload or a
     * caller is returned as it was stored.
     */
    public int getEmployerType() {
        return employerType;
    }

    public void setEmployerType(int employerType) {
        this.employerType = employerType;
    }

    /**
     * employerTitle is independent of employerType, so setting one never updates the other.
     */
    public String getEmployerTitle() {
        return employerTitle;
    }

    public void setEmployerTitle(String employerTitle) {
        this.employerTitle = employerTitle;
    }
}
