package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.just.library.AgentWeb;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MineInfoBean;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * 签到邀请页
 */
public class SignInActivity extends GourdBaseActivity {
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.rl_sign_in)
  RelativeLayout rlSignIn;

  private AgentWeb mAgentWeb;//webView，加载H5页面
  /**
   * initView appends the stored token straight onto this string, so it ends with the token
   * parameter name.
   */
  private String mUrl = "https://portal.example/sign/index.html?token=";
  private String mInviteCode = "";
  private String mId = "";
  /**
   * Returning true consumes the navigation, so the WebView never tries to load the share scheme;
   * every other URL returns false and loads normally.
   */
  private WebViewClient mWebViewClient = new WebViewClient() {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      if (url.contains("share://wx")) {
        showShare();
        return true;
      }
      return false;
    }
  };

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStatusBarColor(getResources().getColor(R.color.orange_bg));
    setContentView(R.layout.activity_sign_in);
    ButterKnife.bind(this);
    initView();
    getMineInfo();
  }

  private void getBundle() {
    if (getIntent().getStringExtra("InviteCode") != null) {
      mInviteCode = getIntent().getStringExtra("InviteCode");
    }

    if (getIntent().getStringExtra("Id") != null) {
      mId = getIntent().getStringExtra("Id");
    }
  }

  private void initView() {
    ivBack.setOnClickListener(this);
    // LayoutParams of -1 by -1 (match parent) make the web view fill rlSignIn, and the progress
    // indicator is a bar of height 1 in the status-bar colour.
    mAgentWeb = AgentWeb.with(this)
        .setAgentWebParent(rlSignIn, new RelativeLayout.LayoutParams(-1, -1))
        .useDefaultIndicator()
        .setIndicatorColorWithHeight(getResources().getColor(R.color.orange_bg), 1)
        .setSecutityType(AgentWeb.SecurityType.strict)
        .setWebViewClient(mWebViewClient)
        .createAgentWeb()
        .ready()
        .go(mUrl + StringUtils.toString(PreferencesUtils.get("token", "")));
  }

  /**
   * 获取个人数据
   */
  private void getMineInfo() {
    ConsumerInfoNetWork.ConsumerInfo(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<MineInfoBean>() {
      @Override
      public void onSuccess(MineInfoBean bean) {
        // The invite code is overwritten only when the server sends a non-empty one; otherwise the
        // empty default stays.
        if (!TextUtils.isEmpty(bean.getData().getInviteCode())) {
          mInviteCode = bean.getData().getInviteCode();
        }
        // The id is turned into a string through Integer.valueOf and StringUtils.toString, because
        // the share link concatenates it as text.
        if (!TextUtils.isEmpty(StringUtils.toString(Integer.valueOf(bean.getData().getId())))) {
          mId = StringUtils.toString(Integer.valueOf(bean.getData().getId()));
        }
      }

      @Override
      public void onFailure(RespondBean bean) {

      }
    });
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_back:
        finish();
        break;
      default:
        break;
    }
  }

  /**
   * 分享
   */
  private void showShare() {
    OnekeyShare shareContent = new OnekeyShare();
    shareContent.disableSSOWhenAuthorize();
    // Unlike SignIn1Activity, this screen uses a fixed share title and text rather than ones
    // fetched from the server.
    shareContent.setTitle("商标查询注册");
    shareContent.setTitleUrl("http://portal.example/sign/register.html?inviteCode=" +
        mInviteCode + "&temporaryInviteCode=" + mId + "&title=sbcx");
    shareContent.setText("商标查询、商标注册、自助申请660元/类！注册、签到、答题、邀请他人赢抵用红包！");
    shareContent.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
    // The same invite link serves as both the title link and the target link.
    shareContent.setUrl("http://portal.example/sign/register.html?inviteCode=" +
        mInviteCode + "&temporaryInviteCode=" + mId + "&title=sbcx");
    shareContent.show(this);
  }
}
