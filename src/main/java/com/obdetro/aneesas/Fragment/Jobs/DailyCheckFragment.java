/*
 * Builds the daily checks menu. config reads the "tag" argument as the title and finds the grid
 * and empty-state view. handelUserPermission then builds up to four MDHome tiles from the user's
 * view permissions. Each tile becomes a GridItem shown by GridItemAdapter. A tap is matched by
 * tile name and opens JobsFragment or TempratureCheckFragment with a bundle carrying frequency
 * "1-Day" and a job type. The loop in config reads list, so handelUserPermission must run before
 * it.
 */
package com.obdetro.aneesas.Fragment.Jobs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdetro.aneesas.Adapter.GridItemAdapter;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Fragment.Jobs.OtherJobs.JobTypesFragment;
import com.obdetro.aneesas.Fragment.Jobs.OtherJobs.JobsFragment;
import com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks.TempratureCheckFragment;
import com.obdetro.aneesas.Modal.GridItem;
import com.obdetro.aneesas.Modal.models.MDPermission;
import com.obdetro.aneesas.Permissions.MDHome;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Utils.Helper;

import java.util.ArrayList;

public class DailyCheckFragment extends BaseFragment {

    GridView gridView;
    HomeActivity activity;
    String title;
    ArrayList<GridItem> gridItems;
    /**
     * Tiles the user is allowed to see, rebuilt on each handelUserPermission call; gridItems
     * mirrors it in the same order.
     */
    ArrayList<MDHome> list;
    LinearLayout noDataLinear;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private View view;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching; config runs immediately so every lookup uses this view.
        view = inflater.inflate(R.layout.fragment_daily_check, container, false);
        config();

        return view;
    }

    private void initializeUI() {
        gridView = (GridView) view.findViewById(R.id.home_grid);
        noDataLinear = view.findViewById(R.id.noDataLinear);
    }

    private void config() {
        activity = (HomeActivity) getActivity();
        title = getArguments().getString("tag", "");
        activity.setTitle(title);
        // initializeUI must come before handelUserPermission, which sets the visibility of
        // noDataLinear.
        initializeUI();
        handelUserPermission();

        gridItems = new ArrayList<>();
        // One GridItem per allowed tile keeps grid positions equal to list indexes. Every item
        // gets the same id "1", so tiles are told apart only by name.
        for (int i = 0; i < list.size(); i++) {
            GridItem gridItem = new GridItem("1", list.get(i).name, list.get(i).icons);
            gridItems.add(gridItem);
        }
        GridItemAdapter adapter = new GridItemAdapter(getContext(), gridItems);
        gridView.setAdapter(adapter);

        gridClickListener();
    }

    private void gridClickListener() {

        // Names are compared ignoring case; a tile whose name matches none of the branches does
        // nothing when tapped.
        gridView.setOnItemClickListener((parent, view, position, id) -> {

            if (gridItems.get(position).getName().equalsIgnoreCase("Food Preparation")) {

                Bundle bundle = new Bundle();

                bundle.putString("frequency", "1-Day");
                // The jobType sent can differ from the tile name. For example, "Cleaning
                // Checklist" sends "Cleaning Jobs" and "Bar and Daily Checks" sends "Bar & Daily
                // Checks".
                bundle.putString("jobType", "Food Preparation");

                activity.showFragmentScreenBundle(new JobsFragment(), "Food Preparation", bundle);

            } else if (gridItems.get(position).getName().equalsIgnoreCase("Bar and Daily Checks")) {

                Bundle bundle = new Bundle();

                bundle.putString("frequency", "1-Day");
                bundle.putString("jobType", "Bar & Daily Checks");

                activity.showFragmentScreenBundle(new JobsFragment(), "Bar and Daily Checks", bundle);

            } else if (gridItems.get(position).getName().equalsIgnoreCase("Cleaning Checklist")) {

                Bundle bundle = new Bundle();

                bundle.putString("frequency", "1-Day");
                bundle.putString("jobType", "Cleaning Jobs");

                activity.showFragmentScreenBundle(new JobsFragment(), "Cleaning Checklist", bundle);

            } else if (gridItems.get(position).getName().equalsIgnoreCase("Temperature Checks")) {

                Bundle bundle = new Bundle();

                bundle.putString("frequency", "1-Day");
                bundle.putString("jobType", "Bar & Daily Checks");

                activity.showFragmentScreenBundle(new TempratureCheckFragment(), "Temperature Checks", bundle);

            }

        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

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

    /**
     * Each permission's canView string is parsed as an integer, and only the value 1 grants
     * access; a non-numeric value makes parseInt throw. Tiles are added in a fixed order: Food
     * Preparation, Bar and Daily Checks, Cleaning Checklist, Temperature Checks.
     */
    private void handelUserPermission() {
        list = new ArrayList<>();

        // Food Preparation depends on permission "22" alone, and Bar and Daily Checks on "21"
        // alone.
        MDPermission MD = Helper.getPermission("22");
        if (Integer.parseInt(MD.getCanView()) == 1)
            list.add(new MDHome("Food Preparation", "Food Preparation", R.drawable.food_prep_check_icon, new JobTypesFragment()));


        MD = Helper.getPermission("21");
        if (Integer.parseInt(MD.getCanView()) == 1)
            list.add(new MDHome("Bar and Daily Checks", "Bar and Daily Checks", R.drawable.bar_daily_checks_icon, new CheckDetail()));

        MDPermission clean1 = Helper.getPermission("26");
        MDPermission clean2 = Helper.getPermission("23");
        MDPermission clean3 = Helper.getPermission("19");
        MDPermission clean4 = Helper.getPermission("24");
        MDPermission clean5 = Helper.getPermission("57");
        MDPermission clean6 = Helper.getPermission("64");
        // The cleaning tile appears if any one of six permissions allows viewing. For example,
        // only "57" set to 1 still shows it.
        if (Integer.parseInt(clean6.getCanView()) == 1
                || Integer.parseInt(clean5.getCanView()) == 1
                || Integer.parseInt(clean1.getCanView()) == 1
                || Integer.parseInt(clean2.getCanView()) == 1
                || Integer.parseInt(clean3.getCanView()) == 1
                || Integer.parseInt(clean4.getCanView()) == 1)
            list.add(new MDHome("Cleaning Checklist", "Cleaning Checklist", R.drawable.cleaning_check_icon, new CheckDetail()));

        MDPermission temp1 = Helper.getPermission("33");
        MDPermission temp2 = Helper.getPermission("45");
        MDPermission temp3 = Helper.getPermission("35");
        MDPermission temp4 = Helper.getPermission("25");
        MDPermission temp5 = Helper.getPermission("44");
        // The temperature tile uses the same any-of rule, over five permissions.
        if (Integer.parseInt(temp1.getCanView()) == 1
                || Integer.parseInt(temp2.getCanView()) == 1
                || Integer.parseInt(temp3.getCanView()) == 1
                || Integer.parseInt(temp4.getCanView()) == 1
                || Integer.parseInt(temp5.getCanView()) == 1)
            list.add(new MDHome("Temperature Checks", "Temperature Checks", R.drawable.temperature_checks_icon, new TempratureCheckFragment()));

        // When no tile is allowed, the empty-state view is shown and the grid gets no items.
        if (list.size() == 0) {
            noDataLinear.setVisibility(View.VISIBLE);
        } else {
            noDataLinear.setVisibility(View.GONE);
        }
    }

}
