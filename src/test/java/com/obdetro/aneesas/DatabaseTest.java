/*
 * Writes one quick note, one user with a nested permission and one job with a nested task through
 * the DAOs of the AneesaDataBase singleton, then reads each back to check the stored fields
 * survive. It runs under Robolectric with no login or server, so only the local database is
 * exercised.
 */
package com.obdetro.aneesas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obdetro.aneesas.Modal.models.MDJobs;
import com.obdetro.aneesas.Modal.models.MDPermission;
import com.obdetro.aneesas.Modal.models.MDQuickNotes;
import com.obdetro.aneesas.Modal.models.MDTasks;
import com.obdetro.aneesas.Modal.models.User;
import com.obdetro.aneesas.Storage.AneesaDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void rowsRoundTripThroughTheDaos() {
        AneesaDataBase db = AneesaDataBase.getInstance();

        MDQuickNotes note = new MDQuickNotes();
        note.setGlobal_id("qn-1");
        note.setQuickNoteTitle("Fix the tap");
        db.quickNotesDao().insert(note);
        assertEquals("Fix the tap", db.quickNotesDao().findByIdGB("qn-1").getQuickNoteTitle());
        // A newly inserted note counts as unsynced, so getAllUnSync returns exactly this one row.
        assertEquals(1, db.quickNotesDao().getAllUnSync().size());

        MDPermission permission = new MDPermission();
        permission.setPermissionid("9");
        permission.setCanView("1");
        User user = new User();
        user.setStaffid("7");
        user.setPermissions(Collections.singletonList(permission));
        db.userDao().insertUser(user);
        // The nested permissions list must come back from the stored user with both its id and
        // canView intact.
        User stored = db.userDao().getUsers().get(0);
        assertEquals("9", stored.getPermissions().get(0).getPermissionid());
        assertEquals("1", stored.getPermissions().get(0).getCanView());

        MDTasks task = new MDTasks();
        task.setTitle("Clean the fryer");
        MDJobs job = new MDJobs();
        job.setJobId("job-1");
        job.setTasks(new ArrayList<>(Collections.singletonList(task)));
        db.jobsDao().insert(job);
        // findByIdGB finds the job by the value given to setJobId, and the nested task list must
        // keep the task's title.
        MDJobs storedJob = db.jobsDao().findByIdGB("job-1");
        assertNotNull(storedJob);
        assertEquals("Clean the fryer", storedJob.getTasks().get(0).getTitle());
        assertTrue(db.jobsDao().getAllJobs().size() == 1);
    }
}
