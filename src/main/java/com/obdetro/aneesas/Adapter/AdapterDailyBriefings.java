/*
 * Shows daily briefing tasks in a RecyclerView, with the briefing date as each row's title and the
 * global id as its subtitle, and hands a tapped task to the click listener. The full list stays in
 * data, while tempData holds the rows actually shown. filter rebuilds tempData from data, then
 * tells the empty-list listener whether any rows remain. Both listeners must be set before a row
 * is tapped or filter runs, since neither call checks for null.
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

import com.obdetro.aneesas.Modal.models.MDDailyBriefingTasks;
import com.obdetro.aneesas.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterDailyBriefings extends RecyclerView.Adapter<AdapterDailyBriefings.ViewHolder>{

    /**
     * The caller's list, read as the source for every filter pass and never modified by this
     * adapter.
     */
    private List<MDDailyBriefingTasks> data;
    /**
     * The rows on screen, kept in a separate ArrayList filled from data, so clearing it in filter
     * leaves data intact.
     */
    private List<MDDailyBriefingTasks> tempData = new ArrayList<>();
    private OnDailyBriefingsListener listener;
    private OnEmptyList listListener;

    public  AdapterDailyBriefings(List<MDDailyBriefingTasks> data ){
        this.data = data;
        this.tempData.addAll(data);
    }

    @NonNull
    @Override
    public AdapterDailyBriefings.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.list_item , parent , false ));
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterDailyBriefings.ViewHolder holder, int position) {
        // Positions index tempData, not data, so after filtering row 0 is the first match rather
        // than the first task.
        holder.titleText.setText(tempData.get(position).getBriefingDate());
        holder.subtitleText.setText(tempData.get(position).getGlobalId());
        holder.layout.setOnClickListener(v -> {
            listener.OnClick(tempData.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return tempData.size();
    }

    public void setOnClickListener(OnDailyBriefingsListener listener){
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        TextView titleText , subtitleText;
        RelativeLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.disposalName);
            subtitleText = itemView.findViewById(R.id.disposeDate);
            layout = itemView.findViewById(R.id.clickLisnear);
        }
    }

    public interface OnDailyBriefingsListener{
        void OnClick(MDDailyBriefingTasks task);
    }

    /**
     * Rebuilds the visible rows from the full list for the given query and always ends with a full
     * refresh and a call to the empty-list listener.
     */
    public void filter(CharSequence charSequence){
        List<MDDailyBriefingTasks> filterList = new ArrayList<>();
        // An empty or null query restores every task.
        if (TextUtils.isEmpty(charSequence)){

            tempData.clear();
            tempData.addAll(data);
            // hasItems is true when at least one row remains, so for an empty data list it is
            // false even with no query.
            listListener.OnEmptyList(tempData.size() > 0);

            notifyDataSetChanged();
        }else{


            for (MDDailyBriefingTasks task:data){
                // The date is lowercased but the query is used as given. For example, the date
                // "Mar 3" becomes "mar 3", so the query "mar" keeps the task.
                if (task.getBriefingDate().toLowerCase().contains(charSequence)){
                    filterList.add(task);
                }
            }
            tempData.clear();
            tempData.addAll(filterList);

            listListener.OnEmptyList(tempData.size() > 0);

            notifyDataSetChanged();

        }
    }

    public void setOnEmptyListListener(OnEmptyList listListener){
        this.listListener = listListener;
    }

    public interface OnEmptyList{
        void OnEmptyList(boolean hasItems);
    }

}
