/*
 * Backs a RecyclerView of quick notes that can be narrowed by a title search. The full list stays
 * in data, while rows are drawn from tempData, a second list that filter rebuilds and that binding
 * and counting read. A row tap hands the note from the filtered list to the click listener. Each
 * filter run tells the empty-list listener whether any rows remain.
 */
package com.obdetro.aneesas.Adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.aneesas.Modal.models.MDQuickNotes;
import com.obdetro.aneesas.R;

import java.util.ArrayList;
import java.util.List;

public class QuickNotesListAdapter extends RecyclerView.Adapter<QuickNotesListAdapter.ViewHolder> {
    private List<MDQuickNotes> data;
    /**
     * Starts as a copy of data, so every note shows before any search; only filter changes it
     * after that.
     */
    private List<MDQuickNotes> tempData= new ArrayList<>();
    private OnQuickNotesClickListener listener;
    private OnEmptyList listListener;
    /**
     * Keeps a reference to the caller's list rather than a copy, so filter matches against
     * whatever that list holds when it runs.
     */
    public QuickNotesListAdapter(List<MDQuickNotes> data) {
        this.data = data;
        tempData.addAll(data);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickNotesListAdapter.ViewHolder holder, int position) {
      holder.titleText.setText(tempData.get(position).getQuickNoteTitle());
      holder.subtitleText.setText(tempData.get(position).getGlobal_id());
      // The note is read from tempData, so after filtering the listener gets the note shown in
      // this row; setOnClickListener must have been called before any tap.
      holder.layout.setOnClickListener(v -> listener.OnClick(tempData.get(position)));
    }

    @Override
    public int getItemCount() {
        return tempData.size();
    }

    public void setOnClickListener(OnQuickNotesClickListener listener) {
        this.listener=listener;
    }
    /**
     * Matches titles as a case-insensitive substring: searching "ch" keeps "Chicken Curry" and
     * drops "Fish". A null or empty query restores all notes. setOnEmptyListListener must be set
     * before the first call, and the listener gets true when at least one row remains.
     */
    public void filter(CharSequence s) {
        List<MDQuickNotes> tempList = new ArrayList<>();
        if (!TextUtils.isEmpty(s)) {
            for (MDQuickNotes location :
                    data) {
                if (location.getQuickNoteTitle().toLowerCase().contains(s.toString().toLowerCase())) {
                    tempList.add(location);
                }
            }
            tempData.clear();
            tempData.addAll(tempList);
            listListener.OnEmptyList(tempData.size() > 0);
            notifyDataSetChanged();
        } else {
            tempData.clear();
            tempData.addAll(data);
            listListener.OnEmptyList(tempData.size() > 0);
            notifyDataSetChanged();
        }
    }
    public void setOnEmptyListListener(OnEmptyList listListener) {
        this.listListener = listListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
       TextView titleText, subtitleText;
       RelativeLayout layout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.disposalName);
            subtitleText = itemView.findViewById(R.id.disposeDate);
            layout=itemView.findViewById(R.id.clickLisnear);
        }
    }
    public interface OnQuickNotesClickListener{
        void OnClick(MDQuickNotes notes);
    }
    public interface OnEmptyList {
        void OnEmptyList(boolean visibility);
    }
}
