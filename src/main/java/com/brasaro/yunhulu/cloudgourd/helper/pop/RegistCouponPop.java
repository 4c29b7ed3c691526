/*
 * Shows a centered popup announcing a registration red packet. initView colors the amount in the
 * title, setPhoneNo fills in a masked phone number, and the acknowledge button dismisses the
 * popup.
 */
package com.brasaro.yunhulu.cloudgourd.helper.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasaro.yunhulu.business.utils.PhoneUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.widget.pop.BasePop;

/**
 * 功能描述 注册红包
 */

public class RegistCouponPop extends BasePop {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_red_pack)
    TextView tvRedPack;

    public RegistCouponPop(Activity activity) {
        super(activity);
    }

    @Override
    protected void initView(View view) {
        String title = "恭喜获得10元注册红包";
        SpannableStringBuilder builder = new SpannableStringBuilder(title);
        ForegroundColorSpan span = new ForegroundColorSpan(activity.getResources().getColor(R.color.red_txt));
        // The span covers three characters starting at "10元", which is exactly that substring; if
        // the amount text changes, the length must change with it.
        int start = title.indexOf("10元");
        builder.setSpan(span, start, start+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTitle.setText(builder);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.pop_regist_coupon;
    }

    @SuppressLint("SetTextI18n")
    public void setPhoneNo(String phoneNo) {
        // A null or empty number leaves the layout's text unchanged; otherwise the number is
        // masked by PhoneUtils.hideNumber before it is shown.
        if (!TextUtils.isEmpty(phoneNo)) {
            tvRedPack.setText("红包已计入" + PhoneUtils.hideNumber(phoneNo) + "账户");
        }
    }

    @OnClick(R.id.ab_known)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ab_known){
            dismissPop();
        }
    }

    @Override
    public void showPop() {
        // Skips showing when the window was never created or is already visible.
        if (popupWindow == null || popupWindow.isShowing()) {
            return;
        }
        PopupWindowUtils.showPopupWindowCenter(contentView, popupWindow, activity);
    }
}
