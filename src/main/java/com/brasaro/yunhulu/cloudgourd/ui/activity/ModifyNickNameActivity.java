/*
 * Edits the user's nickname: the field is prefilled from the "NickName" extra, and submit sends
 * the non-empty text to ConsumerInfoNetWork.ModifyInfo under the lower-case "nickname" key, so the
 * extra name and the request field name differ.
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
 * 修改昵称（extra "NickName" 为当前昵称）
 */
public class ModifyNickNameActivity extends FormActivity {

    private EditText etContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_nick_name);
        showBackBtn();
        setTitle("修改昵称");
        etContent = findViewById(R.id.et_content);
        String nickName = getIntent().getStringExtra("NickName");
        if (nickName != null) {
            etContent.setText(nickName);
            // Places the cursor after the last character. When the extra is missing, the field
            // stays empty and this step is skipped.
            etContent.setSelection(nickName.length());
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
        if (TextUtils.isEmpty(text(etContent))) {
            showToast("请输入昵称");
            return;
        }
        // Uses the inherited finishOnSuccess() callback, which this class does not override.
        ConsumerInfoNetWork.ModifyInfo(token(), "nickname", text(etContent), finishOnSuccess());
    }
}
