/*
 * Stand-in for the Firebase Analytics SDK class com.google.firebase.analytics.FirebaseAnalytics.
 * This is not Google's code: it is a small replacement written from the app's only call,
 * getInstance(Context). It records and sends nothing.
 */
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
