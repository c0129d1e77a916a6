/*
 * Drives LoginActivity under Robolectric against the StubServer backend held by AppTest, covering
 * the email login of a first user, creating or resetting the passcode, the passcode login of users
 * already stored, and changing the endpoint URL. Each test opens the activity through startLogin
 * and acts through view ids that both login fragments share (username, password, login_button). It
 * waits on the asynchronous calls with waitFor before checking Room tables, AppPrefrences,
 * SharedPreference, toasts, dialogs and the next started activity. With no stored user the
 * container shows NewUserLogin. Tests needing the passcode login first log users in and then call
 * loggedOut, so the stored users remain and LoginFragment shows instead. storeOldRows before a
 * login and assertOldRowsCleared after it check that leftover rows are emptied.
 */
package com.obdetro.aneesas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Controller.LoginActivity;
import com.obdetro.aneesas.Controller.SplashActivity;
import com.obdetro.aneesas.Fragment.Login.LoginFragment;
import com.obdetro.aneesas.Fragment.Login.NewUserLogin;
import com.obdetro.aneesas.Fragment.Login.PasscodeFragment;
import com.obdetro.aneesas.Modal.models.MDJobs;
import com.obdetro.aneesas.Modal.models.MDQuickNotes;
import com.obdetro.aneesas.Modal.models.User;
import com.obdetro.aneesas.Shared.AppPrefrences;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.Utils.Helper;
import com.obdetro.aneesas.Utils.SharedPreference;
import com.obdetro.aneesas.retrofit.AppClient;
import com.obdetro.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LoginTest extends AppTest {

    /**
     * Logged in only by passcodeLoginOfTheChosenUserOpensHome, so that the spinner lists a second
     * stored user next to the manager.
     */
    private static final String WAITER_EMAIL = "waiter@riverside.example";

    @Test
    public void newUserLoginChecksEmailAndPassword() {
        LoginActivity login = startLogin();
        EditText email = login.findViewById(R.id.username);
        EditText password = login.findViewById(R.id.password);
        // Empty fields set an error on both inputs at once, not just on the first.
        signIn(login, "", "");
        assertEquals("Please enter username", email.getError().toString());
        assertEquals("Please enter password", password.getError().toString());
        // A username the form rejects sets only the username error and must never reach the
        // server.
        signIn(login, "manager.riverside.example", MANAGER_PASSWORD);
        assertEquals("Please enter valid username", email.getError().toString());
        // settle lets any pending work run, so the checks below prove that no request started: the
        // loading view stays hidden, the screen stays, and no user is saved.
        settle();
        assertEquals(View.GONE, login.findViewById(R.id.bookLoading).getVisibility());
        assertTrue(shown(login, R.id.loginContainer) instanceof NewUserLogin);
        assertTrue(AneesaDataBase.getInstance().userDao().getUsers().isEmpty());
    }

    @Test
    public void firstLoginStoresTheUserAndAsksToCreateAPasscode() {
        // Rows are stored before the first login so that assertOldRowsCleared has something the
        // login must remove.
        storeOldRows();
        LoginActivity login = startLogin();
        toPasscodeScreen(login);
        // Reaching the passcode screen means the login response was saved: exactly one user, the
        // server's staff record with id 1.
        List<User> users = AneesaDataBase.getInstance().userDao().getUsers();
        assertEquals(1, users.size());
        assertEquals("1", users.get(0).getStaffid());
        assertEquals("Alex", users.get(0).getFirstname());
        assertEquals(MANAGER_EMAIL, AppPrefrences.getInstance(app).getParentUser().getEmail());
        assertOldRowsCleared();
        SharedPreference sp = SharedPreference.getInstance(app);
        // The AWS keys from the login response are kept in SharedPreference under the key names
        // held by Helper.
        assertEquals("stub-access-key", sp.getString(Helper.getInstance().aws_access_key));
        assertEquals("stub-secret-key", sp.getString(Helper.getInstance().aws_secret_key));
        assertEquals("1", Helper.getPermission("1").getCanView());
        // The title tells which passcode flow the fragment chose; without a pass key it is the
        // create flow.
        assertEquals("Create Passcode", ((TextView) login.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void firstLoginOfAUserWithAPassKeyAsksToResetThePasscode() throws Exception {
        // Changes the server's live staff record before the login, so the response carries
        // new_pass_key and the fragment switches to the reset flow with a toast.
        serverStaff().get("1").addProperty("new_pass_key", "reset-requested");
        LoginActivity login = startLogin();
        toPasscodeScreen(login);
        assertEquals("Reset Passcode", ((TextView) login.findViewById(R.id.title)).getText().toString());
        assertEquals("Please reset your passcode.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstLoginWithAWrongPasswordShowsTheAlert() {
        LoginActivity login = startLogin();
        signIn(login, MANAGER_EMAIL, "wrong");
        // The alert comes only after the server's refusal arrives, so it is polled for instead of
        // read at once.
        waitFor("the alert", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Incorrect username or password please try again.", shadowOf(alert).getMessage().toString());
        // A refused login stores nothing: no user row, no parent user, and the email screen stays.
        assertTrue(AneesaDataBase.getInstance().userDao().getUsers().isEmpty());
        assertNull(AppPrefrences.getInstance(app).getParentUser());
        assertTrue(shown(login, R.id.loginContainer) instanceof NewUserLogin);
    }

    @Test
    public void creatingThePasscodeNeedsFourDigitsAndOpensHome() {
        LoginActivity login = startLogin();
        // The loading view shows while each call runs.
        View loading = login.findViewById(R.id.bookLoading);
        assertEquals(View.GONE, loading.getVisibility());
        signIn(login, MANAGER_EMAIL, MANAGER_PASSWORD);
        // The loading view shows as soon as the button is pressed, before the request finishes.
        assertEquals(View.VISIBLE, loading.getVisibility());
        waitFor("the passcode screen", () -> shown(login, R.id.loginContainer) instanceof PasscodeFragment);
        assertEquals(View.GONE, loading.getVisibility());
        EditText pin = login.findViewById(R.id.firstPinView);
        // Two digits are refused by a toast with no request; four digits go on to the server.
        pin.setText("12");
        login.findViewById(R.id.passcodeBtn).performClick();
        assertEquals("Please fill all fields.", ShadowToast.getTextOfLatestToast());
        pin.setText("4321");
        login.findViewById(R.id.passcodeBtn).performClick();
        assertEquals(View.VISIBLE, loading.getVisibility());
        // startedActivity gives the class of the next started activity, so null means Home has not
        // been opened yet.
        waitFor("Home", () -> startedActivity(login) != null);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(HomeActivity.class, startedActivity(login));
        assertEquals("Passcode updated successfully", ShadowToast.getTextOfLatestToast());
        // The passcode typed is sent to the server and kept in the staff record with id 1.
        assertEquals("4321", server.getRecord("staff", "1").get("passcode").getAsString());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aRefusedPasscodeShowsTheServersMessageAndStays() throws Exception {
        LoginActivity login = startLogin();
        toPasscodeScreen(login);
        // Removing staff 1 after the passcode screen opens makes the passcode update fail, and the
        // toast must carry the server's own message.
        serverStaff().remove("1");
        ((EditText) login.findViewById(R.id.firstPinView)).setText("4321");
        login.findViewById(R.id.passcodeBtn).performClick();
        waitFor("the message", () -> "No such user exists.".equals(ShadowToast.getTextOfLatestToast()));
        // After settling, no activity may have started and the passcode screen must still be
        // shown.
        settle();
        assertNull(startedActivity(login));
        assertTrue(shown(login, R.id.loginContainer) instanceof PasscodeFragment);
    }

    @Test
    public void passcodeLoginOfTheChosenUserOpensHome() throws Exception {
        // Two users are logged in and stored, then loggedOut drops the session, so the start
        // screen is the user list.
        loginAs(WAITER_EMAIL, "Waiter#2024");
        loginManager();
        loggedOut();
        storeOldRows();
        LoginActivity login = startLogin();
        assertTrue(shown(login, R.id.loginContainer) instanceof LoginFragment);
        Spinner spinner = login.findViewById(R.id.username);
        List<String> names = new ArrayList<>();
        // Reads every spinner label; position 0 is the prompt, not a user.
        for (int i = 0; i < spinner.getCount(); i++) names.add(spinner.getItemAtPosition(i).toString());
        assertEquals("Select User", names.get(0));
        assertTrue(names.contains("Alex Morgan") && names.contains("Sam Taylor"));
        // The position is looked up by name because the order of stored users is not fixed here.
        passcodeLogin(login, names.indexOf("Sam Taylor"), "5678");
        waitFor("Home", () -> startedActivity(login) != null);
        assertEquals(HomeActivity.class, startedActivity(login));
        assertTrue(AppPrefrences.getInstance(app).getBoolean("logged_status"));
        // The parent user becomes the chosen user, staff id 2, not the manager who logged in last.
        assertEquals("2", AppPrefrences.getInstance(app).getParentUser().getStaffid());
        // Permissions are reloaded for the chosen user: module 9 viewable, module 1 not, unlike
        // the manager's.
        assertEquals("1", Helper.getPermission("9").getCanView());
        assertEquals("0", Helper.getPermission("1").getCanView());
        assertOldRowsCleared();
    }

    @Test
    public void passcodeLoginRefusesWithoutUserEmptyOrWrongPasscode() throws Exception {
        loginManager();
        loggedOut();
        LoginActivity login = startLogin();
        // Position 0 is the prompt, so it counts as no user chosen and is refused by a toast.
        passcodeLogin(login, 0, "1234");
        assertEquals("Please select a user to login.", ShadowToast.getTextOfLatestToast());
        // An empty passcode sets a field error; no alert below shows that no request went out.
        passcodeLogin(login, 1, "");
        assertEquals("Enter Passcode for login.", ((EditText) login.findViewById(R.id.password)).getError().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // A wrong passcode reaches the server and gets its alert, and the session stays logged
        // out.
        passcodeLogin(login, 1, "0000");
        waitFor("the alert", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Incorrect pin code please try again.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(AppPrefrences.getInstance(app).getBoolean("logged_status"));
        assertNull(startedActivity(login));
        // With the backend unreachable the loading view stops and the error shows.
        server.stop();
        passcodeLogin(login, 1, MANAGER_PASSCODE);
        // String.valueOf turns a missing toast (null) into "null", so the poll keeps going instead
        // of throwing.
        waitFor("the error", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error"));
        assertEquals(View.GONE, login.findViewById(R.id.bookLoading).getVisibility());
    }

    @Test
    public void theNewLoginButtonOpensTheEmailLogin() throws Exception {
        loginManager();
        loggedOut();
        LoginActivity login = startLogin();
        // The new login button swaps the user list for the email login even though users are
        // stored.
        login.findViewById(R.id.new_login_button).performClick();
        assertTrue(shown(login, R.id.loginContainer) instanceof NewUserLogin);
    }

    @Test
    public void changingTheEndpointClearsTheDataAndRestarts() {
        storeOldRows();
        LoginActivity login = startLogin();
        // The settings icon opens the endpoint dialog filled in with the current host.
        login.findViewById(R.id.settingsIV).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText url = dialog.findViewById(R.id.urlSpinner);
        assertEquals(server.getHost(), url.getText().toString());
        // The start dialog's hosts are not on this dialog's list.
        url.setText("crm.company.example");
        dialog.findViewById(R.id.urlButton).performClick();
        // A refused host sets an error and leaves the client's base URL unchanged.
        assertEquals("Please enter a valid End Point URL.", url.getError().toString());
        assertEquals(server.getHost(), AppClient.getInstance(app).getBaseUrl());
        // An accepted host is only stored here; nothing contacts it until the app starts again.
        url.setText("crm.portal.example");
        dialog.findViewById(R.id.urlButton).performClick();
        // An accepted host becomes the base URL, the old rows are cleared, and the app restarts at
        // SplashActivity while this activity finishes.
        assertEquals("crm.portal.example", AppClient.getInstance(app).getBaseUrl());
        assertEquals("Url added successfully.", ShadowToast.getTextOfLatestToast());
        assertOldRowsCleared();
        assertEquals(SplashActivity.class, startedActivity(login));
        assertTrue(login.isFinishing());
    }

    /**
     * setup runs the activity to resumed; shown on the container runs before any test reads the
     * fragment's views.
     */
    private LoginActivity startLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shown(login, R.id.loginContainer);
        return login;
    }

    /** Types into the email login and presses its Login button. */
    private static void signIn(LoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.username)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
    }

    /**
     * Starts with an assertion that the email login is shown, so it only works while no user is
     * stored yet.
     */
    private static void toPasscodeScreen(LoginActivity login) {
        assertTrue(shown(login, R.id.loginContainer) instanceof NewUserLogin);
        signIn(login, MANAGER_EMAIL, MANAGER_PASSWORD);
        waitFor("the passcode screen", () -> shown(login, R.id.loginContainer) instanceof PasscodeFragment);
    }

    /** Chooses the spinner's item, types the passcode and presses Login. */
    private static void passcodeLogin(LoginActivity login, int user, String passcode) {
        ((Spinner) login.findViewById(R.id.username)).setSelection(user);
        // shown runs between choosing the user and typing, as startLogin does after setup, before
        // the fields are looked up.
        shown(login, R.id.loginContainer);
        ((EditText) login.findViewById(R.id.password)).setText(passcode);
        login.findViewById(R.id.login_button).performClick();
    }

    /** The users stay in Room, but nobody is logged in. */
    private void loggedOut() {
        // Helper.permissions is static and outlives the activity, so it is cleared too; later
        // permission checks then see only what the next login loads.
        AppPrefrences prefs = AppPrefrences.getInstance(app);
        prefs.putBoolean("logged_status", false);
        prefs.deleteParentUser();
        Helper.permissions = null;
    }

    /** Rows in two of the tables that a login clears. */
    private static void storeOldRows() {
        // One quick note found later by its global id and one job found later by the table being
        // empty.
        MDQuickNotes note = new MDQuickNotes();
        note.setGlobal_id("qn-old");
        AneesaDataBase.getInstance().quickNotesDao().insert(note);
        MDJobs job = new MDJobs();
        job.setJobId("job-old");
        AneesaDataBase.getInstance().jobsDao().insert(job);
    }

    private static void assertOldRowsCleared() {
        // A cleared quick note table gives null for the old global id; the jobs table must be
        // empty.
        assertNull(AneesaDataBase.getInstance().quickNotesDao().findByIdGB("qn-old"));
        assertTrue(AneesaDataBase.getInstance().jobsDao().getAllJobs().isEmpty());
    }

    /** The stand-in backend's live staff records, to set up a case its seed lacks. */
    @SuppressWarnings("unchecked")
    private Map<String, JsonObject> serverStaff() throws Exception {
        // Reads StubServer's private store by reflection: table name to id to record. The staff
        // map returned is live, so changes made to it shape the server's next responses.
        Field store = StubServer.class.getDeclaredField("store");
        store.setAccessible(true);
        return ((Map<String, Map<String, JsonObject>>) store.get(server)).get("staff");
    }
}
