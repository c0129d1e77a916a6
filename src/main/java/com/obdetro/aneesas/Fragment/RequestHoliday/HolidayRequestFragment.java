/*
 * Shows a holiday-request form that either creates a new request or displays an existing one
 * read-only, depending on the "tag" argument. In add mode, submit checks the fields and the
 * network, then posts the form as a JSON array. On a 200 reply it reloads the holiday list from
 * the server, replaces the local holiday table with it, saves the rota and returns through the
 * host activity. The progress dialog is held in Helper.pDialog, opened in addRequest and dismissed
 * in the callbacks of both network calls.
 */
package com.obdetro.aneesas.Fragment.RequestHoliday;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Modal.models.MDRequests;
import com.obdetro.aneesas.Modal.models.User;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Shared.AppPrefrences;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.Utils.Helper;
import com.obdetro.aneesas.retrofit.ApiInterface;
import com.obdetro.aneesas.retrofit.AppClient;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

import javax.annotation.Nonnull;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HolidayRequestFragment extends BaseFragment {

    /**
     * Host activity, cast in onCreateView. The second network callback uses it as context, and it
     * handles back navigation.
     */
    private HomeActivity activity;
    EditText nameET,reaonET;
    TextView toTV,fromTV;
    Button submitBtn;
    Context mContext;
    /**
     * The request being shown. In add mode it is a fresh object carrying the creator id and a
     * generated global id, but the submitted payload is built from the views, not from this
     * object.
     */
    MDRequests objectOfList;
    User user;

    /**
     * The "tag" argument, or an empty string. It is handed to backButtonPressed so the host knows
     * which screen to leave.
     */
    String title;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.request_holiday_fragment, container, false);
        mContext =getContext();
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        activity = (HomeActivity) getActivity();
        init(view);
        return view;
    }
    AppClient appClient;

    private void init(View view) {
        Bundle bundle = this.getArguments();
        user= AppPrefrences.getInstance(mContext).getParentUser();
        appClient=AppClient.getInstance(mContext);
        user = AppPrefrences.getInstance(mContext).getParentUser();
        nameET=view.findViewById(R.id.firstNameET);
        reaonET=view.findViewById(R.id.reasonET);
        toTV=view.findViewById(R.id.toTV);
        fromTV=view.findViewById(R.id.fromTV);
         submitBtn= view.findViewById(R.id.submitBtn);
        // Start date defaults to today. In view mode setData overwrites it only when the stored
        // start date is non-null.
        fromTV.setText(Helper.getCurrentDate());
        title = bundle != null ? bundle.getString("tag","") : "";
        // Any tag other than "Add" selects view mode, including a bundle with no tag, where the
        // default "" is compared. View mode expects a "formData" parcelable.
        if (bundle != null && !(bundle.getString("tag","").equals("Add"))) {
            objectOfList = bundle.getParcelable("formData");
           HomeActivity.setTitle(bundle.getString("tag",""));
            setData();
            nameET.setEnabled(false);
            reaonET.setEnabled(false);
            fromTV.setEnabled(false);
            toTV.setEnabled(false);
            submitBtn.setVisibility(View.GONE);
        } else {
            HomeActivity.setTitle("Holiday Request Form");
            objectOfList = new MDRequests();
            objectOfList.setCreatedBy(user.getStaffid());
            objectOfList.setGlobalId(Helper.generateGlobalId());



        }
        // Submit goes ahead only when all four fields are filled and the network is available.
        // When offline the tap does nothing and shows no message.
        submitBtn.setOnClickListener(view1 -> {
            if(isValid()) {
                if (Helper.isNetworkAvailable(getActivity())) {
                    addRequest();
             }
            }
        });


        // Code 2 fills the end-date field and code 1 fills the start-date field; see openDialog.
        toTV.setOnClickListener(view1 -> openDialog(2));
        fromTV.setOnClickListener(view1 -> openDialog(1));

    }

    /**
     * Copies the stored request into the views, skipping null fields so they keep their current
     * text. It also locks the form unless permission "12" reports canEdit equal to 1.
     */
    public void setData(){

        // canEdit is a string parsed as an int, so a non-numeric value throws
        // NumberFormatException here.
        if (!(Integer.parseInt(Helper.getPermission("12").getCanEdit()) == 1)) {
            nameET.setFocusable(false);
            reaonET.setFocusable(false);
            toTV.setFocusable(false);
            fromTV.setFocusable(false);
            submitBtn.setVisibility(View.GONE);
        }

        if(objectOfList.getRequestAHolidayTitle()!=null)
            nameET.setText(objectOfList.getRequestAHolidayTitle());
        if(objectOfList.getDescription()!=null)
            reaonET.setText(objectOfList.getDescription());
        if(objectOfList.getEndDate()!=null)
            toTV.setText(objectOfList.getEndDate());
        if(objectOfList.getStartDate()!=null)
            fromTV.setText(objectOfList.getStartDate());
    }

    /**
     * Posts the form. A 403 means the server already has this request. A 200 hands off to
     * getHolidaysFromApi for the reload and navigation. Any other code only closes the dialog,
     * leaving the user on the form.
     */
    public void addRequest() {
        Helper.progressbar(mContext, "Please wait");
        AppClient.getClient().create(ApiInterface.class).requestHoliday(appClient.getHeaders(), getHolidayRequestJson()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@Nonnull Call<ResponseBody> call, @Nonnull Response<ResponseBody> response) {
                Helper.pDialog.dismiss();

                if (response.code() == 403) {
                    Helper.pDialog.dismiss();
                    Toast.makeText(mContext, "Your Holiday Request Already Exists", Toast.LENGTH_SHORT).show();
                } else if (response.code() == 200) {
                    getHolidaysFromApi();
                }
            }

            @Override
            public void onFailure(@Nonnull Call<ResponseBody> call, @Nonnull Throwable t) {
                Helper.pDialog.dismiss();
                Toast.makeText(mContext, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches holidays for the user's site and expects {"data":{"rota":..., "requests":[...]}}.
     * The success, parse-error and failure paths all end with the same toast and back navigation,
     * because the request was already accepted. A non-successful reply does neither.
     */
    public void getHolidaysFromApi() {
        AppClient.getClient().create(ApiInterface.class).getHolidays(appClient.getHeaders(),1, user.getSiteid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject object = new JSONObject(response.body().string());
                        JSONObject jsonObject = object.getJSONObject("data");
                        AppPrefrences.getInstance(activity).saveRota(jsonObject.getString("rota"));
                        JSONArray jsonArray = jsonObject.getJSONArray("requests");
                        Type listType = new TypeToken<List<MDRequests>>() {
                        }.getType();
                        // The table is cleared before the JSON is converted. If conversion throws,
                        // the table stays empty.
                        AneesaDataBase.getInstance().holidayDao().deleteAll();
                        List<MDRequests> offlineDatas = new Gson().fromJson(jsonArray.toString(), listType);
                        // Gson returns null for a null JSON input, so inserting is skipped rather
                        // than passing null to the DAO.
                        if (offlineDatas != null) {
                            AneesaDataBase.getInstance().holidayDao().insertAll(offlineDatas);
                        }
                        Helper.pDialog.dismiss();
                        Toast.makeText(activity, "Request submitted successfully", Toast.LENGTH_SHORT).show();
                        activity.backButtonPressed(title);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Helper.pDialog.dismiss();
                        Toast.makeText(activity, "Request submitted successfully", Toast.LENGTH_SHORT).show();
                        activity.backButtonPressed(title);
                    }
                }

            }


            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Helper.pDialog.dismiss();
                Toast.makeText(activity, "Request submitted successfully", Toast.LENGTH_SHORT).show();
                activity.backButtonPressed(title);
            }
        });
    }



    /**
     * Wraps one request object in a JSON array. Dates are converted from the displayed text via
     * Helper.parseToServerDate. If a put throws before the array is filled, the result is "[]".
     */
    private String getHolidayRequestJson() {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", user.getStaffid());
            jsonObject.put("title", nameET.getText().toString());
            jsonObject.put("start_date", Helper.parseToServerDate(fromTV.getText().toString()));
            jsonObject.put("end_date", Helper.parseToServerDate(toTV.getText().toString()));
            jsonObject.put("description", reaonET.getText().toString());
            jsonObject.put("siteid", 1);
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray.toString();
    }


    /**
     * Checks every field without stopping early, so all empty fields show their error marker at
     * the same time.
     */
    private boolean isValid() {
        boolean ret = true;
        if (TextUtils.isEmpty(nameET.getText().toString())) {
            nameET.setError("Field is required");
            ret = false;
        }
        if (TextUtils.isEmpty(reaonET.getText().toString())) {
            reaonET.setError("Field is required");
            ret = false;
        }
        if (TextUtils.isEmpty(toTV.getText().toString())) {
            toTV.setError("Field is required");
            ret = false;
        }
        if (TextUtils.isEmpty(fromTV.getText().toString())) {
            fromTV.setError("Field is required");
            ret = false;
        }

        return ret;
    }

    @SuppressLint("SetTextI18n")
    private void openDialog(final int x) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
            if (x == 1) fromTV.setText("" + dayOfMonth + "/" + (month + 1) + "/" + year);
            else if (x == 2) toTV.setText("" + dayOfMonth + "/" + (month + 1) + "/" + year);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        dialog.show();
    }

    @Override
    public boolean onBackPressed() {
        activity.backButtonPressed(title);
        return true;
    }
}
