/*
 * Stand-in for com.epson.lwprint.sdk.LWPrintLogger from the Epson LW-Print SDK. This is not Epson's
 * code: it is a small replacement written from the app's calls; it writes to android.util.Log.
 */
package com.epson.lwprint.sdk;

import android.util.Log;

public class LWPrintLogger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
