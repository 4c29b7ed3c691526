// Stand-in for the Easemob IM SDK (not served): plain stand-in; the service is unavailable, so listeners never fire.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

public class EMChatManager {

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        // Nothing is ever received from an unavailable service.
    }

    public EMConversation getConversation(String id) {
        return new EMConversation(id);
    }
}
