/*
 * Lets the signed-in user edit their name, email, mobile number and title, optionally change the
 * password, and send the changes to the server. onCreateView sets the title and calls init, which
 * fills the form from the parent user stored in AppPrefrences and wires the submit button and the
 * change-password checkbox. A submit runs isValid, and only if that passes does it run
 * updateProfile. updateProfile posts the text from getProfileJson with the client headers
 * asynchronously. A successful reply returns to the previous screen or, when the password was
 * changed, clears the logged-in flag and restarts at LoginActivity.
 */
package com.obdetro.aneesas.Fragment.Profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Controller.LoginActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Modal.models.User;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Shared.AppPrefrences;
import com.obdetro.aneesas.Utils.Helper;
import com.obdetro.aneesas.retrofit.ApiInterface;
import com.obdetro.aneesas.retrofit.AppClient;

import java.io.IOException;

import javax.annotation.Nonnull;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends BaseFragment {

    AppPrefrences appPrefrences;
    User user;
    String title;
    /**
     * Reveals the password fields and also decides, after a successful update, whether the user is
     * sent back to sign in.
     */
    CheckBox changePassCB;
    AppClient appClient;
    Context mContext;
    EditText firstNameET, lastNameET, emailET, mobileNumberET, newPassET, confirmPassET;
    Spinner titleSpinner;
    Button submitBtn;
    /**
     * Shown only while changePassCB is checked and hidden again when it is unchecked.
     */
    ConstraintLayout constraintLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_fragment, container, false);
        mContext = getContext();
        appPrefrences = AppPrefrences.getInstance(mContext);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("tag")) {
                title = bundle.getString("tag");
                HomeActivity.setTitle(title);
            }
        }
        init(view);
        return view;
    }

    private void init(View view) {
        appClient = AppClient.getInstance(mContext);
        // user must be set before setData runs and before getProfileJson reads its staff id.
        user = AppPrefrences.getInstance(mContext).getParentUser();
        firstNameET = view.findViewById(R.id.firstNameET);
        lastNameET = view.findViewById(R.id.lastNameET);
        // The email field uses the toTV id from the layout and is disabled in setData, so it shows
        // the stored email and cannot be typed over.
        emailET = view.findViewById(R.id.toTV);
        mobileNumberET = view.findViewById(R.id.mobileNumberET);
        newPassET = view.findViewById(R.id.newPassET);
        confirmPassET = view.findViewById(R.id.confirmPassET);
        submitBtn = view.findViewById(R.id.submitBtn);
        changePassCB = view.findViewById(R.id.changePassCB);
        constraintLayout = view.findViewById(R.id.constraintLayout);
        titleSpinner = view.findViewById(R.id.titleSpinner);

        setData();
        submitBtn.setOnClickListener(v -> {
            if (isValid()) {
                updateProfile();
            }
        });
        // Unchecking clears both password fields, so a later submit does not carry over a
        // half-typed password.
        changePassCB.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                constraintLayout.setVisibility(View.VISIBLE);
            } else {
                constraintLayout.setVisibility(View.GONE);
                newPassET.setText("");
                confirmPassET.setText("");
            }
        });
    }

    /**
     * Checks the fields from top to bottom and stops at the first failure, so each submit shows
     * only one error. The password fields are checked only when changePassCB is checked. For
     * example, "abc" and "abd" both pass the empty checks, then fail the equality check, and the
     * error goes on the confirm field.
     */
    public boolean isValid() {
        if (TextUtils.isEmpty(firstNameET.getText().toString())) {
            firstNameET.setError("Field is required");
            return false;
        }
        if (TextUtils.isEmpty(lastNameET.getText().toString())) {
            lastNameET.setError("Field is required");
            return false;
        }
        if (TextUtils.isEmpty(emailET.getText().toString())) {
            emailET.setError("Field is required");
            return false;
        }
        if (TextUtils.isEmpty(mobileNumberET.getText().toString())) {
            mobileNumberET.setError("Field is required");
            return false;
        }
        if (changePassCB.isChecked()) {
            if (TextUtils.isEmpty(newPassET.getText().toString())) {
                newPassET.setError("Field is required");
                return false;
            }
            if (TextUtils.isEmpty(confirmPassET.getText().toString())) {
                confirmPassET.setError("Field is required");
                return false;
            }
            if (!newPassET.getText().toString().equals(confirmPassET.getText().toString())) {
                confirmPassET.setError("Password doesn't match");
                return false;
            }
        }
        return true;
    }

    public void updateProfile() {
        // Both callbacks dismiss the progress dialog before doing anything else, so it closes on
        // success and on failure.
        Helper.progressbar(mContext, "Please wait");
        ApiInterface retService = AppClient.getClient().create(ApiInterface.class);
        // The body is the JSON array text from getProfileJson, and it is sent with the headers
        // held by appClient.
        Call<ResponseBody> call = retService.updateProfile(appClient.getHeaders(), getProfileJson());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@Nonnull Call<ResponseBody> call, @Nonnull Response<ResponseBody> response) {
                Helper.pDialog.dismiss();
                // An unsuccessful HTTP reply or an empty body only closes the dialog; no message
                // is shown.
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        // Success is read from the JSON "status" field as the string "200",
                        // separately from the HTTP code; any other value shows the generic error
                        // toast.
                        if (jsonObject.getString("status").equals("200")) {
                            Toast.makeText(mContext, "Profile is updated successfully", Toast.LENGTH_SHORT).show();
                            // A password change forces a fresh sign-in: logged_status is set to
                            // false, LoginActivity is started and the host activity is finished.
                            // Otherwise the user is taken back from the Profile screen.
                            if (changePassCB.isChecked()) {
                                appPrefrences.putBoolean("logged_status", false);
                                Intent i = new Intent(getActivity(), LoginActivity.class);
                                startActivity(i);
                                getActivity().finish();
                            } else
                                ((HomeActivity) getActivity()).backButtonPressed("Profile");
                        } else
                            Toast.makeText(mContext, "Some thing went wrong, please try again", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(mContext, "Some thing went wrong, please try again", Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(mContext, "Some thing went wrong, please try again", Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(@Nonnull Call<ResponseBody> call, @Nonnull Throwable t) {
                Helper.pDialog.dismiss();
                // The concatenation shows "null" when the throwable has no message.
                Toast.makeText(mContext, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Wraps a single profile object in a JSON array, so the text has the form
     * [{"firstname":...,"user_id":...}]. The password key takes the confirm field's current text
     * whether or not changePassCB is checked. When it is checked, isValid has already required
     * that text to equal the new password.
     */
    public String getProfileJson() {
        JSONArray array = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("firstname", firstNameET.getText().toString());
            jsonObject.put("lastname", lastNameET.getText().toString());
            jsonObject.put("email", emailET.getText().toString());
            jsonObject.put("password", confirmPassET.getText().toString());
            jsonObject.put("title", titleSpinner.getSelectedItem().toString());
            jsonObject.put("mobilenumber", mobileNumberET.getText().toString());
            jsonObject.put("user_id", user.getStaffid());
            array.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array.toString();
    }

    /**
     * Copies the stored user into the form fields; the title spinner and password fields keep
     * their layout defaults.
     */
    private void setData() {
        firstNameET.setText(user.getFirstname());
        lastNameET.setText(user.getLastname());
        emailET.setText(user.getEmail());
        mobileNumberET.setText(user.getMobileNumber());
        emailET.setEnabled(false);
    }


}
