/*
 * Sends the phone-number and SMS-code login request, hands the returned login data to LoginHelper,
 * then routes the user by whether the account is new. A new account goes straight to
 * PhoneLoginView, while any other account triggers a second request asking whether a password is
 * set, answered through HasPasswordView. Both requests are posted with OkGo and answered in
 * callbacks. The password check reads the "token" preference, and in the login flow it runs only
 * after LoginHelper.loginSuccess has processed the login result.
 */
package com.brasaro.yunhulu.cloudgourd.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.PhoneLogin;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.view.HasPasswordView;
import com.brasaro.yunhulu.cloudgourd.view.PhoneLoginView;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class PhoneLoginPresenter {
    private String TAG = PhoneLoginPresenter.class.getSimpleName();
    private PhoneLoginView phoneLoginView;
    private HasPasswordView hasPasswordView;
    private MineInfoPresenter mineInfoPresenter;

    public PhoneLoginPresenter(PhoneLoginView phoneLoginView, HasPasswordView hasPasswordView) {
        this.phoneLoginView = phoneLoginView;
        this.hasPasswordView = hasPasswordView;
        mineInfoPresenter = new MineInfoPresenter();
    }

    /**
     * With this constructor phoneLoginView and mineInfoPresenter stay null, so only hasPassWord
     * has a view to report to.
     */
    public PhoneLoginPresenter(HasPasswordView hasPasswordView) {
        this.hasPasswordView = hasPasswordView;
    }

    /**
     * 手机号登陆
     *
     * @param activity
     * @param userPhone    手机号
     * @param smsCode      验证码
     * @param serialNumber 设备唯一标识serialNumber
     */
    public void phoneLogin(Activity activity, final String userPhone, String serialNumber, String smsCode, String imei) {
        // Arguments arrive in the order userPhone, serialNumber, smsCode, imei, so callers must
        // pass the serial number before the code; source and platform are fixed values.
        PostRequest<DataResult<PhoneLogin>> phoneLoginRequest = OkGo.<DataResult<PhoneLogin>>post(Constant.PhoneLogin)
                .params("consumername", userPhone)
                .params("serialNum", serialNumber)
                .params("smsCode", smsCode)
                .params("source", "sbcx")
                .params("platform", "0");
        // imei is optional: a null or empty value leaves the parameter out rather than sending an
        // empty field.
        if (!TextUtils.isEmpty(imei)) {
            phoneLoginRequest.params("imei", imei);
        }
        // The activity goes to DialogCallback and is also used below to resolve string resources
        // for the toast texts.
        phoneLoginRequest.execute(new DialogCallback<DataResult<PhoneLogin>>(activity) {
            @Override
            protected void onRequestSuccess(DataResult<PhoneLogin> result) {
                if (result != null && result.isSucc()) {
                    PhoneLogin phoneLogin = result.getData();
                    // The caller's phone number is written into the returned object before
                    // LoginHelper sees it.
                    phoneLogin.setConsumername(userPhone);
                    LoginHelper.loginSuccess(activity, phoneLogin);
                    // An is_new value of 1 goes straight to loginSuccess; any other value, such as
                    // 0, first asks the server whether a password exists.
                    if (phoneLogin.getIs_new() == 1) {
                        phoneLoginView.loginSuccess();
                    } else {
                        hasPassWord();
                    }
                    // The toast is shown after routing, using the server message, or "登录成功" when
                    // that message is empty.
                    phoneLoginView.showPhoneLoginToast(TextUtils.isEmpty(result.getMsg()) ? "登录成功" : result.getMsg());
                } else {
                    // sms_verify_fail is the fallback both when result is null and when its
                    // message is empty.
                    String msg = activity.getString(R.string.sms_verify_fail);
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    phoneLoginView.showPhoneLoginToast(TextUtils.isEmpty(msg) ? activity.getString(R.string.sms_verify_fail) : msg);
                }
            }

            @Override
            protected void onRequestError(DataResult<PhoneLogin> result) {
                super.onRequestError(result);
                // Transport errors always show sms_verify_error, ignoring any message carried in
                // result.
                phoneLoginView.showPhoneLoginToast(activity.getString(R.string.sms_verify_error));
            }
        });

    }

    /**
     * 判断有没有设置密码
     */
    public void hasPassWord() {
        OkGo.<DataResult<String>>post(Constant.HasPassWord)
                .params("token", StringUtils.toString(PreferencesUtils.get("token", "")))
                .execute(new JsonCallback<DataResult<String>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<String> result) {
                        // The data is compared as text, so only a value that prints as "1" means a
                        // password is set; a null value becomes "null" and maps to false.
                        hasPasswordView.hasPassword("1".equals(String.valueOf(result.getData())));
                    }

                    @Override
                    protected void onRequestError(DataResult<String> result) {
                        super.onRequestError(result);
                        // A failed check is reported as no password set.
                        hasPasswordView.hasPassword(false);
                    }
                });
    }
}
