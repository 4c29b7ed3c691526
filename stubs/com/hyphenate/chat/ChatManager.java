// Stand-in for the Easemob help-desk (kefu) SDK (not served): plain stand-in; sending always fails.
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatManager {

    ChatManager() {
    }

    public void sendMessage(Message message, Callback callback) {
        if (callback != null) {
            callback.onError(ChatClient.ERROR_SERVICE_UNAVAILABLE, "help desk unavailable");
        }
    }
}
