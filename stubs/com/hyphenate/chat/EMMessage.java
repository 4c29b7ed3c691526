// Stand-in for the Easemob IM SDK (not served): plain stand-in of a message; the stand-in client never delivers one.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMMessage {

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    private final String content;
    private final String to;
    private ChatType chatType = ChatType.Chat;
    EMCallBack callback;

    private EMMessage(String content, String to) {
        this.content = content;
        this.to = to;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        return new EMMessage(content, to);
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.callback = callback;
    }
}
