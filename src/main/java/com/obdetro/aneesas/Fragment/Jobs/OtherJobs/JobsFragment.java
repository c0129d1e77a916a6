/*
 * Loads the jobs for one frequency and job type off the main thread with an AsyncTask and shows
 * them in a two-column grid, opening DailyTaskFragment for the job tapped. config must run before
 * the task starts, since doInBackground reads jobType and frequency from the fields it sets. The
 * background step writes mdJobsList, and onPostExecute, which AsyncTask runs on the main thread
 * afterwards, reads that same field to build the adapter.
 */
package com.obdetro.aneesas.Fragment.Jobs.OtherJobs;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.aneesas.Adapter.AdapterJobs;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Fragment.Jobs.DailyTaskFragment;
import com.obdetro.aneesas.Modal.models.MDJobs;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Storage.AneesaDataBase;

import java.util.List;

public class JobsFragment extends BaseFragment {

    RecyclerView recyclerView;
    LinearLayout noDataLinear;
    List<MDJobs> mdJobsList;
    Context mContext;
    /**
     * All three come from the arguments in config; title is also the label this screen hands to
     * the host on back navigation.
     */
    String title, frequency, jobType;
    private HomeActivity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jobs_fragment_layout, container, false);
        mContext = getContext();
        activity = (HomeActivity) getActivity();
        init(view);
        return view;
    }

    private void init(View view) {
        config();
        recyclerView = view.findViewById(R.id.recyclerView);
        noDataLinear = view.findViewById(R.id.noDataLinear);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        new AsyncTaskRunner().execute();
    }

    public void config() {
        Bundle bundle = getArguments();
        title = bundle.getString("tag");
        frequency = bundle.getString("frequency");
        jobType = bundle.getString("jobType");
        HomeActivity.setTitle(title);
    }

    @Override
    public boolean onBackPressed() {
        activity.backButtonPressed(title);
        return true;
    }

    private class AsyncTaskRunner extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... strings) {
            try {
                if (jobType.equalsIgnoreCase("Weekly")) {
                    mdJobsList = AneesaDataBase.getInstance().jobsDao().getAllWeeklyJobs();
                } else if (jobType.equalsIgnoreCase("2-Weekly")) {
                    mdJobsList = AneesaDataBase.getInstance().jobsDao().getAllTwoWeeklyJobs();
                } else if (jobType.equalsIgnoreCase("Cleaning Jobs")) {
                    mdJobsList = AneesaDataBase.getInstance().jobsDao().getAllCleaningJobs();
                } else {
                    mdJobsList = AneesaDataBase.getInstance().jobsDao().getAllJobs(frequency, jobType);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The returned string carries nothing; results travel through the mdJobsList field.
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            if (mdJobsList != null && mdJobsList.size() > 0) {
                noDataLinear.setVisibility(View.GONE);
                AdapterJobs adapterJobs = new AdapterJobs(mdJobsList, "Jobs");
                recyclerView.setAdapter(adapterJobs);
                adapterJobs.setOnClickListener(job -> {
                    Bundle bundle = new Bundle();
                    // The tapped job goes to DailyTaskFragment as the Parcelable "list", and its
                    // job title becomes the screen title.
                    bundle.putParcelable("list", job);
                    activity.showFragmentScreenBundle(new DailyTaskFragment(), job.getJobTitle(), bundle);
                });
            } else {
                noDataLinear.setVisibility(View.VISIBLE);
            }
        }
    }
}
