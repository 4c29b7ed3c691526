/*
 * Shows a centered popup with an order's date, number and subject. setData also copies that
 * order's payment details to the system clipboard as plain text. setData expects the view fields
 * to be bound already, and it both fills the popup and writes the clipboard. showPop displays the
 * popup through PopupWindowUtils, and tapping tv_known dismisses it.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.base.BaseOrderInfo;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;
import com.brasaro.yunhulu.cloudgourd.widget.pop.BasePop;
import com.brasaro.yunhulu.framework.utils.DateUtils;

public class PopCopyOpenACInfoHelper extends BasePop {

    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;

    public PopCopyOpenACInfoHelper(Activity activity) {
        super(activity);
    }

    /**
     * A null order only shows a toast: the views keep their old text and the clipboard is not
     * touched.
     */
    public void setData(BaseOrderInfo orderInfo) {
        if (orderInfo == null) {
            ToastUtil.shortToast("无订单信息");
            return;
        }
        tvOrderDate.setText(DateUtils.formatPhpTime("yyyy年MM月dd日", orderInfo.getCreateAt()));
        // An empty order id or subject is shown as "-".
        tvOrderNumber.setText(TextUtils.isEmpty(orderInfo.getOrderid()) ? "-" : orderInfo.getOrderid());
        tvOrderName.setText(!TextUtils.isEmpty(orderInfo.getSubject()) ? orderInfo.getSubject() : "-");
        // Every non-null call overwrites the clipboard, even if the popup is never shown.
        copy(orderInfo);
    }

    private void copy(BaseOrderInfo orderInfo) {
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard text uses the raw order id and subject rather than the "-" placeholders.
        // The amount goes through PriceHelper.formatPrice, so 0.5 becomes "0.50元".
        ClipData cd = ClipData.newPlainText("Label", "订单日期：" + DateUtils.formatPhpTime("yyyy年MM月dd日", orderInfo.getCreateAt())
                + "\n订单号：" + orderInfo.getOrderid()
                + "\n业务名称：" + orderInfo.getSubject()
                + "\n合计费用：" + PriceHelper.formatPrice(orderInfo.getActualAmount()) + "元"
                + "\n收款方：示范收款单位"
                + "\n开户行：" + activity.getString(R.string.zhonghe_bank)
                + "\n账号：" + activity.getString(R.string.zhonghe_bank_number)
                + "\n提醒：转账请备注订单编号后六位");
        clipboardManager.setPrimaryClip(cd);
        ToastUtil.shortToast("已复制开户信息至剪切板");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.popup_copy;
    }

    @Override
    protected void initView(View contentView) {

    }

    @Override
    public void showPop() {
        // Returns early when there is no popup or it is already showing, so a second call does
        // nothing.
        if (popupWindow == null || popupWindow.isShowing()) {
            return;
        }
        PopupWindowUtils.showPopupWindowCenter(contentView, popupWindow, activity);
    }

    @OnClick(R.id.tv_known)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_known:
                dismissPop();
                break;
            default:
                break;
        }
    }
}
