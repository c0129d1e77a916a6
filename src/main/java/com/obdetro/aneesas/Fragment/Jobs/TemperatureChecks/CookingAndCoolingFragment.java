/*
 * Lists the cooking and cooling temperature tasks of the first stored cooking and cooling job,
 * optionally narrowed to one dish, and checks each submitted reading against that dish's limits.
 * config first looks for a ThermaLib probe and requests a connection to the first known one. It
 * then loads the tasks and binds the list, and setData builds the adapter with the probe device
 * and clickListener. On submit, clickListener saves the job and colours the cooking and cooling
 * cells red, green or white by the dish range. It also shows an alert for an out-of-range value
 * and syncs when a network is available.
 */
package com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.aneesas.Adapter.CookingAndCoolingRecylerView;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Modal.models.MDDishesListing;
import com.obdetro.aneesas.Modal.models.MDJobs;
import com.obdetro.aneesas.Modal.models.MDTasks;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.SyncData.JobsSyncDownload;
import com.obdetro.aneesas.TemperatureSensor.MainActivity;
import com.obdetro.aneesas.Utils.Helper;

import java.util.ArrayList;
import java.util.List;

import uk.co.etiltd.thermalib.Device;
import uk.co.etiltd.thermalib.ThermaLib;
import uk.co.etiltd.thermalib.ThermaLibException;

public class CookingAndCoolingFragment extends BaseFragment {

    Bundle bundle;
    List<MDTasks> temperatureChecks;
    private HomeActivity activity;
    private RecyclerView listView;
    private String title;
    protected View view;
    EditText searchEditText;
    MDJobs jobs;
    private CookingAndCoolingRecylerView adapter;
    LinearLayout linear;
    String key, key1;
    List<MDJobs> list;
    String operation;
    LinearLayout noDataLinear;
    boolean isUpdated;
    private String dishId;
    private static final String TAG = "CookingAndCooling";
    /**
     * First device known to ThermaLib, or null when none is listed. It is handed to the adapter
     * whether or not it is connected.
     */
    private Device mDevice;



    private ThermaLib mThermaLib;

    private Object mThermaLibCallbackHandle;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_cooking_and_cooling, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        noDataLinear = view.findViewById(R.id.noDataLinear);
        linear = view.findViewById(R.id.linear);
        searchEditText = view.findViewById(R.id.searchEditText);

        config();
        return view;
    }

    private void config() {
        activity = ((HomeActivity) getActivity());

        // The probe is looked up before the tasks are loaded, so mDevice is already set when
        // setData builds the adapter.
        tempProbe();

        key = "cooking";
        // Starts empty so setData can call size() when no job is stored or the dish filter finds
        // nothing.
        temperatureChecks = new ArrayList<>();

        Bundle bundle = this.getArguments();
        title = bundle != null ? bundle.getString("tag", "") : null;
        key1 = bundle != null ? bundle.getString("key", "") : null;
        MDDishesListing mdDishesListing = bundle != null ? bundle.getParcelable("Dish") : null;

        list = AneesaDataBase.getInstance().jobsDao().getCookingAndCooling();

        // Keep only the tasks of the selected dish
        if (key1 != null && key1.equalsIgnoreCase("Cooking & Cooling") && mdDishesListing != null) {
            if (list.size() > 0) {

                List<MDTasks> dishTasks = new ArrayList<>();

                for (MDTasks task : list.get(0).getTasks()) {
                    // Tasks are kept when their dish id equals that of the "Dish" parcelable
                    // argument.
                    if (task.getDishId().equals(mdDishesListing.getDishId())) {
                        dishTasks.add(task);
                    }
                }

                temperatureChecks = dishTasks;

            }

        }

        if (list.size() > 0) {
            noDataLinear.setVisibility(View.GONE);
            linear.setVisibility(View.VISIBLE);

            jobs = list.get(0);
            // This is the complement of the dish filter condition above, so a dish-filtered list
            // is not replaced by all of the job's tasks.
            if (mdDishesListing == null || !"Cooking & Cooling".equalsIgnoreCase(key1))
                temperatureChecks = jobs.getTasks();
        } else {
            noDataLinear.setVisibility(View.VISIBLE);
            linear.setVisibility(View.GONE);
        }


        HomeActivity.setTitle(title);
        initalizeUI();
        setData();
        // Soft input mode is set again after the list is bound; onCreateView already set it once.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private void tempProbe() {
        // ThermaLib.instance is called with the activity, and the device list is read from it
        // again each time below.
        mThermaLib = ThermaLib.instance(getActivity());

        // No probe known yet: open the sensor screen
        if (mThermaLib.getDeviceList().size() < 1) {
            // The sensor screen opens on top of this fragment while config keeps loading tasks
            // without a device.
            Intent intent = new Intent(getContext(), MainActivity.class);
            startActivity(intent);
        }

        if (mThermaLib.getDeviceList() != null && mThermaLib.getDeviceList().size() > 0) {
            mDevice = mThermaLib.getDeviceList().get(0);
            if (!mDevice.isConnected()) {
                try {
                    // A failed connection request is reported to the user. The adapter still gets
                    // the unconnected device.
                    mDevice.requestConnection();
                } catch (ThermaLibException e) {
                    e.printStackTrace();
                    toast("Communication Error");
                }
            }
        }
    }


    private void toast(String s) {
        Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
    }

    private void initalizeUI() {
        listView = view.findViewById(R.id.cookingList);
    }

    private void setData() {
        if (temperatureChecks.size() > 0) {
            noDataLinear.setVisibility(View.GONE);
            linear.setVisibility(View.VISIBLE);

            // clickListener is a field initialised when the fragment is constructed, so it is
            // already set when the adapter receives it here.
            adapter = new CookingAndCoolingRecylerView(activity, temperatureChecks, clickListener, mDevice);
            listView.setAdapter(adapter);

            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // The query is lower-cased here before it reaches the adapter's filter.
                    adapter.filter(s.toString().toLowerCase());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else {
            noDataLinear.setVisibility(View.VISIBLE);
            linear.setVisibility(View.GONE);
        }
    }

    /**
     * Runs when a row is submitted. The task is written back and the job saved before any range
     * check, so an out-of-range reading is still stored and synced.
     */
    CookingAndCoolingRecylerView.CookingClickListener clickListener = (position, task, cookingView, coolingView) -> {

            jobs.setUpdate(true);
            task.setUpdate(true);

            jobs.getTasks().set(jobs.getTasks().indexOf(task), task);
            AneesaDataBase.getInstance().jobsDao().update(jobs);
            // The dish is read from the database by the task's dish id to get its cooking and
            // cooling limits.
            MDDishesListing mdDishesListing = AneesaDataBase.getInstance().dishesDao().getDish(task.getDishId());

            // A value of 0, or one that is not a number (a probe status), counts as "no reading",
            // so an actual 0 °C is never checked against the range.
            float cookingTemp = 0, coolingTemp = 0;
            if (task.getCookingTemp() != null && !task.getCookingTemp().equals("")) {
                // A reading with a unit, such as "74.5 °C", is split at the first space and only
                // "74.5" is parsed. A plain number is parsed whole.
                if (task.getCookingTemp().contains("C")) {
                    cookingTemp = CookingAndCoolingRecylerView.parseTemp(task.getCookingTemp().split(" ")[0]);
                } else {
                    cookingTemp = CookingAndCoolingRecylerView.parseTemp(task.getCookingTemp());
                }
            }
            if (task.getCoolingTemp() != null && !task.getCoolingTemp().equals("")) {
                if (task.getCoolingTemp().contains("C")) {
                    coolingTemp = CookingAndCoolingRecylerView.parseTemp(task.getCoolingTemp().split(" ")[0]);
                } else {
                    coolingTemp = CookingAndCoolingRecylerView.parseTemp(task.getCoolingTemp());
                }

            }
            // The range check needs a non-zero reading and both limits set. For example, with
            // limits "75" and "100", 74.5 is below 75, so the cell turns line_selected and the
            // alert shows. A reading of 80 turns it green, and a missing limit leaves it white.
            if (cookingTemp != 0 && mdDishesListing.getCookingMinTemp() != null && !mdDishesListing.getCookingMinTemp().equals("") && mdDishesListing.getCookingMaxTemp() != null && !mdDishesListing.getCookingMaxTemp().equals("")) {
                if ((cookingTemp < Float.parseFloat(mdDishesListing.getCookingMinTemp())) || (cookingTemp > Float.parseFloat(mdDishesListing.getCookingMaxTemp()))) {
                    cookingView.setBackgroundColor(getResources().getColor(R.color.line_selected));
                    showAlert(Html.fromHtml("The recorded Cooking temperature is outside the defined threshold range: " + "<b>" + "<font color='#E50000'>" + cookingTemp + " \u00b0C" + "</font>" + "</b>" + "<br><br>" + "Acceptable threshold: " + " " + "<b>" + mdDishesListing.getCookingMinTemp() + " \u00b0C" + "</b>" + " " + "to" + " " + "<b>" + mdDishesListing.getCookingMaxTemp() + " \u00b0C" + "</b>"));
                } else {
                    cookingView.setBackgroundColor(getResources().getColor(R.color.green));
                }
            } else {
                cookingView.setBackgroundColor(getResources().getColor(R.color.white));
            }

            // Cooling uses the same rule with the dish's cooling limits, independent of the
            // cooking result. Both alerts can therefore show for one submit.
            if (coolingTemp != 0 && mdDishesListing.getCoolingMinTemp() != null && !mdDishesListing.getCoolingMinTemp().equals("") && mdDishesListing.getCoolingMaxTemp() != null && !mdDishesListing.getCoolingMaxTemp().equals("")) {
                if ((coolingTemp < Float.parseFloat(mdDishesListing.getCoolingMinTemp())) || (coolingTemp > Float.parseFloat(mdDishesListing.getCoolingMaxTemp()))) {
                    coolingView.setBackgroundColor(getResources().getColor(R.color.line_selected));
                    showAlert(Html.fromHtml("The recorded Cooling temperature is outside the defined threshold range: " + "<b>" + "<font color='#E50000'>" + coolingTemp + " \u00b0C" + "</font>" + "</b>" + "<br><br>" + "Acceptable threshold: " + " " + "<b>" + mdDishesListing.getCoolingMinTemp() + " \u00b0C" + "</b>" + " " + "to" + " " + "<b>" + mdDishesListing.getCoolingMaxTemp() + " \u00b0C" + "</b>"));
                } else {
                    coolingView.setBackgroundColor(getResources().getColor(R.color.green));
                }
            } else {
                coolingView.setBackgroundColor(getResources().getColor(R.color.white));
            }

            // syncCookingAndCooling takes no arguments here. When offline, the job stays saved
            // locally with its update flag set.
            if (Helper.isNetworkAvailable(activity)) {
                JobsSyncDownload.getInstance().syncCookingAndCooling();
            }
            toast(task.getDishName() + " log submitted successfully");

    };

    /**
     * Hands back navigation to the activity with this screen's title and returns true.
     */
    @Override
    public boolean onBackPressed() {
        activity.backButtonPressed(title);
        return true;
    }

    public void showAlert(Spanned text) {

        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_dialog_layout);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        // Copies the window's current attributes first so that only width, height and gravity
        // change.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);

        TextView alertTV = dialog.findViewById(R.id.alertTV);
        TextView ok = dialog.findViewById(R.id.ok);
        alertTV.setText(text);
        ok.setOnClickListener(view -> {

            // Cancelling only closes the dialog; nothing else reacts to the OK button.
            dialog.cancel();
        });
        dialog.show();
    }
}
