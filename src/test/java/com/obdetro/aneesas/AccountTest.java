/*
 * Robolectric tests that drive the account screens reached from HomeActivity's drawer and
 * settings. They check the screen outcome and also what the server fixture received or now stores.
 * Each test logs in the manager and launches HomeActivity, then fills forms and clicks through
 * them. It waits for the asynchronous answers with waitFor and asserts on toasts, field errors,
 * the shown fragment, Room tables and preferences. setOnline switches the shadowed active network
 * so the offline branches can run, and lastBody decodes the first record of the newest upload.
 */
package com.obdetro.aneesas;

import static com.obdetro.aneesas.HomeTest.crumbs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Controller.LoginActivity;
import com.obdetro.aneesas.Fragment.AddUser.AddUserFragments;
import com.obdetro.aneesas.Fragment.CustomerFeedBackMailFragment.MailFragment;
import com.obdetro.aneesas.Fragment.HomeFragment;
import com.obdetro.aneesas.Fragment.ListingFragment.ListingFragment;
import com.obdetro.aneesas.Fragment.Profile.ProfileFragment;
import com.obdetro.aneesas.Fragment.RequestHoliday.HolidayRequestFragment;
import com.obdetro.aneesas.Fragment.SettingsMenu.SettingsFragment;
import com.obdetro.aneesas.Fragment.SyncOption.SyncOptions;
import com.obdetro.aneesas.Modal.models.MDStaff;
import com.obdetro.aneesas.Shared.AppPrefrences;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.Utils.Helper;
import com.obdetro.aneesas.Utils.SharedPreference;
import com.obdetro.aneesas.retrofit.AppClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The account screens HomeActivity opens: profile, add staff, holidays, settings, endpoint, logout. */
public class AccountTest extends AppTest {

    /**
     * Looks up an EditText by id inside the fragment currently shown, so it must be called after
     * the screen under test has replaced the previous one.
     */
    static EditText field(HomeActivity home, int id) {
        return view(content(home), id);
    }

    /**
     * The real active network, saved on the first setOnline call so that going back online can
     * restore it after it was set to null.
     */
    private NetworkInfo network;

    void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (network == null) network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(online ? network : null);
        // Confirms the app's own network check sees the change before any step relies on it.
        assertEquals(online, Helper.isNetworkAvailable(app));
    }

    static JsonObject lastBody(java.util.List<String> bodies) {
        assertFalse("nothing received", bodies.isEmpty());
        // Uploads carry a JSON array text, so the newest body is parsed and its first element
        // returned, e.g. [{"user_id":"1"}] gives {"user_id":"1"}. An empty list fails with
        // "nothing received" rather than an index error.
        return new JsonParser().parse(bodies.get(bodies.size() - 1)).getAsJsonArray().get(0).getAsJsonObject();
    }

    @Test
    public void profileShowsTheUserAndSaveSendsUpdateProfile() throws Exception {
        loginManager();
        HomeActivity home = startHome(false);

        // Offline, the profile entry is refused: the home fragment stays and a no-internet dialog
        // is shown.
        setOnline(false);
        drawer(home, R.id.nav_profile);
        assertEquals(HomeFragment.class, content(home).getClass());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("No internet connection"));

        setOnline(true);
        drawer(home, R.id.nav_profile);
        assertEquals(ProfileFragment.class, content(home).getClass());
        // The form is filled from the logged-in manager, and the mobile number must equal the
        // server's staff record 1. The email field is shown but disabled.
        assertEquals("Alex", field(home, R.id.firstNameET).getText().toString());
        assertEquals("Morgan", field(home, R.id.lastNameET).getText().toString());
        assertEquals(MANAGER_EMAIL, field(home, R.id.toTV).getText().toString());
        assertFalse(field(home, R.id.toTV).isEnabled());
        assertEquals(server.getRecord("staff", "1").get("mobile_number").getAsString(),
                field(home, R.id.mobileNumberET).getText().toString());

        // An empty mobile number stops the submit on the device: the field gets the required error
        // and no profile upload reaches the server.
        field(home, R.id.mobileNumberET).setText("");
        click(content(home), R.id.submitBtn);
        assertEquals("Field is required", field(home, R.id.mobileNumberET).getError().toString());
        assertTrue(server.getReceived("/api/profile").isEmpty());

        field(home, R.id.mobileNumberET).setText("07700 900123");
        field(home, R.id.lastNameET).setText("Morgan-Lee");
        click(content(home), R.id.submitBtn);
        // The update is asynchronous, so the test waits until the profile fragment has been
        // replaced before reading the toast and the breadcrumb trail.
        waitFor("the update", () -> !(content(home) instanceof ProfileFragment));
        assertEquals("Profile is updated successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeFragment.class, content(home).getClass());
        assertEquals(Arrays.asList("Home"), crumbs(home));
        JsonObject sent = lastBody(server.getReceived("/api/profile"));
        assertEquals("1", sent.get("user_id").getAsString());
        // Without the change-password box the upload carries an empty password. The server record
        // still keeps the manager's password, as asserted below.
        assertEquals("", sent.get("password").getAsString());
        JsonObject stored = server.getRecord("staff", "1");
        assertEquals("07700 900123", stored.get("mobile_number").getAsString());
        assertEquals("Morgan-Lee", stored.get("lastname").getAsString());
        assertEquals(MANAGER_PASSWORD, stored.get("password").getAsString());
        // A plain profile save keeps the session, unlike the password change in the next test,
        // which logs out.
        assertTrue(AppPrefrences.getInstance(app).getBoolean("logged_status"));
    }

    @Test
    public void passwordChangeNeedsMatchingFieldsAndLogsOut() throws Exception {
        loginManager();
        HomeActivity home = startHome(false);
        drawer(home, R.id.nav_profile);
        View block = content(home).getView().findViewById(R.id.constraintLayout);
        ((CheckBox) content(home).getView().findViewById(R.id.changePassCB)).setChecked(true);
        // Ticking the change-password box shows the block holding the new and confirm fields.
        assertEquals(View.VISIBLE, block.getVisibility());

        field(home, R.id.newPassET).setText("Fresh#2025");
        field(home, R.id.confirmPassET).setText("Fresh#2026");
        // Mismatched new and confirm values are caught on the device, so nothing is uploaded.
        click(content(home), R.id.submitBtn);
        assertEquals("Password doesn't match", field(home, R.id.confirmPassET).getError().toString());
        assertTrue(server.getReceived("/api/profile").isEmpty());

        field(home, R.id.confirmPassET).setText("Fresh#2025");
        click(content(home), R.id.submitBtn);
        // A successful change opens LoginActivity, finishes HomeActivity and clears the logged-in
        // flag; the server then stores the new password.
        waitFor("login", () -> startedActivity(home) != null);
        assertEquals(LoginActivity.class, startedActivity(home));
        assertTrue(home.isFinishing());
        assertFalse(AppPrefrences.getInstance(app).getBoolean("logged_status"));
        assertEquals("Fresh#2025", server.getRecord("staff", "1").get("password").getAsString());
    }

    @Test
    public void addStaffChecksTheFormSendsItAndTheStaffArrivesInRoom() throws Exception {
        loginManager();
        HomeActivity home = startHome(true);
        drawer(home, R.id.nav_add_user);
        assertEquals(AddUserFragments.class, content(home).getClass());
        Spinner roles = content(home).getView().findViewById(R.id.sp_role);
        // The role spinner has three entries. Position 2, selected below, goes out as group_id
        // "3".
        assertEquals(3, roles.getAdapter().getCount());

        // Submitting the empty form marks each mandatory field at once and shows one summary
        // toast.
        click(content(home), R.id.btn_submit);
        assertEquals("Please fill the mandatory field(highlighted in red)", ShadowToast.getTextOfLatestToast());
        assertEquals("Please enter first name", field(home, R.id.ed_first_name).getError().toString());
        assertEquals("Please enter email", field(home, R.id.ed_email).getError().toString());
        assertEquals("Please enter password", field(home, R.id.ed_password).getError().toString());

        field(home, R.id.ed_first_name).setText("Jamie");
        field(home, R.id.ed_last_name).setText("Lee");
        field(home, R.id.ed_mobile_number).setText("07700900001");
        // An address without an @ passes the required check but fails the format check, so the
        // staff upload stays empty.
        field(home, R.id.ed_email).setText("jamie.riverside.example");
        field(home, R.id.ed_password).setText("Jamie#2024");
        roles.setSelection(2);
        ((RadioButton) content(home).getView().findViewById(R.id.rg_temporery)).setChecked(true);
        click(content(home), R.id.btn_submit);
        assertEquals("Please enter valid email", field(home, R.id.ed_email).getError().toString());
        assertTrue(server.getReceived("/api/staff").isEmpty());

        field(home, R.id.ed_email).setText("jamie@riverside.example");
        click(content(home), R.id.btn_submit);
        waitFor("the answer", () -> !(content(home) instanceof AddUserFragments));
        assertEquals("Staff added successfully", ShadowToast.getTextOfLatestToast());
        JsonObject sent = lastBody(server.getReceived("/api/staff"));
        assertEquals("Lee", sent.get("user_las_name").getAsString());
        assertEquals("3", sent.get("group_id").getAsString());
        assertEquals(0, sent.get("emp_type").getAsInt());
        assertEquals("1", sent.get("created_by").getAsString());
        // The global_id sent with the record is the key later used to find the downloaded staff
        // row in Room.
        String globalId = sent.get("global_id").getAsString();

        // the staff list comes down with the next sync
        home.findViewById(R.id.homesync).performClick();
        // Adding staff writes nothing to Room directly. waitFor polls until the sync has brought
        // the row, and its fields must match the form.
        waitFor("the staff row", () -> AneesaDataBase.getInstance().staffDao().findByIdGB(globalId) != null);
        MDStaff staff = AneesaDataBase.getInstance().staffDao().findByIdGB(globalId);
        assertEquals("jamie@riverside.example", staff.getEmail());
        assertEquals("Jamie", staff.getFirstname());
    }

    @Test
    public void addStaffWithAnEmailInUseSaysSoAndStays() throws Exception {
        loginManager();
        HomeActivity home = startHome(true);
        drawer(home, R.id.nav_add_user);
        field(home, R.id.ed_first_name).setText("Sam");
        field(home, R.id.ed_last_name).setText("Again");
        field(home, R.id.ed_mobile_number).setText("07700900002");
        field(home, R.id.ed_email).setText(HomeTest.WAITER_EMAIL);
        field(home, R.id.ed_password).setText("Sam#2024");
        click(content(home), R.id.btn_submit);
        // The server refuses a duplicate email and its message is shown as a toast. The form stays
        // open and the server still holds two staff records.
        waitFor("the answer", () -> "Email already exists.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(AddUserFragments.class, content(home).getClass());
        assertEquals(2, server.getRecords("staff").size());

        // Back asks before leaving the form
        home.onBackPressed();
        // idle() runs the pending main-looper work so the confirmation dialog exists before it is
        // read. The positive button then confirms leaving the form.
        idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(HomeFragment.class, content(home).getClass());
    }

    @Test
    public void holidayRequestIsCheckedSentAndRefillsTheList() throws Exception {
        loginManager();
        HomeActivity home = startHome(true);
        drawer(home, R.id.nav_request_holiday);
        assertEquals(ListingFragment.class, content(home).getClass());
        assertEquals("Holiday Requests List", content(home).getArguments().getString("tag"));
        RecyclerView list = content(home).getView().findViewById(R.id.list_layout);
        // The holiday listing opens with one request before anything is added.
        assertEquals(1, list.getAdapter().getItemCount());

        // View Rota opens the rota link the backend gave
        click(content(home), R.id.viewRota);
        Intent rota = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rota.getAction());
        // The rota link is built on the server fixture's host, so the expected URL is derived from
        // server.getHost() rather than fixed.
        assertEquals("http://" + server.getHost() + "/rota", rota.getDataString());

        click(content(home), R.id.addNewForm);
        assertEquals(HolidayRequestFragment.class, content(home).getClass());
        // The start date defaults to today in the app's display format, taken from
        // Helper.getCurrentDate().
        assertEquals(Helper.getCurrentDate(), ((TextView) content(home).getView().findViewById(R.id.fromTV)).getText().toString());
        click(content(home), R.id.submitBtn);
        assertEquals("Field is required", field(home, R.id.firstNameET).getError().toString());
        assertEquals("Field is required", field(home, R.id.reasonET).getError().toString());
        // The end date is a TextView filled by a picker; only the presence of an error is checked,
        // not its text.
        assertNotNull(((TextView) content(home).getView().findViewById(R.id.toTV)).getError());
        assertTrue(server.getReceived("/api/holidays").isEmpty());

        field(home, R.id.firstNameET).setText("Winter break");
        field(home, R.id.reasonET).setText("Visiting family");
        click(content(home), R.id.toTV);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month index 0 shows as 1. The field then reads
        // day/month/year without zero padding.
        picker.updateDate(2027, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("15/1/2027", ((TextView) content(home).getView().findViewById(R.id.toTV)).getText().toString());

        click(content(home), R.id.submitBtn);
        // The submit ends by returning to the listing and reloading it, so the test waits for two
        // items rather than for the toast alone.
        waitFor("the refill", () -> content(home) instanceof ListingFragment && ((RecyclerView) content(home).getView()
                .findViewById(R.id.list_layout)).getAdapter().getItemCount() == 2);
        assertEquals("Request submitted successfully", ShadowToast.getTextOfLatestToast());
        JsonObject sent = lastBody(server.getReceived("/api/holidays"));
        assertEquals("Winter break", sent.get("title").getAsString());
        assertEquals("1", sent.get("user_id").getAsString());
        // The displayed end date is converted with Helper.parseToServerDate before upload, so the
        // expected value goes through the same conversion.
        assertEquals(Helper.parseToServerDate("15/1/2027"), sent.get("end_date").getAsString());
        // Every holiday record now on the server, old and new, must also be in Room after the
        // refill.
        for (JsonObject r : server.getRecords("holidays")) {
            assertNotNull(AneesaDataBase.getInstance().holidayDao().findByIdGB(r.get("global_id").getAsString()));
        }

        // the same dates again: the backend refuses
        click(content(home), R.id.addNewForm);
        field(home, R.id.firstNameET).setText("Winter break");
        field(home, R.id.reasonET).setText("Visiting family");
        ((TextView) content(home).getView().findViewById(R.id.toTV)).setText("15/1/2027");
        click(content(home), R.id.submitBtn);
        waitFor("the refusal", () -> "Your Holiday Request Already Exists".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(HolidayRequestFragment.class, content(home).getClass());
        assertEquals(2, server.getRecords("holidays").size());
    }

    @Test
    public void settingsEntriesOpenTheirScreens() throws Exception {
        loginManager();
        HomeActivity home = startHome(true);
        drawer(home, R.id.nav_settings);
        assertEquals(SettingsFragment.class, content(home).getClass());

        // Customer mail opens MailFragment tagged App Feedback, and back returns to settings
        // before the sync entry is tried.
        click(content(home), R.id.custMail);
        assertEquals(MailFragment.class, content(home).getClass());
        assertEquals("App Feedback", content(home).getArguments().getString("tag"));
        home.onBackPressed();
        idle();
        click(content(home), R.id.syncData);
        assertEquals(SyncOptions.class, content(home).getClass());
        home.onBackPressed();
        idle();
        assertEquals(SettingsFragment.class, content(home).getClass());

        click(content(home), R.id.tempSensor);
        // The temperature sensor screen is a separate activity. Its intent is consumed so that the
        // next getNextStartedActivity returns the print search intent.
        assertEquals(com.obdetro.aneesas.TemperatureSensor.MainActivity.class, startedActivity(home));
        shadowOf(home).getNextStartedActivity();

        click(content(home), R.id.printSearch);
        Intent search = shadowOf(home).getNextStartedActivity();
        // Print search and print settings are activities from the demo package, compared by class
        // name.
        assertEquals(demo.SearchActivity.class.getName(), search.getComponent().getClassName());

        click(content(home), R.id.printSetting);
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(demo.PrintSettingsActivity.class.getName(), settings.getComponent().getClassName());

        click(content(home), R.id.appVersion);
        // The expected text uses the installed versionName, so no version is written into the
        // test.
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertEquals("Current app version is " + version,
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // Jobs must exist first; otherwise an empty table after purging would prove nothing.
        assertFalse(AneesaDataBase.getInstance().jobsDao().getAllJobs().isEmpty());
        click(content(home), R.id.purgeData);
        AlertDialog purge = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to Purge Data?", shadowOf(purge).getMessage().toString());
        purge.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(AneesaDataBase.getInstance().jobsDao().getAllJobs().isEmpty());
        // The "%" lookup finds no holiday row after the purge, and notifications and general data
        // are gone too.
        assertTrue(AneesaDataBase.getInstance().holidayDao().findByIdGB("%") == null);
        assertTrue(AneesaDataBase.getInstance().notificationsDao().getNotifications().isEmpty());
        assertNull(AneesaDataBase.getInstance().generalDao().getGeneral());
    }

    @Test
    public void syncOptionsKeepTheModeAndTheInterval() throws Exception {
        loginManager();
        HomeActivity home = startHome(false);
        SharedPreference prefs = SharedPreference.getInstance(app);
        Helper helper = Helper.getInstance();
        drawer(home, R.id.nav_settings);
        click(content(home), R.id.syncData);

        // Manual stores "2" under the syncOption key and automatic stores "1". The two radios
        // exclude each other.
        click(content(home), R.id.manualSwitch);
        assertEquals("2", prefs.getString(helper.syncOption));
        click(content(home), R.id.autoSwitch);
        assertEquals("1", prefs.getString(helper.syncOption));
        assertFalse(((RadioButton) content(home).getView().findViewById(R.id.manualSwitch)).isChecked());

        click(content(home), R.id.autoSync);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText interval = dialog.findViewById(R.id.etTimeInterval);
        // Submit shows its own dark background under its white text.
        assertNull(dialog.findViewById(R.id.btnSubmit).getBackgroundTintList());
        // The interval is checked in this order. A value below 10 shows the minimum error and
        // keeps the dialog open. An empty field asks for a time, and an eleven-digit value is
        // refused as invalid. 15 is accepted, stored as text and closes the dialog.
        interval.setText("5");
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Min time limit is 10 minutes", interval.getError().toString());
        assertTrue(dialog.isShowing());
        interval.setText("");
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter Time*", interval.getError().toString());
        interval.setText("99999999999");
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter a valid time", interval.getError().toString());
        interval.setText("15");
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("15", prefs.getString(helper.syncOptionInterval));

        // the screen shows what is kept when it opens again
        home.onBackPressed();
        idle();
        click(content(home), R.id.syncData);
        // On reopening, the screen restores the automatic radio and the interval text from the
        // stored preferences.
        assertTrue(((RadioButton) content(home).getView().findViewById(R.id.autoSwitch)).isChecked());
        assertEquals("Sync data after every 15 minutes",
                ((TextView) content(home).getView().findViewById(R.id.syncInterval)).getText().toString());
    }

    @Test
    public void newEndpointClearsTheDataAndGoesToLogin() throws Exception {
        loginManager();
        HomeActivity home = startHome(true);
        drawer(home, R.id.nav_endpoint);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText url = dialog.findViewById(R.id.urlSpinner);
        // The endpoint dialog opens with the stored host, which is the server fixture's host.
        assertEquals(server.getHost(), url.getText().toString());

        // A host the dialog rejects leaves the stored base URL and the Room data as they were.
        url.setText("example.org");
        dialog.findViewById(R.id.urlButton).performClick();
        assertEquals("Please enter a valid EndPoint URL.", url.getError().toString());
        assertEquals(server.getHost(), AppClient.getInstance(app).getBaseUrl());
        assertFalse(AneesaDataBase.getInstance().jobsDao().getAllJobs().isEmpty());

        // the accepted hosts are not this machine: nothing may reach them
        setOnline(false);
        // An accepted host is stored, then every checked table is cleared, including users. The
        // logged-in flag is reset and login opens.
        url.setText("staging.company.example");
        dialog.findViewById(R.id.urlButton).performClick();
        idle();
        assertEquals("staging.company.example", AppClient.getInstance(app).getBaseUrl());
        assertTrue(AneesaDataBase.getInstance().jobsDao().getAllJobs().isEmpty());
        assertTrue(AneesaDataBase.getInstance().userDao().getUsers().isEmpty());
        assertFalse(AppPrefrences.getInstance(app).getBoolean("logged_status"));
        assertEquals(LoginActivity.class, startedActivity(home));
        assertTrue(home.isFinishing());
    }

    @Test
    public void logoutAsksThenClearsTablesAndGoesToLogin() throws Exception {
        loginManager();
        HomeActivity home = startHome(true);
        drawer(home, R.id.nav_logout);
        // Logout asks first; the negative button keeps the session and starts no activity.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to logout?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertNull(startedActivity(home));
        assertTrue(AppPrefrences.getInstance(app).getBoolean("logged_status"));

        drawer(home, R.id.nav_logout);
        // Confirming clears the job, holiday and general tables, the logged-in flag and the parent
        // user. Unlike a new endpoint, it leaves the user table.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(LoginActivity.class, startedActivity(home));
        assertTrue(home.isFinishing());
        assertTrue(AneesaDataBase.getInstance().jobsDao().getAllJobs().isEmpty());
        assertTrue(AneesaDataBase.getInstance().holidayDao().findByIdGB("%") == null);
        assertNull(AneesaDataBase.getInstance().generalDao().getGeneral());
        assertFalse(AppPrefrences.getInstance(app).getBoolean("logged_status"));
        assertNull(AppPrefrences.getInstance(app).getParentUser());
        // the user stays for the passcode login
        assertFalse(AneesaDataBase.getInstance().userDao().getUsers().isEmpty());
    }
}
