/*
 * Shows the payment-success layout. Tapping its submit text opens the complete-information screen
 * with a slide-in animation and finishes this screen, so pressing back does not return here.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.cloudgourd.R;

public class VipPaySuccessActivity extends GourdBaseActivity {

  @BindView(R.id.tv_submit)
  TextView tvSubmit;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_vip_pay_success);
    ButterKnife.bind(this);
    initView();
  }

  private void initView() {
    // Only the submit text is wired to this activity, and onClick ignores any other id.
    tvSubmit.setOnClickListener(this);

  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.tv_submit) {
      // 跳转到完善信息界面
      Intent intent = new Intent();
      intent.setClass(this, CompleteInformationActivity.class);
      startActivity(intent);
      overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
      finish();
    }
  }
}
