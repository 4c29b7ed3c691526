// Stand-in for the Easemob help-desk (kefu) SDK (not served): plain stand-in of a text message to send.
package com.hyphenate.chat;

public class Message {
    private final String content;
    private final String to;

    private Message(String content, String to) {
        this.content = content;
        this.to = to;
    }

    public static Message createTxtSendMessage(String content, String toChatUsername) {
        return new Message(content, toChatUsername);
    }
}
