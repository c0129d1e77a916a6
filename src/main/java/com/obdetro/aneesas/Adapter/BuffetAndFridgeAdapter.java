/*
 * Shows the same kind of task rows in a RecyclerView with a title filter. Each holder owns three
 * TextWatchers that copy the first reading, the second reading and the comment into the task at
 * the holder's adapter position as the user types. Editing a reading also clears that reading's
 * time. The full list is copied at construction, and filter swaps the displayed list between a
 * title-matched subset and that full copy. Submit, photo taps and photo long presses each go to
 * their own listener, set through its setter after construction.
 */
package com.obdetro.aneesas.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.aneesas.Modal.models.MDTasks;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Utils.Helper;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BuffetAndFridgeAdapter extends RecyclerView.Adapter<BuffetAndFridgeAdapter.ViewHolder> {

    /**
     * The list currently shown. The watchers and click lambdas index into it, so after filter
     * runs, positions refer to the filtered list.
     */
    List<MDTasks> data;
    private String[] arrTemp,tempTwo,comment;
    Context kitchenFridgeFreezerContext;
    private KitchenItemClickListenr clickListener;
    private OnItemClickListener listener;
    private OnPictureLongClickListener pictureListener;
    /**
     * Holds the same task objects as data, so edits made while a filtered list is shown also
     * change the tasks kept here. Tasks added to the caller's list after construction are not in
     * this copy, and they drop out of view once filter runs.
     */
    List<MDTasks> allData;

    public BuffetAndFridgeAdapter (List<MDTasks> data) {
        this.data = data;
        allData=new ArrayList<>();
        allData.addAll(data);
        arrTemp = new String[data.size()];
        tempTwo = new String[data.size()];
        comment = new String[data.size()];
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder gets its own three watchers. They are attached in the ViewHolder
        // constructor, and the temperature watchers are only detached briefly during a bind,
        // so reused holders keep them.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fridge_buffet_item,parent,false),new MyCustomEditTextListener(),new MyCustomWatcher(),new MyCustomeCommentTextWatcher());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        MDTasks temperatureCheck = data.get(position);
        holder.fridgeNo.setText(temperatureCheck.getTitle());
        // Positions must be set before the setText calls below, because setText fires the
        // comment watcher. The temperature watchers are detached while their text is set, so a
        // bind keeps this task's time1 and time2.
        holder.myCustomEditTextListener.updatePosition(holder.getAdapterPosition());
        holder.myCustomWatcher.updatePosition(holder.getAdapterPosition());
        holder.myCustomeCommentTextWatcher.updatePosition(holder.getAdapterPosition());

        holder.timeTemperatureOne.removeTextChangedListener(holder.myCustomEditTextListener);
        holder.timeTemperatureTwo.removeTextChangedListener(holder.myCustomWatcher);
        // The stored temperature text is shown as is, with no time prefix or unit added.
        if (temperatureCheck.getTemp1()!= null && !temperatureCheck.getTemp1().isEmpty()){
            holder.timeTemperatureOne.setText(temperatureCheck.getTemp1());
        }else {
            holder.timeTemperatureOne.setText("");
        }
        if (temperatureCheck.getTemp2()!= null && !temperatureCheck.getTemp2().isEmpty()){
            holder.timeTemperatureTwo.setText(temperatureCheck.getTemp2());
        }else {
            holder.timeTemperatureTwo.setText("");
        }
        // Reattached here, so every later keystroke sets temp1 or temp2 and blanks time1 or time2
        // of this task.
        holder.timeTemperatureOne.addTextChangedListener(holder.myCustomEditTextListener);
        holder.timeTemperatureTwo.addTextChangedListener(holder.myCustomWatcher);

        // A value containing "storage" is loaded as a local file through Helper.setImage. Any
        // other non-empty value goes through Helper.loadImage, and a null or empty value shows the
        // add-image placeholder.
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
        // The long press reports the image path captured at this bind. Returning true consumes
        // it, so the click listener does not fire when the finger lifts.
        holder.temp1IV.setOnLongClickListener(view -> {
            pictureListener.setOnPictureLongClickListener(temperatureCheck.getTemp1Image());
            return true;
        });
        // pictureListener is called without a null check, so setOnPictureLongClickListener must be
        // called before any photo is long-pressed. The path passed may be null or empty when the
        // slot has no picture.
        holder.temp2IV.setOnLongClickListener(view -> {
            pictureListener.setOnPictureLongClickListener(temperatureCheck.getTemp2Image());
            return true;
        });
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
        // The comment watcher is still attached, so this writes the task's own comment back into
        // it, using the position set above.
        holder.comment.setText(temperatureCheck.getComment1());

        // Unlike the watchers, these lambdas use the position passed to this bind. They are
        // replaced on each bind, so they follow the row a holder currently shows.
        holder.submit.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onCategoryItemClick(position,data.get(position), holder.timeTemperatureOne,holder.timeTemperatureTwo,holder.comment);
            }
        });
        // listener is called without a null check, so setOnItemClickListener must be set before
        // any photo tap. Type 1 or 2 names the slot.
        holder.temp1IV.setOnClickListener(v -> listener.setOnItemClickListener(data.get(position),position,1));
        holder.temp2IV.setOnClickListener(v -> listener.setOnItemClickListener(data.get(position),position,2));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    public void setOnKitchenItemClickListener(KitchenItemClickListenr listener) {
        clickListener = listener;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public void setOnPictureLongClickListener(OnPictureLongClickListener listener) {
        this.pictureListener = listener;
    }

    /**
     * Matches the query as a case-insensitive substring of each title, always against the full
     * copy rather than the current view, so a query can be narrowed or widened. For query "FRI", a
     * task titled "Kitchen Fridge" matches because "kitchen fridge" contains "fri". A null or
     * empty query restores the full list. Every title must be non-null whenever a non-empty query
     * is given.
     */
    public void filter(CharSequence query) {


        List<MDTasks> filtered = new ArrayList<>();
        if (!TextUtils.isEmpty(query)) {
            for (MDTasks task : allData) {
                if (task.getTitle() .toLowerCase().contains(query.toString().toLowerCase()))
                    filtered.add(task);
            }
            data=filtered;
            notifyDataSetChanged();
        }else {
            data=allData;
            notifyDataSetChanged();
        }



    }
    public interface KitchenItemClickListenr {
        void onCategoryItemClick(int position,MDTasks temperatureCheck,EditText timeTemperatureOne,EditText timeTemperatureTwo,EditText comment);
    }

    public interface OnItemClickListener {
        void setOnItemClickListener( MDTasks temperatureCheck,int position, int type);
    }
    public interface OnPictureLongClickListener {
        void setOnPictureLongClickListener(String imageUrl);
    }
    /**
     * Runs on every change to the first reading. It stores the whole field text as temp1 and
     * clears time1, so a typed value no longer keeps the time recorded with the old one.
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
            data.get(position).setTemp1(charSequence.toString());
            data.get(position).setTime1("");

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }


    /**
     * Same for the second reading: temp2 gets the text and time2 is cleared.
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
            data.get(position).setTemp2(charSequence.toString());
            data.get(position).setTime2("");


        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Stays attached throughout, so it fires both for user edits and for the setText in
     * onBindViewHolder. Each time it writes comment1 of the task at its stored position.
     */
    private class MyCustomeCommentTextWatcher implements TextWatcher {
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            data.get(position).setComment1(charSequence.toString());


        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Declared static, so it keeps no adapter reference of its own. The adapter creates the three
     * inner watcher instances and passes them in, and they are attached once here for the holder's
     * lifetime.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView fridgeNo;
        EditText timeTemperatureOne,timeTemperatureTwo,comment;
        Button submit;
        ImageView temp1IV,temp2IV;
        MyCustomEditTextListener myCustomEditTextListener;
        MyCustomWatcher myCustomWatcher;
        MyCustomeCommentTextWatcher myCustomeCommentTextWatcher;
        protected KitchenItemClickListenr categoryClickListener;
        public ViewHolder(@NonNull View itemView,MyCustomEditTextListener editTextListener,MyCustomWatcher watcher,MyCustomeCommentTextWatcher commentWatcher) {
            super(itemView);

            fridgeNo = (TextView)itemView.findViewById(R.id.fridge_no);
            timeTemperatureOne = (EditText) itemView.findViewById(R.id.time_temp_one);
            timeTemperatureTwo = (EditText) itemView.findViewById(R.id.time_temp_two);
            comment = (EditText) itemView.findViewById(R.id.comment);
            submit = (Button)itemView.findViewById(R.id.fridgeSubmit);
            temp1IV = (ImageView)itemView.findViewById(R.id.temp1IV);
            temp2IV = (ImageView)itemView.findViewById(R.id.temp2IV);
            this.myCustomEditTextListener=editTextListener;
            this.myCustomWatcher=watcher;
            this.myCustomeCommentTextWatcher=commentWatcher;
            timeTemperatureOne.addTextChangedListener(myCustomEditTextListener);
            timeTemperatureTwo.addTextChangedListener(myCustomWatcher);
            comment.addTextChangedListener(myCustomeCommentTextWatcher);


        }


    }
}
