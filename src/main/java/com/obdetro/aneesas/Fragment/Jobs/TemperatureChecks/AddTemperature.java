/*
 * Shows the temperature-check categories configured on a dish as a grid and opens the matching
 * entry screen on tap. The dish arrives as a parcelable, and its temperatureChecks text is
 * searched for three known log names, building matching label and image lists that become grid
 * items. Hot-Holding is routed by dish type to the starter, main-course or dessert job, and
 * Re-Heating to the re-heating job. Each of these passes the first matching job's dish id and a
 * type string to AddTempFragment, while Cooking & Cooling opens CookingAndCoolingFragment with the
 * dish itself.
 */
package com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdetro.aneesas.Adapter.GridItemAdapter;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Modal.GridItem;
import com.obdetro.aneesas.Modal.models.MDDishesListing;
import com.obdetro.aneesas.Modal.models.MDJobs;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.Utils.Helper;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid screen whose back press navigates using the title taken from the arguments.
 */
public class AddTemperature extends BaseFragment {
    HomeActivity activity;
    private MDDishesListing dish;
    private View view;
    GridView gridView;
    private ArrayList<GridItem> gridItems;
    String title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_daily_check, container, false);
        config();
        return view;
    }

    private void initializeUI() {
        gridView = (GridView) view.findViewById(R.id.home_grid);

    }

    /**
     * Reads "tag" (empty if absent) as the title and "formData" as the dish; a missing arguments
     * bundle makes getString throw. initializeUI runs before setData because setData uses
     * gridView.
     */
    private void config() {
        activity = (HomeActivity) getActivity();
        Bundle data = getArguments();
        this.title = data.getString("tag","");
        this.dish = data.getParcelable("formData");
        HomeActivity.setTitle(this.title);
        initializeUI();
        setData();

    }


    private void setData() {

        ArrayList<Integer> images = new ArrayList<>();
        ArrayList<String> tempCheck = new ArrayList<>();
        String temperatureChecks = dish.getTemperatureChecks();
        temperatureChecks.split(",");
        Log.e("Dishes : ", dish.getTemperatureChecks());
        // Matching is a substring search of the whole checks text, so the order of names in it
        // does not matter and each category is added at most once.
        if(dish.getTemperatureChecks().contains("Cooking & Cooling Temperature Log")) {
            tempCheck.add("Cooking & Cooling");
            images.add(R.drawable.cooking_and_cooling);
        }
        if(dish.getTemperatureChecks().contains("Hot-Holding Temperature Log")) {
            tempCheck.add("Hot-Holding");
            images.add(R.drawable.cooking_and_cooling);
        }
        if(dish.getTemperatureChecks().contains("Re-Heating Temperature Log")) {
            tempCheck.add("Re-Heating");
            images.add(R.drawable.re_heating);
        }


        // At most three categories can be added, so the column count equals the item count; for
        // example, two checks give two columns. With zero items the not-found message below is
        // shown.
        if(tempCheck.size()>3)
            gridView.setNumColumns(2);
        else
            gridView.setNumColumns(tempCheck.size());


        gridItems = new ArrayList<>();
        // Labels and images line up by index because each matched check adds exactly one of each.
        for (int i = 0; i < tempCheck.size(); i++) {
            GridItem gridItem = new GridItem("1", tempCheck.get(i), images.get(i));
            gridItems.add(gridItem);
        }
        if(gridItems.size() >0){
            GridItemAdapter gridItemAdapter = new GridItemAdapter(getContext(), gridItems);
            gridView.setAdapter(gridItemAdapter);
            gridClickListener();
        }else {

            // With no recognised check, Helper shows a not-found message naming the dish instead
            // of an empty grid.
            Helper.getInstance().recordNotFound(activity,title,"Please add temperature in dish: "+dish.getDishName(),true);
        }

    }
    private void gridClickListener() {
        // Dispatch depends on both the tapped label and the dish type; a Hot-Holding tap on a dish
        // whose type is not Starter, Main Course or Dessert does nothing.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            GridItem gridItem = gridItems.get(position);
            Bundle mBundle = new Bundle();

           if (gridItem.getName().equals("Hot-Holding") && dish.getDishType().equals("Starter")) {

               List<MDJobs> starters = AneesaDataBase.getInstance().jobsDao().getStarters(dish.getDishId());

                if (starters.size() > 0) {
                    AddTempFragment addTempFragment = new AddTempFragment();
                    // Only the first job's dish id is passed. AddTempFragment finds the job again
                    // by this id plus "Type", and the type string must match the ones its saveData
                    // compares.
                    mBundle.putString("formData", starters.get(0).getDishId());
                    mBundle.putString("Type","Hot-Holding Starters");
                    activity.showFragmentScreenBundle(addTempFragment, "Add Dish Temperature",mBundle);
                } else{
                    Helper.ShowShortToast(getActivity(),"No job available for this dish : " +dish.getDishName());
                }
            } else if (gridItem.getName().equals("Hot-Holding") && dish.getDishType().equals("Main Course")) {
               List<MDJobs> MainCourse = AneesaDataBase.getInstance().jobsDao().getMainCourse(dish.getDishId());

                if (MainCourse.size() > 0) {
                    AddTempFragment addTempFragment = new AddTempFragment();
                    mBundle.putString("formData", MainCourse.get(0).getDishId());
                    mBundle.putString("Type","Hot-Holding Main Course");
                    activity.showFragmentScreenBundle(addTempFragment, "Add Dish Temperature",mBundle);
                } else {
                    Helper.ShowShortToast(getActivity(),"No job available for this dish : " +dish.getDishName());
                }


            } else if (gridItem.getName().equals("Hot-Holding") && dish.getDishType().equals("Dessert")) {
               List<MDJobs> dessertsObj = AneesaDataBase.getInstance().jobsDao().getDesserts(dish.getDishId());

                if (dessertsObj.size() > 0) {
                    AddTempFragment addTempFragment = new AddTempFragment();
                    mBundle.putString("formData", dessertsObj.get(0).getDishId());
                    mBundle.putString("Type","Hot-Holding Desserts");
                    activity.showFragmentScreenBundle(addTempFragment, "Add Dish Temperature",mBundle);
                } else{
                    Helper.ShowShortToast(getActivity(),"No job available for this dish : " +dish.getDishName());
                }
            }


            else if (gridItem.getName().equals("Re-Heating")) {
               List<MDJobs> reHeatingObj = AneesaDataBase.getInstance().jobsDao().getReHeatingObj(dish.getDishId());

                if (reHeatingObj.size() > 0) {
                    AddTempFragment addTempFragment = new AddTempFragment();
                    mBundle.putString("formData", reHeatingObj.get(0).getDishId());
                    mBundle.putString("Type","Re-Heating Temperature");
                    activity.showFragmentScreenBundle(addTempFragment, "Add Dish Temperature",mBundle);
                } else{
                    Helper.ShowShortToast(getActivity(),"No job available for this dish : " +dish.getDishName());
                }
            } else if (gridItem.getName().equals("Cooking & Cooling")) {
                // Unlike the other branches, this passes job type "6", a key and the dish
                // parcelable rather than a job's dish id.
                mBundle.putString("job_type", "6");
                mBundle.putString("key", "Cooking & Cooling");
                mBundle.putParcelable("Dish", this.dish);
                CookingAndCoolingFragment cookingAndCoolingFragment = new CookingAndCoolingFragment();
                activity.showFragmentScreenBundle(cookingAndCoolingFragment, "Cooking & Cooling Temperature", mBundle);

            }
        });


    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true so the press counts as handled after navigating back.
        activity.backButtonPressed(title);
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
