/*
 * Shows complaints in a RecyclerView as rows of the complainant name, taken from getMadeBy, and
 * the global id, and supports searching by that name. The full list stays in data and the
 * displayed rows in tempData. filter refills tempData, notifies the OnEmptyList listener and then
 * the RecyclerView. Both listeners are dereferenced without null checks, so each must be
 * registered before filter runs or a row is clicked.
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

import com.obdetro.aneesas.Modal.models.MDComplaints;
import com.obdetro.aneesas.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterComplaints extends RecyclerView.Adapter<AdapterComplaints.ViewHolder> {
    private List<MDComplaints> data;
    private OnComplaintsClickListener listener;
    /**
     * Copied from data in the constructor so that filtering only changes the displayed rows.
     */
    private List<MDComplaints> tempData = new ArrayList<>();
    private OnEmptyList listListener;

    public AdapterComplaints(List<MDComplaints> data) {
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
        // The row title is the complainant name, which is also the field that filter searches.
        holder.titleText.setText(tempData.get(position).getMadeBy());
        holder.subtitleText.setText(tempData.get(position).getGlobal_id());

        // The click hands the complaint at this bound position in tempData to the listener.
        holder.layout.setOnClickListener(view -> listener.OnClick(tempData.get(position)));
    }

    @Override
    public int getItemCount() {
        return tempData.size();
    }

    public void setOnClickListener(OnComplaintsClickListener listener) {
        this.listener = listener;
    }

    public interface OnComplaintsClickListener {
        void OnClick(MDComplaints model);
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
        List<MDComplaints> temp = new ArrayList<>();
        // With text "ali", a complaint made by "Khalid" stays because the name contains "ali" once
        // lower-cased, while "Sara" is dropped.
        if (!TextUtils.isEmpty(text)) {
            for (MDComplaints value : data) {
                if (value.getMadeBy().toLowerCase().contains(text.toString().toLowerCase())) {
                    temp.add(value);
                }
            }
            tempData.clear();
            tempData.addAll(temp);
            // Reports true when at least one complaint matched and false when none did.
            listListener.OnEmptyList(tempData.size() > 0);
            notifyDataSetChanged();
        } else {
            // Null or empty search text restores the full list.
            tempData.clear();
            tempData.addAll(data);
            listListener.OnEmptyList(tempData.size() > 0);
            notifyDataSetChanged();
        }
    }

    public interface OnEmptyList {
        void OnEmptyList(boolean hasItems);
    }

    public void setOnEmptyListListener(OnEmptyList listener) {
        this.listListener = listener;
    }


}
