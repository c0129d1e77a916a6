/*
 * Shows one editable row per table allocation, pairing a table number with a waiter chosen from
 * that row's option list. Typing in a row writes the number straight back into the row's model
 * through a watcher owned by its view holder. Picking a waiter in the pop-up dialog stores that
 * option's id on the row, then rebinds every row so the label follows. The dialog's row is held in
 * itemPosition, which the tap handler sets before opening the dialog and the shared selection
 * callback reads. Removal is only reported to the listener, and getUpdatedList hands back the same
 * edited list.
 */
package com.obdetro.aneesas.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.aneesas.Modal.MDAllocateTables;
import com.obdetro.aneesas.Modal.models.MDOptions;
import com.obdetro.aneesas.R;

import java.util.ArrayList;
import java.util.List;

public class TablesAdapter extends RecyclerView.Adapter<TablesAdapter.ViewHolder> {
    OnRemoveItemClickListener listener;
    List<MDAllocateTables> data;
    /**
     * Index of the row whose waiter dialog is open; clickListener writes the chosen id into this
     * row.
     */
    private int itemPosition = 0;
    MultipleItemSelectionAdapter adapter;

    public TablesAdapter(List<MDAllocateTables> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder gets its own watcher, attached once in the ViewHolder constructor and
        // repointed on every bind.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tables_item_recyclerview, parent, false), new MyCustomWatcher());
    }

    @Override
    public void onBindViewHolder(@NonNull TablesAdapter.ViewHolder holder, int position) {
        // Must run before tableNo.setText below: setText fires the watcher, which then writes the
        // same text back into this row rather than into the row the holder showed before.
        holder.myCustomWatcher.updatePosition(holder.getAdapterPosition());
        // Labels the row with the option whose id is getWaitersId. When several match, the
        // last one's name is shown.
        holder.waiterTV.setText("");
        if(data.get(position).getWaitersList() != null) {
            for (MDOptions options : data.get(position).getWaitersList()) {
                if(data.get(position).getWaitersId() != null) {
                    if (data.get(position).getWaitersId().equals(options.getId()))
                        holder.waiterTV.setText(options.getUserName());
                }
            }
        }
        holder.tableNo.setText(data.get(position).getTableNo());
        // Before opening the dialog, each option's selected flag is synced with the row's waiter
        // id. A null id clears every flag.
        holder.waiterTV.setOnClickListener(v ->{
            if(data.get(position).getWaitersList()!=null) {
                for (MDOptions options : data.get(position).getWaitersList()) {
                    if(data.get(position).getWaitersId()!=null){
                        if (data.get(position).getWaitersId().equals(options.getId()))
                            options.setSelected(true);
                        else
                            options.setSelected(false);
                    }else{
                        options.setSelected(false);
                    }
                }
            }
            // Recorded so the selection callback, which has no row of its own, updates this row.
            itemPosition = position;
            dialogBox(data.get(position).getWaitersList(),holder.waiterTV.getContext());
        });
        // Only reports the position; removing the row and refreshing the list is left to the
        // listener.
        holder.removeIV.setOnClickListener(v->
            listener.onRemove(position)
        );
    }
    /**
     * Returns the adapter's own list, which table-number edits and waiter selections have changed
     * in place.
     */
    public List<MDAllocateTables> getUpdatedList(){
        return data;
    }
    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView waiterTV;
        EditText tableNo;
        ImageView removeIV;
        MyCustomWatcher myCustomWatcher;

        public ViewHolder(@NonNull View itemView, MyCustomWatcher myCustomWatcher) {
            super(itemView);
            waiterTV = itemView.findViewById(R.id.waiterTV);
            tableNo = itemView.findViewById(R.id.tablesET);
            removeIV = itemView.findViewById(R.id.removeIV);
            this.myCustomWatcher = myCustomWatcher;
            tableNo.addTextChangedListener(myCustomWatcher);

        }
    }

    /**
     * Builds a single-select staff dialog. The adapter gets a shallow copy of the options, so it
     * holds the same option objects and their selected flags set in the tap handler. The search
     * box passes the full original list to filter with each query.
     */
    private void dialogBox(List<MDOptions> mdOptions, Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialogue_list);
        ListView lv = dialog.findViewById(R.id.multiple_items_list);
        TextView title = dialog.findViewById(R.id.title_dialog);
        EditText edSearch = dialog.findViewById(R.id.ed_search);
        title.setText("Select Staff");
            adapter = new MultipleItemSelectionAdapter(context, new ArrayList<>(mdOptions), clickListener);
            lv.setAdapter(adapter);
            adapter.setSingleSelect(true);
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.filter(edSearch.getText().toString(),mdOptions);
            }
        });
        Button ok = dialog.findViewById(R.id.ok_dialog);
        Button cancel = dialog.findViewById(R.id.cancel_dialog);
        // OK and Cancel both only close the dialog. A choice is saved by clickListener as soon as
        // the item is picked, so Cancel does not undo it.
        ok.setOnClickListener(v -> {
            dialog.dismiss();
        });

        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }
    /**
     * Called with the tapped index and the list it indexes, and stores that option's id on the row
     * at itemPosition. notifyDataSetChanged then rebinds all rows, so the label loop in
     * onBindViewHolder shows the new waiter's name. A null entry leaves the row unchanged.
     */
    MultipleItemSelectionAdapter.CategoryItemClickListener clickListener = (pos,modal)-> {
        MDOptions options = modal.get(pos);
        if (options != null) {
            data.get(itemPosition).setWaitersId(options.getId());
            notifyDataSetChanged();
        }
    };

    // Writes the edited table number back into the row it is bound to.
    private class MyCustomWatcher implements TextWatcher {
        /**
         * Adapter position of the row this holder is bound to, set by updatePosition on each bind.
         */
        private int position;
        public void updatePosition(int position) {
            this.position = position;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every change, so the model follows each keystroke: typing "12" stores "1"
            // and then "12".
            data.get(position).setTableNo(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
    public void setOnRemoveItemClickListener( OnRemoveItemClickListener listener){
        this.listener = listener;
    }
    public interface OnRemoveItemClickListener{
       void onRemove(int position);
    }
}
