/*
 * Shows feedback surveys in a RecyclerView from a working copy, tempData, that filter rebuilds
 * from the full data list. Each row shows the survey title and "S-" plus its id, so id 12 shows as
 * "S-12". Taps go to the listener set through setOnClickListener. After each filter, the
 * OnEmptyList listener is told whether any rows remain.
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

import com.obdetro.aneesas.Modal.models.MDFeedBack;
import com.obdetro.aneesas.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomerFeedbackAdapter extends RecyclerView.Adapter<CustomerFeedbackAdapter.ViewHolder> {
    /**
     * The full list, which is never changed here. filter always rebuilds the shown copy from it.
     */
    private List<MDFeedBack> data;
    private List<MDFeedBack> tempData = new ArrayList<>();
    private OnCustomerFeedBackClickListener listener;
    private OnEmptyList listListener;

    public CustomerFeedbackAdapter(List<MDFeedBack> data) {
        this.data = data;
        // The shown copy starts in reverse order of data. A search rebuilds it in data's original
        // order, and an empty query restores the reverse order.
        tempData.addAll(data);
        Collections.reverse(tempData);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowItem = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item, parent, false);

        return new ViewHolder(rowItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.customerName.setText(tempData.get(position).getSurveyTitle());
        holder.feedbackDate.setText("S-"+tempData.get(position).getId());
        // The tap calls the listener directly, so setOnClickListener must have been called before
        // a row is tapped.
        holder.layout.setOnClickListener(view -> listener.OnClick(tempData.get(position)));

    }

    @Override
    public int getItemCount() {
        return tempData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView customerName;
        TextView feedbackDate;
        RelativeLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            customerName = itemView.findViewById(R.id.disposalName);
            feedbackDate = itemView.findViewById(R.id.disposeDate);
            layout = itemView.findViewById(R.id.clickLisnear);

        }
    }

    public interface OnCustomerFeedBackClickListener {
        void OnClick(MDFeedBack mdCustomerFeedBackData);
    }

    public void setOnClickListener(OnCustomerFeedBackClickListener listener) {
        this.listener = listener;
    }

    /**
     * Matching is a case-insensitive substring test on survey titles. For example, the query
     * "Lunch" becomes "lunch" and matches "Weekly lunch survey". setOnEmptyListListener must be
     * called before filtering, since both branches call that listener. A null or empty query
     * brings back the full, reversed list.
     */
    public void filter(CharSequence value) {
        List<MDFeedBack> temp = new ArrayList<>();
        if (TextUtils.isEmpty(value)) {
            tempData.clear();
            tempData.addAll(data);
            Collections.reverse(tempData);
            listListener.OnEmptyList(tempData.size() > 0);
            notifyDataSetChanged();
        } else {
            String query = value.toString().toLowerCase();
            for (MDFeedBack item : data) {
                if (item.getSurveyTitle().toLowerCase().contains(query)) {
                    temp.add(item);
                }
            }
            tempData.clear();
            tempData.addAll(temp);
            listListener.OnEmptyList(tempData.size() > 0);
            notifyDataSetChanged();
        }
    }


    public interface OnEmptyList {
        void OnEmptyList(boolean hasItem);
    }

    public void setOnEmptyListListener(OnEmptyList listener) {
        this.listListener = listener;
    }
}
