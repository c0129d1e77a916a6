/*
 * Feeds holiday requests to a RecyclerView. Each row shows a request's title, with its start and
 * end dates joined by a dash. data keeps the list passed in, while tempData is a separate reversed
 * copy that the rows read from, so the last request given appears first. filter rebuilds tempData
 * in place and tells an OnEmptyList listener whether rows remain. Both listeners must be set
 * before use, because neither is null-checked.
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

import com.obdetro.aneesas.Modal.models.MDRequests;
import com.obdetro.aneesas.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HolidayRequestsAdapter extends RecyclerView.Adapter<HolidayRequestsAdapter.ViewHolder> {
    private List<MDRequests> data;
    /**
     * A separate list from data, so clearing it during filtering never empties data.
     */
    private List<MDRequests> tempData=new ArrayList<>();
    private OnRequestClickListener listener;
    private OnEmptyList listListener;

    public HolidayRequestsAdapter(List<MDRequests> data) {
        this.data = data;
        tempData.addAll(data);
        // Reversed once here, so row 0 is the last request in data.
        Collections.reverse(tempData);
    }

    // Create new views (invoked by the layout manager)
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // create a new view
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item, viewGroup, false);

        return new ViewHolder(itemLayoutView);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        // binds the data
        viewHolder.titleText.setText(tempData.get(i).getRequestAHolidayTitle());
        // Start A and end B show as "A-B", with no spaces.
        viewHolder.subtitleText.setText(tempData.get(i).getStartDate() + "-" + tempData.get(i).getEndDate());
        // The lambda captures the bound index i and reads tempData when tapped. setOnClickListener
        // must have been called before the first tap.
        viewHolder.layout.setOnClickListener(view -> listener.OnClick(tempData.get(i)));
    }

    // Return the size of data
    @Override
    public int getItemCount() {
        return tempData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layout;
        TextView titleText;
        TextView subtitleText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.disposalName);
            subtitleText = itemView.findViewById(R.id.disposeDate);
            layout = itemView.findViewById(R.id.clickLisnear);

        }
    }

    public void setOnClickListener(OnRequestClickListener listener) {
        this.listener = listener;
    }

    public interface OnRequestClickListener {
        void OnClick(MDRequests holidayRequest);
    }

    /**
     * Results of a non-empty query are collected from data in its original order; an empty query
     * restores the reversed order the rows had at construction.
     */
    public void filter(CharSequence charText) {

        List<MDRequests> listTemp = new ArrayList<>();
        if (!TextUtils.isEmpty(charText)) {
            for (MDRequests data : data) {
                // The title is lowercased but the query is not, so the caller must pass a
                // lowercase query to get case-insensitive matches.
                if (data.getRequestAHolidayTitle().toLowerCase().contains(charText)) {
                    listTemp.add(data);
                }
            }
            // tempData is cleared and refilled rather than replaced, so the adapter keeps one list
            // object for its whole lifetime.
            tempData.clear();
            tempData.addAll(listTemp);
            // Reports true when at least one request matched; setOnEmptyListListener must be
            // called before filtering.
            listListener.OnEmptyList(tempData.size() > 0);
            notifyDataSetChanged();
        } else {
            tempData.clear();
            tempData.addAll(data);
            Collections.reverse(tempData);
            listListener.OnEmptyList(tempData.size() > 0);
            notifyDataSetChanged();
        }
    }

    public void setOnEmptyListListener(OnEmptyList listListener) {
        this.listListener = listListener;
    }

    public interface OnEmptyList {
        void OnEmptyList(boolean hasItems);
    }
}
