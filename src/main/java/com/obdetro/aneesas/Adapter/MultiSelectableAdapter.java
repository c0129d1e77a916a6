/*
 * Shows asset choices as checkbox rows in both a spinner's closed view and its drop-down. Each
 * check change is passed to an OnCheckBoxClickListener. The selected flag lives on each
 * MDAssetSpinner in listState, and every bind copies that flag onto the checkbox. Row 0 shows only
 * its title.
 */
package com.obdetro.aneesas.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obdetro.aneesas.Modal.MDAssetSpinner;
import com.obdetro.aneesas.R;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectableAdapter extends ArrayAdapter<MDAssetSpinner> {

    private Context mContext;
    private ArrayList<MDAssetSpinner> listState;
    private MultiSelectableAdapter myAdapter;
    private OnCheckBoxClickListener listener;
    private boolean isFromView = false;

    public MultiSelectableAdapter(Context context, int resource, List<MDAssetSpinner> objects) {
        super(context, resource, objects);
        mContext = context;
        // The list must be an ArrayList, or this cast throws ClassCastException.
        this.listState = (ArrayList<MDAssetSpinner>) objects;
        this.myAdapter = this;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        if (convertView == null) {
            LayoutInflater layoutInflator = LayoutInflater.from(mContext);
            convertView = layoutInflator.inflate(R.layout.adapter_item, parent, false);
            holder = new ViewHolder();
            holder.mTextView = (TextView) convertView.findViewById(R.id.text);
            holder.mCheckBox = (CheckBox) convertView.findViewById(R.id.checkbox);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mTextView.setText(listState.get(position).getTitle());

        // To check weather checked event fire from getview() or user input
        isFromView = true;
        // A recycled checkbox still carries the listener from its previous row, so setChecked here
        // would fire it with that row's position. The flag makes that listener ignore this call.
        holder.mCheckBox.setChecked(listState.get(position).isSelected());
        isFromView = false;

        // Row 0's box is hidden but still takes up its space, so that row's title lines up with
        // the others.
        if ((position == 0)) {
            holder.mCheckBox.setVisibility(View.INVISIBLE);
        } else {
            holder.mCheckBox.setVisibility(View.VISIBLE);
        }
        holder.mCheckBox.setTag(position);
        holder.mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isFromView) {
                // The listener runs before the flag is stored, so it sees the item's previous
                // selected state. setOnCheckBoxClickListener must be called before the first user
                // check.
                listener.OnClick(listState.get(position), position);
                listState.get(position).setSelected(isChecked);
            }
        });


        return convertView;
    }


    private class ViewHolder {
        private TextView mTextView;
        private CheckBox mCheckBox;
    }

    public void setOnCheckBoxClickListener(OnCheckBoxClickListener listener) {
        this.listener = listener;
    }

    public interface OnCheckBoxClickListener {
        void OnClick(MDAssetSpinner staff, int position);
    }

}
