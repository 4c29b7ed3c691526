package com.brasaro.yunhulu.cloudgourd.huanxin;

import android.app.Activity;
import android.os.Bundle;

import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;
import com.hyphenate.chat.EMClient;

/**
 * Chat with a seller (extras "userId" = seller IM name, "userName" = nickname), opened by
 * KFHelper.startChat. The chat screen belongs to the Easemob IM SDK; its stand-in has no session,
 * so this only tells the user the chat is unavailable and closes.
 */
public class ChatUserActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EMClient.getInstance().isLoggedInBefore()) {
            ToastUtil.shortToast("聊天服务暂不可用，请稍后再试");
        }
        finish();
    }
}
