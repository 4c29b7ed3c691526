/*
 * Resets the login password using a phone number and an SMS code. Sending the code may go through
 * an image check: the server answers "verifyCode", a popup collects the image code, and the send
 * is repeated with it. serialNo goes with the SMS request, the image check and the reset, which
 * ties the three together. The reset posts both passwords as MD5 hashes and closes the page only
 * on success.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.MD5Utils;
import com.brasaro.yunhulu.business.widget.CountDownTimerUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.helper.ImgVerifyHelper;
import com.brasaro.yunhulu.cloudgourd.mvp.model.AuthModel;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;

import java.util.UUID;

/**
 * 忘记密码：手机号 + 短信验证码重设登录密码
 */
public class ForgetPasswordActivity extends GourdBaseActivity {

    private EditText etPhone;
    private EditText etSmsCode;
    private EditText etPassWord;
    private EditText etConfirmPassWord;
    private TextView tvSendSms;
    /**
     * Generated once when the activity object is created and never changed, so every request from
     * this page carries the same value.
     */
    private String serialNo = UUID.randomUUID().toString();
    private ImgVerifyHelper imgVerifyHelper;
    /**
     * Kept in a field so onDestroy can cancel a running countdown.
     */
    private CountDownTimerUtils mCountDownTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        showBackBtn();
        setTitle("忘记密码");
        etPhone = findViewById(R.id.et_phone_number);
        etSmsCode = findViewById(R.id.et_sms_code);
        etPassWord = findViewById(R.id.et_pass_word);
        etConfirmPassWord = findViewById(R.id.et_confirm_pass_word);
        tvSendSms = findViewById(R.id.tv_send_sms_verify_code);
        tvSendSms.setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send_sms_verify_code:
                // Only the length is checked, so any 11 characters pass.
                if (text(etPhone).length() != 11) {
                    showToast("请输入正确的手机号");
                    return;
                }
                // The first send carries no image code; one is added only after the server asks
                // for it.
                sendSmsCode(null);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * 返回 resCode "verifyCode" 时先做图片验证，再带图片验证码重发
     */
    private void sendSmsCode(String imgCode) {
        new AuthModel().sendForgetPwdSmsCode(text(etPhone), serialNo, imgCode, new DialogCallback<DataResult>(this) {
            @Override
            protected void onRequestSuccess(DataResult dataResult) {
                // A "verifyCode" or "400" resCode is handled before isSucc is checked. Example:
                // the first call gets "verifyCode" and opens the image popup. A wrong image code
                // then gets "400", which refreshes the image and leaves the popup open. A correct
                // one succeeds, closes the popup and starts the countdown. A null reply falls to
                // the last branch.
                if (dataResult != null && "verifyCode".equals(dataResult.getResCode())) {
                    showImgVerify();
                } else if (dataResult != null && "400".equals(dataResult.getResCode())) {
                    showToast(getErrorMsg("发送验证码失败", dataResult));
                    if (imgVerifyHelper != null) imgVerifyHelper.refresh();
                } else if (dataResult != null && dataResult.isSucc()) {
                    showToast(getErrorMsg("发送验证码成功", dataResult));
                    if (imgVerifyHelper != null) imgVerifyHelper.dismissPop();
                    // Each success creates a new countdown on the send button, and only the latest
                    // one is kept for onDestroy to cancel.
                    mCountDownTimer = new CountDownTimerUtils(tvSendSms);
                    mCountDownTimer.start();
                } else {
                    showToast(getErrorMsg("发送验证码失败", dataResult));
                }
            }

            @Override
            protected void onRequestError(DataResult data) {
                super.onRequestError(data);
                showToast(R.string.request_error);
            }
        });
    }

    private void showImgVerify() {
        // A new helper is built for each image request and replaces the field, which the send
        // callback uses to refresh or dismiss the popup.
        imgVerifyHelper = new ImgVerifyHelper(this);
        imgVerifyHelper.setPhone(text(etPhone), serialNo);
        imgVerifyHelper.setOnCompeleteListener(new ImgVerifyHelper.OnCompeleteListener() {
            @Override
            public void onCompleteInput(String imgCode) {
                // Calls sendSmsCode again, so this reply also goes through the resCode checks
                // above.
                sendSmsCode(imgCode);
            }
        });
        imgVerifyHelper.showPop();
    }

    private void submit() {
        // A phone of length 11 and a non-empty SMS code are both required before the password
        // checks.
        if (text(etPhone).length() != 11 || TextUtils.isEmpty(text(etSmsCode))) {
            showToast("请输入手机号和验证码");
            return;
        }
        // An empty password gets the same mismatch message as two different entries.
        if (TextUtils.isEmpty(text(etPassWord)) || !text(etPassWord).equals(text(etConfirmPassWord))) {
            showToast("两次输入的密码不一致");
            return;
        }
        OkGo.<DataResult>post(Constant.NEW_FORGET_PWD_URL)
                .tag(this)
                .params("consumername", text(etPhone))
                .params("smsCode", text(etSmsCode))
                .params("newPassword", MD5Utils.getMd5Value(text(etPassWord)))
                .params("confirmPassword", MD5Utils.getMd5Value(text(etConfirmPassWord)))
                .params("serialNum", serialNo)
                .params("source", "sbcx")
                .execute(new DialogCallback<DataResult>(this) {
                    @Override
                    protected void onRequestSuccess(DataResult result) {
                        // A message is shown for every reply, but the page closes only when isSucc
                        // is true, leaving the form open after a failure.
                        showToast(getErrorMsg("密码重置成功", result));
                        if (result != null && result.isSucc()) {
                            finish();
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult data) {
                        super.onRequestError(data);
                        showToast(getErrorMsg(R.string.request_error, data));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        if (mCountDownTimer != null) mCountDownTimer.cancel();
    }
}
