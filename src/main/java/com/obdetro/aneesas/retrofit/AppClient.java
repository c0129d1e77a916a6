package com.obdetro.aneesas.retrofit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.obdetro.aneesas.Services.ApiClient;
import com.obdetro.aneesas.Shared.ApplicationConstants;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the backend address and the API token. Both are kept in the default shared preferences
 * (keys base_url and api_token), so they survive a restart. The endpoint dialogs store a bare
 * host, e.g. "crm.company.example" or "localhost:8080"; getClient adds the scheme and the trailing
 * slash Retrofit needs.
 */
public class AppClient {

    @SuppressLint("StaticFieldLeak")
    private static AppClient appClient;
    private static Retrofit retrofit = null;
    private static String retrofitUrl = "";
    private SharedPreferences sharedPreferences;

    private AppClient(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static AppClient getInstance(Context context) {
        if (appClient == null) {
            appClient = new AppClient(context);
        }
        return appClient;
    }

    /**
     * The Retrofit is rebuilt whenever the stored host has changed since the last call, so a new
     * endpoint takes effect without a restart. Callbacks are delivered on the main thread.
     */
    public static Retrofit getClient() {
        String url = ApiClient.BASE_URL;
        if (appClient != null && !appClient.getBaseUrl().isEmpty()) {
            url = "http://" + appClient.getBaseUrl() + "/";
        }

        if (retrofit == null || !url.equals(retrofitUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(100, TimeUnit.SECONDS)
                    .readTimeout(100, TimeUnit.SECONDS)
                    .build();

            Handler handler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder().baseUrl(url)
                    .client(client)
                    .callbackExecutor(handler::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            retrofitUrl = url;
        }

        return retrofit;
    }

    /**
     * The stored host, or "" when none has been set.
     */
    public String getBaseUrl() {
        return sharedPreferences.getString(ApplicationConstants.URL, "");
    }

    public void setBaseUrl(String url) {
        sharedPreferences.edit().putString(ApplicationConstants.URL, url).apply();
    }

    public void setApiToken(String token) {
        sharedPreferences.edit().putString(ApplicationConstants.API_TOKEN, token).apply();
    }

    /**
     * The headers every call sends; the token goes as a bearer Authorization header.
     */
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + sharedPreferences.getString(ApplicationConstants.API_TOKEN, ""));
        headers.put("Accept", "application/json");
        return headers;
    }
}
