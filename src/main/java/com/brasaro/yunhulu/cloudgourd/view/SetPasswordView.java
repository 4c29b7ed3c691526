/*
 * Callback for setting a password; both outcomes carry a message string to show.
 */
package com.brasaro.yunhulu.cloudgourd.view;

/**
 * 设置密码结果回调，参数为服务端返回的提示
 */
public interface SetPasswordView {
    void setPasswordSuccess(String msg);

    void setPasswordFail(String msg);
}
