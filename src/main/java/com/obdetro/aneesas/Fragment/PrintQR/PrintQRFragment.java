/*
 * Presents a menu of three tiles that lead to the dish list, the asset list and the add-equipment
 * screen. config reads the title and host activity, then initializeUI attaches this fragment as
 * the click listener to each tile the user's permissions allow. onClick maps the clicked view id
 * to the screen HomeActivity should show. The view field keeps the inflated layout so that
 * initializeUI can find the tiles after onCreateView assigns it.
 */
package com.obdetro.aneesas.Fragment.PrintQR;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obdetro.aneesas.Adapter.GridItemAdapter;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Fragment.ListingFragment.AssetList;
import com.obdetro.aneesas.Fragment.ListingFragment.DishListing;
import com.obdetro.aneesas.Modal.GridItem;
import com.obdetro.aneesas.Modal.models.MDPermission;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Utils.Helper;

import java.util.ArrayList;

public class PrintQRFragment extends BaseFragment implements View.OnClickListener {
    private View view;
    HomeActivity activity;
    String title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_print_qr, container, false);
        config();
        return view;
    }

    private void config() {
        activity = (HomeActivity) getActivity();
        title = getArguments().getString("tag", "");
        HomeActivity.setTitle(title);
        initializeUI();
    }

    private GridItemAdapter adapter;
    private ArrayList<GridItem> gridItems;

    private void initializeUI() {
        // Permissions are looked up by the ids "17" and "11"; getCanView is a string that is
        // parsed as an integer, and only the value 1 enables a tile.
        MDPermission mdPermission = Helper.getPermission("17");
        MDPermission mdPermission2 = Helper.getPermission("11");
        // Without a listener the dish tile still appears, but a tap on it reaches no handler.
        if (Integer.parseInt(mdPermission.getCanView()) == 1) {
            LinearLayout linearLayout = view.findViewById(R.id.addDish);
            linearLayout.setOnClickListener(this);
        }
        // The asset tile follows the same rule, while the add-equipment tile after it is wired
        // regardless of permissions.
        if (Integer.parseInt(mdPermission2.getCanView()) == 1) {
            ((LinearLayout) view.findViewById(R.id.addAsset)).setOnClickListener(this);
        }
        ((LinearLayout) view.findViewById(R.id.addEquip)).setOnClickListener(this);

    }


    @Override
    public boolean onBackPressed() {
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

    @Override
    public void onClick(View v) {
        // Only the three tile ids are handled; any other view id falls through the switch and does
        // nothing.
        switch (v.getId()) {
            case R.id.addDish:
                activity.showFragmentScreen(new DishListing(), "All Dishes");
                break;
            case R.id.addAsset:
                activity.showFragmentScreen(new AssetList(), "All Assets");
                break;
            case R.id.addEquip:
                activity.showFragmentScreen(new AddEquipmentFragment(), "Add Stock");
                break;
        }

    }
}
