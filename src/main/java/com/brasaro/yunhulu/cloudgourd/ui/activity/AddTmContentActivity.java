/*
 * Single-field editor that hands its text back to the caller. The "contentType" extra picks the
 * title: only "sbmc" gives the trademark-name title, and any other value, including null, gives
 * the applicant title. The extra is also returned unchanged. An optional "content" extra prefills
 * the field. Submitting non-empty text sets result code 1002 with "content" and "contentType" and
 * finishes.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.brasaro.yunhulu.cloudgourd.R;

/**
 * 编辑申请人（contentType "sqr"）或商标名称（"sbmc"），结果码 1002 带回 content 与 contentType
 */
public class AddTmContentActivity extends FormActivity {

    private EditText etContent;
    private String mContentType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_tm_content);
        showBackBtn();
        // A placeholder title that is replaced a few statements later, once the content type is
        // known.
        setTitle("编辑");
        etContent = findViewById(R.id.et_content);
        mContentType = getIntent().getStringExtra("contentType");
        setTitle("sbmc".equals(mContentType) ? "商标名称" : "申请人");
        String content = getIntent().getStringExtra("content");
        if (content != null) {
            etContent.setText(content);
            // Moves the cursor to the end of the prefilled text so typing appends to it.
            etContent.setSelection(content.length());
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
            showToast("请输入内容");
            return;
        }
        Intent data = new Intent();
        data.putExtra("content", text(etContent));
        data.putExtra("contentType", mContentType);
        // A custom code, not RESULT_OK, so the caller must compare the result against 1002 to read
        // the extras.
        setResult(1002, data);
        finish();
    }
}
