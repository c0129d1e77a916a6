/*
 * Shows one row per cooking-and-cooling task, with the dish name, four time fields, two
 * temperature fields and a submit button, and writes each edit straight back into the shared
 * MDTasks objects. Times get defaults on bind and are changed through dialogs with a 24-hour
 * picker. Temperatures are copied into the task by position-tracking TextWatchers, or are filled
 * by touching a field, which starts a 100 ms Handler loop reading sensor 0 of the ThermaLib device
 * in mDevice. On each bind the readings are coloured against the dish's min and max from the local
 * database. filter swaps the shown list for a name-matched subset of a full copy taken at
 * construction, and ThermaLib callbacks update mDevice and stop the polling loop.
 */
package com.obdetro.aneesas.Adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.aneesas.Modal.models.MDDishesListing;
import com.obdetro.aneesas.Modal.models.MDTasks;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.Utils.Helper;

import java.util.ArrayList;
import java.util.List;

import uk.co.etiltd.thermalib.Device;
import uk.co.etiltd.thermalib.Sensor;
import uk.co.etiltd.thermalib.ThermaLib;

/**
 * Adapter state is shared across all rows: one Handler, one runnable field, one mDevice and one
 * temp field, so polling and device changes act on the whole list rather than on a single row.
 */
public class CookingAndCoolingRecylerView extends RecyclerView.Adapter<CookingAndCoolingRecylerView.ViewHolder> {

    /**
     * Passed as the tag when both callback sets are registered with ThermaLib.
     */
    private static final String TAG = "CookingAndCoolingAdapter";
    Context cookingCoolingCheckContext;
    /**
     * The list currently displayed; filter replaces this reference, and getItemCount and every
     * position lookup follow it.
     */
    List<MDTasks> temperatureChecks;
    /**
     * A separate list copied from the constructor argument and used as the source for filter; it
     * holds the same MDTasks objects, so an edit made through either list reaches the same task.
     */
    List<MDTasks> allTemperatureChecks;
    private CookingClickListener clickListener;
    /**
     * Per-position display strings, sized once from the constructor's list and indexed by the bind
     * position in onBindViewHolder.
     */
    String[] cookStart, cookEnd, coolStart, coolEnd, tempOne, tempTwo;

    /**
     * The arrays and the full copy are prepared first, then ThermaLib is obtained, both callback
     * sets are registered, and finally mDevice may be replaced by the library's first device.
     */
    public CookingAndCoolingRecylerView(Context cookingCoolingCheckContext, List<MDTasks> temperatureChecks, CookingClickListener clickListener, Device mDevice) {
        cookStart = new String[temperatureChecks.size()];
        cookEnd = new String[temperatureChecks.size()];
        tempOne = new String[temperatureChecks.size()];
        coolStart = new String[temperatureChecks.size()];
        coolEnd = new String[temperatureChecks.size()];
        tempTwo = new String[temperatureChecks.size()];
        this.cookingCoolingCheckContext = cookingCoolingCheckContext;
        this.temperatureChecks = temperatureChecks;
        this.allTemperatureChecks = new ArrayList<>();
        this.allTemperatureChecks.addAll(temperatureChecks);
        this.clickListener = clickListener;

        this.mDevice = mDevice;

        mThermaLib = ThermaLib.instance(cookingCoolingCheckContext);

        // Both callback sets are registered: the first stops polling on device notifications, the
        // second keeps mDevice current on updates and connection changes; the handle field ends up
        // holding the second registration's result.
        mThermaLibCallbackHandle = mThermaLib.registerCallbacks(mThermalibCallback, TAG);
        mThermaLibCallbackHandle = mThermaLib.registerCallbacks(mThermalibCallbacks, TAG);

        // prefer the first device known to ThermaLib over the one passed in
        if (mThermaLib.getDeviceList() != null && mThermaLib.getDeviceList().size() > 0)
            this.mDevice = mThermaLib.getDeviceList().get(0);


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder gets its own pair of watchers, which are then reused for whichever row the
        // holder is bound to; onBindViewHolder repoints them before setting any text.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cooking_cooling_item, parent, false), new MyCustomEditTextListener(), new MyCustomWatcher());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder cookingCoolingItemsAdapterViewHolder, int position) {
        // Repointing comes first because the setText calls further down fire these watchers, and
        // they must write into the task being bound rather than into the holder's previous row.
        cookingCoolingItemsAdapterViewHolder.myCustomEditTextListener.updatePosition(cookingCoolingItemsAdapterViewHolder.getAdapterPosition());
        cookingCoolingItemsAdapterViewHolder.myCustomWatcher.updatePosition(cookingCoolingItemsAdapterViewHolder.getAdapterPosition());

        // temp is adapter-wide and is overwritten on every bind, so boundTask keeps this bind's
        // task for the click listeners created below.
        temp = temperatureChecks.get(position);
        final MDTasks boundTask = temp;

        cookStart[position] = temp.getCookingStart();
        cookEnd[position] = temp.getCookingEnd();
        // Adds a unit suffix for display: "72" becomes "72 C", "72 C" is kept, and null or empty
        // is copied unchanged; the watcher then stores the suffixed text back into the task.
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
                // Enter or Done hides the keyboard, and returning false still lets the default
                // editor action run.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
                    Helper.hideKeyboard(cookingCoolingCheckContext, cookingCoolingItemsAdapterViewHolder.coolingTemp);
                }
                return false;
            }
        });
        cookingCoolingItemsAdapterViewHolder.dishName.setText(temp.getDishName());

        // Records the bind position on the holder.
        cookingCoolingItemsAdapterViewHolder.ref = position;

        // A missing time is filled and also written into the task, so a submit without any edit
        // still carries a complete schedule.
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

            // The Helper.getTime arguments here and below, (2,0), (3,0) and (3,30), match the
            // offsets alertTime applies to a picked start time.
            String time = Helper.getTime(2, 0);
            cookingCoolingItemsAdapterViewHolder.cookingEnd.setText(Helper.getTime(2, 0));
            temp.setCookingEnd(time);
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

        // Only the cooking start opens alertTime, which recomputes all four times; the other three
        // fields open alert and change just themselves.
        cookingCoolingItemsAdapterViewHolder.cookingStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertTime(cookingCoolingItemsAdapterViewHolder.cookingStart, cookingCoolingItemsAdapterViewHolder.cookingEnd,
                        cookingCoolingItemsAdapterViewHolder.coolingStart, cookingCoolingItemsAdapterViewHolder.coolingEnd, boundTask);

            }
        });

        cookingCoolingItemsAdapterViewHolder.cookingEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert(cookingCoolingItemsAdapterViewHolder.cookingEnd, boundTask, "end");

            }
        });

        cookingCoolingItemsAdapterViewHolder.coolingStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert(cookingCoolingItemsAdapterViewHolder.coolingStart, boundTask, "coolStart");

            }
        });

        cookingCoolingItemsAdapterViewHolder.coolingEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any field other than "start", "end" or "coolStart" sets the cooling end.
                alert(cookingCoolingItemsAdapterViewHolder.coolingEnd, boundTask, " coolEnd");
            }
        });


        // Hands the row position, the task at that position in the current list, and both
        // temperature fields to the listener.
        cookingCoolingItemsAdapterViewHolder.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onCategoryItemClick(position, temperatureChecks.get(position), cookingCoolingItemsAdapterViewHolder.cookingTemp, cookingCoolingItemsAdapterViewHolder.coolingTemp);
            }
        });

        // while a temperature field is touched, poll the connected probe and show its reading
        cookingCoolingItemsAdapterViewHolder.coolingTemp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The event is forwarded so the field still reacts to the touch, but returning
                // true consumes it.
                v.onTouchEvent(event);
                // The handler is shared by every row, so clearing it first leaves at most the loop
                // started by this touch running.
                handler.removeCallbacksAndMessages(null);
                // Polling needs a non-empty device list and a connected mDevice; otherwise any
                // loop is cleared and a toast asks for a device.
                if (mThermaLib.getDeviceList().size() > 0 && mDevice.isConnected()) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The runnable keeps a reference to itself and reposts every delay ms,
                            // about ten readings a second at 100. It stops when the handler's
                            // callbacks are removed: on the next touch, on a notification, or when
                            // no device is connected, and once the field is no longer attached.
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
                // The keyboard is hidden because the value comes from the probe rather than from
                // typing.
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return true;
            }
        });

        // Mirrors the cooling field's touch handling for the cooking field; both share the handler
        // and runnable, so touching one field stops the other's loop.
        cookingCoolingItemsAdapterViewHolder.cookingTemp.setOnTouchListener(new View.OnTouchListener() {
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

                if (imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return true;
            }
        });

        // The dish is fetched from the local database by the task's dish id on every bind; when
        // none comes back, both temperature fields are shown white.
        MDDishesListing dish = AneesaDataBase.getInstance().dishesDao().getDish(temperatureChecks.get(position).getDishId());

        float cookingTemp = 0;
        float coolingTemp = 0;

        // The number is taken before the first space when the text contains "C": "74.5 C" gives
        // 74.5, while text that doesn't parse gives 0 through parseTemp.
        if (temperatureChecks.get(position).getCookingTemp() != null && !temperatureChecks.get(position).getCookingTemp().equals("")) {
            if (temperatureChecks.get(position).getCookingTemp().contains("C")) {
                cookingTemp = parseTemp(temperatureChecks.get(position).getCookingTemp().split(" ")[0]);
            } else {
                cookingTemp = parseTemp(temperatureChecks.get(position).getCookingTemp());
            }
        }

        if (temperatureChecks.get(position).getCoolingTemp() != null && !temperatureChecks.get(position).getCoolingTemp().equals("")) {

            if (temperatureChecks.get(position).getCoolingTemp().contains("C")) {
                coolingTemp = parseTemp(temperatureChecks.get(position).getCoolingTemp().split(" ")[0]);
            } else {
                coolingTemp = parseTemp(temperatureChecks.get(position).getCoolingTemp());
            }
        }


        // colour the readings by whether they fall within the dish's allowed range
        if (dish != null) {
            // A zero reading or a missing limit leaves the field white. Otherwise the range is
            // inclusive: with min 63 and max 100, a reading of 63 is green and 62.9 takes the
            // line_selected colour.
            if (cookingTemp != 0 && dish.getCookingMinTemp() != null && !dish.getCookingMinTemp().equals("") && dish.getCookingMaxTemp() != null && !dish.getCookingMaxTemp().equals("")) {
                if (cookingTemp < Float.parseFloat(dish.getCookingMinTemp()) || cookingTemp > Float.parseFloat(dish.getCookingMaxTemp())) {
                    cookingCoolingItemsAdapterViewHolder.cookingTemp.setBackgroundColor(cookingCoolingCheckContext.getResources().getColor(R.color.line_selected));
                } else {
                    cookingCoolingItemsAdapterViewHolder.cookingTemp.setBackgroundColor(cookingCoolingCheckContext.getResources().getColor(R.color.green));
                }
            } else {
                cookingCoolingItemsAdapterViewHolder.cookingTemp.setBackgroundColor(cookingCoolingCheckContext.getResources().getColor(R.color.white));
            }

            // Same rule for cooling, checked against the dish's cooling limits.
            if (coolingTemp != 0 && dish.getCoolingMinTemp() != null && !dish.getCoolingMinTemp().equals("") && dish.getCoolingMaxTemp() != null && !dish.getCoolingMaxTemp().equals("")) {
                if (coolingTemp < Float.parseFloat(dish.getCoolingMinTemp()) || coolingTemp > Float.parseFloat(dish.getCoolingMaxTemp())) {
                    cookingCoolingItemsAdapterViewHolder.coolingTemp.setBackgroundColor(cookingCoolingCheckContext.getResources().getColor(R.color.line_selected));
                } else {
                    cookingCoolingItemsAdapterViewHolder.coolingTemp.setBackgroundColor(cookingCoolingCheckContext.getResources().getColor(R.color.green));
                }
            } else {
                cookingCoolingItemsAdapterViewHolder.coolingTemp.setBackgroundColor(cookingCoolingCheckContext.getResources().getColor(R.color.white));

            }

        } else {
            cookingCoolingItemsAdapterViewHolder.cookingTemp.setBackgroundColor(cookingCoolingCheckContext.getResources().getColor(R.color.white));
            cookingCoolingItemsAdapterViewHolder.coolingTemp.setBackgroundColor(cookingCoolingCheckContext.getResources().getColor(R.color.white));
        }


    }

    @Override
    public int getItemCount() {
        // Follows whichever list filter last set.
        return temperatureChecks.size();
    }

    /**
     * Receives the row position, its task and both temperature EditTexts when submit is pressed.
     */
    public interface CookingClickListener {
        void onCategoryItemClick(int position, MDTasks model, EditText cook, EditText coolingTemp);
    }

    /**
     * Views are looked up once per holder, and the two watchers are attached here once, not on
     * each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        EditText cookingStart, cookingEnd, coolingStart, coolingEnd, coolingTemp, cookingTemp;
        TextView dishName;
        int ref;
        Button submit;
        TimePickerDialog timepickerdialog;
        MyCustomEditTextListener myCustomEditTextListener;
        MyCustomWatcher myCustomWatcher;

        public ViewHolder(@NonNull View view, MyCustomEditTextListener editTextListener, MyCustomWatcher myCustomWatcher) {
            super(view);
            dishName = view.findViewById(R.id.dish_name);
            submit = view.findViewById(R.id.submit);
            cookingStart = view.findViewById(R.id.cooking_start);
            cookingEnd = view.findViewById(R.id.cooking_end);
            cookingTemp = view.findViewById(R.id.cooking_temp);
            coolingStart = view.findViewById(R.id.cooling_start);
            coolingEnd = view.findViewById(R.id.cooling_end);
            coolingTemp = view.findViewById(R.id.cooling_temp);

            this.myCustomEditTextListener = editTextListener;
            this.myCustomWatcher = myCustomWatcher;
            // The cooling field gets MyCustomEditTextListener and the cooking field gets
            // MyCustomWatcher; each writes only its own temperature.
            coolingTemp.addTextChangedListener(editTextListener);
            cookingTemp.addTextChangedListener(myCustomWatcher);
        }
    }

    MDTasks temp;

    /**
     * Shows the picker dialog for one time field. Each picker change is formatted as hour:mm with
     * an unpadded hour, so 9 and 5 give "9:05", and is stored in the field named by field and
     * shown in text.
     */
    private void alert(EditText text, MDTasks cooking1, String field) {

        // One-element array so the anonymous listeners can flag that the picker was changed.
        int[] picked = {0};

        AlertDialog.Builder builder = new AlertDialog.Builder(cookingCoolingCheckContext);
        @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(cookingCoolingCheckContext).inflate(R.layout.time_dialoge, null);
        Button doneButton = dialogView.findViewById(R.id.btn);
        builder.setView(dialogView);


        TimePicker timePicker = dialogView.findViewById(R.id.tp);

        timePicker.setIs24HourView(true);
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker adapterView, int hourOfDay, int minute) {
                String minuteText;
                if (minute < 10) {
                    minuteText = "0" + minute;
                } else {
                    minuteText = String.valueOf(minute);
                }
                picked[0] = 1;
                String data = (hourOfDay + ":" + minuteText);

                // Field names are matched exactly; any other string falls through to the cooling
                // end.
                if (field.equals("start")) {
                    cooking1.setCookingStart(data);
                } else if (field.equals("end")) {
                    cooking1.setCookingEnd(data);
                } else if (field.equals("coolStart")) {
                    cooking1.setCoolingStart(data);
                } else {
                    cooking1.setCoolingEnd(data);
                }

                text.setText(data);


            }


        });


        // Picker changes are applied as they happen, so the Done button only has to handle the
        // case where nothing was picked before it dismisses the dialog.
        AlertDialog alertDialog = builder.create();
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // no time picked: fall back to the current time
                if (picked[0] != 1) {

                    if (field.equals("start")) {
                        cooking1.setCookingStart(Helper.getTime(0, 0));
                    } else if (field.equals("end")) {
                        cooking1.setCookingEnd(Helper.getTime(0, 0));
                    } else if (field.equals("coolStart")) {
                        cooking1.setCoolingStart(Helper.getTime(0, 0));
                    } else {
                        cooking1.setCoolingEnd(Helper.getTime(0, 0));
                    }
                    text.setText(Helper.getTime(0, 0));
                }
                alertDialog.dismiss();
            }
        });
        alertDialog.show();

    }

    /**
     * Sets the whole schedule from one picked start: cooking ends 2 hours later, cooling starts 3
     * hours later and ends 3 hours 30 minutes later, with each hour wrapped past midnight.
     */
    private void alertTime(EditText text, EditText end, EditText coolStart, EditText coolEnd, MDTasks task) {


        AlertDialog.Builder builder = new AlertDialog.Builder(cookingCoolingCheckContext);

        int[] picked = {0};
        @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(cookingCoolingCheckContext).inflate(R.layout.time_dialoge, null);
        Button doneButton = dialogView.findViewById(R.id.btn);
        builder.setView(dialogView);
        TimePicker timePicker = dialogView.findViewById(R.id.tp);
        timePicker.setIs24HourView(true);
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {

                String minuteText;
                if (minute < 10) {
                    minuteText = "0" + minute;
                } else {
                    minuteText = String.valueOf(minute);
                }
                picked[0] = 1;
                String data = hourOfDay + ":" + minuteText;
                task.setCookingStart(hourOfDay + ":" + minuteText);
                text.setText(data);

                // The hour is summed and wrapped past midnight before the string is joined:
                // 14 gives "16:05", not "142:05", and 23 gives "1:05".
                data = (hourOfDay + 2) % 24 + ":" + minuteText;
                task.setCookingEnd((hourOfDay + 2) % 24 + ":" + minuteText);
                end.setText(data);

                coolStart.setText((hourOfDay + 3) % 24 + ":" + minuteText);
                task.setCoolingStart((hourOfDay + 3) % 24 + ":" + minuteText);

                // cooling ends 30 minutes after cooling starts
                int coolEndHour = hourOfDay + 3;
                int coolEndMinute = minute + 30;
                if (coolEndMinute >= 60) {
                    coolEndMinute -= 60;
                    coolEndHour++;
                }
                String coolEndMinuteText;
                if (coolEndMinute < 10) {
                    coolEndMinuteText = "0" + coolEndMinute;
                } else {
                    coolEndMinuteText = String.valueOf(coolEndMinute);
                }
                coolEnd.setText(coolEndHour % 24 + ":" + coolEndMinuteText);
                task.setCoolingEnd(coolEndHour % 24 + ":" + coolEndMinuteText);
            }


        });

        final AlertDialog alertDialog = builder.create();
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // no time picked: fill the whole schedule from the current time
                if (picked[0] != 1) {

                    // Fallback uses the same offsets as the picked path, computed by
                    // Helper.getTime from the current time.
                    task.setCookingStart(Helper.getTime(0, 0));
                    text.setText(Helper.getTime(0, 0));

                    task.setCookingEnd(Helper.getTime(2, 0));
                    end.setText(Helper.getTime(2, 0));

                    coolStart.setText(Helper.getTime(3, 0));
                    task.setCoolingStart(Helper.getTime(3, 0));
                    coolEnd.setText(Helper.getTime(3, 30));
                    task.setCoolingEnd(Helper.getTime(3, 30));
                }
                alertDialog.dismiss();
            }
        });
        alertDialog.show();

    }


    /**
     * Copies every change of the cooling field into the task at the tracked position, including
     * the text set during bind and the readings written by the polling loop.
     */
    private class MyCustomEditTextListener implements TextWatcher {
        private int position;

        /**
         * Set from onBindViewHolder each time the holder is rebound.
         */
        public void updatePosition(int position) {
            this.position = position;
        }


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temperatureChecks.get(position).setCoolingTemp(s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
            // no op
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // no op
        }
    }

    /**
     * Cooking counterpart of MyCustomEditTextListener, writing the cooking temperature of the
     * tracked task.
     */
    private class MyCustomWatcher implements TextWatcher {
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Stores the raw cooking text on every change. A value that cannot be parsed as a
            // number here is treated as no reading in onBindViewHolder on the next bind.
            temperatureChecks.get(position).setCookingTemp(s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
            // no op
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // no op
        }
    }

    /**
     * Of these callbacks, only the notification handler acts; the rest are left empty.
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
        public void onDeviceConnectionStateChanged(Device device, Device.ConnectionState newState, long timestamp) {

        }

        @Override
        public void onBatteryLevelReceived(Device device, int batteryLevelPercent, long timestamp) {

        }

        @Override
        public void onRssiUpdated(Device device, int rssi) {

        }

        @Override
        public void onRefreshComplete(Device device, long timestamp) {

        }

        @Override
        public void onUnexpectedDeviceDisconnection(Device device, long timestamp) {

        }

        @Override
        public void onDeviceReady(Device device, long timestamp) {

        }

        @Override
        public void onDeviceDeleted(String deviceAddress, int status) {

        }

        @Override
        public void onMessage(Device device, String message, long timestamp) {

        }

        @Override
        public void onDeviceNotificationReceived(Device device, int notificationType, byte[] payload, long timestamp) {
            // Notifications from any device other than mDevice are ignored by reference
            // comparison.
            if (device != mDevice)
                return;
            mDevice = device;

            // stop polling readings on either notification type
            switch (notificationType) {

                // Notification types other than 1 and 2 leave the polling loop running.
                case 1:
                    handler.removeCallbacksAndMessages(null);

                    break;

                case 2:
                    handler.removeCallbacksAndMessages(null);

                    break;
            }
        }

    };

    private ThermaLib mThermaLib;
    private Object mThermaLibCallbackHandle;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * adapter.
     */
    Handler handler = new Handler();
    /**
     * Holds the latest polling runnable so it can repost itself.
     */
    Runnable runnable;
    /**
     * Polling interval in milliseconds for postDelayed.
     */
    int delay = 100;

    private Device mDevice;


    /**
     * Extends ClientCallbacksBase so only the overridden events matter; updates and connection
     * changes from any device replace mDevice, without the identity check used above.
     */
    ThermaLib.ClientCallbacks mThermalibCallbacks = new ThermaLib.ClientCallbacksBase() {


        @Override
        @SuppressLint({"DefaultLocale"})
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
     * Returns 0 for text that isn't a number, for example "abc", and bind treats 0 as no reading;
     * "12.5" gives 12.5.
     */
    public static float parseTemp(String value) {
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Writes one sensor's state into field: "Device is off." when the channel is beyond the
     * device's sensor count, "Disabled" or "Fault" from the sensor, and otherwise the reading
     * converted to the device's current units and formatted by Helper. Setting the text fires the
     * field's watcher, which stores the value in the task.
     */
    void setReadingField(EditText field, int channel) {
        String value;

        if (channel >= mDevice.getSensors().size()) {
            value = "Device is off.";
        } else {

            Sensor sensor = mDevice.getSensor(channel);

            if (!sensor.isEnabled()) {
                value = "Disabled";
            } else if (sensor.isFault()) {
                value = "Fault";
            } else {

                double reading = sensor.getDevice().inCurrentUnits(sensor.getReading());
                value = Helper.formatReadingValue(reading);

            }
        }
        field.setText(value);
    }

    /**
     * Non-empty text keeps the tasks whose lowercased dish name contains it, so "ric" matches
     * "Fried Rice"; empty or null text restores the full copy. Either way the whole list is
     * rebound.
     */
    public void filter(CharSequence text) {
        List<MDTasks> taskList = new ArrayList<>();
        if (!TextUtils.isEmpty(text)) {
            for (MDTasks task : allTemperatureChecks) {
                if (task.getDishName().toLowerCase().contains(text)) {

                    taskList.add(task);
                }
            }
            temperatureChecks = taskList;
            notifyDataSetChanged();
        } else {
            temperatureChecks = allTemperatureChecks;
            notifyDataSetChanged();
        }
    }

}
