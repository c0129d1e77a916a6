/*
 * Signs in a user who is already stored on the device, using a picked name and a passcode. setData
 * fills the spinner from the local user table, or switches to NewUserLogin when that table is
 * empty. validateLogin maps the picked name to a staff id, then getToken and pinCodeLogin run one
 * after the other as chained Retrofit callbacks. getToken stores the API token on the shared
 * AppClient, and pinCodeLogin then sends the passcode request with that client's headers. On
 * success pinCodeLogin empties the cached data tables, saves the returned user as the parent user
 * and opens HomeActivity.
 */
package com.obdetro.aneesas.Fragment.Login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Controller.LoginActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Modal.models.MDToken;
import com.obdetro.aneesas.Modal.models.Meta;
import com.obdetro.aneesas.Modal.models.User;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Shared.AppPrefrences;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.Utils.Helper;
import com.obdetro.aneesas.Utils.ServiceManager;
import com.obdetro.aneesas.retrofit.ApiInterface;
import com.obdetro.aneesas.retrofit.AppClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginFragment extends BaseFragment implements View.OnClickListener {
    private View view;
    private LoginActivity activity;
    private Spinner usersSpinner;
    ImageView settingsIV;
    private LinearLayout linearLayout;
    Helper helper;
    ServiceManager manager;
    /**
     * Filled from the local user table in setData. Entry i here backs spinner row i + 1, because
     * row 0 is the "Select User" placeholder.
     */
    List<User> usersList;
    String pass;
    /**
     * Holds the spinner label ("First Last") at first, then is overwritten with the matched user's
     * staff id as a string.
     */
    String selectedUser;
    AppPrefrences appPrefrences;
    private EditText password;
    AppClient appClient;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view must be assigned before config, because initializeUI and setData look up
        // widgets through it.
        view = inflater.inflate(R.layout.fragment_login, container, false);
        appClient = AppClient.getInstance(getContext());
        appPrefrences = AppPrefrences.getInstance(getContext());
        config();
        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the layout becomes clickable again every time this view is
        // created. The branches that open NewUserLogin set it to false first.
        linearLayout.setClickable(true);
    }

    private void initializeUI() {


        Button loginButton = view.findViewById(R.id.new_login_button);
        Button passCodeLoginButton = view.findViewById(R.id.login_button);
        linearLayout = view.findViewById(R.id.droploginLayout);
        password = view.findViewById(R.id.password);
        settingsIV = view.findViewById(R.id.settingsIV);
        usersSpinner = view.findViewById(R.id.username);
        // The settings icon stays hidden on this screen; NewUserLogin is the screen that shows it
        // and opens the URL dialog.
        settingsIV.setVisibility(View.GONE);
        // The keyboard Done action calls validateLogin directly and skips the network check in
        // onClick. validateLogin does its own check, which shows a plain alert rather than
        // alertFinish.
        password.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                validateLogin();
                return true;
            }
            return false;
        });
        loginButton.setOnClickListener(this);
        passCodeLoginButton.setOnClickListener(this);
    }


    private void config() {
        usersList = new ArrayList<>();
        helper = new Helper();
        activity = (LoginActivity) getActivity();
        // Steps run in order: initializeUI binds the widgets that setData then fills. The
        // connection check comes last, so the user list is still loaded while offline.
        Helper.hideKeyboard(activity, view);
        initializeUI();
        setData();
        if (!Helper.isNetworkAvailable(activity)) {
            helper.alertFinish(LoginActivity.getMain(), "OOPS", "No internet connection.");
        }
    }


    private void setData() {
        // The users come from the local database, not the server. An empty or null result sends
        // the user to the username and password screen instead.
        usersList = AneesaDataBase.getInstance().userDao().getUsers();
        if (usersList != null && usersList.size() > 0) {
            List<String> stringList = new ArrayList<>();
            // Placeholder at position 0. validateLogin rejects a login while this label is still
            // selected.
            stringList.add("Select User");
            for (int i = 0; i < usersList.size(); i++) {
                stringList.add(usersList.get(i).getFirstname() + (" ") + usersList.get(i).getLastname());
            }
            ArrayAdapter usersAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item, stringList);
            usersSpinner.setAdapter(usersAdapter);
             // Stops the progress indicator only in the branch that has users; the dismiss below
             // covers Helper's shared dialog in both branches.
             activity.progressStop();
            usersSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Choosing another user clears any passcode already typed for the previous
                    // one.
                    password.setText("");
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } else {
            Helper.ShowShortToast(activity, "No User exist please login with your user name and password");
            linearLayout.setClickable(false);
            // The label "NewUser" is passed with the new fragment. The same switch is made from
            // onClick and validateLogin.
            activity.showFragmentScreen(new NewUserLogin(), "NewUser");

        }
        if (Helper.pDialog != null) {
            Helper.pDialog.dismiss();
        }

    }

    @Override
    public boolean onBackPressed() {
        // Back on this screen closes the whole login activity, and returning true marks the press
        // as handled.
        activity.finish();
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.login_button:
                // The login button checks the network first and, if offline, shows alertFinish
                // rather than the plain alert.
                if (Helper.isNetworkAvailable(getActivity())) {
                    validateLogin();
                } else {
                    helper.alertFinish(LoginActivity.getMain(), "OOPS", "No internet connection.");
                }
                break;

            case R.id.new_login_button:
                linearLayout.setClickable(false);
                activity.showFragmentScreen(new NewUserLogin(), "NewUser");
                break;
        }

    }

    private void validateLogin() {
        if (usersList != null && usersList.size() > 0) {
            // The label is compared as text, so it must match exactly the "First Last" form built
            // in setData.
            selectedUser = usersSpinner.getSelectedItem().toString();
            pass = password.getText().toString();
            if (selectedUser.equals("Select User")) {
                Helper.ShowShortToast(getActivity(), "Please select a user to login.");
            } else if (pass.isEmpty()) {
                password.setError("Enter Passcode for login.");
            } else {
                if (!Helper.isNetworkAvailable(activity)) {
                    helper.alert(LoginActivity.getMain(), "OOPS", "No internet connection.");
                } else {
                    // Finds the user whose "First Last" label matches. For example, "Ann Lee" with
                    // staff id 7 turns selectedUser into "7" and starts getToken("7", pass). After
                    // that overwrite, later names are compared against "7", so a second user with
                    // the same name no longer matches.
                    for (int i = 0; i < usersList.size(); i++) {
                        if (selectedUser.equals(usersList.get(i).getFirstname() + (" ") + usersList.get(i).getLastname())) {
                            selectedUser = String.valueOf(usersList.get(i).getStaffid());
                            activity.prgressStart();
                            getToken(selectedUser, pass);
                        }
                    }
                }
            }
        } else {
            Helper.ShowShortToast(activity, "No User exist please login with your user name and password");
            linearLayout.setClickable(false);
            activity.showFragmentScreen(new NewUserLogin(), "NewUser");
        }
    }


    private void getToken(String id, String pass) {
        // First call of the two-step login: it fetches an API token with no user data.
        Call<MDToken> tokenCall = AppClient.getClient().create(ApiInterface.class).getToken();
        tokenCall.enqueue(new Callback<MDToken>() {
            @Override
            public void onResponse(@NonNull Call<MDToken> call, @NonNull Response<MDToken> response) {
                MDToken mdToken = response.body();
                // A response with no body, such as an error status, shows "Error " plus the HTTP
                // code and stops the chain.
                if (mdToken == null) {
                    activity.progressStop();
                    Toast.makeText(getContext(), "Error " + response.code(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The token is stored on the shared AppClient before pinCodeLogin builds its
                // request from appClient.getHeaders().
                appClient.setApiToken(mdToken.getToken());
                pinCodeLogin(id, pass);
            }

            @Override
            public void onFailure(@NonNull Call<MDToken> call, @NonNull Throwable t) {
                Log.e("------------", "token : ");
                Toast.makeText(getContext(), "Error" + t, Toast.LENGTH_SHORT).show();
                activity.progressStop();

            }
        });
    }


    private void pinCodeLogin(String username, String password) {
        Call<Meta> call = AppClient.getClient().create(ApiInterface.class).passCodeLogin(appClient.getHeaders(), username, password);
        call.enqueue(new Callback<Meta>() {
            @Override
            public void onResponse(@NonNull Call<Meta> call, @NonNull Response<Meta> response) {
                // The progress indicator is stopped before any branch, so each outcome below
                // leaves it closed.
                activity.progressStop();
                // HTTP 403 is treated as a wrong passcode, without reading the body.
                if (response.code() == 403) {
                    helper.alert(getActivity(), "OOPS", "Incorrect pin code please try again.");
                } else {
                    Meta jsonCode = response.body();
                    // Success needs a body, status 200 in that body, and a message that differs
                    // (ignoring case) from the server's no-such-user text. Anything else gets the
                    // wrong-passcode alert.
                    if ((jsonCode != null) && (jsonCode.getStatus() == 200) && (!jsonCode.getMessage().equalsIgnoreCase("Login Failed! No such user exists."))) {
                        // Cached records are wiped before the new user is stored, so the next
                        // session starts with empty data tables.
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

                        User user = jsonCode.getData();
                        appPrefrences.setParentUser(user);
                        // Sets the "logged_status" flag in the app preferences.
                        appPrefrences.putBoolean("logged_status", true);
                        // Permissions are copied into the static Helper.permissions only when the
                        // returned user has them; otherwise the old value stays.
                        if (user != null && user.getPermissions() != null) {
                            Helper.permissions = user.getPermissions();
                        }
                        Intent intentRegister = new Intent(getActivity(), HomeActivity.class);
                        startActivity(intentRegister);
                        // Finishing LoginActivity removes the login screens from the back stack
                        // once HomeActivity is started.
                        activity.finish();
                    } else {
                        helper.alert(getActivity(), "OOPS", "Incorrect pin code please try again.");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Meta> call, @NonNull Throwable t) {
                // A network or parsing failure shows the throwable in a toast and closes the
                // progress indicator.
                Toast.makeText(getContext(), "Error" + t, Toast.LENGTH_SHORT).show();
                activity.progressStop();
            }
        });
    }
}
