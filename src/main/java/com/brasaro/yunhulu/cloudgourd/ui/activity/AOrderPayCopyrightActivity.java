package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AOrderCopyrightDetail;
import com.brasaro.yunhulu.cloudgourd.bean.AOrderCopyrightInfo;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderPayActivity;
import com.brasaro.yunhulu.framework.utils.DateUtils;

/**
 * 著作权 订单支付确认信息页
 */
public class AOrderPayCopyrightActivity extends BaseOrderPayActivity {
    @BindView(R.id.tv_business_name)
    public TextView tvBusinessName;
    @BindView(R.id.tv_application_name)
    TextView tvApplicationName;
    @BindView(R.id.tv_set_meal_selected)
    TextView tvSetMealSelected;
    @BindView(R.id.tv_urgent_desc)
    TextView tvUrgentDesc;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_series_desc)
    TextView tvSeriesDesc;

    @Override
    protected void showOrderInfo(DataResult dr) {
        Gson gson = new Gson();
        String json = gson.toJson(dr.getData());
        AOrderCopyrightInfo obj = gson.fromJson(json, new TypeToken<AOrderCopyrightInfo>() {
        }.getType());
        showInfo(obj);
    }

    @SuppressLint("SetTextI18n")
    private void showInfo(AOrderCopyrightInfo obj) {
        if (obj == null) return;
        // Shared fields are dispatched from the inherited orderInfo field before this screen's own
        // views are filled.
        dispatchCommonInfo(orderInfo);

        tvBusinessName.setText(TextUtils.isEmpty(obj.getOrderName()) ? "-" : obj.getOrderName());

        // The application name prefers extend column 2, then the applier, then "-".
        if (!TextUtils.isEmpty(obj.getExtendColumn2())) {
            tvApplicationName.setText(obj.getExtendColumn2());
        } else {
            tvApplicationName.setText(TextUtils.isEmpty(obj.getApplier()) ? "-" : obj.getApplier());
        }

        // The product name prefers extend column 1, then the name, then "-".
        if (!TextUtils.isEmpty(obj.getExtendColumn1())) {
            tvProductName.setText(obj.getExtendColumn1());
        } else {
            tvProductName.setText(TextUtils.isEmpty(obj.getName()) ? "-" : obj.getName());
        }

        AOrderCopyrightDetail detail = obj.getDetail();
        // Without a detail object, the package, urgency and series views keep their previous text.
        if (detail != null) {
            tvSetMealSelected.setText(TextUtils.isEmpty(detail.getCopyrightDescription()) ? "-" : detail.getCopyrightDescription());
            tvUrgentDesc.setText(TextUtils.isEmpty(detail.getPeriodDescription()) ? "-" : detail.getPeriodDescription());
            if (detail.getCopyrightNumber() > 0) {
                tvSeriesDesc.setText(getString(detail.getCopyrightNumber() > 1 ? R.string.copyright_series : R.string.copyright_no_series));
            }
        }
        tvOrderDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd", obj.getCreateAt()));
    }

    @Override
    protected int getInfoLayoutResId() {
        return R.layout.layout_a_order_pay_copyright;
    }
}
