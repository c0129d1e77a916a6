/*
 * Shows assets in a RecyclerView with each row's resource title and global id, and lets a search
 * narrow the rows by title. data is the full list and tempData the subset on screen. filter
 * rebuilds tempData and then reports through OnEmptyList whether rows remain before
 * notifyDataSetChanged redraws. Both the click listener and the empty-list listener are used
 * without null checks, so they must be set before rows are tapped or filter is called.
 */
package com.obdetro.aneesas.Adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.aneesas.Modal.models.MDAssets;
import com.obdetro.aneesas.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterAssets extends RecyclerView.Adapter<AdapterAssets.ViewHolder> {

    List<MDAssets> data;
    OnAssetsClickListener listener;
    /**
     * Starts as a copy of data's elements, so the filter can clear and refill it without touching
     * the list passed in.
     */
    List<MDAssets> tempData = new ArrayList<>();
    private OnEmptyList listListener;

    public AdapterAssets(List<MDAssets> data) {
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
        // Binds from tempData, so positions follow the filtered rows.
        holder.titleText.setText(tempData.get(position).getResourceTitle());
        holder.subtitleText.setText(tempData.get(position).getGlobal_id());

        // A tap passes the asset at this bound position in tempData to the registered listener.
        holder.rlClick.setOnClickListener(v -> listener.OnClick(tempData.get(position)));
    }

    @Override
    public int getItemCount() {
        return tempData.size();
    }

    public void setOnClickListener(OnAssetsClickListener listener) {
        this.listener = listener;
    }

    public interface OnAssetsClickListener {
        void OnClick(MDAssets model);
    }

    public interface OnEmptyList{
        void OnEmptyList(boolean hasItems);
    }

    public void setOnEmptyListListener(OnEmptyList listener){
        this.listListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * listIcon and customer_feedback_listLayout are looked up but not bound by this adapter.
         */
        public ImageView listIcon;
        public LinearLayout customer_feedback_listLayout;
        public TextView titleText;
        public TextView feedBackId;
        public TextView subtitleText;
        public RelativeLayout rlClick;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            listIcon = itemView.findViewById(R.id.list_icon);
            customer_feedback_listLayout = itemView.findViewById(R.id.customer_feedback_listLayout);
            titleText = itemView.findViewById(R.id.disposalName);
            subtitleText = itemView.findViewById(R.id.disposeDate);
            rlClick = itemView.findViewById(R.id.clickLisnear);
        }
    }


    public void filter(CharSequence text) {
        List<MDAssets> temp = new ArrayList<>();
        // Matching is case-insensitive and by substring: "pump" keeps "Water Pump 2" but not
        // "Valve".
        if (!TextUtils.isEmpty(text)) {
            for (MDAssets value : data) {
                if (value.getResourceTitle().toLowerCase().contains(text.toString().toLowerCase())) {
                    temp.add(value);
                }
            }
            tempData.clear();
            tempData.addAll(temp);
            // true when at least one asset matched, so a search with no match passes false.
            listListener.OnEmptyList(tempData.size() > 0);
            notifyDataSetChanged();
        } else {
            // Clearing the search text shows all assets again.
            tempData.clear();
            tempData.addAll(data);
            listListener.OnEmptyList(tempData.size() > 0);
            notifyDataSetChanged();
        }
    }
}
