/*
 * Shows the add-equipment layout and sets the screen title from the "tag" argument. config reads
 * the title and host activity during onCreateView, and onBackPressed hands that same title back to
 * HomeActivity.
 */
package com.obdetro.aneesas.Fragment.PrintQR;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.R;

public class AddEquipmentFragment extends BaseFragment {
    private String title;
    private HomeActivity activity;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_equipment, container, false);
        config();
        return view;
    }

    private void config() {
        activity = (HomeActivity) getActivity();
        Bundle bundle = getArguments();
        // A bundle without "tag" yields "", but no bundle at all yields null.
        title = bundle != null ? bundle.getString("tag", "") : null;
        HomeActivity.setTitle(title);
    }


    @Override
    public boolean onBackPressed() {
        activity.backButtonPressed(title);
        return true;
    }
}
