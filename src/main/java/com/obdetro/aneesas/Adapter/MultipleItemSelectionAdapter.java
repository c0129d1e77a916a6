/*
 * Lists options as checkboxes labelled with each option's user name. Multi-select is the default;
 * setSingleSelect(true) switches to single-select. tempData is the caller's list and is what the
 * rows show, while staffDatas is a copy taken at construction that filter searches and
 * single-select clears. filter empties and refills tempData in place, so the caller's list object
 * changes along with it. Each click reports to the listener, changes the selected flags, then
 * redraws.
 */
package com.obdetro.aneesas.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.obdetro.aneesas.Modal.models.MDOptions;
import com.obdetro.aneesas.R;

import java.util.ArrayList;
import java.util.List;

public class MultipleItemSelectionAdapter extends BaseAdapter {
    private Context context;
    private List<MDOptions> tempData;
    private LayoutInflater inflater;
    private CategoryItemClickListener clickListener;
    /**
     * Snapshot of every option. Both lists hold the same MDOptions objects, so a selected flag
     * changed through either list shows in both.
     */
    private List<MDOptions> staffDatas = new ArrayList<>();
    private boolean isSingleSelect = false;

    public MultipleItemSelectionAdapter(Context context, List<MDOptions> optionsList, CategoryItemClickListener clickListener) {
        this.context = context;
        this.tempData = optionsList;
        staffDatas.clear();
        staffDatas.addAll(tempData);
        this.clickListener = clickListener;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // returns list item size
        if (tempData != null) {
            // A null list counts as zero rows.
            return tempData.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        // getItem indexes the rows currently shown, after any filtering.
        return tempData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * A non-empty query is compared lowercased against lowercased names, and options with a null
     * name are skipped. An empty query restores every option.
     */
    public void filter(CharSequence charText, List<MDOptions> datas) {
        List<MDOptions> listTemp = new ArrayList<>();
        if (!TextUtils.isEmpty(charText)) {
            String query = charText.toString().toLowerCase();
            for (MDOptions data : staffDatas) {
                if (data.getUserName() != null && data.getUserName().toLowerCase().contains(query)) {
                    listTemp.add(data);
                }
            }
            // Clearing and refilling keeps tempData the same object the caller holds, rather than
            // swapping in listTemp.
            tempData.clear();
            tempData.addAll(listTemp);
            notifyDataSetChanged();
        } else {
            tempData.clear();
            tempData.addAll(staffDatas);
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A new holder is created on every call; for a recycled row it is replaced by the one read
        // from the tag below.
        ViewHolder holder = new ViewHolder();
        if (view == null) {

            // Inflated with no parent, so layout_ attributes on the layout's root are ignored.
            view = inflater.inflate(R.layout.briefing_checkbox_item, null);

            holder.checkBox = view.findViewById(R.id.check_items);
            holder.categoryClickListener = clickListener;


            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final ViewHolder holder1 = holder;
        final MDOptions option = tempData.get(position);
        if (option.getUserName() != null) {
            holder1.checkBox.setText(option.getUserName());
        }
        // The box is set from the option on every bind, which overrides any state left on a
        // recycled row.
        if (option.isSelected()) {
            holder1.checkBox.setChecked(true);
        } else {
            holder1.checkBox.setChecked(false);
        }

        final View rowView = view;

        holder1.checkBox.setOnClickListener(v -> {
            if (holder1.categoryClickListener != null) {
                // The listener is called before the selection changes, so it sees the flags as
                // they stood before this click.
                holder1.categoryClickListener.onCategoryItemClick(position, tempData);
            }
            if (isSingleSelect) {
                // selectOnly walks staffDatas, not the filtered rows, so options hidden by a
                // filter are deselected too, and every option's id must be non-null. Example: with
                // ids a, b and c, a click on b leaves only b selected.
                selectOnly(option.getId());
            } else {
                if (option.isSelected()) {
                    option.setSelected(false);
                } else {
                    option.setSelected(true);
                }
            }

            // Rebinding every row from the flags overrides the checkbox's own toggle, so the flags
            // decide what is shown.
            notifyDataSetChanged();

            // Stores the checkbox as a keyed tag, separate from the holder kept as the view's
            // plain tag.
            rowView.setTag(R.id.check_items, holder1.checkBox);
        });

        return view;

    }

    private class ViewHolder {
        CheckBox checkBox;
        CategoryItemClickListener categoryClickListener;
    }

    public interface CategoryItemClickListener {
        void onCategoryItemClick(int position, List<MDOptions> datas);
    }

    private void selectOnly(String id) {
        for (MDOptions userData : staffDatas) {
            if (!userData.getId().equals(id)) {
                userData.setSelected(false);
            } else {
                userData.setSelected(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Takes effect on the next click; flags already set stay as they are until then.
     */
    public void setSingleSelect(boolean isSingleSelect) {
        this.isSingleSelect = isSingleSelect;
    }
}
