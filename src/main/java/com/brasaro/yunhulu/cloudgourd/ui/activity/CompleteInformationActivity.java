/*
 * Lets a VIP member fill in name, company and address and send them to the server. Name and
 * address are pre-filled from stored preferences, and company starts empty. The page closes once
 * the server reports success.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.network.VipNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * VIP 会员完善资料
 */
public class CompleteInformationActivity extends FormActivity {

    private EditText etName;
    private EditText etCompany;
    private EditText etAddress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_information);
        showBackBtn();
        setTitle("完善资料");
        etName = findViewById(R.id.et_name);
        etCompany = findViewById(R.id.et_company);
        etAddress = findViewById(R.id.et_address);
        // Each preference is read with "" as the fallback and turned into text before display, so
        // a missing entry shows an empty field.
        etName.setText(StringUtils.toString(PreferencesUtils.get("name", "")));
        etAddress.setText(StringUtils.toString(PreferencesUtils.get("address", "")));
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            submit();
        }
    }

    private void submit() {
        // Only the name is required, so company and address may go out empty. Because
        // finishOnSuccess is the callback, a failed update keeps the form open with the user's
        // input.
        if (TextUtils.isEmpty(text(etName))) {
            showToast("请输入真实姓名");
            return;
        }
        VipNetWork.UpdateVipInfo(this, token(), text(etName), text(etCompany), text(etAddress), finishOnSuccess());
    }
}
