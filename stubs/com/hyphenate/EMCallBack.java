// Stand-in for the Easemob IM SDK (not served): plain stand-in of its result callback.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
