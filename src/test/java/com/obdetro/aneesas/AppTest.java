package com.obdetro.aneesas;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Controller.LoginActivity;
import com.obdetro.aneesas.Fragment.ListingFragment.ListingFragment;
import com.obdetro.aneesas.Fragment.Notifications.NotificationsFragment;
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

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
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
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(containerId);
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
