/*
 * Runs SMS-code login for a phone number passed in the intent. Entering the screen immediately
 * requests an SMS code under a random serial number. The server may instead ask for an image code,
 * which ImgVerifyHelper collects and resends under the same serial. Once a send succeeds, a
 * countdown runs on the send button and the next send picks a new serial. Login goes through
 * PhoneLoginPresenter, whose callbacks lead to the main, set-password or profile-completion
 * screens. onDestroy stops the timer and the SMS presenter.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.ToastUtils;
import com.brasaro.yunhulu.business.widget.CountDownTimerUtils;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.helper.CallPhoneHelper;
import com.brasaro.yunhulu.cloudgourd.helper.ImgVerifyHelper;
import com.brasaro.yunhulu.cloudgourd.mvp.model.AuthModel;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.presenter.PhoneLoginPresenter;
import com.brasaro.yunhulu.cloudgourd.presenter.SmsCodePresenter;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.view.HasPasswordView;
import com.brasaro.yunhulu.cloudgourd.view.PhoneLoginView;
import com.brasaro.yunhulu.cloudgourd.view.SmsCodeView;
import com.brasaro.yunhulu.cloudgourd.widget.pop.BasePop;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.UUID;

/**
 * 手机号登录
 * </p>
 */
public class PhoneLoginActivity extends GourdBaseActivity implements PhoneLoginView, SmsCodeView,
        HasPasswordView {

    @BindView(R.id.tv_send_sms_verify_code)
    TextView tvSendSmsVerifyCode;
    @BindView(R.id.tv_login)
    AlphaTextView tvLogin;
    private CountDownTimer mCountDownTimer;//验证码计时器；

    private String mPhoneNumber = "";
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.atv_verify_help)
    AlphaTextView atvVerifyHelp;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    private PhoneLoginPresenter phoneLoginPresenter;
    private SmsCodePresenter smsCodePresenter;

    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    /**
     * Identifies one SMS send sequence: an image-code retry reuses it, and it is replaced only on
     * the first send after a success.
     */
    private String serialNo;


    /**
     * Set to 1 after a successful send and reset to 0 when the next send creates a new serialNo;
     * it only ever holds these two values.
     */
    private int rightCount;
    /**
     * Read from preferences and empty when nothing is stored; it is passed with each login call.
     */
    private String IMEI = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.white));
        init();

    }

    private void init() {
        mPhoneNumber = getIntent().getStringExtra("PhoneNumber");
        IMEI = StringUtils.toString(PreferencesUtils.get("IMEI", ""));
        serialNo = UUID.randomUUID().toString();
        // The first code is requested before the presenters exist, so this call must stay after
        // mPhoneNumber and serialNo are set.
        sendSmsCodeRequest(null);
        smsCodePresenter = new SmsCodePresenter(this);
        phoneLoginPresenter = new PhoneLoginPresenter(this, this);
    }

    @OnClick({R.id.iv_back, R.id.tv_send_sms_verify_code, R.id.tv_login, R.id.iv_close,
            R.id.atv_verify_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_close:
                // Closing returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP, which removes the
                // activities above it, and then posts CODE_MAIN_0_ITEM.
                ActivityUtils.launchActivity(this, MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, true);
                EventBusHelper.post(new Event(Event.CODE_MAIN_0_ITEM));
                break;
            case R.id.tv_login:
                String sendSmsVerifyCode = etVerificationCode.getText().toString();

                // An empty code is rejected locally; no format or length check is made before the
                // presenter call.
                if (TextUtils.isEmpty(sendSmsVerifyCode)) {
                    showToast("请输入验证码");
                } else {
                    phoneLoginPresenter.phoneLogin(this, mPhoneNumber, serialNo, sendSmsVerifyCode, IMEI);
                }

                break;
            case R.id.tv_send_sms_verify_code:
                sendSmsCodeRequest(null);

                break;
            case R.id.atv_verify_help:
                // Reports the missing SMS before showing the help popup; the report's outcome is
                // not waited on.
                uploadNoSMS();
                showVerifyHelpPop();
                break;
        }
    }

    private void showVerifyHelpPop() {
        new BasePop(this) {

            @Override
            protected int getLayoutResId() {
                return R.layout.popup_verify_help;
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void initView(View contentView) {
                AlphaTextView atvCallPhone = contentView.findViewById(R.id.atv_call_phone);
                AlphaTextView atvKnown = contentView.findViewById(R.id.atv_known);
                atvCallPhone.setText("请拨打400-000-0000咨询");
                atvCallPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CallPhoneHelper.callPhoneSystem(PhoneLoginActivity.this, "400-000-0000");
                    }
                });

                atvKnown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismissPop();
                    }
                });

            }

            @Override
            public void showPop() {
                // Shows the popup only when it exists and is not already visible, so repeated taps
                // do not stack it.
                if (null != popupWindow && !popupWindow.isShowing()) {
                    PopupWindowUtils.showPopupWindowCenter(contentView, popupWindow, activity);
                }
            }

        }.showPop();
    }



    private void uploadNoSMS() {
        // Nothing is done with the result: onRequestSuccess is empty, so neither success nor
        // failure changes the screen.
        OkGo.<DataResult>post("https://auth.service.example/consumer/addSendNoSms")
                .params("phone", mPhoneNumber)
                .params("source", "sbcx")
                .execute(new JsonCallback<DataResult>() {
                    @Override
                    protected void onRequestSuccess(DataResult body) {

                    }
                });
    }

    /**
     * Null until the server first asks for an image code; each call to showImgVerify replaces it
     * with a new helper.
     */
    private ImgVerifyHelper imgVerifyHelper;

    private void showImgVerify() {
        imgVerifyHelper = new ImgVerifyHelper(PhoneLoginActivity.this);
        imgVerifyHelper.setPhone(mPhoneNumber, serialNo);
        imgVerifyHelper.setOnCompeleteListener(new ImgVerifyHelper.OnCompeleteListener() {
            @Override
            public void onCompleteInput(String imgCode) {

                sendSmsCodeRequest(imgCode);

            }
        });
        imgVerifyHelper.setOnCloseListener(new ImgVerifyHelper.OnCloseListener() {
            @Override
            public void onClose() {
                // Dismissing the image check closes the whole login screen.
                PhoneLoginActivity.this.finish();
            }
        });
        imgVerifyHelper.showPop();
    }

    private void sendSmsCodeRequest(String imgCode) {
        AuthModel authModel = new AuthModel();
        // Example: init sends with serial A, and a success sets rightCount to 1. A later resend
        // then switches to serial B and resets the count. An image-code retry after a "verifyCode"
        // reply keeps serial A, because no success has occurred.
        if (rightCount == 1) {
            serialNo = UUID.randomUUID().toString();
            rightCount = 0;
        }
        authModel.sendSmsCodeOld(mPhoneNumber, serialNo, imgCode, new DialogCallback<DataResult>(this) {
            @Override
            protected void onRequestSuccess(DataResult dataResult) {
                if (dataResult != null) {
                    // "verifyCode" means the server wants an image code: no toast is shown, and
                    // the popup collects the code before resending.
                    if ("verifyCode".equals(dataResult.getResCode())) {
                        showImgVerify();
                    } else {
                        showToast(getErrorMsg(dataResult.isSucc() ? "发送验证码成功" : "发送验证码失败", dataResult));

                        // A 400 reply reloads the image for the current serial so the user can try
                        // again.
                        if ("400".equals(dataResult.getResCode())) {
                            refreshVerifyImg();
                        } else if (dataResult.isSucc()) {
                            if (imgVerifyHelper != null) {
                                imgVerifyHelper.dismissPop();
                            }

                            // Marks the success so that the next request starts with a new serial.
                            rightCount = 1;
                            // The countdown runs on the send button, and the field keeps the timer
                            // so onDestroy can cancel it.
                            mCountDownTimer = new CountDownTimerUtils(tvSendSmsVerifyCode);
                            mCountDownTimer.start();
                        }
                    }
                } else {
                    // A null body is reported as a send failure.
                    showToast(getErrorMsg("发送验证码失败", dataResult));

                }
            }

            @Override
            protected void onRequestError(DataResult data) {
                super.onRequestError(data);
                // A request error shows a generic message after the base callback has done its
                // handling.
                showToast(R.string.request_error);
            }
        });

    }

    private void refreshVerifyImg() {
        if (imgVerifyHelper != null) {
            // Reloads the image by setting the phone and current serial again on the existing
            // helper; when no helper exists, nothing happens.
            imgVerifyHelper.setPhone(mPhoneNumber, serialNo);
        }
    }

    @Override
    public void showPhoneLoginToast(String text) {
        showToast(text);
    }

    @Override
    public void sendSMSSuccess(String data) {
        ToastUtils.showShort(data);
    }

    @Override
    public void sendSMSFail(String msg) {
        ToastUtils.showShort(msg);
        // Re-enables the send button so the user can request a code again.
        tvSendSmsVerifyCode.setEnabled(true);
    }


    @Override
    public void hasPassword(boolean isSetPassWord) {
        // true leads to the main screen in the same way as the close button; false opens
        // SetPassWordActivity with Tag "1".
        if (isSetPassWord) {
            ActivityUtils.launchActivity(this, MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, true);
            EventBusHelper.post(new Event(Event.CODE_MAIN_0_ITEM));
        } else {
            ActivityUtils.launchActivity(this, SetPassWordActivity.class, true, "Tag", "1");
        }
    }

    @Override
    public void loginSuccess() {
        Bundle bundle = new Bundle();
        bundle.putString("phone_no", mPhoneNumber);
        // The phone number is passed on under "phone_no", and this screen is finished after the
        // launch.
        ActivityUtils.launchActivity(this, CompleteMineInfoActivity.class, true, bundle);
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only after a successful send, which is why it is checked for null.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        if (smsCodePresenter != null) {
            smsCodePresenter.cancel();
        }
    }


    @Override
    protected boolean showKF() {
        return false;
    }
}
