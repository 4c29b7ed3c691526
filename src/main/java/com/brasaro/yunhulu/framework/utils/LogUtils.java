/*
 * Writes debug log lines.
 */
package com.brasaro.yunhulu.framework.utils;

import android.util.Log;

public class LogUtils {

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.d(tag, String.valueOf(msg));
    }
}
