/*
 * Shows the detail page of an international patent application order by overriding hooks of
 * BaseOrderInfoActivity. showOrderInfo converts the result data into a BOrderPCTInfo and fills the
 * type, fee, country, order number, date and pay-channel views, then passes the order to the
 * inherited dispatchCommonInfo. handleProcessByChild converts result data into an OrderProPatent
 * and fills the inherited order-flow list. Tapping an item in that list opens OrderInfoProActivity
 * with that entry's process list. Views come from the layout named by getInfoLayoutResId, together
 * with fields inherited from the base class.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import com.brasaro.yunhulu.cloudgourd.adapter.OrderProPatentAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BOrderPCTDetail;
import com.brasaro.yunhulu.cloudgourd.bean.BOrderPCTInfo;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProListPatent;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProPatent;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderInfoActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情：国际专利申请订单
 */

public class BOrderInfoPCTActivity extends BaseOrderInfoActivity {


    /**
     * Bound by the matching view-binding class from the layout returned by getInfoLayoutResId.
     */
    @BindView(R.id.tv_selected_type)
    TextView tvSelectedType;
    @BindView(R.id.tv_country_fee)
    TextView tvCountryFee;
    @BindView(R.id.tv_application_fee)
    TextView tvApplicationFee;
    @BindView(R.id.tv_authorization_fee)
    TextView tvAuthorizationFee;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_pay_channel)
    TextView tvPayChannel;
    @BindView(R.id.tv_selected_country)
    TextView tvSelectedCountry;

    @BindView(R.id.ll_country_fee)
    LinearLayout llCountryFee;


    @Override
    protected void showOrderInfo(DataResult result) {
        // Serializing the data back to JSON and parsing it again turns a loosely typed payload,
        // such as a map, into the bean; null data becomes the JSON text null, which parses to a
        // null order that showInfo ignores.
        String json = new Gson().toJson(result.getData());
        BOrderPCTInfo order = new Gson().fromJson(json
                , new TypeToken<BOrderPCTInfo>() {
                }.getType());
        showInfo(order);
    }

    @SuppressLint("SetTextI18n")
    private void showInfo(BOrderPCTInfo order) {
        if (order == null) {
            return;
        }
        //order name
        tvTitleName.setText(TextUtils.isEmpty(order.getSubject()) ? "-" : order.getSubject());
        // Only the first detail supplies the selected type and the fees, while every detail
        // contributes a country name below.
        List<BOrderPCTDetail> detailList = order.getDetail();
        if (detailList != null && !detailList.isEmpty()) {
            {
                BOrderPCTDetail detail = detailList.get(0);
                //selected type
                if (detail != null) {
                    tvSelectedType.setText(TextUtils.isEmpty(detail.getDescription()) ? "-"
                            : detail.getDescription());
                    //国家费用
                    if ("B5".equals(getIntent().getStringExtra("order_code"))) {
                        llCountryFee.setVisibility(View.GONE);
                    } else {
                        // intValue truncates, so a price of 1234.9 is shown as 1234元.
                        tvCountryFee.setText(Double.valueOf(detail.getPctPrice()).intValue() + "元");
                    }
                    //国际申请费
                    tvApplicationFee
                            .setText(Double.valueOf(Math.ceil(detail.getTotalApplyPrice())).intValue()
                                    + "元");
                    //授权费
                    tvAuthorizationFee
                            .setText(Double.valueOf(Math.ceil(detail.getTotalAuthorizePrice())).intValue()
                                    + "元");
                }
            }
            {
                // Joins the country names of all details with commas, for example two details A
                // and B build "A,B," and then drop the trailing comma to show "A,B".
                StringBuilder percent = new StringBuilder();
                for (BOrderPCTDetail d : detailList) {
                    percent.append(d.getCountryName())
                            .append(",");
                }
                if (percent.toString().contains(",")) {
                    // Each loop pass appends a comma, so the last comma is always the separator
                    // added after the final name.
                    percent.deleteCharAt(percent.lastIndexOf(","));
                }
                //selected country
                tvSelectedCountry
                        .setText(TextUtils.isEmpty(percent.toString()) ? "-"
                                : percent);
            }
        }
        //order unique id
        tvOrderNumber.setText(!TextUtils.isEmpty(order.getOrderid()) ? order.getOrderid() : "-");
        //order date
        tvOrderDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd", order.getCreateAt()));
        //支付方式
        tvPayChannel.setText(getPayChannel(order));
        //common info to UI
        dispatchCommonInfo(order);

    }


    //处理订单流程进度
    @Override
    protected void handleProcessByChild(DataResult result) {
        // The same JSON round trip as showOrderInfo, here producing the flow-progress bean.
        String json = new Gson().toJson(result.getData());
        OrderProPatent info = new Gson().fromJson(json
                , new TypeToken<OrderProPatent>() {
                }.getType());
        if (info == null){
            return;
        }
        // The flow section and its divider are made visible only when the list has entries;
        // otherwise they keep whatever visibility the layout or base class gave them.
        if (info.getList() != null && !info.getList().isEmpty()){
            //show
            llOrderFlow.setVisibility(View.VISIBLE);
            vFlowDiv.setVisibility(View.VISIBLE);
            //list
            rvOrderFlow.setLayoutManager(new LinearLayoutManager(this));
            // Disabling nested scrolling lets the list scroll together with its enclosing
            // container instead of on its own.
            rvOrderFlow.setNestedScrollingEnabled(false);
            rvOrderFlow.addItemDecoration(new DividerItemDecoration(this
                    , 0, 1
                    , getResources().getColor(R.color.bg_color)));
            OrderProPatentAdapter tmAdapter = new OrderProPatentAdapter();
            tmAdapter.setNewData(info.getList());
            rvOrderFlow.setAdapter(tmAdapter);
            // Only clicks on the child view atv_cat_pro react; getItem can yield null for a
            // position outside the data, which is ignored.
            tmAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                int vId = view.getId();
                if (vId == R.id.atv_cat_pro){
                    OrderProListPatent child = tmAdapter.getItem(position);
                    if (child == null){
                        return;
                    }
                    launchOrderProcessChild(child);
                }
            });
        }
    }

    private void launchOrderProcessChild(OrderProListPatent child) {
        // An entry with no process steps shows a toast instead of opening an empty detail page.
        if (child.getProcessList() == null
                || child.getProcessList().isEmpty()){
            showToast(R.string.p_in_no_pro);
            return;
        }
        //child order process info
        Bundle bundle = new Bundle();
        bundle.putString("type", child.getCountry_name());
        // The cast succeeds only when the list object is Serializable; Gson fills List fields with
        // ArrayList, which is.
        bundle.putSerializable("order_process"
                , (Serializable) child.getProcessList());
        ActivityUtils.launchActivity(this, OrderInfoProActivity.class
                , true, bundle);
    }

    @Override
    protected int getInfoLayoutResId() {
        // Supplies the order-specific section layout that holds the views bound above.
        return R.layout.layout_b_order_info_pct;
    }
}
