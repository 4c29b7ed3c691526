// Stand-in for the Easemob help-desk (kefu) SDK (not served): plain stand-in of its result callback.
package com.hyphenate.helpdesk.callback;

public interface Callback {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
