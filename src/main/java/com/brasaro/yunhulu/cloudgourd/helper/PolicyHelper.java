/*
 * Shows a centered, dimming consent popup that displays the user-agreement and privacy notice. It
 * reports the user's choice through OnConfirmClickListener. initView wires both buttons to this
 * object and hands the assembled notice text to UserPolicy for tvPolicy. showPop dims the host
 * activity window to half opacity while the popup is visible. The dismiss listener restores full
 * opacity whichever button closes the popup.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.widget.pop.BasePop;

public class PolicyHelper extends BasePop implements View.OnClickListener {
    @BindView(R.id.tv_confirm)
    AlphaTextView tvConfirm;
    @BindView(R.id.tv_policy)
    TextView tvPolicy;
    @BindView(R.id.tv_cancel)
    AlphaTextView tvCancel;
    /**
     * Optional callback. When it is null, a button press only dismisses the popup.
     */
    private OnConfirmClickListener onConfirmClickListener;

    public PolicyHelper(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.popup_policy;
    }

    @Override
    protected void initView(View contentView) {
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        // The agreement name comes from a string resource, so changing that resource changes the
        // notice text without editing this code.
        String showContent = "尊敬的用户您好，欢迎使用商标查询注册APP！\n"
                + "请注意，在您使用本软件的过程中，我们会按照"
                + activity.getResources().getString(R.string.user_service_agreement)
                + "收集和使用您的个人信息，请充分阅读并理解："
                + "\n1、为更好的为您服务，我们会收集、使用必要的信息；"
                + "\n2、为了更方便描述您的需求，在联系客服时，我们会申请录音、图片、位置等权限；"
                + "\n3、我们尊重您的选择权，您可以访问、更正、删除您的的个人信息并管理您的授权，我们为您提供了在线客服、座机接待等充分的联系方式；";
        UserPolicy.setUserWithPrivatePolicy(activity, tvPolicy, showContent);
    }

    @Override
    public void showPop() {
        // Returns early when there is no popup or it is already showing, so a repeated call
        // neither dims again nor replaces the dismiss listener.
        if (popupWindow == null || popupWindow.isShowing()) {
            return;
        }

        //设置PopupWindow的宽高
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable and not dismissed by outside touches, so closing the popup is left to the
        // two buttons.
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);

        // Keeps the same attributes object so the dismiss listener below can set alpha back to 1
        // and reapply it.
        final WindowManager.LayoutParams wlBackground = activity.getWindow().getAttributes();
        wlBackground.alpha = 0.5f;
        activity.getWindow().setAttributes(wlBackground);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                wlBackground.alpha = 1f;
                activity.getWindow().setAttributes(wlBackground);
            }
        });
        //PopupWindow出现动画
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View view) {
        // Each branch dismisses first and then notifies the listener: true for confirm, false for
        // cancel. Dismissing also restores the window alpha before the callback runs.
        switch (view.getId()) {
            case R.id.tv_confirm:
                dismissPop();
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirmClick(true);
                }
                break;
            case R.id.tv_cancel:
                dismissPop();
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirmClick(false);
                }
                break;
            default:
                break;
        }
    }

    public interface OnConfirmClickListener {
        /**
         * 点击确定
         *
         * @param isConfirm true是确定，false是取消
         */
        void onConfirmClick(boolean isConfirm);
    }

    /**
     * Replaces any earlier listener, and passing null turns notification off.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }
}
