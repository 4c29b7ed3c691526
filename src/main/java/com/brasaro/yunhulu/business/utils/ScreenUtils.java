package com.brasaro.yunhulu.business.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ScreenUtils {

    /**
     * Screen width in dp when inDp is true, otherwise in px.
     */
    public static int getScreenWidth(Activity activity, boolean inDp) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return inDp ? (int) (metrics.widthPixels / metrics.density + 0.5f) : metrics.widthPixels;
    }
}
