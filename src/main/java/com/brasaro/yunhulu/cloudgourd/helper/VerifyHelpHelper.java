/*
 * Help popup that offers a phone consultation. initView puts the prompt text on the bound call
 * view. showPop centres the window only when it exists and is not already showing. onViewClicked
 * either starts a call through CallPhoneHelper and then closes, or just closes.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.widget.pop.BasePop;

public class VerifyHelpHelper extends BasePop {

    @BindView(R.id.atv_call_phone)
    AlphaTextView atvCallPhone;

    public VerifyHelpHelper(Activity activity) {
        super(activity);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(View view) {
        atvCallPhone.setText("请拨打400-555-0100咨询");
    }

    @Override
    public void showPop() {
        // Skips the call when BasePop has no window or the popup is already on screen, so it is
        // never shown twice.
        if (popupWindow != null && !popupWindow.isShowing()) {
            PopupWindowUtils.showPopupWindowCenter(contentView, popupWindow, activity);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.popup_verify_help;
    }

    @OnClick({R.id.atv_call_phone, R.id.atv_known})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick reach this method, and both branches close the
        // popup; the call branch closes it after starting the dial.
        switch (view.getId()) {
            case R.id.atv_call_phone:
                CallPhoneHelper.callPhoneSystem(activity, "400-555-0100");
                dismissPop();
                break;
            case R.id.atv_known:
                dismissPop();
                break;
        }
    }
}
