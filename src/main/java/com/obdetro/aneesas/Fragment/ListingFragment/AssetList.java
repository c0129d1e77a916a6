/*
 * Shows the asset list held by MyViewModel in a RecyclerView, with a lowercase text filter, a
 * no-data panel and a create button gated by a permission flag. onCreateView inflates the layout
 * and gets the view model, and onViewCreated then runs config, which binds views, reads the tag
 * argument as the title, starts observing and sets the button's visibility. Each list value builds
 * a new adapter that owns filtering and empty-state callbacks, while taps on items or on the
 * button hand a new AssetFragment to HomeActivity.
 */
package com.obdetro.aneesas.Fragment.ListingFragment;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.aneesas.Adapter.AdapterAssets;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Fragment.PrintQR.AssetFragment;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Utils.Helper;
import com.obdetro.aneesas.Utils.MyViewModel;

import java.util.Collections;
import java.util.Objects;

/**
 * Lists assets from MyViewModel with a search field and a create button. The title is static, so
 * it holds whichever instance ran config last, and back handling uses it.
 */
public class AssetList extends BaseFragment implements View.OnClickListener {

    /**
     * Root of the inflated layout; initializeUI looks up every child view from it, so it must be
     * set in onCreateView before config runs.
     */
    public View view;
    TextView addFromText;
    LinearLayout addNewForm;
    static String title;
    private RecyclerView listView;
    private EditText searchEditText;
    private TextWatcher searchWatcher;
    MyViewModel myViewModel;
    com.obdetro.aneesas.Controller.HomeActivity activity;
    LinearLayout noDataLinear;
    LinearLayoutManager linearLayoutManager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_listing, container, false);
        // The view model is scoped to this fragment, so each fragment instance gets its own
        // MyViewModel.
        myViewModel = ViewModelProviders.of(this).get(MyViewModel.class);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreateView so that getViewLifecycleOwner, which setData uses,
        // refers to the view that now exists.
        config();
    }

    private void initializeUI() {
        addFromText = view.findViewById(R.id.add_form_text);
        addNewForm = view.findViewById(R.id.addNewForm);
        searchEditText = view.findViewById(R.id.searchEditText);
        noDataLinear = view.findViewById(R.id.noDataLinear);
        addNewForm.setOnClickListener(this);
        listView = view.findViewById(R.id.list_layout);
        linearLayoutManager = new LinearLayoutManager(getContext());
        listView.setLayoutManager(linearLayoutManager);
        // requireNonNull throws at once if the fragment has no context, instead of passing null to
        // the divider.
        listView.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getContext()), linearLayoutManager.getOrientation()));
    }

    private void config() {
        // ADJUST_PAN pans the window so the focused search field stays visible above the keyboard,
        // without resizing the list.
        Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Views must be bound before setData, because its observer writes to listView and
        // noDataLinear.
        initializeUI();
        activity = (HomeActivity) getActivity();
        Bundle bundle = getArguments();
        // With no arguments the title is null, and setTitle and later back presses receive that
        // null.
        title = bundle != null ? bundle.getString("tag") : null;
        HomeActivity.setTitle(title);
        setData();
        // parseInt throws NumberFormatException if the create flag is not a numeric string; only
        // the value 1 shows the button, and any other number hides it.
        if (Integer.parseInt(Helper.getPermission("11").getCanCreate()) == 1) {
            addNewForm.setVisibility(View.VISIBLE);
        } else {
            addNewForm.setVisibility(View.GONE);
        }
    }

    private void searchTextChange(AdapterAssets adapter) {
        // Dropping the previous watcher keeps one listener on the field, so typing filters only
        // the adapter now on screen and not the ones from earlier list values.
        if (searchWatcher != null) {
            searchEditText.removeTextChangedListener(searchWatcher);
        }
        searchWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.filter(s.toString().toLowerCase());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters again with the full current text, so each edit filters twice with the
                // same lowercased string.
                adapter.filter(searchEditText.getText().toString().toLowerCase());
            }
        };
        searchEditText.addTextChangedListener(searchWatcher);
    }

    @SuppressLint("SetTextI18n")
    private void setData() {
        addFromText.setText("New Asset");
        // Fires on every new value of the list. Each time, a fresh adapter replaces the old one
        // and its watcher replaces the previous one on the search field.
        myViewModel.getAssetsList().observe(getViewLifecycleOwner(), mdAssets -> {
            if (mdAssets.size() > 0) {
                noDataLinear.setVisibility(View.GONE);
                // Reverses the delivered list object in place before the adapter sees it; for
                // example, [a, b, c] is shown as [c, b, a].
                Collections.reverse(mdAssets);
                AdapterAssets adapter = new AdapterAssets(mdAssets);
                listView.setAdapter(adapter);
                searchTextChange(adapter);
                // The adapter reports whether items remain, and the panel follows: true hides it,
                // false shows it.
                adapter.setOnEmptyListListener(hasItems -> {
                    if (hasItems) {
                        noDataLinear.setVisibility(View.GONE);
                    } else {
                        noDataLinear.setVisibility(View.VISIBLE);
                    }
                });

                // Opens the same fragment class as the create button, but with editable set to
                // false and the tapped asset under formData.
                adapter.setOnClickListener(asset -> {
                    Bundle me = new Bundle();
                    me.putBoolean("editable", false);
                    me.putParcelable("formData", asset);
                    AssetFragment frag = new AssetFragment();
                    activity.showFragmentScreenBundle(frag, "Asset Detail", me);
                });
            } else {
                // An empty value leaves any earlier adapter and watcher in place and only shows
                // the no-data panel.
                noDataLinear.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the create button is registered with this listener, in initializeUI; it opens
        // AssetFragment with no bundle under the title Add.
        if (view.getId() == R.id.addNewForm) {
            AssetFragment frag = new AssetFragment();
            activity.showFragmentScreen(frag, "Add");
        }
    }

    @Override
    public boolean onBackPressed() {
        activity.backButtonPressed(title);
        return true;
    }
}
