package com.brasaro.yunhulu.business.utils;

import android.content.Context;

/**
 * Per-activity screenshot listener holder. Activities create one; none starts listening yet.
 */
public class ScreenShotListenManager {

    private final Context mContext;

    private ScreenShotListenManager(Context context) {
        mContext = context;
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }
}
