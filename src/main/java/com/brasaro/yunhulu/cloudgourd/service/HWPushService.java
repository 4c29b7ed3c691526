/*
 * Receives new HMS push tokens and forwards each non-empty token to the IM server through
 * EMClient, but only when ChatClient reports that a user has logged in before; otherwise the token
 * is only logged.
 */
package com.brasaro.yunhulu.cloudgourd.service;

import android.text.TextUtils;

import com.huawei.hms.push.HmsMessageService;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.brasaro.yunhulu.business.utils.LogUtils;

/**
 * 说明： 华为推送
 */
public class HWPushService extends HmsMessageService {

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        LogUtils.d("hms token == " + s);
        if(!TextUtils.isEmpty(s)) {
            if(ChatClient.getInstance().isLoggedInBefore()){
                // send hms token to IM server
                EMClient.getInstance().sendHMSPushTokenToServer(s);
            }
        }
    }
}
