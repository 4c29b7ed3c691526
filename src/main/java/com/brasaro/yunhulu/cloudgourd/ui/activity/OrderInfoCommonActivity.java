/*
 * Fills the order-detail screen from a DataResult given to showOrderInfo. The result's data is
 * serialized to JSON and parsed back as BaseOrderInfo. Its body, order id, creation date and pay
 * channel are then put into views, and dispatchCommonInfo hands it to the base class.
 * getInfoLayoutResId supplies the layout for the order-specific part.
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
import com.brasaro.yunhulu.cloudgourd.bean.base.BaseOrderInfo;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderInfoActivity;
import com.brasaro.yunhulu.framework.utils.DateUtils;

/**
 * @Description: 订单详情
 */
public class OrderInfoCommonActivity extends BaseOrderInfoActivity {
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;

    @Override
    protected void showOrderInfo(DataResult result) {
        Gson gson = new Gson();
        // Turning the data into JSON and parsing it back converts whatever object getData returns
        // into a typed BaseOrderInfo.
        String json = gson.toJson(result.getData());
        BaseOrderInfo orderInfo = gson.fromJson(json,
                new TypeToken<BaseOrderInfo>() {
                }.getType());
        showInfo(orderInfo);
    }

    @SuppressLint("SetTextI18n")
    private void showInfo(BaseOrderInfo orderInfo) {
        // Gson turns null data into the text "null", which parses back to null, so a result
        // without data shows nothing.
        if (orderInfo == null) {
            return;
        }
        // An empty or null body or order id is shown as "-".
        tvTitleName.setText(TextUtils.isEmpty(orderInfo.getBody()) ? "-" : orderInfo.getBody());
        tvOrderNumber.setText(!TextUtils.isEmpty(orderInfo.getOrderid()) ? orderInfo.getOrderid
                () : "-");
        // The creation time is formatted as a date only, such as 2020-01-31, with no time of day.
        tvOrderTime.setText(DateUtils.formatPhpTime("yyyy-MM-dd", orderInfo.getCreateAt()));
        tvPayType.setText(getPayChannel(orderInfo));

        // Hands the parsed order to the base class for the fields that all order screens share.
        dispatchCommonInfo(orderInfo);
    }


    @Override
    protected int getInfoLayoutResId() {
        return R.layout.layout_order_info_common;
    }

}
