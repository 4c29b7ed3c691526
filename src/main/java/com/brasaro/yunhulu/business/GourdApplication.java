package com.brasaro.yunhulu.business;

import android.content.Context;

import com.brasaro.yunhulu.framework.BaseApplication;

/**
 * Application of the business layer; the context is the one kept by BaseApplication.
 */
public class GourdApplication extends BaseApplication {

    public static Context getContext() {
        return BaseApplication.getContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
