/*
 * Password-change form. submit() rejects an empty old or new password, then rejects a new password
 * that differs from the confirmation. It then sends the MD5 of the old and new passwords through
 * QybNetWork.ChangeQybPwd, with token() and a finishOnSuccess() callback, so the screen closes
 * only after the server accepts the change.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.brasaro.yunhulu.business.utils.MD5Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;

/**
 * 修改签约宝密码
 */
public class ChangeSignaturePwdActivity extends FormActivity {

    private EditText etOldPassWord;
    private EditText etPassWord;
    private EditText etConfirmPassWord;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_signature_pwd);
        showBackBtn();
        setTitle("修改签约宝密码");
        etOldPassWord = findViewById(R.id.et_old_pass_word);
        etPassWord = findViewById(R.id.et_pass_word);
        etConfirmPassWord = findViewById(R.id.et_confirm_pass_word);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            submit();
        }
    }

    /**
     * The confirmation is not checked for emptiness on its own; an empty confirmation can only
     * pass when the new password is also empty, and that case is rejected first.
     */
    private void submit() {
        if (TextUtils.isEmpty(text(etOldPassWord)) || TextUtils.isEmpty(text(etPassWord))) {
            showToast("请输入密码");
            return;
        }
        // An exact comparison: "abc" against "abc " fails, because no trimming is done here unless
        // text() does it.
        if (!text(etPassWord).equals(text(etConfirmPassWord))) {
            showToast("两次输入的密码不一致");
            return;
        }
        // Both passwords are hashed on the device, so the server receives only the digests.
        QybNetWork.ChangeQybPwd(token(), MD5Utils.getMd5Value(text(etOldPassWord)), MD5Utils.getMd5Value(text(etPassWord)), finishOnSuccess());
    }
}
