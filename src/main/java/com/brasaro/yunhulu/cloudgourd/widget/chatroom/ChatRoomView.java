/*
 * Vertical stack that appends one white TextView per chat message, joining nickname and content
 * with a full-width colon; this class only adds rows.
 */
package com.brasaro.yunhulu.cloudgourd.widget.chatroom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 直播间聊天区的容器，每条消息一行“昵称：内容”
 */
public class ChatRoomView extends LinearLayout {

    public ChatRoomView(Context context) {
        this(context, null);
    }

    public ChatRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addMessage(String nickname, String content) {
        TextView row = new TextView(getContext());
        row.setTextColor(Color.WHITE);
        row.setText(nickname + "：" + content);
        // Each call adds a child view, so the row count grows with every message.
        addView(row);
    }
}
