/*
 * Pulls each kind of record from the backend over Retrofit and rewrites its Room table, starting
 * from getToken. A good token answer stores the token on the shared AppClient and starts separate
 * asynchronous downloads, each finishing in its own callback in no set order. Every download goes
 * through DataCallback, which unwraps the answer's "data" member, and eight of the list kinds pass
 * through syncedRows so that rows waiting for upload survive the replace. Context and AppClient
 * are static and shared by the singleton, so getInstance must run before any download reads
 * headers, the site or preferences.
 */
package com.obdetro.aneesas.SyncData;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.obdetro.aneesas.Modal.models.MDToken;
import com.obdetro.aneesas.Modal.models.User;
import com.obdetro.aneesas.Shared.AppPrefrences;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.Utils.Helper;
import com.obdetro.aneesas.Utils.SharedPreference;
import com.obdetro.aneesas.retrofit.ApiInterface;
import com.obdetro.aneesas.retrofit.AppClient;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Downloads each kind of record from the backend and replaces that kind's rows in Room. Rows
 * still waiting for upload (isUpdate = false; for jobs the flag is inverted) are kept, and a
 * server copy of such a row is skipped so the local edit is not lost. Downloaded rows are stored
 * as synced.
 */
public class DownloadData {
    /**
     * The single shared instance, created lazily by getInstance; it has no fields of its own,
     * since context and appClient are static.
     */
    private static DownloadData downloadData;
    /**
     * The last non-null context given to getInstance, read later by getUser and by the holiday and
     * jobs callbacks; a null argument keeps the previous one.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;
    /**
     * Fetched again on every getInstance call from the stored context; getToken stores the new
     * token on it, and each download takes its headers from it.
     */
    private static AppClient appClient;

    public static DownloadData getInstance(Context mContext) {
        if (downloadData == null) {
            downloadData = new DownloadData();
        }
        if (mContext != null) {
            context = mContext;
        }
        appClient = AppClient.getInstance(context);
        return downloadData;
    }

    /**
     * Fetches a fresh token, then downloads everything. A failed token request downloads nothing.
     */
    public void getToken(Context mContext) {
        // Refreshes the shared context and client before the token request is built.
        getInstance(mContext);
        getApi().getToken().enqueue(new Callback<MDToken>() {
            @Override
            public void onResponse(@NonNull Call<MDToken> call, @NonNull Response<MDToken> response) {
                MDToken mdToken = response.body();
                // Needs both a body and a status of 200 inside that body; an HTTP error, an empty
                // body or any other status ends the sync quietly, with no retry.
                if (mdToken != null && mdToken.getStatus() == 200) {
                    // The token is stored before getAllData, so the downloads enqueued next see it
                    // on the shared client.
                    appClient.setApiToken(mdToken.getToken());
                    getAllData();
                }
            }

            @Override
            public void onFailure(@NonNull Call<MDToken> call, @NonNull Throwable t) {
                // A network failure is only logged; nothing is downloaded and every table keeps
                // its rows.
                Log.d("DownloadData", "token : " + t.getMessage());
            }
        });
    }

    /**
     * Each call only enqueues its request and returns, so the downloads run side by side and
     * finish in any order; one that fails does not affect the others.
     */
    private void getAllData() {
        getNotificationFromApi();
        getCustomerFeedBackFromApi();
        getQuickNotesFromApi();
        getDailyBriefingTasks();
        getComplaintsFromApi();
        getMaintenanceFromApi();
        getAccidentsIncidentsFromApi();
        getDishesFromApi();
        getAssetsFromApi();
        getGeneralFromApi();
        getStaffFromApi();
        getBriefingMeta();
        getHolidaysFromApi();
        // Jobs waiting for upload go first, so the jobs download does not wipe them.
        JobsSyncDownload.getInstance().getToken(true);
    }

    /**
     * A new ApiInterface proxy is created on each call from AppClient's Retrofit client.
     */
    private ApiInterface getApi() {
        return AppClient.getClient().create(ApiInterface.class);
    }

    /**
     * Null until a user is stored; the callers fall back to an empty staff id or to site "1".
     */
    private User getUser() {
        return AppPrefrences.getInstance(context).getParentUser();
    }

    /**
     * The parent user's site, or "1" (the only site the app uploads to) before anyone has logged
     * in.
     */
    private String getSiteId() {
        User user = getUser();
        if (user != null && user.getSiteid() != null)
            return user.getSiteid();
        return "1";
    }

    /**
     * The "data" member of a successful answer as JSON text, or null for an error answer or a body
     * that is not JSON.
     */
    private String getData(Response<ResponseBody> response) {
        // A body that is not JSON, or a failed read, lands in the catch and gives null, which
        // DataCallback treats as nothing to store. string() consumes the body, so this must be its
        // only reader.
        try {
            if (response.isSuccessful() && response.body() != null) {
                JSONObject object = new JSONObject(response.body().string());
                // A missing "data" or a JSON null gives null; an array or object comes back as its
                // JSON text, e.g. {"data":[{"id":1}]} gives [{"id":1}].
                if (object.has("data") && !object.isNull("data"))
                    return object.get("data").toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Kept as the app's own interfaces: java.util.function needs API 24, the app starts at 21.
    private interface GlobalId<T> {
        /**
         * The key that matches a downloaded row to a pending local row.
         */
        String of(T model);
    }

    private interface MarkSynced<T> {
        /**
         * Sets the row's synced flag before the row is stored.
         */
        void on(T model);
    }

    /**
     * The downloaded rows that no local edit is waiting to upload, each marked synced; a server
     * copy of a pending row is skipped so the local edit is not lost.
     */
    private <T> List<T> syncedRows(String data, Type type, List<T> unSynced, GlobalId<T> globalId, MarkSynced<T> markSynced) {
        // Text that is not a list of this type throws here, and DataCallback catches it before any
        // delete runs.
        List<T> list = new Gson().fromJson(data, type);
        // Duplicate ids among the pending rows collapse into one key, and each lookup is a hash
        // check.
        Set<String> pending = new HashSet<>();
        for (T model : unSynced) {
            pending.add(globalId.of(model));
        }
        List<T> rows = new ArrayList<>();
        for (T model : list) {
            // Example: pending ids {"A"} and downloaded rows A and B give only B, flagged synced;
            // the local A stays as it is.
            if (!pending.contains(globalId.of(model))) {
                markSynced.on(model);
                rows.add(model);
            }
        }
        return rows;
    }

    /**
     * Callback for downloads: onData gets the "data" text of a successful answer. Parse or
     * database errors are logged and leave the table as it was.
     */
    private abstract class DataCallback implements Callback<ResponseBody> {
        /**
         * Receives the non-null data text; any exception it throws is caught in onResponse, so a
         * failed delete or insert does not crash the callback.
         */
        abstract void onData(String data);

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            String data = getData(response);
            // Null data (HTTP error, no body or no "data" member) skips onData, so the table keeps
            // its rows.
            if (data != null) {
                try {
                    onData(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            // A transport failure is only logged; there is no retry.
            Log.d("DownloadData", "" + t.getMessage());
        }
    }

    /**
     * The read state is kept from the local rows, since a notification seen here reaches the
     * server only with the next sync.
     */
    public void getNotificationFromApi() {
        User user = getUser();
        // With no user stored, an empty staff id is sent.
        String staffId = user != null ? user.getStaffid() : "";
        getApi().getNotifications(appClient.getHeaders(), staffId).enqueue(new DataCallback() {
            @Override
            void onData(String data) {
                List<MDNotifications> list = new Gson().fromJson(data, new TypeToken<List<MDNotifications>>() {
                }.getType());
                // The local seen flags by notification id, read before the table is cleared.
                Map<Integer, String> seen = new HashMap<>();
                for (MDNotifications model : AneesaDataBase.getInstance().notificationsDao().getNotifications()) {
                    seen.put(model.getId(), model.getSeen());
                }
                for (MDNotifications model : list) {
                    // A local "1" wins over the server value; otherwise the server value stays and
                    // a missing one becomes "0". For example, local "1" with server "0" stores
                    // "1", and no local row with server null stores "0".
                    if ("1".equals(seen.get(model.getId())))
                        model.setSeen("1");
                    else if (model.getSeen() == null)
                        model.setSeen("0");
                }
                // The whole table is replaced, so notifications the server no longer returns
                // disappear.
                AneesaDataBase.getInstance().notificationsDao().delete();
                AneesaDataBase.getInstance().notificationsDao().insertNotificationList(list);
            }
        });
    }

    /**
     * The customer surveys that the feedback screen runs.
     */
    public void getCustomerFeedBackFromApi() {
        getApi().getCustomerFeedBack(appClient.getHeaders(), getSiteId()).enqueue(new DataCallback() {
            @Override
            void onData(String data) {
                // Pending rows are read before the delete, so syncedRows can drop the server
                // copies of them.
                List<MDFeedBack> rows = syncedRows(data, new TypeToken<List<MDFeedBack>>() {
                }.getType(), AneesaDataBase.getInstance().feedBackDao().getAllUnSync(), MDFeedBack::getGlobal_id, model -> model.setUpdate(true));
                // Only synced rows are deleted, so the pending rows stay next to the downloaded
                // rows that syncedRows let through.
                AneesaDataBase.getInstance().feedBackDao().deleteSyncData();
                AneesaDataBase.getInstance().feedBackDao().insertAll(rows);
            }
        });
    }

    public void getQuickNotesFromApi() {
        getApi().getQuickNotes(appClient.getHeaders(), getSiteId()).enqueue(new DataCallback() {
            @Override
            void onData(String data) {
                List<MDQuickNotes> rows = syncedRows(data, new TypeToken<List<MDQuickNotes>>() {
                }.getType(), AneesaDataBase.getInstance().quickNotesDao().getAllUnSync(), MDQuickNotes::getGlobal_id, model -> model.setUpdate(true));
                AneesaDataBase.getInstance().quickNotesDao().deleteSyncData();
                AneesaDataBase.getInstance().quickNotesDao().insertAll(rows);
            }
        });
    }

    public void getDailyBriefingTasks() {
        getApi().getDailyBriefings(appClient.getHeaders(), getSiteId()).enqueue(new DataCallback() {
            @Override
            void onData(String data) {
                // Daily briefing tasks are matched on getGlobalId rather than getGlobal_id.
                List<MDDailyBriefingTasks> rows = syncedRows(data, new TypeToken<List<MDDailyBriefingTasks>>() {
                }.getType(), AneesaDataBase.getInstance().dailyBriefingDao().getAllUnSync(), MDDailyBriefingTasks::getGlobalId, model -> model.setUpdate(true));
                AneesaDataBase.getInstance().dailyBriefingDao().deleteSyncData();
                AneesaDataBase.getInstance().dailyBriefingDao().insertAll(rows);
            }
        });
    }

    public void getComplaintsFromApi() {
        getApi().getComplaints(appClient.getHeaders(), getSiteId()).enqueue(new DataCallback() {
            @Override
            void onData(String data) {
                List<MDComplaints> rows = syncedRows(data, new TypeToken<List<MDComplaints>>() {
                }.getType(), AneesaDataBase.getInstance().complaintsDao().getAllUnSync(), MDComplaints::getGlobal_id, model -> model.setUpdate(true));
                AneesaDataBase.getInstance().complaintsDao().deleteSyncData();
                AneesaDataBase.getInstance().complaintsDao().insertAll(rows);
            }
        });
    }

    public void getMaintenanceFromApi() {
        getApi().getMaintenance(appClient.getHeaders(), getSiteId()).enqueue(new DataCallback() {
            @Override
            void onData(String data) {
                List<MDMaintenance> rows = syncedRows(data, new TypeToken<List<MDMaintenance>>() {
                }.getType(), AneesaDataBase.getInstance().maintenanceDao().getAllUnSync(), MDMaintenance::getGlobal_id, model -> model.setUpdate(true));
                AneesaDataBase.getInstance().maintenanceDao().deleteSyncData();
                AneesaDataBase.getInstance().maintenanceDao().insertAll(rows);
            }
        });
    }

    public void getAccidentsIncidentsFromApi() {
        getApi().getAccidentsIncidents(appClient.getHeaders(), getSiteId()).enqueue(new DataCallback() {
            @Override
            void onData(String data) {
                List<MDAccidentIncident> rows = syncedRows(data, new TypeToken<List<MDAccidentIncident>>() {
                }.getType(), AneesaDataBase.getInstance().accidentsIncidentDao().getAllUnSync(), MDAccidentIncident::getGlobal_id, model -> model.setUpdate(true));
                AneesaDataBase.getInstance().accidentsIncidentDao().deleteSyncData();
                AneesaDataBase.getInstance().accidentsIncidentDao().insertAll(rows);
            }
        });
    }

    public void getDishesFromApi() {
        getApi().getDishes(appClient.getHeaders(), getSiteId()).enqueue(new DataCallback() {
            @Override
            void onData(String data) {
                // Dishes, like briefing tasks, are matched on getGlobalId.
                List<MDDishesListing> rows = syncedRows(data, new TypeToken<List<MDDishesListing>>() {
                }.getType(), AneesaDataBase.getInstance().dishesDao().getAllUnSync(), MDDishesListing::getGlobalId, model -> model.setUpdate(true));
                AneesaDataBase.getInstance().dishesDao().deleteSyncData();
                AneesaDataBase.getInstance().dishesDao().insertAll(rows);
            }
        });
    }

    public void getAssetsFromApi() {
        getApi().getAssets(appClient.getHeaders(), getSiteId()).enqueue(new DataCallback() {
            @Override
            void onData(String data) {
                List<MDAssets> rows = syncedRows(data, new TypeToken<List<MDAssets>>() {
                }.getType(), AneesaDataBase.getInstance().assetsDao().getAllUnSync(), MDAssets::getGlobal_id, model -> model.setUpdate(true));
                AneesaDataBase.getInstance().assetsDao().deleteSyncData();
                AneesaDataBase.getInstance().assetsDao().insertAll(rows);
            }
        });
    }

    /**
     * Roles, staff, maintenance categories and types, dish categories and asset locations, kept
     * as the single row of the general table.
     */
    public void getGeneralFromApi() {
        getApi().getGeneral(appClient.getHeaders(), getSiteId()).enqueue(new DataCallback() {
            @Override
            void onData(String data) {
                MDGeneral general = new Gson().fromJson(data, MDGeneral.class);
                // Only a parsed object replaces the row, so an empty answer leaves the old one in
                // place.
                if (general != null) {
                    AneesaDataBase.getInstance().generalDao().deleteGeneral();
                    AneesaDataBase.getInstance().generalDao().insert(general);
                }
            }
        });
    }

    public void getStaffFromApi() {
        getApi().getStaff(appClient.getHeaders(), getSiteId()).enqueue(new DataCallback() {
            @Override
            void onData(String data) {
                List<MDStaff> list = new Gson().fromJson(data, new TypeToken<List<MDStaff>>() {
                }.getType());
                // Staff rows are not merged with pending rows: each one is marked synced and the
                // whole table is replaced.
                for (MDStaff model : list) {
                    model.setIsUpdate(true);
                }
                AneesaDataBase.getInstance().staffDao().deleteAllStaff();
                AneesaDataBase.getInstance().staffDao().insertStaffList(list);
            }
        });
    }

    /**
     * The option lists of the daily briefing form, kept as the single row of briefing_meta.
     */
    public void getBriefingMeta() {
        getApi().getBriefingMeta(appClient.getHeaders(), getSiteId()).enqueue(new DataCallback() {
            @Override
            void onData(String data) {
                MDBriefingsMeta briefingsMeta = new Gson().fromJson(data, MDBriefingsMeta.class);
                // Deletes and inserts only when parsing gives an object, so the single row is
                // never left empty by a blank answer.
                if (briefingsMeta != null) {
                    AneesaDataBase.getInstance().briefingsMetaDao().delete();
                    AneesaDataBase.getInstance().briefingsMetaDao().insert(briefingsMeta);
                }
            }
        });
    }

    /**
     * Same answer as the holiday request screen reads: {"rota": url, "requests": [...]}.
     */
    public void getHolidaysFromApi() {
        getApi().getHolidays(appClient.getHeaders(), 1, getSiteId()).enqueue(new DataCallback() {
            @Override
            void onData(String data) {
                // A missing "rota" throws before anything changes; a missing "requests" throws
                // after the rota is saved but before the table is touched.
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    AppPrefrences.getInstance(context).saveRota(jsonObject.getString("rota"));
                    List<MDRequests> list = new Gson().fromJson(jsonObject.getJSONArray("requests").toString(), new TypeToken<List<MDRequests>>() {
                    }.getType());
                    for (MDRequests model : list) {
                        model.setUpdate(true);
                    }
                    // Holiday requests are fully replaced, with no merge of pending rows.
                    AneesaDataBase.getInstance().holidayDao().deleteAll();
                    AneesaDataBase.getInstance().holidayDao().insertAll(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Jobs with their tasks. jobs_tbl has an auto id, so the table is emptied before the insert;
     * JobsSyncDownload calls this only once no job is waiting for upload. Today becomes the jobs
     * download date, which opens the checks.
     */
    public void getJobsFromApi() {
        getApi().getJobs(appClient.getHeaders(), getSiteId()).enqueue(new DataCallback() {
            @Override
            void onData(String data) {
                List<MDJobs> list = new Gson().fromJson(data, new TypeToken<List<MDJobs>>() {
                }.getType());
                for (MDJobs model : list) {
                    // Jobs use the flag the other way round: false marks a downloaded job as
                    // synced.
                    model.setUpdate(false);
                }
                AneesaDataBase.getInstance().jobsDao().deleteAll();
                AneesaDataBase.getInstance().jobsDao().insertAll(list);
                // currentTimeMillis()/1000 gives seconds, which are turned into text and parsed
                // back by getDateFromTimeStamp to give today as dd/MM/yyyy. It is stored only
                // after the insert, so a failed insert keeps the old date.
                SharedPreference.getInstance(context).putString(Helper.getInstance().jobsDownloadDate, Helper.getInstance().getDateFromTimeStamp(System.currentTimeMillis() / 1000 + ""));
            }
        });
    }
}
