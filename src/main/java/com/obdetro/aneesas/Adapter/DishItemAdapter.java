/*
 * Shows jobs as rows with a title, an added date and a task count, plus two buttons whose presses
 * go to the callbacks given at construction. temperatureChecks holds the rows shown, and
 * allTemperatureChecks holds a copy of the starting list. filter rebuilds the shown list from that
 * copy and reports through an OnEmptyList listener whether any rows remain. setOnEmptyListListener
 * must be called before the first filter call, because the listener is invoked without a null
 * check.
 */
package com.obdetro.aneesas.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.obdetro.aneesas.Modal.models.MDJobs;
import com.obdetro.aneesas.R;

import java.util.ArrayList;
import java.util.List;

public class DishItemAdapter extends BaseAdapter {
    Context context;
    private OnEmptyList listListener;
    private List<MDJobs> temperatureChecks;
    /**
     * Copied at construction, so later changes to the caller's list reach neither the filter nor
     * the position reported by the view button.
     */
    private List<MDJobs> allTemperatureChecks;
    private TempViewClickListener viewClickListener;
    private TempAddClickListener addClickListener;

    public DishItemAdapter(Context context, List<MDJobs> temperatureChecks, TempViewClickListener viewClickListener, TempAddClickListener addClickListener) {
        this.context = context;
        this.temperatureChecks = temperatureChecks;
        this.viewClickListener = viewClickListener;
        this.addClickListener = addClickListener;
        allTemperatureChecks = new ArrayList<>();
        allTemperatureChecks.addAll(temperatureChecks);
    }

    @Override
    public int getCount() {
        return temperatureChecks.size();
    }

    @Override
    public Object getItem(int position) {
        return temperatureChecks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Any exception while binding is printed and swallowed, and the method still returns view
        // as it stands at that point.
        try {
            TemperatureCategoriesItemsAdapterViewHolder holder;
            if (view == null) {
                holder = new TemperatureCategoriesItemsAdapterViewHolder();
                LayoutInflater inflater = LayoutInflater.from(context);
                view = inflater.inflate(R.layout.dish_item, viewGroup, false);
                holder.scrollView = view.findViewById(R.id.scrollView);
                holder.addClickListener = addClickListener;
                holder.viewClickListener = viewClickListener;
                holder.tempDate = view.findViewById(R.id.tempDate);
                holder.noOfTemp = view.findViewById(R.id.noOfTemp);
                holder.submit = view.findViewById(R.id.submit);
                holder.viewTemp = view.findViewById(R.id.viewTemp);
                holder.dishName = view.findViewById(R.id.dish_name);
                view.setTag(holder);
            } else {
                holder = (TemperatureCategoriesItemsAdapterViewHolder) view.getTag();
            }
            // The background is set on every bind, whether the row is new or recycled.
            holder.viewTemp.setBackgroundColor(context.getResources().getColor(R.color.btnBlcak));

            final MDJobs checks = temperatureChecks.get(position);
            holder.dishName.setText(checks.getJobTitle());
            holder.tempDate.setText(checks.getAddedDate());
            // Appending an empty string turns the task count into text; an int passed alone to
            // setText would be read as a string resource id.
            holder.noOfTemp.setText(checks.getTasks().size() + "");
            // The job is captured when the row is bound, so each button acts on the job shown at
            // bind time.
            holder.submit.setOnClickListener(view1 -> {
                addClickListener.onCategoryItemClick(checks);
            });

            holder.viewTemp.setOnClickListener(view1 -> {
                // The position passed is the position in the full starting list.
                viewClickListener.onCategoryItemClick(allTemperatureChecks.indexOf(checks),checks.getJobId(),checks.getJobTitle());
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    public void filter(CharSequence charText) {

        List<MDJobs> listTemp = new ArrayList<>();
        if (!TextUtils.isEmpty(charText)) {

            for (MDJobs data : allTemperatureChecks) {
                // Only the title is lowercased and the query is matched as passed, so the caller
                // must lowercase the query for case-insensitive search. Example: "soup" matches
                // "Tomato Soup", but "Soup" matches nothing.
                if (data.getJobTitle().toLowerCase().contains(charText)) {
                    listTemp.add(data);
                }
            }
            temperatureChecks = listTemp;
            // hasItems is true when at least one job matched; zero matches passes false.
            listListener.OnEmptyList(temperatureChecks.size() > 0);
            notifyDataSetChanged();
        } else {
            // The shown list becomes the snapshot object itself, not the caller's list.
            temperatureChecks = allTemperatureChecks;
            listListener.OnEmptyList(temperatureChecks.size() > 0);
            notifyDataSetChanged();
        }
    }


    public void setOnEmptyListListener(OnEmptyList listListener) {
        this.listListener = listListener;
    }

    public interface OnEmptyList {
        void OnEmptyList(boolean hasItems);
    }


    public interface TempViewClickListener {
        void onCategoryItemClick(int position, String catId, String catName);
    }

    public interface TempAddClickListener {
        void onCategoryItemClick(MDJobs catItem);
    }

    /**
     * Holds the row's views. The click handlers in getView use the adapter's listener fields, not
     * the copies stored here.
     */
    public static class TemperatureCategoriesItemsAdapterViewHolder {
        Button submit;
        Button viewTemp;
        TextView tempDate;
        TextView noOfTemp;
        HorizontalScrollView scrollView;
        TextView  dishName;
        int index;
        TempViewClickListener viewClickListener;
        TempAddClickListener addClickListener;
    }
}
