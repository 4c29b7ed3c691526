/*
 * Shows an upgrade-complete screen by reusing the pay-success layout and replacing its two texts
 * and button label in code. Tapping the button returns to MainActivity and posts an event.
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
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;

public class VipInfoCompleteActivity extends GourdBaseActivity {

  @BindView(R.id.tv_1)
  TextView tv1;
  @BindView(R.id.tv_2)
  TextView tv2;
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
    // The activity itself is the listener, so the button's taps arrive in onClick below.
    tvSubmit.setOnClickListener(this);

    tv1.setText("升级成功");
    tv2.setText("恭喜您成为云葫芦VIP会员");
    tvSubmit.setText("返回首页");
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.tv_submit) {
      Intent intent = new Intent(this, MainActivity.class);
      // CLEAR_TOP finishes any activities stacked above an existing MainActivity, including this
      // one, instead of pushing another main screen.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
      overridePendingTransition(R.anim.in_left, R.anim.out_right);
      // The event is posted after navigation starts and carries only its code.
      EventBusHelper.post(new Event(Event.CODE_MAIN_0_ITEM));
    }
  }
}
