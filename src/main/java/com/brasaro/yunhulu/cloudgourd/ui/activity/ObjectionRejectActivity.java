/*
 * Collects a rejection reason for the record whose "Id" arrives in the launching intent and sends
 * it through QybNetWork.RefuseContract. onCreate binds the views, reads the id, then sets up the
 * submit button and a text watcher that recolours the button as text appears or disappears. A
 * submit tap rechecks that the field is not empty, then sends the stored token, the id and the
 * reason prefixed with the stored consumer name.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * Screen for typing a rejection reason. The caller only gets RESULT_CODE back when the server
 * reports the rejection a success, and this screen then closes.
 */
public class ObjectionRejectActivity extends GourdBaseActivity {

    @BindView(R.id.et_objection_reject)
    EditText etObjectionReject;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Overwritten in getBundle; getStringExtra returns null when the intent carries no "Id", so
     * the empty default does not survive that case.
     */
    private String mId = "";
    /**
     * Handed to setResult on a successful rejection; the caller compares its resultCode against
     * this value. It is public and not final, so any reassignment changes what both sides see.
     */
    public static int RESULT_CODE = 0x01;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_objection_reject);
        // Must follow setContentView so the bound fields resolve; initView relies on tvSubmit and
        // etObjectionReject being set.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        getBundle();
        initView();
    }

    private void getBundle() {
        mId = getIntent().getStringExtra("Id");
    }

    private void initView() {
        showBackBtn();
        setTitle("填写驳回理由");
        tvSubmit.setOnClickListener(this);

        etObjectionReject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the background changes here; the button stays clickable when empty, and
                // onClick does the real emptiness check.
                if (s.length() >= 1) {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_blue));
                } else {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_gray));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            // Text is not trimmed, so a reason made only of spaces passes this check and is
            // submitted.
            if (TextUtils.isEmpty(etObjectionReject.getText().toString())) {
                showToast("请填写驳回理由");
            }else {
                submit();
            }
        }
    }

    private void submit() {

        // The sent reason is "name:text", e.g. a stored name "A" and text "late" give "A:late";
        // with no stored name it starts with ":".
        String consumerName = StringUtils.toString(PreferencesUtils.get("consumer_name", ""));
        QybNetWork.RefuseContract(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                mId,  consumerName + ":" +etObjectionReject.getText().toString(), new SuccessCallBack<BaseRequestBean>(){

                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        // The server's message is shown either way; only a reply flagged as a
                        // success sets the result and closes the screen. A refused one, like
                        // onFailure, leaves it open.
                        showToast(baseRequestBean.getMsg());
                        if (baseRequestBean.isSucc()) {
                            Intent intent = new Intent();
                            setResult(RESULT_CODE, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        showToast("提交失败，请重试");
                    }
                });
    }
}
