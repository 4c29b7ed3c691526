/*
 * Shows the detail page of a trade mark registration order, built on BaseOrderInfoActivity. It
 * overrides showOrderInfo and handleProcessByChild, which both receive a DataResult. Each one
 * turns dr.getData() into a typed bean (OrderInfo or OrderProTM) by writing it to JSON with Gson
 * and parsing it back, and returns quietly when that yields null. showInfo fills this screen's
 * text views and then hands the bean to dispatchCommonInfo. handleProcessByChild builds the
 * progress list; tapping an item's atv_cat_pro view opens OrderInfoProActivity with that item's
 * steps, or shows a toast when it has none.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.OrderProTMAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.OrderDetail;
import com.brasaro.yunhulu.cloudgourd.bean.OrderInfo;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProList;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProTM;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderInfoActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 商标登记 订单详情
 */
public class AOrderInfoTMRegisterActivity extends BaseOrderInfoActivity {
    @BindView(R.id.tv_trade_mark_name)
    TextView tvTradeMarkName;
    @BindView(R.id.tv_trade_mark_number)
    TextView tvTradeMarkNumber;
    @BindView(R.id.tv_set_meal_selected)
    TextView tvSetMealSelected;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.ll_tm_name)
    LinearLayout llTMName;
    @BindView(R.id.ll_tm_number)
    LinearLayout llTMNumber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Hiding happens after super.onCreate. showInfo still writes tvTradeMarkName and
        // tvTradeMarkNumber, but their rows stay GONE.
        super.onCreate(savedInstanceState);
        //隐藏商标名、商标号
        llTMName.setVisibility(View.GONE);
        llTMNumber.setVisibility(View.GONE);
    }

    @Override
    protected void showOrderInfo(DataResult dr) {
        Gson gson = new Gson();
        // The JSON round trip turns the untyped payload into an OrderInfo. A null payload is
        // written as the text null, which Gson parses back to null, so the next check returns
        // without touching any view.
        String json = gson.toJson(dr.getData());
        OrderInfo obj = gson.fromJson(json, new TypeToken<OrderInfo>() {
        }.getType());
        if (obj == null) return;
        showInfo(obj);
    }

    @SuppressLint("SetTextI18n")
    private void showInfo(OrderInfo obj) {
        // Each text field falls back to "-" when its value is null or empty, since
        // TextUtils.isEmpty treats both alike.
        tvTitleName.setText(TextUtils.isEmpty(obj.getSubject()) ? "-" : obj.getSubject());
        tvSetMealSelected.setText(TextUtils.isEmpty(obj.getBody()) ? "-" : obj.getBody());
        List<OrderDetail> ods = obj.getDetail();
        // When the detail list is null or empty, tvClassify keeps whatever text it already had.
        if (ods != null && !ods.isEmpty()) {
            // Only the first detail supplies the field-name prefix, while every detail adds its
            // type name followed by a full-width comma. Example: field name F with type names A
            // and B builds "A，B，", the trailing comma is cut, and the view shows "F-A，B". A null
            // name appears as the text null.
            String classify = ods.get(0).getFieldName() + "-";
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < ods.size(); i++) {
                stringBuilder.append(ods.get(i).getTypeName()).append("，");
            }
            // The builder cannot be empty here because the list has at least one entry, so
            // dropping its last character stays in range and removes exactly the trailing comma.
            String authStatus = stringBuilder.substring(0, stringBuilder.length() - 1);
            authStatus = classify + authStatus;
            tvClassify.setText(authStatus);
        }
        tvTradeMarkName.setText(TextUtils.isEmpty(obj.getExtendColumn1()) ? "-" : obj.getExtendColumn1());
        tvTradeMarkNumber.setText(TextUtils.isEmpty(obj.getExtendColumn2()) ? "-" : obj.getExtendColumn2());
        tvOrderNumber.setText(TextUtils.isEmpty(obj.getOrderid()) ? "-" : obj.getOrderid());
        tvOrderTime.setText(DateUtils.formatPhpTime("yyyy-MM-dd", obj.getCreateAt()));
        tvPayType.setText(getPayChannel(obj));
        //共同字段
        dispatchCommonInfo(obj);
    }

    @Override
    protected int getInfoLayoutResId() {
        return R.layout.layout_a_order_info_tm_register;
    }

    @Override
    protected void handleProcessByChild(DataResult dr) {
        Gson gson = new Gson();
        String json = gson.toJson(dr.getData());
        // This is the same JSON round trip as in showOrderInfo, here producing OrderProTM for the
        // progress list.
        OrderProTM obj = gson.fromJson(json, new TypeToken<OrderProTM>() {
        }.getType());
        if (obj == null) return;
        // The flow section and its divider are made visible only when there are steps. An empty or
        // missing list leaves them as they were.
        if (obj.getList() != null && !obj.getList().isEmpty()) {
            llOrderFlow.setVisibility(View.VISIBLE);
            vFlowDiv.setVisibility(View.VISIBLE);
            rvOrderFlow.setLayoutManager(new LinearLayoutManager(this));
            // Nested scrolling is turned off so the list moves with the surrounding page instead
            // of scrolling on its own.
            rvOrderFlow.setNestedScrollingEnabled(false);
            rvOrderFlow.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));
            OrderProTMAdapter tmAdapter = new OrderProTMAdapter();
            tmAdapter.setNewData(obj.getList());
            rvOrderFlow.setAdapter(tmAdapter);
            tmAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only taps on the atv_cat_pro child react. getItem yields null for a position
                    // outside the data, and in that case nothing opens.
                    if (view.getId() == R.id.atv_cat_pro) {
                        OrderProList orderProList = tmAdapter.getItem(position);
                        if (orderProList == null) return;
                        launchOrderProcessChild(orderProList);
                    }
                }
            });
        }
    }

    private void launchOrderProcessChild(OrderProList orderProList) {
        // The step list goes into the Bundle as a Serializable, so its runtime class must
        // implement Serializable or the cast throws ClassCastException. The item's type name
        // travels alongside it under "type".
        List<?> ops = orderProList.getProcessList();
        if (ops != null && !ops.isEmpty()) {
            Bundle b = new Bundle();
            b.putString("type", orderProList.getType_name());
            b.putSerializable("order_process", (Serializable) ops);
            ActivityUtils.launchActivity(AOrderInfoTMRegisterActivity.this, OrderInfoProActivity.class, true, b);
        } else {
            // When there are no steps, the tm_in_no_pro toast is shown instead of launching a
            // screen.
            showToast(R.string.tm_in_no_pro);
        }
    }
}
