/*
 * Registers a new account with a phone number, an SMS code and a password entered twice. Sending
 * the code first checks the phone number; the server may answer "verifyCode", and then an
 * image-captcha popup is shown whose input resends the request with that captcha. A successful
 * send starts a countdown on the send button and sets rightCount, so the next send rotates
 * serialNo. Submit checks the fields, requires the agreement checkbox, then registers through
 * NewLoginPresenter with the same serialNo. On success it returns to MainActivity and posts a
 * main-tab event, and onDestroy cancels any running countdown.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.PhoneFormatCheckUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.widget.CountDownTimerUtils;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.helper.CallPhoneHelper;
import com.brasaro.yunhulu.cloudgourd.helper.ImgVerifyHelper;
import com.brasaro.yunhulu.cloudgourd.helper.UserPolicy;
import com.brasaro.yunhulu.cloudgourd.mvp.contract.LoginContract;
import com.brasaro.yunhulu.cloudgourd.mvp.model.AuthModel;
import com.brasaro.yunhulu.cloudgourd.mvp.presenter.NewLoginPresenter;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;

import java.util.UUID;

/**
 * 注册
 */
public class NewRegisterActivity extends GourdBaseActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.et_pass_word)
    EditText etPassWord;
    @BindView(R.id.et_confirm_pass_word)
    EditText etConfirmPassWord;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_send_sms_verify_code)
    TextView tvSendSmsVerifyCode;
    @BindView(R.id.tv_user_service_agreement)
    TextView tvUserServiceAgreement;
    @BindView(R.id.atv_login_call)
    AlphaTextView atvLoginCall;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_cannot_getcode)
    TextView tvCannotGetCode;

    /**
     * Holds the latest countdown started after a successful send, so onDestroy can cancel it.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Kept as a field so a later successful send can dismiss the captcha popup that triggered it.
     */
    private ImgVerifyHelper imgVerifyHelper; //图片短信验证码
    /**
     * A random UUID shared by the SMS send, the captcha helper and the register call; it ties the
     * code the user receives to this registration.
     */
    private String serialNo;
    /**
     * Acts as a 0/1 flag: 1 after a successful send, and reset to 0 at the next send, when
     * serialNo is replaced.
     */
    private int rightCount;
    private PopupWindow mPopupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_register);
        setStatusBarColor(getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        handShowKF(false);
        ivBack.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        tvSendSmsVerifyCode.setOnClickListener(this);

        // A fresh serial is made for each screen instance, before any code is requested.
        serialNo = UUID.randomUUID().toString();

        atvLoginCall.setOnClickListener(this);
        tvCannotGetCode.setOnClickListener(this);
        // The second string is the part of the first that fillColor paints with blue_bg, inside
        // the full text shown on atvLoginCall.
        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(this,
                "如登录有问题，" + "请拨打400-123-4567咨询",
                "请拨打400-123-4567咨询", R.color.blue_bg);
        atvLoginCall.setText(stringChangeColorUtils.fillColor().getResult());

        UserPolicy.setUserWithPrivatePolicy(this, tvUserServiceAgreement,
                getResources().getString(R.string.user_service_agreement));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The checks run in this order and only the first failing one is shown; submit runs only
        // when all pass.
        if (id == R.id.tv_submit) {
            if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
                showToast(getString(R.string.pls_enter_phone_number));
            } else if (TextUtils.isEmpty(etVerificationCode.getText().toString())) {
                showToast(getString(R.string.pls_enter_verification_code));
            } else if (TextUtils.isEmpty(etPassWord.getText().toString())) {
                showToast(getString(R.string.pls_enter_pass_word));
            } else if (TextUtils.isEmpty(etConfirmPassWord.getText().toString())) {
                showToast(getString(R.string.pls_confirm_pass_word_again));
            } else if (!etPassWord.getText().toString().equals(etConfirmPassWord.getText().toString())) {
                showToast(getString(R.string.pass_word_different));
            } else if (etPassWord.getText().toString().length() < 4 || etPassWord.getText().toString().length() > 20 ||
                    etConfirmPassWord.getText().toString().length() < 4 || etConfirmPassWord.getText().toString().length() > 20) {
                showToast("密码长度必须大于4位且小于20位");
            } else {
                submit();
            }
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_send_sms_verify_code) {
            if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
                showToast(getString(R.string.pls_enter_phone_number));
            } else if (!PhoneFormatCheckUtils.isChinaPhoneLegal(etPhoneNumber.getText().toString())) {
                showToast(getString(R.string.wrong_phone_number));
            } else {
                // The first attempt carries no captcha; a captcha is added only when the server
                // asks for one.
                sendSmsCodeRequest(null);
            }
        } else if (id == R.id.iv_close) {
            // FLAG_ACTIVITY_CLEAR_TOP brings back an existing MainActivity in the task and removes
            // the activities above it, this one included.
            Intent intent = new Intent(getApplication(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.in_left, R.anim.out_right);
        } else if (id == R.id.tv_cannot_getcode) {
            reminder();
        } else if (id == R.id.atv_login_call) {
            CallPhoneHelper.callPhoneSystem(NewRegisterActivity.this, "400-123-4567");
        }
    }

    /**
     * 输入图片验证码
     */
    private void showImgVerify() {
        // A new helper is made on each server request for a captcha, and it is given the phone
        // number and current serialNo so the captcha matches the SMS request.
        imgVerifyHelper = new ImgVerifyHelper(NewRegisterActivity.this);
        imgVerifyHelper.setPhone(etPhoneNumber.getText().toString(), serialNo);
        imgVerifyHelper.setOnCompeleteListener(new ImgVerifyHelper.OnCompeleteListener() {
            @Override
            public void onCompleteInput(String code) {
                // The typed captcha goes back through sendSmsCodeRequest, so the serial rotation
                // and response handling below apply to it too.
                sendSmsCodeRequest(code);
            }
        });
        imgVerifyHelper.showPop();
    }

    private void sendSmsCodeRequest(String code) {
        AuthModel authModel = new AuthModel();
        //上次发送成功后更换流水号
        if (rightCount == 1) {
            serialNo = UUID.randomUUID().toString();
            rightCount = 0;
        }
        authModel.sendSmsCode(etPhoneNumber.getText().toString(), serialNo, code, new DialogCallback<DataResult>(this) {
            @Override
            protected void onRequestSuccess(DataResult dataResult) {
                if (dataResult != null) {
                    // The captcha request is checked before isSucc, so a "verifyCode" reply opens
                    // the popup instead of showing a toast.
                    if ("verifyCode".equals(dataResult.getResCode())) {
                        showImgVerify();
                    } else if (dataResult.isSucc()) {
                        showToast(getErrorMsg("发送验证码成功", dataResult));
                        if (imgVerifyHelper != null) {
                            imgVerifyHelper.dismissPop();
                        }
                        // Marks that the current serialNo has been used successfully, so the next
                        // send replaces it.
                        rightCount = 1;
                        // The countdown runs on the send button itself.
                        mCountDownTimer = new CountDownTimerUtils(tvSendSmsVerifyCode);
                        mCountDownTimer.start();
                    } else {
                        showToast(dataResult.getMsg());
                    }
                } else {
                    // With a null result only the default failure text is available.
                    showToast(getErrorMsg("发送验证码失败", dataResult));
                }
            }

            @Override
            protected void onRequestError(DataResult dataResult) {
                super.onRequestError(dataResult);
                showToast(R.string.request_error);
            }
        });
    }

    private void submit() {

        // The agreement is checked only after all the field checks in onClick have passed.
        if (!cbCheck.isChecked()) {
            showToast("请先仔细阅读并同意" + getResources().getString(R.string.user_service_agreement));
            return;
        }

        String phone = etPhoneNumber.getText().toString();
        String code = etVerificationCode.getText().toString();
        String password = etPassWord.getText().toString();
        String confirmPassword = etConfirmPassWord.getText().toString();
        NewLoginPresenter presenter = new NewLoginPresenter(new LoginContract.View() {
            @Override
            public void showMessage(String message) {
                // Messages delivered off the main thread are dropped without being shown, not
                // posted to the UI thread.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    return;
                }
                ToastUtil.shortToast(message);
            }

            @Override
            public void loginSuccess() {
                // Clears the app-wide relogin flag, since registering leaves the user signed in.
                Constant.NEED_RELOGIN = false;
                ActivityUtils.launchActivity(NewRegisterActivity.this, MainActivity.class,
                        Intent.FLAG_ACTIVITY_CLEAR_TOP, R.anim.in_left, R.anim.out_right);
                // Posted after the launch so that listeners can switch MainActivity to the tab for
                // this event code.
                EventBusHelper.post(new Event(Event.CODE_MAIN_0_ITEM));
            }
        });
        // Uses the current serialNo, which is the serial of the last send unless a newer send has
        // already replaced it.
        presenter.register(this, phone, code, password, confirmPassword, serialNo, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep updating the button after the activity is
        // destroyed.
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
    }

    private void reminder() {
        // A new popup is inflated on each tap, and mPopupWindow always points at the newest one,
        // which is what the two buttons dismiss.
        View rootView = LayoutInflater.from(this).inflate(R.layout.popup_call_service, null);
        mPopupWindow = new PopupWindow(rootView);
        PopupWindowUtils.showPopupWindowCenter(rootView, mPopupWindow, this);

        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        TextView tvRemind = rootView.findViewById(R.id.tv_remind);
        tvTitle.setText("温馨提示");
        tvRemind.setText("验证码已发送，可能存在延迟，如果长时间未收到请拨打400-123-4567咨询");

        View confirm = rootView.findViewById(R.id.tv_confirm);
        View cancel = rootView.findViewById(R.id.tv_cancel);
        // Confirm starts the phone call and then closes the popup; cancel only closes it.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallPhoneHelper.callPhoneSystem(NewRegisterActivity.this, "400-123-4567");
                mPopupWindow.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

    }
}
