/*
 * Shows a fixed agreement page inside rl_web using AgentWeb. The page has a strict security
 * setting and a blue progress indicator one unit tall. The title and page address are set in code.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.library.AgentWeb;
import com.brasaro.yunhulu.cloudgourd.R;

public class WebViewActivity extends GourdBaseActivity {

  private AgentWeb mAgentWeb;

  @BindView(R.id.rl_web)
  RelativeLayout rlWeb;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_web_view);
    setStatusBarColor(getResources().getColor(R.color.blue_bg));
    ButterKnife.bind(this);

    initView();
  }

  private void initView() {
    setTitle("云葫芦VIP会员服务协议");
    showBackBtn();

    mAgentWeb = AgentWeb.with(this)
        .setAgentWebParent(rlWeb, new RelativeLayout.LayoutParams(-1, -2))
        .useDefaultIndicator()
        .setIndicatorColorWithHeight(getResources().getColor(R.color.blue_bg), 1)
        .setSecutityType(AgentWeb.SecurityType.strict)
        .createAgentWeb()
        .ready()
        .go("http://join.portal.example/vip/index.html");
  }

  @Override
  public void onClick(View v) {

  }
}
