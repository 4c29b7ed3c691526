package com.brasaro.yunhulu.cloudgourd.huanxin;

import android.app.Activity;
import android.os.Bundle;

import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;
import com.hyphenate.chat.ChatClient;

/**
 * Entry to the help-desk (客服) chat, opened by KFHelper with the "pageSource" extra. The chat screen
 * belongs to the Easemob kefu SDK; its stand-in has no session, so this only tells the user the
 * service is unavailable and closes.
 */
public class ChatIntentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!ChatClient.getInstance().isLoggedInBefore()) {
            ToastUtil.shortToast("客服暂不可用，请稍后再试");
        }
        finish();
    }
}
