/*
 * Robolectric tests of HomeActivity. They check that dashboard tiles and drawer items follow the
 * user's permissions, that the check screens stay closed until a day is downloaded, and that each
 * entry opens its fragment with the expected "tag" argument. They also cover the breadcrumb trail
 * and the notifications list with its badge. The static helpers below lay out and read the
 * breadcrumb RecyclerView and the title. Navigation and waiting helpers such as content, tapTile,
 * drawer, idle and waitFor come from AppTest.
 */
package com.obdetro.aneesas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.AddUser.AddUserFragments;
import com.obdetro.aneesas.Fragment.Forms.FormsFragment;
import com.obdetro.aneesas.Fragment.HomeFragment;
import com.obdetro.aneesas.Fragment.Jobs.DailyCheckFragment;
import com.obdetro.aneesas.Fragment.Jobs.OtherJobs.FrequencyFragment;
import com.obdetro.aneesas.Fragment.Jobs.OtherJobs.JobsFragment;
import com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks.TempratureCheckFragment;
import com.obdetro.aneesas.Fragment.ListingFragment.BriefingCheckList;
import com.obdetro.aneesas.Fragment.ListingFragment.ListingFragment;
import com.obdetro.aneesas.Fragment.PrintQR.PrintQRFragment;
import com.obdetro.aneesas.Fragment.Profile.ProfileFragment;
import com.obdetro.aneesas.Fragment.SettingsMenu.SettingsFragment;
import com.obdetro.aneesas.Fragment.SyncOption.SyncOptions;
import com.obdetro.aneesas.Fragment.Forms.QuickNoteFragment;
import com.obdetro.aneesas.Fragment.Notifications.NotificationsFragment;
import com.obdetro.aneesas.Modal.models.MDJobs;
import com.obdetro.aneesas.Modal.models.MDNotifications;
import com.obdetro.aneesas.Modal.models.MDQuickNotes;
import com.obdetro.aneesas.Shared.AppPrefrences;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.Utils.Helper;
import com.obdetro.aneesas.Utils.SharedPreference;
import com.obdetro.aneesas.retrofit.AppClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** HomeActivity's dashboard, drawer and breadcrumbs. */
public class HomeTest extends AppTest {

    static final String WAITER_EMAIL = "waiter@riverside.example";
    static final String WAITER_PASSWORD = "Waiter#2024";

    /** Starts Home on a day that has not been synced (no download yet, auto sync off). */
    HomeActivity startHomeUnsynced() {
        AppPrefrences.getInstance(app).putBoolean("IsFirstTime", true);
        SharedPreference.getInstance(app).putString(Helper.getInstance().syncOption, "2");
        // setup() drives the activity through create, start and resume, so the home fragment is
        // showing when this returns.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    static RecyclerView crumbView(HomeActivity home) {
        RecyclerView view = home.findViewById(R.id.breadCrumbView);
        // The RecyclerView only creates child views for the area it is laid out in. A fixed
        // 4000×100 pass makes every crumb a child, so the helpers below can read and click them by
        // index.
        view.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 4000, 100);
        return view;
    }

    static List<String> crumbs(HomeActivity home) {
        // Idling first applies pending fragment transactions and adapter updates, so the trail
        // matches the current screen.
        idle();
        RecyclerView view = crumbView(home);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            titles.add(((TextView) view.getChildAt(i).findViewById(R.id.activityTitleText)).getText().toString());
        }
        return titles;
    }

    static void clickCrumb(HomeActivity home, int position) {
        // The child index equals the crumb position only because every crumb fits in the
        // 4000-pixel layout. The idle afterwards lets the navigation complete.
        crumbView(home).getChildAt(position).performClick();
        idle();
    }

    static String title(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.homeTitle)).getText().toString();
    }

    @Test
    public void tilesAndDrawerFollowPermissions() throws Exception {
        loginAs(WAITER_EMAIL, WAITER_PASSWORD);
        HomeActivity home = startHome(false);

        // waiter: view 9, 10, 12, 16, 21 only
        assertEquals(Arrays.asList("Daily Checks", "Weekly Checks", "Two Weekly Checks", "Other Checks",
                "Daily Briefing Tasks", "Feedback", "To Do"), tiles(content(home)));
        // The ids named here must be hidden for this user, whatever screen they open.
        int[] hidden = {R.id.nav_one_off_jobs, R.id.nav_add_user, R.id.nav_purge_data, R.id.nav_food_prep_checks,
                R.id.nav_cleaning_checks, R.id.nav_temperature_checks};
        // The message carries the item's title, so a failure names the offending entry.
        for (int id : hidden) assertFalse(drawerItem(home, id).getTitle() + " shown", drawerItem(home, id).isVisible());
        int[] shownItems = {R.id.nav_customer_feedback, R.id.nav_add_quick_note, R.id.nav_daily_briefing_task,
                R.id.nav_bar_and_daily_check, R.id.nav_daily_check, R.id.nav_request_holiday, R.id.nav_profile,
                R.id.nav_settings, R.id.nav_logout, R.id.nav_endpoint};
        for (int id : shownItems) assertTrue(drawerItem(home, id).getTitle() + " hidden", drawerItem(home, id).isVisible());
    }

    @Test
    public void managerTilesOpenTheirScreens() throws Exception {
        loginManager();
        HomeActivity home = startHome(true);
        assertEquals(Arrays.asList("Daily Checks", "Weekly Checks", "Two Weekly Checks", "Other Checks",
                "Daily Briefing Tasks", "Forms", "Feedback", "To Do"), tiles(content(home)));

        // Each row holds the tile label, the expected fragment class and the expected "tag"
        // argument. Tags do not always match the labels ("Weekly Check", "Two Weekly checks"), so
        // the exact text matters.
        Object[][] cases = {
                {"Daily Checks", DailyCheckFragment.class, "Daily Checks"},
                {"Weekly Checks", JobsFragment.class, "Weekly Check"},
                {"Two Weekly Checks", JobsFragment.class, "Two Weekly checks"},
                {"Other Checks", FrequencyFragment.class, "Other Checks"},
                {"Daily Briefing Tasks", BriefingCheckList.class, "Daily Briefing Tasks"},
                {"Forms", FormsFragment.class, "Forms"},
                {"Feedback", ListingFragment.class, "Feedback List"},
                {"To Do", ListingFragment.class, "To Do List"},
        };
        for (Object[] c : cases) {
            tapTile(content(home), (String) c[0]);
            Fragment f = content(home);
            assertEquals(c[0] + "", c[1], f.getClass());
            assertEquals(c[2], f.getArguments().getString("tag"));
            // Returning through the drawer puts HomeFragment back, so the next tapTile finds the
            // tiles again.
            drawer(home, R.id.nav_home);
            assertEquals(HomeFragment.class, content(home).getClass());
        }
    }

    @Test
    public void checksNeedASyncedDayAndTheBannerDownloads() throws Exception {
        loginManager();
        // This uses a manager, so permissions allow every tile. Any refusal below comes from the
        // missing sync alone.
        HomeActivity home = startHomeUnsynced();
        View banner = content(home).getView().findViewById(R.id.syncAlert);
        assertEquals(View.VISIBLE, banner.getVisibility());
        String pleaseSync = app.getString(R.string.you_are_offline_please_sync_data);

        for (String tile : new String[]{"Daily Checks", "Weekly Checks", "Two Weekly Checks", "Other Checks"}) {
            // Clearing earlier toasts makes the assertion see only the toast from this tap.
            ShadowToast.reset();
            tapTile(content(home), tile);
            assertEquals(tile, pleaseSync, ShadowToast.getTextOfLatestToast());
            assertEquals(HomeFragment.class, content(home).getClass());
        }
        int[] gated = {R.id.nav_daily_check, R.id.nav_weekly_checks, R.id.nav_two_weekly_checks, R.id.nav_other_jobs,
                R.id.nav_bar_and_daily_check, R.id.nav_cleaning_checks, R.id.nav_food_prep_checks,
                R.id.nav_temperature_checks};
        // The drawer entries for the same checks are gated in the same way, with the same toast.
        for (int id : gated) {
            ShadowToast.reset();
            drawer(home, id);
            assertEquals(pleaseSync, ShadowToast.getTextOfLatestToast());
            assertEquals(HomeFragment.class, content(home).getClass());
        }
        // Nothing has been downloaded yet, so the gate still has its reason.
        assertTrue(AneesaDataBase.getInstance().jobsDao().getAllJobs().isEmpty());

        // a download that fails leaves the checks closed
        AppClient.getInstance(app).setBaseUrl(server.getHost() + "/missing");
        banner.performClick();
        settle();
        tapTile(content(home), "Weekly Checks");
        assertEquals(pleaseSync, ShadowToast.getTextOfLatestToast());
        AppClient.getInstance(app).setBaseUrl(server.getHost());

        banner.performClick();
        // The banner hides as soon as it is tapped and shows the "Syncing Data" toast, before the
        // download finishes.
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals("Syncing Data", ShadowToast.getTextOfLatestToast());
        // The download is asynchronous, so this polls until jobs reach Room, then settles the
        // remaining callbacks.
        waitFor("the download", () -> !AneesaDataBase.getInstance().jobsDao().getAllJobs().isEmpty());
        settle();

        tapTile(content(home), "Weekly Checks");
        assertEquals(JobsFragment.class, content(home).getClass());

        // a job ticked offline is uploaded before the banner's download, not wiped by it
        MDJobs job = db().jobsDao().findById("J1");
        job.getTasks().get(0).setTaskStatus("1");
        job.getTasks().get(0).setUpdate(true);
        job.setUpdate(true);
        db().jobsDao().update(job);
        banner.performClick();
        // The backend record showing taskStatus "1" proves the upload ran before the download
        // replaced local rows.
        waitFor("the upload", () -> "1".equals(server.getRecord("jobs", "J1").getAsJsonArray("tasks").get(0)
                .getAsJsonObject().get("taskStatus").getAsString()));
        waitFor("the download", () -> db().jobsDao().getUnSync().isEmpty());
        settle();
        // The local job still shows the ticked task after both steps.
        assertEquals("1", db().jobsDao().findById("J1").getTasks().get(0).getTaskStatus());
    }

    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        loginManager();
        HomeActivity home = startHome(true);
        // Each row holds a drawer id, the fragment it opens and its tag. Ids such as
        // nav_one_off_jobs and nav_purge_data open Forms and Print QR, so the expectations go by
        // what each id opens.
        Object[][] cases = {
                {R.id.nav_customer_feedback, ListingFragment.class, "Feedback List"},
                {R.id.nav_daily_check, DailyCheckFragment.class, "Daily Checks"},
                {R.id.nav_add_quick_note, ListingFragment.class, "To Do List"},
                {R.id.nav_daily_briefing_task, BriefingCheckList.class, "Daily Briefing List"},
                {R.id.nav_bar_and_daily_check, JobsFragment.class, "Bar and Daily Checks"},
                {R.id.nav_cleaning_checks, JobsFragment.class, "Cleaning Checks"},
                {R.id.nav_food_prep_checks, JobsFragment.class, "Food Preparation Checks"},
                {R.id.nav_weekly_checks, JobsFragment.class, "Weekly Check"},
                {R.id.nav_two_weekly_checks, JobsFragment.class, "Two Weekly Check"},
                {R.id.nav_temperature_checks, TempratureCheckFragment.class, "Temperature Checks"},
                {R.id.nav_one_off_jobs, FormsFragment.class, "Forms"},
                {R.id.nav_other_jobs, FrequencyFragment.class, "Other Checks"},
                {R.id.nav_settings, SettingsFragment.class, "Settings"},
                {R.id.nav_purge_data, PrintQRFragment.class, "Print QR"},
                {R.id.nav_add_user, AddUserFragments.class, "Add Staff"},
                {R.id.nav_request_holiday, ListingFragment.class, "Holiday Requests List"},
                {R.id.nav_profile, ProfileFragment.class, "Profile"},
        };
        for (Object[] c : cases) {
            // A manager sees every item, so a hidden entry fails here before the click.
            assertTrue(c[2] + " hidden", drawerItem(home, (Integer) c[0]).isVisible());
            drawer(home, (Integer) c[0]);
            Fragment f = content(home);
            assertEquals(c[2] + "", c[1], f.getClass());
            assertEquals(c[2], f.getArguments().getString("tag"));
            drawer(home, R.id.nav_home);
            assertEquals(HomeFragment.class, content(home).getClass());
            // Going home through the drawer resets the trail to a single Home crumb.
            assertEquals(Arrays.asList("Home"), crumbs(home));
        }
    }

    @Test
    public void breadcrumbsGrowGoBackOnTapAndOnBack() throws Exception {
        loginManager();
        HomeActivity home = startHome(false);
        assertEquals(Arrays.asList("Home"), crumbs(home));

        drawer(home, R.id.nav_settings);
        // The syncData button in Settings pushes Sync Options as a third crumb.
        content(home).getView().findViewById(R.id.syncData).performClick();
        idle();
        assertEquals(SyncOptions.class, content(home).getClass());
        assertEquals(Arrays.asList("Home", "Settings", "Sync Options"), crumbs(home));

        // Tapping crumb 1 pops back to Settings, trims the trail and updates the toolbar title.
        clickCrumb(home, 1);
        assertEquals(SettingsFragment.class, content(home).getClass());
        assertEquals(Arrays.asList("Home", "Settings"), crumbs(home));
        assertEquals("Settings", title(home));

        content(home).getView().findViewById(R.id.syncData).performClick();
        idle();
        // The back button pops Sync Options the same way the crumb tap did.
        home.onBackPressed();
        idle();
        assertEquals(SettingsFragment.class, content(home).getClass());
        assertEquals(Arrays.asList("Home", "Settings"), crumbs(home));

        // Crumb 0 clears the trail down to Home.
        clickCrumb(home, 0);
        assertEquals(HomeFragment.class, content(home).getClass());
        assertEquals(Arrays.asList("Home"), crumbs(home));
        assertEquals("Home", title(home));
    }

    @Test
    public void notificationsListFromRoomWithBadgeAndTapOpensTheToDo() throws Exception {
        loginAs(WAITER_EMAIL, WAITER_PASSWORD);
        HomeActivity home = startHome(true);
        // This notification points at to-do id 999, which has no record. Together with the two
        // already present, it makes the badge count 3.
        MDNotifications missing = new MDNotifications();
        missing.setId(50);
        missing.setType("todo");
        missing.setRef_id("999");
        missing.setSeen("0");
        missing.setTitle("Deleted To Do");
        missing.setCreated_at("2024-01-09 09:00:00");
        AneesaDataBase.getInstance().notificationsDao().insertNotificationList(Arrays.asList(missing));

        MenuItem item = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_cart);
        // The menu item itself stays hidden, but its action view with the badge is still read
        // directly.
        assertFalse(item.isVisible());
        TextView badge = item.getActionView().findViewById(R.id.cart_badge);
        // The badge is filled asynchronously, so this polls for both the count and its visibility.
        waitFor("the badge", () -> "3".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE);

        home.onOptionsItemSelected(item);
        idle();
        assertEquals(NotificationsFragment.class, content(home).getClass());
        assertEquals("Notifications", title(home));
        RecyclerView list = content(home).getView().findViewById(R.id.recyclerView);
        waitFor("the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        List<String> rows = new ArrayList<>();
        View todoRow = null, missingRow = null, jobRow = null;
        // Rows are sorted by title. Every row must read "Unseen" before any is tapped.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String t = ((TextView) row.findViewById(R.id.titleTV)).getText().toString();
            rows.add(t);
            assertEquals("Unseen", ((TextView) row.findViewById(R.id.txtStatus)).getText().toString());
            if (t.equals("Deleted To Do")) missingRow = row;
            else if (t.startsWith("New To Do")) todoRow = row;
            else jobRow = row;
        }
        // The message lists the titles seen, in case fewer than three rows were laid out.
        assertEquals(rows.toString(), 3, rows.size());

        // A notification whose record is missing only shows a toast and stays on the list.
        missingRow.findViewById(R.id.notificationsLayout).performClick();
        idle();
        assertEquals("No record found!", ShadowToast.getTextOfLatestToast());
        assertEquals(NotificationsFragment.class, content(home).getClass());

        // The job notification shows the job's title in a toast.
        jobRow.findViewById(R.id.notificationsLayout).performClick();
        idle();
        assertEquals("Opening Bar Checks", ShadowToast.getTextOfLatestToast());

        // The to-do notification opens QuickNoteFragment with the matching record parcelled as
        // formData.
        todoRow.findViewById(R.id.notificationsLayout).performClick();
        idle();
        assertEquals(QuickNoteFragment.class, content(home).getClass());
        assertEquals("To Do Form", content(home).getArguments().getString("tag"));
        assertEquals("1", ((MDQuickNotes) content(home).getArguments().getParcelable("formData")).getId());
        // After the taps, every stored notification is marked seen "1", and the badge hides.
        for (MDNotifications n : AneesaDataBase.getInstance().notificationsDao().getNotifications()) {
            assertEquals(n.getTitle(), "1", n.getSeen());
        }
        waitFor("the badge", () -> badge.getVisibility() == View.GONE);
    }
}
