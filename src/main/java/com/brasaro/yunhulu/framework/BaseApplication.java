package com.brasaro.yunhulu.framework;

import android.app.Application;
import android.content.Context;

/**
 * Base Application: keeps the application context for static access.
 */
public class BaseApplication extends Application {

    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }
}
