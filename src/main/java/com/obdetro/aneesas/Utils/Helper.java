package com.obdetro.aneesas.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Modal.models.MDPermission;
import com.obdetro.aneesas.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

/**
 * App-wide helpers: permissions of the logged-in user, dialogs, toasts, date text and images.
 * Dates are shown as dd/MM/yyyy (what the date pickers write) and sent to the server as
 * yyyy-MM-dd; times are H:mm (what the time pickers write).
 */
public class Helper {

    private static final String DISPLAY_DATE = "dd/MM/yyyy";
    private static final String SERVER_DATE = "yyyy-MM-dd";
    private static final String TIME = "H:mm";

    private static Helper helper;

    /* permissions of the logged-in user, set at login and at start-up */
    public static List<MDPermission> permissions;

    public static ProgressDialog pDialog;

    /* SharedPreference key names */
    public String syncOption = "syncOption";
    public String syncOptionInterval = "syncOptionInterval";
    public String jobsDownloadDate = "jobsDownloadDate";
    public String aws_access_key = "aws_access_key";
    public String aws_secret_key = "aws_secret_key";
    /* an S3 endpoint to use instead of AWS (e.g. http://localhost:8080); unset means AWS */
    public String s3_endpoint = "s3_endpoint";

    public Helper() {
    }

    public static Helper getInstance() {
        if (helper == null)
            helper = new Helper();
        return helper;
    }

    /**
     * The user's permission row for a module id. When the id is not in the list, or no list is
     * loaded, a row with "0" everywhere is returned, so callers can parse it without a check.
     */
    public static MDPermission getPermission(String id) {
        if (permissions != null) {
            for (MDPermission permission : permissions) {
                if (permission != null && id != null && id.equals(permission.getPermissionid()))
                    return permission;
            }
        }
        MDPermission none = new MDPermission();
        none.setPermissionid(id);
        none.setCanView("0");
        none.setCanViewOwn("0");
        none.setCanEdit("0");
        none.setCanCreate("0");
        none.setCanDelete("0");
        return none;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null)
            return false;
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void ShowShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void ShowLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void setStatusBarColor(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        }
    }

    public static void hideKeyboard(Context context, View view) {
        if (view == null)
            return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /* a new record id: the current time in milliseconds followed by three random digits */
    public static String generateGlobalId() {
        return System.currentTimeMillis() + String.format(Locale.US, "%03d", new Random().nextInt(1000));
    }

    /* today as dd/MM/yyyy */
    public static String getCurrentDate() {
        return new SimpleDateFormat(DISPLAY_DATE, Locale.US).format(new Date());
    }

    /* today as dd/MM/yyyy in UK time */
    public static String getUKCurrentDate() {
        SimpleDateFormat format = new SimpleDateFormat(DISPLAY_DATE, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Europe/London"));
        return format.format(new Date());
    }

    /* now as H:mm */
    public static String getCurrentTime() {
        return getTime(0, 0);
    }

    /* now plus the given hours and minutes, as H:mm */
    public static String getTime(int addHours, int addMinutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, addHours);
        calendar.add(Calendar.MINUTE, addMinutes);
        return new SimpleDateFormat(TIME, Locale.US).format(calendar.getTime());
    }

    /**
     * d/M/yyyy or dd/MM/yyyy (as shown) to yyyy-MM-dd (as the server takes it). Empty input
     * gives "", and text that is not a shown date is returned unchanged.
     */
    public static String parseToServerDate(String date) {
        if (date == null || date.trim().isEmpty())
            return "";
        try {
            SimpleDateFormat input = new SimpleDateFormat("d/M/yyyy", Locale.US);
            input.setLenient(false);
            return new SimpleDateFormat(SERVER_DATE, Locale.US).format(input.parse(date.trim()));
        } catch (ParseException e) {
            return date;
        }
    }

    /* yyyy-MM-dd (a time part is ignored) to dd/MM/yyyy; anything else is returned unchanged */
    public static String getDisplayDate(String date) {
        if (date == null || date.trim().isEmpty())
            return "";
        try {
            SimpleDateFormat input = new SimpleDateFormat(SERVER_DATE, Locale.US);
            input.setLenient(false);
            Date parsed = input.parse(date.trim());
            return new SimpleDateFormat(DISPLAY_DATE, Locale.US).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /* a server timestamp (yyyy-MM-dd HH:mm:ss) as dd/MM/yyyy h:mm a; anything else unchanged */
    public static String getDateTime(String dateTime) {
        if (dateTime == null)
            return "";
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(dateTime.trim());
            return new SimpleDateFormat("dd/MM/yyyy h:mm a", Locale.US).format(parsed);
        } catch (ParseException e) {
            return dateTime;
        }
    }

    /* unix time in seconds to its day, dd/MM/yyyy */
    public String getDateFromTimeStamp(String timeStamp) {
        long seconds = Long.parseLong(timeStamp.trim());
        return new SimpleDateFormat(DISPLAY_DATE, Locale.US).format(new Date(seconds * 1000L));
    }

    /* a probe reading as plain text with one decimal, e.g. "72.5" */
    public static String formatReadingValue(double value) {
        return String.format(Locale.US, "%.1f", value);
    }

    /* the contents of a local file as Base64 text; "" when it cannot be read */
    public static String convertBase64(Context context, String path) {
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int offset = 0;
            int read;
            while (offset < bytes.length && (read = in.read(bytes, offset, bytes.length - offset)) != -1)
                offset += read;
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static void progressbar(Context context, String message) {
        pDialog = new ProgressDialog(context);
        pDialog.setMessage(message);
        pDialog.setCancelable(false);
        pDialog.show();
    }

    public void alert(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /* an alert that closes the activity on OK */
    public void alertFinish(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    activity.finish();
                })
                .show();
    }

    /* asked on back from a form: leaving drops what was typed */
    public void confirmDialog(HomeActivity activity, String title) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage("Are you sure you want to go back? Unsaved changes will be lost.")
                .setPositiveButton("Yes", (dialog, which) -> {
                    dialog.dismiss();
                    activity.backButtonPressed(title);
                })
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /* tells that a record is missing; with goBack, OK also leaves the screen titled title */
    public void recordNotFound(HomeActivity activity, String title, String message, boolean goBack) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    if (goBack)
                        activity.backButtonPressed(title);
                })
                .show();
    }

    /* a remote image */
    public void loadImage(Context context, String url, ImageView imageView) {
        // an image slot the forms saved as "" has nothing to show (Picasso refuses empty paths)
        if (url == null || url.isEmpty())
            return;
        Picasso.with(context).load(url).into(imageView);
    }

    /* a local image file */
    public void setImage(Context context, String path, ImageView imageView) {
        Picasso.with(context).load(new File(path)).into(imageView);
    }

    /**
     * Saves a camera bitmap as a JPEG in the app's external pictures folder (a path under
     * "storage", which marks local files for display and upload) and returns its file Uri.
     */
    public Uri toUri(Context context, Bitmap bitmap) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null)
            dir = context.getFilesDir();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Uri.fromFile(file);
    }
}
