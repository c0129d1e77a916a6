/*
 * Backs a list of dishes with two ways to narrow it by name. data holds every dish and tempData
 * holds the rows currently shown. getCount, getItem and getView all read tempData, and both
 * filters rebuild tempData from data and then call notifyDataSetChanged. A row click passes the
 * dish under that row to DishListing.listClickListener.
 */
package com.obdetro.aneesas.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdetro.aneesas.Fragment.ListingFragment.DishListing;
import com.obdetro.aneesas.Modal.Dish;
import com.obdetro.aneesas.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DishAdapter extends BaseAdapter implements Filterable {

    private LayoutInflater inflater;
    private Context context;
    private List<Dish> data;
    /**
     * Rows currently shown; either filter replaces this list with another one rather than editing
     * it.
     */
    private List<Dish> tempData;

    public DishAdapter(Context context, List<Dish> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
        // tempData starts as the same list object as data, so the reverse below also reorders data
        // and the caller's list. Both filters then search in that reversed order, and an empty
        // query shows it again.
        this.tempData = data;
        Collections.reverse(tempData);
    }

    @Override
    public int getCount() {
        return tempData.size();
    }

    @Override
    public Object getItem(int i) {
        return tempData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are row positions, so they change whenever a filter reorders or shrinks tempData.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A recycled row already carries its ViewHolder as its tag, so the view lookups below run
        // once per inflated row.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.list_item, viewGroup, false);
            holder.listIcon = (ImageView) view.findViewById(R.id.list_icon);
            holder.customer_feedback_listLayout = (RelativeLayout) view.findViewById(R.id.clickLisnear);
            holder.titleText = (TextView) view.findViewById(R.id.disposalName);
            holder.subtitleText = (TextView) view.findViewById(R.id.disposeDate);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        Dish dish = tempData.get(position);
        holder.titleText.setText(dish.getDishName());
        // The subtitle slot shows the dish id.
        holder.subtitleText.setText(dish.getDishId());
        holder.listIcon.setImageResource(R.drawable.dish);
        holder.customer_feedback_listLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dish is read from tempData when the row is clicked, not when it is bound, so
                // it is the row at that position in whichever list is current at click time.
                DishListing.listClickListener(tempData.get(position));
            }
        });

        return view;
    }

    public class ViewHolder {
        public RelativeLayout customer_feedback_listLayout;
        public TextView titleText;
        public TextView subtitleText;
        public TextView feedBackId;
        public ImageView listIcon;
    }


    @Override
    public Filter getFilter() {
        // Each call returns a new Filter. Under the Filter contract, performFiltering runs off the
        // UI thread and publishResults runs on it.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();


                List<Dish> list = new ArrayList<>();
                // A query of only spaces counts as empty and restores the full list. The trimmed
                // form is used only for this test, so surrounding spaces stay part of a non-empty
                // query. Example: " cake" matches "Fish cake" but not "Cakes".
                if (charSequence != null && charSequence.toString().trim().length() != 0) {

                    charSequence = charSequence.toString().toLowerCase();

                    for (Dish data : data) {
                        if (data.getDishName().toLowerCase().contains(charSequence)) {
                            list.add(data);
                        }
                    }
                    results.values = list;
                } else {
                    // The full list itself is published, so tempData again refers to data.
                    results.values = data;
                }

                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // results.values is set on both branches, so every result from this filter passes
                // this check.
                if (results.values != null) {
                    tempData = (List<Dish>) results.values;
                    notifyDataSetChanged();
                }
            }
        };
    }


    public void filter(String charText) {
        List<Dish> listTemp = new ArrayList<>();
        // Unlike getFilter, this method treats an all-space query as non-empty and matches it as
        // typed, and it skips dishes with a null name.
        if (!TextUtils.isEmpty(charText)) {
            for (Dish data : data) {
                if (data.getDishName() != null && data.getDishName().toLowerCase().contains(charText.toLowerCase())) {
                    listTemp.add(data);
                }
            }
            this.tempData = listTemp;
            notifyDataSetChanged();
        } else {
            this.tempData = data;
            notifyDataSetChanged();
        }
    }

}
