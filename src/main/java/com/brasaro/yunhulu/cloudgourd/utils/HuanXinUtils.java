package com.brasaro.yunhulu.cloudgourd.utils;

import android.content.Context;

import com.hyphenate.chat.ChatClient;

/**
 * Easemob (环信) help-desk setup.
 */
public class HuanXinUtils {
    private static boolean kfReady;

    /**
     * Initialises the help-desk client once; tried again on the next call while it has not
     * succeeded.
     */
    public static void initKF(Context context) {
        if (kfReady) return;
        kfReady = ChatClient.getInstance().init(context.getApplicationContext(), new ChatClient.Options());
    }
}
