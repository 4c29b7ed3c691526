/*
 * Looks up twelve views of a MemberCenterActivity layout by ID and stores each in the matching
 * activity field, then nulls them all again on unbind. Every lookup is required, so a missing ID
 * or a view of the wrong class fails while the binding is built. The activity never gets a partly
 * filled set. The binding keeps the activity in one field and clears it in unbind, so unbind can
 * run only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class MemberCenterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private MemberCenterActivity target;

  @UiThread
  public MemberCenterActivity_ViewBinding(MemberCenterActivity target) {
    // Uses the window's decor view as the search root, so every ID must be in the activity's
    // content view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberCenterActivity_ViewBinding(MemberCenterActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when a lookup fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sdvHeadImage = Utils.findRequiredViewAsType(source, R.id.sdv_head_image, "field 'sdvHeadImage'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivVipTag = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag, "field 'ivVipTag'", ImageView.class);
    target.rvVip = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'rvVip'", RecyclerView.class);
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    target.tvVipStatus = Utils.findRequiredViewAsType(source, R.id.tv_vip_status, "field 'tvVipStatus'", TextView.class);
    target.pbVip = Utils.findRequiredViewAsType(source, R.id.pb_vip, "field 'pbVip'", ProgressBar.class);
    target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
    target.rvVipDescription = Utils.findRequiredViewAsType(source, R.id.rv_vip_description, "field 'rvVipDescription'", RecyclerView.class);
    target.tvVipInfo = Utils.findRequiredViewAsType(source, R.id.tv_vip_info, "field 'tvVipInfo'", TextView.class);
    target.ivOpenButton = Utils.findRequiredViewAsType(source, R.id.iv_open_button, "field 'ivOpenButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCenterActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.sdvHeadImage = null;
    target.tvName = null;
    target.ivVipTag = null;
    target.rvVip = null;
    target.ivOpen = null;
    target.tvVipStatus = null;
    target.pbVip = null;
    target.tvVipTitle = null;
    target.rvVipDescription = null;
    target.tvVipInfo = null;
    target.ivOpenButton = null;
  }
}
