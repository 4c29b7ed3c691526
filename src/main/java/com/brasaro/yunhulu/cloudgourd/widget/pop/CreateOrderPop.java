/*
 * Confirm-or-cancel popup for placing an order, on the popup_create_order layout: showPop hands
 * placement to PopupWindowUtils.showPopupWindowCenter, and ButterKnife routes both buttons to
 * onViewClicked through the binding made in BasePop's constructor.
 */
package com.brasaro.yunhulu.cloudgourd.widget.pop;

import android.app.Activity;
import android.view.View;

import butterknife.OnClick;

import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.cloudgourd.R;

public class CreateOrderPop extends BasePop {
    /**
     * Read at click time, so it can be set any time before the user taps confirm.
     */
    private OnConfirmClickListener onConfirmClickListener;

    public CreateOrderPop(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.popup_create_order;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    public void showPop() {
        // Avoids showing the same window twice.
        if (popupWindow != null&&!popupWindow.isShowing()) {
            PopupWindowUtils.showPopupWindowCenter(contentView, popupWindow, activity);
        }
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The listener runs before dismissal and may be absent; either way the popup closes,
            // while cancel only closes it.
            case R.id.tv_confirm:
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirmClick();
                }
                dismissPop();
                break;
            case R.id.tv_cancel:

                dismissPop();
                break;
        }
    }

    public interface OnConfirmClickListener{
        void onConfirmClick();
    }
}
