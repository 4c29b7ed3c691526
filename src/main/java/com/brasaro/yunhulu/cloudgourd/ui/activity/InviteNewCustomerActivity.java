/*
 * Collects customer phone numbers and submits them as an invitation. The page closes once the
 * server reports success.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.network.VipNetWork;

/**
 * 邀请新客户：输入客户手机号（多个用逗号分隔）发出邀请
 */
public class InviteNewCustomerActivity extends FormActivity {

    private EditText etPhone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_new_customer);
        showBackBtn();
        setTitle("邀请新客户");
        etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            submit();
        }
    }

    private void submit() {
        // Only emptiness is checked here. The trimmed text, commas included, goes to the server as
        // one string, with no splitting or number check.
        if (TextUtils.isEmpty(text(etPhone))) {
            showToast("请输入客户手机号");
            return;
        }
        VipNetWork.InviteCustomer(token(), text(etPhone), finishOnSuccess());
    }
}
