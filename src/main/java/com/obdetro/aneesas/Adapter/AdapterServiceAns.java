/*
 * Shows answers in a RecyclerView. Depending on the answer type, each answer appears as text, as
 * an image Picasso loads from the answer string, or as a rating emoji drawn from bundled
 * drawables. Touching the image shrinks it to 90% and restores it on release or cancel. A tap on
 * either view calls the listener with the answer, the whole list and the position minus one. The
 * listener must be set before a tap, and getAnswerType must not be null, because equals is called
 * on it.
 */
package com.obdetro.aneesas.Adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.aneesas.Modal.models.MDServiceAns;
import com.obdetro.aneesas.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterServiceAns extends RecyclerView.Adapter<AdapterServiceAns.ViewHolder>{

    private List<MDServiceAns> data;
    private OnClickListener listener;
    String id;

    public AdapterServiceAns(List<MDServiceAns> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.item_service_ans_item , parent , false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Types are matched exactly and with case. A type other than "Text", "Image" or "Emoji"
        // leaves the views' visibility and content as the recycled row had them.
        if(data.get(position).getAnswerType().equals("Text")){
            holder.name.setText(data.get(position).getAnswer());
            holder.name.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.GONE);
        }else if (data.get(position).getAnswerType().equals("Image")){

           // Clears any emoji background left by a recycled row, so it does not show behind the
           // loaded image.
           holder.image.setBackground(null);
            Picasso.with(holder.image.getContext()).load(data.get(position).getAnswer()).into(holder.image);
            holder.name.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);

        }else if (data.get(position).getAnswerType().equals("Emoji")){

            holder.name.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);

            // Cancels a pending Picasso load for this view and drops its drawable, so a late image
            // from an earlier bind cannot cover the emoji background.
            Picasso.with(holder.image.getContext()).cancelRequest(holder.image);
            holder.image.setImageDrawable(null);

            // Emoji answers are compared without case, so "Good" and "good" both pick the good
            // drawable. An unknown word leaves the background unchanged, and a null answer throws.
            if (data.get(position).getAnswer().equalsIgnoreCase("average")){
                holder.image.setBackground(holder.image.getResources().getDrawable(R.drawable.average));
            }else if (data.get(position).getAnswer().equalsIgnoreCase("bad")){
                holder.image.setBackground(holder.image.getResources().getDrawable(R.drawable.bad));
            }else if (data.get(position).getAnswer().equalsIgnoreCase("excellent")){
                holder.image.setBackground(holder.image.getResources().getDrawable(R.drawable.excellent));
            }else if (data.get(position).getAnswer().equalsIgnoreCase("good")){
                holder.image.setBackground(holder.image.getResources().getDrawable(R.drawable.good));
            }else if (data.get(position).getAnswer().equalsIgnoreCase("worst")){
                holder.image.setBackground(holder.image.getResources().getDrawable(R.drawable.worst));
            }
        }

        // The press animation runs whatever the answer type, even when the image view is hidden.
        holder.image.setOnTouchListener((v, event) -> {
            switch(event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    holder.image.animate().scaleX((float) 0.9).scaleY((float) 0.9).setDuration(100).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    holder.image.animate().scaleX(1).scaleY(1).setDuration(100).start();
                    break;
            };


            // Returning false leaves the event unconsumed, so the click listener still fires after
            // the press animation.
            return false;
        });
        // For example, tapping row 3 passes index 2 as the position argument; the text and image
        // listeners pass the same values.
        holder.name.setOnClickListener(v -> listener.OnClick(data.get(position),data,position -1));
        holder.image.setOnClickListener(v ->listener.OnClick(data.get(position),data,position -1));

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnClickListener(OnClickListener listener){
        this.listener = listener;

    }

    public interface OnClickListener{
        void OnClick(MDServiceAns ans, List<MDServiceAns> answerList,int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        ImageView image;
        TextView name;
        ConstraintLayout constraintLayout;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ansIV);
            name = itemView.findViewById(R.id.nameTV);
            constraintLayout  =itemView.findViewById(R.id.constraintLayout);

        }
    }
}
