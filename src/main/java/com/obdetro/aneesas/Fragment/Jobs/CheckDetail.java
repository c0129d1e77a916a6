/*
 * Shows a grid screen titled by the "tag" argument. onCreateView inflates the daily-check layout,
 * then config casts the host to HomeActivity, sets its title, finds the grid and calls setData.
 * Back presses go to HomeActivity with the same title. The fragment must therefore be hosted by
 * HomeActivity and created with arguments.
 */
package com.obdetro.aneesas.Fragment.Jobs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Modal.Jobs;
import com.obdetro.aneesas.Modal.Jobsdata;
import com.obdetro.aneesas.R;

import java.util.ArrayList;
import java.util.List;

public class CheckDetail extends BaseFragment {

    GridView gridView;
    HomeActivity activity;
    String title;
    /**
     * Reset to an empty list on each config call; the click handler reads titles and ids from it
     * by grid position.
     */
    private List<Jobs> jobsArray;
    Jobsdata job;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated without attaching, and config runs right after so its lookups find children in
        // this view.
        view = inflater.inflate(R.layout.fragment_daily_check, container, false);
        config();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Picks a column count from an item count. For example, 4 items give two columns of two and 9
     * give three of three. Counts 7, 8 and 10 give four columns, and so does any other value,
     * including 0 or 1.
     */
    private void coulmnNumber(int size) {
        switch (size) {
            case 2:
                gridView.setNumColumns(2);
                break;
            case 3:
                gridView.setNumColumns(3);
                break;
            case 4:
                gridView.setNumColumns(2);
                break;

            case 5:
                gridView.setNumColumns(3);
                break;

            case 6:
                gridView.setNumColumns(3);
                break;
            case 7:
                gridView.setNumColumns(4);
                break;

            case 8:
                gridView.setNumColumns(4);
                break;

            case 9:
                gridView.setNumColumns(3);
                break;
            case 10:
                gridView.setNumColumns(4);
                break;
            default:
                gridView.setNumColumns(4);
                break;
        }

    }


    private void initializeUI() {
        // Relies on view already being set, so it can only run after the inflate in onCreateView.
        gridView = view.findViewById(R.id.home_grid);
    }

    private void config() {
        jobsArray = new ArrayList<>();
        activity = (HomeActivity) getActivity();

        // getArguments must not be null here; a missing "tag" gives an empty title.
        title = getArguments().getString("tag", "");
        activity.setTitle(title);

        initializeUI();
        setData();
    }

    private void setData() {
    }

    private void gridClickListener() {

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes jobsArray directly, so the list must match the
                // grid's order and size.
                activity.showFragmentScreenKey(new DailyTaskFragment(), jobsArray.get(position).getTitle(),jobsArray.get(position).getId());
            }
        });
    }


    @Override
    public boolean onBackPressed() {
        // Always returns true; navigation back is left to HomeActivity with this screen's title.
        activity.backButtonPressed(title);
        return true;
    }
}
