package com.obdetro.aneesas.Utils;

import android.app.Application;
import android.content.Context;

/**
 * The application class named in the manifest. It keeps the application context so that code
 * without a Context of its own, such as AneesaDataBase.getInstance(), can reach it.
 */
public class MyApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    /**
     * The application context. It is null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }
}
