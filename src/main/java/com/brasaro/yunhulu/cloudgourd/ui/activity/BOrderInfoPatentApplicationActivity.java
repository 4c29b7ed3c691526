/*
 * Shows the main order page of a patent application by overriding hooks of BaseOrderInfoActivity.
 * showOrderInfo turns the result data into a BOrderPatentApplicationInfo through a Gson JSON round
 * trip. showInfo then fills the title, business name, patent name and number, the package,
 * reduction type and official fee from the contract, the order number, date and pay channel.
 * Finally it hands the order to the inherited dispatchCommonInfo. Empty text values are shown as
 * "-".
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BOrderPatentApplicationDetail;
import com.brasaro.yunhulu.cloudgourd.bean.BOrderPatentApplicationInfo;
import com.brasaro.yunhulu.cloudgourd.bean.Contract;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderInfoActivity;
import com.brasaro.yunhulu.framework.utils.DateUtils;

/**
 * 专利申请主订单
 */

public class BOrderInfoPatentApplicationActivity extends BaseOrderInfoActivity {

    /**
     * Bound by the matching view-binding class from the layout returned by getInfoLayoutResId.
     */
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_set_meal_selected)
    TextView tvSetMealSelected;
    @BindView(R.id.tv_reduction_type)
    TextView tvReductionType;
    @BindView(R.id.tv_officer_price)
    TextView tvOfficerPrice;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_patent_name)
    TextView tvPatentName;
    @BindView(R.id.tv_patent_number)
    TextView tvPatentNumber;


    @Override
    protected void showOrderInfo(DataResult result) {
        // Re-parsing the serialized data yields the typed bean; null data parses to a null order,
        // which showInfo skips.
        String json = new Gson().toJson(result.getData());
        BOrderPatentApplicationInfo order = new Gson().fromJson(json
                , new TypeToken<BOrderPatentApplicationInfo>() {
                }.getType());

        showInfo(order);
    }

    @SuppressLint("SetTextI18n")
    private void showInfo(BOrderPatentApplicationInfo order) {
        if (order == null) {
            return;
        }

        //order name
        tvTitleName.setText(TextUtils.isEmpty(order.getSubject()) ? "-" : order.getSubject());

        //业务名称
        tvBusinessName.setText(TextUtils.isEmpty(order.getBody()) ? "-" : order.getBody());
        // Here the detail is a single object, and when it is null the patent name and number keep
        // their layout text.
        BOrderPatentApplicationDetail detail = order.getDetail();
        if (detail != null) {
            //专利名称
            tvPatentName.setText(TextUtils.isEmpty(detail.getPatentName()) ? "-" : detail.getPatentName());
            //专利申请号
            tvPatentNumber.setText(TextUtils.isEmpty(detail.getPatentNo()) ? "-" : detail.getPatentNo());
        }

        //合同
        Contract contract = order.getContractData();
        // The package, reduction type and official fee come from contract columns 02, 03 and 08;
        // without a contract these three views are left unchanged.
        if (contract != null) {
            //所选套餐
            tvSetMealSelected.setText(TextUtils.isEmpty(contract.getColumn02()) ? "-" : contract.getColumn02());
            //减免类型
            tvReductionType.setText(TextUtils.isEmpty(contract.getColumn03()) ? "-" : contract.getColumn03());
            //官费
            tvOfficerPrice.setText((TextUtils.isEmpty(contract.getColumn08()) ? "-" : contract.getColumn08())
                    + getString(R.string.yuan));
        }


        //order unique id
        tvOrderNumber.setText(!TextUtils.isEmpty(order.getOrderid()) ? order.getOrderid() : "-");
        //order date
        tvOrderTime.setText(DateUtils.formatPhpTime("yyyy-MM-dd", order.getCreateAt()));
        //支付方式
        tvPayType.setText(getPayChannel(order));
        //common info to UI
        dispatchCommonInfo(order);

    }

    @Override
    protected int getInfoLayoutResId() {
        // Names the order-specific section layout that holds the views bound above.
        return R.layout.layout_b_order_info_patent_application;
    }

}
