/*
 * Drives HomeActivity's data sync against the test server. It covers the sync button uploading
 * rows saved offline and then downloading them back marked synced, the timer-driven automatic sync
 * and its stop when switched to manual, the first-start download that turns auto sync on, a seen
 * notification reaching the backend, and a backup zipped into an S3 bucket. Offline saves are made
 * through a form or written straight into the DAOs. network() toggles connectivity by remembering
 * the original active network info on first use. Uploads and downloads finish asynchronously, so
 * results are read by polling server records and local DAOs with waitFor.
 */
package com.obdetro.aneesas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.Forms.QuickNoteFragment;
import com.obdetro.aneesas.Fragment.Jobs.DailyCheckFragment;
import com.obdetro.aneesas.Fragment.Notifications.NotificationsFragment;
import com.obdetro.aneesas.Fragment.SyncOption.SyncOptions;
import com.obdetro.aneesas.Modal.models.MDComplaints;
import com.obdetro.aneesas.Modal.models.MDJobs;
import com.obdetro.aneesas.Modal.models.MDNotifications;
import com.obdetro.aneesas.Modal.models.MDQuickNotes;
import com.obdetro.aneesas.Modal.models.User;
import com.obdetro.aneesas.Shared.AppPrefrences;
import com.obdetro.aneesas.Utils.Helper;
import com.obdetro.aneesas.Utils.SharedPreference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** The sync jobs driven from HomeActivity against the stand-in backend. */
public class SyncTest extends AppTest {

    /**
     * The app's SharedPreference singleton, which holds the sync option, the interval, the jobs
     * download date and the S3 settings used below.
     */
    private SharedPreference prefs() {
        return SharedPreference.getInstance(app);
    }

    /**
     * Opens Settings from the drawer, then taps its sync-data entry. The cast assumes that tap
     * replaced the content with SyncOptions.
     */
    private SyncOptions openSyncOptions(HomeActivity home) {
        drawer(home, R.id.nav_settings);
        content(home).getView().findViewById(R.id.syncData).performClick();
        return (SyncOptions) content(home);
    }

    private void pressSync(HomeActivity home) {
        // The home screen's sync button. Tests judge its effect only through toasts, server
        // records and DAOs.
        home.findViewById(R.id.homesync).performClick();
    }

    /** Turns the device's network off (false) or back on (true). */
    private NetworkInfo online;

    private void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Captured only on the first call, before anything has been changed, so this is the real
        // connected info even when the first call turns the network off; network(true) later
        // restores exactly this object.
        if (online == null) online = cm.getActiveNetworkInfo();
        // Passing null makes the connectivity manager report no active network.
        shadowOf(cm).setActiveNetworkInfo(on ? online : null);
    }

    private String day(long secondsAgo) {
        // Converts now minus secondsAgo into Helper's date format. day(86400) gives yesterday,
        // which the first test stores so the day counts as unsynced; day(0) gives today.
        return Helper.getInstance().getDateFromTimeStamp((System.currentTimeMillis() / 1000 - secondsAgo) + "");
    }

    /** A quick note as a form leaves it while offline: not yet synced. */
    private MDQuickNotes unsyncedNote(String globalId, String title) {
        MDQuickNotes note = new MDQuickNotes();
        note.setGlobal_id(globalId);
        note.setQuickNoteTitle(title);
        note.setDescription("d");
        note.setFurtherReport("r");
        note.setStatus("Open");
        note.setCreatedBy("1");
        note.setModifiedBy("1");
        // For quick notes and complaints, update false is what puts a row in getAllUnSync, and the
        // download sets it true. Jobs use the opposite sense: a pending job has update true.
        note.setUpdate(false);
        // Inserted straight through the DAO, so no form or screen is involved.
        db().quickNotesDao().insert(note);
        return note;
    }

    /** A complaint as the complaint form leaves it while offline. */
    private void unsyncedComplaint(String globalId, String madeBy) {
        MDComplaints c = new MDComplaints();
        c.setGlobal_id(globalId);
        c.setMadeBy(madeBy);
        c.setComplaintStatus("Open");
        c.setNotes("Cold soup");
        c.setDocuments(new ArrayList<>());
        c.setCreatedBy("1");
        c.setModifiedBy("1");
        c.setCreatedOn("2024-03-05 12:00");
        c.setUpdate(false);
        db().complaintsDao().insert(c);
    }

    @Test
    public void syncButtonUploadsOfflineSavesAndBringsThemBackSynced() throws Exception {
        loginManager();
        HomeActivity home = startHome(true);
        // A download date of yesterday leaves today unsynced, which keeps the daily-check screens
        // closed until a sync runs.
        prefs().putString(Helper.getInstance().jobsDownloadDate, day(86400));

        // offline: a To Do saved through its screen, two complaints and a job tick left unsynced
        network(false);
        drawer(home, R.id.nav_add_quick_note);
        // addNewForm on the quick-note list is expected to open QuickNoteFragment, which the next
        // assertion checks.
        content(home).getView().findViewById(R.id.addNewForm).performClick();
        Fragment form = content(home);
        assertTrue(form instanceof QuickNoteFragment);
        ((EditText) form.getView().findViewById(R.id.quick_note_title)).setText("Replace the fryer oil");
        ((EditText) form.getView().findViewById(R.id.quick_note_description)).setText("Oil is dark");
        ((EditText) form.getView().findViewById(R.id.quick_note_further_report)).setText("Done by close");
        form.getView().findViewById(R.id.quick_note_submit).performClick();
        // Lets the save finish before the unsynced rows are queried.
        settle();
        MDQuickNotes saved = null;
        // The form assigns its own global id, so the note is found by title and its id is kept for
        // server lookups.
        for (MDQuickNotes n : db().quickNotesDao().getAllUnSync())
            if ("Replace the fryer oil".equals(n.getQuickNoteTitle())) saved = n;
        assertNotNull(saved);
        String noteId = saved.getGlobal_id();
        unsyncedComplaint("cmp-1", "Ann Lee");
        unsyncedComplaint("cmp-2", "Bob Ray");
        MDJobs job = db().jobsDao().findById("J1");
        job.getTasks().get(0).setTaskStatus("1");
        // Both the task and its job are flagged update true, which marks the tick as pending
        // upload.
        job.getTasks().get(0).setUpdate(true);
        job.setUpdate(true);
        db().jobsDao().update(job);
        // the sync button does nothing offline
        pressSync(home);
        assertEquals("No internet connection please make sure you have an active internet connection.",
                ShadowToast.getTextOfLatestToast());
        settle();
        // After pending work has run, the server still has no record, so nothing was sent while
        // offline.
        assertNull(server.getRecord("quick_notes", noteId));

        // the day has not been synced: the checks screens are closed
        drawer(home, R.id.nav_daily_check);
        // With the day unsynced, the drawer entry shows this toast instead of opening the checks.
        assertEquals(home.getString(R.string.you_are_offline_please_sync_data), ShadowToast.getTextOfLatestToast());

        network(true);
        pressSync(home);
        assertEquals("Syncing Data", ShadowToast.getTextOfLatestToast());
        // All four uploads are awaited together, so their order does not matter.
        waitFor("the uploads", () -> server.getRecord("quick_notes", noteId) != null
                && server.getRecord("complaints", "cmp-2") != null && server.getRecord("complaints", "cmp-1") != null
                && "1".equals(server.getRecord("jobs", "J1").getAsJsonArray("tasks").get(0).getAsJsonObject()
                .get("taskStatus").getAsString()));
        assertEquals("Replace the fryer oil", server.getRecord("quick_notes", noteId).get("quick_note_title").getAsString());
        assertEquals("1", server.getRecord("jobs", "J1").getAsJsonArray("tasks").get(0).getAsJsonObject()
                .get("taskStatus").getAsString());

        // the download brings each one back with its synced flag set
        waitFor("the download", () -> {
            // The download counts as done when the note has a server id and update true, and no
            // unsynced complaints or pending jobs remain.
            MDQuickNotes n = db().quickNotesDao().findByIdGB(noteId);
            return n != null && n.isUpdate() && n.getId() != null && !n.getId().isEmpty()
                    && db().complaintsDao().getAllUnSync().isEmpty() && db().jobsDao().getUnSync().isEmpty();
        });
        settle();
        assertEquals("Replace the fryer oil", db().quickNotesDao().findByIdGB(noteId).getQuickNoteTitle());
        assertEquals("Bob Ray", db().complaintsDao().findByIdGB("cmp-2").getMadeBy());
        assertEquals("1", db().jobsDao().findById("J1").getTasks().get(0).getTaskStatus());

        // and the day counts as synced
        drawer(home, R.id.nav_daily_check);
        // The same drawer entry that only showed a toast offline now opens DailyCheckFragment.
        assertTrue(content(home) instanceof DailyCheckFragment);
    }

    @Test
    public void theTimerSyncsEveryIntervalOnAutoAndStopsOnManual() throws Exception {
        loginManager();
        // True means the first start has already run, so the first-start download and its settings
        // are skipped and the values below stay as written.
        AppPrefrences.getInstance(app).putBoolean("IsFirstTime", true);
        prefs().putString(Helper.getInstance().jobsDownloadDate, day(0));
        // Option "1" is auto sync; the manual switch later stores "2".
        prefs().putString(Helper.getInstance().syncOption, "1");
        // The interval is in minutes. With "10", idling 9 minutes uploads nothing, and one more
        // minute reaches 10 and triggers the sync.
        prefs().putString(Helper.getInstance().syncOptionInterval, "10");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // the timer's first run syncs at once; its always-run downloads show it has gone by
        waitFor("the first run", () -> db().generalDao().getGeneral() != null);
        settle();

        unsyncedNote("auto-1", "Check the ice machine");
        // Advances the main looper's clock without real waiting. 9 minutes is still short of the
        // 10-minute interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
        settle();
        assertNull(server.getRecord("quick_notes", "auto-1"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        waitFor("the timer's sync", () -> server.getRecord("quick_notes", "auto-1") != null);
        waitFor("the synced flag", () -> db().quickNotesDao().getAllUnSync().isEmpty());

        // Sync Options: manual
        SyncOptions options = openSyncOptions(home);
        // The manual switch stores "2", and from then on the timer no longer uploads.
        options.getView().findViewById(R.id.manualSwitch).performClick();
        assertEquals("2", prefs().getString(Helper.getInstance().syncOption));
        unsyncedNote("auto-2", "Check the dishwasher");
        // 25 minutes spans two full intervals, so under auto this note would have been sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(25));
        settle();
        assertNull(server.getRecord("quick_notes", "auto-2"));
        // Exactly one unsynced note remains: auto-2, since auto-1 was synced earlier.
        assertEquals(1, db().quickNotesDao().getAllUnSync().size());
    }

    @Test
    public void firstStartDownloadsEverythingAndTurnsAutoSyncOn() throws Exception {
        loginManager();
        // as after a login: the first start has not run yet
        AppPrefrences.getInstance(app).putBoolean("IsFirstTime", false);
        // No activity reference is kept, because every result is checked through DAOs and
        // preferences.
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Each table is waited on separately, so the first download must fill jobs, general,
        // briefings meta, notes, staff, notifications, dishes and assets.
        waitFor("the first download", () -> !db().jobsDao().getAllJobs().isEmpty()
                && db().generalDao().getGeneral() != null && db().briefingsMetaDao().getBriefingMeta() != null
                && db().quickNotesDao().findByIdGB("note-gid-1") != null && !db().staffDao().getStaff().isEmpty()
                && !db().notificationsDao().getNotifications().isEmpty() && db().dishesDao().findByIdGB("dish-gid-1") != null
                && db().assetsDao().findByIdGB("asset-gid-1") != null);
        settle();
        // The first start flips IsFirstTime to true, switches to auto sync every 10 minutes and
        // records today as the download date.
        assertTrue(AppPrefrences.getInstance(app).getBoolean("IsFirstTime"));
        assertEquals("1", prefs().getString(Helper.getInstance().syncOption));
        assertEquals("10", prefs().getString(Helper.getInstance().syncOptionInterval));
        assertEquals(day(0), prefs().getString(Helper.getInstance().jobsDownloadDate));
    }

    @Test
    public void aSeenNotificationReachesTheBackendOnSync() throws Exception {
        loginManager();
        HomeActivity home = startHome(true);
        // The notifications arrive with the start-up download, so the list can only be opened
        // after they exist.
        waitFor("notifications", () -> !db().notificationsDao().getNotifications().isEmpty());

        // the bell's action opens the list; a tap marks the notification seen
        home.onOptionsItemSelected(new RoboMenuItem(R.id.action_cart));
        Fragment list = content(home);
        assertTrue(list instanceof NotificationsFragment);
        // The list is laid out first so that getChildAt(0) returns a row view.
        RecyclerView rows = laidOut(list.getView().findViewById(R.id.recyclerView));
        rows.getChildAt(0).findViewById(R.id.notificationsLayout).performClick();
        List<MDNotifications> seen = db().notificationsDao().getReadNotification();
        assertEquals(1, seen.size());
        int id = seen.get(0).getId();
        // The tap marks one notification read locally only. The server still holds "0" until a
        // sync sends it.
        assertEquals("0", server.getRecord("notifications", "" + id).get("seen").getAsString());

        pressSync(home);
        waitFor("the seen flag at the backend",
                () -> "1".equals(server.getRecord("notifications", "" + id).get("seen").getAsString()));
        // Sync posts the seen notifications as a JSON array of objects holding only the id, here
        // one element.
        assertEquals("[{\"id\":" + id + "}]", server.getReceived("/api/notifications/seen").get(0));
        settle();
        // After the upload the local row's seen value is also "1".
        assertEquals("1", db().notificationsDao().getReadNotification().get(0).getSeen());
    }

    @Test
    public void backupZipsDataAndDatabaseIntoTheBucket() throws Exception {
        User user = loginManager();
        SharedPreference sp = SharedPreference.getInstance(app);
        // as the login screen stores them, and the setting that points S3 at the stand-in
        sp.putString(Helper.getInstance().aws_access_key, user.getAws_access_key());
        sp.putString(Helper.getInstance().aws_secret_key, user.getAws_secret_key());
        // Points S3 at the test server's host over plain http, so the backup lands in
        // server.getS3Objects.
        sp.putString(Helper.getInstance().s3_endpoint, "http://" + server.getHost());
        HomeActivity home = startHome(true);
        // Written just before the backup, so the copied database must include a fresh row.
        unsyncedNote("backup-note-1", "Mop the cellar");

        SyncOptions options = openSyncOptions(home);
        options.getView().findViewById(R.id.layoutBackUp).performClick();
        // The backup starts by showing a progress dialog, which must be hidden once the success
        // toast appears.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertNotNull(progress);

        // Success is signalled only by this toast, so the test polls for it.
        waitFor("the backup", () -> "Data backed up successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
        Map<String, Path> objects = server.getS3Objects();
        // Exactly one object is uploaded per backup.
        assertEquals(1, objects.size());
        String key = objects.keySet().iterator().next();
        // Only the start and the .zip end of the key are checked; the part between them is not.
        assertTrue(key, key.startsWith("example-apps-backup/Aneesas/Alex_1_1_") && key.endsWith(".zip"));

        List<String> names = new ArrayList<>();
        String dataText = null;
        // A freshly created temp directory, so Files.copy below, which fails if the target exists,
        // always has a free path.
        Path database = RuntimeEnvironment.getTempDirectory().create("backup").resolve("aneesas_database");
        try (ZipFile zip = new ZipFile(objects.get(key).toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                names.add(e.getName());
                // The data text is the .txt entry under Files/; if several matched, the last one
                // read would be kept.
                if (e.getName().startsWith("Files/") && e.getName().endsWith(".txt"))
                    dataText = new String(zip.getInputStream(e).readAllBytes());
                if (e.getName().equals("aneesas_database")) Files.copy(zip.getInputStream(e), database);
            }
        }
        // The copied database holds the note that was written just before, not only older rows.
        try (SQLiteDatabase copy = SQLiteDatabase.openDatabase(database.toString(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor row = copy.rawQuery("SELECT quickNoteTitle FROM quick_notes WHERE global_id = ?", new String[]{"backup-note-1"})) {
            // moveToFirst returns false when the query finds no row, meaning the note was missing
            // from the copy.
            assertTrue(row.moveToFirst());
            assertEquals("Mop the cellar", row.getString(0));
        }
        assertTrue(names.toString(), names.contains("aneesas_database"));
        // The app's shared-preferences XML is also packed into the zip.
        assertTrue(names.toString(), names.contains("com.obdetro.aneesas.restuarants_preferences.xml"));
        assertNotNull(names.toString(), dataText);
        assertTrue(dataText.contains("Mop the cellar"));
        File[] zips = app.getCacheDir().listFiles((dir, name) -> name.endsWith(".zip"));
        // No zip may be left in the cache after the upload. listFiles returns null for a missing
        // directory, which counts as zero.
        assertEquals(0, zips == null ? 0 : zips.length);
    }
}
