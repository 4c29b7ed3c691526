package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.view.View;

import com.brasaro.yunhulu.business.utils.MD5Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.helper.SealVerifyHelper;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;

/**
 * 待签合同（我方为接收方）：查看合同内容，可用签章密码签署或拒签。
 * extra "Bundle" 为 ReadySignElectronicBean.DataBean
 */
public class ReadySignElectronicSecondActivity extends ReadySignElectronicFirstActivity {

    private SealVerifyHelper sealVerifyHelper;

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
            if (sealVerifyHelper == null) {
                sealVerifyHelper = new SealVerifyHelper(this);
            }
            // 签章签署：pic_type 1 为印章，不带手写签名
            sealVerifyHelper.setOnConfirmResultListener(new SealVerifyHelper.OnConfirmResultListener() {
                @Override
                public void onResult(String pwd) {
                    QybNetWork.SubmitContract(ReadySignElectronicSecondActivity.this, token(), contractId(), "1",
                            MD5Utils.getMd5Value(pwd), "", finishOnSuccess());
                }
            });
            sealVerifyHelper.showPop();
        }
    }
}
