/*
 * Signs in with a username and password for a user who is not yet on the device. auth validates
 * both fields, then getToken fetches an API token and login sends the credentials. A 200 reply
 * adds the user to the local user table, empties the cached data tables and stores the user and
 * two values from it in preferences. It then opens PasscodeFragment, so the user sets or resets a
 * passcode that LoginFragment later checks. The settings icon opens a dialog that changes the
 * server base URL, clears the database and restarts the app from SplashActivity.
 */
package com.obdetro.aneesas.Fragment.Login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdetro.aneesas.Controller.LoginActivity;
import com.obdetro.aneesas.Controller.SplashActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Modal.models.MDToken;
import com.obdetro.aneesas.Modal.models.Meta;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Shared.AppPrefrences;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.Utils.Helper;
import com.obdetro.aneesas.Utils.ServiceManager;
import com.obdetro.aneesas.Utils.SharedPreference;
import com.obdetro.aneesas.retrofit.ApiInterface;
import com.obdetro.aneesas.retrofit.AppClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewUserLogin extends BaseFragment implements View.OnClickListener {
    private View view;
    private LoginActivity activity;
    /**
     * Copied from the fields in auth and read later by login inside the token callback.
     */
    private String password;
    private String userName;
    private EditText passwordText;
    private EditText userNameText;
    SharedPreference sharedPreference;
    AppPrefrences appPrefrences;
    Helper helper;
    ServiceManager manager;
    ImageView settingsIV;
    AppClient appClient;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is assigned before config, because initializeUI finds its widgets through it.
        view = inflater.inflate(R.layout.activity_login, container, false);
        appPrefrences = AppPrefrences.getInstance(getContext());
        appClient = AppClient.getInstance(getContext());
        config();
        return view;
    }

    private void initializeUI() {

        Button buttonLogin = view.findViewById(R.id.login_button);
        userNameText = view.findViewById(R.id.username);
        passwordText = view.findViewById(R.id.password);
        settingsIV = view.findViewById(R.id.settingsIV);
        // The icon is visible on this screen only; it is the way into the base URL dialog.
        settingsIV.setVisibility(View.VISIBLE);
        passwordText.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                auth();
                return true;
            }
            return false;
        });
        // The dialog gets the LoginActivity stored by config, so config must run before the icon
        // can be tapped.
        settingsIV.setOnClickListener(v -> alertDialogue(activity));
        buttonLogin.setOnClickListener(this);
    }

    private void config() {
        activity = (LoginActivity) getActivity();
        manager = new ServiceManager();
        helper = new Helper();
        initializeUI();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.login_button:
                auth();
                break;

        }
    }

    private void auth() {

        userName = userNameText.getText().toString();
        password = passwordText.getText().toString();
        // Both fields are checked before either result is used, so both error messages can show at
        // once.
        boolean userNameError = false;
        boolean passwordError = false;

        if (userName.isEmpty()) {
            userNameText.setError("Please enter username");
            userNameError = true;
        } else {
            // A non-empty username must also pass Helper.isValidEmail, or it gets the "valid
            // username" error.
            if (!Helper.isValidEmail(userName)) {
                userNameText.setError("Please enter valid username");
                userNameError = true;
            }
        }

        if (password.isEmpty()) {
            passwordText.setError("Please enter password");
            passwordError = true;
        }


        if (!userNameError && !passwordError) {
            // The progress indicator starts only once both fields pass and a connection is
            // present. Every callback path in getToken and login stops it again.
            if (!Helper.isNetworkAvailable(activity)) {
                helper.alert(LoginActivity.getMain(), "OOPS", "No internet connection.");
            } else {
                activity.prgressStart();
                getToken();
            }
        }


    }

    @Override
    public boolean onBackPressed() {
        // Back pops this fragment off the fragment back stack instead of closing the activity, and
        // returning true marks the press as handled.
        getFragmentManager().popBackStack();
        return true;
    }

    private void login() {


        // Both preference stores are fetched here, right before the request, because the response
        // handler writes to them.
        sharedPreference = SharedPreference.getInstance(activity);
        AppClient appClient = AppClient.getInstance(getContext());
        Call<Meta> call = AppClient.getClient().create(ApiInterface.class).getUser(appClient.getHeaders(), userName, password);
        call.enqueue(new Callback<Meta>() {
            @Override
            public void onResponse(@NonNull Call<Meta> call, @NonNull Response<Meta> response) {
                activity.progressStop();
                // HTTP 403 means wrong credentials; only a 200 reaches the branch that stores the
                // user.
                if (response.code() == 403) {
                    helper.alert(getActivity(), "OOPS", "Incorrect username or password please try again.");

                } else if (response.code() == 200) {

                    Meta jsonCode = response.body();
                    // Inserting the user into the local table is what lets LoginFragment list this
                    // account on later launches.
                    AneesaDataBase.getInstance().userDao().insertUser(jsonCode.getData());

                    // The same cached tables are cleared as in LoginFragment's passcode login,
                    // then the parent user is replaced.
                    AneesaDataBase.getInstance().feedBackDao().deleteAll();
                    AneesaDataBase.getInstance().quickNotesDao().deleteAll();
                    AneesaDataBase.getInstance().assetsDao().deleteAll();
                    AneesaDataBase.getInstance().complaintsDao().deleteAll();
                    AneesaDataBase.getInstance().accidentsIncidentDao().deleteAll();
                    AneesaDataBase.getInstance().maintenanceDao().deleteAll();
                    AneesaDataBase.getInstance().holidayDao().deleteAll();
                    AneesaDataBase.getInstance().jobsDao().deleteAll();
                    AneesaDataBase.getInstance().generalDao().deleteGeneral();
                    AneesaDataBase.getInstance().dishesDao().deleteAll();
                    AneesaDataBase.getInstance().dailyBriefingDao().deleteAll();
                    AneesaDataBase.getInstance().briefingsMetaDao().delete();
                    AppPrefrences.getInstance(activity).deleteParentUser();

                    appPrefrences.setParentUser(jsonCode.getData());
                    // Stores two values from the returned user in SharedPreference, under key
                    // names held by Helper.
                    sharedPreference.putString(Helper.getInstance().aws_access_key, jsonCode.getData().getAws_access_key());
                    sharedPreference.putString(Helper.getInstance().aws_secret_key, jsonCode.getData().getAws_secret_key());

                    Helper.permissions = jsonCode.getData().getPermissions();
                    // A missing or empty newPassKey opens the passcode screen as "Create
                    // Passcode". Any other value opens it as "Reset Passcode" with a toast. The
                    // label is the second argument given to showFragmentScreen.
                    if (jsonCode.getData().getNewPassKey() == null || jsonCode.getData().getNewPassKey().isEmpty()) {
                        activity.showFragmentScreen(new PasscodeFragment(), "Create Passcode");
                    } else {
                        activity.showFragmentScreen(new PasscodeFragment(), "Reset Passcode");
                        Helper.ShowShortToast(getActivity(), "Please reset your passcode.");
                    }

                } else {
                    activity.progressStop();
                    helper.alert(getActivity(), "OOPS", "Incorrect username or password please try again.");
                }
            }

            @Override
            public void onFailure(@NonNull Call<Meta> call, @NonNull Throwable t) {

                activity.progressStop();
                // Network or parsing failures show the same alert as wrong credentials; the cause
                // goes only to the log.
                helper.alert(getActivity(), "OOPS", "Incorrect username or password please try again.");
               Log.e("Error : ", String.valueOf(t.getMessage()));

            }
        });
    }

    private void getToken() {
        // Same token request as in LoginFragment. Here a non-2xx status is rejected explicitly as
        // well as a missing body.
        Call<MDToken> call = AppClient.getClient().create(ApiInterface.class).getToken();
        call.enqueue(new Callback<MDToken>() {
            @Override
            public void onResponse(@NonNull Call<MDToken> call, @NonNull Response<MDToken> response) {
                MDToken mdToken = response.body();
                if (!response.isSuccessful() || mdToken == null) {
                    activity.progressStop();
                    helper.alert(getActivity(), "OOPS", "Something went wrong please try again.");
                    return;
                }
                // The token is set on the shared client before login builds its headers from
                // appClient.getHeaders().
                appClient.setApiToken(mdToken.getToken());
                login();
            }

            @Override
            public void onFailure(@NonNull Call<MDToken> call, @NonNull Throwable t) {
                Log.e("------------", "token : ");
                activity.progressStop();
                helper.alert(getActivity(), "OOPS", "Something went wrong please try again.");
            }
        });
    }

    private void alertDialogue(Activity activity) {
        // Builds the base URL dialog from R.layout.url_layout and fills the text field with the
        // client's current base URL.
        View mView = LayoutInflater.from(activity).inflate(R.layout.url_layout, null);
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        mBuilder.setView(mView);
        mBuilder.setTitle("Please enter a URL to continue");
        mBuilder.setIcon(R.drawable.icon);
        AlertDialog alertDialog = mBuilder.create();
        EditText editText = mView.findViewById(R.id.urlSpinner);
        Button buttonUrl = mView.findViewById(R.id.urlButton);
        Button cancel = mView.findViewById(R.id.cancel);
        editText.setText(appClient.getBaseUrl());
        cancel.setOnClickListener(v -> alertDialog.dismiss());
        buttonUrl.setOnClickListener(v -> {
            // Entering the current URL again (case-insensitive) only closes the dialog and changes
            // nothing.
            if (appClient.getBaseUrl().equalsIgnoreCase(editText.getText().toString())) {
                alertDialog.dismiss();
            } else {
                // Only the three listed host names are accepted, compared exactly and
                // case-sensitively. Anything else gets a field error and the dialog stays open.
                if (editText.getText().toString().equals("crm.portal.example") || editText.getText().toString().equals("staging.portal.example")|| editText.getText().toString().equals("testcrm.portal.example")) {
                    String url = editText.getText().toString();
                    // The accepted values contain no scheme, so each one passes this check and is
                    // saved as the new base URL.
                    if (!url.contains("http://"))
                        appClient.setBaseUrl(url);
                    Helper.ShowShortToast(activity, "Url added successfully.");
                    alertDialog.dismiss();
                    // Data cached from the previous server is removed. A new SplashActivity is
                    // then started, and finishAffinity closes this task's activities so the app
                    // starts again on the new URL.
                    AneesaDataBase.getInstance().clearAllTables();
                    Intent intent =new Intent(activity, SplashActivity.class);
                    startActivity(intent);
                    activity.finishAffinity();
                } else {
                    editText.setError("Please enter a valid End Point URL.");

                }
            }

        });
        alertDialog.show();
        // Tapping outside the dialog does not close it; the cancel and confirm buttons do.
        alertDialog.setCanceledOnTouchOutside(false);
    }
}
