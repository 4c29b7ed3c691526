/*
 * Bottom popup that lets the user choose between sealing and signing a contract. A tap on rl_seal
 * or rl_sign reports MODE_SEAL or MODE_SIGN to the registered listener and then closes the popup.
 * The @OnClick annotation lets a ButterKnife binding such as ContractSignModeHelper_ViewBinding
 * route those taps to onViewClicked.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.app.Activity;
import android.view.View;

import butterknife.OnClick;

import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.widget.pop.BasePop;

public class ContractSignModeHelper extends BasePop {

    /**
     * These are the only values passed to onContractMode.
     */
    public static final int MODE_SEAL = 1, MODE_SIGN = 2;

    /**
     * May be null; a tap then only dismisses the popup.
     */
    public OnContractModeListener onContractModeListener;

    public ContractSignModeHelper(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.popup_qyb_electronic_contract;
    }

    @Override
    protected void initView(View contentView) {

    }


    @Override
    public void showPop() {
        // Does nothing if the window was never created or is already visible, so repeated calls
        // don't stack windows.
        if (popupWindow != null && !popupWindow.isShowing()) {
            PopupWindowUtils.showPopupWindowBottom(contentView, popupWindow, activity);
        }
    }

    @OnClick({R.id.rl_seal, R.id.rl_sign})
    public void onViewClicked(View view) {
        // Ids other than the two bound ones fall through without dismissing.
        switch (view.getId()) {
            case R.id.rl_seal:
                if (onContractModeListener != null) {
                    onContractModeListener.onContractMode(MODE_SEAL);
                }
                dismissPop();
                break;
            case R.id.rl_sign:
                if (onContractModeListener != null) {
                    onContractModeListener.onContractMode(MODE_SIGN);
                }
                dismissPop();
                break;
        }
    }

    public void setOnContractModeListener(OnContractModeListener onContractModeListener) {
        this.onContractModeListener = onContractModeListener;
    }

    public interface OnContractModeListener {
        void onContractMode(int mode);
    }
}
