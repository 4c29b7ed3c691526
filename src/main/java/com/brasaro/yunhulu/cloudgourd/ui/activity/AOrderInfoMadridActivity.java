/*
 * Shows a Madrid order on top of BaseOrderInfoActivity. The first result is re-parsed through Gson
 * into AOrderMadridInfo. The first entry of its detail list supplies the fee breakdown, while the
 * whole list supplies a de-duplicated country line and a category line. A second result, passed to
 * handleProcessByChild, becomes an OrderProTMIn shown as an expandable process list. Tapping a
 * group toggles it open. Tapping a child that has steps opens OrderInfoProInActivity with that
 * group's children that have steps and the index of the tapped child.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.OrderInfoPcsTMInAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.AOrderMadridDetail;
import com.brasaro.yunhulu.cloudgourd.bean.AOrderMadridInfo;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProChild;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProTMIn;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProTMInList;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProTMInListList;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderInfoActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 说明： 订单详情-马德里
 */

public class AOrderInfoMadridActivity extends BaseOrderInfoActivity {

    @BindView(R.id.tv_drawing_type)
    TextView tvDrawingType;
    @BindView(R.id.tv_office_fee)
    TextView tvOfficeFee;
    @BindView(R.id.tv_exchange_rate)
    TextView tvExchangeRate;
    @BindView(R.id.tv_service_fee)
    TextView tvServiceFee;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_pay_channel)
    TextView tvPayChannel;
    @BindView(R.id.tv_selected_country)
    TextView tvSelectedCountry;
    @BindView(R.id.tv_international_classify)
    TextView tvInternationalClassify;

    @Override
    protected int getInfoLayoutResId() {
        return R.layout.layout_a_order_info_madrid;
    }

    @Override
    protected void showOrderInfo(DataResult dataResult) {
        Gson gson = new Gson();
        String dataStr = gson.toJson(dataResult.getData());
        AOrderMadridInfo madridInfo = gson.fromJson(dataStr, new TypeToken<AOrderMadridInfo>() {
        }.getType());
        showInfo(madridInfo);
    }

    @SuppressLint("SetTextI18n")
    private void showInfo(AOrderMadridInfo orderInfo) {
        if (orderInfo == null) {
            return;
        }
        tvTitleName.setText(TextUtils.isEmpty(orderInfo.getSubject()) ? "-" : orderInfo.getSubject());
        List<AOrderMadridDetail> orderDetail = orderInfo.getDetail();
        // A null or empty detail list leaves the type, fee, country and category views with their
        // layout text.
        if (orderDetail != null && !orderDetail.isEmpty()) {
            AOrderMadridDetail madridDetail = orderDetail.get(0);
            if (madridDetail != null) {
                tvDrawingType.setText(TextUtils.isEmpty(madridDetail.getTypeName()) ? "-" : madridDetail.getTypeName());
                // Math.ceil rounds only the difference before the division, and intValue then
                // truncates the quotient. Example: amount 1500, service fee 300.4, exchange fee
                // 7.2 gives ceil(1199.6) = 1200, 1200 / 7.2 = 166.67, shown as "166CHF". An
                // exchange fee of 0 makes the double infinite or NaN, which intValue turns into
                // Integer.MAX_VALUE or 0.
                double fWeight = Math.ceil(orderInfo.getAmount() - madridDetail.getServiceFee()) / madridDetail.getExchangeFee();
                tvOfficeFee.setText(((Double)fWeight).intValue() + "CHF");
                // The exchange fee is printed as a raw double; 7.2 appears as "1CHF=7.2元".
                tvExchangeRate.setText("1CHF=" + madridDetail.getExchangeFee() + "元");
                // The service fee is rounded up to whole yuan, so 300.4 is shown as "301元".
                tvServiceFee.setText(((Double)Math.ceil(madridDetail.getServiceFee())).intValue() + "元");
            }
            dispatchCountries(orderDetail);
            dispatchInternationalClassify(orderDetail);
        }
        tvOrderNumber.setText(!TextUtils.isEmpty(orderInfo.getOrderid()) ? orderInfo.getOrderid() : "-");
        tvOrderDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd", orderInfo.getCreateAt()));
        tvPayChannel.setText(getPayChannel(orderInfo));
        dispatchCommonInfo(orderInfo);
    }

    /**
     * 添加已选择国家
     */
    private void dispatchCountries(List<AOrderMadridDetail> orderDetail) {
        // Works on a copy so the caller's list is not shortened. An entry is removed when its
        // country id appears again later, and i steps back so the shifted element is rechecked.
        // Each id therefore keeps its last occurrence. For example, ids [1, 2, 1] become [2, 1].
        List<AOrderMadridDetail> detailList = new ArrayList<>(orderDetail);
        for (int i = 0; i < detailList.size(); i++) {
            for (int j = i + 1; j < detailList.size(); j++) {
                if (detailList.get(i).getCountryId() == detailList.get(j).getCountryId()) {
                    detailList.remove(i);
                    i--;
                    break;
                }
            }
        }
        if (detailList.isEmpty()) {
            return;
        }

        String country = "";
        for (int i = 0; i < detailList.size() ; i++) {
            country += (detailList.get(i).getCountryName() + "、");
        }
        // Every name is followed by "、", so the last character is cut. For example, "A、B、" becomes
        // "A、B".
        tvSelectedCountry.setText(country.substring(0, country.length() - 1));
    }

    /**
     * 已选大分类-小分类
     */
    @SuppressLint("SetTextI18n")
    private void dispatchInternationalClassify(List<AOrderMadridDetail> orderDetail) {
        // Same last-occurrence de-duplication as dispatchCountries, keyed by category name. equals
        // is called on the earlier entry's name, so that name must not be null.
        List<AOrderMadridDetail> detailList = new ArrayList<>(orderDetail);
        for (int i = 0; i < detailList.size(); i++) {
            for (int j = i + 1; j < detailList.size(); j++) {
                if (detailList.get(i).getCategoryName().equals(detailList.get(j).getCategoryName())) {
                    detailList.remove(i);
                    i--;
                    break;
                }
            }
        }
        if (detailList.isEmpty()) {
            return;
        }

        String classify = "";
        for (int i = 0; i < detailList.size() ; i++) {
            classify += (detailList.get(i).getCategoryName() + "\n");
        }
        // Only the first surviving entry's industry name is used. For example, industry "X" with
        // categories [a, b, a] becomes [b, a] and shows "X-b" and "a" on two lines.
        tvInternationalClassify.setText(detailList.get(0).getIndustryName() + "-" + classify.substring(0, classify.length() - 1));
    }

    @Override
    protected void handleProcessByChild(DataResult dataResult) {
        Gson gson = new Gson();
        String dataStr = gson.toJson(dataResult.getData());
        OrderProTMIn orderPro = gson.fromJson(dataStr, new TypeToken<OrderProTMIn>() {
        }.getType());
        if (orderPro == null) {
            return;
        }

        if (orderPro.getList() == null || orderPro.getList().isEmpty()) {
            return;
        }
        // The flow container and its divider become visible only once there is at least one group
        // to show.
        llOrderFlow.setVisibility(View.VISIBLE);
        vFlowDiv.setVisibility(View.VISIBLE);
        rvOrderFlow.setLayoutManager(new LinearLayoutManager(this));
        rvOrderFlow.setNestedScrollingEnabled(false);
        rvOrderFlow.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));
        OrderInfoPcsTMInAdapter internaAdapter = new OrderInfoPcsTMInAdapter();
        internaAdapter.setNewData(orderPro.getList());
        rvOrderFlow.setAdapter(internaAdapter);
        internaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderProTMInList orderProTMInList = internaAdapter.getItem(position);
                if (orderProTMInList == null) {
                    return;
                }
                // Toggles the group's open flag, then refreshes the whole adapter so the group
                // redraws expanded or collapsed.
                orderProTMInList.setOpen(!orderProTMInList.isOpen());
                internaAdapter.notifyDataSetChanged();
            }
        });
        internaAdapter.setOnChildClickListener(new OrderInfoPcsTMInAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(OrderProTMInList parent, OrderProTMInListList child) {
                if (child == null) {
                    return;
                }
                // A child with no process steps shows a toast instead of opening the detail
                // screen.
                if (child.getProcessList() == null || child.getProcessList().isEmpty()) {
                    showToast(R.string.tm_in_no_pro);
                    return;
                }
                // The tapped child passed the step check above, so it is in the filtered list and
                // its index is looked up by id.
                List<OrderProTMInListList> childItems = getChildItems(parent);
                launchOrderProcessChild(childItems, getCurrPosition(childItems, child));
            }
        });
    }

    /**
     * Keeps, in order, the group's non-null children that have at least one process step; this is
     * the list handed to the detail screen. parent.getList() must not be null.
     */
    private List<OrderProTMInListList> getChildItems(OrderProTMInList parent) {
        List<OrderProTMInListList> children = new ArrayList<>();
        for (int i = 0; i < parent.getList().size(); i++) {
            OrderProTMInListList childItem = parent.getList().get(i);
            if (childItem != null) {
                List<OrderProChild> processList = childItem.getProcessList();
                if (processList == null || processList.isEmpty()) {
                    continue;
                }
                children.add(childItem);
            }
        }
        return children;
    }

    /**
     * Returns the index of the first child with the same id, or 0 when none matches.
     */
    private int getCurrPosition(List<OrderProTMInListList> childItems, OrderProTMInListList child) {
        for (int i = 0; i < childItems.size(); i++) {
            if (childItems.get(i).getId() == child.getId()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 跳转到流程详情
     */
    private void launchOrderProcessChild(List<OrderProTMInListList> childItems, int currPosition) {
        // An empty list gets the same "no process" toast instead of launching.
        if (childItems == null || childItems.isEmpty()) {
            showToast(R.string.tm_in_no_pro);
            return;
        }
        if (currPosition == -1) {
            showToast(R.string.tm_in_no_pro);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("currPos", currPosition);
        // getChildItems builds an ArrayList, so the Serializable cast holds for lists from that
        // path.
        bundle.putSerializable("order_process", (Serializable) childItems);
        ActivityUtils.launchActivity(this, OrderInfoProInActivity.class, true, bundle);
    }
}
