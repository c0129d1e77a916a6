/*
 * Stand-in for demo.Logger from the Epson LW-Print sample app. This is not Epson's code: it is a
 * small replacement written from the app's calls; it writes to android.util.Log.
 */
package demo;

import android.util.Log;

public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void w(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
    }
}
