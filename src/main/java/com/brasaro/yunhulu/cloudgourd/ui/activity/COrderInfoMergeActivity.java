/*
 * Shows the details of a merged order in one shared layout, adjusted by the "order_code" intent
 * extra. onCreate hides or relabels sections for the C3 and C4 codes; any other code keeps the
 * full layout. The order data comes in through the showOrderInfo override, is converted into a
 * COrder, and is written into the bound views by showInfo. showInfo then hands the order to
 * dispatchCommonInfo from BaseOrderInfoActivity.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.COrder;
import com.brasaro.yunhulu.cloudgourd.bean.COrderDetail;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderInfoActivity;
import com.brasaro.yunhulu.cloudgourd.helper.PriceHelper;
import com.brasaro.yunhulu.framework.utils.DateUtils;

/**
 * 订单详情合并页面
 */
public class COrderInfoMergeActivity extends BaseOrderInfoActivity {

    @BindView(R.id.ll_set_meal)
    LinearLayout llSetMeal;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    @BindView(R.id.ll_classify)
    LinearLayout llClassify;
    @BindView(R.id.tv_international_classify)
    TextView tvInternationalClassify;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_set_meal_selected)
    TextView tvSetMealSelected;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_trade_mark_name)
    TextView tvTradeMarkName;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.ll_invoice)
    LinearLayout llInvoice;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The bound view fields are used right after this call, so they must already be set when
        // it returns.
        super.onCreate(savedInstanceState);
        //根据传入的订单类型，显示对应界面
        String code = getIntent().getStringExtra("order_code");
        // For C3, the set-meal and message sections are hidden, the classify header reads "条码类型"
        // instead, and the classify block loses its top margin so it sits first. For C4, the
        // classify block is hidden too and the invoice block is pulled up instead. Any other code
        // leaves every section visible with its default margins.
        switch (code) {
            case "C3":

                llSetMeal.setVisibility(View.GONE);
                llMsg.setVisibility(View.GONE);
                tvInternationalClassify.setText("条码类型");
                setTopLayoutParams(llClassify);
                break;
            case "C4":
                llSetMeal.setVisibility(View.GONE);
                llClassify.setVisibility(View.GONE);
                llMsg.setVisibility(View.GONE);
                setTopLayoutParams(llInvoice);
                break;
        }
    }

    /**
     * The cast needs the view's parent to be a LinearLayout, because the parent decides the
     * LayoutParams type; any other parent throws ClassCastException.
     */
    private void setTopLayoutParams(LinearLayout view) {
        LinearLayout.LayoutParams params =
                (LinearLayout.LayoutParams) view.getLayoutParams();
        params.topMargin = 0;
        // The params object is assigned back so the new zero margin takes effect in the next
        // layout pass.
        view.setLayoutParams(params);
    }

    @Override
    protected void showOrderInfo(DataResult result) {
        // The result data is untyped, so it is serialized back to JSON and parsed as a COrder. If
        // the data is null, Gson writes "null" and parses it back to null, and showInfo then
        // returns without changes.
        Gson gson = new Gson();
        String jsonStr = gson.toJson(result.getData());
        COrder info = gson.fromJson(jsonStr, new TypeToken<COrder>() {
        }.getType());
        showInfo(info);
    }

    @SuppressLint("SetTextI18n")
    private void showInfo(COrder info) {
        if (info == null) {
            return;
        }

        // TextUtils.isEmpty is true for both null and "", so every text field shows "-" in either
        // case.
        tvTitleName.setText(TextUtils.isEmpty(info.getSubject()) ? "-" : info.getSubject());
        tvSetMealSelected.setText(TextUtils.isEmpty(info.getBody()) ? "-" : info.getBody());
        COrderDetail detail = info.getDetail();
        if (detail != null && !TextUtils.isEmpty(detail.getDictBuzDescription())) {
            // A comma-separated description is shown one item per line; for example "A,B,C"
            // becomes three lines.
            tvClassify.setText(detail.getDictBuzDescription().replaceAll(",", "\n"));
        } else {
            tvClassify.setText("-");
        }
        tvTradeMarkName.setText(TextUtils.isEmpty(info.getRemark()) ? "-" : info.getRemark());

        //折扣标识
        if (info.getActualAmount() != info.getAmount()) {
            // Only the list amount is written here, with strike-through added to the existing
            // paint flags. When the two amounts are equal, this view is left as it was.
            tvTotalPrice.setText(getString(R.string.rmb) + PriceHelper.formatPrice(info.getAmount()));
            tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
        }

        tvOrderNumber.setText(!TextUtils.isEmpty(info.getOrderid()) ? info.getOrderid() : "-");
        tvOrderTime.setText(DateUtils.formatPhpTime("yyyy-MM-dd", info.getCreateAt()));
        tvPayType.setText(getPayChannel(info));
        // The shared fields are handed to the base class last, after the page-specific views are
        // filled.
        dispatchCommonInfo(info);
    }

    @Override
    protected int getInfoLayoutResId() {
        return R.layout.layout_c_order_info_merge;
    }
}
