/*
 * Records one temperature check for a job. The job is loaded by the dish id and type passed in the
 * arguments, a ThermaLib probe fills the reading fields, and the user picks a dish-out time; on
 * submit a new task is appended to the job and the job is updated in the local database. With a
 * network, the unsynced jobs of the same category go to the sync singleton. The reading is then
 * checked against the dish's re-heating or hot-holding range, and an alert is shown before going
 * back if it falls outside. config (from onCreateView) must run before onViewCreated and onResume
 * register the ThermaLib callbacks, because it sets mThermaLib and the views; onPause deregisters
 * them.
 */
package com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import uk.co.etiltd.thermalib.Device;
import uk.co.etiltd.thermalib.Sensor;
import uk.co.etiltd.thermalib.ThermaLib;
import uk.co.etiltd.thermalib.ThermaLibException;

/**
 * Also serves as the click listener for the submit button and the dish-out time field, both wired
 * in initializeUI.
 */
public class AddTempFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Passed as the name when both callback sets are registered with ThermaLib.
     */
    private static final String TAG = "TempCatDetailView";
    private EditText comment;
    private TextView dishName;
    private View view;
    EditText deviceTemp;
    private MDJobs dish;
    HomeActivity activity;
    String title;
    private EditText dishOutEditText;
    private EditText fieldOneInput;
   EditText fieldTwoInput ;
    Helper helper;
    private String jobType;
    private String jobId;


   /**
    * Gate read by setReadingField: no reading is written to a field unless this is true, and
    * onViewCreated sets it.
    */
   private boolean isTemp;
    private ThermaLib mThermaLib;
    /**
     * Each registerCallbacks call overwrites this, so only the handle of the second registration
     * is kept; deregistration in onPause passes the callback objects instead.
     */
    private Object mThermaLibCallbackHandle;

    /**
     * The probe whose readings are shown: the first entry of the device list, or whichever device
     * a callback reports; null until one of these happens.
     */
    @Nullable
    private Device mDevice;

    /**
     * Full callback implementation in which only device-ready and notification events do anything;
     * the rest are empty.
     */
    ThermaLib.ClientCallbacks mThermalibCallback = new ThermaLib.ClientCallbacks() {
        @Override
        public void onDeviceReady(@NonNull Device device, long l) {
            toast("new");
        }

        @Override
        public void onNewDevice(@NonNull Device device, long l) {

        }

        @Override
        public void onDeviceUpdated(@NonNull Device device, long l) {
        }

        @Override
        public void onDeviceDeleted(@NonNull String s, int i) {

        }

        @Override
        public void onMessage(@NonNull Device device, @NonNull String s, long l) {

        }

        /** Type 1 puts the probe reading into the temperature field; other types are reported as toasts. */
        @Override
        public void onDeviceNotificationReceived(@NonNull Device device, int i, @Nullable byte[] bytes, long l) {
            // Once a device is held, notifications from other devices are ignored; with none held
            // yet, the first device that notifies is adopted.
            if (mDevice != null && device != mDevice) return;
            mDevice = device;
            switch (i) {
                case 3:
                    toast("Device Rejected Setting");


                    break;
                case 2:
                    toast("Device Shutdown");
                    break;

                case 1:
                    // A reading notification writes sensor 0 into fieldTwoInput, which is the
                    // value checkTempData validates and saveData stores.
                    setReadingField(fieldTwoInput, 0);
                    break;
                case 4:
                    toast("Invalid Command");
                    break;
                case 5:
                    toast("Communication Error");
                    break;

                default:
                    toast("Unknown Notification Type");
            }
        }

        @Override
        public void onBatteryLevelReceived(@NonNull Device device, int i, long l) {

        }

        @Override
        public void onDeviceConnectionStateChanged(@NonNull Device device, @NonNull Device.ConnectionState connectionState, long l) {

        }

        @Override
        public void onScanComplete(int i, int i1) {

        }

        @Override
        public void onRssiUpdated(@NonNull Device device, int i) {

        }

        @Override
        public void onRefreshComplete(@NonNull Device device, long l) {

        }

        @Override
        public void onUnexpectedDeviceDisconnection(@NonNull Device device, long l) {

        }
    };


    /**
     * Extends the base class so only the overridden events are handled; each connection-state
     * change or update replaces mDevice unconditionally and refreshes deviceTemp from sensor 0.
     */
    ThermaLib.ClientCallbacks mThermalibCallbacks = new ThermaLib.ClientCallbacksBase() {
        @Override
        public void onDeviceConnectionStateChanged(@NonNull Device device, @NonNull Device.ConnectionState state, long timestampMillisUTC) {
            mDevice = device;

            setTemp();
        }

        @Override
        public void onDeviceUpdated(@NonNull Device device, long timestampMillisUTC) {
            mDevice = device;

            setTemp();
        }

        @Override
        public void onNewDevice(@NonNull Device device, long timestampMillisUTC) {

        }

        @SuppressLint("DefaultLocale")
        @Override
        public void onScanComplete(int status, int numDevices) {

        }
    };




    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_temp, container, false);
        // Runs inside onCreateView, so mThermaLib and every view field exist before onViewCreated
        // registers the callbacks.
        config();
        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isTemp = true;
        // The two sets are registered here and again in onResume, which follows this on first
        // display.
        mThermaLibCallbackHandle = mThermaLib.registerCallbacks(mThermalibCallback, TAG);
        mThermaLibCallbackHandle = mThermaLib.registerCallbacks(mThermalibCallbacks, TAG);
        // Cleared so a new reading has to arrive from the probe before submit passes validation.
        fieldTwoInput.setText("");
        // Only the first known device is used; with none listed, the screen waits for callbacks to
        // supply one.
        if (mThermaLib.getDeviceList() != null && mThermaLib.getDeviceList().size() > 0) {
            mDevice = mThermaLib.getDeviceList().get(0);
            if (!mDevice.isConnected()) {

                try {
                    // A failed connection request is reported to the user instead of waiting
                    // for callbacks that may never come.
                    mDevice.requestConnection();
                } catch (ThermaLibException e) {
                    e.printStackTrace();
                    // Returns early, so "Reading ..." is shown only when the device was already
                    // connected or the connection request did not throw.
                    toast("Communication Error");
                    return;
                }

            }
            if (mDevice != null) {
                toast("Reading ...");
            }
              }

    }
    private void toast(String str) {
        Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();

    }



    /**
     * Picks the text for one sensor: an index at or beyond the sensor count gives "Device is
     * off.", a disabled sensor "Disabled", a faulty one "Fault", otherwise the raw reading
     * converted by inCurrentUnits and formatted by Helper. For example, a device reporting one
     * sensor with index 0 shows the reading, while index 1 shows "Device is off.". mDevice must be
     * non-null when this is called.
     */
    void setReadingField(TextView display, int sensorIndex) {
        String valueText;

        if (sensorIndex >= mDevice.getSensors().size()) {
            valueText = "Device is off.";
        } else {
            Sensor s = mDevice.getSensor(sensorIndex);

            if (!s.isEnabled())
                valueText = "Disabled";
            else if (s.isFault())
                valueText = "Fault";
            else {

                double unscaledValue = s.getReading();
                double scaledValue = s.getDevice().inCurrentUnits(unscaledValue);
                valueText = Helper.formatReadingValue(scaledValue);
            }
        }

        if (isTemp)
            display.setText(valueText);

    }

    /**
     * Target of connection and update callbacks; fills the non-focusable deviceTemp field.
     */
    private void setTemp() {

        setReadingField(deviceTemp, 0);
    }

    /**
     * Requires an arguments bundle with "formData" (dish id) and "Type"; the job is found by both.
     * initializeUI must precede setData because setData writes into the views it looks up.
     */
    private void config() {
        helper = new Helper();
        activity = (HomeActivity) getActivity();
        Bundle data = getArguments();

        // Objects.requireNonNull throws NullPointerException if the fragment was created without
        // arguments.
        String dishId = Objects.requireNonNull(data).getString("formData");
        type = Objects.requireNonNull(data).getString("Type");
        dish = AneesaDataBase.getInstance().jobsDao().findByDishId(dishId,type);
        mThermaLib = ThermaLib.instance(getActivity());

        // With no known probe, the sensor screen is started, but this fragment still finishes its
        // own setup.
        if ((mThermaLib.getDeviceList().size() < 1))
            startActivity(new Intent(getContext(), MainActivity.class));

        initializeUI();

        setData();
    }
    private void setData() {
        if (dish != null)
            dishName.setText(dish.getJobTitle());
        else
            dishName.setText("");
        // Pre-fills the dish-out field with Helper's current time so checkTempData passes unless
        // the user clears it.
        String timeStamp = Helper.getTime(0, 0);
        dishOutEditText.setText(timeStamp);
    }

    private void initializeUI() {
        fieldTwoInput = (EditText) view.findViewById(R.id.input_field_two);
        deviceTemp = (EditText) view.findViewById(R.id.deviceTemp);
        dishName = (TextView) view.findViewById(R.id.dish_name);
        dishOutEditText = (EditText) view.findViewById(R.id.dishOut);
        comment =   view.findViewById(R.id.detail_comment);
        fieldOneInput = view.findViewById(R.id.input_field_one);

        Button submitButton = (Button) view.findViewById(R.id.detail_submit);
        submitButton.setOnClickListener(this);
        dishOutEditText.setOnClickListener(this);
        // Not focusable, so the user cannot move keyboard focus into it; it is filled by the probe
        // callbacks.
        deviceTemp.setFocusable(false);
    }

    @Override
    public boolean onBackPressed() {
       // Shows a confirmation dialog instead of leaving at once, and returns true to mark the back
       // press handled.
       Helper.getInstance().confirmDialog(activity,"Add Dish Temperature");
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-register as ThermaLib callback when ui visible to devices and disconnection states changed.
        mThermaLibCallbackHandle = mThermaLib.registerCallbacks(mThermalibCallback, TAG);
        mThermaLibCallbackHandle = mThermaLib.registerCallbacks(mThermalibCallbacks, TAG);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Deregister ThermaLib callback when ui not visible to devices and disconnection states changed.
        mThermaLib.deregisterCallbacks(mThermalibCallback);
        mThermaLib.deregisterCallbacks(mThermalibCallbacks);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Saving needs both valid input and a job found in config; if no job was found the tap
            // does nothing.
            case R.id.detail_submit :
               boolean isComplete = checkTempData();
                if (isComplete && dish !=null)
                    saveData();
                break;
            case R.id.dishOut :
                alert(dishOutEditText);
                break;
        }
    }
    /**
     * Builds a task from batch number, temperature, dish-out time and comment, flags it and its
     * job as updated, gives it a new global id, and stores the whole job with the task appended.
     */
    void saveData() {
        String batchNo = fieldOneInput.getText().toString();
        String temp = fieldTwoInput.getText().toString();
        String dishOut = dishOutEditText.getText().toString();
        String comment = this.comment.getText().toString();
        MDTasks mdTasks = new MDTasks();
        mdTasks.setBatchNo(batchNo);
        mdTasks.setTemp(temp);
        mdTasks.setTime(dishOut);
        mdTasks.setComment(comment);
        mdTasks.setUpdate(true);
        mdTasks.setGlobalId(Helper.generateGlobalId());
        dish.setUpdate(true);
        dish.getTasks().add(mdTasks);
        AneesaDataBase.getInstance().jobsDao().update(dish);
        Toast.makeText(activity, "Temperature Capture successfully", Toast.LENGTH_SHORT).show();
        // Sync runs only with a network, and only for the four type strings below; any other type
        // is saved locally only.
        boolean networkAvailable = Helper.isNetworkAvailable(activity);
        if (networkAvailable) {
            if (type.equalsIgnoreCase("Hot-Holding Main Course")) {
                List<MDJobs> mainCourseUnSync = AneesaDataBase.getInstance().jobsDao().getHotHoldingMainCourseUnSync();
                JobsSyncDownload.getInstance().syncTemperatures(mainCourseUnSync);
            } else if (type.equalsIgnoreCase("Hot-Holding Starters")) {

                List<MDJobs> startersUnSync = AneesaDataBase.getInstance().jobsDao().getHotHoldingStartersUnSync();
                JobsSyncDownload.getInstance().syncTemperatures(startersUnSync);


            } else if (type.equalsIgnoreCase("Hot-Holding Desserts")) {

                List<MDJobs> dessertsUnSync = AneesaDataBase.getInstance().jobsDao().getHotHoldingDessertsUnSync();
                JobsSyncDownload.getInstance().syncTemperatures(dessertsUnSync);

            } else if (type.equalsIgnoreCase("Re-Heating Temperature")) {
                List<MDJobs> reHeatingUnSync = AneesaDataBase.getInstance().jobsDao().getReHeatingUnSync();
                JobsSyncDownload.getInstance().syncTemperatures(reHeatingUnSync);
            }
        }
        // Threshold limits come from the dish listing with this job's dish id; without a listing,
        // the screen goes straight back.
        MDDishesListing dishObj = AneesaDataBase.getInstance().dishesDao().getDish(dish.getDishId());

        if (dishObj !=null) {
            if(type.equalsIgnoreCase("Re-Heating Temperature")) {
                // The range check runs only when the reading and both limits are non-empty. For
                // example, limits "60" and "75" with reading "58.5" give 58.5 < 60, so the alert
                // shows; reading "70" goes back directly.
                if (temp !=null && !temp.equals("") && dishObj.getReHeatingMinTemp() !=null && !dishObj.getReHeatingMinTemp().equals("") && dishObj.getReHeatingMaxTemp() !=null && !dishObj.getReHeatingMaxTemp().equals("")) {
                    Float tempValue = Float.parseFloat(temp);

                    if (tempValue < Float.parseFloat(dishObj.getReHeatingMinTemp()) || tempValue > Float.parseFloat(dishObj.getReHeatingMaxTemp())) {
                        String data = "The recorded Re-Heating temperature is outside the defined threshold range: <b><font color='#E50000'>" + tempValue + " °C</font></b><br><br>Acceptable threshold:  <b>" + dishObj.getReHeatingMinTemp() + " °C</b> to <b>" + dishObj.getReHeatingMaxTemp() + " °C</b>";
                        Spanned htmlAsSpanned = Html.fromHtml(data);

                        // Navigation back happens when the alert's OK is tapped, not here.
                        showAlert(htmlAsSpanned);
                    }
                    else
                        activity.backButtonPressed("Add Dish Temperature");

                } else
                    activity.backButtonPressed("Add Dish Temperature");

            }
            else {
                // Every type other than re-heating uses the hot-holding limits.
                if (temp !=null && !temp.equals("") && dishObj.getHotHoldingMinTemp() !=null && !dishObj.getHotHoldingMinTemp().equals("") && dishObj.getHotHoldingMaxTemp() !=null && !dishObj.getHotHoldingMaxTemp().equals("")) {
                    Float tempValue = Float.parseFloat(temp);

                    if (tempValue < Float.parseFloat(dishObj.getHotHoldingMinTemp()) || tempValue > Float.parseFloat(dishObj.getHotHoldingMaxTemp())) {
                        String data = "The recorded Hot-Holding temperature is outside the defined threshold range: <b><font color='#E50000'>" + tempValue + " °C</font></b><br><br>Acceptable threshold:  <b>" + dishObj.getHotHoldingMinTemp() + " °C</b> to <b>" + dishObj.getHotHoldingMaxTemp() + " °C</b>";
                        Spanned htmlAsSpanned = Html.fromHtml(data);

                        showAlert(htmlAsSpanned);
                    }
                    else
                        activity.backButtonPressed("Add Dish Temperature");

                } else
                    activity.backButtonPressed("Add Dish Temperature");

            }
        }else {
            activity.backButtonPressed("Add Dish Temperature");
        }

    }

    /**
     * The "Type" argument; it selects the job lookup, the sync query and which threshold pair is
     * checked.
     */
    private String type;

    /**
     * Both fields are checked before returning, so both errors can show at once. An empty reading
     * gets the probe message; a value such as "abc" that Float.parseFloat rejects gets the numeric
     * message.
     */
    private boolean checkTempData() {
        boolean isComplete = true;
        String dish_out = this.dishOutEditText.getText().toString();
        String temp = this.fieldTwoInput.getText().toString();
        if (dish_out.isEmpty()) {
            this.dishOutEditText.setError("Please select a dishout time.");
            isComplete = false;
        }
        if (temp.isEmpty()) {
            this.fieldTwoInput.setError("Please select temperature by clicking temperature probe button.");
            isComplete = false;
        } else if (!isNumber(temp)) {
            this.fieldTwoInput.setError("Please enter a numeric temperature.");
            isComplete = false;
        }
        return isComplete;
    }

    private static boolean isNumber(String text) {
        try {
            Float.parseFloat(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }



    /**
     * A single-element array lets the time listener set a flag that the close button can read. If
     * the picker was never changed, closing writes Helper's current time; otherwise the field
     * keeps the picked time.
     */
    private void alert(EditText timeField) {
        final int[] value = {0};
        AlertDialog.Builder customDialog = new AlertDialog.Builder(getActivity());
        LayoutInflater customLayout = LayoutInflater.from(getActivity());
        View dialogView = customLayout.inflate(R.layout.time_dialoge, null);
        Button btnClose = dialogView.findViewById(R.id.btn);

        // We set our inflated view to be the layout of our dialog
        customDialog.setView(dialogView);
        TimePicker simpleTimePicker = (TimePicker) dialogView.findViewById(R.id.tp);
        simpleTimePicker.setIs24HourView(true); // used to display 24-hour mode
        simpleTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int hour, int min) {
                String minuteText;
                // Only minutes are zero-padded: 9:05 becomes "9:05" and 14:30 stays "14:30".
                if (min < 10) {
                    minuteText = "0" + min;
                } else {
                    minuteText = String.valueOf(min);
                }
                value[0] = 1;
                String timeStamp = hour + ":" + minuteText;
                timeField.setText(timeStamp);
            }

        });
        final AlertDialog dialog = customDialog.create();
        // We call create and then show on the dialog object.
        // This returns the dialog to a variable where we can manipulate it.

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (value[0] != 1) {
                    String timeStamp = Helper.getTime(0, 0);
                    timeField.setText(timeStamp);
                }
                dialog.dismiss();
            }

        });
        dialog.show();
        // Finally, we show our newly created dialog.

    }

    /**
     * Builds today's date as year-month-day with a 1-based, zero-padded month and day (month index
     * 2 becomes "03"). It also reads whether the batch field is empty and formats the current time
     * with the default time format.
     */
    public void updateTempLog() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String date = day < 10 ? "0" + day : String.valueOf(day);
        String selectedDate = year + "-" + (month < 10 ? ("0" + month) : month) + "-" + date;
        boolean batchNoValue = this.fieldOneInput.getText().toString().isEmpty();
        DateFormat dateFormat = DateFormat.getTimeInstance();
        Date dt = new Date();
        String currentTime = dateFormat.format(dt);
    }
    /**
     * Full-width, centred, untitled dialog showing the HTML message; OK cancels it and navigates
     * back.
     */
    public void showAlert(Spanned value) {
        //custom dialog
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_dialog_layout);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copying the window's current attributes first means only width, height and gravity are
        // changed.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        TextView messageView = (TextView) dialog.findViewById(R.id.alertTV);
        TextView tvOk = (TextView) dialog.findViewById(R.id.ok);
        messageView.setText(value);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                activity.backButtonPressed("Add Dish Temperature");

            }
        });
        dialog.show();

        // Display the custom alert dialog on interface
    }

}
