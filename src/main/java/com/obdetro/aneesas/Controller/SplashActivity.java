/*
 * A startup screen that forces light mode, starts Stetho and Firebase Analytics, and routes the
 * user onward. When the client has no base URL, a dialog first asks for one and accepts only three
 * fixed host names. Otherwise, or after a valid entry, moveToNextActivity waits the splash delay
 * and then fetches an API token when the network is available. Whether the token call succeeds or
 * fails, and when offline without any call, the "logged_status" preference picks the next screen.
 * A logged-in user goes to Home after stored permissions and preference data load; anyone else
 * goes to Login.
 */
package com.obdetro.aneesas.Controller;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.facebook.stetho.Stetho;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rajeefmk.runtimepermissionhandler.PermissionUtils;
import com.obdetro.aneesas.Modal.models.MDToken;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Shared.AppPrefrences;
import com.obdetro.aneesas.Shared.Global;
import com.obdetro.aneesas.Utils.Helper;
import com.obdetro.aneesas.retrofit.ApiInterface;
import com.obdetro.aneesas.retrofit.AppClient;

import retrofit2.Call;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {
    /**
     * Request code 99 belongs to locationPermission; the literal 100 is shared by
     * someListOfPermissions and onRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    private static final int CAMERA_REQUEST = 101;
    private static final int STORAGE_REQUEST = 102;
    AppClient appClient;
    AppPrefrences appPrefrences;
    FirebaseAnalytics mFirebaseAnalytics;
    String[] runTimePermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Forces the light theme whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        Stetho.initializeWithDefaults(this);
        appClient = AppClient.getInstance(this);
        appPrefrences = AppPrefrences.getInstance(this);
        Helper.setStatusBarColor(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        SharedPreferences sharedpreferences = getSharedPreferences(Global.URL_FILE, Context.MODE_PRIVATE);
        String urlValidate = sharedpreferences.getString("url", "");
        // With no base URL, routing waits for the dialog, whose accept path calls
        // moveToNextActivity itself.
        if (appClient.getBaseUrl().isEmpty()) {
            alertDialogue(SplashActivity.this);
        } else {
            moveToNextActivity();
        }
    }

    public void moveToNextActivity() {
        // The no-argument Handler binds to the main looper here, and postDelayed waits
        // Global.SPLASH_DISPLAY_DELAY milliseconds.
        new Handler().postDelayed(() -> {
            // There are four outcomes. Logged in and online fetches a token, then Home. Logged in
            // and offline goes straight to Home. Logged out and online fetches a token, then
            // Login. Logged out and offline goes straight to Login.
            if (appPrefrences.getBoolean("logged_status")) {
                if (Helper.isNetworkAvailable(SplashActivity.this)) {
                    getToken();
                } else {
                    // Helper.permissions is loaded from the stored parent user before Home opens;
                    // both getToken callbacks repeat the same preparation.
                    Helper.permissions = appPrefrences.getParentUser().getPermissions();
                    AppPrefrences.getPrefData(getApplicationContext());

                    startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                    finish();
                }
            } else {
                if (Helper.isNetworkAvailable(this))
                    getToken();
                else {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    finish();
                }
            }
        }, Global.SPLASH_DISPLAY_DELAY);
    }

    private void getToken() {
        // enqueue is asynchronous, and on Android Retrofit delivers the callbacks on the main
        // thread, so starting activities there is allowed.
        ApiInterface apiInterface = AppClient.getClient().create(ApiInterface.class);
        Call<MDToken> listCall = apiInterface.getToken();
        listCall.enqueue(new retrofit2.Callback<MDToken>() {
            @Override
            public void onResponse(@NonNull Call<MDToken> call, @NonNull Response<MDToken> response) {
                MDToken tokenObj = response.body();
                // An unsuccessful response has a null body, which leaves the previous token in
                // place, but routing still goes ahead.
                if (tokenObj != null)
                    appClient.setApiToken(tokenObj.getToken());
                Log.e("------------", "token received");
                if (!appPrefrences.getBoolean("logged_status")) {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    finish();
                } else {
                    Helper.permissions = appPrefrences.getParentUser().getPermissions();
                    AppPrefrences.getPrefData(getApplicationContext());

                    startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                    finish();
                }
            }

            @Override
            public void onFailure(@NonNull Call<MDToken> call, @NonNull Throwable t) {
                Log.e("------------", "token : ");
                if (!appPrefrences.getBoolean("logged_status")) {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    finish();
                } else {
                    Helper.permissions = appPrefrences.getParentUser().getPermissions();
                    AppPrefrences.getPrefData(getApplicationContext());

                    startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                    finish();
                }
            }
        });
    }

    private void locationPermission() {
        if (PermissionUtils.hasPermission(this,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION},
                "To connect with nearby devices we want to know your location.",
                MY_PERMISSIONS_REQUEST_LOCATION)) {
            Helper.ShowShortToast(this, "Location permission needed.");
        }
    }


    private void someListOfPermissions() {

        // Requests runTimePermission under code 100 and then routes at once, without waiting for
        // the user's answer.
        PermissionUtils.hasPermission(this,
                runTimePermission,
                "",
                100);
        moveToNextActivity();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results that arrive after the activity has started finishing are ignored, because it has
        // already moved on.
        if (this.isFinishing()) {
            return;
        }
        if (requestCode == 100) {
            // Forwards only code-100 results to the library, with no callback.
            PermissionUtils.onRequestPermissionsResult(this,
                    100, permissions, grantResults, null);
        }
    }

    private void alertDialogue(Activity context) {
        View viewInflated = LayoutInflater.from(this).inflate(R.layout.url_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(viewInflated);
        builder.setTitle("Please enter a URL to continue");
        builder.setIcon(R.drawable.icon);
        AlertDialog dialog = builder.create();
        EditText urlInput = (EditText) viewInflated.findViewById(R.id.urlSpinner);
        Button goUrl = (Button) viewInflated.findViewById(R.id.urlButton);
        Button cancels = (Button) viewInflated.findViewById(R.id.cancel);
        // Cancel closes the dialog and finishes the splash screen without routing anywhere.
        cancels.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });

        goUrl.setOnClickListener(view -> {
            // Input equal to the current base URL, ignoring case, only closes the dialog and does
            // not route onward.
            if (appClient.getBaseUrl().equalsIgnoreCase(urlInput.getText().toString())) {
                dialog.dismiss();
            } else if (urlInput.getText().toString().equals("crm.company.example") ||
                    urlInput.getText().toString().equals("staging.company.example") ||
                    urlInput.getText().toString().equals("testcrm.company.example")) {
                String url = urlInput.getText().toString();
                if (!url.contains("http://"))
                    appClient.setBaseUrl(url);
                Helper.ShowShortToast(context, "Url added successfully.");
                dialog.dismiss();
                // Routing starts only after a valid URL has been stored.
                moveToNextActivity();
            } else {
                // Any other input keeps the dialog open and marks the field with an error.
                urlInput.setError("Please enter a valid End Point URL.");
            }
        });
        dialog.show();
        // Tapping outside does not close the dialog; Cancel does.
        dialog.setCanceledOnTouchOutside(false);
    }

}
