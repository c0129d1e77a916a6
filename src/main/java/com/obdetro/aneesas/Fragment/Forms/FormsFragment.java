/*
 * Shows a grid of forms, one entry for each form type the current user may view, and opens a
 * listing screen for the entry that is tapped. When the view is created, handelUserPermission
 * fills list from permission checks. config then turns list into GridItem objects, binds them to
 * the grid and installs the click handler, so it depends on list being filled first. The tapped
 * grid position is used directly as an index into list, because the grid items are built from list
 * in the same order.
 */
package com.obdetro.aneesas.Fragment.Forms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdetro.aneesas.Adapter.GridItemAdapter;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Fragment.ListingFragment.ListingFragment;
import com.obdetro.aneesas.Modal.GridItem;
import com.obdetro.aneesas.Permissions.MDHome;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Utils.Helper;

import java.util.ArrayList;

public class FormsFragment extends BaseFragment {
    private View view;
    HomeActivity activity;
    GridView gridView;
    private GridItemAdapter adapter;
    private ArrayList<GridItem> gridItems;
    String title;
    ArrayList<MDHome>list;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (HomeActivity) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_forms, container, false);

        // Must run before config, because config loops over list; if this call were skipped, list
        // would still be null and config's loop would throw.
        handelUserPermission();

        config();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void initializeUI() {
        gridView =  view.findViewById(R.id.home_grid);

    }

    private void config() {

        activity= (HomeActivity) getActivity();
        // The "tag" argument becomes the screen title and is handed back to the activity on back
        // press; getArguments() must not be null here.
        title = getArguments().getString("tag", "");
        HomeActivity.setTitle(title);
        initializeUI();
        gridItems=new ArrayList<>();
        for (int i = 0; i <list.size() ; i++) {
            // Each grid item takes the form's display name and icon from its MDHome entry, and
            // every item gets the same first argument, "1".
            GridItem g = new GridItem("1",list.get(i).name,list.get(i).icons);
            gridItems.add(g);
        }

        adapter = new GridItemAdapter(getContext(), gridItems);
        gridView.setAdapter(adapter);

        gridClickListener(gridView);


    }

    private void gridClickListener(GridView gridView) {
        gridView.setOnItemClickListener((adapterView, view, position, l) -> {

                        ListingFragment listingFragment=new ListingFragment();
                        // The position indexes list because the grid items were added in list
                        // order; the entry's nameTag, such as "Complaint List", is passed on with
                        // the new listing screen.
                        activity.showFragmentScreen(listingFragment,list.get(position).nameTag);
        });
    }
    @Override
    public boolean onBackPressed() {
        // Back navigation is handed to the activity with this screen's title, and true is
        // returned.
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
    private void handelUserPermission() {
        list=new ArrayList<>();
        int permission;
        // Each form is guarded by its permission id, and the canView string is parsed as an int,
        // so a non-numeric value throws NumberFormatException. Only a value of 1 adds the form.
        // The order of these checks fixes the grid order: if all three are allowed, accident is
        // position 0, complaint is 1 and maintenance is 2.
        permission= Integer.parseInt(Helper.getPermission("14").getCanView());
        if (permission == 1) {
            list.add(new MDHome("Accident & Incident Form","Accident & Incident List",R.drawable.accident_form_icon));  //accident form
        }
        permission= Integer.parseInt(Helper.getPermission("15").getCanView());
        if (permission == 1) {
            list.add(new MDHome("Complaint Form","Complaint List",R.drawable.complaint_form_icon));   //complaint form

        }

        permission= Integer.parseInt(Helper.getPermission("32").getCanView());
        if (permission == 1) {
            list.add(new MDHome("Maintenance Form","Maintenance List",R.drawable.maintenance_req_icon));
        }

    }
}
