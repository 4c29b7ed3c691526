package com.brasaro.yunhulu.cloudgourd.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the system dialer with a number filled in; the user places the call (no CALL_PHONE needed).
 */
public class CallPhoneHelper {

    public static void callPhoneSystem(Activity activity, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }
}
