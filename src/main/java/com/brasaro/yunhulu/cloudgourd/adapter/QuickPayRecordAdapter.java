/*
 * Binds each QuickPayRecord to a payment row. The row shows the channel icon, order number,
 * description, the pay time formatted as "MMdd HHmm", and the amount prefixed with the fullwidth
 * currency sign. A null or empty order ID or description shows "-". Status 1 shows the status
 * label and colours the amount red; any other status hides the label and uses the dark colour.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.QuickPayRecord;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.Date;

public class QuickPayRecordAdapter extends BaseQuickAdapter<QuickPayRecord, BaseViewHolder> {

    public QuickPayRecordAdapter() {
        super(R.layout.item_quick_pay_record);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder holder, QuickPayRecord payRecord) {
        // Only channel "1" shows the wechat icon; any other value, including null, shows the
        // alipay icon. getPayTime() is passed to new Date(long), so it is read as milliseconds
        // since the epoch.
        holder.setImageResource(R.id.iv_pay_channel, "1".equals(payRecord.getChannel()) ? R.mipmap.wechat : R.mipmap.alipay)
                .setText(R.id.tv_order_number, "订单编号：" + (TextUtils.isEmpty(payRecord.getOrderid()) ? "-" : payRecord.getOrderid()))
                .setText(R.id.tv_pay_remark, !TextUtils.isEmpty(payRecord.getDescription()) ? payRecord.getDescription() : "-")
                .setText(R.id.tv_order_date, DateUtils.formatDate(new Date(payRecord.getPayTime()), "MMdd HHmm"));

        TextView tvPayAmount = holder.getView(R.id.tv_pay_amount);
        TextView tvOrderStatus = holder.getView(R.id.tv_order_status);
        tvPayAmount.setText("\uffe5" + payRecord.getActualAmount());
        // INVISIBLE rather than GONE keeps the status label's space, so rows keep the same layout
        // whatever their status.
        if (payRecord.getStatus() == 1) {
            tvOrderStatus.setVisibility(View.VISIBLE);
            tvPayAmount.setTextColor(mContext.getResources().getColor(R.color.pay_record_text_red));
        } else {
            tvOrderStatus.setVisibility(View.INVISIBLE);
            tvPayAmount.setTextColor(mContext.getResources().getColor(R.color.black_deep));
        }
    }
}
