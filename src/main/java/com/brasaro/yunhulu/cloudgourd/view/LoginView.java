/*
 * Callback pair for an account-and-password login: a bare success signal, or a message to show.
 */
package com.brasaro.yunhulu.cloudgourd.view;

/**
 * 账号密码登录结果回调
 */
public interface LoginView {
    void loginSuccess();

    void showLoginToast(String msg);
}
