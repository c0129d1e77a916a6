/*
 * Renders staff entries as rows with a title and a checkbox, for both a spinner's closed view and
 * its drop-down. Each MDStaffSpinner in listState carries its selected flag. Binding copies that
 * flag onto the box, and a user check writes it back before calling the listener. After
 * notEditAble, later binds make the boxes non-clickable.
 */
package com.obdetro.aneesas.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obdetro.aneesas.Modal.models.MDStaffSpinner;
import com.obdetro.aneesas.R;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends ArrayAdapter<MDStaffSpinner> {

    private Context mContext;
    private ArrayList<MDStaffSpinner> listState;
    private MyAdapter myAdapter;
    private OnCheckBoxClickListener listener;
    private boolean isFromView = false;
    /**
     * True until notEditAble is called; each bind reads it to decide whether the box is clickable.
     */
    boolean chanChangeTemp = true;

    public MyAdapter(Context context, int resource, List<MDStaffSpinner> objects) {
        super(context, resource, objects);
        mContext = context;
        // objects must be an ArrayList, or this cast throws ClassCastException.
        this.listState = (ArrayList<MDStaffSpinner>) objects;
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
            holder.mTextView = convertView.findViewById(R.id.text);
            holder.mCheckBox = convertView.findViewById(R.id.checkbox);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mTextView.setText(listState.get(position).getTitle());

        // To check weather checked event fire from getview() or user input
        isFromView = true;
        // A recycled box keeps the listener from its earlier row, and raising the flag around
        // setChecked stops that listener from reporting this programmatic change.
        holder.mCheckBox.setChecked(listState.get(position).isSelected());
        isFromView = false;

        // Row 0 keeps its space but hides its box, so only its title shows.
        if ((position == 0)) {
            holder.mCheckBox.setVisibility(View.INVISIBLE);
        } else {
            holder.mCheckBox.setVisibility(View.VISIBLE);
        }
        holder.mCheckBox.setTag(position);

        // Read on every bind, so after notEditAble a row becomes non-clickable only when it is
        // bound again.
        if (chanChangeTemp) {
            holder.mCheckBox.setClickable(true);
        } else {
            holder.mCheckBox.setClickable(false);
        }
        holder.mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isFromView) {
                // The flag is stored before the listener runs, so the callback sees the new state.
                // setOnCheckBoxClickListener must be called before the first user check.
                listState.get(position).setSelected(isChecked);
                listener.OnClick(listState.get(position), position);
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
        void OnClick(MDStaffSpinner staff, int position);
    }

    /**
     * Does not redraw; rows already shown stay clickable until the adapter rebinds them, for
     * example after notifyDataSetChanged.
     */
    public void notEditAble() {
        this.chanChangeTemp = false;
    }

}
