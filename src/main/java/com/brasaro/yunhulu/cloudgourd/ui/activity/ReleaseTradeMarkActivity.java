/*
 * Form for publishing a trademark demand, built on the shared activity_form layout whose three
 * inputs become trademark class, budget and condition. onCreate starts an async dictionary lookup
 * whose result id is kept in mTypeId, and the submit click validates in a fixed order before
 * release posts the form with OkGo to Constant.AddTradeMarkDemand. On a successful result the
 * screen opens ReleaseSuccessActivity and finishes itself; otherwise it stays open with a message.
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

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.DictInfoBean;
import com.brasaro.yunhulu.cloudgourd.network.DemandNetWork;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.lzy.okgo.OkGo;

/**
 * 发布商标需求（与 ReleasePatentActivity 对应）：商标类别、预算与需求描述，成功后进入发布成功页
 */
public class ReleaseTradeMarkActivity extends GourdBaseActivity {

    /**
     * The three inputs are the layout's et_first, et_second and et_third, found by id in onCreate.
     */
    private EditText etGroupTypes;
    private EditText etBudget;
    private EditText etCondition;
    /**
     * 需求类型 id，由 getDictInfo 异步取得，失败时为空串
     */
    private String mTypeId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        showBackBtn();
        setTitle("编辑");
        etGroupTypes = (EditText) findViewById(R.id.et_first);
        etBudget = (EditText) findViewById(R.id.et_second);
        etCondition = (EditText) findViewById(R.id.et_third);
        etGroupTypes.setHint("*商标类别，如：第9类、第35类");
        etBudget.setHint("预算（元），不填为面议");
        // Numeric keyboard with a decimal point, e.g. "1500.5"; the field may still be left empty,
        // which release turns into "0".
        etBudget.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etCondition.setHint("*请描述购买商标的条件");
        TextView tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvSubmit.setText("发布");
        tvSubmit.setOnClickListener(this);
        // Started at creation so the type id is usually loaded by the time the user submits.
        getDictInfo();
    }

    private void getDictInfo() {
        // Fixed dictionary keys "TRADEMARK" and "062" select the demand type; only the id of the
        // returned data is kept.
        DemandNetWork.GetDictInfo("TRADEMARK", "062", new SuccessCallBack<DictInfoBean>() {
            @Override
            public void onSuccess(DictInfoBean bean) {
                mTypeId = StringUtils.toString(bean.getData().getId());
            }

            // Leaves mTypeId as it was, usually the empty default, so a later submit takes the
            // retry branch.
            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the submit button is handled here; clicks on other views return at once.
        if (v.getId() != R.id.tv_submit) {
            return;
        }
        // Checks run in order and only the first failure is shown, e.g. with class and condition
        // both empty only the class message appears.
        if (TextUtils.isEmpty(etGroupTypes.getText().toString().trim())) {
            showToast("商标类别不能为空");
        } else if (TextUtils.isEmpty(etCondition.getText().toString().trim())) {
            showToast("购买商标条件不能为空");
        } else if (TextUtils.isEmpty(mTypeId)) {
            showToast("数据加载中，请稍后重试");
            getDictInfo();
        } else {
            release();
        }
    }

    private void release() {
        // An empty budget is sent as "0", e.g. "  " trims to "" and is posted as "0", the
        // negotiable case named in the hint.
        String budget = etBudget.getText().toString().trim();
        // The token is read from preferences under key "token" with "" as default, and every text
        // field is trimmed before sending.
        OkGo.<DataResult>post(Constant.AddTradeMarkDemand)
                .params("token", StringUtils.toString(PreferencesUtils.get("token", "")))
                .params("type_id", mTypeId)
                .params("group_types", etGroupTypes.getText().toString().trim())
                .params("budget", TextUtils.isEmpty(budget) ? "0" : budget)
                .params("condition", etCondition.getText().toString().trim())
                .execute(new DialogCallback<DataResult>(this) {
                    @Override
                    protected void onRequestSuccess(DataResult result) {
                        // The message is shown for any result reaching this callback, but
                        // navigation happens only when result.isSucc() is true.
                        showResultMsg("发布成功", result);
                        if (result.isSucc()) {
                            startActivity(new Intent(getApplication(), ReleaseSuccessActivity.class));
                            // Must follow startActivity so the slide animation applies to this
                            // transition; finish then removes the form from the back stack.
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                            finish();
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult result) {
                        // Keeps the callback's own error handling before showing the failure
                        // message.
                        super.onRequestError(result);
                        showResultMsg("发布失败", result);
                    }
                });
    }
}
