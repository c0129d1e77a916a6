/*
 * Shows one of six record lists (feedback, to-do notes, holiday requests, accidents and incidents,
 * complaints, maintenance) in a RecyclerView, chosen by the "tag" string in the fragment
 * arguments. onCreateView inflates the layout and gets MyViewModel. init then wires the views, and
 * setData branches on the title to observe the matching LiveData list, build its adapter, hook the
 * search box up through searchTextChange and route row taps to an edit form or activity. The add
 * and rota buttons go through onClick, which branches on the title again to open a blank form or
 * the rota link. The static title and KEY fields are shared by every instance, and KEY is
 * rewritten whenever a branch is set up or a form is opened.
 */
package com.obdetro.aneesas.Fragment.ListingFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.aneesas.Adapter.AdapterAccidentsIncidents;
import com.obdetro.aneesas.Adapter.AdapterComplaints;
import com.obdetro.aneesas.Adapter.AdapterMaintenance;
import com.obdetro.aneesas.Adapter.CustomerFeedbackAdapter;
import com.obdetro.aneesas.Adapter.HolidayRequestsAdapter;
import com.obdetro.aneesas.Adapter.QuickNotesListAdapter;
import com.obdetro.aneesas.Controller.FeedbackActivity;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Fragment.Forms.AccidentAndIncidentForm;
import com.obdetro.aneesas.Fragment.Forms.ComplaintFragment;
import com.obdetro.aneesas.Fragment.Forms.MaintenanceFragment;
import com.obdetro.aneesas.Fragment.Forms.QuickNoteFragment;
import com.obdetro.aneesas.Fragment.RequestHoliday.HolidayRequestFragment;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Shared.AppPrefrences;
import com.obdetro.aneesas.Utils.Helper;
import com.obdetro.aneesas.Utils.MyViewModel;

import java.util.Collections;
import java.util.Objects;

/**
 * Registers itself as the click listener for the add and rota buttons, so both taps arrive in
 * onClick and are told apart by view id.
 */
public class ListingFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Root of the inflated layout; initializeUI finds every child view through it, so it must be
     * assigned before init runs.
     */
    public View view;
    /**
     * Static, so one value is shared by all instances; setData and the click handlers overwrite it
     * with a list identifier string each time a list is shown or a form is opened from it.
     */
    public static String KEY;
    /**
     * Static, so a newer instance's init overwrites it for all of them; setData, onClick and
     * onBackPressed all read it.
     */
    static String title;
    HomeActivity activity;
    LinearLayout addNewForm, viewRota, noDataLinear;
    Bundle bundle;
    Context mContext;
    String message = "";
    private EditText searchEditText;
    private RecyclerView listView;
    /**
     * The single watcher currently attached to the search box, kept so searchTextChange can detach
     * it before attaching one for a new adapter.
     */
    private TextWatcher searchWatcher;
    /**
     * Scoped to this fragment through ViewModelProviders.of(this); every branch of setData gets
     * its list LiveData from it.
     */
    MyViewModel mViewModel;
    TextView addFromText;


    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container only supplies layout params; the fragment
        // framework adds the returned view itself.
        view = inflater.inflate(R.layout.fragment_listing, container, false);
        mViewModel = ViewModelProviders.of(this).get(MyViewModel.class);
        // Runs only after view and mViewModel are set, because initializeUI reads view and setData
        // observes through mViewModel.
        init();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void init() {
        // Must be set before initializeUI, which passes mContext to the DividerItemDecoration.
        mContext = getContext();
        // Pan mode shifts the window instead of resizing it when the keyboard opens for the search
        // box; requireNonNull throws NullPointerException if the fragment is not attached.
        Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initializeUI();
        // The cast throws ClassCastException unless the host is a HomeActivity; every navigation
        // call below goes through this reference.
        activity = (HomeActivity) getActivity();
        Bundle bundle = getArguments();
        // setData switches on this value, and a switch on a null String throws
        // NullPointerException, so the arguments must carry a "tag" string.
        title = (bundle != null ? bundle.getString("tag") : null);
        HomeActivity.setTitle(title);
        setData();
    }

    private void initializeUI() {
        addFromText = view.findViewById(R.id.add_form_text);
        addNewForm = view.findViewById(R.id.addNewForm);
        viewRota = view.findViewById(R.id.viewRota);
        noDataLinear = view.findViewById(R.id.noDataLinear);
        addNewForm.setOnClickListener(this);
        viewRota.setOnClickListener(this);
        listView = view.findViewById(R.id.list_layout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        listView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext,
                layoutManager.getOrientation());
        listView.addItemDecoration(dividerItemDecoration);
        searchEditText = view.findViewById(R.id.searchEditText);
        searchEditText.setHint("Search");
    }


    @SuppressLint("SetTextI18n")
    private void setData() {
        // Hidden by default; only the holiday requests branch makes the rota button visible again.
        viewRota.setVisibility(View.GONE);
        // Labels must match the title exactly; any other title falls through to the default
        // branch.
        switch (title) {
            case "Feedback List":
                // The fragment is the lifecycle owner, so the lambda runs for each list the
                // LiveData emits while the fragment is active. Each run builds a fresh adapter,
                // swaps it in and rewires search and listeners. The same pattern repeats in every
                // branch.
                mViewModel.getFeedbackList().observe(this, list -> {
                    // An empty emission only shows the empty-state view and does not replace the
                    // adapter already set.
                    if (list.size() > 0) {
                        noDataLinear.setVisibility(View.GONE);
                        CustomerFeedbackAdapter fedbackAdapter = new CustomerFeedbackAdapter(list);
                        listView.setAdapter(fedbackAdapter);
                        searchTextChange(fedbackAdapter);
                        // The adapter's boolean drives the empty-state view: true hides it and
                        // false shows it. Every branch wires it the same way.
                        fedbackAdapter.setOnEmptyListListener(result -> {
                            if (result) {
                                noDataLinear.setVisibility(View.GONE);
                            } else {
                                noDataLinear.setVisibility(View.VISIBLE);
                            }
                        });
                        fedbackAdapter.setOnClickListener(mdFeedBack -> {
                            // Only a feedback record with at least one question opens
                            // FeedbackActivity; a null or empty question list shows a toast
                            // instead.
                            if (mdFeedBack.getQuestions() != null && mdFeedBack.getQuestions().size() > 0) {
                                Bundle bundle1 = new Bundle();
                                // Every branch sends the tapped record as the "formData"
                                // Parcelable with an "editable" flag. Maintenance is the only
                                // branch that passes false.
                                bundle1.putBoolean("editable", true);
                                bundle1.putParcelable("formData", mdFeedBack);
                                Intent intent = new Intent(activity, FeedbackActivity.class);
                                intent.putExtras(bundle1);
                                startActivity(intent);
                            } else {
                                Toast.makeText(activity, "This survey doesn't have any Questions!", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        noDataLinear.setVisibility(View.VISIBLE);
                    }
                });
                // The permission's create value is parsed as an int, and anything other than 1
                // hides the add button; a non-numeric value would throw NumberFormatException.
                if (Integer.parseInt(Helper.getPermission("10").getCanCreate()) != 1) {
                    addNewForm.setVisibility(View.GONE);
                }
                addFromText.setText("Add Feedback");
                // The feedback add button ends up hidden whatever the permission check above
                // decided.
                addNewForm.setVisibility(View.GONE);
                message = "Feedback";
                KEY = "customerFeedbackList";
                break;
            case "To Do List":
                mViewModel.getQuickNotesList().observe(this, list -> {
                    // Reverses the delivered list in place before the size check, so the last
                    // element shows first; for example, [A, B, C] is displayed as C, B, A.
                    Collections.reverse(list);
                    if (list.size() > 0) {
                        noDataLinear.setVisibility(View.GONE);
                        QuickNotesListAdapter quickNotesListAdapter = new QuickNotesListAdapter(list);
                        listView.setAdapter(quickNotesListAdapter);
                        searchTextChange(quickNotesListAdapter);
                        quickNotesListAdapter.setOnEmptyListListener(result -> {
                            if (result) {
                                noDataLinear.setVisibility(View.GONE);
                            } else {
                                noDataLinear.setVisibility(View.VISIBLE);
                            }
                        });
                        quickNotesListAdapter.setOnClickListener(mdQuickNotes -> {
                            Bundle bundle1 = new Bundle();
                            bundle1.putBoolean("editable", true);
                            bundle1.putParcelable("formData", mdQuickNotes);
                            QuickNoteFragment quickNoteFragment = new QuickNoteFragment();
                            activity.showFragmentScreenBundle(quickNoteFragment, "To Do Form", bundle1);
                            // Set again at tap time, so KEY names this list when the form opens,
                            // even if it changed after setup.
                            KEY = "quickNotekList";
                        });
                    } else {
                        noDataLinear.setVisibility(View.VISIBLE);
                    }
                });
                if (Integer.parseInt(Helper.getPermission("9").getCanCreate()) != 1) {
                    addNewForm.setVisibility(View.GONE);
                }
                addFromText.setText("Add To Do");
                message = "To Do";
                KEY = "quickNotekList";
                break;
            case "Holiday Requests List":
                mViewModel.getRequestsList().observe(this, list -> {
                    if (list.size() > 0) {
                        noDataLinear.setVisibility(View.GONE);
                        HolidayRequestsAdapter holidayRequestsAdapter = new HolidayRequestsAdapter(list);
                        listView.setAdapter(holidayRequestsAdapter);
                        searchTextChange(holidayRequestsAdapter);
                        holidayRequestsAdapter.setOnEmptyListListener(result -> {
                            if (result) {
                                noDataLinear.setVisibility(View.GONE);
                            } else {
                                noDataLinear.setVisibility(View.VISIBLE);
                            }
                        });
                        holidayRequestsAdapter.setOnClickListener(mdRequests -> {
                            Bundle bundle1 = new Bundle();
                            bundle1.putBoolean("editable", true);
                            bundle1.putParcelable("formData", mdRequests);
                            HolidayRequestFragment holidayRequestFragment = new HolidayRequestFragment();
                            activity.showFragmentScreenBundle(holidayRequestFragment, "Holiday Request Form", bundle1);
                            KEY = "holidayRequestsList";
                        });
                    } else {
                        noDataLinear.setVisibility(View.VISIBLE);
                    }
                });
                if (Integer.parseInt(Helper.getPermission("12").getCanCreate()) != 1) {
                    addNewForm.setVisibility(View.GONE);
                }
                addFromText.setText("Add Holiday Request");
                // The holiday requests list is the only one that offers the rota link.
                viewRota.setVisibility(View.VISIBLE);
                message = "Holiday Request";
                KEY = "holidayRequestsList";
                break;
            case "Accident & Incident List":
                mViewModel.getAccidentsIncidentsList().observe(this, list -> {
                    if (list.size() > 0) {
                        noDataLinear.setVisibility(View.GONE);
                        // Here the reversal comes after the emptiness check; on a non-empty list
                        // the displayed order is the same as in the To Do branch.
                        Collections.reverse(list);
                        AdapterAccidentsIncidents listAdapter = new AdapterAccidentsIncidents(list);
                        listView.setAdapter(listAdapter);
                        searchTextChange(listAdapter);
                        listAdapter.setOnEmptyListListener(result -> {
                            if (result) {
                                Log.e("LIST: ", "" + result);
                                noDataLinear.setVisibility(View.GONE);
                            } else {
                                Log.e("EMPTY LIST: ", "" + result);
                                noDataLinear.setVisibility(View.VISIBLE);
                            }
                        });

                        listAdapter.setOnClickListener(event -> {
                            AccidentAndIncidentForm accidentAndIncidentForm = new AccidentAndIncidentForm();
                            Bundle bundle1 = new Bundle();
                            bundle1.putBoolean("editable", true);
                            bundle1.putParcelable("formData", event);
                            activity.showFragmentScreenBundle(accidentAndIncidentForm, "Accident & Incident Form", bundle1);
                            KEY = "list_accidents_incidents";
                        });
                    } else {
                        noDataLinear.setVisibility(View.VISIBLE);
                    }
                });
                if (Integer.parseInt(Helper.getPermission("14").getCanCreate()) != 1) {
                    addNewForm.setVisibility(View.GONE);
                }

                addFromText.setText("Add Accident & Incident");
                message = "Accident & Incident form";
                KEY = "list_accidents_incidents";
                break;
            case "Complaint List":
                mViewModel.getComplaintsList().observe(this, list -> {
                    if (list.size() > 0) {
                        noDataLinear.setVisibility(View.GONE);
                        Collections.reverse(list);
                        AdapterComplaints listAdapter = new AdapterComplaints(list);
                        listView.setAdapter(listAdapter);
                        searchTextChange(listAdapter);
                        listAdapter.setOnEmptyListListener(result -> {
                            if (result) {
                                Log.e("LIST: ", "" + result);
                                noDataLinear.setVisibility(View.GONE);
                            } else {
                                Log.e("EMPTY LIST: ", "" + result);
                                noDataLinear.setVisibility(View.VISIBLE);
                            }
                        });
                        listAdapter.setOnClickListener(event -> {
                            ComplaintFragment complaintFragment = new ComplaintFragment();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("editable", true);
                            bundle.putParcelable("formData", event);
                            activity.showFragmentScreenBundle(complaintFragment, "Complaint form", bundle);
                            KEY = "list_accidents_incidents";
                        });
                    } else {
                        noDataLinear.setVisibility(View.VISIBLE);
                    }
                });
                if (Integer.parseInt(Helper.getPermission("15").getCanCreate()) != 1) {
                    addNewForm.setVisibility(View.GONE);
                }
                addFromText.setText("Add Complaint");
                message = "Complaint form";
                KEY = "complaintList";
                break;
            default:
                // Any other title shows the maintenance list
                mViewModel.getMaintenanceList().observe(this, list -> {
                    if (list.size() > 0) {
                        noDataLinear.setVisibility(View.GONE);
                        Collections.reverse(list);
                        AdapterMaintenance listAdapter = new AdapterMaintenance(list);
                        listView.setAdapter(listAdapter);
                        searchTextChange(listAdapter);
                        listAdapter.setOnEmptyListListener(result -> {
                            if (result) {
                                noDataLinear.setVisibility(View.GONE);
                            } else {
                                noDataLinear.setVisibility(View.VISIBLE);
                            }
                        });
                        listAdapter.setOnClickListener(maintenance -> {
                            Bundle bundle = new Bundle();
                            // Maintenance rows open read-only, unlike rows from the other lists.
                            bundle.putBoolean("editable", false);
                            bundle.putParcelable("formData", maintenance);
                            MaintenanceFragment maintenanceFragment = new MaintenanceFragment();
                            activity.showFragmentScreenBundle(maintenanceFragment, "Maintenance form", bundle);
                            KEY = "maintenanceList";
                        });
                    } else {
                        noDataLinear.setVisibility(View.VISIBLE);
                    }
                });
                if (Integer.parseInt(Helper.getPermission("32").getCanCreate()) != 1) {
                    addNewForm.setVisibility(View.GONE);
                }
                message = "Maintenance form";

                addFromText.setText("Add Maintenance");
                KEY = "maintenanceList";
                break;
        }
    }


    @Override
    public boolean onBackPressed() {
        // Hands the current title to the host activity and always returns true.
        activity.backButtonPressed(title);
        return true;
    }


    @Override
    public void onClick(View v) {
        // Only addNewForm and viewRota register this listener in initializeUI, so these are the
        // only ids that arrive here.
        switch (v.getId()) {
            case R.id.addNewForm:

                // These are independent checks, but the titles are distinct, so at most one runs;
                // a title that matches none of them makes the add button do nothing. Forms open
                // through showFragmentScreen without a bundle, so they get no "formData".
                if (title.equals("To Do List")) {
                    QuickNoteFragment quickNoteFragment = new QuickNoteFragment();
                    activity.showFragmentScreen(quickNoteFragment, "Add");
                    KEY = "quickNotekList";
                }
                if (title.equals("Customer Feedback List")) {
                    startActivity(new Intent(activity, FeedbackActivity.class));
                }
                if (title.equals("Accident & Incident List")) {
                    AccidentAndIncidentForm accidentAndIncidentForm = new AccidentAndIncidentForm();
                    activity.showFragmentScreen(accidentAndIncidentForm, "Add");
                    KEY = "list_accidents_incidents";
                }
                if (title.equals("Complaint List")) {
                    ComplaintFragment complaintFragment = new ComplaintFragment();
                    activity.showFragmentScreen(complaintFragment, "Add");
                    KEY = "complaintList";
                }
                if (title.equals("Maintenance List")) {
                    MaintenanceFragment maintenanceFragment = new MaintenanceFragment();
                    activity.showFragmentScreen(maintenanceFragment, "Add");
                    KEY = "maintenanceList";
                }
                if (title.equals("Holiday Requests List")) {
                    HolidayRequestFragment holidayRequestFragment = new HolidayRequestFragment();
                    activity.showFragmentScreen(holidayRequestFragment, "Add");
                    KEY = "requestsList";
                }
                break;
            case R.id.viewRota:
                // Reads the stored rota string; null or empty shows a toast, otherwise it is
                // parsed as a Uri and handed to ACTION_VIEW for another app to open.
                if (AppPrefrences.getInstance(activity).getRota() != null && !AppPrefrences.getInstance(activity).getRota().equals("")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppPrefrences.getInstance(activity).getRota())));
                } else {
                    Toast.makeText(activity, "No rota found", Toast.LENGTH_SHORT).show();
                }
        }
    }

    private void searchTextChange(RecyclerView.Adapter adapter) {
        // Detaching the previous watcher keeps exactly one watcher bound to the current adapter;
        // without it, each emission would stack watchers that keep filtering adapters no longer
        // shown.
        if (searchWatcher != null) {
            searchEditText.removeTextChangedListener(searchWatcher);
        }
        searchWatcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Runs on every edit. The query is lowercased (typing "Boiler" passes "boiler") and
            // dispatched by runtime type, because the base RecyclerView.Adapter has no filter
            // method; adapter types not listed are ignored.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (adapter instanceof CustomerFeedbackAdapter) {
                    ((CustomerFeedbackAdapter) adapter).filter(s.toString().toLowerCase());
                } else if (adapter instanceof QuickNotesListAdapter) {
                    ((QuickNotesListAdapter) adapter).filter(s.toString().toLowerCase());
                } else if (adapter instanceof AdapterAccidentsIncidents) {
                    ((AdapterAccidentsIncidents) adapter).filter(s.toString().toLowerCase());
                } else if (adapter instanceof HolidayRequestsAdapter) {
                    ((HolidayRequestsAdapter) adapter).filter(s.toString().toLowerCase());
                } else if (adapter instanceof AdapterComplaints) {
                    ((AdapterComplaints) adapter).filter(s.toString().toLowerCase());
                } else if (adapter instanceof AdapterMaintenance) {
                    ((AdapterMaintenance) adapter).filter(s.toString().toLowerCase());
                }
            }
        };
        // Attached last, after the reference is stored, so the next call can still find it and
        // remove it.
        searchEditText.addTextChangedListener(searchWatcher);


    }

}
