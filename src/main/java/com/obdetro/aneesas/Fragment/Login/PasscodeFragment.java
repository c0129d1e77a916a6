/*
 * Sets or resets the numeric passcode for the parent user stored in AppPrefrences. The screen
 * title comes from the "tag" argument, so the fragment must be created with arguments. auth
 * requires at least four characters and a connection, then updatePasscode sends the staff id and
 * the code. A reply with status 200 opens HomeActivity and closes the login activity; any other
 * reply just shows the server's message.
 */
package com.obdetro.aneesas.Fragment.Login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.chaos.view.PinView;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Controller.LoginActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Modal.models.MetaResponse;
import com.obdetro.aneesas.Modal.models.User;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Shared.AppPrefrences;
import com.obdetro.aneesas.Utils.Helper;
import com.obdetro.aneesas.Utils.ServiceManager;
import com.obdetro.aneesas.retrofit.ApiInterface;
import com.obdetro.aneesas.retrofit.AppClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasscodeFragment extends BaseFragment implements View.OnClickListener {
    private View view;
    private LoginActivity activity;
    private PinView pinView;
    private String title;
    Helper helper;
    /**
     * Read from AppPrefrences in onCreateView; the staff id sent by updatePasscode comes from this
     * user.
     */
    User user;
    AppClient appClient;
    AppPrefrences appPrefrences;
    private ServiceManager manager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_passcode, container, false);
        appPrefrences = AppPrefrences.getInstance(getContext());
        // The parent user is read before config and the UI setup, so it reflects what the previous
        // login screen stored.
        user = appPrefrences.getParentUser();
        appClient = AppClient.getInstance(getContext());
        config();
        return view;
    }

    private void config() {
        Bundle bundle = new Bundle();
        // getArguments() must not be null here; the "tag" value becomes the heading shown by
        // initializeUI.
        title = getArguments().getString("tag");
        activity = (LoginActivity) getActivity();
        AppPrefrences.getPrefData(activity);
        manager = new ServiceManager();
        helper = new Helper();
        AppPrefrences.getPrefData(getContext());
        initializeUI();

    }

    private void initializeUI() {
        TextView mTitle = view.findViewById(R.id.title);
        pinView = view.findViewById(R.id.firstPinView);
        // The keyboard Done action on the pin field runs the same auth as the button.
        pinView.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                auth();
                return true;
            }
            return false;
        });
        Button passcodeBtn = view.findViewById(R.id.passcodeBtn);
        passcodeBtn.setOnClickListener(this);
        mTitle.setText(title);
    }

    private void auth() {
        // Fewer than four characters is rejected with a toast: "12" is refused, "1234" goes on to
        // the network check.
        if (pinView.getText().toString().length() < 4) {
            Helper.ShowShortToast(getActivity(), "Please fill all fields.");
        } else {
            if (!Helper.isNetworkAvailable(getActivity())) {
                helper.alert(LoginActivity.getMain(), "OOPS", "No internet connection.");
            } else {
                // The progress indicator is started here and stopped in both updatePasscode
                // callbacks.
                activity.prgressStart();
                updatePasscode();
            }


        }

    }

    @Override
    public boolean onBackPressed() {
        // Back pops this fragment and returns to the previous login screen.
        getFragmentManager().popBackStack();
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.passcodeBtn:
                auth();
                break;
        }
    }

    private void updatePasscode() {
        // The code is read again from the pin field at call time and sent with the parent user's
        // staff id.
        Call<MetaResponse> meta = AppClient.getClient().create(ApiInterface.class).updatePasscode(appClient.getHeaders(), user.getStaffid(), pinView.getText().toString());
        meta.enqueue(new Callback<MetaResponse>() {
            @Override
            public void onResponse(@NonNull Call<MetaResponse> call, @NonNull Response<MetaResponse> response) {
                MetaResponse metaResponse = response.body();
                if (metaResponse != null) {
                    // Only status 200 in the body opens HomeActivity. Other statuses show the
                    // server's message and leave the user on this screen.
                    if (metaResponse.getStatus() == 200) {

                        Toast.makeText(activity, "" + metaResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(LoginActivity.getMain(), HomeActivity.class);
                        startActivity(intent);
                        activity.finish();
                    } else {
                        Toast.makeText(activity, "" + metaResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs for every response, including one with no body. In that case no message is
                // shown and only the progress indicator stops.
                activity.progressStop();
            }

            @Override
            public void onFailure(@NonNull Call<MetaResponse> call, @NonNull Throwable t) {
                activity.progressStop();
                Toast.makeText(activity, "Could not update passcode. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
