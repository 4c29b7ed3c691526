/*
 * Edits the user's company name: onCreate prefills the field from the "company_name" extra, and a
 * submit tap checks the text and sends it through ConsumerInfoNetWork.ModifyInfo under the
 * "company_name" key, with the callback from finishOnSuccess().
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;

/**
 * 修改公司名称（extra "company_name" 为当前名称）
 */
public class ModifyCompanyActivity extends FormActivity {

    private EditText etContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_company);
        showBackBtn();
        setTitle("公司名称");
        etContent = findViewById(R.id.et_content);
        String company = getIntent().getStringExtra("company_name");
        if (company != null) {
            etContent.setText(company);
            // Puts the cursor after the prefilled name (for "abcd" it lands at index 4), so typing
            // appends rather than inserting at the start.
            etContent.setSelection(company.length());
        }
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            submit();
        }
    }

    private void submit() {
        // Blank input stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(text(etContent))) {
            showToast("请输入公司名称");
            return;
        }
        ConsumerInfoNetWork.ModifyInfo(token(), "company_name", text(etContent), finishOnSuccess());
    }
}
