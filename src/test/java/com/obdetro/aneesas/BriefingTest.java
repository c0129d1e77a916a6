/*
 * Drives the daily briefing screens through HomeActivity's drawer, list and form, as a user taps
 * them. The first test fills a new briefing, then checks the Room row, the record the backend
 * received and the downloaded copy with its print page. It then searches the list, reopens the
 * briefing and prints it through RecordingPrintManager. The second test logs in as a waiter and
 * expects a read-only form. The third checks that a search in one pick dialog does not carry into
 * the next. Each test sets the home field before the helpers use it, and the static print job list
 * is emptied before each test.
 */
package com.obdetro.aneesas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.DailyBriefing.DailyBriefingFragment;
import com.obdetro.aneesas.Fragment.ListingFragment.BriefingCheckList;
import com.obdetro.aneesas.Modal.MDAllocateTables;
import com.obdetro.aneesas.Modal.models.MDBriefingsMeta;
import com.obdetro.aneesas.Modal.models.MDDailyBriefingTasks;
import com.obdetro.aneesas.Modal.models.MDOptions;
import com.obdetro.aneesas.Storage.AneesaDataBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Daily briefing list, new briefing with picks and tables, upload, reopen, read-only, print. */
@Config(shadows = RecordingPrintManager.class)
public class BriefingTest extends AppTest {

    /**
     * Display names as the pick dialogs and form fields show them; stored and uploaded records
     * hold ids instead, "1" for Alex and "2" for Sam, as the first test's checks show.
     */
    private static final String ALEX = "Alex Morgan";
    private static final String SAM = "Sam Taylor";
    private static final String DANA = "Dana Whitfield";

    /**
     * Assigned by each test from startHome before openList or openNew, which reach the screens
     * through it.
     */
    private HomeActivity home;

    /**
     * RecordingPrintManager.jobs is static, so a job left over from an earlier test would change
     * the count checked after printing.
     */
    @Before
    public void clearPrintJobs() {
        RecordingPrintManager.jobs.clear();
    }

    /**
     * Settles after the drawer pick so that pending work, such as Room reads and posted tasks, has
     * run before the shown fragment is checked.
     */
    private Fragment openList() {
        drawer(home, R.id.nav_daily_briefing_task);
        settle();
        Fragment list = content(home);
        assertTrue(list instanceof BriefingCheckList);
        return list;
    }

    /**
     * Taps the list's add button and expects the content container to switch to the briefing form.
     */
    private Fragment openNew() {
        Fragment list = openList();
        list.getView().findViewById(R.id.addNewForm).performClick();
        settle();
        Fragment form = content(home);
        assertTrue(form instanceof DailyBriefingFragment);
        return form;
    }

    /**
     * Lays the list out first because findViewHolderForAdapterPosition returns null for rows that
     * are not bound; laying out on every call also finds rows added or removed since the last
     * call.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = laidOut(list).findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** The rows the open pick dialog shows, as their check boxes. */
    private static List<CheckBox> dialogRows() {
        // Reads the newest dialog; the isShowing check makes a call after the dialog has closed
        // fail instead of acting on a dismissed one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView lv = dialog.findViewById(R.id.multiple_items_list);
        ListAdapter adapter = lv.getAdapter();
        List<CheckBox> rows = new ArrayList<>();
        // Builds each row afresh with getView(i, null, lv) instead of reading the ListView's
        // children, so every adapter row is returned without a layout pass; after dialogSearch the
        // count is the adapter's narrowed count.
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(adapter.getView(i, null, lv).findViewById(R.id.check_items));
        }
        return rows;
    }

    /**
     * Matches the check box label exactly; a name hidden by the current search is not found and
     * fails the test.
     */
    private static CheckBox dialogRow(String name) {
        for (CheckBox box : dialogRows()) {
            if (box.getText().toString().equals(name)) return box;
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Setting the search text alone narrows the rows; the count checks that follow it run without
     * any idle in between.
     */
    private static void dialogSearch(String query) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ed_search)).setText(query);
    }

    /**
     * Settles after OK so that the picked names are written back into the form before it is read.
     */
    private static void dialogOk() {
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_dialog).performClick();
        settle();
    }

    /** Opens a category's pick dialog, ticks the names and presses OK. */
    private static void pick(Fragment form, int addButton, String... names) {
        // Names are ticked in the order given, and the form field joins them in that order with
        // commas, so ALEX then SAM reads "Alex Morgan,Sam Taylor".
        view(form, addButton).performClick();
        for (String name : names) dialogRow(name).performClick();
        dialogOk();
    }

    /**
     * Calendar.add rolls the month and year over, so adding one day to the last day of a month
     * gives the first of the next, formatted dd/MM/yyyy as the date field shows it.
     */
    private static String day(int daysFromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, daysFromToday);
        return new SimpleDateFormat("dd/MM/yyyy", Locale.UK).format(c.getTime());
    }

    @Test
    public void newBriefingIsStoredUploadedReopenedAndPrinted() throws Exception {
        // startHome(true) waits for the first full download, which also stores the briefing
        // metadata that the next line requires.
        loginManager();
        home = startHome(true);
        assertNotNull(AneesaDataBase.getInstance().briefingsMetaDao().getBriefingMeta());
        Fragment list = openList();
        // No briefing exists yet, so the list shows its empty-state view.
        assertEquals(View.VISIBLE, view(list, R.id.noDataLinear).getVisibility());
        list.getView().findViewById(R.id.addNewForm).performClick();
        settle();
        Fragment form = content(home);
        assertTrue(form instanceof DailyBriefingFragment);
        // A new form keeps its print button hidden.
        assertEquals(View.GONE, view(form, R.id.daily_print_report).getVisibility());

        // A date is required.
        view(form, R.id.daily_submit).performClick();
        assertEquals("Please select date", ShadowToast.getTextOfLatestToast());
        // The failed check stores nothing.
        assertTrue(AneesaDataBase.getInstance().dailyBriefingDao().getAllUnSync().isEmpty());

        // The date picker starts at today: earlier days cannot be chosen.
        view(form, R.id.add_date).performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        // Seconds and milliseconds keep their current values, so the bound sits a little after
        // midnight; a minimum date set when the picker opens still passes.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        assertTrue(datePicker.getDatePicker().getMinDate() >= today.getTimeInMillis());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // Calendar.MONTH is zero-based, as updateDate expects, so the values pass straight
        // through.
        datePicker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The date expected in the field, the stored row, the uploaded record and the list search
        // below.
        String date = day(1);
        assertEquals(date, text(form, R.id.briefDate));

        // The duty manager is a single choice: a second pick replaces the first.
        view(form, R.id.add_duty_manager).performClick();
        dialogRow(ALEX).performClick();
        dialogRow(SAM).performClick();
        // Ticking Sam unticks Alex, since this category takes one name.
        assertFalse(dialogRow(ALEX).isChecked());
        assertTrue(dialogRow(SAM).isChecked());
        dialogOk();
        assertEquals(SAM, text(form, R.id.duty_manager));
        // The staff categories take several names.
        pick(form, R.id.add_daily_meet_and_greet, ALEX, SAM);
        pick(form, R.id.add_daily_bar, SAM);
        pick(form, R.id.add_daily_head_chef, ALEX);
        pick(form, R.id.add_daily_floor_section_two, SAM);
        assertEquals(ALEX + "," + SAM, text(form, R.id.daily_meet_and_greet));
        assertEquals(SAM, text(form, R.id.daily_bar));

        // Table allocation: three rows, the last removed again.
        for (int i = 0; i < 3; i++) view(form, R.id.addAllocation).performClick();
        RecyclerView tables = view(form, R.id.tablesRecyclerView);
        assertEquals(3, tables.getAdapter().getItemCount());
        // Table number and waiter for the first two rows; the third row stays empty and is
        // removed, so only these two are saved.
        String[][] allocations = {{"5", ALEX}, {"7", SAM}};
        for (int i = 0; i < 2; i++) {
            ((EditText) row(tables, i).findViewById(R.id.tablesET)).setText(allocations[i][0]);
            // Tapping a row's waiter field opens the staff pick dialog for that row.
            row(tables, i).findViewById(R.id.waiterTV).performClick();
            dialogRow(allocations[i][1]).performClick();
            dialogOk();
        }
        row(tables, 2).findViewById(R.id.removeIV).performClick();
        settle();
        assertEquals(2, tables.getAdapter().getItemCount());

        ((EditText) view(form, R.id.daily_allergy_note)).setText("Table 5: nut allergy");
        ((EditText) view(form, R.id.daily_new_staff_starting)).setText("Kim on the bar");
        ((EditText) view(form, R.id.daily_any_other_note)).setText("Private party at 8");
        // With a date set, the submit is accepted and confirmed by a toast.
        view(form, R.id.daily_submit).performClick();
        assertEquals("Daily Briefing form submitted successfully", ShadowToast.getTextOfLatestToast());

        // Stored with the picked ids.
        List<MDDailyBriefingTasks> all = AneesaDataBase.getInstance().dailyBriefingDao().getAllUnSync();
        // Exactly one briefing is stored, holding ids rather than names: Sam is "2", Alex and Sam
        // are "1,2", and an untouched category such as cashiers is the empty string.
        assertEquals(1, all.size());
        MDDailyBriefingTasks saved = all.get(0);
        // The global id names this briefing both in Room and on the backend, and every later
        // lookup uses it.
        String gid = saved.getGlobalId();
        assertEquals(date, saved.getBriefingDate());
        assertEquals("2", saved.getDutyManager());
        assertEquals("1,2", saved.getStaff());
        assertEquals("2", saved.getBar());
        assertEquals("1", saved.getHeadChef());
        assertEquals("2", saved.getSection2());
        assertEquals("", saved.getCashiers());
        assertEquals("Table 5: nut allergy", saved.getAllergyNotes());
        assertEquals("Kim on the bar", saved.getNewStaffStarting());
        assertEquals("Private party at 8", saved.getNotes());
        assertEquals(2, saved.getWaitersList().size());
        assertEquals("1", saved.getWaitersList().get(0).getWaitersId());
        assertEquals("5", saved.getWaitersList().get(0).getTableNo());
        assertEquals("2", saved.getWaitersList().get(1).getWaitersId());
        assertEquals("7", saved.getWaitersList().get(1).getTableNo());

        // Reaches the backend.
        waitFor("the upload", () -> server.getRecord("daily_briefings", gid) != null);
        JsonObject r = server.getRecord("daily_briefings", gid);
        // The uploaded record uses snake_case keys; the meet-and-greet staff go under meet_greet,
        // and the waiters are an array of staff_id and table_no objects in row order.
        assertEquals(date, r.get("briefing_date").getAsString());
        assertEquals("2", r.get("duty_manager").getAsString());
        assertEquals("1,2", r.get("meet_greet").getAsString());
        assertEquals("2", r.get("bar").getAsString());
        assertEquals("1", r.get("head_chef").getAsString());
        assertEquals("2", r.get("section_2").getAsString());
        assertEquals("Table 5: nut allergy", r.get("allergy_notes").getAsString());
        assertEquals("Private party at 8", r.get("notes").getAsString());
        JsonArray waiters = r.getAsJsonArray("waiters");
        assertEquals("1", waiters.get(0).getAsJsonObject().get("staff_id").getAsString());
        assertEquals("5", waiters.get(0).getAsJsonObject().get("table_no").getAsString());
        assertEquals("2", waiters.get(1).getAsJsonObject().get("staff_id").getAsString());
        assertEquals("7", waiters.get(1).getAsJsonObject().get("table_no").getAsString());
        // After the upload the briefing is downloaded back; the wait ends when the Room row is
        // marked updated and carries a non-empty print page, which the print check below compares
        // against.
        waitFor("the briefing downloaded with its print", () -> {
            MDDailyBriefingTasks t = AneesaDataBase.getInstance().dailyBriefingDao().findByIdGB(gid);
            return t != null && t.isUpdate() && t.getPrint() != null && !t.getPrint().isEmpty();
        });
        settle();

        // Back on the list: search by date.
        list = content(home);
        // By now the form has gone back to the list.
        assertTrue(list instanceof BriefingCheckList);
        RecyclerView rows = view(list, R.id.list_layout);
        assertEquals(1, rows.getAdapter().getItemCount());
        EditText search = view(list, R.id.searchEditText);
        // A date matching no briefing empties the filtered adapter; the filter follows the text
        // change without an idle.
        search.setText("01/01/1999");
        assertEquals(0, rows.getAdapter().getItemCount());
        search.setText(date);
        assertEquals(1, rows.getAdapter().getItemCount());
        // A list row's title is the briefing date.
        assertEquals(date, ((TextView) row(rows, 0).findViewById(R.id.disposalName)).getText().toString());

        // Reopened with the same values.
        row(rows, 0).findViewById(R.id.clickLisnear).performClick();
        settle();
        Fragment open = content(home);
        assertTrue(open instanceof DailyBriefingFragment);
        assertEquals(date, text(open, R.id.briefDate));
        assertEquals(SAM, text(open, R.id.duty_manager));
        assertEquals(ALEX + "," + SAM, text(open, R.id.daily_meet_and_greet));
        assertEquals(SAM, text(open, R.id.daily_bar));
        assertEquals(ALEX, text(open, R.id.daily_head_chef));
        assertEquals(SAM, text(open, R.id.daily_floor_section_two));
        assertEquals("", text(open, R.id.daily_cashier));
        assertEquals("Table 5: nut allergy", text(open, R.id.daily_allergy_note));
        assertEquals("Kim on the bar", text(open, R.id.daily_new_staff_starting));
        assertEquals("Private party at 8", text(open, R.id.daily_any_other_note));
        RecyclerView openTables = view(open, R.id.tablesRecyclerView);
        assertEquals(2, openTables.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            assertEquals(allocations[i][0], ((TextView) row(openTables, i).findViewById(R.id.tablesET)).getText().toString());
            assertEquals(allocations[i][1], ((TextView) row(openTables, i).findViewById(R.id.waiterTV)).getText().toString());
        }
        // The manager may edit, so a reopened briefing still shows submit.
        assertEquals(View.VISIBLE, view(open, R.id.daily_submit).getVisibility());

        // Print hands the downloaded HTML to the print manager.
        view(open, R.id.daily_print_report).performClick();
        // The form's WebView is read through reflection from the field mWebView to see the page
        // handed to printing.
        Field field = DailyBriefingFragment.class.getDeclaredField("mWebView");
        field.setAccessible(true);
        WebView webView = (WebView) field.get(open);
        assertNotNull("no page loaded for printing", webView);
        // The page loaded for printing must be exactly the print HTML stored in Room for this
        // briefing.
        assertEquals(AneesaDataBase.getInstance().dailyBriefingDao().findByIdGB(gid).getPrint(),
                shadowOf(webView).getLastLoadDataWithBaseURL().data);
        // The page finishes loading (the platform's callback), then the job goes to the print manager.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, null);
        // One print job, named after the app followed by " Document".
        assertEquals(1, RecordingPrintManager.jobs.size());
        assertEquals(home.getString(R.string.app_name) + " Document", RecordingPrintManager.jobs.get(0));
    }

    @Test
    public void briefingIsReadOnlyWithoutEditPermission() throws Exception {
        loginAs("waiter@riverside.example", "Waiter#2024");
        home = startHome(true);
        // Stores a briefing directly in Room rather than through the form; setUpdate(true) marks
        // it like the downloaded copy the first test waits for, and staff "1" is Alex in the
        // downloaded metadata.
        MDDailyBriefingTasks task = new MDDailyBriefingTasks();
        task.setGlobalId("briefing-1");
        task.setBriefingDate(day(0));
        task.setStaff("1");
        task.setAllergyNotes("None today");
        // An empty waiter list gives the reopened form no table rows.
        task.setWaitersList(new ArrayList<MDAllocateTables>());
        task.setUpdate(true);
        AneesaDataBase.getInstance().dailyBriefingDao().insert(task);

        Fragment list = openList();
        // The waiter may view briefings but not create them.
        assertEquals(View.GONE, view(list, R.id.addNewForm).getVisibility());
        RecyclerView rows = view(list, R.id.list_layout);
        row(rows, 0).findViewById(R.id.clickLisnear).performClick();
        settle();
        Fragment open = content(home);
        assertTrue(open instanceof DailyBriefingFragment);
        // The stored id "1" is shown as Alex's name.
        assertEquals(ALEX, text(open, R.id.daily_meet_and_greet));
        assertEquals("None today", text(open, R.id.daily_allergy_note));
        // Read-only: submit hidden, note fields disabled, and the category add buttons not
        // clickable.
        assertEquals(View.GONE, view(open, R.id.daily_submit).getVisibility());
        assertFalse(view(open, R.id.daily_allergy_note).isEnabled());
        assertFalse(view(open, R.id.daily_any_other_note).isEnabled());
        assertFalse(view(open, R.id.add_daily_meet_and_greet).isClickable());
        assertFalse(view(open, R.id.add_daily_bar).isClickable());
    }

    @Test
    public void searchInPickDialogLeavesTheFullListForTheNextOne() throws Exception {
        loginManager();
        home = startHome(true);
        // A waiter whose id holds Alex's id 1.
        MDBriefingsMeta meta = db().briefingsMetaDao().getBriefingMeta();
        MDOptions dana = new MDOptions();
        dana.setId("1000");
        dana.setUserName(DANA);
        meta.getWaitersList().add(dana);
        db().briefingsMetaDao().insert(meta);
        Fragment form = openNew();

        // A category's dialog: the search narrows it, the pick is kept.
        view(form, R.id.add_daily_meet_and_greet).performClick();
        // The meet-and-greet dialog lists two names, so Dana, added to the waiters only, is not
        // offered here.
        assertEquals(2, dialogRows().size());
        dialogSearch("Sam");
        // Searching "Sam" leaves one row.
        assertEquals(1, dialogRows().size());
        dialogRow(SAM).performClick();
        dialogOk();
        assertEquals(SAM, text(form, R.id.daily_meet_and_greet));
        // The next dialog for the same category shows every name again.
        view(form, R.id.add_daily_meet_and_greet).performClick();
        // The narrowing from the previous dialog is gone.
        assertEquals(2, dialogRows().size());
        assertTrue(dialogRow(SAM).isChecked());
        dialogRow(ALEX).performClick();
        dialogOk();
        // The field follows the order of the picks: Sam first, then Alex.
        assertEquals(SAM + "," + ALEX, text(form, R.id.daily_meet_and_greet));

        // The waiter dialog of a table row: a search there leaves the staff list whole for the next row,
        // and reopened, it ticks the row's waiter alone.
        view(form, R.id.addAllocation).performClick();
        view(form, R.id.addAllocation).performClick();
        RecyclerView tables = view(form, R.id.tablesRecyclerView);
        row(tables, 0).findViewById(R.id.waiterTV).performClick();
        // Dana is found only by searching, since she is the one name added to the waiters.
        dialogSearch("Dana");
        assertEquals(1, dialogRows().size());
        dialogRow(DANA).performClick();
        dialogOk();
        assertEquals(DANA, ((TextView) row(tables, 0).findViewById(R.id.waiterTV)).getText().toString());
        row(tables, 0).findViewById(R.id.waiterTV).performClick();
        // Reopened for row 0, only Dana is ticked, not Alex, although "1000" contains Alex's id
        // "1".
        assertTrue(dialogRow(DANA).isChecked());
        assertFalse(dialogRow(ALEX).isChecked());
        // Cancel closes the dialog and leaves row 0's waiter as it was.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_dialog).performClick();
        row(tables, 1).findViewById(R.id.waiterTV).performClick();
        // Row 1's dialog lists all three waiters, untouched by the search made for row 0.
        assertEquals(3, dialogRows().size());
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_dialog).performClick();
    }
}
