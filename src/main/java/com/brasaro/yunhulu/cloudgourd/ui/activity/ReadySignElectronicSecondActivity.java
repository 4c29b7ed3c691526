package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.view.View;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;

/**
 * 待签合同（我方为接收方）：查看合同内容，可签署或拒签。
 * extra "Bundle" 为 ReadySignElectronicBean.DataBean
 */
public class ReadySignElectronicSecondActivity extends ReadySignElectronicFirstActivity {

    @Override
    protected String getLeftText() {
        return "拒签";
    }

    @Override
    protected String getRightText() {
        return "签署";
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_left) {
            QybNetWork.RefuseContract(this, token(), contractId(), "", finishOnSuccess());
        } else if (v.getId() == R.id.tv_right) {
            QybNetWork.SubmitContract(this, token(), contractId(), finishOnSuccess());
        }
    }
}
