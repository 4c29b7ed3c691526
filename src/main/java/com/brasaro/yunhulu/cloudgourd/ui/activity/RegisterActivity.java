/*
 * Phone-number entry screen of the login flow. The login button checks that the number is not
 * empty and has a valid format. It then requires the agreement checkbox before opening
 * PhoneLoginActivity with the number. Other controls close back to MainActivity, return to
 * password login, dial a support line, or start one-key login. The activity subscribes to the
 * event bus in initView and unsubscribes in onDestroy, and it finishes itself when a finish-login
 * event arrives. An inner popup's confirm button runs the same launch path as the login button.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.listener.NoSpaceTextWatcher;
import com.brasaro.yunhulu.business.utils.PhoneFormatCheckUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.helper.CallPhoneHelper;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.helper.UserPolicy;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.widget.pop.BasePop;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends GourdBaseActivity {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_back)
    ImageView ivback;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_user_service_agreement)
    TextView tvUserServiceAgreement;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_psw_login)
    TextView tvPswLogin;
    @BindView(R.id.atv_login_call)
    AlphaTextView atvLoginCall;
    @BindView(R.id.atv_one_key_login)
    AlphaTextView atvOneKeyLogin;
    /**
     * Created on first use in showLogoffTip and reused afterwards.
     */
    private LogoffTipPop logoffTipPop;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        setStatusBarColor(getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        initView();
        initEdit();
    }


    private void initView() {
        // Registration here is paired with unRegister in onDestroy. onEvent receives events only
        // while the activity is registered.
        EventBusHelper.register(this);
        ivback.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        tvPswLogin.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        atvLoginCall.setOnClickListener(this);
        atvOneKeyLogin.setOnClickListener(this);
        // Fills the agreement text view with the service-agreement string, handled by UserPolicy.
        UserPolicy.setUserWithPrivatePolicy(this, tvUserServiceAgreement, getResources().getString(R.string.user_service_agreement));
        // Colors the second string wherever it appears inside the first, then shows the result on
        // the call button.
        StringChangeColorUtils utils = new StringChangeColorUtils(this, "如登录有问题，请拨打400-000-0000咨询", "请拨打400-000-0000咨询", R.color.blue_bg);
        atvLoginCall.setText(utils.fillColor().getResult());
    }

    private void initEdit() {

        etPhoneNumber.addTextChangedListener(new NoSpaceTextWatcher() {
            @Override
            protected void onTextChange(CharSequence s, int start, int before, int count) {
                // setText resets the cursor, so it is moved back to the offset where the edit
                // began.
                etPhoneNumber.setText(s);
                etPhoneNumber.setSelection(start);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_psw_login:
                finish();
                break;
            case R.id.tv_login:
                // Checks run in order: empty input, then phone format, then the agreement checkbox
                // inside next(). Only input that passes all three opens PhoneLoginActivity.
                String number = etPhoneNumber.getText().toString();
                if (TextUtils.isEmpty(number)) {
                    showToast(getString(R.string.pls_enter_phone_number));
                } else if (!PhoneFormatCheckUtils.isPhoneLegal(number)) {
                    showToast(getString(R.string.wrong_phone_number));
                } else {
                    launchActivity();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_close:
                // Brings MainActivity back with CLEAR_TOP, which removes the activities above it.
                // It then posts an event asking the main screen to select its first item and
                // closes this screen.
                ActivityUtils.launchActivity(this, MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, true);
                EventBusHelper.post(new Event(Event.CODE_MAIN_0_ITEM));
                finish();
                break;
            case R.id.atv_login_call:
                CallPhoneHelper.callPhoneSystem(this, "400-000-0000");
                break;
            case R.id.atv_one_key_login:
                LoginHelper.oneKeyLogin(this);
                break;
        }
    }

    private void next(String number) {
        // Login goes ahead only after the user ticks the agreement. Otherwise a toast names the
        // agreement that must be accepted.
        if (cbCheck.isChecked()) {
            ActivityUtils.launchActivity(this, PhoneLoginActivity.class, true, "PhoneNumber", number);
        } else {
            showToast("请先仔细阅读并同意" + getResources().getString(R.string.user_service_agreement));
        }
    }

    private void showLogoffTip() {
        if (logoffTipPop == null) {
            logoffTipPop = new LogoffTipPop(this);
        }
        logoffTipPop.showPop();
    }

    private void launchActivity() {
        next(etPhoneNumber.getText().toString());
    }


    class LogoffTipPop extends BasePop {
        public LogoffTipPop(Activity activity) {
            super(activity);
        }

        @Override
        protected void initView(View view) {
            findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissPop();
                }
            });
            findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming runs the same checkbox-gated launch as the login button, then
                    // closes the popup.
                    RegisterActivity.this.launchActivity();
                    dismissPop();
                }
            });
        }

        @Override
        public void showPop() {
            // Shows the popup only if it exists and is not already visible, so repeated calls do
            // not stack it.
            if (popupWindow != null && !popupWindow.isShowing()) {
                PopupWindowUtils.showPopupWindowCenter(contentView, popupWindow, activity);
            }
        }

        @Override
        protected int getLayoutResId() {
            return R.layout.popup_logoff_tip;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // Any other event code is ignored here.
        if (event.getEventCode() == Event.CODE_FINISH_LOGIN) {
            finish();
        }
    }

    @Override
    protected boolean showKF() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes so the bus no longer delivers events to a destroyed activity.
        EventBusHelper.unRegister(this);
    }
}
