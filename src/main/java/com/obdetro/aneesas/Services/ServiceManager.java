/*
 * Sends form-encoded POST requests through one app-wide Volley queue and turns each reply into a
 * callback. The caller sets apiName, parameters, responseEntityType and callbacks, then calls
 * submitRequest. A "meta" status of 200 sends the decoded "response" to onSuccess. A different
 * status, a JSON error or a network error goes to onError as a ServiceError.
 */
package com.obdetro.aneesas.Services;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.obdetro.aneesas.Shared.Global;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ServiceManager {

    private static String TAG = "ServiceManager";
    /**
     * 1,000,000 ms is 1000 seconds, used as the first attempt's timeout in the retry policy.
     */
    private static final int MY_SOCKET_TIMEOUT_MS = 1000000;

    protected String apiName;
    protected Type responseEntityType;
    protected RequestQueue requestQueue;
    protected Map<String,String> parameters;
    protected Context context;

    /**
     * Must be set before submitRequest, because both listeners call it when the reply arrives.
     */
    private ServiceManagerCallbacks callbacks;

    public void setCallbacks(ServiceManagerCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    protected ServiceManager() {}

    private static RequestQueue sharedRequestQueue;

    /**
     * Lazily builds one queue for the process. It is synchronized so two threads cannot create two
     * queues, and it uses the application context so the queue does not keep an Activity alive.
     */
    private static synchronized RequestQueue getSharedRequestQueue(Context context) {
        if (sharedRequestQueue == null) {
            sharedRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sharedRequestQueue;
    }

    public ServiceManager(Context context) {
        this.context = context;
        this.requestQueue = getSharedRequestQueue(context);
    }


    /**
     * Handles response from the server and passes
     * the result to callback.
     */

    private final Response.Listener<String> responseListener = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            try {
                JSONObject jsonObjectObj= new JSONObject(response);
                // Expects a top-level "meta" object; a missing key throws JSONException, which is
                // handled below.
                JSONObject result = (JSONObject) jsonObjectObj.get("meta");

                // The status arrives as a string inside meta: "200" is parsed to 200.
                int statusCode = Integer.parseInt((String) result.get("status"));

                if ( statusCode == 200 ) {
                    Gson gson = new Gson();
                    // The "response" value is turned back into JSON text and decoded by Gson into
                    // the type the caller gave, so onSuccess receives an Object the caller must
                    // cast.
                    Object gsonObj = gson.fromJson(jsonObjectObj.get("response").toString(), responseEntityType);
                    callbacks.onSuccess(gsonObj);
                }
                else {
                    String domain = result.getString("message");
                    String description = result.getString("message");
                    ServiceError serviceError = new ServiceError(statusCode, domain, description);
                    callbacks.onError(serviceError);
                }


            } catch (JSONException e) {
                e.printStackTrace();
                Log.e(TAG, e.getLocalizedMessage());
                // Code 0 with TAG as the domain marks a reply that could not be parsed as
                // expected.
                callbacks.onError(new ServiceError(0, TAG, e.getLocalizedMessage()));
            }
        }
    };

    /**
     *  Handles urlError from the servers
     */

    private final Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            Log.e(TAG, error.toString());
            // When there is no network response, for example when no reply arrived, the code is 0.
            int status = error.networkResponse != null ? error.networkResponse.statusCode : 0;
            callbacks.onError(new ServiceError(status, TAG, error.toString()));
        }
    };


    /**
     * Submit POST request to the server.
     */

    public void submitRequest() {

        // Fetches the shared queue itself, because managers built by fetchObject come through a
        // constructor that leaves requestQueue unset.
        RequestQueue requestQueue = getSharedRequestQueue(context);
        SharedPreferences urlPrefs = context.getSharedPreferences(Global.URL_FILE, Context.MODE_PRIVATE);
        // If no "url" is saved, the base is empty and apiName alone becomes the URL. With base
        // "B/" and apiName "login", the request goes to "B/login".
        String baseUrl = urlPrefs.getString("url", "");
        String finalUrl = baseUrl + apiName;

        StringRequest postRequest = new StringRequest(Request.Method.POST, finalUrl,
                responseListener, errorListener) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return parameters;
            }
        };

        //Retry Policy
        postRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(postRequest);
    }


    /**
     * Fetch Object per request.
     *
     * @param apiName - name of API(object to be fetched).
     * @param parameters - parameters of the request.
     * (as for get - object's id, as for post-object's properties)
     * @param responseEntityType - type of response entity
     * @param context - application context
     * @param callbacks - overridden callbacks for CustomRequestManager
     */

    public static void fetchObject(String apiName, Map<String, String> parameters, Type responseEntityType,
                                   Context context, ServiceManagerCallbacks callbacks)
    {
        // Builds a fresh manager for each call and sets the callbacks before submitting.
        CustomRequestServiceManager serviceManager = new CustomRequestServiceManager(apiName, parameters, context, responseEntityType);
        serviceManager.setCallbacks(callbacks);
        serviceManager.submitRequest();
    }
}
