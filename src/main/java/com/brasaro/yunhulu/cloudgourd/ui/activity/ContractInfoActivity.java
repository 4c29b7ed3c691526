/*
 * Shows the text of a signed order contract. It reads the login token and the order number from
 * the intent and posts to one of two endpoints depending on "mine". On success it flattens the
 * returned contract into a name line and one body text. Requests are tagged with the activity and
 * cancelled in onDestroy, so a late callback cannot reach a destroyed page.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.ContractInfo;
import com.brasaro.yunhulu.cloudgourd.bean.ContractInfoConfig;
import com.brasaro.yunhulu.cloudgourd.bean.ContractInfoContent;
import com.brasaro.yunhulu.cloudgourd.bean.ContractInfoTitle;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;

/**
 * 已签订单合同查看（extras "OrderNumber"，"mine" 0 我的订单 / 1 客户订单）
 */
public class ContractInfoActivity extends GourdBaseActivity {

    private TextView tvContractName;
    private TextView tvContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_info);
        showBackBtn();
        setTitle("合同信息");
        tvContractName = findViewById(R.id.tv_contract_name);
        tvContent = findViewById(R.id.tv_content);
        infoRequest();
    }

    private void infoRequest() {
        String token = String.valueOf(com.brasaro.yunhulu.framework.utils.PreferencesUtils.get("token", ""));
        int mine = getIntent().getIntExtra("mine", 0);
        String orderNumber = getIntent().getStringExtra("OrderNumber");
        // Example: mine = 0 posts "orderno" to GetNewContractContent. Any other value, such as 1,
        // posts "orderid" to GetCustomerContractList, with the same OrderNumber extra as the
        // value.
        OkGo.<DataResult<ContractInfo>>post(mine == 0 ? Constant.GetNewContractContent : Constant.GetCustomerContractList)
                .tag(this)
                .params("token", token)
                .params(mine == 0 ? "orderno" : "orderid", orderNumber)
                .execute(new DialogCallback<DataResult<ContractInfo>>(this) {
                    @Override
                    protected void onRequestSuccess(DataResult<ContractInfo> result) {
                        // A reply without data counts as a failure, so only a non-null
                        // ContractInfo reaches showContract.
                        if (result == null || result.getData() == null) {
                            showToast("获取合同详情失败");
                            return;
                        }
                        showContract(result.getData());
                    }

                    @Override
                    protected void onRequestError(DataResult<ContractInfo> result) {
                        super.onRequestError(result);
                        showToast(R.string.request_error);
                    }
                });
    }

    /**
     * Body order: the free content comes first, then the business section header with one
     * "name:value" line per config, then each title followed by its content lines. Example:
     * content "A", one config x=1 and no titles give "A\n一、业务内容\nx:1\n".
     */
    private void showContract(ContractInfo data) {
        tvContractName.setText(TextUtils.isEmpty(data.getName()) ? "-" : data.getName());
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(data.getContent())) {
            sb.append(data.getContent()).append("\n");
        }
        if (data.getConfigs() != null) {
            sb.append("一、业务内容").append("\n");
            for (ContractInfoConfig config : data.getConfigs()) {
                sb.append(config.getName()).append(":").append(config.getValue()).append("\n");
            }
        }
        if (data.getTitles() != null) {
            for (ContractInfoTitle title : data.getTitles()) {
                sb.append(title.getTitle()).append("\n");
                for (ContractInfoContent content : title.getContents()) {
                    sb.append(content.getContractContent()).append("\n");
                }
            }
        }
        // An empty builder means no part was present, so a dash is shown, the same as for an empty
        // name.
        tvContent.setText(sb.length() == 0 ? "-" : sb.toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }
}
