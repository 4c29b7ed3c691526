/*
 * Maps an order's contract status, plus whether it has a PDF URL, to a label and color on a
 * TextView, or to a derived status code. An unsigned contract with a non-empty PDF URL counts as
 * in progress: it gets the signing label in dispatchContractStatus and the generating code in
 * getContractStatus.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.base.BaseOrderInfo;

/**
 * @desc: 辅助工具 - 合同
 */

public class ContractHelper {
    public static void dispatchContractStatus(Context context, TextView tvView, BaseOrderInfo baseBean){
        if (baseBean ==  null){
            return;
        }

        if (baseBean.getContractStatus() == Constant.CONTRACT_STATUS_UNSIGNED){ /** 0-未签署 1-已签署*/
            if (!TextUtils.isEmpty(baseBean.getPdfUrl())){/**有链接 即为签署中*/
                tvView.setText(R.string.signing);
                tvView.setTextColor(context.getResources().getColor(R.color.gray));
            } else {
                tvView.setText(R.string.not_signed);
                tvView.setTextColor(context.getResources().getColor(R.color.red_text));
            }
        } else if (baseBean.getContractStatus() == Constant.CONTRACT_STATUS_SIGNED){
            tvView.setText(R.string.signed);
            tvView.setTextColor(context.getResources().getColor(R.color.gray));
        } else {
            // Any status other than unsigned or signed leaves the TextView unchanged.
            baseBean.getContractStatus();
        }

    }

    /**
     * Unlike dispatchContractStatus, this method has no null check, so baseBean must not be null.
     * For example, an unsigned status with a non-empty URL returns the generating code, while an
     * empty URL returns the unsigned status unchanged.
     */
    public static int getContractStatus(BaseOrderInfo baseBean) {
        if (baseBean.getContractStatus() == Constant.CONTRACT_STATUS_UNSIGNED && !TextUtils.isEmpty(baseBean.getPdfUrl())){
            return Constant.CONTRACT_STATUS_GENERATING;/**有链接 即为签署中*/
        }else {
            return baseBean.getContractStatus();
        }

    }
}
