/*
 * Binds a list of GridItem tiles to a grid. getView inflates grid_item only when no recycled view
 * is offered, caches its text and image views in a ViewHolder stored as the view's tag, and then
 * sets the item's name and drawable resource for each position.
 */
package com.obdetro.aneesas.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdetro.aneesas.Modal.GridItem;
import com.obdetro.aneesas.R;

import java.util.ArrayList;

/**
 * Tiles of a GridView, icon over name. Taps are left to the GridView's OnItemClickListener,
 * which the screens handle by position.
 */
public class GridItemAdapter extends BaseAdapter {

    /**
     * Both fields are set once in the constructor. The list is held as passed, so later changes to
     * it show only after notifyDataSetChanged.
     */
    private Context context;
    private ArrayList<GridItem> items;

    public GridItemAdapter(Context context, ArrayList<GridItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public GridItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id shifts if items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled tile is available. The tile is inflated with
        // attachToRoot false so the GridView adds it itself, and the holder is stored as its tag
        // so reuse skips findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.item_name);
            holder.icon = convertView.findViewById(R.id.item_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GridItem item = items.get(position);
        holder.name.setText(item.getName());
        holder.icon.setImageResource(item.getImage());
        return convertView;
    }

    /**
     * Caches the two child views of one tile. It is static, so it keeps no reference to the
     * adapter.
     */
    static class ViewHolder {
        TextView name;
        ImageView icon;
    }
}
