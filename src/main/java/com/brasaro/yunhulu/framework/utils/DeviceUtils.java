package com.brasaro.yunhulu.framework.utils;

import android.os.Build;
import android.provider.Settings;

import com.brasaro.yunhulu.business.GourdApplication;
import com.brasaro.yunhulu.framework.modle.DeviceBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * The device facts shown on the personal-information list: Android ID, model and OS version.
 */
public class DeviceUtils {

    public static DeviceBean deviceInfo() {
        // DeviceBean is read-only, so it is filled the way response beans are: from JSON.
        JsonObject json = new JsonObject();
        json.addProperty("deviceId", Settings.Secure.getString(
                GourdApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        json.addProperty("deviceName", Build.BRAND + " " + Build.MODEL);
        json.addProperty("osVersion", "Android " + Build.VERSION.RELEASE);
        return new Gson().fromJson(json, DeviceBean.class);
    }
}
