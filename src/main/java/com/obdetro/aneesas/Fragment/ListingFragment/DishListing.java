/*
 * Shows dishes from MyViewModel in a RecyclerView with search, a no-data panel and a create button
 * gated by a permission flag. Setup runs from onCreateView through config, which first stores the
 * host HomeActivity in a static field and then binds views, sets the title from the tag argument
 * and observes the dish list. Each list value builds a new AdapterDishes and rewires search. Item
 * taps, the create button and the static listClickListener all open an AddDishFragment through
 * that shared activity.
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
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.aneesas.Adapter.AdapterDishes;
import com.obdetro.aneesas.Adapter.DishAdapter;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Fragment.PrintQR.AddDishFragment;
import com.obdetro.aneesas.Modal.Dish;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Utils.Helper;
import com.obdetro.aneesas.Utils.MyViewModel;

import java.util.List;
import java.util.Objects;

/**
 * Lists dishes. Unlike the asset and briefing listings, the list order is kept as given.
 */
public class DishListing extends BaseFragment implements View.OnClickListener {

    public View view;
    TextView addFromText;
    LinearLayout addNewForm;
    static String title;
    private RecyclerView listView;
    private EditText searchEditText;
    private TextWatcher searchWatcher;
    private DishAdapter adapter;
    static List<Dish> dishList;
    Bundle bundle;
    MyViewModel myViewModel;
    /**
     * Static so that listClickListener can reach it without an instance; it holds the activity of
     * whichever instance ran config last.
     */
    static com.obdetro.aneesas.Controller.HomeActivity activity;
    private static String titleName = "";
    LinearLayout noDataLinear;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_listing, container, false);
        myViewModel = ViewModelProviders.of(this).get(MyViewModel.class);
        config();
        return view;
    }

    private void initializeUI() {
        addFromText = view.findViewById(R.id.add_form_text);
        addNewForm = view.findViewById(R.id.addNewForm);
        noDataLinear = view.findViewById(R.id.noDataLinear);
        searchEditText = view.findViewById(R.id.searchEditText);
        addNewForm.setOnClickListener(this);
        listView = view.findViewById(R.id.list_layout);
        // activity serves as the context here, so config must assign it before calling
        // initializeUI, or both the layout manager and the divider receive null.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        listView.addItemDecoration(new DividerItemDecoration(activity, linearLayoutManager.getOrientation()));
        listView.setLayoutManager(linearLayoutManager);
    }

    private void config() {
        Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        activity = (HomeActivity) getActivity();
        initializeUI();
        Bundle bundle = getArguments();
        // A missing argument bundle gives a null title, and setTitle and back handling then
        // receive that null.
        title = bundle != null ? bundle.getString("tag") : null;
        HomeActivity.setTitle(title);
        setData();
        // Only a flag that parses to 1 shows the button; other numbers hide it, and non-numeric
        // text throws NumberFormatException.
        if (Integer.parseInt(Helper.getPermission("17").getCanCreate()) == 1) {
            addNewForm.setVisibility(View.VISIBLE);
        } else {
            addNewForm.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onBackPressed() {
        activity.backButtonPressed(title);
        return true;
    }

    private void searchTextChange(AdapterDishes adapter) {
        // Removing the old watcher leaves a single listener, bound to the newest adapter.
        if (searchWatcher != null) {
            searchEditText.removeTextChangedListener(searchWatcher);
        }
        searchWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               // Filters with the lowercased text on each change, once per edit, since
               // afterTextChanged does nothing here.
               adapter.filter(s.toString().toLowerCase());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        searchEditText.addTextChangedListener(searchWatcher);
    }

    @SuppressLint("SetTextI18n")
    private void setData() {
        // Every emission creates a new adapter and replaces the watcher on the search field. The
        // list is not reversed.
        myViewModel.getDishesList().observe(getViewLifecycleOwner(), list -> {
            if (list.size()> 0) {
                noDataLinear.setVisibility(View.GONE);
                AdapterDishes adapter = new AdapterDishes(list);
                listView.setAdapter(adapter);
                searchTextChange(adapter);

                // The panel follows the adapter's report: true hides it, false shows it.
                adapter.setOnEmptyListListener(hasItems -> {
                    if (hasItems) {
                        noDataLinear.setVisibility(View.GONE);
                    } else {
                        noDataLinear.setVisibility(View.VISIBLE);
                    }
                });
                // Uses the same bundle keys and title as listClickListener, so both entry points
                // open the detail screen in the same way.
                adapter.setOnClickListener(mdDishesListing -> {
                    Bundle me = new Bundle();
                    me.putBoolean("editable", false);
                    me.putParcelable("formData", mdDishesListing);
                    AddDishFragment frag = new AddDishFragment();
                    activity.showFragmentScreenBundle(frag, "Dish Detail", me);
                });
            } else {
                // An empty value leaves any earlier adapter attached and only shows the panel.
                noDataLinear.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * A static entry point for callers without a fragment instance; it requires an earlier config
     * run to have set the static activity.
     */
    public static void listClickListener(Dish data) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("editable", false);
        bundle.putParcelable("formData", data);
        AddDishFragment addDishFragment = new AddDishFragment();
        activity.showFragmentScreenBundle(addDishFragment, "Dish Detail", bundle);
    }

    @Override
    public void onClick(View view) {
        // The create button opens AddDishFragment with no bundle, so it gets neither an editable
        // flag nor formData.
        if (view.getId() == R.id.addNewForm) {
            AddDishFragment addDishFragment = new AddDishFragment();
            activity.showFragmentScreen(addDishFragment, "Add");
        }
    }
}
