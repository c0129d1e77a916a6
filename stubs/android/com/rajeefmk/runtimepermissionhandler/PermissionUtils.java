/*
 * Stand-in for PermissionUtils of the runtime permission helper library
 * (com.rajeefmk.runtimepermissionhandler). This is not the library's code: it is a small
 * replacement written from the app's calls. It checks runtime permissions with
 * ContextCompat.checkSelfPermission, requests the missing ones with
 * ActivityCompat.requestPermissions, and reports the answer to a PermissionsApi.PermissionCallback.
 */
package com.rajeefmk.runtimepermissionhandler;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * Returns true when every permission is already granted. Otherwise the missing ones are
     * requested with requestCode and false is returned; the answer arrives in the activity's
     * onRequestPermissionsResult. The rationale message is not shown by this stand-in.
     */
    public static boolean hasPermission(Activity activity, String[] permissions, String rationaleMessage, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }

    /**
     * Reports onPermissionGranted when every result is a grant, else onPermissionDenied. The
     * callback is the one passed in, or, when that is null, the one set on PermissionsApi.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults, PermissionsApi.PermissionCallback callback) {
        if (callback == null) {
            callback = PermissionsApi.getInstance().getPermissionCallback();
        }
        if (callback == null) {
            return;
        }
        boolean granted = grantResults != null && grantResults.length > 0;
        if (grantResults != null) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
        }
        if (granted) {
            callback.onPermissionGranted(requestCode);
        } else {
            callback.onPermissionDenied(requestCode);
        }
    }
}
