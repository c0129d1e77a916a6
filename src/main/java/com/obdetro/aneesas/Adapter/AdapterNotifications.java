/*
 * Shows notifications in a RecyclerView: a title, the creation time formatted by
 * Helper.getDateTime, an icon and task count chosen by type, and a seen or unseen label. Each
 * row's layout passes its notification to the listener set through setOnNotificationClickListener,
 * which must be set before any tap. The list is only read here, never changed.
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

import com.obdetro.aneesas.Modal.models.MDNotifications;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Utils.Helper;

import java.util.List;

public class AdapterNotifications extends RecyclerView.Adapter<AdapterNotifications.ViewHolder>{

    private List<MDNotifications> data;
    OnNotificationClickListener listener;

    public AdapterNotifications(List<MDNotifications> data){
        this.data = data;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        TextView title,body,txtStatus,txtTask;
        LinearLayout notificationsLayout;
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.titleTV);
            body = itemView.findViewById(R.id.bodyTV);
            notificationsLayout = itemView.findViewById(R.id.notificationsLayout);
            imageView=itemView.findViewById(R.id.imgNotification);
            txtTask=itemView.findViewById(R.id.txtTotalTask);
            txtStatus=itemView.findViewById(R.id.txtStatus);

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.notifications_recyclerview_item_layout , parent , false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(data.get(position).getTitle());
        holder.body.setText(Helper.getDateTime(data.get(position).getCreated_at()));
        if(data.get(position).getType()!= null && data.get(position).getType().equalsIgnoreCase("todo")){
            holder.imageView.setBackgroundResource(R.drawable.quick_note_form_icon);
            // The text is cleared so a recycled row does not keep the previous item's count.
            holder.txtTask.setText("");


        }else{
            if(data.get(position).getTotaltaskcount()!=null){
                // For example, a total task count of 4 shows "Job Task 4".
                holder.txtTask.setText("Job Task "+data.get(position).getTotaltaskcount());

            }else{
                // A null count clears the text instead of leaving the count from a recycled row.
                holder.txtTask.setText("");

            }

            holder.imageView.setBackgroundResource(R.drawable.daily_checks_icon);

        }
        // Only a seen value of "1" shows "seen"; null or any other value shows "Unseen".
        if(data.get(position).getSeen()!=null && data.get(position).getSeen().equalsIgnoreCase("1")){
            holder.txtStatus.setText("seen");

        }else{
            holder.txtStatus.setText("Unseen");

        }
        // The click lambda captures the position from this bind.
        holder.notificationsLayout.setOnClickListener(v -> listener.OnClick(data.get(position)));
    }

    @Override
    public int getItemCount() {
        return data .size();
    }

    public void setOnNotificationClickListener(OnNotificationClickListener listener){
        this.listener = listener;
    }

    public interface OnNotificationClickListener{

        void OnClick(MDNotifications notification);

    }
}
