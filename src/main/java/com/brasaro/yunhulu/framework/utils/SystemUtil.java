package com.brasaro.yunhulu.framework.utils;

import android.content.Context;
import android.os.Build;

/**
 * Device and app facts used for the User-Agent.
 */
public class SystemUtil {

    /** Android version, e.g. "9". */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** Device model, e.g. "Pixel 3". */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /** Device brand, e.g. "google". */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getVersionName(Context context) {
        return AppUtils.getVersionName(context);
    }
}
