/*
 * Shows and edits the sync settings and starts a backup. onCreateView inflates the layout and
 * calls config, which sets the title and the preference store and then calls init. init reads the
 * views from the inflated view, restores the saved state and wires the click handlers, so it must
 * run after inflation. The sync mode is stored as the string "1" for auto or "2" for manual. The
 * interval in minutes is also stored as a string, and both live in SharedPreference under keys
 * held by Helper.
 */
package com.obdetro.aneesas.Fragment.SyncOption;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Modal.models.User;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Shared.AppPrefrences;
import com.obdetro.aneesas.SyncData.SyncData;
import com.obdetro.aneesas.Utils.Helper;
import com.obdetro.aneesas.Utils.SharedPreference;

import java.util.Objects;

public class SyncOptions extends BaseFragment {

    public SyncOptions() {
        // Required empty public constructor
    }

    /**
     * Root of the inflated layout; init and its view lookups depend on it being set first.
     */
    View view;
    RadioButton autoSwitch, manualSwitch;
    LinearLayout autoSync;
    TextView syncInterval;
    LinearLayout layoutBackUp;
    SharedPreference sharedPreference;

    /**
     * Cast from getActivity, so hosting this fragment in any other activity throws
     * ClassCastException in config.
     */
    private HomeActivity activity;
    private String title;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sync_options, container, false);

        config();

        return view;
    }

    private void config() {
        activity = (HomeActivity) getActivity();
        getArguments();
        title = "Sync Options";
        // The same title string is later passed to the activity on back press.
        HomeActivity.setTitle(title);
        sharedPreference = SharedPreference.getInstance(getContext());
        init();
    }

    void init() {
        autoSync = (LinearLayout) view.findViewById(R.id.autoSync);
        autoSwitch = (RadioButton) view.findViewById(R.id.autoSwitch);
        manualSwitch = (RadioButton) view.findViewById(R.id.manualSwitch);
        layoutBackUp = (LinearLayout) view.findViewById(R.id.layoutBackUp);
        syncInterval = (TextView) view.findViewById(R.id.syncInterval);

        // If the stored mode is null or empty, neither branch runs and both radio buttons keep
        // their layout defaults.
        String syncOptionData = sharedPreference.getString(Helper.getInstance().syncOption);

        if (syncOptionData != null && !syncOptionData.isEmpty()) {
            // Mode "1" means auto, and the interval label is shown only in this case.
            if (syncOptionData.equalsIgnoreCase("1")) {
                autoSwitch.setChecked(true);
                manualSwitch.setChecked(false);
                String intervalData = sharedPreference.getString(Helper.getInstance().syncOptionInterval);
                if (intervalData != null && !intervalData.isEmpty()) {
                    syncInterval.setText("Sync data after every " + intervalData + " minutes");
                } else {
                    // A missing interval is written back as "10", so the dialog and later reads
                    // find the same default.
                    sharedPreference.putString(Helper.getInstance().syncOptionInterval, "10");
                    syncInterval.setText("Sync data after every 10 minutes");
                }


            } else if (syncOptionData.equalsIgnoreCase("2")) {
                manualSwitch.setChecked(true);
                autoSwitch.setChecked(false);
            }
        }

        // Each handler sets both buttons so only one shows as checked, and it saves the mode at
        // once without any confirm step. The log line reads the value back from the store.
        autoSwitch.setOnClickListener(view -> {
            manualSwitch.setChecked(false);
            autoSwitch.setChecked(true);
            sharedPreference.putString(Helper.getInstance().syncOption, "1");
            Log.e("-------", "-------- sync option : " + sharedPreference.getString(Helper.getInstance().syncOption));
        });

        manualSwitch.setOnClickListener(view -> {
            manualSwitch.setChecked(true);
            autoSwitch.setChecked(false);
            sharedPreference.putString(Helper.getInstance().syncOption, "2");
            Log.e("-------", "-------- sync option : " + sharedPreference.getString(Helper.getInstance().syncOption));
        });

        // Backup runs only with a network. The file name joins first name, staff id and site id
        // with underscores, e.g. "Ann_12_3". Any exception, including a null parent user, is
        // printed and reported with a toast.
        layoutBackUp.setOnClickListener(v -> {
            if (Helper.isNetworkAvailable(activity)) {
                try {
                    User parent = AppPrefrences.getInstance(activity).getParentUser();
                    String fileName;
                    fileName = parent.getFirstname() + "_" + parent.getStaffid() + "_" + parent.getSiteid();

                    SyncData.getInstance().backUpToS3(activity, fileName);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Backup failed, please try again!", Toast.LENGTH_SHORT).show();
                }
            } else
                Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show();
        });

        // The interval dialog opens whatever mode is selected, so an interval can be edited while
        // manual is checked.
        autoSync.setOnClickListener(v -> {
            showDialog();
        });

    }

    /**
     * Hands the back press to the activity together with this screen's title and always returns
     * true.
     */
    @Override
    public boolean onBackPressed() {
        activity.backButtonPressed(title);
        return true;
    }

    /**
     * Prefills the field with the stored interval, or "10" if there is none; the dialog closes
     * only after a valid save.
     */
    void showDialog() {
        final Dialog dialog = new Dialog(activity, R.style.AlertDialogTheme);
        dialog.setContentView(R.layout.dialog_time_interval);
        final EditText etTimeInterval = (EditText) dialog.findViewById(R.id.etTimeInterval);
        final Button button = (Button) dialog.findViewById(R.id.btnSubmit);

        String intervalData = sharedPreference.getString(Helper.getInstance().syncOptionInterval);

        if (intervalData != null && !intervalData.isEmpty()) {
            etTimeInterval.setText(intervalData);
        } else {
            etTimeInterval.setText("10");
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty text, then text that does not parse as an int (e.g.
                // "abc", or "99999999999", which overflows), then the minimum. "5" or "-3" parse
                // but fail the >9 test and show the min-limit error, while "15" passes.
                if (etTimeInterval.getText().toString().isEmpty()) {
                    etTimeInterval.setError("Please enter Time*");
                } else if (!isValidInt(etTimeInterval.getText().toString())) {
                    etTimeInterval.setError("Please enter a valid time");
                } else if (Integer.parseInt(etTimeInterval.getText().toString()) > 9) {
                    syncInterval.setText("Sync data after every " + etTimeInterval.getText().toString() + " minutes");
                    // The raw text is stored, not the parsed number, so "015" is saved and shown
                    // as "015" even though it parses as 15.
                    sharedPreference.putString(Helper.getInstance().syncOptionInterval, "" + etTimeInterval.getText().toString());
                    dialog.dismiss();
                } else {
                    etTimeInterval.setError("Min time limit is 10 minutes");
                }
            }
        });

        // After showing, the window is set to full width and content height; a tap outside cancels
        // without saving.
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Uses Integer.parseInt as the test, so signs are accepted and values outside the int range
     * are rejected.
     */
    private boolean isValidInt(String text) {
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
