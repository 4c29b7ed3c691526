package com.brasaro.yunhulu.business.utils;

/**
 * Debug log with the app's fixed tag (framework.utils.LogUtils does the logging).
 */
public class LogUtils {

    private static final String TAG = "Gourd";

    public static void d(String msg) {
        com.brasaro.yunhulu.framework.utils.LogUtils.d(TAG, msg);
    }
}
