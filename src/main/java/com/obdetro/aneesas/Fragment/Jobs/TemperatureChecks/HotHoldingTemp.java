/*
 * Shows the hot-holding categories as a three-column tile grid and opens the dish list for the
 * tapped one. config reads the title from the tag argument and looks up the grid. It builds tiles
 * from Global.holdingNames and Global.holdingIcons, attaches the click listener, and only then
 * sets the adapter. A tap is matched by tile name and sends the matching Type label, which
 * DishTempDetailFragment uses to pick its category query.
 */
package com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdetro.aneesas.Adapter.GridItemAdapter;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Modal.GridItem;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Shared.Global;

import java.util.ArrayList;

public class HotHoldingTemp extends BaseFragment {
    private HomeActivity activity;
    private GridView gridView;
    private ArrayList<GridItem> gridItems;
    private View view;
    private String title;

    public HotHoldingTemp() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.fragment_home, container, false);
        config();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void config() {
        activity = (HomeActivity) getActivity();
        gridItems = new ArrayList<>();

        Bundle b = this.getArguments();
        title = b != null ? b.getString("tag", "") : null;

        HomeActivity.setTitle(title);
        // initializeUI must come before setData, since setData attaches the click listener to
        // gridView. The adapter is created after the tiles are added.
        initializeUI();
        setData();
        gridView.setNumColumns(3);
        GridItemAdapter adapter = new GridItemAdapter(getContext(), gridItems);
        gridView.setAdapter(adapter);
    }

    private void initializeUI() {
        gridView = view.findViewById(R.id.home_grid);
    }

    private void setData() {
        // Names and icons are read in pairs by index, so holdingIcons must be at least as long as
        // holdingNames; every tile gets the id "1".
        for (int i = 0; i < Global.holdingNames.length; i++) {
            GridItem item = new GridItem("1", Global.holdingNames[i], Global.holdingIcons[i]);
            gridItems.add(item);
        }
        gridClickListener(gridView);
    }

    private void gridClickListener(GridView gridView) {
        gridView.setOnItemClickListener((adapterView, view, i, l) -> {
            // Names are compared ignoring case, and a tile whose name is none of the three does
            // nothing. The Type strings sent must match the ones DishTempDetailFragment.config
            // compares against.
            if (gridItems.get(i).getName().equalsIgnoreCase("Starter")) {
                Bundle b = new Bundle();
                b.putString("Type", "Hot-Holding Starters");
                activity.showFragmentScreenBundle(new DishTempDetailFragment(), "Hot-Holding Starters", b);
            } else if (gridItems.get(i).getName().equalsIgnoreCase("Main Course")) {
                Bundle b = new Bundle();
                b.putString("Type", "Hot-Holding Main Course");
                activity.showFragmentScreenBundle(new DishTempDetailFragment(), "Hot-Holding Main Course", b);
            } else if (gridItems.get(i).getName().equalsIgnoreCase("Dessert")) {
                Bundle b = new Bundle();
                b.putString("Type", "Hot-Holding Desserts");
                activity.showFragmentScreenBundle(new DishTempDetailFragment(), "Hot-Holding Desserts", b);
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        activity.backButtonPressed(title);
        return true;
    }
}
