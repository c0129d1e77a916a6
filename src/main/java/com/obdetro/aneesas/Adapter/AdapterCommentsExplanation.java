/*
 * Lists the comment entries of an accident or incident report in a RecyclerView, showing each
 * entry's first name and creation time. The comment text is bound only when the adapter was built
 * with isComments true. It has no filtering or click handling, and the list passed in is used
 * directly, so its size gives the row count.
 */
package com.obdetro.aneesas.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.aneesas.Modal.models.MDAccidentIncident;
import com.obdetro.aneesas.R;

import java.util.List;

public class AdapterCommentsExplanation extends RecyclerView.Adapter<AdapterCommentsExplanation.ViewHolder> {
    List<MDAccidentIncident.MDComments> data;
    private Context context;
    /**
     * Fixed at construction, this flag decides for every row whether the comment text view is
     * filled.
     */
    private boolean isComments;

    public AdapterCommentsExplanation(Context context, List<MDAccidentIncident.MDComments> data, boolean isComments) {
        this.context = context;
        this.data = data;
        this.isComments = isComments;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comments_explantion_accident, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // When isComments is false the comment view is never written here, and rows show only the
        // user name and date.
        if (isComments)
            holder.comments.setText(data.get(position).getComment());

        holder.userName.setText(data.get(position).getFirstname());
        holder.dateTime.setText(data.get(position).getCreatedOn());

    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor directly, since no filtered copy exists.
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView comments;
        public TextView userName;
        public TextView dateTime;

        public ViewHolder(View itemView) {
            super(itemView);

            comments = itemView.findViewById(R.id.txt_comments);
            userName = itemView.findViewById(R.id.txt_user);
            dateTime = itemView.findViewById(R.id.txt_date_time);
        }
    }
}
