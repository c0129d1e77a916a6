/*
 * Sends locally stored, not yet synced records to the server through the Retrofit ApiInterface,
 * and packs local data into a zip archive that is uploaded to Amazon S3. syncData loads the
 * unsynced rows of each Room table. For each category it either uploads those rows or, when there
 * are none, goes straight to the matching DownloadData call, and several upload callbacks make
 * that same call after a successful upload. Complaints, maintenance forms, incidents, dishes and
 * assets go one row per request, each success starting the next request; feedback, notes and
 * briefings go in one batch. backUpToS3 runs GetAllDataAsync, which dumps unsynced rows as JSON
 * text, copies the database and preferences files, zips the folder and hands the zip to
 * uploadBackupToS3. Sync and backup share the singleton's list fields, and getInstance must be
 * called first because it sets mainActivity, appClient and user.
 */
package com.obdetro.aneesas.SyncData;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;

import android.text.format.DateFormat;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Modal.MDAllocateTables;
import com.obdetro.aneesas.Modal.models.MDAccidentIncident;
import com.obdetro.aneesas.Modal.models.MDAssets;
import com.obdetro.aneesas.Modal.models.MDComplaints;
import com.obdetro.aneesas.Modal.models.MDDailyBriefingTasks;
import com.obdetro.aneesas.Modal.models.MDDishesListing;
import com.obdetro.aneesas.Modal.models.MDJobs;
import com.obdetro.aneesas.Modal.models.MDMaintenance;
import com.obdetro.aneesas.Modal.models.MDNotifications;
import com.obdetro.aneesas.Modal.models.MDQuickNotes;
import com.obdetro.aneesas.Modal.models.MDSurveyAns;
import com.obdetro.aneesas.Modal.models.MDSurveyQuestions;
import com.obdetro.aneesas.Modal.models.MDTasks;
import com.obdetro.aneesas.Modal.models.MDToken;
import com.obdetro.aneesas.Modal.models.User;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Shared.AppPrefrences;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.Utils.Helper;
import com.obdetro.aneesas.Utils.SharedPreference;
import com.obdetro.aneesas.retrofit.ApiInterface;
import com.obdetro.aneesas.retrofit.AppClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.zeroturnaround.zip.ZipUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Singleton that owns the sync and backup state. Callbacks and worker threads started here read
 * the list fields at the moment they run, not a copy taken when the request was sent.
 */
public class SyncData {
    /**
     * Created lazily by the first getInstance call and never reset, so the AppClient bound on that
     * first call stays in use for the life of the process.
     */
    private static SyncData mSync;
    /**
     * Context for network checks, DownloadData, Helper.convertBase64 and SharedPreference.
     * getInstance sets it once, and every sync method sets it again from
     * HomeActivity.getInstance() before it does any work.
     */
    @SuppressLint("StaticFieldLeak")
    static HomeActivity mainActivity;
    /**
     * Reloaded from AppPrefrences on every getInstance call and in getToken. Its staff id is sent
     * with notification syncs and written into every job-related entry of the backup dump.
     */
    static User user;
    /**
     * Supplies the request headers for every upload, and getToken stores the fetched API token in
     * it.
     */
    @SuppressLint("StaticFieldLeak")
    private static AppClient appClient;
    /**
     * Every list field is filled from its DAO at the start of the matching sync method and again
     * by getAllDataList. The JSON builders that take no argument read these fields, so the lists
     * must be loaded before those builders are called.
     */
    private List<MDSurveyAns> feedbackList;
    private List<MDNotifications> notificationsList;
    private List<MDQuickNotes> quickNotesList;
    /**
     * For the one-row-per-request categories only element 0 of these lists is sent. The response
     * callback then checks the size of the field as it stands at that moment to choose between
     * recursing and calling DownloadData.
     */
    List<MDComplaints> complaintsList;
    List<MDMaintenance> maintenanceList;
    List<MDAccidentIncident> incidentAccidentList;
    List<MDDishesListing> dishesListings;
    List<MDAssets> assetsList;
    private List<MDDailyBriefingTasks> dailyBriefingTasksList;

    /**
     * These job lists are filled only by getAllDataList and read only by the job JSON builders
     * that the backup dump uses. The sync path never touches them.
     */
    private List<MDJobs> jobsList, cookingAndCoolingList, barAndBuffetList, fridgeAndFreezerList, hotHoldingMainCourse, hotHoldingStartersList,
            hotHoldingDessertsList, reHeatingList;

    /**
     * Set for each backup to the package name, then "/USERNAME", then the current epoch
     * milliseconds. It names a nested folder under the cache directory that collects the files for
     * one archive.
     */
    String FOLDERNAME = "";
    /**
     * Created by showDialog in onPreExecute. It is dismissed when the copy-and-zip step throws
     * IOException and cancelled when the S3 upload reaches COMPLETED.
     */
    private Dialog dialog;
    /**
     * syncData resets it to 0 at the start of every run.
     */
    int isSyncJobComplete = 0;
    /**
     * Stays null until a backup's doInBackground assigns it. uploadBackupToS3 reads the AWS keys
     * and the endpoint from it.
     */
    SharedPreference sharedPreference;

    /**
     * The first call creates the instance and binds HomeActivity and AppClient. Later calls skip
     * that block but still refresh user, so a change of parent user in preferences is picked up on
     * the next call.
     */
    public static SyncData getInstance() {
        if (mSync == null) {
            mSync = new SyncData();
            mainActivity = HomeActivity.getInstance();
            appClient = AppClient.getInstance(mainActivity);
        }
        user = AppPrefrences.getInstance(mainActivity).getParentUser();
        return mSync;
    }

    /**
     * Fetches an API token and, only when it succeeds, starts a full sync. On network failure, a
     * null body or any other status nothing happens and no sync runs.
     */
    public void getToken() {
        user = AppPrefrences.getInstance(mainActivity).getParentUser();

        // Uses the static AppClient.getClient() builder; no headers are passed to the token call.
        ApiInterface apiInterface = AppClient.getClient().create(ApiInterface.class);
        apiInterface.getToken().enqueue(new Callback<MDToken>() {
            @Override
            public void onResponse(@NonNull Call<MDToken> call, @NonNull Response<MDToken> response) {
                MDToken mdToken = response.body();
                // The check uses the status field inside the response body, not the HTTP code. A
                // 200 HTTP reply whose body reports another status does not start a sync.
                if (mdToken != null && mdToken.getStatus() == 200) {
                    // The token is stored before syncData runs, so every request built during that
                    // sync is created after setApiToken.
                    appClient.setApiToken(mdToken.getToken());
                    syncData();
                }
            }

            @Override
            public void onFailure(@NonNull Call<MDToken> call, @NonNull Throwable t) {
            }
        });

    }

    /**
     * Does nothing when Helper reports no network. Otherwise it starts the jobs sync, loads every
     * list and handles the categories in a fixed order. The uploads are asynchronous, so any
     * follow-up DownloadData call they make happens later, in their callbacks, after the four
     * unconditional calls at the end.
     */
    public void syncData() {
        if (Helper.isNetworkAvailable(mainActivity)) {

            // Starts the jobs sync on its own, independent of the lists loaded below.
            JobsSyncDownload.getInstance().getToken(true);
            isSyncJobComplete = 0;

            // These loads only decide which branch runs below. Each sync method queries its DAO
            // again before building its request.
            feedbackList = AneesaDataBase.getInstance().surveyDao().getAllUnSync();
            notificationsList = AneesaDataBase.getInstance().notificationsDao().getReadNotification();
            quickNotesList = AneesaDataBase.getInstance().quickNotesDao().getAllUnSync();
            complaintsList = AneesaDataBase.getInstance().complaintsDao().getAllUnSync();
            maintenanceList = AneesaDataBase.getInstance().maintenanceDao().getAllUnSync();
            incidentAccidentList = AneesaDataBase.getInstance().accidentsIncidentDao().getAllUnSync();
            dishesListings = AneesaDataBase.getInstance().dishesDao().getAllUnSync();
            assetsList = AneesaDataBase.getInstance().assetsDao().getAllUnSync();
            dailyBriefingTasksList = AneesaDataBase.getInstance().dailyBriefingDao().getAllUnSync();

            // Notifications are always pushed and the DownloadData notification call always
            // follows at once. The push ignores its response, so the two do not wait for each
            // other.
            syncNotifications();
            DownloadData.getInstance(mainActivity).getNotificationFromApi();
            // When feedback rows exist, the upload callback marks and deletes them but makes no
            // DownloadData call. In that case the feedback DownloadData call is skipped for this
            // run.
            if (feedbackList.size() > 0)
                syncCustomerFeedBack();
            else
                DownloadData.getInstance(mainActivity).getCustomerFeedBackFromApi();

            if (quickNotesList.size() > 0)
                syncQuickNotes();
            else
                DownloadData.getInstance(mainActivity).getQuickNotesFromApi();

            // Briefings and quick notes make their DownloadData call inside the success callback,
            // so after a failed upload that call is skipped until the next run.
            if (dailyBriefingTasksList.size() > 0)
                syncDailyBriefings();
            else
                DownloadData.getInstance(mainActivity).getDailyBriefingTasks();

            if (complaintsList.size() > 0)
                syncComplaints();
            else
                DownloadData.getInstance(mainActivity).getComplaintsFromApi();

            if (maintenanceList.size() > 0)
                syncMaintenanceForms();
            else
                DownloadData.getInstance(mainActivity).getMaintenanceFromApi();

            if (incidentAccidentList.size() > 0)
                syncIncidentAccidentForms();
            else
                DownloadData.getInstance(mainActivity).getAccidentsIncidentsFromApi();

            if (dishesListings.size() > 0)
                syncDishes();
            else
                DownloadData.getInstance(mainActivity).getDishesFromApi();

            if (assetsList.size() > 0)
                syncAssets();
            else
                DownloadData.getInstance(mainActivity).getAssetsFromApi();

            // These four categories are never uploaded; they get their DownloadData call on every
            // run that finds a network.
            DownloadData.getInstance(mainActivity).getGeneralFromApi();
            DownloadData.getInstance(mainActivity).getStaffFromApi();
            DownloadData.getInstance(mainActivity).getBriefingMeta();
            DownloadData.getInstance(mainActivity).getHolidaysFromApi();
        }
    }

    /**
     * Reloads the read notifications and posts their ids along with the user's staff id. The
     * response is ignored and the rows are not marked, so the same notifications are sent again on
     * every run while the DAO still returns them.
     */
    public void syncNotifications() {
        mainActivity = HomeActivity.getInstance();
        notificationsList = AneesaDataBase.getInstance().notificationsDao().getReadNotification();
        if (notificationsList.size() > 0) {
            ApiInterface apiInterface = AppClient.getClient().create(ApiInterface.class);
            // user must already be set, which getInstance ensures; a null user would throw here
            // before the request is queued.
            apiInterface.syncNotifications(appClient.getHeaders(), getNotificationsJson(notificationsList),
                    user.getStaffid()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@Nonnull Call<ResponseBody> call, @Nonnull Response<ResponseBody> response) {
                }

                @Override
                public void onFailure(@Nonnull Call<ResponseBody> call, @Nonnull Throwable t) {

                }

            });
        }
    }

    /**
     * Builds an array holding one single-key object per notification. For example, two
     * notifications give a two-element array, each element holding only that notification's id,
     * and an empty list gives "[]".
     */
    public String getNotificationsJson(List<MDNotifications> list) {
        JSONArray jsonArray = new JSONArray();
        // The try surrounds the whole loop, so an exception on one notification drops it and every
        // notification after it. Items already added are still returned.
        try {
            for (MDNotifications model : list) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", model.getId());
                jsonArray.put(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonArray.toString();
    }

    /**
     * Sends all unsynced survey answers in one request. On success each sent row is flagged as
     * updated and saved, and then deleteSyncData is called. A non-2xx reply or a network failure
     * leaves the rows unsynced, and they are resent on the next run.
     */
    public void syncCustomerFeedBack() {
        mainActivity = HomeActivity.getInstance();
        feedbackList = AneesaDataBase.getInstance().surveyDao().getAllUnSync();
        if (feedbackList.size() > 0) {
            ApiInterface apiInterface = AppClient.getClient().create(ApiInterface.class);
            apiInterface.addFeedBackForm(appClient.getHeaders(), getCustomerFeedBackJson()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@Nonnull Call<ResponseBody> call, @Nonnull Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        // Iterates the feedbackList field as it is when the response arrives,
                        // which is the list that was serialised unless another call reassigned the
                        // field in the meantime.
                        for (MDSurveyAns model : feedbackList) {
                            model.setUpdate(true);
                            AneesaDataBase.getInstance().surveyDao().update(model);
                        }
                        // The rows are saved with the update flag set before deleteSyncData runs,
                        // so that call sees them as synced.
                        AneesaDataBase.getInstance().surveyDao().deleteSyncData();
                    }
                }

                @Override
                public void onFailure(@Nonnull Call<ResponseBody> call, @Nonnull Throwable t) {

                }

            });
        }
    }

    /**
     * Reads the feedbackList field rather than a parameter, so callers must load it first. A
     * JSONException on one row skips only that row, and siteid is always written as 1.
     */
    private String getCustomerFeedBackJson() {
        JSONArray jsonArray = new JSONArray();
        for (MDSurveyAns model : feedbackList) {
            JSONObject object = new JSONObject();
            try {
                object.put("survey_id", model.getSurvey_id());
                object.put("customer_name", model.getCustomer_name());
                object.put("customer_email", model.getCustomer_email());
                object.put("customer_phone", model.getCustomer_phone());
                object.put("comment", model.getComment());
                object.put("questions", getQuestionsJSONArray(model));
                object.put("siteid", 1);
                object.put("global_id", model.getGlobal_id());
                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    /**
     * One question_id and answer_id pair per answered question. An empty question list gives an
     * empty array, and a failing entry is skipped without affecting the rest.
     */
    public JSONArray getQuestionsJSONArray(MDSurveyAns model) {
        JSONArray jsonArray = new JSONArray();
        for (MDSurveyQuestions questionModel : model.getQuestions()) {
            JSONObject object = new JSONObject();
            try {
                object.put("question_id", questionModel.getQuestion_id());
                object.put("answer_id", questionModel.getAnswer_id());
                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray;
    }

    /**
     * Sends all unsynced briefings in one request, then makes the DownloadData briefing call after
     * a success. With nothing to send it goes straight to that call, so it is also safe to call
     * directly when the list is empty.
     */
    public void syncDailyBriefings() {
        mainActivity = HomeActivity.getInstance();
        dailyBriefingTasksList = AneesaDataBase.getInstance().dailyBriefingDao().getAllUnSync();
        if (dailyBriefingTasksList.size() > 0) {
            ApiInterface apiInterface = AppClient.getClient().create(ApiInterface.class);
            apiInterface.addDailyBriefings(appClient.getHeaders(), getDailyBriefingJson())
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(@Nonnull Call<ResponseBody> call, @Nonnull Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                for (MDDailyBriefingTasks model : dailyBriefingTasksList) {
                                    model.setUpdate(true);
                                    AneesaDataBase.getInstance().dailyBriefingDao().update(model);
                                }
                                DownloadData.getInstance(mainActivity).getDailyBriefingTasks();
                            }
                        }

                        @Override
                        public void onFailure(@Nonnull Call<ResponseBody> call, @Nonnull Throwable t) {

                        }

                    });
        } else {
            DownloadData.getInstance(mainActivity).getDailyBriefingTasks();
        }
    }

    /**
     * Each role field is stored as one comma-separated string and sent as a JSON array of its
     * parts. Only JSONException is caught here, so a null role string throws out of the method
     * instead of skipping the row.
     */
    private String getDailyBriefingJson() {
        JSONArray jsonArray = new JSONArray();
        for (MDDailyBriefingTasks model : dailyBriefingTasksList) {
            JSONObject object = new JSONObject();
            try {
                // The split is on the bare comma and does not trim. For example "12, 15" becomes
                // the two strings "12" and " 15", keeping the leading space.
                List<String> staffList = Arrays.asList(model.getStaff().split(","));
                List<String> dutyManagerList = Arrays.asList(model.getDutyManager().split(","));
                List<String> headWaitersList = Arrays.asList(model.getHeadWaiters().split(","));
                List<String> cashiersList = Arrays.asList(model.getCashiers().split(","));
                List<String> barList = Arrays.asList(model.getBar().split(","));
                List<String> headChefList = Arrays.asList(model.getHeadChef().split(","));
                List<String> mainsList = Arrays.asList(model.getMains().split(","));
                List<String> chefAssistantsList = Arrays.asList(model.getChefAssistants().split(","));
                List<String> startersList = Arrays.asList(model.getStarters().split(","));
                List<String> serviceList = Arrays.asList(model.getService().split(","));
                List<String> dessertsList = Arrays.asList(model.getDesserts().split(","));
                List<String> chefPizzaList = Arrays.asList(model.getChefPizza().split(","));
                List<String> stirFryList = Arrays.asList(model.getStirFry().split(","));
                List<String> dishWashersList = Arrays.asList(model.getDishWashers().split(","));
                List<String> section1List = Arrays.asList(model.getSection1().split(","));
                List<String> section2List = Arrays.asList(model.getSection2().split(","));
                List<String> section3List = Arrays.asList(model.getSection3().split(","));

                // parseDate turns the stored dd/MM/yyyy date into dd-MM-yyyy and yields an empty
                // string when the value cannot be parsed.
                object.put("date", parseDate(model.getBriefingDate()));
                object.put("staff", getJsonArra(staffList));
                // The duty manager value goes out as the stored string, while every other role is
                // sent as an array.
                object.put("duty_manager", model.getDutyManager());
                object.put("head_waiters", getJsonArra(headWaitersList));
                object.put("cashiers", getJsonArra(cashiersList));
                object.put("bar", getJsonArra(barList));
                object.put("head_chef", getJsonArra(headChefList));
                object.put("mains", getJsonArra(mainsList));
                object.put("chef_assistants", getJsonArra(chefAssistantsList));
                object.put("starters", getJsonArra(startersList));
                object.put("serrvice", getJsonArra(serviceList));
                object.put("desserts", getJsonArra(dessertsList));
                object.put("chef_pizza", getJsonArra(chefPizzaList));
                object.put("stir_fry", getJsonArra(stirFryList));
                object.put("dish_washers", getJsonArra(dishWashersList));
                object.put("section_1", getJsonArra(section1List));
                object.put("section_2", getJsonArra(section2List));
                object.put("section_3", getJsonArra(section3List));
                object.put("allergy_notes", model.getAllergyNotes());
                object.put("new_staff_starting", model.getNewStaffStarting());
                object.put("others_notes", model.getNotes());
                object.put("created_by", model.getCreatedBy());
                object.put("modified_by", model.getModifiedBy());
                // Waiter allocations come from their own list of MDAllocateTables and are sent as
                // staff and table pairs.
                object.put("waiters", getWaitersListArray(model.getWaitersList()));
                object.put("siteid", 1);
                object.put("global_id", model.getGlobalId());

                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    /**
     * Builds one staff_id and table_no object per allocation. One try surrounds the loop, so an
     * exception stops at that entry and returns only the pairs added before it.
     */
    public JSONArray getWaitersListArray(List<MDAllocateTables> modelList) {
        JSONArray jsonArray = new JSONArray();
        try {
            for (MDAllocateTables model : modelList) {
                JSONObject object = new JSONObject();
                object.put("staff_id", model.getWaitersId());
                object.put("table_no", model.getTableNo());
                jsonArray.put(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonArray;
    }

    /**
     * Swaps the slashes for dashes by parsing and then reformatting. Parsing is lenient by
     * default, so an out-of-range day rolls over into the next month instead of failing. A null or
     * unparseable input is logged and returns an empty string. New formatters are built on every
     * call, so no formatter is shared between threads.
     */
    public String parseDate(String briefingDate) {
        try {
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
            Date date = inputFormat.parse(briefingDate);
            return outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Copies the strings into a JSON array in list order; an empty list gives "[]".
     */
    private JSONArray getJsonArra(List<String> list) {
        JSONArray array = new JSONArray();
        for (String string : list) {
            array.put(string);
        }
        return array;
    }

    /**
     * Same batch pattern as the briefings: on success every sent note is flagged and saved, then
     * the DownloadData quick-notes call runs. An empty list goes straight to that call, and a
     * failure leaves the notes for the next run.
     */
    public void syncQuickNotes() {
        mainActivity = HomeActivity.getInstance();
        quickNotesList = AneesaDataBase.getInstance().quickNotesDao().getAllUnSync();
        if (quickNotesList.size() > 0) {
            ApiInterface apiInterface = AppClient.getClient().create(ApiInterface.class);
            apiInterface.addQuickNote(appClient.getHeaders(), getQuickNotesJson())
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(@Nonnull Call<ResponseBody> call, @Nonnull Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                for (MDQuickNotes model : quickNotesList) {
                                    model.setUpdate(true);
                                    AneesaDataBase.getInstance().quickNotesDao().update(model);
                                }
                                DownloadData.getInstance(mainActivity).getQuickNotesFromApi();
                            }
                        }

                        @Override
                        public void onFailure(@Nonnull Call<ResponseBody> call, @Nonnull Throwable t) {

                        }

                    });
        } else {
            DownloadData.getInstance(mainActivity).getQuickNotesFromApi();
        }

    }

    /**
     * Reads the quickNotesList field, so callers must load it first; siteid is always 1 and a
     * failing row is skipped.
     */
    private String getQuickNotesJson() {
        JSONArray jsonArray = new JSONArray();
        for (MDQuickNotes model : quickNotesList) {
            JSONObject object = new JSONObject();
            try {
                object.put("title", model.getQuickNoteTitle());
                object.put("description", model.getDescription());
                object.put("further_report", model.getFurtherReport());
                object.put("assigned_to", model.getAssignedTo());
                object.put("status", model.getStatus());
                object.put("related_to", model.getRelatedTo());
                object.put("priority", model.getPriority());
                object.put("siteid", 1);
                object.put("created_by", model.getCreatedBy());
                object.put("modified_by", model.getModifiedBy());
                object.put("global_id", model.getGlobal_id());
                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    /**
     * Sends the first unsynced complaint from a new thread. After a success it flags that row and
     * either makes the DownloadData complaints call, when it was the last one, or calls itself to
     * query the DAO again. Progress depends on the flagged row no longer being returned by
     * getAllUnSync. Any failure ends the chain, and the remaining rows wait for the next syncData.
     */
    public void syncComplaints() {
        mainActivity = HomeActivity.getInstance();
        complaintsList = AneesaDataBase.getInstance().complaintsDao().getAllUnSync();
        if (complaintsList.size() > 0) {
            // The JSON, including any base64 image encoding done by Helper.convertBase64, is built
            // on this new thread instead of the caller's.
            Runnable runnable = () -> {
                String json = getComplaintsJson(complaintsList.get(0));
                ApiInterface apiInterface = AppClient.getClient().create(ApiInterface.class);
                apiInterface.addComplaints(appClient.getHeaders(), json)
                        .enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(@Nonnull Call<ResponseBody> call, @Nonnull Response<ResponseBody> response) {
                                if (response.isSuccessful()) {
                                    if (complaintsList.size() > 0) {
                                        complaintsList.get(0).setUpdate(true);
                                        AneesaDataBase.getInstance().complaintsDao().update(complaintsList.get(0));
                                        // Worked example with three unsynced complaints. The first
                                        // success sees size 3 and recurses; the new query returns
                                        // two rows and the next success recurses again; then one
                                        // row remains and that success makes the DownloadData
                                        // call. That is three requests and one DownloadData call.
                                        if (complaintsList.size() == 1)
                                            DownloadData.getInstance(mainActivity).getComplaintsFromApi();
                                        else
                                            syncComplaints();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(@Nonnull Call<ResponseBody> call, @Nonnull Throwable t) {

                            }

                        });
            };

            new Thread(runnable).start();
        }

    }

    /**
     * Wraps a single complaint in a one-element array, so the server always receives an array even
     * though only one row is sent per request.
     */
    private String getComplaintsJson(MDComplaints model) {
        JSONArray jsonArray = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("made_by", model.getMadeBy());
            object.put("mobile_no", model.getMobileNo());
            object.put("phone_no", model.getPhoneNo());
            object.put("email", model.getEmail());
            object.put("address_1", model.getAddress1());
            object.put("address_2", model.getAddress2());
            object.put("complaint_status", model.getComplaintStatus());
            object.put("received_by", model.getReceivedBy());
            object.put("agency_involved", model.getAgencyInvolved());
            object.put("date_received", model.getDateReceived());
            object.put("illness_involved", model.getIllnessInvolved());
            object.put("sign_symptoms", model.getSignSymptoms());
            object.put("doctor_visited", model.getDoctorVisited());
            object.put("visited_date", model.getVisitedDate());
            object.put("visited_time", model.getVisitedTime());
            object.put("sample_taken", model.getSampleTaken());
            object.put("sample_result", model.getSampleResult());
            object.put("notes", model.getNotes());
            object.put("attachments", getDocumentsJSonArray(model.getDocuments()));
            object.put("siteid", 1);
            object.put("created_by", model.getCreatedBy());
            object.put("created_on", model.getCreatedOn());
            object.put("modified_by", model.getModifiedBy());
            object.put("global_id", model.getGlobal_id());
            jsonArray.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray.toString();
    }

    /**
     * Serialises many complaints at once for the backup dump. It writes the same keys as the
     * single-row builder except created_on.
     */
    private String getComplaintsJsonArray(List<MDComplaints> list) {
        JSONArray jsonArray = new JSONArray();
        for (MDComplaints complaints : list) {
            try {
                JSONObject object = new JSONObject();
                object.put("made_by", complaints.getMadeBy());
                object.put("mobile_no", complaints.getMobileNo());
                object.put("phone_no", complaints.getPhoneNo());
                object.put("email", complaints.getEmail());
                object.put("address_1", complaints.getAddress1());
                object.put("address_2", complaints.getAddress2());
                object.put("complaint_status", complaints.getComplaintStatus());
                object.put("received_by", complaints.getReceivedBy());
                object.put("agency_involved", complaints.getAgencyInvolved());
                object.put("date_received", complaints.getDateReceived());
                object.put("illness_involved", complaints.getIllnessInvolved());
                object.put("sign_symptoms", complaints.getSignSymptoms());
                object.put("doctor_visited", complaints.getDoctorVisited());
                object.put("visited_date", complaints.getVisitedDate());
                object.put("visited_time", complaints.getVisitedTime());
                object.put("sample_taken", complaints.getSampleTaken());
                object.put("sample_result", complaints.getSampleResult());
                object.put("notes", complaints.getNotes());
                object.put("attachments", getDocumentsJSonArray(complaints.getDocuments()));
                object.put("siteid", 1);
                object.put("created_by", complaints.getCreatedBy());
                object.put("modified_by", complaints.getModifiedBy());
                object.put("global_id", complaints.getGlobal_id());
                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    /**
     * A thumbnail containing "storage" is taken as a local file path and replaced by its base64
     * form from Helper.convertBase64. Any other value is sent unchanged, and the extension is
     * always "PNG". Each attachment has its own catch of any Exception, so one bad attachment,
     * including a null thumbnail, is skipped and the rest are kept.
     */
    private JSONArray getDocumentsJSonArray(List<MDComplaints.MDDocuments> list) {
        JSONArray jsonArray = new JSONArray();
        for (MDComplaints.MDDocuments model : list) {
            try {
                JSONObject object = new JSONObject();
                if (model.getThumbnail().contains("storage"))
                    object.put("data", Helper.convertBase64(mainActivity, model.getThumbnail()));
                else
                    object.put("data", model.getThumbnail());

                object.put("extension", "PNG");

                jsonArray.put(object);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return jsonArray;
    }

    /**
     * Same one-row-per-request chain as complaints, run on a new thread. Failures are logged but
     * leave the row unsynced and stop the chain until the next run.
     */
    public void syncMaintenanceForms() {
        mainActivity = HomeActivity.getInstance();
        maintenanceList = AneesaDataBase.getInstance().maintenanceDao().getAllUnSync();
        if (maintenanceList.size() > 0) {
            Runnable runnable = () -> {
                String maintenanceJson = getMaintenanceJson(maintenanceList.get(0));
                ApiInterface apiInterface = AppClient.getClient().create(ApiInterface.class);
                apiInterface.addMaintenanceForms(appClient.getHeaders(), maintenanceJson)
                        .enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(@Nonnull Call<ResponseBody> call, @Nonnull Response<ResponseBody> response) {
                                if (response.isSuccessful()) {
                                    if (maintenanceList.size() > 0) {
                                        maintenanceList.get(0).setUpdate(true);
                                        AneesaDataBase.getInstance().maintenanceDao().update(maintenanceList.get(0));

                                        if (maintenanceList.size() == 1)
                                            DownloadData.getInstance(mainActivity).getMaintenanceFromApi();
                                        else
                                            syncMaintenanceForms();

                                    }
                                }
                            }

                            @Override
                            public void onFailure(@Nonnull Call<ResponseBody> call, @Nonnull Throwable t) {
                                // String.valueOf turns a null exception message into the text
                                // "null" instead of throwing inside the log call.
                                Log.d("JSON_ERROR", String.valueOf(t.getMessage()));
                            }

                        });
            };

            new Thread(runnable).start();
        }

    }

    /**
     * Before and after images follow the same "storage" path rule as attachments, and the
     * recurrence end date is converted by Helper.parseToServerDate. Only JSONException is caught,
     * so a null before or after image throws out of the builder instead of being skipped.
     */
    private String getMaintenanceJson(MDMaintenance model) {
        JSONArray jsonArray = new JSONArray();
        JSONObject object = new JSONObject();

        try {
            object.put("job_title", model.getJobTitle());
            object.put("creation_date", model.getCreationDate());
            object.put("completion_date", model.getCompletionDate());
            object.put("asset_id", model.getAssetId());
            object.put("job_status", model.getJobStatus());
            object.put("job_priority", model.getJobPriority());
            object.put("job_type", model.getJobType());
            object.put("recurrence", model.getRecurrence());
            object.put("jobsubcategory", model.getJobsubcategory());
            object.put("category", model.getCategory());
            object.put("attachments", getMaintenanceAttachements(model.getAttachments()));
            object.put("repeat_every", model.getRepeatEvery());
            if (model.getBeforeImage().contains("storage"))
                object.put("before_image", Helper.convertBase64(mainActivity, model.getBeforeImage()));
            else
                object.put("before_image", model.getBeforeImage());

            if (model.getAfterImage().contains("storage"))
                object.put("after_image", Helper.convertBase64(mainActivity, model.getAfterImage()));
            else
                object.put("after_image", model.getAfterImage());

            object.put("repeat_every_custom", model.getRepeatEveryCustom());
            object.put("repeat_type_custom", model.getRepeatTypeCustom());
            object.put("work_description", model.getWorkDescription());
            object.put("work_instruction", model.getWorkInstruction());
            object.put("notes", model.getNotes());
            object.put("global_id", model.getGlobal_id());
            object.put("modified_by", model.getModifiedBy());
            object.put("created_by", model.getCreatedBy());
            object.put("recurring_ends_on", Helper.parseToServerDate(model.getRecurringEndsOn()));
            object.put("siteid", 1);
            jsonArray.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray.toString();
    }

    /**
     * Array form of the maintenance builder, used only by the backup dump, with the same image and
     * date handling for every row.
     */
    private String getMaintenanceJsonArray(List<MDMaintenance> list) {
        JSONArray jsonArray = new JSONArray();
        for (MDMaintenance model : list) {
            try {
                JSONObject object = new JSONObject();
                object.put("job_title", model.getJobTitle());
                object.put("creation_date", model.getCreationDate());
                object.put("completion_date", model.getCompletionDate());
                object.put("asset_id", model.getAssetId());
                object.put("job_status", model.getJobStatus());
                object.put("job_priority", model.getJobPriority());
                object.put("job_type", model.getJobType());
                object.put("recurrence", model.getRecurrence());
                object.put("jobsubcategory", model.getJobsubcategory());
                object.put("category", model.getCategory());
                object.put("attachments", getMaintenanceAttachements(model.getAttachments()));
                object.put("repeat_every", model.getRepeatEvery());
                if (model.getBeforeImage().contains("storage"))
                    object.put("before_image", Helper.convertBase64(mainActivity, model.getBeforeImage()));
                else
                    object.put("before_image", model.getBeforeImage());

                if (model.getAfterImage().contains("storage"))
                    object.put("after_image", Helper.convertBase64(mainActivity, model.getAfterImage()));
                else
                    object.put("after_image", model.getAfterImage());

                object.put("repeat_every_custom", model.getRepeatEveryCustom());
                object.put("repeat_type_custom", model.getRepeatTypeCustom());
                object.put("work_description", model.getWorkDescription());
                object.put("work_instruction", model.getWorkInstruction());
                object.put("notes", model.getNotes());
                object.put("global_id", model.getGlobal_id());
                object.put("modified_by", model.getModifiedBy());
                object.put("created_by", model.getCreatedBy());
                object.put("recurring_ends_on", Helper.parseToServerDate(model.getRecurringEndsOn()));
                object.put("siteid", 1);
                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    /**
     * Same path-to-base64 rule and fixed "PNG" extension as the complaint documents, with each
     * attachment guarded on its own.
     */
    private JSONArray getMaintenanceAttachements(List<MDMaintenance.MDAttachment> list) {
        JSONArray jsonArray = new JSONArray();
        for (MDMaintenance.MDAttachment attachment : list) {
            try {
                JSONObject object = new JSONObject();

                if (attachment.getThumbnail().contains("storage"))
                    object.put("data", Helper.convertBase64(mainActivity, attachment.getThumbnail()));
                else
                    object.put("data", attachment.getThumbnail());

                object.put("extension", "PNG");

                jsonArray.put(object);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return jsonArray;
    }


    /**
     * Same one-row-per-request chain for incident and accident reports. On the last success it
     * makes the DownloadData accidents call, and a failure stops the chain silently.
     */
    public void syncIncidentAccidentForms() {
        mainActivity = HomeActivity.getInstance();
        incidentAccidentList = AneesaDataBase.getInstance().accidentsIncidentDao().getAllUnSync();
        if (incidentAccidentList.size() > 0) {
            Runnable runnable = () -> {
                String jsonData = getincidentAccidentJson(incidentAccidentList.get(0));
                ApiInterface apiInterface = AppClient.getClient().create(ApiInterface.class);
                apiInterface.addIncidentAccident(appClient.getHeaders(), jsonData)
                        .enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(@Nonnull Call<ResponseBody> call, @Nonnull Response<ResponseBody> response) {
                                if (response.isSuccessful()) {
                                    if (incidentAccidentList.size() > 0) {
                                        incidentAccidentList.get(0).setUpdate(true);
                                        AneesaDataBase.getInstance().accidentsIncidentDao().update(incidentAccidentList.get(0));
                                        if (incidentAccidentList.size() == 1)
                                            DownloadData.getInstance(mainActivity).getAccidentsIncidentsFromApi();
                                        else
                                            syncIncidentAccidentForms();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(@Nonnull Call<ResponseBody> call, @Nonnull Throwable t) {

                            }

                        });
            };
            new Thread(runnable).start();
        }

    }

    /**
     * Comments pass through getComments, so only some of them are sent, and documents use the
     * shared path-to-base64 rule.
     */
    private String getincidentAccidentJson(MDAccidentIncident model) {
        JSONArray jsonArray = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("title", model.getReportTitle());
            object.put("related_to", model.getRelatedTo());
            object.put("date", model.getReportedDate());
            object.put("time", model.getReportedTime());
            object.put("location", model.getLocation());
            object.put("status", model.getReportStatus());
            object.put("reported_by", model.getReportedBy());
            object.put("name", model.getReportedByName());
            object.put("email", model.getReportedByEmail());
            object.put("address", model.getReportedByAddress());
            object.put("postcode", model.getReportedByPostcode());
            object.put("occupation", model.getReportedByOccupation());
            object.put("action_taken", model.getActionTaken());
            object.put("cause", model.getCause());
            object.put("siteid", 1);
            object.put("created_by", model.getCreatedBy());
            object.put("comments", getComments(model.getComments()));
            object.put("attachments", getIncidentAttachmentJson(model.getDocuments()));
            object.put("modified_by", model.getModifiedBy());
            object.put("global_id", model.getGlobal_id());
            jsonArray.put(object);
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
        return jsonArray.toString();
    }

    /**
     * Array form used only by the backup dump. It calls getComments, which clears createdBy on
     * every matching comment object it sends.
     */
    private String getincidentAccidentJsonArray(List<MDAccidentIncident> list) {
        JSONArray jsonArray = new JSONArray();
        for (MDAccidentIncident model : list) {
            try {
                JSONObject object = new JSONObject();
                object.put("title", model.getReportTitle());
                object.put("related_to", model.getRelatedTo());
                object.put("date", model.getReportedDate());
                object.put("time", model.getReportedTime());
                object.put("location", model.getLocation());
                object.put("status", model.getReportStatus());
                object.put("reported_by", model.getReportedBy());
                object.put("name", model.getReportedByName());
                object.put("email", model.getReportedByEmail());
                object.put("address", model.getReportedByAddress());
                object.put("postcode", model.getReportedByPostcode());
                object.put("occupation", model.getReportedByOccupation());
                object.put("action_taken", model.getActionTaken());
                object.put("cause", model.getCause());
                object.put("siteid", 1);
                object.put("created_by", model.getCreatedBy());
                object.put("comments", getComments(model.getComments()));
                object.put("attachments", getIncidentAttachmentJson(model.getDocuments()));
                object.put("modified_by", model.getModifiedBy());
                object.put("global_id", model.getGlobal_id());

                jsonArray.put(object);
            } catch (
                    JSONException e) {
                e.printStackTrace();
            }
        }

        return jsonArray.toString();
    }

    /**
     * Same per-document handling as the complaint and maintenance attachments.
     */
    private JSONArray getIncidentAttachmentJson(List<MDAccidentIncident.MDDocuments> list) {
        JSONArray jsonArray = new JSONArray();
        for (MDAccidentIncident.MDDocuments model : list) {
            try {
                JSONObject object = new JSONObject();
                if (model.getThumbnail().contains("storage"))
                    object.put("data", Helper.convertBase64(mainActivity, model.getThumbnail()));
                else
                    object.put("data", model.getThumbnail());

                object.put("extension", "PNG");

                jsonArray.put(object);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return jsonArray;
    }

    /**
     * Keeps only comments whose createdBy equals "SK123", ignoring case, and sends just their
     * text. It also clears createdBy on those in-memory objects, so a second call on the same
     * objects sends nothing. Example: createdBy values "SK123", "sk123" and "7" give two comment
     * strings, and null createdBy values are skipped.
     */
    private JSONArray getComments(List<MDAccidentIncident.MDComments> list) {
        JSONArray jsonArray = new JSONArray();
        if (list.size() > 0) {
            for (MDAccidentIncident.MDComments model : list) {
                try {
                    if (model.getCreatedBy() != null) {
                        if (model.getCreatedBy().equalsIgnoreCase("SK123")) {
                            model.setCreatedBy("");
                            jsonArray.put(model.getComment());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            return new JSONArray();
        }

        return jsonArray;
    }


    /**
     * Same one-row-per-request chain for dishes. It makes the DownloadData dishes call once the
     * last unsynced dish is accepted.
     */
    public void syncDishes() {
        mainActivity = HomeActivity.getInstance();
        dishesListings = AneesaDataBase.getInstance().dishesDao().getAllUnSync();
        if (dishesListings.size() > 0) {
            Runnable runnable = () -> {
                String jsonData = getDishesJson(dishesListings.get(0));
                ApiInterface apiInterface = AppClient.getClient().create(ApiInterface.class);
                apiInterface.addDishes(appClient.getHeaders(), jsonData)
                        .enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(@Nonnull Call<ResponseBody> call, @Nonnull Response<ResponseBody> response) {
                                if (response.isSuccessful()) {
                                    if (dishesListings.size() > 0) {
                                        dishesListings.get(0).setUpdate(true);
                                        AneesaDataBase.getInstance().dishesDao().update(dishesListings.get(0));
                                        if (dishesListings.size() == 1)
                                            DownloadData.getInstance(mainActivity).getDishesFromApi();
                                        else
                                            syncDishes();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(@Nonnull Call<ResponseBody> call, @Nonnull Throwable t) {

                            }

                        });
            };

            new Thread(runnable).start();
        }

    }

    /**
     * The dish image follows the "storage" path rule. The cooking, cooling, hot-holding and
     * reheating min and max temperatures are copied as stored.
     */
    private String getDishesJson(MDDishesListing model) {
        JSONArray jsonArray = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("dish_name", model.getDishName());
            object.put("dish_type", model.getDishType());
            object.put("dish_category", model.getDishCategory());
            object.put("dish_sub_category", model.getDishSubCategory());
            object.put("spice_level", model.getSpiceLevel());
            object.put("temperature_checks", model.getTemperatureChecks());
            object.put("ingredients", model.getIngredients());
            object.put("allergic_information", model.getAllergicInformation());

            if (model.getDishImage().contains("storage"))
                object.put("dish_image", Helper.convertBase64(mainActivity, model.getDishImage()));
            else
                object.put("dish_image", model.getDishImage());

            object.put("cooking_min_temperature", model.getCookingMinTemp());
            object.put("cooking_max_temperature", model.getCookingMaxTemp());

            object.put("cooling_min_temperature", model.getCoolingMinTemp());
            object.put("cooling_max_temperature", model.getCoolingMaxTemp());

            object.put("hotholding_min_temperature", model.getHotHoldingMinTemp());
            object.put("hotholding_max_temperature", model.getHotHoldingMaxTemp());

            object.put("reheating_min_temperature", model.getReHeatingMinTemp());
            object.put("reheating_max_temperature", model.getReHeatingMaxTemp());

            object.put("siteid", 1);
            object.put("modified_by", model.getModifiedBy());
            object.put("created_by", model.getCreatedBy());
            object.put("global_id", model.getGlobalId());
            jsonArray.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonArray.toString();
    }

    /**
     * Array form used only by the backup dump, with the same image rule per dish.
     */
    private String getDishesJsonArray(List<MDDishesListing> list) {
        JSONArray jsonArray = new JSONArray();
        for (MDDishesListing model : list) {
            try {
                JSONObject object = new JSONObject();
                object.put("dish_name", model.getDishName());
                object.put("dish_type", model.getDishType());
                object.put("dish_category", model.getDishCategory());
                object.put("dish_sub_category", model.getDishSubCategory());
                object.put("spice_level", model.getSpiceLevel());
                object.put("temperature_checks", model.getTemperatureChecks());
                object.put("ingredients", model.getIngredients());
                object.put("allergic_information", model.getAllergicInformation());

                if (model.getDishImage().contains("storage"))
                    object.put("dish_image", Helper.convertBase64(mainActivity, model.getDishImage()));
                else
                    object.put("dish_image", model.getDishImage());

                object.put("cooking_min_temperature", model.getCookingMinTemp());
                object.put("cooking_max_temperature", model.getCookingMaxTemp());

                object.put("cooling_min_temperature", model.getCoolingMinTemp());
                object.put("cooling_max_temperature", model.getCoolingMaxTemp());

                object.put("hotholding_min_temperature", model.getHotHoldingMinTemp());
                object.put("hotholding_max_temperature", model.getHotHoldingMaxTemp());

                object.put("reheating_min_temperature", model.getReHeatingMinTemp());
                object.put("reheating_max_temperature", model.getReHeatingMaxTemp());

                object.put("siteid", 1);
                object.put("modified_by", model.getModifiedBy());
                object.put("created_by", model.getCreatedBy());
                object.put("global_id", model.getGlobalId());
                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return jsonArray.toString();
    }


    /**
     * Same one-row-per-request chain for assets. It makes the DownloadData assets call after the
     * last one succeeds.
     */
    public void syncAssets() {
        mainActivity = HomeActivity.getInstance();
        assetsList = AneesaDataBase.getInstance().assetsDao().getAllUnSync();
        if (assetsList.size() > 0) {
            Runnable runnable = () -> {
                String jsonData = getAssetsJson(assetsList.get(0));
                ApiInterface apiInterface = AppClient.getClient().create(ApiInterface.class);
                apiInterface.addAssets(appClient.getHeaders(), jsonData)
                        .enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(@Nonnull Call<ResponseBody> call, @Nonnull Response<ResponseBody> response) {
                                if (response.isSuccessful()) {
                                    if (assetsList.size() > 0) {
                                        assetsList.get(0).setUpdate(true);
                                        AneesaDataBase.getInstance().assetsDao().update(assetsList.get(0));
                                        if (assetsList.size() == 1)
                                            DownloadData.getInstance(mainActivity).getAssetsFromApi();
                                        else
                                            syncAssets();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(@Nonnull Call<ResponseBody> call, @Nonnull Throwable t) {

                            }

                        });
            };

            new Thread(runnable).start();
        }

    }

    /**
     * The image is converted only for a non-null attachment containing "storage". A null
     * attachment goes to put with a null value, which on Android's JSONObject removes the key, so
     * that asset is sent with no "image" field.
     */
    private String getAssetsJson(MDAssets model) {
        JSONArray jsonArray = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("asset_name", model.getResourceTitle());
            object.put("make", model.getMake());
            object.put("model", model.getModel());
            object.put("serial_number", model.getSerialNo());
            object.put("cust_asset_no", model.getAssetNo());
            object.put("asset_type", model.getResourceType());
            object.put("location", model.getLocation());
            object.put("status", model.getAssetStatus());
            object.put("addedBy", model.getAddedBy());
            object.put("description", model.getDescription());
            object.put("dimensions", model.getDimensions());
            object.put("notes", model.getNotes());
            object.put("take_over_date", model.getAddedDate());
            object.put("purchase_date", model.getPurchaseDate());
            object.put("warranty_start", model.getWarrantyStart());
            object.put("warranty_end", model.getWarrantyEnd());

            if (model != null && model.getAttachment() != null && model.getAttachment().contains("storage"))
                object.put("image", Helper.convertBase64(mainActivity, model.getAttachment()));
            else
                object.put("image", model.getAttachment());

            object.put("siteid", 1);
            object.put("modified_by", model.getModifiedBy());
            object.put("created_by", model.getCreatedBy());
            object.put("global_id", model.getGlobal_id());
            jsonArray.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonArray.toString();
    }

    /**
     * Array form used only by the backup dump, with the same null-safe image rule per asset.
     */
    private String getAssetsJsonArray(List<MDAssets> list) {
        JSONArray jsonArray = new JSONArray();
        for (MDAssets model : list) {
            try {
                JSONObject object = new JSONObject();
                object.put("asset_name", model.getResourceTitle());
                object.put("make", model.getMake());
                object.put("model", model.getModel());
                object.put("serial_number", model.getSerialNo());
                object.put("cust_asset_no", model.getAssetNo());
                object.put("asset_type", model.getResourceType());
                object.put("location", model.getLocation());
                object.put("status", model.getAssetStatus());
                object.put("addedBy", model.getAddedBy());
                object.put("description", model.getDescription());
                object.put("dimensions", model.getDimensions());
                object.put("notes", model.getNotes());
                object.put("take_over_date", model.getAddedDate());
                object.put("purchase_date", model.getPurchaseDate());
                object.put("warranty_start", model.getWarrantyStart());
                object.put("warranty_end", model.getWarrantyEnd());

                if (model != null && model.getAttachment() != null && model.getAttachment().contains("storage"))
                    object.put("image", Helper.convertBase64(mainActivity, model.getAttachment()));
                else
                    object.put("image", model.getAttachment());

                object.put("siteid", 1);
                object.put("modified_by", model.getModifiedBy());
                object.put("created_by", model.getCreatedBy());
                object.put("global_id", model.getGlobal_id());
                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return jsonArray.toString();
    }


    /**
     * type is passed to the task as userName and ends up only as the prefix of the S3 object name,
     * not in the local folder name.
     */
    public void backUpToS3(Context context, String type) {
        new GetAllDataAsync(context, type).execute();
    }

    // Dumps unsynced data, copies the database and preferences, zips them and uploads the archive.
    @SuppressLint("StaticFieldLeak")
    class GetAllDataAsync extends AsyncTask<Void, Void, Void> {

        /**
         * Context used for the dialog, the cache and data directories, the package name and the
         * TransferUtility.
         */
        private Context myContext;
        private String userName;

        public GetAllDataAsync(Context context, String userName) {
            this.myContext = context;
            this.userName = userName;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the blocking progress dialog is
            // already showing while the files are written.
            showDialog(myContext);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // sharedPreference must be assigned before uploadBackupToS3 runs, because that method
            // reads the stored AWS keys from it.
            sharedPreference = SharedPreference.getInstance(mainActivity);
            // Epoch milliseconds keep each backup folder distinct; the "USERNAME" part is literal
            // text, not the userName field.
            FOLDERNAME = myContext.getPackageName() + "/USERNAME" + System.currentTimeMillis();
            // Room's database file under the app's data directory; importFile copies it only if it
            // exists.
            String databasePath = myContext.getApplicationInfo().dataDir + "/databases/aneesas_database";
            // The default shared preferences file, which is named after the package.
            String preferencesPath = myContext.getApplicationInfo().dataDir + "/shared_prefs/" + myContext.getPackageName() + "_preferences.xml";

            // The whole backup folder lives in the cache directory. The result of mkdirs is not
            // checked.
            File dir = new File(myContext.getCacheDir(), FOLDERNAME);
            if (!dir.exists())
                dir.mkdirs();

            // The text dump goes into a Files subfolder before the database and preferences copies
            // are added beside it.
            getAllDataList(dir);

            try {
                // importFile returns false without copying when the source file is missing. The
                // result is ignored here, so the archive may lack the database or the preferences
                // file. Room keeps recent rows in the -wal file, so they are written into the main
                // file first (the pragma runs when its cursor is read).
                try (Cursor checkpoint = AneesaDataBase.getInstance().getOpenHelper().getWritableDatabase().query("PRAGMA wal_checkpoint(FULL)")) {
                    checkpoint.moveToFirst();
                }
                importFile(dir.getAbsolutePath(), databasePath, "aneesas_database");
                // The copy gets a fixed name that does not depend on the running package name used
                // for preferencesPath.
                importFile(dir.getAbsolutePath(), preferencesPath, "com.obdetro.aneesas.restuarants_preferences.xml");
                // The archive sits beside the folder, at the same path with ".zip" added, so
                // deleting the folder leaves the archive in place.
                File file = new File(dir.getAbsolutePath() + ".zip");
                File path = new File(dir.getAbsolutePath());
                ZipUtil.pack(path, file);
                // deleteFiles starts rm -r without waiting for it, so the folder may still exist
                // while the upload begins. That is harmless because only the zip is uploaded.
                deleteFiles(path.getAbsolutePath());

                uploadBackupToS3(file, myContext, userName);
            } catch (IOException e) {
                e.printStackTrace();
                // Only an IOException from copying or zipping reaches here. The dialog is then
                // dismissed and no upload is attempted.
                if (dialog != null)
                    dialog.dismiss();
            }

            return null;
        }
    }

    /**
     * Reloads every unsynced list, including the job lists, turns each into JSON and writes them
     * all into one text file in a fixed order. Each section is followed by a banner line. The
     * builders without parameters read the list fields, which is why every load comes before any
     * builder call.
     */
    private void getAllDataList(File dir) {

        feedbackList = AneesaDataBase.getInstance().surveyDao().getAllUnSync();
        notificationsList = AneesaDataBase.getInstance().notificationsDao().getReadNotification();
        quickNotesList = AneesaDataBase.getInstance().quickNotesDao().getAllUnSync();
        complaintsList = AneesaDataBase.getInstance().complaintsDao().getAllUnSync();
        maintenanceList = AneesaDataBase.getInstance().maintenanceDao().getAllUnSync();
        incidentAccidentList = AneesaDataBase.getInstance().accidentsIncidentDao().getAllUnSync();
        dishesListings = AneesaDataBase.getInstance().dishesDao().getAllUnSync();
        assetsList = AneesaDataBase.getInstance().assetsDao().getAllUnSync();
        dailyBriefingTasksList = AneesaDataBase.getInstance().dailyBriefingDao().getAllUnSync();

        // Each job list comes from its own jobsDao query and is written as its own section of the
        // dump.
        jobsList = AneesaDataBase.getInstance().jobsDao().getUnSync();
        cookingAndCoolingList = AneesaDataBase.getInstance().jobsDao().getCookingAndCoolingUnSync();
        barAndBuffetList = AneesaDataBase.getInstance().jobsDao().getBarAndBuffetUnSync();
        fridgeAndFreezerList = AneesaDataBase.getInstance().jobsDao().getFridgeAndFreezerUnSync();

        hotHoldingMainCourse = AneesaDataBase.getInstance().jobsDao().getHotHoldingMainCourseUnSync();
        hotHoldingStartersList = AneesaDataBase.getInstance().jobsDao().getHotHoldingStartersUnSync();
        hotHoldingDessertsList = AneesaDataBase.getInstance().jobsDao().getHotHoldingDessertsUnSync();

        reHeatingList = AneesaDataBase.getInstance().jobsDao().getReHeatingUnSync();


        String customerFeedBackJson = getCustomerFeedBackJson();
        String notificationsJson = getNotificationsJson(notificationsList);
        String quickNotesJson = getQuickNotesJson();
        String complaintsJson = getComplaintsJsonArray(complaintsList);
        String maintenanceJson = getMaintenanceJsonArray(maintenanceList);
        String accidentsJson = getincidentAccidentJsonArray(incidentAccidentList);
        String dishesJson = getDishesJsonArray(dishesListings);
        String assetsJson = getAssetsJsonArray(assetsList);
        String dailyBriefingJson = getDailyBriefingJson();
        String jobsTasksJson = getJobsTasksJson();
        String cookingCoolingJson = getCookingCoolingJson();

        // Fridge and freezer jobs reuse the bar and buffet builder, and all three hot-holding
        // lists plus reheating reuse getTemperaturesJson, because they share the same task fields.
        String barAndBuffetJson = getBarAndBuffetJson(barAndBuffetList);
        String fridgeAndFreezerJson = getBarAndBuffetJson(fridgeAndFreezerList);
        String hotHoldingMainCourseJson = getTemperaturesJson(hotHoldingMainCourse);
        String hotHoldingStartersJson = getTemperaturesJson(hotHoldingStartersList);
        String hotHoldingDessertsJson = getTemperaturesJson(hotHoldingDessertsList);

        String reHeatingJson = getTemperaturesJson(reHeatingList);

        try {
            // The dump file is named from the current time using this pattern, with ".txt" added
            // below.
            String fileName = DateFormat.format("MM-dd-yyyyy-h-mmssaa", System.currentTimeMillis()).toString();
            File root = new File(dir, "Files");
            if (!root.exists())
                root.mkdirs();

            File outputFile = new File(root, fileName + ".txt");
            // Any file of the same name is removed first, so each dump starts empty.
            if (outputFile.exists())
                outputFile.delete();

            outputFile.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile);

            // getBytes uses the platform default charset, which is UTF-8 on Android.
            fileOutputStream.write(customerFeedBackJson.getBytes());
            fileOutputStream.write("\n\n\n\n\n------------------------------FEEDBACK JSON ENDS HERE------------------------------\n\n\n\n\n".getBytes());
            fileOutputStream.write(notificationsJson.getBytes());
            fileOutputStream.write("\n\n\n\n\n------------------------------NOTIFICATIONS JSON ENDS HERE------------------------------\n\n\n\n\n".getBytes());
            fileOutputStream.write(quickNotesJson.getBytes());
            fileOutputStream.write("\n\n\n\n\n------------------------------QUICK NOTES JSON ENDS HERE------------------------------\n\n\n\n\n".getBytes());
            fileOutputStream.write(complaintsJson.getBytes());
            fileOutputStream.write("\n\n\n\n\n------------------------------COMPLAINTS JSON ENDS HERE------------------------------\n\n\n\n\n".getBytes());
            fileOutputStream.write(maintenanceJson.getBytes());
            fileOutputStream.write("\n\n\n\n\n------------------------------MAINTENANCE JSON ENDS HERE------------------------------\n\n\n\n\n".getBytes());
            fileOutputStream.write(accidentsJson.getBytes());
            fileOutputStream.write("\n\n\n\n\n------------------------------INCIDENT AND ACCIDENT JSON ENDS HERE------------------------------\n\n\n\n\n".getBytes());
            fileOutputStream.write(dishesJson.getBytes());
            fileOutputStream.write("\n\n\n\n\n------------------------------DISHES JSON ENDS HERE------------------------------\n\n\n\n\n".getBytes());
            fileOutputStream.write(assetsJson.getBytes());
            fileOutputStream.write("\n\n\n\n\n------------------------------ASSETS JSON ENDS HERE------------------------------\n\n\n\n\n".getBytes());
            fileOutputStream.write(dailyBriefingJson.getBytes());
            fileOutputStream.write("\n\n\n\n\n------------------------------DAILY BREIFING JSON ENDS HERE------------------------------\n\n\n\n\n".getBytes());
            // An extra banner marks where the job-related sections begin, ahead of the first job
            // section.
            fileOutputStream.write("\n\n\n\n\n------------------------------JOBS RELATED JSON STARTING------------------------------\n\n\n\n\n".getBytes());
            fileOutputStream.write(jobsTasksJson.getBytes());
            fileOutputStream.write("\n\n\n\n\n------------------------------JOBS TASKS JSON ENDS HERE------------------------------\n\n\n\n\n".getBytes());
            fileOutputStream.write(cookingCoolingJson.getBytes());
            fileOutputStream.write("\n\n\n\n\n------------------------------COOKING AND COOLING JSON ENDS HERE------------------------------\n\n\n\n\n".getBytes());

            fileOutputStream.write(barAndBuffetJson.getBytes());
            fileOutputStream.write("\n\n\n\n\n------------------------------BAR AND BUFFET JSON ENDS HERE------------------------------\n\n\n\n\n".getBytes());
            fileOutputStream.write(fridgeAndFreezerJson.getBytes());
            fileOutputStream.write("\n\n\n\n\n------------------------------FRIDGE AND FREEZER JSON ENDS HERE------------------------------\n\n\n\n\n".getBytes());

            fileOutputStream.write(hotHoldingMainCourseJson.getBytes());
            fileOutputStream.write("\n\n\n\n\n------------------------------HOT HOLDING MAIN COOURSE JSON ENDS HERE------------------------------\n\n\n\n\n".getBytes());
            fileOutputStream.write(hotHoldingStartersJson.getBytes());
            fileOutputStream.write("\n\n\n\n\n------------------------------HOT HOLDING STARTERS JSON ENDS HERE------------------------------\n\n\n\n\n".getBytes());
            fileOutputStream.write(hotHoldingDessertsJson.getBytes());
            fileOutputStream.write("\n\n\n\n\n------------------------------HOT HOLDING DESSERTS JSON ENDS HERE------------------------------\n\n\n\n\n".getBytes());
            fileOutputStream.write(reHeatingJson.getBytes());
            fileOutputStream.write("\n\n\n\n\n------------------------------RE-HEATIGN JSON ENDS HERE------------------------------\n\n\n\n\n".getBytes());

            // The stream is flushed and closed only after every section has been written
            // successfully.
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an S3 client from the access and secret keys stored in preferences and wraps it in a
     * TransferUtility configured by AWSMobileClient. It then uploads the zip under the "Aneesas/"
     * prefix. Success deletes the zip, closes the dialog and shows a toast; an error only logs and
     * shows a toast.
     */
    public void uploadBackupToS3(File file, Context context, String type) {
        String awsAccessKey = sharedPreference.getString(Helper.getInstance().aws_access_key);
        String awsSecreateKey = sharedPreference.getString(Helper.getInstance().aws_secret_key);

        // Both keys come straight from preferences, so a backup cannot be uploaded until those
        // keys have been stored.
        BasicAWSCredentials awsCredentials = new BasicAWSCredentials(awsAccessKey, awsSecreateKey);
        AmazonS3Client s3Client = new AmazonS3Client(awsCredentials);

        TransferUtility transferUtility = TransferUtility.builder()
                .context(context)
                .awsConfiguration(AWSMobileClient.getInstance().getConfiguration())
                .s3Client(s3Client)
                .build();
        // A stored endpoint (path-style, e.g. a local stand-in) replaces the AWS one. It is set after
        // build() because a configured region there resets the endpoint.
        String s3Endpoint = sharedPreference.getString(Helper.getInstance().s3_endpoint);
        if (!s3Endpoint.isEmpty()) {
            s3Client.setEndpoint(s3Endpoint);
            s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        }
        // The object name uses a 12-hour clock with no AM/PM marker. For example a type of "staff"
        // gives "staff_" followed by day-month-year and hours:minutes:seconds, then ".zip".
        String date = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss").format(new Date(System.currentTimeMillis()));
        String name = type + "_" + date +".zip";
        // The transfer starts at once, and the observer returned here is the only way to learn its
        // outcome.
        TransferObserver uploadObserver =
                transferUtility.upload(
                        "example-apps-backup",
                        "Aneesas/"+name,
                        file
                );
        uploadObserver.setTransferListener(new TransferListener() {

            @Override
            public void onStateChanged(int id, TransferState state) {
                // Only COMPLETED is handled; every other state change is ignored here.
                if (TransferState.COMPLETED == state) {
                    try {
                        // The local zip is removed only after a completed upload, so after an
                        // error it stays in the cache directory.
                        file.delete();
                        // The toast is shown only when a dialog exists, and any exception while
                        // closing it is swallowed so the completion is still logged.
                        if (dialog != null) {
                            dialog.cancel();
                            Toast.makeText(context, "Data backed up successfully", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {

                    }
                    Log.d("S3Upload", "Completed");
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            @Override
            public void onError(int id, Exception ex) {
                // An error logs the exception and shows a toast; the dialog is not touched here.
                Log.d("S3Upload", ex.toString());
                Toast.makeText(context, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
            }

        });
    }


    /**
     * Shows a full-width, title-less progress dialog that the user cannot dismiss. It must run on
     * the UI thread, which onPreExecute provides.
     */
    private void showDialog(Context myContext) {
        dialog = new Dialog(myContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progress_dialog);
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        // The width is applied to the window after show().
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Deletes a folder by running rm -r without waiting for the process to finish. Runtime.exec
     * splits its string on whitespace, so a destination path containing spaces would be passed as
     * several arguments. The log line is written whether or not anything existed.
     */
    public static void deleteFiles(String destination) {
        File file = new File(destination);
        if (file.exists()) {
            String deleteCmd = "rm -r " + destination;
            Runtime runtime = Runtime.getRuntime();
            try {
                runtime.exec(deleteCmd);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        Log.e("--------", "file deleted ");
    }


    /**
     * Copies sourcePath to destinationDir/fileName, overwriting any existing file. Returns false and
     * copies nothing when the source is missing.
     */
    public boolean importFile(String destinationDir, String sourcePath, String fileName) throws IOException {
        // The destination name is given separately, so the copy can be stored under a different
        // name from the source file.
        File destination = new File(destinationDir, fileName);
        File source = new File(sourcePath);
        if (source.exists()) {
            Log.e("--------", "coping file " + destinationDir);
            // Opening the output stream creates or truncates the destination before copyFile
            // transfers the bytes.
            copyFile(new FileInputStream(source), new FileOutputStream(destination));
            return true;
        }
        return false;
    }

    /**
     * Copies with a single FileChannel.transferTo call covering the source's size at that moment.
     * The nested finally blocks close the destination channel even when closing the source channel
     * throws.
     */
    public static void copyFile(FileInputStream fromFile, FileOutputStream toFile) throws IOException {
        FileChannel fromChannel = null;
        FileChannel toChannel = null;
        try {
            fromChannel = fromFile.getChannel();
            toChannel = toFile.getChannel();
            fromChannel.transferTo(0, fromChannel.size(), toChannel);
            Log.e("--------", "coping success ");
        } finally {
            try {
                if (fromChannel != null) {
                    fromChannel.close();
                }
            } finally {
                if (toChannel != null) {
                    toChannel.close();
                }
            }
        }

    }

    /**
     * Writes one entry per task only when both its job and the task carry the update flag.
     * Example: two flagged jobs with three and one flagged tasks, plus an unflagged job, give four
     * entries. Every entry carries the current user's staff id and siteid 1.
     */
    private String getJobsTasksJson() {

        JSONArray jsonArray = new JSONArray();
        for (MDJobs jobs : jobsList) {
            if (jobs.isUpdate()) {
                for (MDTasks tasks : jobs.getTasks()) {
                    if (tasks.isUpdate()) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("task_status", tasks.getTaskStatus());
                            // A null comment is written as an empty string, so the key is always
                            // present.
                            object.put("comment", tasks.getComment() == null ? "" : tasks.getComment());
                            object.put("job_id", jobs.getJobId());
                            object.put("task_id", tasks.getId());
                            object.put("user_id", user.getStaffid());
                            object.put("siteid", 1);
                            jsonArray.put(object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return jsonArray.toString();
    }

    /**
     * Same job and task filtering; each flagged task contributes its cooking and cooling start,
     * end and temperature, keyed by temp_id.
     */
    private String getCookingCoolingJson() {
        JSONArray jsonArray = new JSONArray();
        for (MDJobs jobs : cookingAndCoolingList) {
            if (jobs.isUpdate()) {
                for (MDTasks tasks : jobs.getTasks()) {
                    if (tasks.isUpdate()) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("temp_id", tasks.getId());
                            object.put("user_id", user.getStaffid());
                            object.put("cooking_start", tasks.getCookingStart());
                            object.put("cooking_end", tasks.getCookingEnd());
                            object.put("cooking_temp", tasks.getCookingTemp());
                            object.put("cooling_start", tasks.getCoolingStart());
                            object.put("cooling_end", tasks.getCoolingEnd());
                            object.put("cooling_temp", tasks.getCoolingTemp());
                            object.put("comments", tasks.getComment() == null ? "" : tasks.getComment());
                            object.put("siteid", 1);
                            jsonArray.put(object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return jsonArray.toString();
    }

    /**
     * user_id1 and user_id2 get the staff id only when the matching temperature reading is
     * non-empty. For example temp1 "3.5" with an empty temp2 gives the staff id for user_id1 and
     * "" for user_id2. Only JSONException is caught, so a null reading throws out of the builder.
     */
    private String getBarAndBuffetJson(List<MDJobs> list) {
        JSONArray jsonArray = new JSONArray();
        for (MDJobs jobs : list) {
            if (jobs.isUpdate()) {
                for (MDTasks tasks : jobs.getTasks()) {
                    if (tasks.isUpdate()) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("temp_id", tasks.getId());
                            object.put("job_id", tasks.getJobId());
                            if (!tasks.getTemp1().equals(""))
                                object.put("user_id1", user.getStaffid());
                            else
                                object.put("user_id1", "");

                            if (!tasks.getTemp2().equals(""))
                                object.put("user_id2", user.getStaffid());
                            else
                                object.put("user_id2", "");

                            object.put("job_type", tasks.getJobType());
                            object.put("temp1", tasks.getTemp1());
                            object.put("comment1", tasks.getComment1());
                            object.put("temp2", tasks.getTemp2());
                            object.put("comment2", tasks.getComment1());
                            object.put("siteid", 1);
                            jsonArray.put(object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return jsonArray.toString();
    }

    /**
     * Shared by the hot-holding and reheating lists. Each flagged task writes its time,
     * temperature, batch number and global id, along with its job's title as the dish name and the
     * job's type id.
     */
    private String getTemperaturesJson(List<MDJobs> list) {
        JSONArray jsonArray = new JSONArray();
        for (MDJobs jobs : list) {
            if (jobs.isUpdate()) {
                for (MDTasks tasks : jobs.getTasks()) {
                    if (tasks.isUpdate()) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("dish_name", jobs.getJobTitle());
                            object.put("job_id", jobs.getJobId());
                            object.put("user_id", user.getStaffid());
                            object.put("time", tasks.getTime());
                            object.put("temp", tasks.getTemp());
                            object.put("comment", tasks.getComment() == null ? "" : tasks.getComment());
                            object.put("batch_no", tasks.getBatchNo());
                            object.put("global_id", tasks.getGlobalId());
                            object.put("siteid", 1);
                            object.put("job_type", jobs.getJobTypeId());
                            jsonArray.put(object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return jsonArray.toString();
    }

}
