package com.brasaro.yunhulu.framework.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    /** versionName of the installed app, or "" when the package can't be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
