/*
 * Callback for sending an SMS code: a data string on success, a message on failure.
 */
package com.brasaro.yunhulu.cloudgourd.view;

/**
 * 短信验证码发送结果回调
 */
public interface SmsCodeView {
    void sendSMSSuccess(String data);

    void sendSMSFail(String msg);
}
