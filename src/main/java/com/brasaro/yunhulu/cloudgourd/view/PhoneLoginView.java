/*
 * Callback pair for an SMS-code login: a bare success signal, or a text to show.
 */
package com.brasaro.yunhulu.cloudgourd.view;

/**
 * 手机验证码登录结果回调
 */
public interface PhoneLoginView {
    void loginSuccess();

    void showPhoneLoginToast(String text);
}
