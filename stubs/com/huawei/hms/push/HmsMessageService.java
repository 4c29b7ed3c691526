// Stand-in for Huawei HMS Push's message service (not served): plain stand-in, a Service that never
// receives a push token here (no HMS on the device).
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }
}
