/*
 * Shows the job types for one frequency and routes a tapped type either to a dedicated
 * temperature-check screen or to the generic JobsFragment checklist. config reads the title
 * ("tag") and the frequency filter ("key") from the arguments, and init must call it first because
 * the database query uses that filter. Title matching ignores case and runs top to bottom, so the
 * first matching title decides the screen. Each branch of init that sets visibility toggles the
 * grid and the no-data panel as a pair, so exactly one of them is visible after init.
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
import com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks.BarAndBuffetFragment;
import com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks.CookingAndCoolingFragment;
import com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks.DishTempDetailFragment;
import com.obdetro.aneesas.Modal.models.MDJobs;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Storage.AneesaDataBase;

import java.util.List;

public class JobTypesFragment extends BaseFragment {

    RecyclerView recyclerView;
    LinearLayout noDataLinear;
    List<MDJobs> mdJobsList;
    Context mContext;
    /**
     * Frequency filter from the "key" argument; set by config and read once by the query in init.
     */
    String value;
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
        // Runs synchronously; a null or empty list, for example when no job has the given
        // frequency, takes the else branch and shows only the no-data panel.
        mdJobsList = AneesaDataBase.getInstance().jobsDao().getAllJobTypes(value);
        if (mdJobsList != null && mdJobsList.size() > 0) {
            noDataLinear.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            AdapterJobs adapterJobs = new AdapterJobs(mdJobsList, "Job Types");
            recyclerView.setAdapter(adapterJobs);
            adapterJobs.setOnClickListener(job -> {
                // Each temperature branch passes the whole job as the Parcelable "object"; cooking
                // and cooling is the only temperature branch that sends no "Type" string.
                if (job.getJobTypeTitle().equalsIgnoreCase("Cooking and Cooling Temperature")) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("object", job);
                    activity.showFragmentScreenBundle(new CookingAndCoolingFragment(), "Cooking and Cooling Temperature", bundle);
                } else if (job.getJobTypeTitle().equalsIgnoreCase("Fridge and Freezer Temperature")) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("object", job);
                    bundle.putString("Type", "Fridge and Freezer Temperature");
                    // Fridge/freezer and bar/buffet open the same BarAndBuffetFragment class and
                    // differ only in the "Type" string and screen title they pass, both equal to
                    // the matched title.
                    activity.showFragmentScreenBundle(new BarAndBuffetFragment(), "Fridge and Freezer Temperature", bundle);
                } else if (job.getJobTypeTitle().equalsIgnoreCase("Bar and Buffet Fridge Temperature")) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("object", job);
                    bundle.putString("Type", "Bar and Buffet Fridge Temperature");
                    activity.showFragmentScreenBundle(new BarAndBuffetFragment(), "Bar and Buffet Fridge Temperature", bundle);
                } else if (job.getJobTypeTitle().equalsIgnoreCase("Hot-Holding Main Course")) {
                    // The three hot-holding titles and re-heating all open DishTempDetailFragment,
                    // again differing only in the "Type" string and the screen title.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("object", job);
                    bundle.putString("Type", "Hot-Holding Main Course");
                    activity.showFragmentScreenBundle(new DishTempDetailFragment(), "Hot-Holding Main Course", bundle);
                } else if (job.getJobTypeTitle().equalsIgnoreCase("Hot-Holding Starters")) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("object", job);
                    bundle.putString("Type", "Hot-Holding Starters");
                    activity.showFragmentScreenBundle(new DishTempDetailFragment(), "Hot-Holding Starters", bundle);
                } else if (job.getJobTypeTitle().equalsIgnoreCase("Hot-Holding Desserts")) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("object", job);
                    bundle.putString("Type", "Hot-Holding Desserts");
                    activity.showFragmentScreenBundle(new DishTempDetailFragment(), "Hot-Holding Desserts", bundle);
                } else if (job.getJobTypeTitle().equalsIgnoreCase("Re-Heating Temperature")) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("object", job);
                    bundle.putString("Type", "Re-Heating Temperature");
                    activity.showFragmentScreenBundle(new DishTempDetailFragment(), "Re-Heating Temperature", bundle);
                } else {
                    Bundle bundle = new Bundle();
                    // Any other title falls through to the generic checklist; instead of the job
                    // object it sends the frequency and type title as plain strings, under the
                    // same "frequency" and "jobType" keys that JobsFragment's config reads.
                    bundle.putString("frequency", job.getJobFrequency());
                    bundle.putString("jobType", job.getJobTypeTitle());
                    activity.showFragmentScreenBundle(new JobsFragment(), "Checklist", bundle);
                }
            });
        } else {
            noDataLinear.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

        }
    }

    public void config() {
        Bundle bundle = getArguments();
        // The arguments Bundle is dereferenced without a null check, so it must be present; a
        // missing "key" leaves value null, which is then handed to getAllJobTypes as is.
        String title = bundle.getString("tag");
        value = bundle.getString("key");
        HomeActivity.setTitle(title);
    }

    @Override
    public boolean onBackPressed() {
        // Delegates back navigation to the host with this screen's label and returns true.
        activity.backButtonPressed("Checklist Types");
        return true;
    }
}
