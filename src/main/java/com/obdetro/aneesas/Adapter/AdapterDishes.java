/*
 * Lists dishes by name, with the global id as subtitle, and forwards a tapped dish to the click
 * listener. tempData starts as the same object as data, so the constructor's reverse reorders the
 * caller's list in place, and later filtering searches that reversed order. filter points tempData
 * either back at data or at a fresh list of matches, then tells the empty-list listener whether
 * rows remain. Both listeners must be set before taps or filtering.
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

import com.obdetro.aneesas.Modal.models.MDDishesListing;
import com.obdetro.aneesas.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdapterDishes extends RecyclerView.Adapter<AdapterDishes.ViewHolder>{

    private List<MDDishesListing> data;
    /**
     * Points either at data itself or at the latest filter result; it is replaced, never cleared,
     * so data keeps every dish.
     */
    private List<MDDishesListing> tempData;
    OnDishesClickListener listener;
    private OnEmptyList listListener;

    public AdapterDishes(List<MDDishesListing> data ){
        this.data = data;
        this.tempData = data;

        // For example, dishes passed in as [A, B, C] are shown as C, B, A, and the caller's list
        // now reads the same way.
        Collections.reverse(tempData);
    }

    @NonNull
    @Override
    public AdapterDishes.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.list_item , parent , false ));
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterDishes.ViewHolder holder, int position) {
        // Positions index whatever list tempData currently points to, so a filtered row 0 is the
        // first match.
        holder.titleText.setText(tempData.get(position).getDishName());
        holder.subtitleText.setText(tempData.get(position).getGlobalId());
        holder.layout.setOnClickListener(v -> {
            listener.OnClick(tempData.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return tempData.size();
    }

    public void setOnClickListener(OnDishesClickListener listener){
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

    public interface OnDishesClickListener{
        void OnClick(MDDishesListing dish);
    }

    /**
     * A non-empty query keeps dishes whose lowercased name contains the query, in data's reversed
     * order. For example, with data [Salad, Soup, Pasta], the query "a" yields [Salad, Pasta].
     */
    public void filter(CharSequence charSequence){
        List<MDDishesListing> filterList = new ArrayList<>();
        if (TextUtils.isEmpty(charSequence)){

            // An empty or null query shows every dish again by pointing back at data.
            tempData = data;
            listListener.OnEmptyList(tempData.size() > 0);

            notifyDataSetChanged();
        }else{

            for (MDDishesListing dish:data){
                if (dish.getDishName().toLowerCase().contains(charSequence)){
                    filterList.add(dish);
                }
            }
            tempData = filterList;

            // hasItems is false when nothing matched, or when data itself is empty.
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
