/*
 * Checks how SplashActivity routes at launch and how its end-point URL dialog accepts or refuses a
 * host. The routing tests build the splash with Robolectric, wait until it has started another
 * activity and then assert which one. The URL tests first clear the stored base URL through
 * AppClient so the dialog appears, type a host with typeUrl and read the outcome from the stored
 * base URL, the latest toast and the field's error. goOffline swaps the shadow connectivity
 * manager's active network for a disconnected Wi-Fi one, so routing after an accepted host makes
 * no network call.
 */
package com.obdetro.aneesas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Controller.LoginActivity;
import com.obdetro.aneesas.Controller.SplashActivity;
import com.obdetro.aneesas.Utils.Helper;
import com.obdetro.aneesas.retrofit.AppClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTest {

    @Test
    public void startWithoutUserGoesToLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The routing can finish after setup returns, so the test polls until some activity has
        // been started instead of asserting at once.
        waitFor("routing", () -> startedActivity(splash) != null);
        assertEquals(LoginActivity.class, startedActivity(splash));
        // The splash finishes itself once it has routed, so it does not stay on the back stack.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startLoggedInGoesToHome() throws Exception {
        // With a manager logged in before the splash is built, the same routing lands on
        // HomeActivity instead.
        loginManager();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("routing", () -> startedActivity(splash) != null);
        assertEquals(HomeActivity.class, startedActivity(splash));
    }

    @Test
    public void urlDialogStoresAnAcceptedHostAndRoutesOn() {
        // The accepted hosts are not this machine: offline, the routing makes no call.
        goOffline();
        // This runs after goOffline, so the splash already sees no network when the dialog is
        // answered.
        SplashActivity splash = startWithoutUrl();
        // Confirms the shadowed network state reaches the app's own network check before the host
        // is typed.
        assertFalse(Helper.isNetworkAvailable(splash));
        EditText url = typeUrl("crm.company.example");
        // The accepted host is stored exactly as typed, with no scheme added.
        assertEquals("crm.company.example", AppClient.getInstance(app).getBaseUrl());
        assertEquals("Url added successfully.", ShadowToast.getTextOfLatestToast());
        // No error on the field means the host passed validation.
        assertNull(url.getError());
        waitFor("routing", () -> startedActivity(splash) != null);
        assertEquals(LoginActivity.class, startedActivity(splash));
    }

    @Test
    public void urlDialogRefusesOtherHosts() {
        SplashActivity splash = startWithoutUrl();
        // The stand-in's own host and the login screen's hosts are not on the start dialog's list.
        for (String host : new String[]{server.getHost(), "crm.portal.example"}) {
            EditText url = typeUrl(host);
            assertEquals("Please enter a valid End Point URL.", url.getError().toString());
        }
        // The base URL is still the empty value set by startWithoutUrl, so neither refusal stored
        // anything.
        assertEquals("", AppClient.getInstance(app).getBaseUrl());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Pending work is run first, so a late routing would show up; a null result after it means
        // the splash never left.
        settle();
        assertNull(startedActivity(splash));
    }

    private SplashActivity startWithoutUrl() {
        // Clearing the base URL before the activity is built is what makes the splash ask for one.
        AppClient.getInstance(app).setBaseUrl("");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The title check ensures the latest dialog is the URL prompt and not some other dialog.
        assertEquals("Please enter a URL to continue", shadowOf(dialog).getTitle().toString());
        return splash;
    }

    /** Types the host into the showing URL dialog and presses its OK button. */
    private static EditText typeUrl(String host) {
        // Relies on the URL prompt being the most recently shown dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText url = dialog.findViewById(R.id.urlSpinner);
        url.setText(host);
        // The OK button lives in the dialog's custom layout, so it is clicked by id rather than
        // through AlertDialog's button slots.
        dialog.findViewById(R.id.urlButton).performClick();
        return url;
    }

    private void goOffline() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // A non-null NetworkInfo that reports DISCONNECTED, which differs from having no active
        // network at all.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
    }
}
