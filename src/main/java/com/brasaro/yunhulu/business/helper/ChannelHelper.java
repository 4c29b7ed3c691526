/*
 * Reads the app's CHANNEL manifest meta-data, accepting either a string or an integer value, and
 * falls back to "sbcx".
 */
package com.brasaro.yunhulu.business.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelHelper {
    public static String getChannel(Context context) {
        String channelParam = "sbcx";
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String channelString = appInfo.metaData.getString("CHANNEL");
            // An empty value or the text "null" triggers the integer read, where -1 marks absence.
            if (TextUtils.isEmpty(channelString) || "null".equals(channelString)) {
                int channelInt = appInfo.metaData.getInt("CHANNEL", -1);
                if (channelInt != -1) {
                    channelParam = Integer.toString(channelInt);
                }
            } else {
                channelParam = channelString;
            }
        } catch (Exception e) {
        }
        // Any failure, including a null metaData bundle, leaves the default.
        return channelParam;
    }
}
