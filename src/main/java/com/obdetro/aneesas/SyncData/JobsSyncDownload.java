/*
 * Uploads locally stored job records that are flagged as changed to the server, one category per
 * request, and clears their flags once the server accepts them. getInstance builds one shared
 * instance and stores the home activity, the API client and the parent user in static fields that
 * every request uses. getToken fetches an API token, stores it on the client and then calls
 * syncData. syncData reads each unsynced category from the database and sends only the first one
 * that is not empty. While isSyncAll is true, each successful upload calls syncData again, so the
 * categories go out in turn until none remain and a fresh job download starts.
 */
package com.obdetro.aneesas.SyncData;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Modal.models.MDJobs;
import com.obdetro.aneesas.Modal.models.MDTasks;
import com.obdetro.aneesas.Modal.models.MDToken;
import com.obdetro.aneesas.Modal.models.User;
import com.obdetro.aneesas.Shared.AppPrefrences;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.Utils.Helper;
import com.obdetro.aneesas.retrofit.ApiInterface;
import com.obdetro.aneesas.retrofit.AppClient;

import java.util.List;

import javax.annotation.Nonnull;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JobsSyncDownload {
    /**
     * Created lazily; context, appClient and user are filled only on the first getInstance call,
     * so later calls keep the values captured then unless a sync method refreshes context.
     */
    static JobsSyncDownload mSync;
    private static HomeActivity context;
    private static AppClient appClient;
    /**
     * Latest unsynced query results per category. syncData refreshes all of them, and the job and
     * cooking syncs re-query their own. The success callbacks of those two walk these fields to
     * clear flags.
     */
    private List<MDJobs> jobsList;
    private List<MDJobs> cookingAndCoolingList;
    private List<MDJobs> barAndBuffetList;
    private List<MDJobs> fridgeAndFreezerList;
    private List<MDJobs> hotHoldingMainCourse;
    private List<MDJobs> hotHoldingStartersList;
    private List<MDJobs> hotHoldingDessertsList;
    private List<MDJobs> reHeatingList;
    static User user;
    /**
     * When true, every successful upload calls syncData again. getToken sets it, and syncData
     * resets it once nothing is pending.
     */
    boolean isSyncAll = false;

    public static JobsSyncDownload getInstance() {
        if (mSync == null) {
            mSync = new JobsSyncDownload();
            context = HomeActivity.getInstance();
            appClient = AppClient.getInstance(context);
            user = AppPrefrences.getInstance(context).getParentUser();
        }
        return mSync;
    }

    public void syncData() {
        // Without a network, nothing is read, sent or downloaded.
        if (Helper.isNetworkAvailable(context)) {
            jobsList = AneesaDataBase.getInstance().jobsDao().getUnSync();
            cookingAndCoolingList = AneesaDataBase.getInstance().jobsDao().getCookingAndCoolingUnSync();
            barAndBuffetList = AneesaDataBase.getInstance().jobsDao().getBarAndBuffetUnSync();
            fridgeAndFreezerList = AneesaDataBase.getInstance().jobsDao().getFridgeAndFreezerUnSync();
            hotHoldingMainCourse = AneesaDataBase.getInstance().jobsDao().getHotHoldingMainCourseUnSync();
            hotHoldingStartersList = AneesaDataBase.getInstance().jobsDao().getHotHoldingStartersUnSync();
            hotHoldingDessertsList = AneesaDataBase.getInstance().jobsDao().getHotHoldingDessertsUnSync();
            reHeatingList = AneesaDataBase.getInstance().jobsDao().getReHeatingUnSync();
            // Only the first non-empty category in this order is sent per pass. Example: if jobs
            // and cooking are empty, bar and buffet has 2 jobs and reheating has 1, only the 2 bar
            // and buffet jobs go now. Reheating waits for the chained call, which only happens
            // when isSyncAll is true. Fridge and freezer shares the bar and buffet request and
            // builder.
            if (jobsList.size() > 0) {
                syncJobsTasks();
            } else if (cookingAndCoolingList.size() > 0) {
                syncCookingAndCooling();
            } else if (barAndBuffetList.size() > 0) {
                syncBarAndBuffet(barAndBuffetList);
            } else if (fridgeAndFreezerList.size() > 0) {
                syncBarAndBuffet(fridgeAndFreezerList);
            } else if (hotHoldingMainCourse.size() > 0) {
                syncTemperatures(hotHoldingMainCourse);
            } else if (hotHoldingStartersList.size() > 0) {
                syncTemperatures(hotHoldingStartersList);
            } else if (hotHoldingDessertsList.size() > 0) {
                syncTemperatures(hotHoldingDessertsList);
            } else if (reHeatingList.size() > 0) {
                syncTemperatures(reHeatingList);
            } else {
                // Nothing is pending, so chaining stops and the job list is fetched from the
                // server instead.
                isSyncAll = false;
                DownloadData.getInstance(context).getJobsFromApi();
            }
        }
    }

    /**
     * Entry point for a sync pass. The token must be stored on appClient before syncData runs,
     * because each upload sends appClient.getHeaders().
     */
    public void getToken(boolean isSyncAll) {
        this.isSyncAll = isSyncAll;
        AppClient.getClient().create(ApiInterface.class).getToken().enqueue(new Callback<MDToken>() {
            @Override
            public void onResponse(@NonNull Call<MDToken> call, @NonNull Response<MDToken> response) {
                MDToken token = response.body();
                // A missing body or a status other than 200 ends the pass without syncing; a
                // network failure is ignored the same way.
                if (token != null) {
                    if (token.getStatus() == 200) {
                        appClient.setApiToken(token.getToken());
                        syncData();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<MDToken> call, @NonNull Throwable t) {

            }
        });
    }

    public void syncJobsTasks() {
        // context is reassigned here because getInstance sets it only once.
        context = HomeActivity.getInstance();
        // Re-queries so a direct caller works with current rows; getJobsTasksJson reads this
        // field, not a parameter.
        jobsList = AneesaDataBase.getInstance().jobsDao().getUnSync();
        if (jobsList.size() > 0) {
            Call<ResponseBody> call = AppClient.getClient().create(ApiInterface.class).addJobs(appClient.getHeaders(), getJobsTasksJson());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@Nonnull Call<ResponseBody> call, @Nonnull Response<ResponseBody> response) {
                    // Flags are cleared only on success, so after an error or failure the rows
                    // stay flagged and are sent again on a later pass.
                    if (response.isSuccessful()) {
                        for (MDJobs jobs : jobsList) {
                            // Every job in the list is saved with its own flag and all of its task
                            // flags set to false, including tasks the builder skipped because they
                            // were already unflagged.
                            jobs.setUpdate(false);
                            for (int i = 0; i < jobs.getTasks().size(); i++) {
                                jobs.getTasks().get(i).setUpdate(false);
                            }
                            AneesaDataBase.getInstance().jobsDao().update(jobs);
                        }
                        if (isSyncAll)
                            syncData();
                    }
                }

                @Override
                public void onFailure(@Nonnull Call<ResponseBody> call, @Nonnull Throwable t) { }
            });
        }
    }

    /**
     * Emits one object per flagged task inside a flagged job. For example, a flagged job with 3
     * tasks, 2 of them flagged, yields 2 objects; an unflagged job yields none. A null comment is
     * sent as an empty string, and a JSONException drops only that task's object.
     */
    private String getJobsTasksJson() {
        JSONObject otp_object;
        JSONArray jsonArray = new JSONArray();
        for (MDJobs jobs : jobsList) {
            if (jobs.isUpdate()) {
                for (MDTasks tasks : jobs.getTasks()) {
                    if (tasks.isUpdate()) {
                        otp_object = new JSONObject();
                        try {
                            otp_object.put("task_status", tasks.getTaskStatus());
                            otp_object.put("comment", tasks.getComment() != null ? tasks.getComment() : "");
                            otp_object.put("job_id", jobs.getJobId());
                            otp_object.put("task_id", tasks.getId());
                            otp_object.put("user_id", user.getStaffid());
                            otp_object.put("siteid", 1);
                            jsonArray.put(otp_object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        Log.e("JobsJson : ", jsonArray.toString());
        return jsonArray.toString();
    }


    /**
     * Same flow as syncJobsTasks, for cooking and cooling records, with its own endpoint and
     * builder.
     */
    public void syncCookingAndCooling() {
        context = HomeActivity.getInstance();
        cookingAndCoolingList = AneesaDataBase.getInstance().jobsDao().getCookingAndCoolingUnSync();
        if (cookingAndCoolingList.size() > 0) {
            Call<ResponseBody> call = AppClient.getClient().create(ApiInterface.class).addCookingCoolingTemperature(appClient.getHeaders(), getCookingCoolingJson());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@Nonnull Call<ResponseBody> call, @Nonnull Response<ResponseBody> response) {
                    // As with jobs, only a successful response clears flags on
                    // cookingAndCoolingList, and the rows are saved back.
                    if (response.isSuccessful()) {
                        for (MDJobs jobs : cookingAndCoolingList) {
                            jobs.setUpdate(false);
                            for (int i = 0; i < jobs.getTasks().size(); i++) {
                                jobs.getTasks().get(i).setUpdate(false);
                            }
                            AneesaDataBase.getInstance().jobsDao().update(jobs);
                        }
                        if (isSyncAll)
                            syncData();
                    }
                }

                @Override
                public void onFailure(@Nonnull Call<ResponseBody> call, @Nonnull Throwable t) { }
            });
        }
    }

    /**
     * One object per flagged task, keyed by the task id as temp_id. The cooking and cooling start,
     * end and temperature values are copied as returned by the task, and a null comment becomes an
     * empty string.
     */
    private String getCookingCoolingJson() {
        JSONObject otp_object;
        JSONArray jsonArray = new JSONArray();
        for (MDJobs jobs : cookingAndCoolingList) {
            if (jobs.isUpdate()) {
                for (MDTasks tasks : jobs.getTasks()) {
                    if (tasks.isUpdate()) {
                        otp_object = new JSONObject();
                        try {
                            otp_object.put("temp_id", tasks.getId());
                            otp_object.put("user_id", user.getStaffid());
                            otp_object.put("cooking_start", tasks.getCookingStart());
                            otp_object.put("cooking_end", tasks.getCookingEnd());
                            otp_object.put("cooking_temp", tasks.getCookingTemp());
                            otp_object.put("cooling_start", tasks.getCoolingStart());
                            otp_object.put("cooling_end", tasks.getCoolingEnd());
                            otp_object.put("cooling_temp", tasks.getCoolingTemp());
                            otp_object.put("comments", tasks.getComment() != null ? tasks.getComment() : "");
                            otp_object.put("siteid", 1);
                            jsonArray.put(otp_object);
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
     * Works on the list the caller passes and does not re-query, so it serves both the bar and
     * buffet list and the fridge and freezer list. The JSON, which may include Base64 image data,
     * is built and enqueued on a new thread rather than the caller's.
     */
    public void syncBarAndBuffet(List<MDJobs> list) {
        context = HomeActivity.getInstance();
        if (list.size() > 0) {
            Runnable run = () -> {
                Call<ResponseBody> call = AppClient.getClient().create(ApiInterface.class).addBarAndBuffet(appClient.getHeaders(), getBarAndBuffetJson(list));
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@Nonnull Call<ResponseBody> call, @Nonnull Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // The job-level and task flags are cleared and saved here.
                            for (MDJobs jobs : list) {
                                jobs.setUpdate(false);
                                for (int i = 0; i < jobs.getTasks().size(); i++) {
                                    jobs.getTasks().get(i).setUpdate(false);
                                }
                                AneesaDataBase.getInstance().jobsDao().update(jobs);
                            }
                            // The chained syncData call starts from this callback, after the flags
                            // for this list have been saved.
                            if (isSyncAll)
                                syncData();
                        }
                    }

                    @Override
                    public void onFailure(@Nonnull Call<ResponseBody> call, @Nonnull Throwable t) { }
                });
            };
            new Thread(run).start();
        }
    }

    /**
     * Same flagged-job and flagged-task filter as the other builders. Each object carries two
     * readings, each with its own user id and optional image.
     */
    private String getBarAndBuffetJson(List<MDJobs> barAndBuffetList) {
        JSONObject otp_object;
        JSONArray jsonArray = new JSONArray();
        for (MDJobs jobs : barAndBuffetList) {
            if (jobs.isUpdate()) {
                for (MDTasks tasks : jobs.getTasks()) {
                    if (tasks.isUpdate()) {
                        otp_object = new JSONObject();
                        try {
                            otp_object.put("temp_id", tasks.getId());
                            otp_object.put("job_id", tasks.getJobId());
                            // The staff id is attached only to a reading that has a value. For
                            // example, temp1 "4" and temp2 null give user_id1 as the staff id and
                            // user_id2 as an empty string.
                            if (tasks.getTemp1() != null && !tasks.getTemp1().equals("")) {
                                otp_object.put("user_id1", user.getStaffid());
                            } else {
                                otp_object.put("user_id1", "");
                            }
                            if (tasks.getTemp2() != null && !tasks.getTemp2().equals("")) {
                                otp_object.put("user_id2", user.getStaffid());
                            } else {
                                otp_object.put("user_id2", "");
                            }
                            // Local image paths are sent as Base64, anything else as is
                            if (tasks.getTemp1Image() != null) {
                                // A path containing "storage" is treated as a local file and
                                // converted with Helper.convertBase64. Any other value is passed
                                // through, and a null image leaves the key out entirely.
                                if (tasks.getTemp1Image().contains("storage"))
                                    otp_object.put("temp1_image", Helper.convertBase64(context, tasks.getTemp1Image()));
                                else
                                    otp_object.put("temp1_image", tasks.getTemp1Image());
                            }

                            if (tasks.getTemp2Image() != null) {
                                if (tasks.getTemp2Image().contains("storage"))
                                    otp_object.put("temp2_image", Helper.convertBase64(context, tasks.getTemp2Image()));
                                else
                                    otp_object.put("temp2_image", tasks.getTemp2Image());
                            }
                            otp_object.put("job_type", tasks.getJobType());
                            // A null reading is sent as an empty string so both temp keys are
                            // always present.
                            otp_object.put("temp1", tasks.getTemp1() != null ? tasks.getTemp1() : "");
                            otp_object.put("comment1", tasks.getComment1());
                            otp_object.put("temp2", tasks.getTemp2() != null ? tasks.getTemp2() : "");
                            otp_object.put("comment2", tasks.getComment1());
                            otp_object.put("siteid", 1);
                            jsonArray.put(otp_object);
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
     * Sends hot holding or reheating lists through one temperature endpoint, using the caller's
     * list without re-querying. The list is logged as Gson JSON before the request body is built.
     */
    public void syncTemperatures(List<MDJobs> list) {
        context = HomeActivity.getInstance();
        if (list.size() > 0) {
            Log.e("BeforeJson: ", new Gson().toJson(list));
            Call<ResponseBody> call = AppClient.getClient().create(ApiInterface.class).addTemperatures(appClient.getHeaders(), getTemperaturesJson(list));
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@Nonnull Call<ResponseBody> call, @Nonnull Response<ResponseBody> response) {
                    // On success each job in the passed list and all of its tasks are unflagged
                    // and saved, then the pass chains on when isSyncAll is true.
                    if (response.isSuccessful()) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setUpdate(false);
                            for (int k = 0; k < list.get(i).getTasks().size(); k++) {
                                list.get(i).getTasks().get(k).setUpdate(false);
                            }
                            AneesaDataBase.getInstance().jobsDao().update(list.get(i));
                        }
                        if (isSyncAll)
                            syncData();
                    }
                }

                @Override
                public void onFailure(@Nonnull Call<ResponseBody> call, @Nonnull Throwable t) { }
            });
        }
    }

    /**
     * One object per flagged task in a flagged job. Dish name, job id and job type come from the
     * job; time, temperature, comment, batch number and global id come from the task. A null
     * comment becomes an empty string.
     */
    private String getTemperaturesJson(List<MDJobs> list) {
        Log.e("BeforeJson: ", new Gson().toJson(list));
        JSONObject otp_object;
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isUpdate()) {
                for (int k = 0; k < list.get(i).getTasks().size(); k++) {
                    if (list.get(i).getTasks().get(k).isUpdate()) {
                        otp_object = new JSONObject();
                        try {
                            otp_object.put("dish_name", list.get(i).getJobTitle());
                            otp_object.put("job_id", list.get(i).getJobId());
                            otp_object.put("user_id", user.getStaffid());
                            otp_object.put("time", list.get(i).getTasks().get(k).getTime());
                            otp_object.put("temp", list.get(i).getTasks().get(k).getTemp());
                            otp_object.put("comment", list.get(i).getTasks().get(k).getComment() != null ? list.get(i).getTasks().get(k).getComment() : "");
                            otp_object.put("batch_no", list.get(i).getTasks().get(k).getBatchNo());
                            otp_object.put("global_id", list.get(i).getTasks().get(k).getGlobalId());
                            otp_object.put("siteid", 1);
                            otp_object.put("job_type", list.get(i).getJobTypeId());
                            jsonArray.put(otp_object);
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
