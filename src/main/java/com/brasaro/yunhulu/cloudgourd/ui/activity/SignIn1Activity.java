/*
 * Runs the daily sign-in red-packet screen, which shows this week's sign-in days in a horizontal
 * list, the account's red-packet balance and whether today's quiz is done, and lets the user sign
 * in or share an invite. onCreate binds views, reads the invite code and id from the intent, sets
 * up the list and today's date string, then requests the week data and the share text. onResume
 * requests the balance and quiz state again, so they refresh after returning from the quiz screen.
 * Every request sends the token stored in preferences, and each success callback writes straight
 * into the bound views.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.RedPackageAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.CurrentWeekBean;
import com.brasaro.yunhulu.cloudgourd.bean.DictInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.QuestionBean;
import com.brasaro.yunhulu.cloudgourd.bean.RedPackageBean;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.cloudgourd.network.DemandNetWork;
import com.brasaro.yunhulu.cloudgourd.network.RedPackageNetWork;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 签到活动页
 */
public class SignIn1Activity extends GourdBaseActivity {
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_red_package)
  TextView tvRedPackage;
  @BindView(R.id.tv_red_package_value)
  TextView tvRedPackageValue;
  @BindView(R.id.tv_sign_in)
  TextView tvSignIn;
  @BindView(R.id.rv_red_package)
  RecyclerView rvRedPackage;
  @BindView(R.id.tv_answer)
  TextView tvAnswer;
  @BindView(R.id.tv_invite)
  TextView tvInvite;
  @BindView(R.id.tv_red_package_rule)
  TextView tvRedPackageRule;
  @BindView(R.id.tv_answered)
  TextView tvAnswered;

  /**
   * A new popup is created by each signInPopup call, and its close and share listeners dismiss
   * whichever instance was stored last.
   */
  private PopupWindow mPopupWindow;
  private RedPackageAdapter mAdapter;
  /**
   * The list is replaced wholesale by each week response, which is why initList builds a new
   * adapter instead of notifying the old one.
   */
  private List<CurrentWeekBean.DataBean> mList = new ArrayList<>();
  /**
   * Holds today as yyyy-MM-dd. getCurrentWeek compares every day string to it, so it must be set
   * before that response arrives; onCreate calls initView before getCurrentWeek.
   */
  private String mCurrentDate = "";
  /**
   * Both start as empty strings, so the share link gets empty parameters rather than null when the
   * intent lacks these extras.
   */
  private String mInviteCode = "";
  private String mId = "";
  /**
   * Starts as a fresh bean so that showShare can read the description and remark even before
   * getDict's response arrives or if it fails.
   */
  private DictInfoBean.DataBean mBean = new DictInfoBean.DataBean();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sign_in_1);
    setStatusBarColor(getResources().getColor(R.color.orange_bg));
    // Views must be bound here, before initView registers listeners on them.
    ButterKnife.bind(this);
    getBundle();
    initView();
    getCurrentWeek();
    getDict();
  }

  @Override
  protected void onResume() {
    super.onResume();
    getRedPackage();
    getAnswer();
  }

  private void getBundle() {
    if (getIntent().getStringExtra("InviteCode") != null) {
      mInviteCode = getIntent().getStringExtra("InviteCode");
    }

    if (getIntent().getStringExtra("Id") != null) {
      mId = getIntent().getStringExtra("Id");
    }
  }

  /**
   * 初始化视图
   */
  private void initView() {
    tvTitle.setOnClickListener(this);
    tvSignIn.setOnClickListener(this);
    tvAnswer.setOnClickListener(this);
    tvInvite.setOnClickListener(this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    rvRedPackage.setLayoutManager(layoutManager);
    rvRedPackage.addItemDecoration(new DividerItemDecoration(this, 1, 40, getResources().getColor(R.color.white)));

    // Uses the device clock, so the day matched against the server's week list is the phone's
    // local date.
    mCurrentDate = DateUtils.formatDate(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
    tvRedPackageRule.setText("1.云葫芦旗下四款APP（云葫芦、专利宝、商标查询注册与企服查）共用云葫芦账户，共用账户红包；" +
        "\n2.在任意一款APP内登录云葫芦账户即可使用红包；" +
        "\n3.每个云葫芦账户每日仅限一次参与签到和答题活动，不同APP内不可重复参与活动（即不可重复领取红包）" +
        "\n4.仅限可在线支付的订单内使用红包（年费缴纳和已经修改了价格的订单不能够使用红包）；" +
        "\n5.红包仅限在线支付时使用，可累加使用，使用上限以订单详情为准，不可提现；" +
        "\n6.用户使用红包下单并支付，订单后续若取消，红包不予退回；" +
        "\n7.用户点击“确认支付”后，无论是否支付成功，该订单对红包的使用情况不可再次修改；");
  }

  /**
   * 获取红包情况
   */
  private void getRedPackage() {
    ConsumerInfoNetWork.RedPackage(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<RedPackageBean>() {
      @Override
      public void onSuccess(RedPackageBean bean) {
        tvRedPackageValue.setText(getResources().getString(R.string.rmb) + bean.getData());
      }

      @Override
      public void onFailure(RespondBean bean) {
      }
    });
  }

  /**
   * 获取本周签到情况
   */
  private void getCurrentWeek() {
    RedPackageNetWork.CurrentWeek(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<CurrentWeekBean>() {
      @Override
      public void onSuccess(CurrentWeekBean bean) {
        mList.clear();
        // Takes the server's list as the new backing list; initList then wraps this new list in a
        // fresh adapter that also knows today's date.
        mList = bean.getData();
        initList();
        for (int i = 0; i < mList.size(); i++) {
          // Both conditions are evaluated for each entry. The button appears only when the entry
          // for today has packet_num 0; if today's entry has packet_num 1, or no day matches, the
          // button keeps its current visibility.
          if (mList.get(i).getDay().equals(mCurrentDate) & mList.get(i).getPacket_num() == 0) {
            tvSignIn.setVisibility(View.VISIBLE);
            break;
          }
        }
      }

      @Override
      public void onFailure(RespondBean bean) {

      }
    });
  }

  /**
   * 初始化列表
   */
  private void initList() {
    mAdapter = new RedPackageAdapter(this, mList, mCurrentDate);
    rvRedPackage.setAdapter(mAdapter);
  }

  /**
   * 获取题目
   */
  private void getAnswer() {
    RedPackageNetWork.GetQuestion(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<QuestionBean>() {
      @Override
      public void onSuccess(QuestionBean bean) {
        // A has_done of 0 shows the quiz entry and hides the answered label. Any other value swaps
        // them, and INVISIBLE keeps the entry's space in the layout.
        if (bean.getData().getHas_done() == 0) {
          tvAnswer.setVisibility(View.VISIBLE);
          tvAnswered.setVisibility(View.GONE);
        }else {
          tvAnswer.setVisibility(View.INVISIBLE);
          tvAnswered.setVisibility(View.VISIBLE);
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
      case R.id.tv_title:
        finish();
        break;
      case R.id.tv_sign_in:
        signIn();
        break;
      // Opening the quiz screen leaves this activity, so onResume later reloads the quiz state and
      // the balance.
      case R.id.tv_answer:
        Intent intent = new Intent();
        intent.setClass(this, AnswerQuestionActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        break;
      case R.id.tv_invite:
        showShare();
        break;
      default:
        break;
    }
  }

  /**
   * 签到
   */
  private void signIn() {
    // On success the popup opens, the week list and balance are fetched again, and the button is
    // hidden at once without waiting for the new week data.
    RedPackageNetWork.SignIn(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<BaseRequestBean>() {
      @Override
      public void onSuccess(BaseRequestBean bean) {
        signInPopup();
        getCurrentWeek();
        getRedPackage();
        tvSignIn.setVisibility(View.GONE);
      }

      @Override
      public void onFailure(RespondBean bean) {
        // A failed sign-in shows the server's message as a toast; nothing on screen changes.
        showToast(bean.getMsg());
      }
    });
  }

  /**
   * 显示签到弹窗
   */
  private void signInPopup() {
    // The popup is inflated with no parent, and PopupWindowUtils then sizes and centres it on this
    // activity.
    View contentView = LayoutInflater.from(SignIn1Activity.this).inflate(R.layout.popup_sign_in,
        null);
    mPopupWindow = new PopupWindow(contentView);
    PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, this);
    contentView.findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Sharing from the popup uses the same link as the invite button, then closes the popup.
        showShare();
        mPopupWindow.dismiss();
      }
    });
    contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mPopupWindow.dismiss();
      }
    });
  }

  //获取分享语句
  private void getDict() {
    // Fetches the share title and body text. A failure leaves mBean as the default bean.
    DemandNetWork.GetDictInfo("redTask", "065", new SuccessCallBack<DictInfoBean>() {
      @Override
      public void onSuccess(DictInfoBean bean) {
        mBean = bean.getData();
      }

      @Override
      public void onFailure(RespondBean bean) {

      }
    });
  }

  /**
   * 分享
   */
  private void showShare() {
    OnekeyShare shareContent = new OnekeyShare();
    shareContent.disableSSOWhenAuthorize();
    shareContent.setTitle(mBean.getDescription());
    // The invite code and id are appended unencoded as query parameters, and the same link is used
    // as both the title link and the target link.
    shareContent.setTitleUrl("http://portal.example/sign/register.html?inviteCode=" +
        mInviteCode + "&temporaryInviteCode=" + mId + "&title=sbcx");
    shareContent.setText(mBean.getRemark());
    shareContent.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
    shareContent.setUrl("http://portal.example/sign/register.html?inviteCode=" +
        mInviteCode + "&temporaryInviteCode=" + mId + "&title=sbcx");
    shareContent.show(this);
  }
}
