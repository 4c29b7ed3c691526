/*
 * Lets the user set a login password through a form reused from another layout. The form has two
 * password fields and an optional invite-code field. Input goes to LoginPresenter, which answers
 * through setPasswordSuccess or setPasswordFail. onCreate reads the Tag extra into mFromLogin,
 * which decides whether the invite-code field is shown and where a success leads. onClick checks
 * locally that the first entry is non-empty and that both entries match before the presenter is
 * called.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.presenter.LoginPresenter;
import com.brasaro.yunhulu.cloudgourd.view.SetPasswordView;

/**
 * 设置登录密码。extra "Tag"："1" 为短信登录后首次设置（可填邀请码，成功后进入首页），
 * 2 为系统设置中设置密码（成功后关闭页面）
 */
public class SetPassWordActivity extends GourdBaseActivity implements SetPasswordView {

    private EditText etPassword;
    private EditText etRePassword;
    private EditText etInviteCode;
    private boolean mFromLogin;
    private LoginPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        showBackBtn();
        setTitle("设置密码");
        // PhoneLoginActivity 传字符串 "1"，SystemSettingActivity 传整数 2
        Object tag = getIntent().getExtras() == null ? null : getIntent().getExtras().get("Tag");
        // String.valueOf makes the string "1" and an Integer 1 compare the same. A missing extra
        // becomes the text "null", so it counts as not coming from login, and so does 2.
        mFromLogin = "1".equals(String.valueOf(tag));
        mPresenter = new LoginPresenter(this);
        etPassword = (EditText) findViewById(R.id.et_first);
        etRePassword = (EditText) findViewById(R.id.et_second);
        etInviteCode = (EditText) findViewById(R.id.et_third);
        etPassword.setHint("请输入密码");
        etRePassword.setHint("请再次输入密码");
        etInviteCode.setHint("邀请码（选填）");
        // Only the two password fields are masked; the invite-code field keeps whatever input type
        // the layout gives it.
        int pwdType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        etPassword.setInputType(pwdType);
        etRePassword.setInputType(pwdType);
        // GONE also removes the field's space from the layout. onClick still hands the presenter
        // this field's trimmed text whether or not it is shown.
        etInviteCode.setVisibility(mFromLogin ? View.VISIBLE : View.GONE);
        TextView tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvSubmit.setText("确定");
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.tv_submit) {
            return;
        }
        // Both entries are trimmed, so leading and trailing spaces are neither checked nor sent;
        // an entry of only spaces counts as empty.
        String password = etPassword.getText().toString().trim();
        String rePassword = etRePassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
        } else if (!password.equals(rePassword)) {
            showToast("两次输入的密码不一致");
        } else {
            mPresenter.setPassword(password, rePassword, etInviteCode.getText().toString().trim());
        }
    }

    @Override
    public void setPasswordSuccess(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "设置成功" : msg);
        if (mFromLogin) {
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP brings an existing MainActivity forward and closes the activities stacked
            // above it, instead of adding a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            EventBusHelper.post(new Event(Event.CODE_MAIN_0_ITEM));
        }
        // Finishes in both cases, so a user who came from system settings simply returns to the
        // previous screen.
        finish();
    }

    @Override
    public void setPasswordFail(String msg) {
        // The page stays open so the user can correct the entries and submit again.
        showToast(TextUtils.isEmpty(msg) ? "设置密码失败" : msg);
    }
}
