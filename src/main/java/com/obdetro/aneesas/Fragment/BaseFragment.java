/*
 * Base for these fragments, whose onBackPressed returns false (back not handled) unless a subclass
 * overrides it to claim the press.
 */
package com.obdetro.aneesas.Fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public boolean onBackPressed(){

        return false;
    }
}
