/*
 * Shows the dish temperature jobs of one category in a searchable list and lets the user add a
 * reading or view the recorded ones. config reads the fragment arguments and picks a jobs query
 * from the DAO. It chooses by the Type argument or, failing that, by job_type together with key
 * and the passed dish. It then binds the views and fills the list. The Add button and a tapped row
 * both go through addClickListener, and the view button opens a dialog of the job's recorded
 * tasks.
 */
package com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.obdetro.aneesas.Adapter.DishItemAdapter;
import com.obdetro.aneesas.Adapter.ViewTempAdapter;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Modal.models.MDDishesListing;
import com.obdetro.aneesas.Modal.models.MDJobs;
import com.obdetro.aneesas.Modal.models.MDTasks;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.Utils.Helper;

import java.util.List;

public class DishTempDetailFragment extends BaseFragment {
    private View view;
    LinearLayout linear;
    private ListView listView;
    TextView noRecordTV;
    EditText searchEditText;
    private HomeActivity activity;
    LinearLayout noDataLinear;
    private String title;
    List<MDTasks> temperatureChecks;

    String type, key, jobType;
    Bundle bundle;
    DishItemAdapter dishItemAdapter;
    List<MDJobs> jobsList;
    MDJobs jobs;
    /**
     * Builds the arguments for AddTempFragment: formData is the dish id of the job, and Type is a
     * category label derived from jobType.
     */
    DishItemAdapter.TempAddClickListener addClickListener = dish -> {
        AddTempFragment tempFragment = new AddTempFragment();
        Bundle bundle = new Bundle();
        bundle.putString("formData", dish.getDishId());
        String tempType;

        // When jobType is none of 2 to 5, the label falls back to type. For example, a screen
        // opened with only Type "Hot-Holding Starters" reads jobType as the empty default, so
        // tempType becomes "Hot-Holding Starters".
        if (jobType.equalsIgnoreCase("2")) {
            tempType = "Hot-Holding Starters";
        } else if (jobType.equalsIgnoreCase("3")) {
            tempType = "Hot-Holding Main Course";
        } else if (jobType.equalsIgnoreCase("4")) {
            tempType = "Hot-Holding Desserts";
        } else if (jobType.equalsIgnoreCase("5")) {
            tempType = "Re-Heating Temperature";
        } else {
            tempType = type;
        }

        bundle.putString("Type", tempType);

        activity.showFragmentScreenBundle(tempFragment, "Add Dish Temperature", bundle);
    };

    /**
     * The dialog opens only when the job at index in jobsList has at least one task; otherwise a
     * toast names the item.
     */
    DishItemAdapter.TempViewClickListener viewClickListener = (index, check, item) -> {
        if (jobsList.get(index).getTasks().size() < 1) {
            Helper.ShowShortToast(getActivity(), "No record found related to " + item);
        } else {
            showTemp(jobsList.get(index));
        }
    };

    public DishTempDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_dish_temp_detail, container, false);
        config();
        return view;
    }

    private void config() {
        activity = (HomeActivity) getActivity();
        Bundle b = this.getArguments();
        // A missing key reads as an empty string, and every value is null only when there are no
        // arguments at all, which is why each branch below checks for null.
        title = b != null ? b.getString("tag", "") : null;
        type = b != null ? b.getString("Type", "") : null;
        key = b != null ? b.getString("key", "") : null;
        MDDishesListing dish = b != null ? b.getParcelable("Dish") : null;
        jobType = b != null ? b.getString("job_type", "") : null;

        // Type is checked first and wins over job_type; these four branches load a whole category.
        // The job_type branches load jobs for one dish and need key to name the same category and
        // a Dish parcelable. Otherwise jobsList stays null: for example, job_type "3" with key
        // "Hot-Holding Starters" loads nothing, and setData shows the no-data panel.
        if (type != null && type.equalsIgnoreCase("Hot-Holding Main Course")) {
            jobsList = AneesaDataBase.getInstance().jobsDao().getHotHoldingMainCourse();
        } else if (type != null && type.equalsIgnoreCase("Hot-Holding Starters")) {
            jobsList = AneesaDataBase.getInstance().jobsDao().getHotHoldingStarters();
        } else if (type != null && type.equalsIgnoreCase("Hot-Holding Desserts")) {
            jobsList = AneesaDataBase.getInstance().jobsDao().getHotHoldingDesserts();
        } else if (type != null && type.equalsIgnoreCase("Re-Heating Temperature")) {
            jobsList = AneesaDataBase.getInstance().jobsDao().getReHeating();
        } else if (jobType != null && jobType.equals("2")) {
            if (key != null && key.equalsIgnoreCase("Hot-Holding Starters") && dish != null) {
                jobsList = AneesaDataBase.getInstance().jobsDao().getStarters(dish.getDishId());
            }
        } else if (jobType != null && jobType.equals("3")) {
            if (key != null && key.equalsIgnoreCase("Hot-Holding Main Course") && dish != null) {
                jobsList = AneesaDataBase.getInstance().jobsDao().getMainCourse(dish.getDishId());
            }
        } else if (jobType != null && jobType.equals("4")) {
            if (key != null && key.equalsIgnoreCase("Hot-Holding Desserts") && dish != null) {
                jobsList = AneesaDataBase.getInstance().jobsDao().getDesserts(dish.getDishId());
            }
        } else if (jobType != null && jobType.equals("5")) {
            if (key != null && key.equalsIgnoreCase("Re-Heating Temperature") && dish != null) {
                jobsList = AneesaDataBase.getInstance().jobsDao().getReHeatingObj(dish.getDishId());
            }
        }

        // initalizeUI must run before setData, which uses the views it looks up.
        HomeActivity.setTitle(title);
        initalizeUI();
        setData();
    }

    private void initalizeUI() {
        listView = view.findViewById(R.id.table);
        noDataLinear = view.findViewById(R.id.noDataLinear);
        linear = view.findViewById(R.id.linear);
        noRecordTV = view.findViewById(R.id.noRecordTV);
        searchEditText = view.findViewById(R.id.searchEditText);
    }

    private void setData() {
        // With a null or empty jobsList, no adapter, search watcher or row listener is set.
        if (jobsList != null && jobsList.size() > 0) {
            noDataLinear.setVisibility(View.GONE);
            linear.setVisibility(View.VISIBLE);
            dishItemAdapter = new DishItemAdapter(activity, jobsList, viewClickListener, addClickListener);
            listView.setAdapter(dishItemAdapter);

            // noRecordTV shows only when the adapter reports that no rows remain, for example
            // after a search. It is separate from noDataLinear, which covers an empty query
            // result.
            dishItemAdapter.setOnEmptyListListener(hasItems -> {
                if (hasItems) {
                    noRecordTV.setVisibility(View.GONE);
                } else {
                    noRecordTV.setVisibility(View.VISIBLE);
                }
            });

            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each keystroke re-filters with the whole current text in lowercase,
                    // including the empty string when the box is cleared.
                    dishItemAdapter.filter(s.toString().toLowerCase());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            settingUpTheViewListener();
        } else {
            noDataLinear.setVisibility(View.VISIBLE);
            linear.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onBackPressed() {
        activity.backButtonPressed(title);
        return true;
    }

    /**
     * A tapped row opens AddTempFragment for the job shown in that row, as its Add button does.
     */
    public void settingUpTheViewListener() {
        listView.setOnItemClickListener((adapterView, view1, i, l) -> {
            // The row is read from the adapter rather than from jobsList and is handed on as the
            // job to add a reading for.
            addClickListener.onCategoryItemClick((MDJobs) dishItemAdapter.getItem(i));
        });
    }

    /**
     * The dialog is made title-less and sized to match its parent before its content is set. It is
     * then moved by setDialogPosition and filled with the job's data and the screen's type.
     */
    private void showTemp(MDJobs jobs) {
        final Dialog viewTemp = new Dialog(getActivity());
        viewTemp.requestWindowFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(viewTemp.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        viewTemp.getWindow().setAttributes(layoutParams);

        viewTemp.setContentView(R.layout.view_temp);
        setDialogPosition(viewTemp);
        ListView tableList = (ListView) viewTemp.findViewById(R.id.viewTempList);
        ViewTempAdapter viewTempAdapter = new ViewTempAdapter(getActivity(), jobs, type);
        tableList.setAdapter(viewTempAdapter);
        viewTemp.show();
    }

    private void setDialogPosition(Dialog dial) {
        final Window window = dial.getWindow();
        final WindowManager.LayoutParams wlp = window.getAttributes();
        // With TOP gravity the y offset counts down from the top edge, and FILL_HORIZONTAL
        // stretches the dialog across the width.
        window.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL);

        wlp.y = dpToPx(60); // The new position of the Y coordinates
        wlp.x = dpToPx(100);
        window.setAttributes(wlp);
    }

    /**
     * Converts dp to pixels for the current screen density and truncates the result. For example,
     * at a density of 2.0, 60 dp becomes 120 px and 100 dp becomes 200 px.
     */
    private int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

}
