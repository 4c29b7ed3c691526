// Stand-in for the Shanyan one-key login SDK (not served): plain stand-in of a result listener.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
