// Stand-in for the Easemob IM SDK (not served): plain stand-in; the service is unavailable, so listeners never fire.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

public class EMChatManager {

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        // Nothing is ever received from an unavailable service.
    }

    /** Nobody is logged in to an available service: every message fails through its status callback. */
    public void sendMessage(EMMessage message) {
        if (message.callback != null) {
            message.callback.onError(EMClient.ERROR_SERVICE_UNAVAILABLE, "chat service unavailable");
        }
    }

    public EMConversation getConversation(String id) {
        return new EMConversation(id);
    }
}
