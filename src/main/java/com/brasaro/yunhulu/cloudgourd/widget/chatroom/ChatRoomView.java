package com.brasaro.yunhulu.cloudgourd.widget.chatroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 直播间聊天区的容器
 */
public class ChatRoomView extends LinearLayout {

    public ChatRoomView(Context context) {
        this(context, null);
    }

    public ChatRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
