/*
 * Shows one pending contract, received as the Serializable extra "Bundle", in
 * activity_contract_detail and offers two actions through the tv_left and tv_right buttons.
 * onCreate reads the bean, fills title and content, then takes the button labels from getLeftText
 * and getRightText, so a subclass can relabel them without touching onCreate. A click deletes or
 * submits the contract through QybNetWork with token(), the id from contractId() and the callback
 * from finishOnSuccess(). mBean is protected and set once in onCreate, and every later method
 * reads it.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.ReadySignElectronicBean;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;

/**
 * 待签合同（我方为发起方）：查看合同内容，可提交或删除。
 * extra "Bundle" 为 ReadySignElectronicBean.DataBean
 */
public class ReadySignElectronicFirstActivity extends FormActivity {

    /**
     * Set only in onCreate; if it is null the activity finishes before any listener is attached,
     * so onClick and contractId never run without it.
     */
    protected ReadySignElectronicBean.DataBean mBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        showBackBtn();
        setTitle("待签合同");
        // getSerializableExtra gives null when the extra is absent; finish() does not stop this
        // method, so the return is what keeps getTitle() below from running on null.
        mBean = (ReadySignElectronicBean.DataBean) getIntent().getSerializableExtra("Bundle");
        if (mBean == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_contract_name)).setText(mBean.getTitle());
        ((TextView) findViewById(R.id.tv_content)).setText(mBean.getContent());
        TextView tvLeft = (TextView) findViewById(R.id.tv_left);
        TextView tvRight = (TextView) findViewById(R.id.tv_right);
        // Labels are read through overridable methods, so ReadySignElectronicSecondActivity gets
        // its own texts while reusing this onCreate.
        tvLeft.setText(getLeftText());
        tvRight.setText(getRightText());
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    protected String getLeftText() {
        return "删除";
    }

    protected String getRightText() {
        return "提交";
    }

    /**
     * Turns the bean id into the string form the network calls take, e.g. id 42 becomes "42";
     * valid only once onCreate has set mBean.
     */
    protected String contractId() {
        return String.valueOf(mBean.getId());
    }

    /**
     * Only the two buttons are handled; any other view passed here does nothing. A subclass that
     * overrides this replaces both actions entirely.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_left) {
            QybNetWork.DeleteContract(this, token(), contractId(), finishOnSuccess());
        } else if (v.getId() == R.id.tv_right) {
            QybNetWork.SubmitContract(this, token(), contractId(), finishOnSuccess());
        }
    }
}
