package com.brasaro.yunhulu.business.utils;

import android.content.Context;

/**
 * Application context for utilities that have no context of their own; set by the Application.
 */
public class ContextUtil {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
