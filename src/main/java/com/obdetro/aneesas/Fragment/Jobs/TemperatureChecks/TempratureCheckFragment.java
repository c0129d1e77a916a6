/*
 * Builds the temperature-check menu as a three-column grid holding only the tiles the user may
 * view, and routes each tap to its screen. config gathers the permitted entries first and reads
 * the title from the tag argument. It then turns the entries into grid tiles and sets the adapter.
 * Taps are matched by tile name, so the names in handelUserPermission and gridClickListener must
 * agree, and tile order does not affect routing.
 */
package com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.obdetro.aneesas.Adapter.GridItemAdapter;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Modal.GridItem;
import com.obdetro.aneesas.Permissions.MDHome;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Utils.Helper;

import java.util.ArrayList;

public class TempratureCheckFragment extends BaseFragment {
    HomeActivity activity;
    private GridItemAdapter adapter;
    GridView gridView;
    private ArrayList<GridItem> gridItems;
    private View view;
    ArrayList<MDHome> list;

    String title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);
        config();
        return view;
    }

    private void initializeUI() {
        gridView = view.findViewById(R.id.home_grid);
    }

    private void config() {
        activity = (HomeActivity) getActivity();
        // This must run before setData, which reads list. When no permission is granted, list is
        // empty and the grid has no tiles.
        handelUserPermission();
        Bundle b = this.getArguments();
        title = b.getString("tag", "");
        HomeActivity.setTitle(title);
        initializeUI();
        gridView.setNumColumns(3);
        gridItems = new ArrayList<>();
        setData();
        adapter = new GridItemAdapter(getContext(), gridItems);
        gridView.setAdapter(adapter);
    }

    private void setData() {
        for (int i = 0; i < list.size(); i++) {
            // Only the name and icon are taken from each MDHome, and every tile gets the id "1".
            GridItem item = new GridItem("1", list.get(i).name, list.get(i).icons);
            gridItems.add(item);
        }
        gridClickListener(gridView);
    }

    private void gridClickListener(GridView gridView) {
        gridView.setOnItemClickListener((adapterView, view, i, l) -> {
            // The cooking and fridge screens receive a key argument, while the re-heating and
            // hot-holding screens receive Type. Bar Fridge Temperature and Fridge Temperatures
            // both open BarAndBuffetFragment and differ only in key and title.
            if (gridItems.get(i).getName().equalsIgnoreCase("Cooking and Cooling Logs")) {
                Bundle b = new Bundle();
                b.putString("key", "Cooking and Cooling Logs");
                activity.showFragmentScreenBundle(new CookingAndCoolingFragment(), "Cooking and Cooling Logs", b);
            } else if (gridItems.get(i).getName().equalsIgnoreCase("Bar Fridge Temperature")) {
                Bundle b = new Bundle();
                b.putString("key", "Bar and Buffet Fridge Temperature");
                activity.showFragmentScreenBundle(new BarAndBuffetFragment(), "Bar Fridge Temperature", b);
            } else if (gridItems.get(i).getName().equalsIgnoreCase("Fridge Temperatures")) {
                Bundle b = new Bundle();
                b.putString("key", "Fridge and Freezer Temperature");
                activity.showFragmentScreenBundle(new BarAndBuffetFragment(), "Fridge Temperatures", b);
            } else if (gridItems.get(i).getName().equalsIgnoreCase("Re-Heating Temperature")) {
                Bundle b = new Bundle();
                // This Type value matches a whole-category branch in
                // DishTempDetailFragment.config, so the full re-heating list loads without a dish.
                b.putString("Type", "Re-Heating Temperature");
                activity.showFragmentScreenBundle(new DishTempDetailFragment(), "Re-Heating Temperature", b);
            } else if (gridItems.get(i).getName().equalsIgnoreCase("Hot-Holding Temperature Logs")) {
                Bundle b = new Bundle();
                b.putString("Type", "Hot-Holding Temperature Logs");
                activity.showFragmentScreenBundle(new HotHoldingTemp(), "Hot-Holding Temperature Logs", b);
            }
        });
    }

    @Override
    public boolean onBackPressed() {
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

    /**
     * An entry is added only when the can-view field of the permission with the given id parses to
     * exactly 1. Entries keep this order in the grid: cooking, hot-holding, re-heating, bar
     * fridge, then fridge.
     */
    private void handelUserPermission() {
        list = new ArrayList<>();

        if (Integer.parseInt(Helper.getPermission("33").getCanView()) == 1)
            list.add(new MDHome("Cooking and Cooling Logs", "", R.drawable.cooking_and_cooling, new CookingAndCoolingFragment()));
        if (Integer.parseInt(Helper.getPermission("25").getCanView()) == 1)
            list.add(new MDHome("Hot-Holding Temperature Logs", "", R.drawable.temperature_checks_icon, new HotHoldingTemp()));
        if (Integer.parseInt(Helper.getPermission("35").getCanView()) == 1)
            list.add(new MDHome("Re-Heating Temperature", "", R.drawable.re_heating, new DishTempDetailFragment()));
        if (Integer.parseInt(Helper.getPermission("45").getCanView()) == 1)
            list.add(new MDHome("Bar Fridge Temperature", "", R.drawable.buffet_display_fridge_temp, new BarAndBuffetFragment()));
        if (Integer.parseInt(Helper.getPermission("44").getCanView()) == 1)
            list.add(new MDHome("Fridge Temperatures", "", R.drawable.kitchen_fridge_temp, new BarAndBuffetFragment()));
    }
}
