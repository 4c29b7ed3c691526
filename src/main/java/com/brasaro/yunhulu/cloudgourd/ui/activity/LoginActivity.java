/*
 * Lets a user sign in with a phone number and password, or go on to one-key login, registration or
 * password reset. Clicks on the bound views reach loginCheck, which requires both fields, and then
 * login, which also requires the agreement checkbox before passing the credentials to the
 * presenter. When the presenter reports success through the callback built in init, the callback
 * resets the relogin flag, opens the main screen with FLAG_ACTIVITY_CLEAR_TOP and posts an event
 * selecting the main first item. The activity stays registered on the event bus from init until
 * onDestroy, so a finish-login event can close it.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.listener.NoSpaceTextWatcher;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.helper.UserPolicy;
import com.brasaro.yunhulu.cloudgourd.mvp.contract.LoginContract;
import com.brasaro.yunhulu.cloudgourd.mvp.presenter.NewLoginPresenter;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;
import com.brasaro.yunhulu.cloudgourd.view.LoginView;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc: 登录界面
 */
public class LoginActivity extends GourdBaseActivity implements LoginView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_pass_word)
    EditText etPassWord;
    @BindView(R.id.tv_register_new_account)
    TextView tvRegisterNewAccount;
    @BindView(R.id.tv_forget_pass_word)
    TextView tvForgetPassWord;

    /**
     * Overrides the base hook so it returns false for this screen.
     */
    @Override
    protected boolean showKF() {
        return false;
    }

    @BindView(R.id.tv_login)
    AlphaTextView tvLogin;
    /**
     * Set to a fresh random UUID in initView each time the activity is created.
     */
    private String mSerialNum;

    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_user_service_agreement)
    TextView tvUserServiceAgreement;
    /**
     * Created in init with an anonymous LoginContract.View, so the presenter is handed that object
     * and not this activity.
     */
    private NewLoginPresenter loginPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setStatusBarColor(getResources().getColor(R.color.white));
        // Binding must come before init, initView and initEdit because all three use the bound
        // views, which are null until this call.
        ButterKnife.bind(this);
        init();
        initView();
        initEdit();
    }

    private void init(){
        loginPresenter = new NewLoginPresenter(new LoginContract.View() {
            @Override
            public void showMessage(String message) {
                // Shows a toast only when already on the main thread. A message delivered from any
                // other thread is not shown.
                if(Looper.myLooper() == Looper.getMainLooper()){
                    ToastUtil.shortToast(message);
                }
            }

            @Override
            public void loginSuccess() {
                // Resets the shared Constant.NEED_RELOGIN flag to false once login succeeds.
                Constant.NEED_RELOGIN = false;
                ActivityUtils.launchActivity(LoginActivity.this, MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, R.anim.in_left, R.anim.out_right);
                EventBusHelper.post(new Event(Event.CODE_MAIN_0_ITEM));
            }
        });

        // Paired with unRegister in onDestroy. onEvent receives events only between these two
        // calls.
        EventBusHelper.register(this);
    }

    private void initView() {
        //显示用户协议和隐私政策
        UserPolicy.setUserWithPrivatePolicy(this, tvUserServiceAgreement, getResources().getString(R.string.user_service_agreement));
        mSerialNum = UUID.randomUUID().toString();
        // Prefills the phone field from the stored "consumer_name" preference. An empty stored
        // value leaves the field blank.
        String phoneNum = String.valueOf(PreferencesUtils.get("consumer_name", ""));
        if (!TextUtils.isEmpty(phoneNum)) {
            etPhoneNumber.setText(phoneNum);
        }
        // Auto login runs only when the "auto" extra is true and both the stored phone and the
        // password field are non-empty. It goes through login, so the agreement checkbox still has
        // to be checked.
        boolean auto = getIntent().getBooleanExtra("auto", false);
        if(auto && !TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(etPassWord.getText())){
            login();
        }
    }

    private void initEdit() {
        // Each watcher writes the text it is given back into its own field and places the cursor
        // at start. What that text contains depends on NoSpaceTextWatcher.
        etPhoneNumber.addTextChangedListener(new NoSpaceTextWatcher() {
            @Override
            protected void onTextChange(CharSequence s, int start, int before, int count) {
                etPhoneNumber.setText(s);
                etPhoneNumber.setSelection(start);
            }
        });

        etPassWord.addTextChangedListener(new NoSpaceTextWatcher() {
            @Override
            protected void onTextChange(CharSequence s, int start, int before, int count) {
                etPassWord.setText(s);
                etPassWord.setSelection(start);
            }
        });
    }

    /**
     * A single handler serves all five clickable views and dispatches on the view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_register_new_account, R.id.tv_forget_pass_word, R.id.tv_login, R.id.atv_one_key_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.atv_one_key_login:
                LoginHelper.oneKeyLogin(LoginActivity.this);
                break;
            case R.id.iv_back:
                // Back posts the same main-first-item event as a successful login, then closes
                // this screen without logging in.
                EventBusHelper.post(new Event(Event.CODE_MAIN_0_ITEM));
                finish();
                break;
            case R.id.tv_register_new_account://注册新账号
                ActivityUtils.launchActivity(LoginActivity.this, RegisterActivity.class, true);
                break;
            case R.id.tv_forget_pass_word://忘记密码
                ActivityUtils.launchActivity(LoginActivity.this, ForgetPasswordActivity.class, true);
                break;
            case R.id.tv_login:
                loginCheck();
                break;
        }
    }

    /**
     * 登录信息的判断
     */
    private void loginCheck() {
        // The phone is checked first, so when both are empty only the phone prompt shows. For
        // example, phone "" and password "abc" prompts for the phone, while phone "a" and password
        // "" prompts for the password.
        if (TextUtils.isEmpty(etPhoneNumber.getText().toString()) || TextUtils.isEmpty(etPassWord.getText().toString())) {
            if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
                showToast(getString(R.string.pls_enter_phone_number));
            } else if (TextUtils.isEmpty(etPassWord.getText().toString())) {
                showToast(getString(R.string.pls_enter_pass_word));
            }
            return;
        }
        login();
    }

    private void login() {
        // Credentials go to the presenter only while the agreement box is checked. Otherwise a
        // toast naming the agreement is shown and nothing is sent.
        if (cbCheck.isChecked()) {
            String phoneNumber = etPhoneNumber.getText().toString();
            String passWord = etPassWord.getText().toString();
            loginPresenter.login(LoginActivity.this, phoneNumber, passWord);
        } else {
            showToast("请先仔细阅读并同意"+getResources().getString(R.string.user_service_agreement));
        }

    }

    /**
     * LoginView callback. It does the same two steps as the presenter callback in init, but in the
     * opposite order and without resetting NEED_RELOGIN.
     */
    @Override
    public void loginSuccess() {
        EventBusHelper.post(new Event(Event.CODE_MAIN_0_ITEM));
        ActivityUtils.launchActivity(LoginActivity.this, MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, R.anim.in_left, R.anim.out_right);
    }

    @Override
    public void showLoginToast(String msg) {
        showToast(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        switch (event.getEventCode()) {
            // Only CODE_FINISH_LOGIN is handled; every other code is ignored.
            case Event.CODE_FINISH_LOGIN:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the event delivery that started with the registration in init.
        EventBusHelper.unRegister(this);
    }

}
