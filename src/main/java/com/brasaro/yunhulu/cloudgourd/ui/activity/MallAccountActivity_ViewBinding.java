// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.flyco.tablayout.SlidingTabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds six views of MallAccountActivity into its fields and clears them on unbind; no click
 * listeners are attached, so target is the only state kept.
 */
public class MallAccountActivity_ViewBinding implements Unbinder {
  private MallAccountActivity target;

  @UiThread
  public MallAccountActivity_ViewBinding(MallAccountActivity target) {
    // Passing the decor view makes each lookup search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallAccountActivity_ViewBinding(MallAccountActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws IllegalStateException naming the field. Lookups run
    // in order, so a failure leaves the earlier fields set.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.stlTitle = Utils.findRequiredViewAsType(source, R.id.stl_title, "field 'stlTitle'", SlidingTabLayout.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.vpMallAccount = Utils.findRequiredViewAsType(source, R.id.vp_mall_account, "field 'vpMallAccount'", ViewPager.class);
    target.ivBackToMall = Utils.findRequiredViewAsType(source, R.id.iv_back_to_mall, "field 'ivBackToMall'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallAccountActivity target = this.target;
    // Calling unbind twice throws, because target is nulled first and the second call is caught
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlMessage = null;
    target.stlTitle = null;
    target.tvMessageCount = null;
    target.vpMallAccount = null;
    target.ivBackToMall = null;
  }
}
