package com.brasaro.yunhulu.business.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "Gourd";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
