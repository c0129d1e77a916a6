/*
 * Shows jobs as grid tiles, each with the same fixed icon, and passes a tapped job to the click
 * listener. The type string given at construction decides which job field becomes the tile label.
 * Type is matched against three labels without regard to case; any other type leaves the label as
 * the recycled view already held it. setOnClickListener must be called before a tile is tapped.
 */
package com.obdetro.aneesas.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.aneesas.Modal.models.MDJobs;
import com.obdetro.aneesas.R;

import java.util.List;

public class AdapterJobs extends RecyclerView.Adapter<AdapterJobs.ViewHolder> {

    List<MDJobs> data ;

    /**
     * Selects the label field: "Frequency" shows the job frequency, "Job Types" the type title,
     * and "Jobs" the job title.
     */
    String type;

    public AdapterJobs(List<MDJobs> data, String type ){
        this.data = data;
        this.type = type;
    }

    @NonNull
    @Override
    public AdapterJobs.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.grid_item , parent , false ));
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterJobs.ViewHolder holder, int position) {
        // Because equalsIgnoreCase is used, "frequency" or "FREQUENCY" also select the frequency
        // label; a null type throws here on the first bind.
        if (type.equalsIgnoreCase("Frequency")){
            holder.itemName.setText(data.get(position).getJobFrequency());
        }
        else if (type.equalsIgnoreCase("Job Types")){
            holder.itemName.setText(data.get(position).getJobTypeTitle());
        }else if (type.equalsIgnoreCase("Jobs")){
            holder.itemName.setText(data.get(position).getJobTitle());

        }
        // Every tile gets the daily checks icon, whatever its type.
        holder.icon.setImageDrawable(holder.icon.getContext().getResources().getDrawable(R.drawable.daily_checks_icon));

        holder.linearLayout.setOnClickListener(v -> {
            // Null entries in the list are shown but never passed to the listener.
            if (data.get(position) != null){
            listener.OnClick(data.get(position));}
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        TextView itemName ;
        ImageView icon;
        LinearLayout linearLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemName = itemView.findViewById(R.id.item_name);
            icon = itemView.findViewById(R.id.item_image);
            linearLayout = itemView.findViewById(R.id.gridItemsLinearLayout);
        }
    }

    OnItemClickListener listener;

    public void setOnClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void OnClick(MDJobs jobs);
    }
}
