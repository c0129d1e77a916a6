/*
 * Shows daily briefings from MyViewModel in a RecyclerView with a search field, a no-data panel
 * and a create button. All setup runs from onCreateView: it inflates the layout and stores the
 * activity and view model, then config binds views, reads the tag argument as the title and starts
 * observing with the fragment itself as lifecycle owner. Each list value builds a new
 * AdapterDailyBriefings and rewires the search watcher. Item taps and the create button both route
 * to a new DailyBriefingFragment through HomeActivity.
 */
package com.obdetro.aneesas.Fragment.ListingFragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.aneesas.Adapter.AdapterDailyBriefings;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Fragment.DailyBriefing.DailyBriefingFragment;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Utils.Helper;
import com.obdetro.aneesas.Utils.MyViewModel;

import java.util.Collections;

public class BriefingCheckList extends BaseFragment {

    private View view;
    MyViewModel myViewModel;
    /**
     * An instance field, unlike the static title in the asset and dish listings, so back handling
     * uses this fragment's own tag.
     */
    private String title;
    LinearLayout addNewForm, noDataLinear;
    private RecyclerView listView;
    private EditText searchEditText;
    public HomeActivity activity;
    private AdapterDailyBriefings adapter;
    private TextWatcher searchWatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.fragment_listing, null);
        // Stored before config runs, because the click handlers created there call activity later.
        activity = (HomeActivity) getActivity();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Must be assigned before config, whose observer reads it straight away.
        myViewModel = ViewModelProviders.of(this).get(MyViewModel.class);
        config();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public boolean onBackPressed() {
        activity.backButtonPressed(title);
        return true;
    }

    private void config() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Binding views first gives listView and noDataLinear their values before the observer can
        // touch them.
        initializeUI();
        Bundle bundle = getArguments();
        title = bundle != null ? bundle.getString("tag") : null;
        HomeActivity.setTitle(title);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        listView.setLayoutManager(linearLayoutManager);
        listView.addItemDecoration(new DividerItemDecoration(getContext(), linearLayoutManager.getOrientation()));

        // Every emission builds a new adapter, and search replaces the watcher on the search
        // field.
        myViewModel.getDailyBriefings().observe(this, list -> {
            if (list.size() > 0) {
                noDataLinear.setVisibility(View.GONE);
                // Reverses the delivered list object in place; for example, [a, b, c] is shown as
                // [c, b, a].
                Collections.reverse(list);
                adapter = new AdapterDailyBriefings(list);
                listView.setAdapter(adapter);

                // Replaces the earlier watcher so that typing filters only this new adapter.
                search(adapter);
                adapter.setOnEmptyListListener(hasItems -> {
                    if (hasItems) {
                        noDataLinear.setVisibility(View.GONE);
                    } else {
                        noDataLinear.setVisibility(View.VISIBLE);
                    }
                });
                // The tapped briefing goes under the check key; no editable flag is set here,
                // unlike the asset and dish listings.
                adapter.setOnClickListener(mdDailyBriefingTasks -> {
                    Bundle me = new Bundle();
                    me.putParcelable("check", mdDailyBriefingTasks);
                    DailyBriefingFragment frag = new DailyBriefingFragment();
                    activity.showFragmentScreenBundle(frag, "Daily Briefing Check", me);
                });
            } else {
                // An empty value shows the panel but keeps any earlier adapter attached.
                noDataLinear.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initializeUI() {
        searchEditText = view.findViewById(R.id.searchEditText);
        listView = view.findViewById(R.id.list_layout);
        addNewForm = view.findViewById(R.id.addNewForm);
        noDataLinear = view.findViewById(R.id.noDataLinear);
        TextView textTitle = view.findViewById(R.id.add_form_text);
        textTitle.setText("Add New Briefing");
        // The create path opens the same fragment class as an item tap and differs only by New set
        // to true and no check entry.
        addNewForm.setOnClickListener(view -> {
            DailyBriefingFragment frag = new DailyBriefingFragment();
            Bundle me = new Bundle();
            me.putBoolean("New", true);
            activity.showFragmentScreenBundle(frag, "Daily Briefing Check", me);
        });

        // Hides the button unless the flag parses to 1; otherwise it keeps whatever visibility the
        // layout gives it. A non-numeric flag throws NumberFormatException.
        if (Integer.parseInt(Helper.getPermission("16").getCanCreate()) != 1) {
            addNewForm.setVisibility(View.GONE);
        }
    }

    private void search(RecyclerView.Adapter adapter) {
        if (searchWatcher != null) {
            searchEditText.removeTextChangedListener(searchWatcher);
        }
        searchWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an AdapterDailyBriefings can be filtered; with any other adapter, typing
                // does nothing.
                if (adapter instanceof AdapterDailyBriefings) {
                    ((AdapterDailyBriefings) adapter).filter(s.toString().toLowerCase());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Filtering happens once per edit, in onTextChanged, unlike the asset listing, which
            // also filters here.
            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        searchEditText.addTextChangedListener(searchWatcher);
    }
}
