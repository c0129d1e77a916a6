/*
 * Inflates a fixed fridge-and-freezer layout with no arguments, data loading or listeners; the
 * empty constructor lets the framework recreate it.
 */
package com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obdetro.aneesas.R;

public class KitchenFridgeFreezerFragment extends Fragment {

    public KitchenFridgeFreezerFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_kitchen_fridge_freezer, container, false);
    }
}
