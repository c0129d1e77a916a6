package com.obdetro.aneesas.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings stored as strings (sync option, sync interval, last download date, AWS keys).
 * The key names are the fields of Helper.
 */
public class SharedPreference {

    private static final String PREFS_NAME = "AneesasPreference";

    private static SharedPreference sharedPreference;
    private final SharedPreferences preferences;

    private SharedPreference(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreference getInstance(Context context) {
        if (sharedPreference == null)
            sharedPreference = new SharedPreference(context);
        return sharedPreference;
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /* "" for a key never set */
    public String getString(String key) {
        return preferences.getString(key, "");
    }
}
