/*
 * Same order-confirmation popup as CreateOrderPop, wired by hand instead of through BasePop and
 * ButterKnife: the constructor inflates popup_create_order, wraps it in a PopupWindow and attaches
 * both button listeners, and show places it via PopupWindowUtils.showPopupWindowCenter.
 */
package com.brasaro.yunhulu.cloudgourd.widget.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.cloudgourd.R;

public class CreateOrderPopHelper {
    private PopupWindow mPopupWindow;
    private Activity activity;
    private View contentView;
    private OnConfirmClickListener onConfirmClickListener;

    public CreateOrderPopHelper(Activity activity) {
            this.activity = activity;

            contentView = LayoutInflater.from(activity).inflate(R.layout.popup_create_order, null);
            mPopupWindow = new PopupWindow(contentView);

        // Confirm calls the listener, if one is set, and then closes the window; the listener
        // field is read at click time, so setting it after construction still works.
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //下單
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirmClick();
                }

                mPopupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();


            }
        });


    }

    public void show() {
        // Unlike CreateOrderPop.showPop, no isShowing check is made here.
        if (mPopupWindow != null) {
            PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, activity);
        }

    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener{
        void onConfirmClick();
    }
}
