/*
 * Stand-in for PermissionsApi of the runtime permission helper library
 * (com.rajeefmk.runtimepermissionhandler). This is not the library's code: it is a small
 * replacement written from the app's calls. It holds the callback that PermissionUtils reports
 * grants and denials to.
 */
package com.rajeefmk.runtimepermissionhandler;

public class PermissionsApi {

    public interface PermissionCallback {
        void onPermissionGranted(int requestCode);

        void onPermissionDenied(int requestCode);
    }

    private static PermissionsApi instance;

    private PermissionCallback permissionCallback;

    public static synchronized PermissionsApi getInstance() {
        if (instance == null) {
            instance = new PermissionsApi();
        }
        return instance;
    }

    public void setPermissionCallback(PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    public PermissionCallback getPermissionCallback() {
        return permissionCallback;
    }
}
