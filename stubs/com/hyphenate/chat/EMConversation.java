// Stand-in for the Easemob IM SDK (not served): plain stand-in; no message ever arrives, so nothing is unread.
package com.hyphenate.chat;

public class EMConversation {
    private final String conversationId;

    EMConversation(String conversationId) {
        this.conversationId = conversationId;
    }

    public int getUnreadMsgCount() {
        return 0;
    }
}
