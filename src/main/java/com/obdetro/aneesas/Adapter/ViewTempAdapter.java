/*
 * Lists the recorded temperature checks of one job in a ListView, one row per task showing time,
 * temperature, comment and batch number. The constructor reverses the task list, and every later
 * call reads tasks by position through getTasks. For each row, getView fetches the job's dish from
 * the database and colours the temperature against the dish's hot-holding range or its reheating
 * range. The range is picked by whether key contains "Hot-Holding".
 */
package com.obdetro.aneesas.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obdetro.aneesas.Modal.models.MDDishesListing;
import com.obdetro.aneesas.Modal.models.MDJobs;
import com.obdetro.aneesas.Modal.models.MDTasks;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Storage.AneesaDataBase;

import java.util.Collections;

public class ViewTempAdapter extends BaseAdapter {
    private MDJobs dishTemps;
    private Context context;
    LayoutInflater inflater;
    /**
     * Chooses the range getView checks: any value not containing "Hot-Holding" uses the reheating
     * range.
     */
    String key;

    public ViewTempAdapter(Context context, MDJobs dishTemps,String key) {
        this.dishTemps = dishTemps;
        this.context = context;
        // Collections.reverse works in place on the list getTasks returns; no copy is made here.
        Collections.reverse(dishTemps.getTasks());
        this.key = key;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return dishTemps.getTasks().size();
    }

    @Override
    public Object getItem(int position) {
        return dishTemps.getTasks().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an item's id changes whenever its position does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a new row is inflated; recycled rows reuse the holder stored in
        // their tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.view_temp_item, parent, false);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.dishout = (TextView) convertView.findViewById(R.id.dishOut);
            holder.temp = (TextView) convertView.findViewById(R.id.dishTemp);
            holder.comment = (TextView) convertView.findViewById(R.id.dishComment);
            holder.batch=(TextView) convertView.findViewById(R.id.batchN0);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MDTasks tasks = dishTemps.getTasks().get(position);
        holder.time.setText(tasks.getTime());
        holder.temp.setText(tasks.getTemp()+" °C");
        holder.comment.setText(tasks.getComment());
        holder.dishout.setText(tasks.getTime());
        holder.batch.setText(tasks.getBatchNo());

        // Colour the temperature green when inside the dish's allowed range, otherwise highlight it.
        MDDishesListing dishesListing = AneesaDataBase.getInstance().dishesDao().getDish(dishTemps.getDishId());
        // Reset first because recycled rows keep the colour of the row they last showed; rows with
        // no matching dish or no temperature stay white.
        holder.temp.setBackgroundColor(holder.temp.getContext().getResources().getColor(R.color.white));
        if (dishesListing != null) {
            if (tasks.getTemp() != null && !tasks.getTemp().equals("")) {
                // Float.parseFloat throws NumberFormatException for text that is not a number,
                // here and for the range bounds below.
                float temp = Float.parseFloat(tasks.getTemp());
                if (key.contains("Hot-Holding")) {
                    if (dishesListing.getHotHoldingMinTemp() != null && !dishesListing.getHotHoldingMinTemp().equals("") && dishesListing.getHotHoldingMaxTemp() != null && !dishesListing.getHotHoldingMaxTemp().equals("")) {
                        // The bounds are inclusive: with a range of 63 to 75, readings of 63 and
                        // 75 turn green, while 62.5 gets line_selected.
                        if (temp < Float.parseFloat(dishesListing.getHotHoldingMinTemp()) || temp > Float.parseFloat(dishesListing.getHotHoldingMaxTemp())) {
                            holder.temp.setBackgroundColor(holder.temp.getContext().getResources().getColor(R.color.line_selected));
                        } else {
                            holder.temp.setBackgroundColor(holder.temp.getContext().getResources().getColor(R.color.green));
                        }
                    } else {
                        // If either bound is missing or empty there is no range to compare
                        // against, so the cell stays white.
                        holder.temp.setBackgroundColor(holder.temp.getContext().getResources().getColor(R.color.white));
                    }
                } else {
                    if (dishesListing.getReHeatingMinTemp() != null && !dishesListing.getReHeatingMinTemp().equals("") && dishesListing.getReHeatingMaxTemp() != null && !dishesListing.getReHeatingMaxTemp().equals("")) {
                        if (temp < Float.parseFloat(dishesListing.getReHeatingMinTemp()) || temp > Float.parseFloat(dishesListing.getReHeatingMaxTemp())) {
                            holder.temp.setBackgroundColor(holder.temp.getContext().getResources().getColor(R.color.line_selected));
                        } else {
                            holder.temp.setBackgroundColor(holder.temp.getContext().getResources().getColor(R.color.green));
                        }
                    } else {
                        holder.temp.setBackgroundColor(holder.temp.getContext().getResources().getColor(R.color.white));
                    }
                }
            }
        }

        return convertView;
    }

    /**
     * Caches the row's text views so recycled rows skip the findViewById lookups.
     */
    public class ViewHolder {
        TextView temp, time, dishout, comment, batch;
    }
}
