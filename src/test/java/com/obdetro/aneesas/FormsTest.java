/*
 * Robolectric tests that drive each of the app's four record forms end to end. Each test logs in,
 * starts HomeActivity and reaches a ListingFragment from the drawer or a Forms tile. It fills the
 * form through its widgets and date and time dialogs, submits, and then checks three things in
 * turn: the Room row, the record the server object received, and the row downloaded back after
 * sync. It then reopens the form from the list and checks the values again. The home field is
 * shared between each test and the @After teardown, and RecordingPrintManager's static job list is
 * emptied before every test so a print check counts only its own job.
 */
package com.obdetro.aneesas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.Forms.AccidentAndIncidentForm;
import com.obdetro.aneesas.Fragment.Forms.ComplaintFragment;
import com.obdetro.aneesas.Fragment.Forms.FormsFragment;
import com.obdetro.aneesas.Fragment.Forms.MaintenanceFragment;
import com.obdetro.aneesas.Fragment.Forms.QuickNoteFragment;
import com.obdetro.aneesas.Fragment.PrintQR.AssetFragment;
import com.obdetro.aneesas.Fragment.ListingFragment.ListingFragment;
import com.obdetro.aneesas.Modal.models.MDAccidentIncident;
import com.obdetro.aneesas.Modal.models.MDAssets;
import com.obdetro.aneesas.Modal.models.MDComplaints;
import com.obdetro.aneesas.Modal.models.MDMaintenance;
import com.obdetro.aneesas.Modal.models.MDQuickNotes;
import com.obdetro.aneesas.Utils.Helper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * The Forms jobs: To Do notes, complaints, maintenance jobs and accident and incident
 * reports, each driven from HomeActivity's drawer or tiles through ListingFragment to its form,
 * saved to Room, uploaded to the stand-in backend and reopened.
 */
@Config(shadows = RecordingPrintManager.class)
public class FormsTest extends AppTest {

    /**
     * Assigned by each test through startHome. It stays null if a test fails before that point,
     * which endScreens checks before tearing anything down.
     */
    private HomeActivity home;

    /**
     * RecordingPrintManager.jobs is static, so it keeps entries across tests; without this reset,
     * printAndCheck's expectation of exactly one job would fail in any later test that prints.
     */
    @Before
    public void clearPrintJobs() {
        RecordingPrintManager.jobs.clear();
    }

    /** Removes this test's screens, so its lists stop observing Room before the next test starts. */
    @After
    public void endScreens() {
        // Nothing was started, so there are no fragments to remove.
        if (home == null) return;
        FragmentTransaction t = home.getSupportFragmentManager().beginTransaction();
        // Every fragment the manager holds is removed in one transaction, listings and forms
        // alike.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) t.remove(f);
        // Runs the removal synchronously, even if the activity's state has already been saved, so
        // no list observer outlives the test.
        t.commitNowAllowingStateLoss();
    }

    /** Taps a check box or radio button that has no click listener: the tap only toggles it. */
    private static void tick(Fragment f, int id) {
        // The generic view helper returns the widget cast to whatever type is assigned, here
        // CompoundButton.
        CompoundButton box = view(f, id);
        // performClick toggles the checked state; calling tick twice on the same id leaves the box
        // unchecked again.
        box.performClick();
        // Lets the main looper run whatever the toggle queued before the test reads the form.
        idle();
    }

    private int rows(Fragment listing) {
        // The adapter stays null until the list's first data arrives, so this counts 0 instead of
        // throwing; waitFor conditions built on it simply keep polling.
        return list(listing).getAdapter() == null ? 0 : list(listing).getAdapter().getItemCount();
    }

    /** Picks a time in the forms' time_dialoge dialog the last click opened. */
    private void pickTime(int hour, int minute) {
        // Relies on the caller's click having just opened the dialog; getLatestDialog returns the
        // most recent one, and the assertion fails if it was already dismissed.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        TimePicker tp = d.findViewById(R.id.tp);
        // The hour is given in 24-hour form; for example pickTime(19, 5) later reads back as
        // "19:05" in the complaint time field.
        tp.setHour(hour);
        tp.setMinute(minute);
        // The dialog's button confirms the choice and hands the time to the form, which then fills
        // its field.
        d.findViewById(R.id.btn).performClick();
        idle();
    }


    /** Opens the Forms screen from the drawer and taps the tile with the given name. */
    private ListingFragment formsTile(String name) {
        // The Forms drawer item opens FormsFragment, whose tiles each lead to a ListingFragment
        // for one form type.
        drawer(home, R.id.nav_one_off_jobs);
        tapTile(screen(home, FormsFragment.class), name);
        return screen(home, ListingFragment.class);
    }

    /** Answers the gallery for the image slot with a picture file on the device's storage. */
    private File galleryImage(Fragment form, int slotId, String name) throws Exception {
        // The file sits under the app's files directory on a path shaped like shared storage; the
        // parent directories must be created because writePicture writes straight to the file.
        File file = new File(app.getFilesDir(), "storage/emulated/0/DCIM/" + name);
        file.getParentFile().mkdirs();
        writePicture(file);
        // Tapping the image slot shows an alert dialog of sources; item 1 is the one that starts a
        // chooser for a result, as the next assertion checks.
        click(form, slotId);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        // Takes the pending startActivityForResult request, so the answer below is routed back to
        // the same request.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, request.intent.getAction());
        // Answers that request with RESULT_OK and the file's Uri as data, the same shape a gallery
        // pick returns.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
        return file;
    }

    /** Taps print on the form: the record's print HTML goes into a WebView, then to the print manager. */
    private void printAndCheck(Fragment form, String html) throws Exception {
        click(form, R.id.btn_print);
        // Reads the form's private WebView by reflection; getDeclaredField throws if the form
        // class has no field of that name, which fails the test.
        Field field = form.getClass().getDeclaredField("mWebView");
        field.setAccessible(true);
        WebView webView = (WebView) field.get(form);
        assertNotNull("no page loaded for printing", webView);
        // The form loads the page with loadDataWithBaseURL, so the loaded data must equal the
        // record's stored print HTML exactly.
        assertEquals(html, shadowOf(webView).getLastLoadDataWithBaseURL().data);
        // the page finishes loading (Robolectric's WebView renders nothing by itself)
        shadowOf(webView).getWebViewClient().onPageFinished(webView, null);
        // After the page finishes loading, the form clears its WebView reference, which shows the
        // page was handed on to printing.
        assertNull(field.get(form));
        // Exactly one job is expected, which is why clearPrintJobs runs before each test; calling
        // this twice in one test would find two jobs.
        assertEquals(1, RecordingPrintManager.jobs.size());
        assertEquals("Aneesas Document", RecordingPrintManager.jobs.get(0));
    }

    private JsonObject recordTitled(String kind, String field, String title) {
        // Linear scan of the server's records of one kind; returns the first match, or null so
        // that waitFor keeps polling until the upload lands.
        for (JsonObject o : server.getRecords(kind)) if (title.equals(str(o, field))) return o;
        return null;
    }

    private String str(JsonObject o, String key) {
        // Treats a missing key and a JSON null the same, returning null; a numeric value comes
        // back as its text, so ids compare as strings.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private void withoutEdit(String permissionId) {
        // Turns off the edit flag on the permission held by Helper; both callers do this before
        // startHome so the forms read the lowered flag when they open.
        Helper.getPermission(permissionId).setCanEdit("0");
    }

    /* ------------------------------------------------------------------ To Do */

    @Test
    public void toDoListSearchAddEditUploadAndReopen() throws Exception {
        loginManager();
        home = startHome(true);
        drawer(home, R.id.nav_add_quick_note);
        ListingFragment listing = screen(home, ListingFragment.class);
        // The fixture data holds one note, so the list is ready once it shows a single row.
        waitFor("the seeded note listed", () -> rows(listing) == 1);

        // a new note: the three required fields are flagged when empty
        click(listing, R.id.addNewForm);
        QuickNoteFragment form = screen(home, QuickNoteFragment.class);
        // Submitting an empty form must set an error on each required field and write nothing.
        click(form, R.id.quick_note_submit);
        assertEquals("Please enter title", ((EditText) view(form, R.id.quick_note_title)).getError().toString());
        assertEquals("Please enter description", ((EditText) view(form, R.id.quick_note_description)).getError().toString());
        assertEquals("Please enter report", ((EditText) view(form, R.id.quick_note_further_report)).getError().toString());
        assertEquals("Please fill the mandatory field(highlighted in red)", ShadowToast.getTextOfLatestToast());
        // Validation failed, so no unsynced row was stored.
        assertTrue(db().quickNotesDao().getAllUnSync().isEmpty());

        type(form, R.id.quick_note_title, "Fix the walk-in door seal");
        type(form, R.id.quick_note_description, "Door does not close");
        type(form, R.id.quick_note_further_report, "Call the engineer");
        select(form, R.id.quick_note_related_to, "Kitchen");
        select(form, R.id.quick_note_priority, "High");
        select(form, R.id.statusSpinner, "In Progress");
        select(form, R.id.assignedSpinner, "Sam Taylor");
        click(form, R.id.quick_note_submit);
        assertEquals("To Do submitted successfully", ShadowToast.getTextOfLatestToast());

        // Uploading runs in the background, so the test polls the server until a record with this
        // title appears.
        waitFor("the note at the backend", () -> recordTitled("quick_notes", "quick_note_title", "Fix the walk-in door seal") != null);
        JsonObject record = recordTitled("quick_notes", "quick_note_title", "Fix the walk-in door seal");
        // The global id is the key shared by the server record and the Room row; every later
        // lookup in this test uses it.
        String gid = str(record, "global_id");
        MDQuickNotes saved = db().quickNotesDao().findByIdGB(gid);
        assertNotNull(saved);
        assertEquals("Fix the walk-in door seal", saved.getQuickNoteTitle());
        // The assigned-to spinner shows user names but stores the chosen user's id as a string.
        assertEquals("2", saved.getAssignedTo());
        assertEquals("1", saved.getCreatedBy());
        assertEquals("Fix the walk-in door seal", record.get("quick_note_title").getAsString());
        assertEquals("Door does not close", record.get("description").getAsString());
        assertEquals("Call the engineer", record.get("further_report").getAsString());
        assertEquals("Kitchen", record.get("related_to").getAsString());
        assertEquals("High", record.get("priority").getAsString());
        assertEquals("In Progress", record.get("status").getAsString());
        assertEquals("2", record.get("assigned_to").getAsString());
        // Done once sync has fetched the note back: the row is flagged as updated and carries a
        // server id.
        waitFor("the synced note downloaded", () -> {
            MDQuickNotes n = db().quickNotesDao().findByIdGB(gid);
            return n != null && n.isUpdate() && n.getId() != null;
        });
        settle();

        // back on the list, with search
        ListingFragment list2 = screen(home, ListingFragment.class);
        // The seeded note plus the new one.
        waitFor("both notes listed", () -> rows(list2) == 2);
        // Upper-case search text still finds the lower-case title, so the search ignores case.
        type(list2, R.id.searchEditText, "WALK-IN");
        assertEquals(1, rows(list2));
        type(list2, R.id.searchEditText, "no such note");
        assertEquals(0, rows(list2));
        // A search with no match shows the empty-state view instead of rows.
        assertEquals(View.VISIBLE, view(list2, R.id.noDataLinear).getVisibility());
        // Clearing the search restores the full list.
        type(list2, R.id.searchEditText, "");
        assertEquals(2, rows(list2));

        // reopen: the same values, then edit
        tapRow(list2, "Fix the walk-in door seal");
        QuickNoteFragment edit = screen(home, QuickNoteFragment.class);
        assertEquals("Fix the walk-in door seal", text(edit, R.id.quick_note_title));
        assertEquals("Door does not close", text(edit, R.id.quick_note_description));
        assertEquals("Call the engineer", text(edit, R.id.quick_note_further_report));
        assertEquals("Kitchen", selected(edit, R.id.quick_note_related_to));
        assertEquals("High", selected(edit, R.id.quick_note_priority));
        assertEquals("In Progress", selected(edit, R.id.statusSpinner));
        assertEquals("Sam Taylor", selected(edit, R.id.assignedSpinner));

        type(edit, R.id.quick_note_further_report, "Engineer booked for Monday");
        select(edit, R.id.statusSpinner, "Closed");
        select(edit, R.id.assignedSpinner, "Alex Morgan");
        click(edit, R.id.quick_note_submit);
        // Polls on the status because the edit is uploaded in the background, like the first
        // submit.
        waitFor("the edit at the backend",
                () -> "Closed".equals(server.getRecord("quick_notes", gid).get("status").getAsString()));
        record = server.getRecord("quick_notes", gid);
        assertEquals("Engineer booked for Monday", record.get("further_report").getAsString());
        // Choosing another user in the spinner sends that user's id.
        assertEquals("1", record.get("assigned_to").getAsString());
        // Still two records: editing updated the existing note instead of adding one.
        assertEquals(2, server.getRecords("quick_notes").size());
        // The downloaded copy must show both the update flag and the new status before its other
        // fields are checked.
        waitFor("the edit downloaded", () -> db().quickNotesDao().findByIdGB(gid).isUpdate()
                && "Closed".equals(db().quickNotesDao().findByIdGB(gid).getStatus()));
        assertEquals("Engineer booked for Monday", db().quickNotesDao().findByIdGB(gid).getFurtherReport());
    }

    @Test
    public void toDoWithoutEditPermissionIsReadOnly() throws Exception {
        loginManager();
        // Lowered before startHome so the note form opens read-only.
        withoutEdit("9");
        home = startHome(true);
        drawer(home, R.id.nav_add_quick_note);
        ListingFragment listing = screen(home, ListingFragment.class);
        waitFor("the seeded note listed", () -> rows(listing) == 1);
        tapRow(listing, "Order more napkins");
        QuickNoteFragment form = screen(home, QuickNoteFragment.class);
        assertEquals("Order more napkins", text(form, R.id.quick_note_title));
        assertEquals("Sam Taylor", selected(form, R.id.assignedSpinner));
        // Without edit permission the submit button is gone and every input below is disabled.
        assertEquals(View.GONE, view(form, R.id.quick_note_submit).getVisibility());
        assertFalse(view(form, R.id.quick_note_title).isEnabled());
        assertFalse(view(form, R.id.quick_note_description).isEnabled());
        assertFalse(view(form, R.id.quick_note_further_report).isEnabled());
        assertFalse(view(form, R.id.statusSpinner).isEnabled());
        assertFalse(view(form, R.id.assignedSpinner).isEnabled());
        assertFalse(view(form, R.id.quick_note_priority).isEnabled());
        assertFalse(view(form, R.id.quick_note_related_to).isEnabled());
    }

    /* ------------------------------------------------------------------ Complaint */

    @Test
    public void complaintAddWithPickersUploadReopenAndPrint() throws Exception {
        loginManager();
        home = startHome(true);
        ListingFragment listing = formsTile("Complaint Form");
        // No complaints are seeded, so the list opens on its empty-state view.
        assertEquals(View.VISIBLE, view(listing, R.id.noDataLinear).getVisibility());
        click(listing, R.id.addNewForm);
        ComplaintFragment form = screen(home, ComplaintFragment.class);
        // A new complaint is numbered up front with its global id, which later keys both the Room
        // row and the server record.
        String gid = text(form, R.id.complaint_no);
        assertFalse(gid.isEmpty());
        // Printing is hidden until the record has downloaded print HTML.
        assertEquals(View.GONE, view(form, R.id.btn_print).getVisibility());

        // name, email and first phone are required; the email must be valid
        type(form, R.id.comp_email, "not-an-email");
        click(form, R.id.comp_submit);
        assertEquals("Please enter name", ((EditText) view(form, R.id.comp_made_by)).getError().toString());
        assertEquals("Please enter a valid email address", ((EditText) view(form, R.id.comp_email)).getError().toString());
        assertEquals("Please enter Phone number", ((EditText) view(form, R.id.comp_phone_one)).getError().toString());
        // Nothing is stored while any check fails.
        assertNull(db().complaintsDao().findByIdGB(gid));

        type(form, R.id.comp_made_by, "Jane Diner");
        type(form, R.id.comp_phone_one, "07700900123");
        type(form, R.id.comp_phone_two, "01910000000");
        type(form, R.id.comp_email, "jane@example.com");
        type(form, R.id.comp_address_one, "1 High Street");
        type(form, R.id.comp_address_two, "Newcastle");
        select(form, R.id.comp_status, "Close");
        select(form, R.id.comp_received_by, "Sam Taylor");
        tick(form, R.id.yesRDB);
        click(form, R.id.add_date);
        // The month argument is zero-based, so month 2 appears as "03" in the date fields below.
        pickDate(2024, 2, 4);
        click(form, R.id.add_time);
        pickTime(19, 5);
        click(form, R.id.add_date_received);
        pickDate(2024, 2, 5);
        assertEquals("04/03/2024", text(form, R.id.comp_date));
        assertEquals("19:05", text(form, R.id.comp_time));
        assertEquals("05/03/2024", text(form, R.id.comp_date_received));
        // Answering yes to illness reveals the symptom and doctor section.
        click(form, R.id.comp_illness_yes);
        assertEquals(View.VISIBLE, view(form, R.id.illness_view).getVisibility());
        tick(form, R.id.comp_fever);
        tick(form, R.id.comp_rash);
        select(form, R.id.comp_dr_visited, "Yes");
        click(form, R.id.drvisitDate);
        pickDate(2024, 2, 6);
        click(form, R.id.drvisitTime);
        pickTime(9, 30);
        select(form, R.id.sampleTakenSpinner, "Yes");
        type(form, R.id.comp_sample_result, "Negative");
        type(form, R.id.comp_follow_up, "Called back on Friday");
        // One gallery image becomes the complaint's single document.
        galleryImage(form, R.id.image_one, "receipt.png");
        click(form, R.id.comp_submit);

        MDComplaints saved = db().complaintsDao().findByIdGB(gid);
        assertNotNull(saved);
        assertEquals("Jane Diner", saved.getMadeBy());
        // The complaint date and time are stored together as year-month-day and hours:minutes.
        assertEquals("2024-03-04 19:05", saved.getCreatedOn());
        assertEquals(1, saved.getDocuments().size());

        waitFor("the complaint at the backend", () -> server.getRecord("complaints", gid) != null);
        JsonObject record = server.getRecord("complaints", gid);
        assertEquals("Jane Diner", str(record, "made_by"));
        assertEquals("07700900123", str(record, "mobile_no"));
        assertEquals("01910000000", str(record, "phone_no"));
        assertEquals("jane@example.com", str(record, "email"));
        assertEquals("1 High Street", str(record, "address_1"));
        assertEquals("Newcastle", str(record, "address_2"));
        assertEquals("Close", str(record, "complaint_status"));
        // Received-by is sent as the chosen user's id, not the name.
        assertEquals("2", str(record, "received_by"));
        assertEquals("Yes", str(record, "agency_involved"));
        assertEquals("2024-03-05", str(record, "date_received"));
        assertEquals("2024-03-04 19:05", str(record, "created_on"));
        assertEquals("Yes", str(record, "illness_involved"));
        // The two ticked symptoms are sent as one comma-joined string of values.
        assertEquals("1,9", str(record, "sign_symptoms"));
        assertEquals("Yes", str(record, "doctor_visited"));
        assertEquals("2024-03-06", str(record, "visited_date"));
        // The doctor-visit time keeps an unpadded hour, unlike the complaint time.
        assertEquals("9:30", str(record, "visited_time"));
        assertEquals("Yes", str(record, "sample_taken"));
        assertEquals("Negative", str(record, "sample_result"));
        assertEquals("Called back on Friday", str(record, "notes"));
        assertEquals(1, record.getAsJsonArray("documents").size());
        // The document was uploaded, and its file field now points into the server host's /files/
        // path.
        assertTrue(record.getAsJsonArray("documents").get(0).getAsJsonObject().get("file").getAsString()
                .startsWith("http://" + server.getHost() + "/files/"));
        // The print HTML exists only on the downloaded copy, so the test waits for it before
        // printing.
        waitFor("the complaint downloaded with its print", () -> {
            MDComplaints c = db().complaintsDao().findByIdGB(gid);
            return c != null && c.isUpdate() && c.getPrint() != null && !c.getPrint().isEmpty();
        });
        settle();

        // reopen from the list: the picked values come back, the complaint date and time included
        ListingFragment list2 = screen(home, ListingFragment.class);
        waitFor("the complaint listed", () -> rows(list2) == 1);
        tapRow(list2, "Jane Diner");
        ComplaintFragment open = screen(home, ComplaintFragment.class);
        assertEquals(gid, text(open, R.id.complaint_no));
        assertEquals("04/03/2024", text(open, R.id.comp_date));
        assertEquals("19:05", text(open, R.id.comp_time));
        assertEquals("05/03/2024", text(open, R.id.comp_date_received));
        assertEquals("06/03/2024", text(open, R.id.comp_dr_visited_date));
        assertEquals("9:30", text(open, R.id.comp_dr_visited_time));
        assertEquals("Jane Diner", text(open, R.id.comp_made_by));
        assertEquals("07700900123", text(open, R.id.comp_phone_one));
        assertEquals("01910000000", text(open, R.id.comp_phone_two));
        assertEquals("jane@example.com", text(open, R.id.comp_email));
        assertEquals("1 High Street", text(open, R.id.comp_address_one));
        assertEquals("Newcastle", text(open, R.id.comp_address_two));
        assertEquals("Close", selected(open, R.id.comp_status));
        assertEquals("Sam Taylor", selected(open, R.id.comp_received_by));
        assertTrue(((RadioButton) view(open, R.id.yesRDB)).isChecked());
        assertTrue(((RadioButton) view(open, R.id.comp_illness_yes)).isChecked());
        assertTrue(((CheckBox) view(open, R.id.comp_fever)).isChecked());
        assertTrue(((CheckBox) view(open, R.id.comp_rash)).isChecked());
        // An unticked symptom stays unticked after the round trip.
        assertFalse(((CheckBox) view(open, R.id.comp_headache)).isChecked());
        assertEquals("Yes", selected(open, R.id.comp_dr_visited));
        assertEquals("Yes", selected(open, R.id.sampleTakenSpinner));
        assertEquals("Negative", text(open, R.id.comp_sample_result));
        assertEquals("Called back on Friday", text(open, R.id.comp_follow_up));
        assertEquals(View.VISIBLE, view(open, R.id.comp_submit).getVisibility());

        // Prints the HTML stored on the downloaded row.
        printAndCheck(open, db().complaintsDao().findByIdGB(gid).getPrint());
    }

    /* ------------------------------------------------------------------ Maintenance */

    @Test
    public void maintenanceAddWithRecurrenceUploadReopenEditAndPrint() throws Exception {
        loginManager();
        home = startHome(true);
        ListingFragment listing = formsTile("Maintenance Form");
        click(listing, R.id.addNewForm);
        MaintenanceFragment form = screen(home, MaintenanceFragment.class);
        String gid = text(form, R.id.maintenanceId);
        assertFalse(gid.isEmpty());

        // the completion date is required
        click(form, R.id.main_submit);
        // The completion date is checked by a toast rather than a field error.
        assertEquals("Please provide a valid date for Completion Date", ShadowToast.getTextOfLatestToast());
        assertNull(db().maintenanceDao().findByIdGB(gid));

        type(form, R.id.maintenance_title, "Replace fridge light");
        select(form, R.id.assetSpinner, "Walk-in Fridge");
        select(form, R.id.main_type, "Planned");
        select(form, R.id.catSpinner, "Electrical");
        select(form, R.id.subCatSpinner, "Sockets");
        select(form, R.id.main_status, "In Progress");
        select(form, R.id.main_priority, "High");
        click(form, R.id.add_creation_date);
        pickDate(2024, 4, 1);
        click(form, R.id.add_completion_date);
        pickDate(2024, 4, 20);
        // The label chosen here is stored as a shorter code, checked after saving.
        select(form, R.id.repeatEverySpinner, "2 Weeks");
        // picking the recurrence end date leaves the completion date as it was (slip 5)
        click(form, R.id.endingsOnTV);
        pickDate(2024, 11, 31);
        assertEquals("31/12/2024", text(form, R.id.endingsOnTV));
        assertEquals("20/05/2024", text(form, R.id.completion_date));
        type(form, R.id.main_description, "Light flickers");
        type(form, R.id.main_instruction, "Isolate power first");
        type(form, R.id.main_note, "Spare bulbs in store");
        galleryImage(form, R.id.main_before_image, "before.png");
        galleryImage(form, R.id.image_one, "fitting.png");
        click(form, R.id.main_submit);

        MDMaintenance saved = db().maintenanceDao().findByIdGB(gid);
        assertNotNull(saved);
        assertEquals("2024-05-20", saved.getCompletionDate());
        // The "2 Weeks" label is stored as "2-week".
        assertEquals("2-week", saved.getRepeatEvery());

        waitFor("the job at the backend", () -> server.getRecord("maintenance", gid) != null);
        JsonObject record = server.getRecord("maintenance", gid);
        assertEquals("Replace fridge light", str(record, "job_title"));
        assertEquals("2024-05-01", str(record, "creation_date"));
        assertEquals("2024-05-20", str(record, "completion_date"));
        // The asset, category and subcategory spinners send ids, not their labels.
        assertEquals("1", str(record, "asset_id"));
        assertEquals("Planned", str(record, "job_type"));
        assertEquals("1", str(record, "category"));
        assertEquals("12", str(record, "jobsubcategory"));
        assertEquals("In Progress", str(record, "job_status"));
        assertEquals("High", str(record, "job_priority"));
        assertEquals("One off", str(record, "recurrence"));
        assertEquals("2-week", str(record, "repeat_every"));
        assertEquals("2024-12-31", str(record, "recurring_ends_on"));
        assertEquals("Light flickers", str(record, "work_description"));
        assertEquals("Isolate power first", str(record, "work_instruction"));
        assertEquals("Spare bulbs in store", str(record, "notes"));
        // The before image is sent as its own URL field, separate from the attachments list.
        assertTrue(str(record, "before_image").startsWith("http://" + server.getHost() + "/files/"));
        // The image_one slot becomes the single attachment.
        assertEquals(1, record.getAsJsonArray("attachments").size());
        assertTrue(record.getAsJsonArray("attachments").get(0).getAsJsonObject().get("file").getAsString()
                .startsWith("http://" + server.getHost() + "/files/"));
        waitFor("the job downloaded with its print", () -> {
            MDMaintenance m = db().maintenanceDao().findByIdGB(gid);
            return m != null && m.isUpdate() && m.getPrint() != null && !m.getPrint().isEmpty();
        });
        settle();

        // reopen: the same values, "repeat every" included (slip 8)
        ListingFragment list2 = screen(home, ListingFragment.class);
        waitFor("the job listed", () -> rows(list2) == 1);
        tapRow(list2, "Replace fridge light");
        MaintenanceFragment open = screen(home, MaintenanceFragment.class);
        // Advances the main looper's clock by two seconds so that delayed work posted while the
        // form opens runs before the spinners are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(gid, text(open, R.id.maintenanceId));
        assertEquals("Replace fridge light", text(open, R.id.maintenance_title));
        assertEquals("01/05/2024", text(open, R.id.creation_date));
        assertEquals("20/05/2024", text(open, R.id.completion_date));
        assertEquals("Walk-in Fridge", selected(open, R.id.assetSpinner));
        assertEquals("Planned", selected(open, R.id.main_type));
        assertEquals("Electrical", selected(open, R.id.catSpinner));
        assertEquals("Sockets", selected(open, R.id.subCatSpinner));
        assertEquals("In Progress", selected(open, R.id.main_status));
        assertEquals("High", selected(open, R.id.main_priority));
        assertEquals("2 Weeks", selected(open, R.id.repeatEverySpinner));
        assertEquals("Light flickers", text(open, R.id.main_description));
        assertEquals("Isolate power first", text(open, R.id.main_instruction));
        assertEquals("Spare bulbs in store", text(open, R.id.main_note));
        // Prints before editing, while the stored print still matches this state.
        printAndCheck(open, db().maintenanceDao().findByIdGB(gid).getPrint());

        // edit: the job is updated at the backend, not added again
        select(open, R.id.main_status, "Completed");
        click(open, R.id.main_submit);
        waitFor("the edit at the backend",
                () -> "Completed".equals(str(server.getRecord("maintenance", gid), "job_status")));
        record = server.getRecord("maintenance", gid);
        assertEquals("2-week", str(record, "repeat_every"));
        assertEquals("2024-05-20", str(record, "completion_date"));
        // Still one record: the edit replaced the job rather than adding one.
        assertEquals(1, server.getRecords("maintenance").size());
    }

    @Test
    public void cleaningJobFromAnUnsyncedAssetKeepsThatAsset() throws Exception {
        loginManager();
        home = startHome(true);
        // an asset added on this device and not uploaded yet: it has only its global id
        MDAssets local = db().assetsDao().findByIdGB("asset-gid-1");
        local.setGlobal_id("asset-local-7");
        local.setId(null);
        local.setResourceTitle("Ice Machine");
        // Marked as not updated, matching a row that has never come back from sync.
        local.setUpdate(false);
        db().assetsDao().insert(local);

        // scan its QR code: the asset detail opens, then "add job" offers Maintenance or Cleaning
        home.findViewById(R.id.homeScannerButton).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "asset-local-7"));
        idle();
        AssetFragment asset = screen(home, AssetFragment.class);
        click(asset, R.id.addJobBtn);
        // The negative button is the Cleaning choice, as the job type asserted later confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();

        MaintenanceFragment form = screen(home, MaintenanceFragment.class);
        String gid = text(form, R.id.maintenanceId);
        assertEquals("Ice Machine", selected(form, R.id.assetSpinner));
        // A cleaning job fixes its type and hides the category fields.
        assertFalse(view(form, R.id.main_type).isEnabled());
        assertEquals(View.GONE, view(form, R.id.categoryLinear).getVisibility());
        type(form, R.id.maintenance_title, "Deep clean ice machine");
        click(form, R.id.add_completion_date);
        pickDate(2024, 5, 3);
        click(form, R.id.main_submit);

        MDMaintenance saved = db().maintenanceDao().findByIdGB(gid);
        // With no server id, the job keeps the asset's global id as its asset reference, both
        // locally and in the upload.
        assertEquals("asset-local-7", saved.getAssetId());
        waitFor("the job at the backend", () -> server.getRecord("maintenance", gid) != null);
        JsonObject record = server.getRecord("maintenance", gid);
        assertEquals("asset-local-7", str(record, "asset_id"));
        assertEquals("Cleaning", str(record, "job_type"));
        assertEquals("One off", str(record, "recurrence"));
        // Categories are hidden, so an empty string is sent rather than an id.
        assertEquals("", str(record, "category"));
        assertEquals("2024-06-03", str(record, "completion_date"));

        // reopened from the maintenance list, it shows its type
        settle();
        ListingFragment list = formsTile("Maintenance Form");
        waitFor("the job listed", () -> rows(list) == 1);
        tapRow(list, "Deep clean ice machine");
        assertEquals("Cleaning", selected(screen(home, MaintenanceFragment.class), R.id.main_type));
    }

    /* ------------------------------------------------------------------ Accident and incident */

    @Test
    public void accidentReportAddWithCommentsUploadReopenAndPrint() throws Exception {
        loginManager();
        home = startHome(true);
        ListingFragment listing = formsTile("Accident & Incident Form");
        click(listing, R.id.addNewForm);
        AccidentAndIncidentForm form = screen(home, AccidentAndIncidentForm.class);
        String gid = text(form, R.id.acc_report_no);
        assertFalse(gid.isEmpty());
        assertEquals(View.GONE, view(form, R.id.btn_print).getVisibility());

        click(form, R.id.acc_submit);
        // Only the report title is checked on submit.
        assertEquals("Please enter report title", ((EditText) view(form, R.id.acc_report_title)).getError().toString());
        assertNull(db().accidentsIncidentDao().findByIdGB(gid));

        type(form, R.id.acc_report_title, "Burn from fryer");
        select(form, R.id.acc_related_to, "Kitchen");
        click(form, R.id.acc_add_date);
        // Zero-based month again: month 6 reads back as "07".
        pickDate(2024, 6, 12);
        click(form, R.id.acc_add_time);
        pickTime(13, 45);
        type(form, R.id.acc_location, "Fryer station");
        select(form, R.id.acc_status, "In Progress");
        select(form, R.id.acc_reported_by, "Sam Taylor");
        type(form, R.id.acc_name, "Chris Cook");
        type(form, R.id.acc_email, "chris@example.com");
        type(form, R.id.acc_address, "2 Low Road");
        type(form, R.id.acc_postcode, "NE1 4XX");
        type(form, R.id.acc_occupation, "Chef");
        type(form, R.id.acc_action_taken, "First aid, cold water");
        type(form, R.id.acc_cause, "Oil splash");
        galleryImage(form, R.id.image_one, "burn.png");
        type(form, R.id.acc_comment, "Guard fitted to the fryer");
        // Adding a comment puts it in the list straight away, before the report is submitted.
        click(form, R.id.acc_add_comment);
        RecyclerView comments = view(form, R.id.acc_comments_list);
        assertEquals(1, comments.getAdapter().getItemCount());
        click(form, R.id.acc_submit);

        MDAccidentIncident saved = db().accidentsIncidentDao().findByIdGB(gid);
        assertNotNull(saved);
        assertEquals("Burn from fryer", saved.getReportTitle());
        // The comment is stored with the report.
        assertEquals(1, saved.getComments().size());

        waitFor("the report at the backend", () -> server.getRecord("accidents_incidents", gid) != null);
        JsonObject record = server.getRecord("accidents_incidents", gid);
        assertEquals("Burn from fryer", str(record, "report_title"));
        assertEquals("Kitchen", str(record, "related_to"));
        assertEquals("2024-07-12", str(record, "reported_date"));
        assertEquals("13:45", str(record, "reported_time"));
        assertEquals("Fryer station", str(record, "location"));
        assertEquals("In Progress", str(record, "report_status"));
        // Reported-by is the chosen user's id; the typed name goes in its own field.
        assertEquals("2", str(record, "reported_by"));
        assertEquals("Chris Cook", str(record, "reported_by_name"));
        assertEquals("chris@example.com", str(record, "reported_by_email"));
        assertEquals("2 Low Road", str(record, "reported_by_address"));
        assertEquals("NE1 4XX", str(record, "reported_by_postcode"));
        assertEquals("Chef", str(record, "reported_by_occupation"));
        assertEquals("First aid, cold water", str(record, "action_taken"));
        assertEquals("Oil splash", str(record, "cause"));
        assertEquals(1, record.getAsJsonArray("documents").size());
        assertTrue(record.getAsJsonArray("documents").get(0).getAsJsonObject().get("file").getAsString()
                .startsWith("http://" + server.getHost() + "/files/"));
        // The comment added before submit is the only comment sent.
        assertEquals(1, record.getAsJsonArray("comments").size());
        assertEquals("Guard fitted to the fryer",
                record.getAsJsonArray("comments").get(0).getAsJsonObject().get("comment").getAsString());
        waitFor("the report downloaded with its print", () -> {
            MDAccidentIncident a = db().accidentsIncidentDao().findByIdGB(gid);
            return a != null && a.isUpdate() && a.getPrint() != null && !a.getPrint().isEmpty();
        });
        settle();

        // reopen from the list: every field, the comment and its author
        ListingFragment list2 = screen(home, ListingFragment.class);
        waitFor("the report listed", () -> rows(list2) == 1);
        tapRow(list2, "Burn from fryer");
        AccidentAndIncidentForm open = screen(home, AccidentAndIncidentForm.class);
        assertEquals(gid, text(open, R.id.acc_report_no));
        assertEquals("Burn from fryer", text(open, R.id.acc_report_title));
        assertEquals("Kitchen", selected(open, R.id.acc_related_to));
        assertEquals("12/07/2024", text(open, R.id.acc_reported_date));
        assertEquals("13:45", text(open, R.id.acc_reported_time));
        assertEquals("Fryer station", text(open, R.id.acc_location));
        assertEquals("In Progress", selected(open, R.id.acc_status));
        assertEquals("Sam Taylor", selected(open, R.id.acc_reported_by));
        assertEquals("Chris Cook", text(open, R.id.acc_name));
        assertEquals("chris@example.com", text(open, R.id.acc_email));
        assertEquals("2 Low Road", text(open, R.id.acc_address));
        assertEquals("NE1 4XX", text(open, R.id.acc_postcode));
        assertEquals("Chef", text(open, R.id.acc_occupation));
        assertEquals("First aid, cold water", text(open, R.id.acc_action_taken));
        assertEquals("Oil splash", text(open, R.id.acc_cause));
        // laidOut is used here so the RecyclerView creates its row views and they can be read.
        RecyclerView openComments = laidOut(view(open, R.id.acc_comments_list));
        assertEquals(1, openComments.getChildCount());
        View row = openComments.getChildAt(0);
        assertEquals("Guard fitted to the fryer", ((TextView) row.findViewById(R.id.txt_comments)).getText().toString());
        // The row shows the comment author's name, resolved from the stored user.
        assertEquals("Alex Morgan", ((TextView) row.findViewById(R.id.txt_user)).getText().toString());
        printAndCheck(open, db().accidentsIncidentDao().findByIdGB(gid).getPrint());

        // a second comment: only the new one is uploaded and added to the stored ones
        type(open, R.id.acc_comment, "Staff retrained");
        click(open, R.id.acc_add_comment);
        click(open, R.id.acc_submit);
        waitFor("the second comment at the backend",
                () -> server.getRecord("accidents_incidents", gid).getAsJsonArray("comments").size() == 2);
        assertEquals("Staff retrained", server.getRecord("accidents_incidents", gid).getAsJsonArray("comments")
                .get(1).getAsJsonObject().get("comment").getAsString());
        // Still one report: the second comment joined the existing record.
        assertEquals(1, server.getRecords("accidents_incidents").size());
    }

    @Test
    public void accidentReportWithoutEditPermissionIsReadOnly() throws Exception {
        loginManager();
        withoutEdit("14");
        home = startHome(true);
        // Builds an already synced report straight into Room, with a server id and the update flag
        // set, so it lists like a downloaded record.
        MDAccidentIncident report = new MDAccidentIncident();
        report.setGlobal_id("acc-gid-1");
        report.setId("5");
        report.setReportTitle("Slip near the bar");
        report.setReportedDate("2024-02-01");
        report.setReportedTime("20:15");
        report.setReportStatus("Closed");
        // Empty documents and comments lists are stored with the row.
        report.setDocuments(new ArrayList<>());
        report.setComments(new ArrayList<>());
        report.setUpdate(true);
        db().accidentsIncidentDao().insert(report);

        ListingFragment listing = formsTile("Accident & Incident Form");
        waitFor("the report listed", () -> rows(listing) == 1);
        tapRow(listing, "Slip near the bar");
        AccidentAndIncidentForm open = screen(home, AccidentAndIncidentForm.class);
        assertEquals("Slip near the bar", text(open, R.id.acc_report_title));
        assertEquals("01/02/2024", text(open, R.id.acc_reported_date));
        assertEquals("Closed", selected(open, R.id.acc_status));
        // Read-only mode hides the submit button and the whole comment entry area.
        assertEquals(View.GONE, view(open, R.id.acc_submit).getVisibility());
        assertEquals(View.GONE, view(open, R.id.acc_comment_layout).getVisibility());
        assertFalse(view(open, R.id.acc_report_title).isEnabled());
        assertFalse(view(open, R.id.acc_status).isEnabled());
        assertFalse(view(open, R.id.acc_cause).isEnabled());
        // back leaves at once, without the unsaved-changes question
        home.onBackPressed();
        idle();
        // Looks up the ListingFragment again, now that the form has closed.
        screen(home, ListingFragment.class);
    }
}
