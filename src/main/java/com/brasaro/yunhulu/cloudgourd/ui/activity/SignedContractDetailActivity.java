/*
 * Shows the title and body of one signed contract, read-only, in the layout shared with contract
 * details. onCreate hides the button row, then fetches the contract with the stored token and the
 * Id extra. The callback fills the two text views or reports an empty or failed result.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.ReadySignElectronicBean;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * 已签合同详情（extra "Id" 为合同 id），只读
 */
public class SignedContractDetailActivity extends GourdBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        showBackBtn();
        setTitle("合同详情");
        // The action buttons are hidden because nothing about a signed contract is changed on this
        // page.
        findViewById(R.id.ll_button_layout).setVisibility(View.GONE);
        QybNetWork.ContractDetail(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                getIntent().getStringExtra("Id"), new SuccessCallBack<ReadySignElectronicBean>() {
                    @Override
                    public void onSuccess(ReadySignElectronicBean bean) {
                        // A reply without data shows the empty state and leaves both text views
                        // untouched.
                        if (bean.getData() == null) {
                            showNull();
                            return;
                        }
                        ((TextView) findViewById(R.id.tv_contract_name)).setText(bean.getData().getTitle());
                        ((TextView) findViewById(R.id.tv_content)).setText(bean.getData().getContent());
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        // Failures only show the server message; the page stays open with empty
                        // fields.
                        showToast(respondBean.getMsg());
                    }
                });
    }
}
