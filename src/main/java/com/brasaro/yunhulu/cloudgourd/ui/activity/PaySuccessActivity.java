/*
 * Shows the payment-success screen and reads the order number and order type from the launching
 * intent. It offers two actions: open the order's detail through OrderDetailUtils, or close the
 * screen. Both views send their clicks to this activity's onClick, which finishes the screen in
 * either case.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.utils.OrderDetailUtils;

/**
 * 支付成功
 * </p>
 */
public class PaySuccessActivity extends GourdBaseActivity {
    @BindView(R.id.tv_go_order)
    TextView tvGoOrder;
    @BindView(R.id.tv_back)
    TextView tvBack;
    private PaySuccessActivity mActivity;
    /**
     * getStringExtra returns null when an extra is absent, so after getBundle these fields may be
     * null rather than empty.
     */
    private String mOrderNumber = "";
    private String mOrderType = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        getBundle();

        initView();

        mActivity = this;

    }

    private void getBundle() {
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
        mOrderType = getIntent().getStringExtra("OrderType");
    }

    private void initView() {

        setTitle("支付成功");

        showBackBtn();

        // The listeners are attached by hand here; ButterKnife is used in this class only to bind
        // the fields.
        tvGoOrder.setOnClickListener(this);
        tvBack.setOnClickListener(this);

        tvBack.setText("返回");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_go_order://去订单

                // Finishing first takes this screen off the back stack before navigation to the
                // order detail begins.
                finish();

                OrderDetailUtils.IntentOrderDetail(mActivity, mOrderType, mOrderNumber);

                break;
            case R.id.tv_back://返回
                finish();
                break;
        }

    }
}
