/*
 * Hosts the login flow as fragments in R.id.loginContainer, starting with LoginFragment, and
 * exposes a book-style loading animation. A static reference to the live instance is set in config
 * and cleared in onDestroy. Other code reaches it through getMain to call prgressStart and
 * progressStop. A back press goes first to each BaseFragment in turn and reaches the default
 * handling only when none of them handles it.
 */
package com.obdetro.aneesas.Controller;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Fragment.Login.LoginFragment;
import com.obdetro.aneesas.R;
import com.victor.loading.book.BookLoading;

import java.util.List;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The static reference is why lint is suppressed; it points to a live instance only between
     * config and onDestroy.
     */
    @SuppressLint("StaticFieldLeak")
    static LoginActivity hActivity;
    public BookLoading bookLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        config();
        showFragmentScreen(new LoginFragment(), "new");
    }

    /**
     * Each screen replaces the container's content and is pushed on the back stack under strTag.
     * The same tag is passed as the "tag" argument, set before commit while the fragment is not
     * yet added.
     */
    public void showFragmentScreen(Fragment fragment, String strTag) {
        Bundle bundle = new Bundle();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.loginContainer, fragment);
        fragmentTransaction.addToBackStack(strTag);
        bundle.putString("tag", strTag);
        fragment.setArguments(bundle);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        boolean handled = false;
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (f instanceof  BaseFragment) {
                // The first BaseFragment that returns true stops the loop.
                handled = ((BaseFragment)f).onBackPressed();
                if (handled == true)
                    break;
            }
        }

        if (!handled) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Must run after setContentView so that findViewById can find R.id.bookLoading.
     */
    private void config() {
        setLoginActivity(this);
        bookLoading = (BookLoading) findViewById(R.id.bookLoading);
    }

    public void setLoginActivity(LoginActivity loginActivity) {
        hActivity = loginActivity;
    }

    public static LoginActivity getMain() {
        return hActivity;
    }

    public void prgressStart() {
        bookLoading.setVisibility(View.VISIBLE);
        bookLoading.start();
    }

    public void progressStop() {
        bookLoading.setVisibility(View.GONE);
        bookLoading.stop();
    }

    @Override
    protected void onDestroy() {
        // Clears the reference only when it still points to this instance, so a newer instance
        // that registered itself is kept.
        if (hActivity == this) {
            hActivity = null;
        }
        super.onDestroy();
    }

}
