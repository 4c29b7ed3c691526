/*
 * Wires MineFragment's view fields to the views found under a given root, and clears them again.
 * The constructor looks up each id with Utils.findRequiredView or findRequiredViewAsType, which
 * throw when an id is absent or its view has another type. unbind nulls the same fields and drops
 * the target, so a second unbind throws IllegalStateException.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is what the double-unbind check tests.
   */
  private MineFragment target;

  /**
   * Must run on the UI thread; it assigns every listed field before the fragment's initView
   * attaches listeners to them.
   */
  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // The quoted description names the field in the exception message if the lookup fails.
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.sdvHeadPortrait = Utils.findRequiredViewAsType(source, R.id.sdv_head_portrait, "field 'sdvHeadPortrait'", SimpleDraweeView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvBill = Utils.findRequiredViewAsType(source, R.id.tv_bill, "field 'tvBill'", AlphaTextView.class);
    target.mLinLive = Utils.findRequiredViewAsType(source, R.id.lin_live, "field 'mLinLive'", LinearLayout.class);
    target.tvSystem = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'tvSystem'", AlphaTextView.class);
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", AlphaTextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", AlphaTextView.class);
    target.tvMyOrder = Utils.findRequiredViewAsType(source, R.id.tv_my_order, "field 'tvMyOrder'", AlphaTextView.class);
    target.tvRedPackage = Utils.findRequiredViewAsType(source, R.id.tv_red_package, "field 'tvRedPackage'", TextView.class);
    target.tvSignIn = Utils.findRequiredViewAsType(source, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.tvCompleteVipInfo = Utils.findRequiredViewAsType(source, R.id.tv_complete_vip_info, "field 'tvCompleteVipInfo'", TextView.class);
    target.ivVipRemindClose = Utils.findRequiredViewAsType(source, R.id.iv_vip_remind_close, "field 'ivVipRemindClose'", ImageView.class);
    target.rlVipRemind = Utils.findRequiredViewAsType(source, R.id.rl_vip_remind, "field 'rlVipRemind'", RelativeLayout.class);
    // Uses the untyped lookup because viewTitle is declared as a plain View.
    target.viewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.tvLogoffStatus = Utils.findRequiredViewAsType(source, R.id.tv_logoff_status, "field 'tvLogoffStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local first so its fields can still be cleared after this.target is
    // nulled.
    MineFragment target = this.target;
    // A second unbind throws here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields stay null until a new binding assigns them.
    target.ivMessage = null;
    target.sdvHeadPortrait = null;
    target.tvNickName = null;
    target.tvPhone = null;
    target.tvBill = null;
    target.mLinLive = null;
    target.tvSystem = null;
    target.tvContract = null;
    target.tvSign = null;
    target.tvMyOrder = null;
    target.tvRedPackage = null;
    target.tvSignIn = null;
    target.ivVip = null;
    target.ivNext = null;
    target.tvCompleteVipInfo = null;
    target.ivVipRemindClose = null;
    target.rlVipRemind = null;
    target.viewTitle = null;
    target.tvLogoffStatus = null;
  }
}
