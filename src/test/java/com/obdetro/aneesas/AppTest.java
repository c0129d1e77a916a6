package com.obdetro.aneesas;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Controller.LoginActivity;
import com.obdetro.aneesas.Fragment.ListingFragment.ListingFragment;
import com.obdetro.aneesas.Fragment.Notifications.NotificationsFragment;
import com.obdetro.aneesas.Modal.GridItem;
import com.obdetro.aneesas.Modal.models.Meta;
import com.obdetro.aneesas.Modal.models.User;
import com.obdetro.aneesas.Shared.AppPrefrences;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.SyncData.DownloadData;
import com.obdetro.aneesas.SyncData.JobsSyncDownload;
import com.obdetro.aneesas.SyncData.SyncData;
import com.obdetro.aneesas.Utils.Helper;
import com.obdetro.aneesas.Utils.SharedPreference;
import com.obdetro.aneesas.retrofit.ApiInterface;
import com.obdetro.aneesas.retrofit.AppClient;
import com.obdetro.stubserver.StubServer;
import com.rajeefmk.runtimepermissionhandler.PermissionsApi;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import uk.co.etiltd.thermalib.ThermaLib;

/**
 * Base of the app's tests: a fresh stand-in backend per test, the app's stored base URL pointed at
 * it (the setting a person uses), and the app's singletons forgotten between tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String MANAGER_EMAIL = "manager@riverside.example";
    public static final String MANAGER_PASSWORD = "Manager#2024";
    public static final String MANAGER_PASSCODE = "1234";

    protected StubServer server;
    protected Application app;
    private ActivityController<HomeActivity> homeController;

    @Before
    public void startBackend() throws Exception {
        resetSingletons();
        app = RuntimeEnvironment.getApplication();
        server = StubServer.start(0);
        AppClient.getInstance(app).setBaseUrl(server.getHost());
    }

    @After
    public void stopBackend() {
        // Ends the home screen so that its lists stop observing Room before the next test.
        if (homeController != null) homeController.pause().stop().destroy();
        server.stop();
        AneesaDataBase.getInstance().close();
        resetSingletons();
    }

    /** Nulls the static object fields (singletons and the screens they hold) of the app's classes. */
    private static void resetSingletons() {
        Class<?>[] classes = {AppClient.class, AppPrefrences.class, SharedPreference.class, Helper.class,
                AneesaDataBase.class, HomeActivity.class, LoginActivity.class, SyncData.class,
                JobsSyncDownload.class, DownloadData.class, ListingFragment.class, NotificationsFragment.class,
                PermissionsApi.class};
        for (Class<?> c : classes) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) && !Modifier.isFinal(m) && !f.getType().isPrimitive()
                        && f.getType() != String.class) {
                    try {
                        f.setAccessible(true);
                        f.set(null, null);
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
        ThermaLib.reset();
    }

    /** Runs the main looper (and its clock) until the condition holds, for at most 20 seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Lets pending work run for a while (the backend's answers, posted tasks). */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Logs the seeded manager in the way the login screens leave the app: the user from the backend
     * stored in Room and as the parent user, logged_status set, the permissions loaded, and today
     * counted as synced.
     */
    protected User loginAs(String email, String password) throws Exception {
        ApiInterface api = AppClient.getClient().create(ApiInterface.class);
        AppClient.getInstance(app).setApiToken(api.getToken().execute().body().getToken());
        Meta meta = api.getUser(AppClient.getInstance(app).getHeaders(), email, password).execute().body();
        assertNotNull(meta);
        User user = meta.getData();
        AneesaDataBase.getInstance().userDao().insertUser(user);
        AppPrefrences prefs = AppPrefrences.getInstance(app);
        prefs.setParentUser(user);
        prefs.putBoolean("logged_status", true);
        Helper.permissions = user.getPermissions();
        return user;
    }

    protected User loginManager() throws Exception {
        return loginAs(MANAGER_EMAIL, MANAGER_PASSWORD);
    }

    /**
     * Starts HomeActivity as after a login. With firstDownload it makes the first full download
     * that a first start does and waits for the jobs; without it the day is only stamped synced.
     */
    protected HomeActivity startHome(boolean firstDownload) {
        AppPrefrences.getInstance(app).putBoolean("IsFirstTime", !firstDownload);
        SharedPreference sp = SharedPreference.getInstance(app);
        Helper helper = Helper.getInstance();
        sp.putString(helper.jobsDownloadDate, helper.getDateFromTimeStamp(System.currentTimeMillis() / 1000 + ""));
        if (!firstDownload) sp.putString(helper.syncOption, "0");
        homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeController.get();
        if (firstDownload) {
            waitFor("the first download", () -> !AneesaDataBase.getInstance().jobsDao().getAllJobs().isEmpty());
            settle();
        }
        return home;
    }

    /** The fragment shown in the activity's container. */
    public static Fragment shown(FragmentActivity activity, int containerId) {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    /** The app's Room database. */
    public static AneesaDataBase db() {
        return AneesaDataBase.getInstance();
    }

    /** Runs the main looper's tasks that are due now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment shown in HomeActivity's content container. */
    public static Fragment content(HomeActivity home) {
        return shown(home, R.id.contentContainer);
    }

    /** The fragment shown in HomeActivity's content container, which must be of the given type. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T screen(HomeActivity home, Class<T> type) {
        Fragment f = content(home);
        assertTrue("shown: " + f, type.isInstance(f));
        return (T) f;
    }

    /** HomeActivity's drawer item with the given id. */
    public static MenuItem drawerItem(HomeActivity home, int itemId) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        return nav.getMenu().findItem(itemId);
    }

    /** Picks a drawer item as a tap on it does. */
    public static void drawer(HomeActivity home, int itemId) {
        home.onNavigationItemSelected(drawerItem(home, itemId));
        idle();
    }

    /** The names of the tiles on the fragment's grid (R.id.home_grid). */
    public static List<String> tiles(Fragment f) {
        GridView grid = view(f, R.id.home_grid);
        ListAdapter adapter = grid.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            names.add(((GridItem) adapter.getItem(i)).getName());
        }
        return names;
    }

    /** Taps the tile with the given name on the fragment's grid. */
    public static void tapTile(Fragment f, String name) {
        GridView grid = view(f, R.id.home_grid);
        int i = tiles(f).indexOf(name);
        assertTrue("no tile " + name, i >= 0);
        grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
        idle();
    }

    /** The view with the given id on the fragment's screen. */
    public static <V extends View> V view(Fragment f, int id) {
        V v = f.requireView().findViewById(id);
        assertNotNull(v);
        return v;
    }

    /** Clicks the view with the given id, which must handle the click. */
    public static void click(Fragment f, int id) {
        assertTrue(view(f, id).performClick());
        idle();
    }

    public static void type(Fragment f, int id, String text) {
        EditText e = view(f, id);
        e.setText(text);
    }

    public static String text(Fragment f, int id) {
        return ((TextView) view(f, id)).getText().toString();
    }

    /** Selects the spinner's item with the given text. */
    public static void select(Fragment f, int spinnerId, String item) {
        Spinner s = view(f, spinnerId);
        for (int i = 0; i < s.getCount(); i++) {
            if (item.equals(String.valueOf(s.getItemAtPosition(i)))) {
                s.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError(item + " not in spinner");
    }

    public static String selected(Fragment f, int spinnerId) {
        return String.valueOf(((Spinner) view(f, spinnerId)).getSelectedItem());
    }

    /** Measures and lays out the list on a tall screen, so that its rows are bound. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    /** The rows of a list screen's RecyclerView (R.id.list_layout), laid out. */
    public static RecyclerView list(Fragment listing) {
        return laidOut(view(listing, R.id.list_layout));
    }

    /** Taps the list screen's row whose title is the given text. */
    public static void tapRow(Fragment listing, String title) {
        RecyclerView list = list(listing);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.disposalName)).getText().toString())) {
                assertTrue(row.findViewById(R.id.clickLisnear).performClick());
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Picks a date in the DatePickerDialog the last click opened. */
    public static void pickDate(int year, int month0, int day) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.updateDate(year, month0, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Writes a small PNG picture to the file, as a photo on the device, and returns the file. */
    public static File writePicture(File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The activity that the given one started last, or null. */
    public static Class<?> startedActivity(Activity activity) {
        android.content.Intent intent = shadowOf(activity).peekNextStartedActivity();
        if (intent == null || intent.getComponent() == null) return null;
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
