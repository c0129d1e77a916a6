/*
 * Declares the Retrofit endpoints the app calls, grouped into account calls, uploads and per-site
 * or per-staff downloads. Each method returns an unexecuted Call, which the caller runs on the
 * Retrofit from AppClient.getClient(). Every method except getToken takes the header map. Each
 * POST is form-encoded, and most answers come back as a raw ResponseBody for the caller to parse.
 * The login calls are converted by Gson into Meta, and the passcode update into MetaResponse.
 */
package com.obdetro.aneesas.retrofit;

import com.obdetro.aneesas.Modal.models.MDToken;
import com.obdetro.aneesas.Modal.models.Meta;
import com.obdetro.aneesas.Modal.models.MetaResponse;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every backend call, relative to the base URL that AppClient keeps. The headers argument is
 * AppClient.getHeaders() and carries the token. Uploads send their JSON array text as the form
 * field "data"; downloads answer {"status":200,"data":...}.
 */
public interface ApiInterface {

    /* Login and account */

    @GET("api/token")
    Call<MDToken> getToken();

    /**
     * Passcode login sends the staff id and passcode as form fields. The email and password login
     * below answers with the same Meta type, so both logins share one result shape.
     */
    @FormUrlEncoded
    @POST("api/login/passcode")
    Call<Meta> passCodeLogin(@HeaderMap Map<String, String> headers, @Field("staffid") String staffId, @Field("passcode") String passcode);

    @FormUrlEncoded
    @POST("api/login")
    Call<Meta> getUser(@HeaderMap Map<String, String> headers, @Field("email") String email, @Field("password") String password);

    /**
     * Setting a passcode answers with MetaResponse rather than Meta, so its result is read through
     * a different model than the logins.
     */
    @FormUrlEncoded
    @POST("api/passcode")
    Call<MetaResponse> updatePasscode(@HeaderMap Map<String, String> headers, @Field("staffid") String staffId, @Field("passcode") String passcode);

    /**
     * The profile body is an array; the tests read its first element, which carries user_id and a
     * password that is empty when no new password is set.
     */
    @FormUrlEncoded
    @POST("api/profile")
    Call<ResponseBody> updateProfile(@HeaderMap Map<String, String> headers, @Field("data") String json);

    @FormUrlEncoded
    @POST("api/staff")
    Call<ResponseBody> addStaff(@HeaderMap Map<String, String> headers, @Field("data") String json);

    @FormUrlEncoded
    @POST("api/holidays")
    Call<ResponseBody> requestHoliday(@HeaderMap Map<String, String> headers, @Field("data") String json);

    /**
     * GET and POST share api/holidays: the POST uploads a request, and this GET lists them for a
     * site, with type passed as an integer query parameter.
     */
    @GET("api/holidays")
    Call<ResponseBody> getHolidays(@HeaderMap Map<String, String> headers, @Query("type") int type, @Query("siteid") String siteId);

    /* Uploads */

    @FormUrlEncoded
    @POST("api/quick_notes")
    Call<ResponseBody> addQuickNote(@HeaderMap Map<String, String> headers, @Field("data") String json);

    /**
     * Each upload below takes only the token headers and one data field holding the JSON array
     * text the caller built.
     */
    @FormUrlEncoded
    @POST("api/complaints")
    Call<ResponseBody> addComplaints(@HeaderMap Map<String, String> headers, @Field("data") String json);

    @FormUrlEncoded
    @POST("api/maintenance")
    Call<ResponseBody> addMaintenanceForms(@HeaderMap Map<String, String> headers, @Field("data") String json);

    @FormUrlEncoded
    @POST("api/accidents_incidents")
    Call<ResponseBody> addIncidentAccident(@HeaderMap Map<String, String> headers, @Field("data") String json);

    @FormUrlEncoded
    @POST("api/daily_briefings")
    Call<ResponseBody> addDailyBriefings(@HeaderMap Map<String, String> headers, @Field("data") String json);

    @FormUrlEncoded
    @POST("api/survey_answers")
    Call<ResponseBody> addFeedBackForm(@HeaderMap Map<String, String> headers, @Field("data") String json);

    @FormUrlEncoded
    @POST("api/dishes")
    Call<ResponseBody> addDishes(@HeaderMap Map<String, String> headers, @Field("data") String json);

    @FormUrlEncoded
    @POST("api/assets")
    Call<ResponseBody> addAssets(@HeaderMap Map<String, String> headers, @Field("data") String json);

    /**
     * Marking notifications seen is the one upload that sends the staff id as its own form field
     * next to the data array.
     */
    @FormUrlEncoded
    @POST("api/notifications/seen")
    Call<ResponseBody> syncNotifications(@HeaderMap Map<String, String> headers, @Field("data") String json, @Field("staff_id") String staffId);

    /**
     * The four jobs uploads share the api/jobs prefix, one sub-path per kind of job record: tasks,
     * cooking and cooling, bar and buffet, and temperatures.
     */
    @FormUrlEncoded
    @POST("api/jobs/tasks")
    Call<ResponseBody> addJobs(@HeaderMap Map<String, String> headers, @Field("data") String json);

    @FormUrlEncoded
    @POST("api/jobs/cooking_cooling")
    Call<ResponseBody> addCookingCoolingTemperature(@HeaderMap Map<String, String> headers, @Field("data") String json);

    @FormUrlEncoded
    @POST("api/jobs/bar_buffet")
    Call<ResponseBody> addBarAndBuffet(@HeaderMap Map<String, String> headers, @Field("data") String json);

    @FormUrlEncoded
    @POST("api/jobs/temperatures")
    Call<ResponseBody> addTemperatures(@HeaderMap Map<String, String> headers, @Field("data") String json);

    /* Downloads (DownloadData) */

    @GET("api/notifications")
    Call<ResponseBody> getNotifications(@HeaderMap Map<String, String> headers, @Query("staff_id") String staffId);

    /**
     * Feedback forms come down from api/surveys, while filled answers go up to api/survey_answers
     * through addFeedBackForm. Notifications above are fetched per staff member; this and each
     * later download is scoped by siteid.
     */
    @GET("api/surveys")
    Call<ResponseBody> getCustomerFeedBack(@HeaderMap Map<String, String> headers, @Query("siteid") String siteId);

    @GET("api/quick_notes")
    Call<ResponseBody> getQuickNotes(@HeaderMap Map<String, String> headers, @Query("siteid") String siteId);

    @GET("api/daily_briefings")
    Call<ResponseBody> getDailyBriefings(@HeaderMap Map<String, String> headers, @Query("siteid") String siteId);

    @GET("api/complaints")
    Call<ResponseBody> getComplaints(@HeaderMap Map<String, String> headers, @Query("siteid") String siteId);

    @GET("api/maintenance")
    Call<ResponseBody> getMaintenance(@HeaderMap Map<String, String> headers, @Query("siteid") String siteId);

    @GET("api/accidents_incidents")
    Call<ResponseBody> getAccidentsIncidents(@HeaderMap Map<String, String> headers, @Query("siteid") String siteId);

    @GET("api/dishes")
    Call<ResponseBody> getDishes(@HeaderMap Map<String, String> headers, @Query("siteid") String siteId);

    @GET("api/assets")
    Call<ResponseBody> getAssets(@HeaderMap Map<String, String> headers, @Query("siteid") String siteId);

    /**
     * General and briefing_meta come down for the site and have no upload counterpart here.
     */
    @GET("api/general")
    Call<ResponseBody> getGeneral(@HeaderMap Map<String, String> headers, @Query("siteid") String siteId);

    @GET("api/staff")
    Call<ResponseBody> getStaff(@HeaderMap Map<String, String> headers, @Query("siteid") String siteId);

    @GET("api/briefing_meta")
    Call<ResponseBody> getBriefingMeta(@HeaderMap Map<String, String> headers, @Query("siteid") String siteId);

    /**
     * Jobs come down from the single api/jobs path, while each kind of job is uploaded to its own
     * sub-path.
     */
    @GET("api/jobs")
    Call<ResponseBody> getJobs(@HeaderMap Map<String, String> headers, @Query("siteid") String siteId);
}
