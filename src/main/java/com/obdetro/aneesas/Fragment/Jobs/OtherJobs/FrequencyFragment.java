/*
 * Lists the job frequencies stored in the local database as a two-column grid and opens
 * JobTypesFragment for the frequency the user taps. onCreateView inflates the layout and captures
 * the context and host activity. It then calls init, which runs config first to set the toolbar
 * title from the "tag" argument, and only then queries the database and binds the grid. A null or
 * empty result shows the no-data panel instead of an adapter.
 */
package com.obdetro.aneesas.Fragment.Jobs.OtherJobs;

import android.content.Context;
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
import com.obdetro.aneesas.Modal.models.MDJobs;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Storage.AneesaDataBase;

import java.util.List;

public class FrequencyFragment extends BaseFragment {

    RecyclerView recyclerView;
    LinearLayout noDataLinear;
    List<MDJobs> mdJobsList;
    Context mContext;
    /**
     * Host cast from getActivity(), so the fragment must be attached to a HomeActivity or the cast
     * in onCreateView throws; the click and back handlers both use it.
     */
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
        // The query runs synchronously here, on the thread that calls onCreateView, before the
        // view is returned.
        mdJobsList = AneesaDataBase.getInstance().jobsDao().getAllJobsWithFrequency();
        if (mdJobsList != null && mdJobsList.size() > 0) {
            noDataLinear.setVisibility(View.GONE);
            AdapterJobs adapterJobs = new AdapterJobs(mdJobsList, "Frequency");
            recyclerView.setAdapter(adapterJobs);
            adapterJobs.setOnClickListener(job -> {
                // The tapped row's frequency is passed as the screen key; JobTypesFragment filters
                // its own query by the "key" argument it receives.
                activity.showFragmentScreenKey(new JobTypesFragment(), "Checklist Types", job.getJobFrequency());
            });
        } else {
            noDataLinear.setVisibility(View.VISIBLE);

        }
    }

    public void config() {
        Bundle bundle = getArguments();
        // Arguments must be supplied, because the result of getArguments() is dereferenced
        // directly here.
        String title = bundle.getString("tag");
        HomeActivity.setTitle(title);
    }

    @Override
    public boolean onBackPressed() {
        activity.backButtonPressed("Other Checks");
        return true;
    }
}
