// Stand-in for the Easemob help-desk (kefu) SDK (not served): plain stand-in. The help desk is
// unavailable here: init reports false, nobody is logged in, and register/login/logout fail through
// Callback.onError (never with 200, "already logged in").
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {
    /** Error code reported for every request: the help desk can't be reached. */
    public static final int ERROR_SERVICE_UNAVAILABLE = 2;

    private static final ChatClient INSTANCE = new ChatClient();
    private final ChatManager chatManager = new ChatManager();

    private ChatClient() {
    }

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    /** Returns false: the SDK isn't available. */
    public boolean init(Context context, Options options) {
        return false;
    }

    public void register(String username, String password, Callback callback) {
        fail(callback);
    }

    public void login(String username, String password, Callback callback) {
        fail(callback);
    }

    public boolean isLoggedInBefore() {
        return false;
    }

    public void logout(boolean unbindToken, Callback callback) {
        fail(callback);
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    private static void fail(Callback callback) {
        if (callback != null) {
            callback.onError(ERROR_SERVICE_UNAVAILABLE, "help desk unavailable");
        }
    }

    public static class Options {
    }
}
