/*
 * Lists maintenance jobs by job title, with the global id as subtitle, and forwards a tapped job
 * to the click listener. data holds every job. tempData starts as a copy of it, and filter later
 * replaces it with either data itself for an empty query or a new list of title matches. After
 * each filter the empty-list listener learns whether rows remain, so it must be set before filter
 * is called, just as the click listener must be set before taps.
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

import com.obdetro.aneesas.Modal.models.MDMaintenance;
import com.obdetro.aneesas.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterMaintenance  extends RecyclerView.Adapter<AdapterMaintenance.ViewHolder>{

    private List<MDMaintenance> data;
    /**
     * Begins as its own copy of data; after filter it may be data itself or a match list. It is
     * replaced rather than edited, so data never changes here.
     */
    private List<MDMaintenance> tempData = new ArrayList<>();
    OnMaintenanceClickListener listener;
    private OnEmptyList listListener;

    public  AdapterMaintenance(List<MDMaintenance> data ){
        this.data = data;
        this.tempData.addAll(data);
    }

    @NonNull
    @Override
    public AdapterMaintenance.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.list_item , parent , false ));
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterMaintenance.ViewHolder holder, int position) {
        // Rows read from tempData, so positions follow the filtered list rather than the full one.
        holder.titleText.setText(tempData.get(position).getJobTitle());
        holder.subtitleText.setText(tempData.get(position).getGlobal_id());
        holder.layout.setOnClickListener(v -> {
            listener.OnClick(tempData.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return tempData.size();
    }

    public void setOnClickListener(OnMaintenanceClickListener listener){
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

    public interface OnMaintenanceClickListener{
        void OnClick(MDMaintenance maintenance);
    }

    public void filter(CharSequence charSequence){
        List<MDMaintenance> filterList = new ArrayList<>();
        if (TextUtils.isEmpty(charSequence)){

            // An empty or null query shows every job by pointing tempData at data.
            tempData = data;
            listListener.OnEmptyList(tempData.size() > 0);

            notifyDataSetChanged();
        }else{


            for (MDMaintenance maintenance:data){
                // Jobs with a null title are left out of the results rather than throwing on
                // toLowerCase.
                if (maintenance.getJobTitle() != null && maintenance.getJobTitle() != "") {
                    // For example, the title "Boiler Check" lowercases to "boiler check", so the
                    // query "boil" keeps it; the query itself is not lowercased.
                    if (maintenance.getJobTitle().toLowerCase().contains(charSequence)) {
                        filterList.add(maintenance);
                    }
                }
            }
            tempData = filterList;

            // hasItems is false when no title matched or data is empty.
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
