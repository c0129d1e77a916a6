/*
 * Edits a checklist of tasks. Each row shows the task title, a comment field and done / not-done
 * buttons, and every change is written straight back into the MDTasks objects of the list given to
 * the constructor. Button taps set the task status to "1" or "0", typing sets the comment, and
 * either one marks the task as updated. The caller reads the edits back through getUpdatedList,
 * which returns that same list, so the update flag shows which tasks changed.
 */
package com.obdetro.aneesas.Adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.aneesas.Modal.models.MDTasks;
import com.obdetro.aneesas.R;

import java.util.List;

public class AdapterJobsLIstings extends RecyclerView.Adapter<AdapterJobsLIstings.ViewHolder> {

    /**
     * Shared with the caller; status, comment and the update flag are changed in place.
     */
    List<MDTasks> data;

    public AdapterJobsLIstings(List<MDTasks> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public AdapterJobsLIstings.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each holder gets its own watcher, detached while a bind sets its text and repointed at
        // every bind, so recycling never stacks extra watchers on one EditText.
        return new ViewHolder(inflater.inflate(R.layout.daily_task_item, parent, false), new MyCustomEditTextListener());
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterJobsLIstings.ViewHolder holder, int position) {
        holder.title.setText(data.get(position).getTitle());
        // setText would fire the watcher, so it is detached while the bound text is shown and
        // reattached afterwards, pointing at this row.
        holder.myCustomEditTextListener.updatePosition(holder.getAdapterPosition());
        // With the watcher detached, binding leaves the item's comment and update flag alone.
        holder.comment.removeTextChangedListener(holder.myCustomEditTextListener);
        // A null or empty comment clears the field, so a recycled row does not keep the text of
        // the task it showed before.
        if (data.get(position).getComment() != null && !data.get(position).getComment().isEmpty() && !data.get(position).getComment().equals("")) {
            holder.comment.setText(data.get(position).getComment());
        } else {
            holder.comment.setText("");
        }
        holder.comment.addTextChangedListener(holder.myCustomEditTextListener);

        // Status "1" highlights the done button, and any other non-empty value highlights
        // not-done. A null or empty status leaves both buttons unselected.
        if (data.get(position).getTaskStatus() != null && !data.get(position).getTaskStatus().isEmpty()) {
            if (data.get(position).getTaskStatus().equals("1")) {
                holder.doneBtn.setBackgroundResource(R.drawable.yes_selected);
                holder.notDoneBtn.setBackgroundResource(R.drawable.cleaning_button_not_selected);
            } else {
                holder.doneBtn.setBackgroundResource(R.drawable.cleaning_button_not_selected);
                holder.notDoneBtn.setBackgroundResource(R.drawable.no_selected);
            }
        } else {
            holder.doneBtn.setBackgroundResource(R.drawable.cleaning_button_not_selected);
            holder.notDoneBtn.setBackgroundResource(R.drawable.cleaning_button_not_selected);
        }

        // Taps repaint both buttons directly instead of rebinding the row, and record the choice
        // on the task at the position captured when this row was bound.
        holder.doneBtn.setOnClickListener(v -> {
            holder.doneBtn.setBackgroundResource(R.drawable.yes_selected);
            holder.notDoneBtn.setBackgroundResource(R.drawable.cleaning_button_not_selected);
            data.get(position).setTaskStatus("1");
            data.get(position).setUpdate(true);
        });
        holder.notDoneBtn.setOnClickListener(v -> {
            holder.doneBtn.setBackgroundResource(R.drawable.cleaning_button_not_selected);
            holder.notDoneBtn.setBackgroundResource(R.drawable.no_selected);
            data.get(position).setTaskStatus("0");
            data.get(position).setUpdate(true);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        Button doneBtn, notDoneBtn;
        EditText comment;
        public MyCustomEditTextListener myCustomEditTextListener;

        public ViewHolder(@NonNull View itemView, MyCustomEditTextListener myCustomEditTextListener) {
            super(itemView);
            title = itemView.findViewById(R.id.cleaning_statement);
            doneBtn = itemView.findViewById(R.id.yes_selected);
            notDoneBtn = itemView.findViewById(R.id.no_selected);
            comment = itemView.findViewById(R.id.cleaning_comment);
            this.myCustomEditTextListener = myCustomEditTextListener;
            this.comment.addTextChangedListener(myCustomEditTextListener);

        }
    }

    /**
     * Holds a position rather than a task reference, which lets one watcher serve whichever task
     * its recycled row currently shows.
     */
    private class MyCustomEditTextListener implements TextWatcher {
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every keystroke, so the comment always mirrors the whole field text. Any
            // edit sets the update flag, even one that restores the old text.
            data.get(position).setComment(s.toString());
            data.get(position).setUpdate(true);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // no op
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // no op
        }

    }

    /**
     * Returns the same list object that was passed in, not a copy, with all edits applied.
     */
    public List<MDTasks> getUpdatedList() {
        return data;
    }
}
