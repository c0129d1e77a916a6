/*
 * Keeps the signed-in user's details and a few cached values in Android SharedPreferences, using
 * two access styles. Static methods take a Context and open a named file on each call:
 * MY_PREFS_NAME holds the user fields, and JOBS_ARRAY_PREFS_Name holds the damper dropdown
 * response. getPrefData copies the stored user fields into public static fields that other code
 * reads directly. Instance methods instead use the default preferences file through one editor
 * that getInstance creates, so getInstance must run before any instance method. The parent user
 * JSON, rota and boolean flags are therefore stored in a different file from the static user
 * fields.
 */
package com.obdetro.aneesas.Shared;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.obdetro.aneesas.Modal.models.User;

public class AppPrefrences {

    @SuppressLint("StaticFieldLeak")
    private static AppPrefrences appPrefrences;
    public static String session;
    public static String email;
    public static String userImage;
    public static String userName;
    public static String userId;
    public static String siteId;
    public static String groupId;
    public static String firstName;
    public static String lastName;
    public static String status;
    public static String city;
    Context context;
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public static AppPrefrences getInstance(Context context) {
        // The preferences and a single editor are created only with the first instance, and every
        // instance method reuses that editor and calls apply on it.
        if (appPrefrences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            editor = sharedPreferences.edit();
            appPrefrences = new AppPrefrences();
        }
        return appPrefrences;
    }


    public static void destroyObject() {

        // Only the instance is cleared; the static preferences and editor stay until the next
        // getInstance call replaces them.
        appPrefrences = null;
    }

    private static final String RESPONSE_Damper_DropDown = "RESPONSE_Damper_DropDown";

    /**
     * A key that was never stored reads as an empty string.
     */
    public static void getPrefData(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(ApplicationConstants.MY_PREFS_NAME, Context.MODE_PRIVATE);
        userName = prefs.getString("userName", "");
        session = prefs.getString("session", "");
        userImage = prefs.getString("userImage", "");
        userId = prefs.getString("userId", "");
        groupId = prefs.getString("groupId", "");
        firstName = prefs.getString("firstName", "");
        lastName = prefs.getString("lastName", "");
        status = prefs.getString("status", "");
        // siteId is not read from the file; it is set to the constant "1" on every load.
        siteId = "1";
        city = prefs.getString("city", "");
        email = prefs.getString("email", "");
    }


    /**
     * Keys are overwritten with empty strings rather than removed, so a later getPrefData gives
     * the same "" values as a fresh install. The static fields keep their old values until
     * getPrefData runs again.
     */
    public static void deleteuser(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(ApplicationConstants.MY_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("session", "");
        edit.putString("userName", "");
        edit.putString("userImage", "");
        edit.putString("userId", "");
        edit.putString("groupId", "");
        edit.putString("firstName", "");
        edit.putString("lastName", "");
        edit.putString("status", "");
        edit.putString("siteId", "");
        edit.putString("email", "");
        edit.putString("city", "");

        edit.apply();

    }


    public void setParentUser(User user) {
        Gson gson = new Gson();

        // A null user leaves any previously stored JSON as it was.
        if (user != null) {
            String Json = gson.toJson(user);
            editor.putString("user", Json);
            editor.apply();

        }
    }

    public void deleteParentUser() {
        // A null value removes the key, so a later getParentUser reads null and Gson returns null
        // rather than a User.
        editor.putString("user", null);
        editor.apply();
    }

    public User getParentUser() {
        Gson gson = new Gson();
        String json = sharedPreferences.getString("user", null);

        return gson.fromJson(json, User.class);
    }

    public void saveRota(String rota) {
        editor.putString("Rota", rota);
        editor.apply();
    }

    public String getRota() {
        // Returns "" when no rota has been saved.
        return sharedPreferences.getString("Rota", "");
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean getBoolean(String key) {
        // Absent keys read as false.
        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * Returns "" when no response has been cached.
     */
    public static String getDamperDropDownResp(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(ApplicationConstants.JOBS_ARRAY_PREFS_Name, Context.MODE_PRIVATE);
        return prefs.getString(RESPONSE_Damper_DropDown, "");
    }

    public static void setDamperDropDownResp(String resp, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(ApplicationConstants.JOBS_ARRAY_PREFS_Name, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(RESPONSE_Damper_DropDown, resp);
        edit.apply();
    }
}
