/*
 * Binds a list of breadcrumb models into RecyclerView rows that each show a title. The final row
 * is drawn in white and its marker view is hidden. Every earlier row uses the layout's default
 * colours and keeps its marker visible. Each ViewHolder saves its views' default text colours and
 * background once, so a recycled row that was last can be reset when it is bound to another
 * position. A tap on any row requests a rebind of every row and then reports the tapped adapter
 * position to the listener given at construction.
 */
package com.obdetro.aneesas.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.aneesas.Modal.BreadCrumbFragmentModal;
import com.obdetro.aneesas.R;

import java.util.List;

public class BreadCrumbAdapter extends RecyclerView.Adapter<BreadCrumbAdapter.ViewHolder> {

    private List<BreadCrumbFragmentModal> activities;
    private Context context;
    private int lastCheckedPosition = 1;
    private CategoryItemClickListener clickListener;

    public BreadCrumbAdapter(Context context, List<BreadCrumbFragmentModal> activities, CategoryItemClickListener categoryItemClickListener) {
        this.activities = activities;
        this.context = context;
        this.clickListener= categoryItemClickListener;
    }

    public BreadCrumbAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.breadcrumb_item, viewGroup, false);
        return new BreadCrumbAdapter.ViewHolder(v);
    }

    public void onBindViewHolder(BreadCrumbAdapter.ViewHolder viewHolder, final int position) {
        // get the current item
        BreadCrumbFragmentModal breadCrumbFragmentModal = activities.get(position);


        // get the UI Components
        TextView nameTextView = viewHolder.nameTextView;
        View selectedImage = viewHolder.selectedImage;

        int selectedPos = viewHolder.selectedPos;

        nameTextView.setText(breadCrumbFragmentModal.getTitle());

        // the last crumb is highlighted in white
        if (position+1 == activities.size()){
            nameTextView.setTextColor(Color.WHITE);
            selectedImage.setBackgroundColor(Color.WHITE);
        } else {
            nameTextView.setTextColor(viewHolder.defaultTextColors);
            // Both branches are needed because RecyclerView reuses holders: a holder once bound as
            // the last crumb still has white text and a colour background, so the defaults are
            // restored here. newDrawable gives this view its own Drawable built from the saved
            // state, and a null saved background clears it.
            selectedImage.setBackground(viewHolder.defaultBackground != null ? viewHolder.defaultBackground.newDrawable() : null);
        }

        // The marker shows on every crumb except the last. With 3 crumbs, positions 0 and 1 show
        // it (3 > 1, 3 > 2) and position 2 hides it (3 > 3 is false).
        if(activities.size()>position+1){
            selectedImage.setVisibility(View.VISIBLE);
        }else {
            selectedImage.setVisibility(View.GONE);
        }


        // The listener is copied onto the holder on every bind, and onClick reports only when it
        // is non-null.
        viewHolder.categoryClickListener=clickListener;
    }

    @Override
    public int getItemCount() {
        return activities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public int p = 0;
        public TextView nameTextView;
        public View selectedImage;
        public int selectedPos;
        protected CategoryItemClickListener categoryClickListener;
        private ColorStateList defaultTextColors;
        private Drawable.ConstantState defaultBackground;

        public ViewHolder(View v) {
            super(v);
            nameTextView = (TextView) v.findViewById(R.id.activityTitleText);
            selectedImage = (View) v.findViewById(R.id.cardView);
            // Captured once per inflated view, before any bind can turn the colours white, so
            // these are the layout's own defaults.
            defaultTextColors = nameTextView.getTextColors();
            Drawable background = selectedImage.getBackground();
            defaultBackground = background != null ? background.getConstantState() : null;
            v.setOnClickListener(this);
        }

        public void onClick(View view) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while an update is
            // pending, and that value is passed on unchanged. notifyDataSetChanged only schedules
            // the rebind, so the listener runs before the rows are redrawn.
            p = getAdapterPosition();
            notifyDataSetChanged();
            Log.d("CategoryAdapter", "onClick: item index:" + p);

            if (categoryClickListener != null) {
                categoryClickListener.onCategoryItemClick(p);
            }
        }
    }
    public interface CategoryItemClickListener {
        void onCategoryItemClick(int position);
    }
}
