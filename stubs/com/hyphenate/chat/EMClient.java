// Stand-in for the Easemob IM SDK (not served): plain stand-in. The chat service is unavailable here:
// nobody is logged in and every login fails through EMCallBack.onError.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMClient {
    /** Error code reported for every request: the chat service can't be reached. */
    public static final int ERROR_SERVICE_UNAVAILABLE = 2;

    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedInBefore() {
        return false;
    }

    public void login(String username, String password, EMCallBack callback) {
        if (callback != null) {
            callback.onError(ERROR_SERVICE_UNAVAILABLE, "chat service unavailable");
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public void sendHMSPushTokenToServer(String token) {
        // No IM server to send it to.
    }
}
