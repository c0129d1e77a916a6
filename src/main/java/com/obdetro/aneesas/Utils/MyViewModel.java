/*
 * Gives each screen an observable Room list through LiveData. Every getter fetches the database
 * singleton through AneesaDataBase.getInstance() and returns the matching DAO's query, so an
 * observer is updated when that table changes. The ViewModel holds no fields, so each call goes
 * back to the DAO.
 */
package com.obdetro.aneesas.Utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.obdetro.aneesas.Modal.models.MDAccidentIncident;
import com.obdetro.aneesas.Modal.models.MDAssets;
import com.obdetro.aneesas.Modal.models.MDComplaints;
import com.obdetro.aneesas.Modal.models.MDDailyBriefingTasks;
import com.obdetro.aneesas.Modal.models.MDDishesListing;
import com.obdetro.aneesas.Modal.models.MDFeedBack;
import com.obdetro.aneesas.Modal.models.MDMaintenance;
import com.obdetro.aneesas.Modal.models.MDNotifications;
import com.obdetro.aneesas.Modal.models.MDQuickNotes;
import com.obdetro.aneesas.Modal.models.MDRequests;
import com.obdetro.aneesas.Storage.AneesaDataBase;

import java.util.List;

/**
 * Room lists observed by the screens; each getter hands on the DAO's LiveData query.
 */
public class MyViewModel extends ViewModel {

    public LiveData<List<MDNotifications>> getNotificationsList() {
        return AneesaDataBase.getInstance().notificationsDao().getLiveData();
    }

    /**
     * A second query on the notifications table, filtered by the DAO's getUnRead, so an unread
     * count can be observed apart from the full list.
     */
    public LiveData<List<MDNotifications>> getNotificationsUnRead() {
        return AneesaDataBase.getInstance().notificationsDao().getUnRead();
    }

    public LiveData<List<MDFeedBack>> getFeedbackList() {
        return AneesaDataBase.getInstance().feedBackDao().getLiveFeedbackList();
    }

    public LiveData<List<MDQuickNotes>> getQuickNotesList() {
        return AneesaDataBase.getInstance().quickNotesDao().getLiveData();
    }

    /**
     * Requests are the holiday requests: this list comes from holidayDao, so a requests screen
     * observes the holiday table.
     */
    public LiveData<List<MDRequests>> getRequestsList() {
        return AneesaDataBase.getInstance().holidayDao().getLiveData();
    }

    public LiveData<List<MDAccidentIncident>> getAccidentsIncidentsList() {
        return AneesaDataBase.getInstance().accidentsIncidentDao().getLiveData();
    }

    public LiveData<List<MDComplaints>> getComplaintsList() {
        return AneesaDataBase.getInstance().complaintsDao().getLiveData();
    }

    public LiveData<List<MDMaintenance>> getMaintenanceList() {
        return AneesaDataBase.getInstance().maintenanceDao().getLiveData();
    }

    public LiveData<List<MDAssets>> getAssetsList() {
        return AneesaDataBase.getInstance().assetsDao().getLiveData();
    }

    public LiveData<List<MDDishesListing>> getDishesList() {
        return AneesaDataBase.getInstance().dishesDao().getLiveData();
    }

    public LiveData<List<MDDailyBriefingTasks>> getDailyBriefings() {
        return AneesaDataBase.getInstance().dailyBriefingDao().getLiveData();
    }
}
