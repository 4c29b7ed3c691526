/*
 * Confirms a submitted order. It reads the order number and type from the launching intent, and
 * its two texts either open that order's detail through OrderDetailUtils or just close the screen.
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

public class WaitPayActivity extends GourdBaseActivity {

  @BindView(R.id.tv_go_order)
  TextView tvGoOrder;
  @BindView(R.id.tv_back)
  TextView tvBack;

  private String mOrderType = "";
  private String mOrderNumber = "";
  private WaitPayActivity mActivity;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_wait_pay);
    ButterKnife.bind(this);
    setStatusBarColor(getResources().getColor(R.color.blue_bg));
    getBundle();
    initView();

    // mActivity is set after initView, but it is read only in onClick, and clicks cannot be
    // handled before onCreate returns.
    mActivity = this;
  }

  private void getBundle() {
    // getStringExtra returns null for a missing extra, which replaces the empty-string defaults.
    // Both values are passed on to OrderDetailUtils unchanged.
    mOrderNumber = getIntent().getStringExtra("OrderNumber");
    mOrderType = getIntent().getStringExtra("OrderType");
  }

  private void initView() {
    setTitle("提交完成");
    showBackBtn();
    tvGoOrder.setOnClickListener(this);
    tvBack.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.tv_go_order) {
      finish();
      OrderDetailUtils.IntentOrderDetail(mActivity, mOrderType, mOrderNumber);
    } else if (id == R.id.tv_back) {
      finish();
    }
  }
}
