/*
 * Shows a fixed payment-success message. onCreate binds the views with ButterKnife and sets their
 * text, and onViewClicked handles both buttons.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasaro.yunhulu.business.widget.alpha.AlphaButton;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;

/**
 * 商标出售审核服务支付成功页：查看订单或返回
 */
public class PayExpectpriceSuccessActivity extends GourdBaseActivity {
    @BindView(R.id.tv_success_title)
    TextView tvSuccessTitle;
    @BindView(R.id.tv_success_content)
    TextView tvSuccessContent;
    @BindView(R.id.tv_go_order)
    AlphaButton tvGoOrder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_expectprice_success);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // ButterKnife.bind must come after setContentView, because it looks the views up in the
        // content just set; the setText calls below depend on that.
        ButterKnife.bind(this);
        showBackBtn();
        setTitle("支付成功");
        tvSuccessTitle.setText("支付成功");
        tvSuccessContent.setText("您的商标已提交出售审核，审核结果请在订单中查看");
    }

    @OnClick({R.id.tv_go_order, R.id.tv_back})
    public void onViewClicked(View view) {
        // tv_go_order first opens MyOrderListActivity. Both buttons then finish this screen, so
        // tv_back needs no branch of its own.
        if (view.getId() == R.id.tv_go_order) {
            ActivityUtils.launchActivity(this, MyOrderListActivity.class, true);
        }
        finish();
    }
}
