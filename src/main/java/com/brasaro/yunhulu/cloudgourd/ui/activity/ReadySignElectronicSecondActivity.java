/*
 * Receiving-party variant of the pending-contract screen: it keeps the parent's onCreate and
 * layout and only changes the two labels and what the buttons do. The left button opens
 * ObjectionRejectActivity for a result with the contract id, and onActivityResult closes this
 * screen once that returns its RESULT_CODE. The right button shows a SealVerifyHelper password
 * popup, and the confirmed password is sent, hashed with MD5Utils, to QybNetWork.SubmitContract.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.view.View;

import com.brasaro.yunhulu.business.utils.MD5Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.helper.SealVerifyHelper;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;

/**
 * 待签合同（我方为接收方）：查看合同内容，可用签章密码签署，或填写驳回理由拒签。
 * extra "Bundle" 为 ReadySignElectronicBean.DataBean
 */
public class ReadySignElectronicSecondActivity extends ReadySignElectronicFirstActivity {

    /**
     * Created lazily on the first sign click and reused on later clicks.
     */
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
            // Request code 1 here must match the check in onActivityResult, or a completed
            // rejection would leave this page open.
            startActivityForResult(new Intent(this, ObjectionRejectActivity.class).putExtra("Id", contractId()), 1);
        } else if (v.getId() == R.id.tv_right) {
            if (sealVerifyHelper == null) {
                sealVerifyHelper = new SealVerifyHelper(this);
            }
            // 签章签署：pic_type 1 为印章，不带手写签名
            sealVerifyHelper.setOnConfirmResultListener(new SealVerifyHelper.OnConfirmResultListener() {
                @Override
                public void onResult(String pwd) {
                    // The password goes out only as MD5Utils.getMd5Value(pwd), never as typed; "1"
                    // and the empty string fill the seal-type and handwritten-signature arguments.
                    QybNetWork.SubmitContract(ReadySignElectronicSecondActivity.this, token(), contractId(), "1",
                            MD5Utils.getMd5Value(pwd), "", finishOnSuccess());
                }
            });
            sealVerifyHelper.showPop();
        }
    }

    /** 驳回理由提交成功后，本合同已拒签，关闭页面 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code or result, for example backing out of the reject screen, leaves
        // this page open.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == ObjectionRejectActivity.RESULT_CODE) {
            finish();
        }
    }
}
