/*
 * Takes a written solution for one demand, identified by the "Id" intent extra, and posts it with
 * the stored token. The submit button checks that the text is not empty before calling submit. A
 * response flagged as successful opens the success screen, shows the server message and closes
 * this form.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.brasaro.yunhulu.cloudgourd.network.DemandNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class SolveActivity extends GourdBaseActivity {
    @BindView(R.id.et_condition)
    EditText etCondition;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * getBundle overwrites this with the "Id" extra, which is null when the extra is absent.
     */
    private String mId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solve_demand);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // Reads the id before the view is set up, so it is in place before any submit.
        getBundle();
        initView();
    }

    private void getBundle(){
        mId = getIntent().getStringExtra("Id");
    }

    private void initView(){
        showBackBtn();
        setTitle("编辑");
        tvSubmit.setOnClickListener(this);
        etCondition.setHint("请在这里描述你的解决方案");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_submit:
                // TextUtils.isEmpty only checks for zero length, so text made of spaces still gets
                // submitted.
                if (TextUtils.isEmpty(etCondition.getText().toString())){
                    showToast("请填写解决方案");
                }else {
                    submit();
                }
                break;
        }
    }

    private void submit(){
        DemandNetWork.AddSolve(StringUtils.toString(PreferencesUtils.get("token","")),
                mId, etCondition.getText().toString(), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        // A response that reaches onSuccess but is not flagged successful does
                        // nothing: there is no toast and the form stays open.
                        if (baseRequestBean.isSucc()){
                            Intent intent = new Intent();
                            intent.setClass(getApplication(), DemandSuccessActivity.class);
                            startActivity(intent);
                            showToast(baseRequestBean.getMsg());
                            // Finishing after starting the next screen means back does not return
                            // to the submitted form.
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        // A failed request only shows the message from the response and keeps the
                        // text for another try.
                        showToast(respondBean.getMsg());
                    }
                });
    }
}
