/*
 * Tests the Helper rules and the download that the job screens depend on. Helper.getPermission
 * reads the logged-in user's permission list. parseToServerDate and getDisplayDate convert dates
 * between the picker, display and server forms. getDateFromTimeStamp turns Unix seconds into a
 * display day. The last test runs DownloadData against the backend and reads the result back from
 * AneesaDataBase. Login, startHome, waitFor and settle come from AppTest.
 */
package com.obdetro.aneesas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obdetro.aneesas.Modal.models.MDGeneral;
import com.obdetro.aneesas.Modal.models.MDJobs;
import com.obdetro.aneesas.Modal.models.MDPermission;
import com.obdetro.aneesas.Modal.models.MDQuickNotes;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.SyncData.DownloadData;
import com.obdetro.aneesas.Utils.Helper;

import org.junit.Test;

import java.util.Calendar;

/** The rules the jobs rest on (Helper's permission and date rules, DownloadData). */
public class HelperTest extends AppTest {

    @Test
    public void getPermissionAnswersFromTheLoggedInUsersList() throws Exception {
        loginAs("waiter@riverside.example", "Waiter#2024");
        // The expected flags are the ones the test backend gives this waiter for ids 9 and 1.
        MDPermission toDo = Helper.getPermission("9");
        assertEquals("1", toDo.getCanEdit());
        assertEquals("0", toDo.getCanDelete());
        assertEquals("0", Helper.getPermission("1").getCanView());

        // an id the list lacks, and no list at all, give a row of "0" that callers can parse
        for (String when : new String[]{"unknown id", "no list"}) {
            // This runs only on the second pass, because the first pass still needs the loaded
            // list. Because the field is static, the list stays cleared for the rest of this test.
            if (when.equals("no list")) Helper.permissions = null;
            MDPermission none = Helper.getPermission("999");
            // Adding the five parsed flags checks them all at once. Any non-numeric flag throws
            // NumberFormatException, and any "1" makes the sum nonzero. The label in `when` tells
            // which pass failed.
            assertEquals(when, 0, Integer.parseInt(none.getCanView()) + Integer.parseInt(none.getCanViewOwn())
                    + Integer.parseInt(none.getCanEdit()) + Integer.parseInt(none.getCanCreate())
                    + Integer.parseInt(none.getCanDelete()));
        }
    }

    @Test
    public void formDatesGoToTheServerAndBack() {
        // what a date picker shows (d/M/yyyy) to what the server takes, and back for display
        assertEquals("2024-03-05", Helper.parseToServerDate("5/3/2024"));
        // Two-digit day and month carry over unchanged, while "5/3/2024" above gains leading zeros
        // to become 2024-03-05.
        assertEquals("2024-12-25", Helper.parseToServerDate("25/12/2024"));
        assertEquals("05/03/2024", Helper.getDisplayDate("2024-03-05"));
        // The time part of a server timestamp is dropped, so both calls give the same display day.
        assertEquals("05/03/2024", Helper.getDisplayDate("2024-03-05 10:30:00"));
        // The dd/MM/yyyy display form is accepted as input, so the conversion round-trips.
        assertEquals("2024-03-05", Helper.parseToServerDate(Helper.getDisplayDate("2024-03-05")));
        // a value already in server form, and an empty field, pass through
        assertEquals("2024-03-05", Helper.parseToServerDate("2024-03-05"));
        // Empty input and null input both give an empty string rather than throwing.
        assertEquals("", Helper.parseToServerDate(""));
        assertEquals("", Helper.getDisplayDate(null));
    }

    @Test
    public void theDateGateComparesDaysOfUnixSeconds() {
        Calendar evening = Calendar.getInstance();
        // Calendar.set keeps the milliseconds from getInstance, but dividing by 1000 below
        // truncates them away. Both times fall on 5 March in the local zone.
        evening.set(2024, Calendar.MARCH, 5, 23, 59, 0);
        Calendar morning = Calendar.getInstance();
        morning.set(2024, Calendar.MARCH, 5, 0, 1, 0);
        Helper helper = Helper.getInstance();
        // Concatenating with "" turns the seconds into the String argument the method takes.
        String day = helper.getDateFromTimeStamp(evening.getTimeInMillis() / 1000 + "");
        assertEquals("05/03/2024", day);
        assertEquals(day, helper.getDateFromTimeStamp(morning.getTimeInMillis() / 1000 + ""));
        // Morning becomes 6 March 00:01, so its day must differ from the 5 March result.
        morning.add(Calendar.DAY_OF_MONTH, 1);
        assertFalse(day.equals(helper.getDateFromTimeStamp(morning.getTimeInMillis() / 1000 + "")));
        // Home stamps and checks the same form as today's date
        assertEquals(Helper.getCurrentDate(), helper.getDateFromTimeStamp(System.currentTimeMillis() / 1000 + ""));
    }

    @Test
    public void downloadDataFillsRoomAndKeepsPendingEdits() throws Exception {
        loginManager();
        AneesaDataBase db = AneesaDataBase.getInstance();
        // a local edit of the seeded note still waiting for upload
        MDQuickNotes edit = new MDQuickNotes();
        edit.setGlobal_id("note-gid-1");
        edit.setQuickNoteTitle("Order more napkins and straws");
        edit.setUpdate(false);
        db.quickNotesDao().insert(edit);

        // as Home's sync banner does, with Home open
        startHome(false);
        // getToken starts the download chain. Jobs and general fill asynchronously, so each table
        // is polled separately.
        DownloadData.getInstance(app).getToken(app);
        waitFor("jobs", () -> !db.jobsDao().getAllJobs().isEmpty());
        waitFor("general", () -> db.generalDao().getGeneral() != null);
        // This lets the remaining callbacks finish, so the quick-notes table is also written
        // before the checks.
        settle();

        MDQuickNotes note = db.quickNotesDao().findByIdGB("note-gid-1");
        assertEquals("Order more napkins and straws", note.getQuickNoteTitle());
        // The download kept both the local title and the not-uploaded flag, leaving exactly one
        // unsynced note.
        assertFalse(note.isUpdate());
        assertEquals(1, db.quickNotesDao().getAllUnSync().size());

        MDGeneral general = db.generalDao().getGeneral();
        assertEquals("Manager", general.getRoles().get(0).getName());
        assertEquals("Electrical", general.getMaintenanceCategories().get(0).getName());
        assertFalse(general.getStaff().isEmpty());

        MDJobs job = db.jobsDao().findById("J1");
        assertNotNull(job);
        assertEquals("Opening Bar Checks", job.getJobTitle());
        assertEquals(3, job.getTasks().size());
        assertEquals("Check bar fridge seals", job.getTasks().get(0).getTitle());
        // A lower bound, so extra backend jobs don't break the test.
        assertTrue(db.jobsDao().getAllJobs().size() >= 14);
    }
}
