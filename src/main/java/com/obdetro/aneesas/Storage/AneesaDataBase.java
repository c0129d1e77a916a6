/*
 * Room database that stores the listed entity classes, reached through one lazily built instance
 * per process. Room generates the implementations of the abstract DAO accessors, and callers go
 * through getInstance to reach them. The database file name comes from a string resource, and the
 * builder options decide how schema changes and threading are handled.
 */
package com.obdetro.aneesas.Storage;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.obdetro.aneesas.Modal.Dish;
import com.obdetro.aneesas.Modal.models.MDAccidentIncident;
import com.obdetro.aneesas.Modal.models.MDAssets;
import com.obdetro.aneesas.Modal.models.MDBriefingsMeta;
import com.obdetro.aneesas.Modal.models.MDComplaints;
import com.obdetro.aneesas.Modal.models.MDDailyBriefingTasks;
import com.obdetro.aneesas.Modal.models.MDDishesListing;
import com.obdetro.aneesas.Modal.models.MDFeedBack;
import com.obdetro.aneesas.Modal.models.MDGeneral;
import com.obdetro.aneesas.Modal.models.MDJobs;
import com.obdetro.aneesas.Modal.models.MDMaintenance;
import com.obdetro.aneesas.Modal.models.MDNotifications;
import com.obdetro.aneesas.Modal.models.MDQuickNotes;
import com.obdetro.aneesas.Modal.models.MDRequests;
import com.obdetro.aneesas.Modal.models.MDStaff;
import com.obdetro.aneesas.Modal.models.MDSurveyAns;
import com.obdetro.aneesas.Modal.models.User;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Storage.dao.AccidentsIncideentsDao;
import com.obdetro.aneesas.Storage.dao.AssetsDao;
import com.obdetro.aneesas.Storage.dao.BriefingsMetaDao;
import com.obdetro.aneesas.Storage.dao.ComplaintsDao;
import com.obdetro.aneesas.Storage.dao.DailyBriefingDao;
import com.obdetro.aneesas.Storage.dao.DishesDao;
import com.obdetro.aneesas.Storage.dao.FeedBackDao;
import com.obdetro.aneesas.Storage.dao.GeneralDao;
import com.obdetro.aneesas.Storage.dao.HolidayDao;
import com.obdetro.aneesas.Storage.dao.JobsDao;
import com.obdetro.aneesas.Storage.dao.MaintenanceDao;
import com.obdetro.aneesas.Storage.dao.NotificationsDao;
import com.obdetro.aneesas.Storage.dao.QuickNotesDao;
import com.obdetro.aneesas.Storage.dao.StaffDao;
import com.obdetro.aneesas.Storage.dao.SurveyDao;
import com.obdetro.aneesas.Storage.dao.UserDao;
import com.obdetro.aneesas.Utils.MyApplication;

/**
 * Room checks the entity schema against this version. With fallbackToDestructiveMigration and no
 * migrations, raising the version drops and recreates every table, so all locally stored rows are
 * lost on upgrade. For example, after a field is added to MDJobs the version must be raised past
 * 117, and that upgrade empties the local database.
 */
@Database(entities = {Dish.class, User.class,
        MDFeedBack.class, MDQuickNotes.class, MDAccidentIncident.class, MDStaff.class, MDDishesListing.class,
        MDDailyBriefingTasks.class, MDAssets.class, MDComplaints.class, MDMaintenance.class, MDBriefingsMeta.class, MDGeneral.class, MDRequests.class, MDJobs.class, MDSurveyAns.class, MDNotifications.class}, exportSchema = false, version = 117)
public abstract class AneesaDataBase extends RoomDatabase {

    private static AneesaDataBase aneesaDataBase;
    public static AneesaDataBase getInstance() {
        if (aneesaDataBase == null) {
            // This needs MyApplication.getContext() to be set before the first call.
            // allowMainThreadQueries stops Room from rejecting DAO calls made on the UI thread.
            aneesaDataBase = Room.databaseBuilder(MyApplication.getContext(), AneesaDataBase.class,
                    MyApplication.getContext().getString(R.string.database)).fallbackToDestructiveMigration().allowMainThreadQueries().build();
        }
        return aneesaDataBase;
    }
    // Each accessor returns the Room-generated DAO bound to this database instance. Every DAO's
    // queries are checked at build time against the entity tables declared above.
    public abstract AssetsDao assetsDao();
    public abstract BriefingsMetaDao briefingsMetaDao();


    public abstract UserDao userDao();

    public abstract QuickNotesDao quickNotesDao();

    public abstract FeedBackDao feedBackDao();

    public abstract StaffDao staffDao();

    public abstract DailyBriefingDao dailyBriefingDao();

    public abstract AccidentsIncideentsDao accidentsIncidentDao();

    public abstract ComplaintsDao complaintsDao();

    public abstract MaintenanceDao maintenanceDao();

    public abstract DishesDao dishesDao();

    public abstract GeneralDao generalDao();

    public abstract HolidayDao holidayDao();

    public abstract JobsDao jobsDao();

    public abstract SurveyDao surveyDao();

    public abstract NotificationsDao notificationsDao();




}
