/*
 * Presents a form for creating a staff account and posts it to the server. onCreateView sets up
 * the context, the API client and the parent user. It then runs config, which reads the screen
 * title from the "tag" argument, and initializeUi, which fills the role spinner from the locally
 * stored general record. The submit button runs checkValidation, which on a valid form calls
 * addStaff to copy the fields into mdStaff. When a network is available, sendToServer posts the
 * body that getJson builds from that mdStaff, and the screen is left on success.
 */
package com.obdetro.aneesas.Fragment.AddUser;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Modal.models.MDGeneral;
import com.obdetro.aneesas.Modal.models.MDRoles;
import com.obdetro.aneesas.Modal.models.MDStaff;
import com.obdetro.aneesas.Modal.models.User;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Shared.AppPrefrences;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.Utils.Helper;
import com.obdetro.aneesas.retrofit.ApiInterface;
import com.obdetro.aneesas.retrofit.AppClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddUserFragments extends BaseFragment {


    Spinner spTitle,spRole;


    EditText etFirstName, etLastName, etMobileNumber, etEmail, etPassword;
    RadioGroup rgUserType;
    RadioButton rbPermanent, rbTemporary;
    Button btnSubmit;
    AppClient appClient;
    private HomeActivity activity;
    private ProgressDialog mProgress;
    private View view;
    private String title;
    /**
     * Roles from the stored general record, or an empty list when none is stored; getJson matches
     * the selected spinner name against it to find the role id.
     */
    List<MDRoles> mlist;
    /**
     * Role names in the same order as mlist, built only when mlist has entries.
     */
    ArrayList<String> rolesList;
  Helper helper;
    /**
     * Filled by addStaff and read back by getJson, so getJson must not run before addStaff.
     */
    MDStaff mdStaff;

    private String version;
    User user;
    Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_user, container, false);
        mContext = getContext();
        appClient = AppClient.getInstance(mContext);
        // Parent user whose staff id is sent as the creator of the new account.
        user = AppPrefrences.getInstance(mContext).getParentUser();
       config();
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // activity is set inside config, which onCreateView runs first, so it is ready here; the
        // keyboard is hidden when the form first appears.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    private void config() {

        activity = (HomeActivity) getActivity();
        Bundle bundle = this.getArguments();
        helper = new Helper();

        // With arguments but no "tag" key the title is empty; with no arguments it is null. The
        // same title is passed to backButtonPressed when leaving.
        title = bundle != null ? bundle.getString("tag", "") : null;

        HomeActivity.setTitle(title);

        initializeUi();

        try {
            version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void initializeUi() {
        spTitle =(Spinner) view.findViewById(R.id.sp_title);
        etFirstName = view.findViewById(R.id.ed_first_name);
        etLastName = view.findViewById(R.id.ed_last_name);
        etMobileNumber = view.findViewById(R.id.ed_mobile_number);
        etEmail = view.findViewById(R.id.ed_email);
        etPassword = view.findViewById(R.id.ed_password);
        spRole =(Spinner) view.findViewById(R.id.sp_role);
        rgUserType = view.findViewById(R.id.rg_user_type);
        rbPermanent = view.findViewById(R.id.rg_permanent);
        rbTemporary = view.findViewById(R.id.rg_temporery);
        btnSubmit = view.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(view -> checkValidation());



        MDGeneral mdGeneral = AneesaDataBase.getInstance().generalDao().getGeneral();
        if (mdGeneral != null) {
            mlist = mdGeneral.getRoles();
        } else {
            mlist=new ArrayList<>();

        }

        // With no roles, spRole gets no adapter, so its selected position stays negative and
        // checkValidation rejects the form with the role toast.
        if (mlist.size() > 0) {
            rolesList = new ArrayList<>();
            for (MDRoles ch : mlist) {
                rolesList.add(ch.getName());
            }

            ArrayAdapter rolesAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, rolesList);
            rolesAdapter.setDropDownViewResource(R.layout.spinner_item);
            spRole.setAdapter(rolesAdapter);
            spRole.setSelection(0);
        }


    }




    @Override
    public boolean onBackPressed() {

        // Back always shows a confirmation for this title and is reported as handled, so the host
        // does not pop the screen itself.
        Helper.getInstance().confirmDialog(activity, title);
        return true;//false means it is not handled
    }

    void checkValidation() {
        // Stays 0 only if every check passes; each failing field sets its own error, so all
        // problems show at once instead of stopping at the first.
        int errorFlag = 0;


        if (etFirstName.getText().toString().isEmpty()) {
            etFirstName.setError("Please enter first name");
            errorFlag = 1;
        }

        if (etLastName.getText().toString().isEmpty()) {
            etLastName.setError("Please enter last name");
            errorFlag = 1;
        }

        if (etMobileNumber.getText().toString().isEmpty()) {
            etMobileNumber.setError("Please enter mobile number");
            errorFlag = 1;
        }

        // An empty email gets only the empty message; the format check runs only on non-empty
        // text.
        if (etEmail.getText().toString().isEmpty()) {
            etEmail.setError("Please enter email");
            errorFlag = 1;
        }else if (!Helper.isValidEmail(etEmail.getText().toString())){
            etEmail.setError("Please enter valid email");
            errorFlag = 1;
        }
        if (etPassword.getText().toString().isEmpty()) {
            etPassword.setError("Please enter password");
            errorFlag = 1;
        }
        if (spRole.getSelectedItemPosition()<0) {
            Helper.ShowShortToast(getActivity(), "Please select user role");
            errorFlag = 1;
        }

        if (errorFlag == 0) {
           addStaff();


        } else {
            Helper.ShowShortToast(getActivity(), "Please fill the mandatory field(highlighted in red)");
        }
    }

    public void addStaff() {
        mdStaff = new MDStaff();
        mdStaff.setFirstname(etFirstName.getText().toString());
        mdStaff.setLastname(etLastName.getText().toString());
        mdStaff.setEmail(etEmail.getText().toString());
        mdStaff.setPhonenumber(etMobileNumber.getText().toString());
        mdStaff.setCreatedBy(String.valueOf(user.getStaffid()));
        mdStaff.setGlobal_id(Helper.generateGlobalId());
        mdStaff.setPassword(etPassword.getText().toString());
        mdStaff.setIsUpdate(false);
        // Any state other than the permanent button checked, including neither button checked, is
        // stored as type 0.
        if (rbPermanent.isChecked()) {
            mdStaff.setEmployerType(1);
        } else {
            mdStaff.setEmployerType(0);
        }
        // Title and role are stored as the spinners' display text.
        mdStaff.setEmployerTitle(spTitle.getSelectedItem().toString());
        mdStaff.setRole(spRole.getSelectedItem().toString());


        // The progress dialog opened here is the shared Helper.pDialog, which both callbacks in
        // sendToServer dismiss. Offline, nothing is sent and the entered values stay in the form
        // for another try.
        if (Helper.isNetworkAvailable(Objects.requireNonNull(getActivity()))) {
            Helper.progressbar(mContext, "Please wait");
            sendToServer();
        } else {

            alertDialog();
        }

    }

    public void alertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Alert");
        // Not cancelable, so only OK closes it, and the form keeps what was entered.
        builder.setMessage("Please make sure you have active internet connection\nTry Again")
                .setCancelable(false).setPositiveButton("OK", (dialog, id) -> dialog.dismiss());
        final AlertDialog alert = builder.create();
        alert.show();
    }

    public void sendToServer() {
        ApiInterface apiInterface = AppClient.getClient().create(ApiInterface.class);
        // The request runs asynchronously; its outcome is reported later through Toasts in these
        // callbacks.
        apiInterface.addStaff(appClient.getHeaders(), getJson()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@Nonnull Call<ResponseBody> call,
                                   @Nonnull Response<ResponseBody> response) {
                // Dismissed before the result is checked, so the progress dialog closes on every
                // response code.
                Helper.pDialog.dismiss();
                if (response.isSuccessful()) {
                    Toast.makeText(mContext, "Staff added successfully", Toast.LENGTH_SHORT).show();
                    // On a 2xx response the screen is left through the host activity, using the
                    // same title.
                    activity.backButtonPressed(title);

                } else {
                    // Every non-2xx response shows this same message, whatever the status code.
                    Toast.makeText(getContext(), "Email already exists.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@Nonnull Call<ResponseBody> call, @Nonnull Throwable t) {
                // Network or conversion failures show the same text with the exception message
                // appended.
                Toast.makeText(getContext(), "Email already exists." + t.getMessage(), Toast.LENGTH_SHORT).show();
                Helper.pDialog.dismiss();
            }
        });
    }

    private String getJson() {
        // The body is a JSON array holding one staff object, e.g.
        // [{"user_first_name":"Ann",...,"emp_type":1}] for a permanent user named Ann.
        JSONArray jsonArray = new JSONArray();
        JSONObject jo = new JSONObject();

        try {
            jo.put("user_first_name", mdStaff.getFirstname());
            jo.put("user_las_name", mdStaff.getLastname());
            jo.put("password", mdStaff.getPassword());
            if (mlist != null && mlist.size() > 0) {
                for (MDRoles md : mlist) {
                    // The role id is found by a case-insensitive name match. If nothing matches,
                    // group_id is left out; if several match, the last one wins because put
                    // overwrites the key.
                    if (spRole.getSelectedItem().toString().equalsIgnoreCase(md.getName())) {
                        jo.put("group_id", md.getRoleId());
                    }
                }
            }
            jo.put("user_email", mdStaff.getEmail());
            // Taken from the parent user rather than mdStaff, which holds the same id as text.
            jo.put("created_by", user.getStaffid());
            jo.put("user_title", mdStaff.getEmployerTitle());
            jo.put("user_mobile", mdStaff.getPhonenumber());
            jo.put("emp_type", mdStaff.getEmployerType());
            jo.put("global_id", mdStaff.getGlobal_id());
            jsonArray.put(jo);


        } catch (JSONException e) {
            // If any put fails, the object is never added to the array and the method returns
            // "[]".
            e.printStackTrace();
        }


        return jsonArray.toString();
    }


}
