// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.business.widget.choiceLayout.VipCenterLevelLayout;
import com.brasaro.yunhulu.cloudgourd.R;
import com.facebook.drawee.view.SimpleDraweeView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the image, two texts, open-member label and VipCenterLevelLayout of a
 * VipCenterLevelAdapter.ViewHolder, and drops them in unbind.
 */
public class VipCenterLevelAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder bound by this instance; null once unbound.
   */
  private VipCenterLevelAdapter.ViewHolder target;

  /**
   * UI thread only. rlLayout is looked up as a VipCenterLevelLayout, so the view at rl_layout must
   * be that class; a wrong class or missing id throws IllegalStateException naming the quoted
   * field.
   */
  @UiThread
  public VipCenterLevelAdapter$ViewHolder_ViewBinding(VipCenterLevelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sdvVip = Utils.findRequiredViewAsType(source, R.id.sdv_vip, "field 'sdvVip'", SimpleDraweeView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvVipDescription = Utils.findRequiredViewAsType(source, R.id.tv_vip_description, "field 'tvVipDescription'", TextView.class);
    target.tvOpenMember = Utils.findRequiredViewAsType(source, R.id.tv_open_member, "field 'tvOpenMember'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", VipCenterLevelLayout.class);
  }

  /**
   * Overrides must call super. After the first call target is null, so calling again throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    VipCenterLevelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvVip = null;
    target.tvVipPrice = null;
    target.tvVipDescription = null;
    target.tvOpenMember = null;
    target.rlLayout = null;
  }
}
