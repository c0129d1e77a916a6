/*
 * Shows the notification list from MyViewModel in a RecyclerView, and shows an empty-state layout
 * instead when the list is null or empty. onCreateView sets the title and obtains the view model
 * before calling init, which needs myViewModel already assigned because it subscribes to the
 * notifications LiveData. Tapping a row marks it seen in the local database. Depending on its
 * type, the row then opens the linked to-do note in QuickNoteFragment or passes the linked job to
 * openJobsFragments. A type or record that cannot be resolved ends in a toast.
 */
package com.obdetro.aneesas.Fragment.Notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.aneesas.Adapter.AdapterNotifications;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Fragment.Forms.QuickNoteFragment;
import com.obdetro.aneesas.Modal.models.MDJobs;
import com.obdetro.aneesas.Modal.models.MDQuickNotes;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.Utils.MyViewModel;

public class NotificationsFragment extends BaseFragment {
    /**
     * Held per instance; init sets it to the current host activity.
     */
    HomeActivity activity;
    RecyclerView recyclerView;
    MyViewModel myViewModel;
    LinearLayout noDataLinear;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notifications_frag_layout, container, false);
        if (getArguments() != null) {
            // The title comes from the "tag" argument; without arguments setTitle is not called at
            // all.
            HomeActivity.setTitle(getArguments().getString("tag"));
        }

        // Scoped to this fragment rather than the activity; init reads this field, so the
        // assignment must stay before the init call.
        myViewModel = ViewModelProviders.of(this).get(MyViewModel.class);
        init(view);
        return view;
    }

    private void init(View view) {
        activity = (HomeActivity) getActivity();
        recyclerView = view.findViewById(R.id.recyclerView);
        noDataLinear = view.findViewById(R.id.noDataLinear);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), linearLayoutManager.getOrientation()));
        // Runs on every emission of the list; each non-empty emission builds a fresh adapter and
        // click listener instead of updating the previous one.
        myViewModel.getNotificationsList().observe(this, mdNotifications -> {
            if (mdNotifications != null && mdNotifications.size() > 0) {
                noDataLinear.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                AdapterNotifications adapterNotifications = new AdapterNotifications(mdNotifications);
                recyclerView.setAdapter(adapterNotifications);
                adapterNotifications.setOnNotificationClickListener(mdNotifications1 -> {
                    // The seen flag is stored as the string "1" and written to the database, and
                    // the adapter is redrawn, before the type is checked, so even a notification
                    // with no target ends up marked seen.
                    mdNotifications1.setSeen("1");
                    AneesaDataBase.getInstance().notificationsDao().updateNotification(mdNotifications1);
                    adapterNotifications.notifyDataSetChanged();
                    if (mdNotifications1.getType() != null && mdNotifications1.getType().equalsIgnoreCase("todo")) {
                        // A to-do or job notification whose ref_id is null does nothing after
                        // being marked seen, and no toast is shown.
                        if (mdNotifications1.getRef_id() != null) {
                            MDQuickNotes quickNotes = AneesaDataBase.getInstance().quickNotesDao().findById(mdNotifications1.getRef_id());
                            if (quickNotes != null) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("editable", true);
                                // The note is passed as a Parcelable together with editable set to
                                // true, and the screen opens under the "To Do Form" title.
                                bundle.putParcelable("formData", quickNotes);
                                QuickNoteFragment fragment = new QuickNoteFragment();
                                activity.showFragmentScreenBundle(fragment, "To Do Form", bundle);
                            } else {
                                Toast.makeText(activity, "No record found!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else if (mdNotifications1.getType() != null && mdNotifications1.getType().equalsIgnoreCase("job")) {
                        if (mdNotifications1.getRef_id() != null) {
                            MDJobs jobs = AneesaDataBase.getInstance().jobsDao().findById(mdNotifications1.getRef_id());
                            if (jobs != null) {
                                openJobsFragments(jobs);
                            } else {
                                Toast.makeText(activity, "No record found!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(activity, "No record found!", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                noDataLinear.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true after handing the back press to HomeActivity with this screen's
        // name.
        activity.backButtonPressed("Notifications");
        return true;
    }

    /**
     * Only shows the job title in a toast; the empty-string concatenation turns a null title into
     * the text "null".
     */
    void openJobsFragments(MDJobs jobs) {
        Toast.makeText(activity, "" + jobs.getJobTitle(), Toast.LENGTH_SHORT).show();
    }
}
