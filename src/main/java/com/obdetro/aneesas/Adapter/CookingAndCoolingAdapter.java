/*
 * Backs a list of cooking-and-cooling check rows, one per MDTasks entry, and lets staff fill in
 * four times and two temperatures per dish. getView binds each row: it copies the task's values
 * into per-position string arrays and the row's fields, and writes default times back into the
 * task when one is missing. Time fields open a 24-hour TimePicker dialog that writes into the task
 * and the field together. Touching a temperature field starts a Handler loop that copies a
 * ThermaLib probe reading into the field every delay ms until the handler is cleared. Submit
 * passes the edited task to the CookingClickListener given at construction.
 */
package com.obdetro.aneesas.Adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.obdetro.aneesas.Modal.models.MDTasks;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Utils.Helper;

import java.util.List;

import uk.co.etiltd.thermalib.Device;
import uk.co.etiltd.thermalib.Sensor;
import uk.co.etiltd.thermalib.ThermaLib;

public class CookingAndCoolingAdapter extends BaseAdapter {
    /**
     * The list is held by reference, not copied: bindings, text watchers, dialogs and submit all
     * write straight into these MDTasks objects, so the caller sees every edit.
     */
    List<MDTasks> temperatureChecks;
    Context cookingCoolingCheckContext;
    private Device mDevice;
    /**
     * Per-position display strings indexed by list position. They are reallocated at the list's
     * size each time getView inflates a new row or the list has outgrown them.
     */
    String[] cookStart,cookEnd,tempOne,coolStart,coolEnd,tempTwo;
    private CookingClickListener clickListener;
    /**
     * A Handler created with no arguments is bound to the looper of the thread that builds the
     * adapter. Its queue holds the single temperature polling loop, and every stop is done by
     * clearing the whole queue.
     */
    Handler handler = new Handler();
    private ThermaLib mThermaLib;
    MDTasks temp;
    private Object mThermaLibCallbackHandle;
    /**
     * Polling interval in milliseconds, used both for the first post and for each repost of the
     * reading loop.
     */
    int delay = 100;
    int index;
    /**
     * Holds the most recently run polling runnable so it can repost itself. One field serves both
     * temperature fields.
     */
    Runnable runnable;
    /**
     * Registered with ThermaLib in the constructor. Of its callbacks, only device notifications
     * have a body; it uses them to stop temperature polling.
     */
    ThermaLib.ClientCallbacks mThermalibCallback = new ThermaLib.ClientCallbacks() {
        @Override
        public void onScanComplete(int status, int numDevices) {

        }

        @Override
        public void onNewDevice(Device device, long timestamp) {

        }

        @Override
        public void onDeviceUpdated(Device device, long timestamp) {

        }

        @Override
        public void onDeviceDeleted(String deviceAddress, int status) {

        }

        // Clearing the handler with a null token removes every pending runnable and message, which
        // ends the polling loop started by a temperature touch.
        @Override
        public void onDeviceNotificationReceived(Device device, int notificationType, byte[] payload, long timestamp) {
            mDevice = device;
            if (device == mDevice) {
                // Stop the periodic reading on device notifications
                switch (notificationType) {
                    // Notification types 1 and 2 both stop polling, and any other type leaves it
                    // running.
                    case 1:
                        handler.removeCallbacksAndMessages(null);
                        break;

                    case 2:
                        handler.removeCallbacksAndMessages(null);
                        break;

                    default:
                        break;
                }
            }
        }

        @Override
        public void onMessage(Device device, String message, long timestamp) {

        }

        @Override
        public void onDeviceConnectionStateChanged(Device device, Device.ConnectionState newState, long timestamp) {

        }

        @Override
        public void onRssiUpdated(Device device, int rssi) {

        }

        @Override
        public void onBatteryLevelReceived(Device device, int batteryLevelPercent, long timestamp) {

        }

        @Override
        public void onRefreshComplete(Device device, long timestamp) {

        }

        @Override
        public void onDeviceReady(Device device, long timestamp) {

        }

        @Override
        public void onUnexpectedDeviceDisconnection(Device device, long timestamp) {

        }
    };
    /**
     * Second registered callback set. It extends ClientCallbacksBase and overrides only the
     * callbacks needed to keep mDevice pointing at the latest device that reported an update or a
     * connection change.
     */
    ThermaLib.ClientCallbacks mThermalibCallbacks = new ThermaLib.ClientCallbacksBase() {
        @SuppressLint("DefaultLocale")
        @Override
        public void onScanComplete(int status, int numDevices) {

        }

        @Override
        public void onNewDevice(Device device, long timestamp) {

        }
        @Override
        public void onDeviceUpdated(Device device, long timestamp) {
            mDevice = device;
        }

        @Override
        public void onDeviceConnectionStateChanged(Device device, Device.ConnectionState newState, long timestamp) {
            mDevice = device;
        }
    };

    /**
     * The device argument is only a starting value: when ThermaLib already knows a device, the
     * first entry of its device list replaces it. Both callback objects are registered here, and
     * each registration result is stored in the same handle field.
     */
    public CookingAndCoolingAdapter(Context cookingCoolingCheckContext, List<MDTasks> temperatureChecks, CookingClickListener clickListener, Device mDevice) {
        this.cookingCoolingCheckContext = cookingCoolingCheckContext;
        this.temperatureChecks = temperatureChecks;
        this.clickListener = clickListener;
        this.mDevice = mDevice;

        mThermaLib = ThermaLib.instance(cookingCoolingCheckContext);
        mThermaLibCallbackHandle = mThermaLib.registerCallbacks(mThermalibCallback, TAG);
        mThermaLibCallbackHandle = mThermaLib.registerCallbacks(mThermalibCallbacks, TAG);

        // getDeviceList is called up to three times. Index 0 is read only after the size check, so
        // an empty list keeps the passed device.
        if (mThermaLib.getDeviceList() != null && mThermaLib.getDeviceList().size() > 0)
            this.mDevice = mThermaLib.getDeviceList().get(0);
    }

    /**
     * As a static constant, TAG is already set when the constructor passes it to
     * registerCallbacks, even though it is declared below the constructor.
     */
    private static final String TAG = "CookingAndCoolingAdapter";

    @Override
    public int getCount() {
        return temperatureChecks.size();
    }

    @Override
    public Object getItem(int position) {
        return temperatureChecks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id refers to whatever task sits at that position now.
        return position;

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        try {
            CookingCoolingItemsAdapterViewHolder cookingCoolingItemsAdapterViewHolder;
            // The arrays are rebuilt at the list's current size whenever a row is inflated or the
            // list has grown. Strings held for other positions are dropped, and each position's
            // entry is filled in again from its task when that row is next bound.
            if (view == null || cookStart.length < temperatureChecks.size()) {
                cookStart = new String[temperatureChecks.size()];
                cookEnd = new String[temperatureChecks.size()];
                tempOne = new String[temperatureChecks.size()];

                coolStart = new String[temperatureChecks.size()];
                coolEnd = new String[temperatureChecks.size()];
                tempTwo = new String[temperatureChecks.size()];
            }
            // A new row is inflated only when the list view has no recycled row to offer.
            // Otherwise the holder stored in the view's tag is reused, so its views already exist.
            if (view == null) {
                cookingCoolingItemsAdapterViewHolder = new CookingCoolingItemsAdapterViewHolder();
                LayoutInflater layoutInflater = LayoutInflater.from(cookingCoolingCheckContext);
                view = layoutInflater.inflate(R.layout.cooking_cooling_item, parent, false);

                cookingCoolingItemsAdapterViewHolder.dishName = (TextView) view.findViewById(R.id.dish_name);
                cookingCoolingItemsAdapterViewHolder.clickListener = clickListener;
                cookingCoolingItemsAdapterViewHolder.submit = (Button) view.findViewById(R.id.submit);

                cookingCoolingItemsAdapterViewHolder.cookingStart = (EditText) view.findViewById(R.id.cooking_start);
                cookingCoolingItemsAdapterViewHolder.cookingEnd = (EditText) view.findViewById(R.id.cooking_end);

                cookingCoolingItemsAdapterViewHolder.cookingTemp = (EditText) view.findViewById(R.id.cooking_temp);

                cookingCoolingItemsAdapterViewHolder.coolingStart = (EditText) view.findViewById(R.id.cooling_start);
                cookingCoolingItemsAdapterViewHolder.coolingEnd = (EditText) view.findViewById(R.id.cooling_end);

                cookingCoolingItemsAdapterViewHolder.coolingTemp = (EditText) view.findViewById(R.id.cooling_temp);
                view.setTag(cookingCoolingItemsAdapterViewHolder);
            } else {
                cookingCoolingItemsAdapterViewHolder = (CookingCoolingItemsAdapterViewHolder) view.getTag();
            }
            // temp is a field shared by all rows and is overwritten on every bind. The dialog
            // click listeners below look up their own row's task by position when they fire.
            temp = temperatureChecks.get(position);

            cookStart[position] = temp.getCookingStart();
            cookEnd[position] = temp.getCookingEnd();
            // A temperature without a "C" gets " C" appended for display. For example, "72"
            // becomes "72 C", "72 C" stays as it is, and null or empty is copied unchanged.
            if (temp.getCookingTemp() != null && !temp.getCookingTemp().isEmpty()) {
                if (temp.getCookingTemp().contains("C")) {
                    tempOne[position] = temp.getCookingTemp();
                } else {
                    tempOne[position] = temp.getCookingTemp() + " C";
                }

            } else {
                tempOne[position] = temp.getCookingTemp();
            }

            coolStart[position] = temp.getCoolingStart();
            coolEnd[position] = temp.getCoolingEnd();
            if (temp.getCoolingTemp() != null && !temp.getCoolingTemp().isEmpty()) {
                if (temp.getCoolingTemp().contains("C")) {
                    tempTwo[position] = temp.getCoolingTemp();
                } else {
                    tempTwo[position] = temp.getCoolingTemp() + " C";
                }
            } else {
                tempTwo[position] = temp.getCoolingTemp();
            }


            cookingCoolingItemsAdapterViewHolder.coolingTemp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                    // The && binds tighter than ||, so the keyboard hides either on a non-null
                    // Enter key event or on the IME Done action. Returning false leaves the
                    // editor's default handling in place.
                    if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                        Helper.hideKeyboard(cookingCoolingCheckContext, cookingCoolingItemsAdapterViewHolder.coolingTemp);
                    }
                    return false;
                }
            });

            cookingCoolingItemsAdapterViewHolder.dishName.setText(temp.getDishName());
            // ref is updated before the setText calls below. Text watchers added in earlier binds
            // of this recycled row read ref, so they write the new text into this position's task,
            // not into the row's previous task.
            cookingCoolingItemsAdapterViewHolder.ref = position;
            // An empty or null time is replaced with a Helper.getTime default and stored in the
            // task. Binding therefore changes the model: the offsets (0:00, 2:00, 3:00 and 3:30)
            // are the same gaps alertTime derives from a picked start.
            if (temp.getCookingStart() != null && !temp.getCookingStart().isEmpty()) {
                cookingCoolingItemsAdapterViewHolder.cookingStart.setText(cookStart[position]);
            } else {
                String time = Helper.getTime(0, 0);
                cookingCoolingItemsAdapterViewHolder.cookingStart.setText(time);
                temp.setCookingStart(time);
            }

            if (temp.getCookingEnd() != null && !temp.getCookingEnd().isEmpty()) {
                cookingCoolingItemsAdapterViewHolder.cookingEnd.setText(cookEnd[position]);
            } else {
                String time1 = Helper.getTime(2, 0);
                cookingCoolingItemsAdapterViewHolder.cookingEnd.setText(Helper.getTime(2, 0));
                temp.setCookingEnd(time1);
            }
            cookingCoolingItemsAdapterViewHolder.cookingTemp.setText(tempOne[position]);

            if (temp.getCoolingStart() != null && !temp.getCoolingStart().isEmpty()) {
                cookingCoolingItemsAdapterViewHolder.coolingStart.setText(coolStart[position]);
            } else {
                String time = Helper.getTime(3, 0);
                cookingCoolingItemsAdapterViewHolder.coolingStart.setText(time);
                temp.setCoolingStart(time);
            }
            if (temp.getCoolingEnd() != null && !temp.getCoolingEnd().isEmpty()) {
                cookingCoolingItemsAdapterViewHolder.coolingEnd.setText(coolEnd[position]);
            } else {
                String time = Helper.getTime(3, 30);
                cookingCoolingItemsAdapterViewHolder.coolingEnd.setText(time);
                temp.setCoolingEnd(time);
            }

            cookingCoolingItemsAdapterViewHolder.coolingTemp.setText(tempTwo[position]);

            // Cooking start uses alertTime, so one pick also sets the other three times. The other
            // time fields use alert, which sets only that field.
            cookingCoolingItemsAdapterViewHolder.cookingStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    alertTime(cookingCoolingItemsAdapterViewHolder.cookingStart, cookingCoolingItemsAdapterViewHolder.cookingEnd
                            , cookingCoolingItemsAdapterViewHolder.coolingStart,
                            cookingCoolingItemsAdapterViewHolder.coolingEnd, temperatureChecks.get(position));

                }
            });

            cookingCoolingItemsAdapterViewHolder.cookingEnd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert(cookingCoolingItemsAdapterViewHolder.cookingEnd, temperatureChecks.get(position), "end");
                }
            });

            cookingCoolingItemsAdapterViewHolder.coolingStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert(cookingCoolingItemsAdapterViewHolder.coolingStart, temperatureChecks.get(position), "coolStart");
                }
            });

            cookingCoolingItemsAdapterViewHolder.coolingEnd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This tag matches none of "start", "end" or "coolStart", so alert's final
                    // else branch handles it and sets the cooling end time.
                    alert(cookingCoolingItemsAdapterViewHolder.coolingEnd, temperatureChecks.get(position), " coolEnd");
                }
            });


            // The touch is first forwarded to the view's own handler. Then any running loop is
            // cancelled, so only one loop polls at a time, even when the user switches between
            // fields or rows.
            cookingCoolingItemsAdapterViewHolder.coolingTemp.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    v.onTouchEvent(event);
                    handler.removeCallbacksAndMessages(null);
                    // The loop starts only when ThermaLib lists at least one device and mDevice
                    // reports connected. Otherwise the queue is cleared and a toast asks the user
                    // to connect the probe.
                    if (mThermaLib.getDeviceList().size() > 0 && mDevice.isConnected()) {

                        // Poll the probe reading into the field until stopped
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The runnable reposts itself every delay ms. It keeps running
                                // until the handler is cleared by another temperature touch,
                                // submit, or device notification 1 or 2, or the field is no
                                // longer attached.
                                runnable = this;
                                if (cookingCoolingItemsAdapterViewHolder.coolingTemp.isAttachedToWindow()) {
                                    setReadingField(cookingCoolingItemsAdapterViewHolder.coolingTemp, 0);
                                    handler.postDelayed(runnable, delay);
                                }

                            }
                        }, delay);

                    } else {
                        handler.removeCallbacksAndMessages(null);
                        Helper.ShowShortToast(cookingCoolingCheckContext, "Please connect device to capture temperature.");
                    }
                    // The soft keyboard is hidden because the value comes from the probe, not from
                    // typing.
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    // Returning true consumes the touch. The event has already been passed to
                    // onTouchEvent above, so the view still sees it.
                    return true;
                }
            });


            // Same polling behaviour as the cooling temperature field, but writing the reading
            // into cookingTemp. Touching either field stops the other's loop.
            cookingCoolingItemsAdapterViewHolder.cookingTemp.
                    setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            v.onTouchEvent(event);
                            handler.removeCallbacksAndMessages(null);
                            if (mThermaLib.getDeviceList().size() > 0 && mDevice.isConnected()) {

                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        runnable = this;
                                        if (cookingCoolingItemsAdapterViewHolder.cookingTemp.isAttachedToWindow()) {
                                            setReadingField(cookingCoolingItemsAdapterViewHolder.cookingTemp, 0);
                                            handler.postDelayed(runnable, delay);
                                        }

                                    }
                                }, delay);

                            } else {
                                handler.removeCallbacksAndMessages(null);
                                Helper.ShowShortToast(cookingCoolingCheckContext, "Please connect device to capture temperature.");
                            }
                            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                            }
                            return true;
                        }
                    });


            // beforeTextChanged blanks the task's cooking start, and afterTextChanged then stores
            // the final text in both the cookStart array and the task, so the two agree once an
            // edit completes.
            cookingCoolingItemsAdapterViewHolder.cookingStart.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    temperatureChecks.get(cookingCoolingItemsAdapterViewHolder.ref).setCookingStart("");
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    cookStart[cookingCoolingItemsAdapterViewHolder.ref] = editable.toString();
                    temperatureChecks.get(cookingCoolingItemsAdapterViewHolder.ref).setCookingStart(editable.toString());

                }
            });

            // Same two-step update as the cooking start watcher, applied to the cooking end field
            // and the cookEnd array.
            cookingCoolingItemsAdapterViewHolder.cookingEnd.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    temperatureChecks.get(cookingCoolingItemsAdapterViewHolder.ref).setCookingEnd("");
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    cookEnd[cookingCoolingItemsAdapterViewHolder.ref] = editable.toString();
                    temperatureChecks.get(cookingCoolingItemsAdapterViewHolder.ref).setCookingEnd(editable.toString());

                }
            });

            // Submit stops polling, marks the task as updated, stores the two temperature fields'
            // text in it and hands it to the listener.
            // Nothing happens if no listener was passed at construction.
            cookingCoolingItemsAdapterViewHolder.submit.setOnClickListener(v -> {
                if (clickListener != null) {
                    handler.removeCallbacksAndMessages(null);
                    Helper.hideKeyboard(cookingCoolingCheckContext, cookingCoolingItemsAdapterViewHolder.coolingTemp);
                    temperatureChecks.get(position).setUpdate(true);
                    // The stored temperature is the field text as shown, including any " C" added
                    // at bind time. The next bind finds the "C" and does not add it again.
                    temperatureChecks.get(position).setCookingTemp(cookingCoolingItemsAdapterViewHolder.cookingTemp.getText().toString());
                    temperatureChecks.get(position).setCoolingTemp(cookingCoolingItemsAdapterViewHolder.coolingTemp.getText().toString());
                    // The holder's listener is the same object as the adapter's clickListener,
                    // which was checked for null above. The position is the one captured when this
                    // row was bound.
                    cookingCoolingItemsAdapterViewHolder.clickListener.onCategoryItemClick(position, temperatureChecks.get(position));


                }
            });
        } catch (Exception e) {
            // Binding errors are printed and swallowed, so a failing row is returned partly bound
            // and no exception escapes to the list view.
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Shows a 24-hour time dialog for a single time field. TAGS chooses which of the task's four
     * times is written, and the EditText shows the same value.
     */
    private void alert(EditText editText, MDTasks temperatureCheck, String TAGS) {
        // A one-element array works as a mutable flag that the anonymous listeners can change. It
        // becomes 1 once the picker has reported any change.
        int[] flag = {0};
        final AlertDialog.Builder builder = new AlertDialog.Builder(cookingCoolingCheckContext);
        final View view = LayoutInflater.from(cookingCoolingCheckContext).inflate(R.layout.time_dialoge, null);
        final Button button = (Button) view.findViewById(R.id.btn);
        builder.setView(view);

        TimePicker timePicker = (TimePicker) view.findViewById(R.id.tp);
        timePicker.setIs24HourView(true);

        // Every picker change is written to the task and the field at once, before the confirm
        // button is pressed. Minutes are zero-padded and hours are not, so 9 hours and 5 minutes
        // gives "9:05".
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                String minutes;
                if (minute < 10) {
                    minutes = "0" + minute;
                } else {
                    minutes = String.valueOf(minute);
                }

                flag[0] = 1;

                String res = hourOfDay + ":" + minutes;
                if (TAGS.equals("start")) {
                    temperatureCheck.setCookingStart(res);
                } else if (TAGS.equals("end")) {
                    temperatureCheck.setCookingEnd(res);
                } else if (TAGS.equals("coolStart")) {
                    temperatureCheck.setCoolingStart(res);
                } else {
                    temperatureCheck.setCoolingEnd(res);
                }
                editText.setText(res);
            }
        });

        // The dialog is created before the button listener is set, because the listener must refer
        // to it in order to dismiss it.
        final AlertDialog alertDialog = builder.create();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No time picked: fall back to the current time
                if (flag[0] != 1) {
                    if (TAGS.equals("start")) {
                        temperatureCheck.setCookingStart(Helper.getTime(0, 0));
                    } else if (TAGS.equals("end")) {
                        temperatureCheck.setCookingEnd(Helper.getTime(0, 0));
                    } else if (TAGS.equals("coolStart")) {
                        temperatureCheck.setCoolingStart(Helper.getTime(0, 0));
                    } else {
                        temperatureCheck.setCoolingEnd(Helper.getTime(0, 0));
                    }
                    editText.setText(Helper.getTime(0, 0));
                }
                alertDialog.dismiss();
            }
        });

        alertDialog.show();

    }


    public interface CookingClickListener {
        void onCategoryItemClick(int position, MDTasks temperatureCheck);
    }


    /**
     * Shows a time dialog for cooking start and derives the other three times from the picked hour
     * and minute. Each value goes into both its EditText and the task.
     */
    private void alertTime(EditText editText, EditText editText1, EditText coolstart, EditText coolEnd, MDTasks temperatureCheck) {
        AlertDialog.Builder builder = new AlertDialog.Builder(cookingCoolingCheckContext);
        int[] flag = {0};
        View view = LayoutInflater.from(cookingCoolingCheckContext).inflate(R.layout.time_dialoge, null);
        Button button = (Button) view.findViewById(R.id.btn);
        builder.setView(view);

        TimePicker timePicker = (TimePicker) view.findViewById(R.id.tp);
        timePicker.setIs24HourView(true);

        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int hour, int minute) {
                String mm;
                if (minute < 10) {
                    mm = "0" + minute;
                } else {
                    mm = String.valueOf(minute);
                }

                flag[0] = 1;
                // Derive cooking end (+2h), cooling start (+3h) and cooling end (+3h30m)
                temperatureCheck.setCookingStart(hour + ":" + mm);
                editText.setText(hour + ":" + mm);
                // Hours wrap with % 24. For example, picking 22:45 gives cooking end "0:45" and
                // cooling start "1:45". Cooling end is then 45+30=75 minutes, which rolls to 15
                // and moves the hour to 2, giving "2:15".
                temperatureCheck.setCookingEnd(((hour + 2) % 24) + ":" + mm);
                editText1.setText(((hour + 2) % 24) + ":" + mm);

                coolstart.setText(((hour + 3) % 24) + ":" + mm);
                temperatureCheck.setCoolingStart(((hour + 3) % 24) + ":" + mm);
                // mm is the zero-padded minute string, so parsing it back yields the original
                // minute value, 0 to 59.
                int coolingEndMinute = Integer.valueOf(mm) + 30;
                int coolingEndHour = (hour + 3) % 24;
                if (coolingEndMinute >= 60) {
                    coolingEndMinute = coolingEndMinute - 60;
                    coolingEndHour = (coolingEndHour + 1) % 24;
                }
                String coolingMinute;
                if (coolingEndMinute < 10) {
                    coolingMinute = "0" + coolingEndMinute;
                } else {
                    coolingMinute = String.valueOf(coolingEndMinute);
                }
                coolEnd.setText(coolingEndHour + ":" + coolingMinute);
                temperatureCheck.setCoolingEnd(coolingEndHour + ":" + coolingMinute);
            }
        });

        final AlertDialog alertDialog = builder.create();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the picker never changed, all four times are set from Helper.getTime with the
                // 0:00, 2:00, 3:00 and 3:30 offsets, matching the defaults used at bind time.
                if (flag[0] != 1) {
                    temperatureCheck.setCookingStart(Helper.getTime(0, 0));
                    editText.setText(Helper.getTime(0, 0));
                    temperatureCheck.setCookingEnd(Helper.getTime(2, 0));
                    editText1.setText(Helper.getTime(2, 0));
                    coolstart.setText(Helper.getTime(3, 0));
                    temperatureCheck.setCoolingStart(Helper.getTime(3, 0));
                    coolEnd.setText(Helper.getTime(3, 30));
                    temperatureCheck.setCoolingEnd(Helper.getTime(3, 30));
                }

                alertDialog.dismiss();
            }
        });

        alertDialog.show();

    }

    /**
     * Writes one sensor's state or reading from mDevice into the field. The polling loops pass
     * sensor index 0.
     */
    void setReadingField(EditText editText, int sensorIndex) {
        String message;
        // When the index is at or beyond the sensor count, for example 0 on a device reporting no
        // sensors, the field shows "Device is off." instead of reading a sensor.
        if (sensorIndex >= mDevice.getSensors().size()) {
            message = "Device is off.";
        } else {
            Sensor temp = mDevice.getSensor(sensorIndex);
            if (!temp.isEnabled()) {
                message = "Disabled";
            } else if (temp.isFault()) {
                message = "Fault";
            } else {
                // The reading is first converted to the device's current units, then formatted by
                // Helper.formatReadingValue.
                message = Helper.formatReadingValue(temp.getDevice().inCurrentUnits(temp.getReading()));
            }
        }
        editText.setText(message);

    }

    /**
     * Caches a row's views together with its current position (ref) and its click listener. It is
     * stored in the row view's tag for reuse.
     */
    public static class CookingCoolingItemsAdapterViewHolder {
        TextView dishName;
        EditText cookingStart, cookingEnd, cookingTemp, coolingStart, coolingEnd, coolingTemp;
        Button submit;
        int ref;
        TimePickerDialog timepickerdialog;
        CookingClickListener clickListener;

    }


}
