/*
 * Inflates the weekly-check layout and fills its grid with one tile per entry of
 * Global.weeklyNames, paired with Global.weeklyIcons, titled by the "tag" argument. Tapping a tile
 * opens DailyTaskFragment with that tile's name as the title.
 */
package com.obdetro.aneesas.Fragment.Jobs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.obdetro.aneesas.Adapter.GridItemAdapter;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Modal.GridItem;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Shared.Global;

import java.util.ArrayList;

public class WeeklyCheckFragment extends BaseFragment {

    GridView gridView;
    HomeActivity activity;
    String title;
    private GridItemAdapter adapter;
    private ArrayList<GridItem> gridItems;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // config runs immediately so initializeUI can find the grid in the view just inflated.
        view = inflater.inflate(R.layout.fragment_weekly_check, container, false);
        config();

        return view;
    }

    private View view;


    private void initializeUI() {
        gridView = (GridView) view.findViewById(R.id.home_grid);
    }

    private void config() {
        activity = (HomeActivity) getActivity();
        // getArguments must not be null; a missing "tag" gives an empty title.
        title = getArguments().getString("tag", "");
        activity.setTitle(title);
        initializeUI();


        gridItems = new ArrayList<>();

        // Icons are taken by the same index as names, so weeklyIcons must be at least as long as
        // weeklyNames.
        for (int i = 0; i < Global.weeklyNames.length; i++) {
            GridItem gridItem = new GridItem("1", Global.weeklyNames[i], Global.weeklyIcons[i]);
            gridItems.add(gridItem);
        }
        adapter = new GridItemAdapter(getContext(), gridItems);
        gridView.setAdapter(adapter);

        gridClickListener();
    }

    private void gridClickListener() {

        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // Grid positions line up with weeklyNames because the items were added in array order.
            activity.showFragmentScreen(new DailyTaskFragment(), Global.weeklyNames[position]);
        });
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true; navigation back is left to HomeActivity with this screen's title.
        activity.backButtonPressed(title);
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
