// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.business.widget.choiceLayout.VipLevelLayout;
import com.brasaro.yunhulu.cloudgourd.R;
import com.facebook.drawee.view.SimpleDraweeView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the image, price, description and VipLevelLayout of a VipLevelAdapter.ViewHolder and
 * clears them in unbind.
 */
public class VipLevelAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs.
   */
  private VipLevelAdapter.ViewHolder target;

  /**
   * UI thread only; the view at rl_layout must be a VipLevelLayout, and any missing id or wrong
   * class throws IllegalStateException naming the quoted field.
   */
  @UiThread
  public VipLevelAdapter$ViewHolder_ViewBinding(VipLevelAdapter.ViewHolder target, View source) {
    this.target = target;

    target.sdvVip = Utils.findRequiredViewAsType(source, R.id.sdv_vip, "field 'sdvVip'", SimpleDraweeView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvVipDescription = Utils.findRequiredViewAsType(source, R.id.tv_vip_description, "field 'tvVipDescription'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", VipLevelLayout.class);
  }

  /**
   * Overrides must call super. Only the first call succeeds; target is then null and later calls
   * throw.
   */
  @Override
  @CallSuper
  public void unbind() {
    VipLevelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvVip = null;
    target.tvVipPrice = null;
    target.tvVipDescription = null;
    target.rlLayout = null;
  }
}
