/*
 * Builds the home grid of check and form tiles and locks most check tiles until jobs have been
 * downloaded today. onCreateView first fills list with the tiles the user's permissions allow.
 * onViewCreated then sets activity and runs config, which turns list into grid items in the same
 * order, so a tapped position indexes list directly. onResume compares today's date with the
 * stored download date to show or hide the sync banner, and tapping the banner starts a download
 * when online.
 */
package com.obdetro.aneesas.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdetro.aneesas.Adapter.GridItemAdapter;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.Forms.FormsFragment;
import com.obdetro.aneesas.Fragment.Jobs.DailyCheckFragment;
import com.obdetro.aneesas.Fragment.Jobs.OtherJobs.FrequencyFragment;
import com.obdetro.aneesas.Fragment.Jobs.OtherJobs.JobsFragment;
import com.obdetro.aneesas.Fragment.ListingFragment.BriefingCheckList;
import com.obdetro.aneesas.Fragment.ListingFragment.ListingFragment;
import com.obdetro.aneesas.Modal.GridItem;
import com.obdetro.aneesas.Modal.Jobsdata;
import com.obdetro.aneesas.Modal.models.MDPermission;
import com.obdetro.aneesas.Permissions.MDHome;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.SyncData.DownloadData;
import com.obdetro.aneesas.Utils.Helper;
import com.obdetro.aneesas.Utils.SharedPreference;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment {

    HomeActivity activity;
    GridView gridView;
    private ArrayList<GridItem> gridItems;
    private GridItemAdapter adapter;
    private Jobsdata jobs;
    SharedPreference sharedPreference;
    private View view;
    LinearLayout syncAlert;
    /**
     * Tile definitions in display order; rebuilt on every onCreateView, so grid positions and list
     * indices line up.
     */
    ArrayList<MDHome> list;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Runs before inflation and before config, which reads list, so list is ready when the
        // grid is built.
        handelUserPermission();

        view = inflater.inflate(R.layout.home_screen, container, false);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = (HomeActivity) getActivity();

        config();


    }

    @Override
    public void onResume() {
        super.onResume();

        // The current time is passed to Helper as whole seconds in a string. Only a
        // case-insensitive match with the stored download date hides the banner; any mismatch
        // shows it.
        String currentDate = com.obdetro.aneesas.Utils.Helper.getInstance().getDateFromTimeStamp(System.currentTimeMillis() / 1000 + "");

        String lastSyncDate = sharedPreference.getString(Helper.getInstance().jobsDownloadDate);

        if (!currentDate.equalsIgnoreCase(lastSyncDate)) {

            syncAlert.setVisibility(View.VISIBLE);
        } else {
            syncAlert.setVisibility(View.GONE);
        }

        // The listener is set again on each resume, replacing the previous one.
        syncAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Helper.isNetworkAvailable(activity)) {

                    // getToken starts the download. Hiding the banner below lasts only until the
                    // next onResume, which checks the stored date again.
                    DownloadData.getInstance(activity).getToken(activity);

                    // Today's date is stored once the jobs have downloaded (DownloadData), so a
                    // failed download leaves the checks closed.
                    syncAlert.setVisibility(View.GONE);

                    Toast.makeText(activity, "Syncing Data", Toast.LENGTH_SHORT).show();
                } else {
                    Helper.ShowLongToast(activity, "No internet connection please make sure you have an active internet connection.");
                }
            }
        });
    }


    private void config() {

        // Must be set before onResume reads it; onViewCreated runs before onResume, so config
        // precedes the first date check.
        sharedPreference = SharedPreference.getInstance(activity);

        HomeActivity.setTitle("Home");

        initializeUI();
        gridItems = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            // Each tile copies the name and icon from list, with a fixed "1" first argument;
            // position i here is position i in list.
            GridItem item = new GridItem("1", list.get(i).name, list.get(i).icons);
            gridItems.add(item);
        }


        adapter = new GridItemAdapter(getContext(), gridItems);
        gridView.setAdapter(adapter);

        gridClickListener(gridView);
    }

    private void initializeUI() {

        gridView = (GridView) view.findViewById(R.id.home_grid);
        syncAlert = (LinearLayout) view.findViewById(R.id.syncAlert);
    }


    private void gridClickListener(GridView gridView) {
        gridView.setOnItemClickListener((arg0, arg1, arg2, arg3) -> {


            // Dates are read on every tap, so a download that finishes while this screen is open
            // unlocks the tiles without a resume.
            String currentDate = com.obdetro.aneesas.Utils.Helper.getInstance().getDateFromTimeStamp(System.currentTimeMillis() / 1000 + "");

            String lastSyncDate = sharedPreference.getString(Helper.getInstance().jobsDownloadDate);

            // Names are compared ignoring case, so "Weekly checks" matches the "Weekly Checks"
            // entry. The weekly tiles open JobsFragment with a jobType argument instead of the
            // fragment stored in the entry.
            if (list.get(arg2).name.equalsIgnoreCase("Weekly checks")) {
                if (!currentDate.equalsIgnoreCase(lastSyncDate)) {

                    Helper.ShowLongToast(activity, getResources().getString(R.string.you_are_offline_please_sync_data));
                } else {

                    Bundle bundle = new Bundle();
                    bundle.putString("jobType", "Weekly");
                    activity.showFragmentScreenBundle(new JobsFragment(), "Weekly Check",bundle);
                }

            } else if (list.get(arg2).name.equalsIgnoreCase("Two Weekly checks")) {

                if (!currentDate.equalsIgnoreCase(lastSyncDate)) {

                    Helper.ShowLongToast(activity, getResources().getString(R.string.you_are_offline_please_sync_data));
                } else {

                    Bundle bundle = new Bundle();
                    // Same path as the weekly tile, but with jobType "2-Weekly" and its own title.
                    bundle.putString("jobType", "2-Weekly");
                    activity.showFragmentScreenBundle(new JobsFragment(), "Two Weekly checks",bundle);
                }

            } else if (list.get(arg2).name.equalsIgnoreCase("Other Checks")) {

                if (!currentDate.equalsIgnoreCase(lastSyncDate)) {

                    Helper.ShowLongToast(activity, getResources().getString(R.string.you_are_offline_please_sync_data));
                } else {
                    // Opens a new FrequencyFragment rather than the stored ListingFragment.
                    activity.showFragmentScreen(new FrequencyFragment(), "Other Checks");
                }

            } else if (list.get(arg2).name.equalsIgnoreCase("Daily Checks")) {

                if (!currentDate.equalsIgnoreCase(lastSyncDate)) {
                    Helper.ShowLongToast(activity, getResources().getString(R.string.you_are_offline_please_sync_data));
                } else {
                    // Daily Checks uses the stored fragment and tag but still needs today's
                    // download.
                    activity.showFragmentScreen(list.get(arg2).fragments,list.get(arg2).nameTag);
                }

            } else {
                // Briefing, Forms, Feedback and To Do tiles open without the download check,
                // passing the entry's fragment and tag.
                activity.showFragmentScreen(list.get(arg2).fragments,list.get(arg2).nameTag);
            }

        });
    }

    @Override
    public boolean onBackPressed() {
        // Back on the home screen closes the whole activity instead of popping a fragment.
        activity.finish();
        return true;//false means it is not handled
    }


    private void handelUserPermission() {
        list = new ArrayList<>();

        // The four check tiles are always present; the rest depend on permissions.
        list.add(new MDHome("Daily Checks", "Daily Checks", R.drawable.daily_checks_icon, new DailyCheckFragment()));
        list.add(new MDHome("Weekly Checks", "Weekly Checks", R.drawable.weekly_checks_icon, new ListingFragment()));
        list.add(new MDHome("Two Weekly Checks", "Two Weekly Checks", R.drawable.two_weekly_checks_icon, new ListingFragment()));
        list.add(new MDHome("Other Checks", "Other Checks", R.drawable.two_weekly_checks_icon, new ListingFragment()));
        // Each permission's view flag is parsed as an integer and only 1 adds the tile; a
        // non-numeric value throws NumberFormatException here, inside onCreateView.
        if (Integer.parseInt(Helper.getPermission("16").getCanView()) == 1) {
            list.add(new MDHome("Daily Briefing Tasks", "Daily Briefing Tasks", R.drawable.daily_briefing_icon, new BriefingCheckList()));
        }
        MDPermission complaintPermission = Helper.getPermission("15");
        MDPermission maintenancePermission = Helper.getPermission("32");
        MDPermission accidentPermission = Helper.getPermission("14");
        // Forms appears when any one of permissions "15", "32" or "14" has its view flag set to 1.
        if (Integer.parseInt(complaintPermission.getCanView()) == 1 ||
                Integer.parseInt(maintenancePermission.getCanView()) == 1 ||
                Integer.parseInt(accidentPermission.getCanView()) == 1) {
            list.add(new MDHome("Forms", "Forms", R.drawable.customer_feedback, new FormsFragment()));
        }
        if (Integer.parseInt(Helper.getPermission("10").getCanView()) == 1) {
            // The second name is the tag passed to showFragmentScreen for this tile.
            list.add(new MDHome("Feedback", "Feedback List", R.drawable.customer_feedback, new ListingFragment()));
        }
        if (Integer.parseInt(Helper.getPermission("9").getCanView()) == 1) {
            list.add(new MDHome("To Do", "To Do List", R.drawable.quick_note_form_icon, new ListingFragment()));
        }



    }

}
