/*
 * Shows the tasks of one job passed in the "list" argument and saves edits to them. config reads
 * the title and key, wires up the list and submit button, then setData fills a RecyclerView with
 * the job's tasks. On submit, the adapter's edited tasks replace the job's tasks, the job is
 * flagged as updated and written through the jobs DAO, and a task sync starts if a network is
 * available. The screen then goes back.
 */
package com.obdetro.aneesas.Fragment.Jobs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.aneesas.Adapter.AdapterJobsLIstings;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Modal.models.MDJobs;
import com.obdetro.aneesas.Modal.models.MDTasks;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.SyncData.JobsSyncDownload;
import com.obdetro.aneesas.Utils.Helper;

import java.util.List;

public class DailyTaskFragment extends BaseFragment {

    protected View view;
    private String title;
    private HomeActivity activity;
    private AdapterJobsLIstings adapter;
    Button submit;
    MDJobs mdJobs;
    private RecyclerView listView;
    private String taskId;
    private boolean updated = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_daily_task, container, false);
        // Pan mode shifts the window to keep the focused field above the keyboard instead of
        // resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has stored the inflated layout, which initializeUI searches.
        config();
    }


    private void config() {
        activity = (HomeActivity) getActivity();
        Bundle bundle = getArguments();
        // Without arguments, both title and taskId become null rather than empty.
        title = bundle != null ? bundle.getString("tag", "") : null;
        taskId = bundle != null ? bundle.getString("key", "") : null;
        activity.setTitle(title);
        initializeUI();
        updated = true;
        setData();

    }

    public void setData() {

        // getArguments must not be null and must hold an MDJobs under "list"; each setData call
        // reads it again.
        mdJobs = getArguments().getParcelable("list");

        settingUpList(mdJobs.getTasks());

    }

    private void settingUpList(List<MDTasks> tasksList) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        listView.setLayoutManager(layoutManager);

        // The submit button is shown only when there are tasks, so its click handler only runs
        // once an adapter has been created here.
        if (tasksList != null && tasksList.size() > 0) {
            submit.setVisibility(View.VISIBLE);
            adapter = new AdapterJobsLIstings(tasksList);
            listView.setAdapter(adapter);
        } else {
            submit.setVisibility(View.GONE);
            Toast.makeText(activity, "No record found", Toast.LENGTH_SHORT).show();
        }
    }


    private void initializeUI() {
        listView = view.findViewById(R.id.daily_task_list_view);
        submit = view.findViewById(R.id.cleaning_submit);

        submit.setOnClickListener(view -> {
            // mdJobs and adapter come from setData, which config calls right after initializeUI.
            mdJobs.setTasks(adapter.getUpdatedList());
            mdJobs.setUpdate(true);
            // The local save happens whether or not a network is available; the update flag is set
            // before saving.
            AneesaDataBase.getInstance().jobsDao().update(mdJobs);

            if (Helper.isNetworkAvailable(activity)) {
                //Only needed to call API/Network Request
                JobsSyncDownload.getInstance().syncJobsTasks();
            }
            // Leaves the screen after saving, by the same path as the back button.
            onBackPressed();

        });
    }


    @Override
    public boolean onBackPressed() {
        activity.backButtonPressed(title);
        return true;
    }
}
