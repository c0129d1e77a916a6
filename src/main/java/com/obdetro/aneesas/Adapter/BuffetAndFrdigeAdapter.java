/*
 * Fills a ListView with one editable row per task: a title, two temperature readings, a comment, a
 * submit button and two photo slots. Temperature text is written straight into the matching task
 * as the user types. Each inflated row keeps one TextWatcher of each kind, and every getView
 * points them at the current position. The comment reaches the task only on the keyboard's done
 * action, which also fires the KitchenItemClickListenr callback, as the submit button does. Taps
 * on either photo go to the separately set OnItemClickListener with slot 1 or 2.
 */
package com.obdetro.aneesas.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks.BarAndBuffetFragment;
import com.obdetro.aneesas.Modal.models.MDTasks;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Utils.Helper;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class BuffetAndFrdigeAdapter extends BaseAdapter {
    Context kitchenFridgeFreezerContext;
    List<MDTasks> temperatureChecks;
    LayoutInflater inflater;
    private String[] arrTemp,tempTwo,comment;
    /**
     * Receives the task and the row's three EditTexts, both from the done action on the comment
     * field and from the submit button.
     */
    private KitchenItemClickListenr clickListener;

    public BuffetAndFrdigeAdapter(Context kitchenFridgeFreezerContext , List<MDTasks> temperatureChecks , KitchenItemClickListenr listener) {
        this.kitchenFridgeFreezerContext = kitchenFridgeFreezerContext;
        this.temperatureChecks = temperatureChecks;
        inflater = LayoutInflater.from(kitchenFridgeFreezerContext);
        clickListener = listener;
        arrTemp = new String[temperatureChecks.size()];
        tempTwo = new String[temperatureChecks.size()];
        comment = new String[temperatureChecks.size()];
    }

    @Override
    public int getCount() {
        return temperatureChecks.size();
    }

    @Override
    public Object getItem(int i) {
        return temperatureChecks.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // ListView passes back a previously returned row in view when it can. The holder stored in
        // its tag avoids repeated findViewById calls and keeps the same watcher objects for the
        // life of that row view.
        holder holder = null;

        if(view == null){
            holder = new holder();
holder.ref=0;
            view=inflater.inflate(R.layout.fridge_buffet_item,parent,false);
            holder.categoryClickListener=clickListener;
            holder.fridgeNo = (TextView)view.findViewById(R.id.fridge_no);
            holder.timeTemperatureOne = (EditText) view.findViewById(R.id.time_temp_one);
            holder.timeTemperatureTwo = (EditText) view.findViewById(R.id.time_temp_two);
            holder.comment = (EditText) view.findViewById(R.id.comment);
            holder.submit = (Button)view.findViewById(R.id.fridgeSubmit);
            holder.temp1IV = (ImageView)view.findViewById(R.id.temp1IV);
            holder.temp2IV = (ImageView)view.findViewById(R.id.temp2IV);
            // Watchers are created and attached only when a row is inflated, and a reused row
            // keeps them.
            holder.myCustomWatcher=new MyCustomWatcher();
            holder.myCustomEditTextListener=new MyCustomEditTextListener();
          holder.timeTemperatureOne.addTextChangedListener(holder.myCustomEditTextListener);
            holder.timeTemperatureTwo.addTextChangedListener(holder.myCustomWatcher);

view.setTag(holder);
        }else{
            holder = (holder) view.getTag();
        }
        // The watchers stay attached when a view is reused. They are detached while the stored
        // values are shown below, and must point at this row before the user types, or the text
        // would be written into the task of the view's previous row.
        holder.myCustomEditTextListener.updatePosition(position);
        holder.myCustomWatcher.updatePosition(position);
        holder.timeTemperatureOne.setTextIsSelectable(false);

MDTasks temperatureCheck = temperatureChecks.get(position);
        holder.fridgeNo.setText(temperatureCheck.getTitle());
        // Detaching both watchers keeps the setText calls below from writing the display strings
        // back into temp1 and temp2.
        holder.timeTemperatureOne.removeTextChangedListener(holder.myCustomEditTextListener);
        holder.timeTemperatureTwo.removeTextChangedListener(holder.myCustomWatcher);
        // The first reading is shown as time, slash, value and unit. With time1 "08:15" and temp1
        // " 3C ", trimming gives "3C", removing every uppercase C gives "3", and the field shows
        // "08:15/ 3 C". A null time1 gives "/ 3 C".
        if (temperatureCheck.getTemp1()!= null && !temperatureCheck.getTemp1().isEmpty()){

            String temp=temperatureCheck.getTemp1().trim();
            temp =temp.replace("C","");
            String time="";
            if (temperatureCheck.getTime1() != null){
                time=temperatureCheck.getTime1();
            }
            holder.timeTemperatureOne.setText(time + "/ "+temp+" C");
        }else {
            holder.timeTemperatureOne.setText("");
        }
        if (temperatureCheck.getTemp2()!= null && !temperatureCheck.getTemp2().isEmpty()){
            String time="";
            if (temperatureCheck.getTime2() != null){
                time=temperatureCheck.getTime2();
            }
            // Same format for the second reading, but temp2 is not trimmed first, so any
            // surrounding spaces stay in the shown value.
            holder.timeTemperatureTwo.setText(time + "/ "+ temperatureCheck.getTemp2().replace("C","")+" C");
        }else {
            holder.timeTemperatureTwo.setText("");
        }
        // Reattached only after the stored values are shown. From here on, each keystroke replaces
        // temp1 or temp2 of the task at the updated position with the field's whole text, time
        // prefix included.
        holder.timeTemperatureOne.addTextChangedListener(holder.myCustomEditTextListener);
        holder.timeTemperatureTwo.addTextChangedListener(holder.myCustomWatcher);

        // A path containing "storage" is treated as a file on the device and passed as an absolute
        // path to Helper.setImage. Any other non-empty value goes to Helper.loadImage. A null or
        // empty value shows the add-image drawable, or the white image if that fails to load.
        if (temperatureCheck.getTemp1Image()!=null && !temperatureCheck.getTemp1Image().equals("")) {
            if (temperatureCheck.getTemp1Image().contains("storage")) {
                File imgFile = new File(temperatureCheck.getTemp1Image());
                Helper.getInstance().setImage(holder.temp1IV.getContext(), imgFile.getAbsolutePath(), holder.temp1IV);
            } else {
                Helper.getInstance().loadImage(holder.temp1IV.getContext(), temperatureCheck.getTemp1Image(), holder.temp1IV);
            }

        }else {
            Picasso.with(holder.temp1IV.getContext()).load(R.drawable.addimage).error(R.drawable.whiteimage).into(holder.temp1IV);

        }
        // Same three-way choice for the second photo slot.
        if (temperatureCheck.getTemp2Image()!=null && !temperatureCheck.getTemp2Image().equals("")) {
            if (temperatureCheck.getTemp2Image().contains("storage")) {
                File imgFile = new File(temperatureCheck.getTemp2Image());
                Helper.getInstance().setImage(holder.temp2IV.getContext(), imgFile.getAbsolutePath(), holder.temp2IV);
            } else {
                Helper.getInstance().loadImage(holder.temp2IV.getContext(), temperatureCheck.getTemp2Image(), holder.temp2IV);
                }

        }else {
            Picasso.with(holder.temp2IV.getContext()).load(R.drawable.addimage).error(R.drawable.whiteimage).into(holder.temp2IV);
        }
// No watcher is attached to the comment field, so edits here reach the task only through the done
// action below.
holder.comment.setText(temperatureCheck.getComment1());

        // The listeners below are replaced on every getView, so the position and holder they
        // capture always belong to the row this view currently shows.
        holder viewHolder = holder;
        holder.timeTemperatureOne.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // On next, the field's text is saved again as temp1, the fragment's static time1
                // flag is set to "1", and focus moves to the second reading. Returning true marks
                // the action handled, while other actions return false and get default handling.
                if (i == EditorInfo.IME_ACTION_NEXT){

                    temperatureChecks.get(position).setTemp1(viewHolder.timeTemperatureOne.getText().toString());
                    BarAndBuffetFragment.time1="1";
                    viewHolder.timeTemperatureTwo.requestFocus();
                    return true;
                }
                return false;
            }
        });
        holder.timeTemperatureTwo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_NEXT){
                    // Same pattern for the second reading: it flags time2 and moves focus to the
                    // comment field.
                    viewHolder.timeTemperatureTwo.setNextFocusDownId(R.id.comment);
                    temperatureChecks.get(position).setTemp2(viewHolder.timeTemperatureTwo.getText().toString());
                    BarAndBuffetFragment.time2="1";
                    viewHolder.comment.requestFocus();
                    return true;
                }
                return false;
            }
        });
        holder.comment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The done action is the only place the comment is copied into the task. It then
                // hides the keyboard and reports the row the same way the submit button does.
                if (i == EditorInfo.IME_ACTION_DONE){

                    temperatureChecks.get(position).setComment1(viewHolder.comment.getText().toString());
                    Helper.hideKeyboard(kitchenFridgeFreezerContext,viewHolder.comment);
                    if (viewHolder.categoryClickListener != null) {
                        viewHolder.categoryClickListener.onCategoryItemClick(position,temperatureChecks.get(position),viewHolder.timeTemperatureOne,viewHolder.timeTemperatureTwo,viewHolder.comment);
                    }
                    return true;
                }
                return false;
            }
        });

        // Reports without copying the comment first, so comment text typed since the last done
        // action exists only in the EditText passed along.
        holder.submit.setOnClickListener(v -> {
            if (viewHolder.categoryClickListener != null) {
                viewHolder.categoryClickListener.onCategoryItemClick(position,temperatureChecks.get(position),viewHolder.timeTemperatureOne,viewHolder.timeTemperatureTwo,viewHolder.comment);
            }
        });
      // listener is called without a null check, so setOnItemClickListener must be called before a
      // photo can be tapped. Slot 1 or 2 tells the receiver which image was chosen.
      holder.temp1IV.setOnClickListener(v -> listener.setOnItemClickListener(temperatureChecks.get(position),position,1));
holder.temp2IV.setOnClickListener(v -> listener.setOnItemClickListener(temperatureChecks.get(position),position,2));

       return view;
    }

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void setOnItemClickListener( MDTasks temperatureCheck,int position, int type);
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * On every change it writes the whole first-reading text into temp1 of the task at its stored
     * position. This covers typing and any setText made while it is attached.
     */
    private class MyCustomEditTextListener implements TextWatcher {
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            temperatureChecks.get(position).setTemp1(charSequence.toString());

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
    /**
     * Same as the first watcher, but it writes temp2 for the second reading.
     */
    private class MyCustomWatcher implements TextWatcher {
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            temperatureChecks.get(position).setTemp2(charSequence.toString());

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
/**
 * Per-row view cache kept in the row view's tag. categoryClickListener is copied from the adapter
 * when the row is first inflated.
 */
public class holder {
    TextView fridgeNo;
    EditText timeTemperatureOne,timeTemperatureTwo,comment;
    Button submit;
ImageView temp1IV,temp2IV;
    int ref;
    MyCustomEditTextListener myCustomEditTextListener;
    MyCustomWatcher myCustomWatcher;
    protected KitchenItemClickListenr categoryClickListener;
}

    public interface KitchenItemClickListenr {
        void onCategoryItemClick(int position,MDTasks temperatureCheck,EditText timeTemperatureOne,EditText timeTemperatureTwo,EditText comment);
    }

}
