/*
 * Requests an SMS verification code for a phone number and reports the outcome to SmsCodeView,
 * passing along the server message on success and on failure. The request is tagged with the
 * presenter so cancel() can abort it while it is still pending.
 */
package com.brasaro.yunhulu.cloudgourd.presenter;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.view.SmsCodeView;

public class SmsCodePresenter extends BasePresenter {
    public SmsCodeView smsCodeView;

    public SmsCodePresenter(SmsCodeView smsCodeView) {
        this.smsCodeView = smsCodeView;
    }

    /**
     * 发送验证码
     *
     * @param activity
     * @param userPhone    手机号
     * @param serialNumber 设备唯一标识serialNumber
     */
    public void sendSms(Activity activity, String userPhone, String serialNumber) {
        // cellphone and serialNum carry the caller's values, and source is fixed to "sbcx", the
        // same value the login request sends.
        OkGo.<DataResult>post(Constant.SendSmsVerifyCode)
                .params("cellphone", userPhone)
                .params("serialNum", serialNumber)
                .params("source", "sbcx")
                .tag(this)
                .execute(new DialogCallback<DataResult>(activity) {
                    @Override
                    protected void onRequestSuccess(DataResult result) {
                        // A reply that arrives but is not successful still goes to sendSMSFail,
                        // carrying the server message unchanged.
                        if (result.isSucc()) {
                            smsCodeView.sendSMSSuccess(result.getMsg());
                        } else {
                            smsCodeView.sendSMSFail(result.getMsg());
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult result) {
                        super.onRequestError(result);
                        // Falls back to "验证码发送失败" when result or its message is null.
                        smsCodeView.sendSMSFail(result != null && result.getMsg() != null ? result.getMsg() : "验证码发送失败");
                    }

                });

    }

    @Override
    public void cancel() {
        OkGo.getInstance().cancelTag(this);
    }
}
