/*
 * Shows a server page in a WebView, choosing the profile page or the holiday-request page from the
 * "tag" argument and appending the current user id. The base address comes from shared
 * preferences. When online, the page is loaded; an error on the main frame clears it and opens a
 * dialog that leaves the screen, and a chrome client shows load progress as a percentage. Back
 * steps through the web history before leaving.
 */
package com.obdetro.aneesas.Fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Shared.AppPrefrences;
import com.obdetro.aneesas.Shared.Global;
import com.obdetro.aneesas.Utils.Helper;

import java.util.Objects;

public class WebViewFragment extends BaseFragment {


    WebView webView;
    String title;
HomeActivity activity;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.fragment_webview, container, false);
        activity= (HomeActivity) getActivity();
        webView=view.findViewById(R.id.webview);

        SharedPreferences preferences=activity.getSharedPreferences(Global.URL_FILE,Context.MODE_PRIVATE);
        String url=preferences.getString("url","");
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            if (bundle.containsKey("tag")) {
                title = bundle.getString("tag");
                HomeActivity.setTitle(title);
            }
        }

        // Objects.equals tolerates a null title, which occurs with no arguments or no "tag"; any
        // title other than "Profile" gets the index page.
        if(Objects.equals(title, "Profile")){
            url=url+"/request_a_holiday/profile.php?user_id="+ AppPrefrences.userId ;
        }else
        url=url+"/request_a_holiday/index.php?user_id="+ AppPrefrences.userId ;

        // Offline, nothing is loaded and no clients are attached, so the view stays blank with no
        // message.
        if (Helper.isNetworkAvailable(activity)) {

            webView.loadUrl(url);
            webView.getSettings().setJavaScriptEnabled(true);
            MyWebViewClient myWebViewClient=new MyWebViewClient();
            webView.setWebViewClient(myWebViewClient);

            webView.setWebViewClient(new WebViewClient(){
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // On a main-frame load error the page is cleared before the dialog, whose OK
                    // leaves this screen.
                    if (request.isForMainFrame()) {
                        webView.loadUrl("about:blank");
                        alertDialog();
                    }
                }
            });





            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    // The dialog is created on the first progress callback of a load and dropped
                    // at 100, so the next load, such as a followed link or a back step, builds a
                    // fresh one.
                    if (mProgress == null) {
                        mProgress = new ProgressDialog(activity);
                        mProgress.show();
                    }
                    mProgress.setMessage("Loading " + String.valueOf(progress) + "%");
                    if (progress == 100) {
                        mProgress.dismiss();
                        mProgress = null;
                    }
                }
                private ProgressDialog mProgress;
            });
        }

        return view;
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
              public boolean shouldOverrideUrlLoading(final WebView view, String url)
        {
            view.loadUrl(url);
            return true;
        }

    }

    public void alertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Alert");
        // Not cancelable; OK is the only way out, and it leaves this screen.
        builder.setMessage("No internet connection\nPlease check your internet connection and try again")
                .setCancelable(false).setPositiveButton("OK", (dialog, id) -> {
                    activity.backButtonPressed(title);
            dialog.dismiss();
        });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public boolean onBackPressed() {
        // Back is always reported as handled: it steps through the page history first and leaves
        // only when there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            activity.backButtonPressed(title);
        }
        return true;//false means it is not handled
    }


}
