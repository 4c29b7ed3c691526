/*
 * Returns a device identifier, requesting the phone-state permission when it is not yet granted.
 */
package com.brasaro.yunhulu.cloudgourd.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;

public class DeviceUtil {
    /**
     * 获取手机id
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context, int REQUEST_READ_PHONE_STATE) {
        String deviceId = "";
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE);
        // With no telephony service, or without the permission, the initial value is returned
        // unchanged.
        if (telephonyManager != null) {
            int hasPermission =
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
            if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                // Uses the telephony device id when it is non-null and otherwise the secure
                // ANDROID_ID setting.
                deviceId = telephonyManager.getDeviceId() != null ? telephonyManager.getDeviceId() :
                        Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            } else {
                // Needs an Activity as context, because of the cast. The request is asynchronous:
                // this call still returns the initial value, and the user's answer arrives in the
                // Activity's permission callback under the given request code.
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_PHONE_STATE},
                        REQUEST_READ_PHONE_STATE);
            }
        }
        return deviceId;
    }
}
