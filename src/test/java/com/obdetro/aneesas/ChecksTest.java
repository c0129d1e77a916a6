/*
 * Drives the check screens of HomeActivity on top of the AppTest harness: each test logs in,
 * starts the home screen, then moves through the drawer, the home tiles and grid rows, reading
 * what the shown fragment lists. The helpers chain together: openChecklist and openDailyChecks
 * call drawer and settle, listedJobs defers to rowTexts, and rowTexts waits until every adapter
 * item has a laid-out child or the no-data view shows. The checklist tests tick tasks, submit,
 * then compare the local jobs table, the request bodies the fake server received and the record it
 * stored. Each test must set home before calling any private helper.
 */
package com.obdetro.aneesas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.Jobs.DailyCheckFragment;
import com.obdetro.aneesas.Fragment.Jobs.DailyTaskFragment;
import com.obdetro.aneesas.Fragment.Jobs.OtherJobs.FrequencyFragment;
import com.obdetro.aneesas.Fragment.Jobs.OtherJobs.JobTypesFragment;
import com.obdetro.aneesas.Fragment.Jobs.OtherJobs.JobsFragment;
import com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks.TempratureCheckFragment;
import com.obdetro.aneesas.Modal.models.MDJobs;
import com.obdetro.aneesas.Modal.models.MDPermission;
import com.obdetro.aneesas.Modal.models.MDTasks;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.Utils.Helper;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The check screens (daily, weekly, two-weekly, other checks) and ticking a check list. */
public class ChecksTest extends AppTest {

    /**
     * Assigned by startHome at the start of each test; every private helper below reads it, so it
     * must be set before they are called.
     */
    private HomeActivity home;

    @Test
    public void dailyChecksTilesOpenTheirJobLists() throws Exception {
        loginManager();
        home = startHome(true);

        assertEquals(Arrays.asList("Food Preparation", "Bar and Daily Checks", "Cleaning Checklist", "Temperature Checks"),
                openDailyChecks());
        // With tiles present the no-data view stays hidden; the permissions test below checks the
        // opposite case.
        assertEquals(View.GONE, content(home).getView().findViewById(R.id.noDataLinear).getVisibility());

        tapTile(content(home), "Food Preparation");
        settle();
        assertEquals(Collections.singletonList("Food Preparation Area Check"), listedJobs());

        // Tapping a tile replaces the Daily Checks fragment with a job list, so the test goes back
        // through the drawer before each next tile.
        openDailyChecks();
        tapTile(content(home), "Bar and Daily Checks");
        settle();
        assertEquals(Collections.singletonList("Opening Bar Checks"), listedJobs());

        openDailyChecks();
        tapTile(content(home), "Cleaning Checklist");
        settle();
        assertEquals(Arrays.asList("Kitchen Deep Clean", "Toilet Hygiene Check"), listedJobs());

        openDailyChecks();
        tapTile(content(home), "Temperature Checks");
        settle();
        // The temperature tile opens its own fragment instead of a JobsFragment, so only the
        // fragment type is checked here.
        assertTrue(content(home) instanceof TempratureCheckFragment);
    }

    @Test
    public void dailyChecksTilesFollowThePermissions() throws Exception {
        loginAs("waiter@riverside.example", "Waiter#2024");
        home = startHome(true);
        assertEquals(Collections.singletonList("Bar and Daily Checks"), openDailyChecks());
        assertEquals(View.GONE, content(home).getView().findViewById(R.id.noDataLinear).getVisibility());

        // Without the one check permission the waiter has, no tile is left and the no-data view shows.
        for (MDPermission p : Helper.permissions) {
            // Helper.permissions is the in-memory list the tiles are filtered by; setting canView
            // to "0" on the matching entry is expected to remove the tile on the next
            // openDailyChecks without logging in again.
            if ("21".equals(p.getPermissionid())) p.setCanView("0");
        }
        // No permitted tile means an empty tile list and a visible no-data view.
        assertEquals(Collections.emptyList(), openDailyChecks());
        assertEquals(View.VISIBLE, content(home).getView().findViewById(R.id.noDataLinear).getVisibility());
    }

    @Test
    public void weeklyAndTwoWeeklyChecksListTheirJobs() throws Exception {
        loginManager();
        home = startHome(true);

        // Weekly checks come straight from the drawer, while two-weekly checks are reached through
        // a tile on the home screen, so the test returns to nav_home before tapping it.
        drawer(home, R.id.nav_weekly_checks);
        settle();
        assertEquals(Arrays.asList("Weekly Equipment Check", "Weekly Stock Rotation"), listedJobs());

        drawer(home, R.id.nav_home);
        settle();
        tapTile(content(home), "Two Weekly Checks");
        settle();
        assertEquals(Arrays.asList("Two Weekly Basement Clean", "Two Weekly Restaurant Clean"), listedJobs());
    }

    @Test
    public void otherChecksGoFromFrequencyToJobTypeToJobs() throws Exception {
        loginManager();
        home = startHome(true);

        // Other jobs take three steps: FrequencyFragment lists frequencies, a tapped frequency
        // opens JobTypesFragment, and a tapped job type opens the JobsFragment list.
        drawer(home, R.id.nav_other_jobs);
        settle();
        assertTrue(content(home) instanceof FrequencyFragment);
        assertEquals(Arrays.asList("1-day", "1-week", "2-week"), rowTexts());

        // tapRow settles after its click, so the next fragment is already in place when the
        // assertion runs.
        tapRow("1-week");
        assertTrue(content(home) instanceof JobTypesFragment);
        assertEquals(Arrays.asList("Administrative Jobs", "Maintenance"), rowTexts());

        tapRow("Maintenance");
        // Choosing 1-week then Maintenance narrows to one job, the same one the weekly drawer list
        // shows among its two.
        assertEquals(Collections.singletonList("Weekly Equipment Check"), listedJobs());
    }

    @Test
    public void tickedChecklistIsSavedAndUploaded() throws Exception {
        loginManager();
        home = startHome(true);
        // Opens job J1, then ticks yes on the first task, no on the second with a comment, and
        // leaves the third untouched.
        RecyclerView tasks = openChecklist(R.id.nav_bar_and_daily_check, "Opening Bar Checks");
        // openChecklist only waits for two laid-out rows, so the full count of three is checked on
        // the adapter.
        assertEquals(3, tasks.getAdapter().getItemCount());
        tasks.getChildAt(0).findViewById(R.id.yes_selected).performClick();
        tasks.getChildAt(1).findViewById(R.id.no_selected).performClick();
        // The green and red backgrounds of the ticks show, with no tint of the theme's over them.
        assertNull(tasks.getChildAt(0).findViewById(R.id.yes_selected).getBackgroundTintList());
        assertNull(tasks.getChildAt(1).findViewById(R.id.no_selected).getBackgroundTintList());
        ((TextView) tasks.getChildAt(1).findViewById(R.id.cleaning_comment)).setText("Out of lemons");
        // Submitting writes to the database at once while the upload runs later, which is why the
        // update flags below are still set.
        content(home).getView().findViewById(R.id.cleaning_submit).performClick();

        // Saved and flagged for upload before the backend answers.
        MDJobs saved = AneesaDataBase.getInstance().jobsDao().findById("J1");
        // Task status is kept as a string: the yes tick gives "1" and the no tick gives "0".
        assertTrue(saved.isUpdate());
        assertEquals("1", saved.getTasks().get(0).getTaskStatus());
        assertEquals("0", saved.getTasks().get(1).getTaskStatus());
        assertEquals("Out of lemons", saved.getTasks().get(1).getComment());
        assertTrue(saved.getTasks().get(1).isUpdate());

        // The job's update flag clearing is taken as the sign the upload round trip finished;
        // after it every task flag must be cleared too.
        waitFor("the upload", () -> !AneesaDataBase.getInstance().jobsDao().findById("J1").isUpdate());
        MDJobs synced = AneesaDataBase.getInstance().jobsDao().findById("J1");
        for (MDTasks t : synced.getTasks()) assertFalse(t.isUpdate());
        assertEquals("0", synced.getTasks().get(1).getTaskStatus());

        // One request reaches the tasks endpoint and it carries two of the three tasks, so the
        // untouched third task is not sent.
        List<String> bodies = server.getReceived("/api/jobs/tasks");
        assertEquals(1, bodies.size());
        JsonArray sent = new JsonParser().parse(bodies.get(0)).getAsJsonArray();
        assertEquals(2, sent.size());
        JsonObject second = sent.get(1).getAsJsonObject();
        // The request uses snake_case keys and carries the logged-in user's id, while the record
        // the fake server keeps below uses camelCase keys.
        assertEquals("502", second.get("task_id").getAsString());
        assertEquals("0", second.get("task_status").getAsString());
        assertEquals("Out of lemons", second.get("comment").getAsString());
        assertEquals("1", second.get("user_id").getAsString());

        JsonArray stored = server.getRecord("jobs", "J1").getAsJsonArray("tasks");
        assertEquals("1", stored.get(0).getAsJsonObject().get("taskStatus").getAsString());
        assertEquals("0", stored.get(1).getAsJsonObject().get("taskStatus").getAsString());
        assertEquals("Out of lemons", stored.get(1).getAsJsonObject().get("comment").getAsString());
        // The third task was never ticked, so its stored status stays an empty string.
        assertEquals("", stored.get(2).getAsJsonObject().get("taskStatus").getAsString());
    }

    @Test
    public void offlineSubmitKeepsTheTasksFlaggedForUpload() throws Exception {
        loginManager();
        home = startHome(true);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Replaces the active network with a disconnected Wi-Fi network info through Robolectric's
        // ConnectivityManager shadow, so the app sees no connection when the checklist is
        // submitted.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));

        RecyclerView tasks = openChecklist(R.id.nav_food_prep_checks, "Food Preparation Area Check");
        tasks.getChildAt(0).findViewById(R.id.yes_selected).performClick();
        content(home).getView().findViewById(R.id.cleaning_submit).performClick();
        settle();

        MDJobs saved = AneesaDataBase.getInstance().jobsDao().findById("J4");
        // The job and its ticked task stay flagged, keeping them for a later upload.
        assertTrue(saved.isUpdate());
        assertEquals("1", saved.getTasks().get(0).getTaskStatus());
        assertTrue(saved.getTasks().get(0).isUpdate());
        // The next task was only shown, so it is not flagged.
        assertFalse(saved.getTasks().get(1).isUpdate());
        // While offline, nothing at all reaches the tasks endpoint.
        assertEquals(Collections.emptyList(), server.getReceived("/api/jobs/tasks"));
    }

    @Test
    public void jobWithoutTasksSaysSoAndHidesSubmit() throws Exception {
        loginManager();
        home = startHome(true);
        // Empties job J4's task list in the database before its list screen opens, so the
        // DailyTaskFragment loads a job with no tasks.
        MDJobs job = AneesaDataBase.getInstance().jobsDao().findById("J4");
        job.setTasks(new ArrayList<>());
        AneesaDataBase.getInstance().jobsDao().update(job);

        drawer(home, R.id.nav_food_prep_checks);
        settle();
        tapRow("Food Preparation Area Check");
        assertTrue(content(home) instanceof DailyTaskFragment);
        // The empty job still opens DailyTaskFragment, which reports it with a toast and hides the
        // submit button.
        assertEquals("No record found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, content(home).getView().findViewById(R.id.cleaning_submit).getVisibility());
    }

    /** Opens a job list from the drawer, taps the job and returns the shown check list. */
    private RecyclerView openChecklist(int navId, String job) {
        drawer(home, navId);
        settle();
        // The drawer list must hold exactly this one job, so the tap below cannot land on a
        // different row.
        assertEquals(Collections.singletonList(job), listedJobs());
        tapRow(job);
        assertTrue(content(home) instanceof DailyTaskFragment);
        RecyclerView tasks = content(home).getView().findViewById(R.id.daily_task_list_view);
        // Waits for an adapter and at least two laid-out rows, because the tests click the first
        // two rows by child index.
        waitFor("the tasks", () -> tasks.getAdapter() != null && tasks.getChildCount() >= 2);
        return tasks;
    }

    /** Opens Daily Checks from the drawer and returns its tile names. */
    private List<String> openDailyChecks() {
        drawer(home, R.id.nav_daily_check);
        settle();
        assertTrue(content(home) instanceof DailyCheckFragment);
        return tiles(content(home));
    }

    /** The job titles that the shown JobsFragment lists, once its load has finished. */
    private List<String> listedJobs() {
        // Fails at once when the shown fragment is not the job list, then reads names the same way
        // as the frequency and job-type grids.
        assertTrue(content(home) instanceof JobsFragment);
        return rowTexts();
    }

    /** The names on the rows of the shown AdapterJobs grid (empty when it shows no data). */
    private List<String> rowTexts() {
        View view = content(home).getView();
        RecyclerView list = view.findViewById(R.id.recyclerView);
        // The wait ends either when each adapter item has a laid-out child, so reading children
        // gives the full list, or when the no-data view shows; for example, 3 items with 2
        // children laid out keeps waiting.
        waitFor("the list", () -> (list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount())
                || view.findViewById(R.id.noDataLinear).getVisibility() == View.VISIBLE);
        List<String> names = new ArrayList<>();
        // A null adapter goes with the no-data case and gives an empty list instead of a failure.
        if (list.getAdapter() == null) return names;
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.item_name)).getText().toString());
        }
        return names;
    }

    /**
     * Clicks gridItemsLinearLayout in the first laid-out row whose item_name matches exactly,
     * settles so the next screen is shown, and throws an AssertionError naming the row when none
     * matches.
     */
    private void tapRow(String name) {
        RecyclerView list = content(home).getView().findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.item_name)).getText().toString().equals(name)) {
                row.findViewById(R.id.gridItemsLinearLayout).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }
}
