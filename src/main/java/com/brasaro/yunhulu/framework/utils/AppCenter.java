package com.brasaro.yunhulu.framework.utils;

import android.os.Build;

import com.brasaro.yunhulu.business.GourdApplication;

/**
 * App identity sent with requests: package, app version and the Android runtime version.
 */
public enum AppCenter {
    INSTANCE;

    public String packageName() {
        return GourdApplication.getContext().getPackageName();
    }

    public String appVersion() {
        return AppUtils.getVersionName(GourdApplication.getContext());
    }

    public String runtimeVersion() {
        return Build.VERSION.RELEASE;
    }
}
