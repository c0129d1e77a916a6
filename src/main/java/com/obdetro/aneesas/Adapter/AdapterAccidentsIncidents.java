/*
 * Lists accident and incident reports in a RecyclerView, one row per report showing its title and
 * global id, with a case-insensitive title search. data keeps the full list and tempData the rows
 * shown; filter rebuilds tempData from data, tells the OnEmptyList listener whether any row is
 * left and refreshes the view. setOnEmptyListListener must be called before filter and
 * setOnClickListener before a row is tapped, because neither listener is checked for null.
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

import com.obdetro.aneesas.Modal.models.MDAccidentIncident;
import com.obdetro.aneesas.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterAccidentsIncidents  extends RecyclerView.Adapter<AdapterAccidentsIncidents.ViewHolder> {

    private List<MDAccidentIncident> data;
    private OnAccidentIncidentClickListener listener;
    /**
     * A separate list filled from data in the constructor, so filtering changes only the shown
     * rows and leaves the caller's list unchanged.
     */
    private List<MDAccidentIncident> tempData = new ArrayList<>();
    private OnEmptyList listListener;

    public AdapterAccidentsIncidents(List<MDAccidentIncident> data) {
        this.data = data;
        tempData.addAll(data);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions index the filtered tempData, not data.
        holder.titleText.setText(tempData.get(position).getReportTitle());
        holder.subtitleText.setText(tempData.get(position).getGlobal_id());

        // The lambda uses the position from this bind to look up the tapped report in tempData.
        holder.layout.setOnClickListener(view -> listener.OnClick(tempData.get(position)));
    }

    @Override
    public int getItemCount() {
        return tempData.size();
    }

    public void setOnClickListener(OnAccidentIncidentClickListener listener) {
        this.listener = listener;
    }

    public interface OnAccidentIncidentClickListener {
        void OnClick(MDAccidentIncident model);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleText, subtitleText;
        RelativeLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.disposalName);
            subtitleText = itemView.findViewById(R.id.disposeDate);
            layout = itemView.findViewById(R.id.clickLisnear);
        }
    }


    public void filter(CharSequence text) {
        List<MDAccidentIncident> temp = new ArrayList<>();
        // A search for "fire" keeps a report titled "Kitchen Fire", because both sides are
        // lower-cased before contains is called.
        if (!TextUtils.isEmpty(text)) {
            for (MDAccidentIncident value : data) {
                if (value.getReportTitle().toLowerCase().contains(text.toString().toLowerCase())) {
                    temp.add(value);
                }
            }
            tempData.clear();
            tempData.addAll(temp);
            // Passes true when at least one row remains.
            listListener.OnEmptyList(tempData.size() > 0);
            notifyDataSetChanged();
        } else {
            // Empty or null text restores every report from data.
            tempData.clear();
            tempData.addAll(data);
            listListener.OnEmptyList(tempData.size() > 0);
            notifyDataSetChanged();
        }
    }

    public interface OnEmptyList {
        void OnEmptyList(boolean hasItems);
    }

    public void setOnEmptyListListener(OnEmptyList listener){
        this.listListener = listener;
    }
}
