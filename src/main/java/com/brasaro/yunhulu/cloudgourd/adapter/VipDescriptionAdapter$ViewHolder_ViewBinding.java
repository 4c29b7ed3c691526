// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.facebook.drawee.view.SimpleDraweeView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a VipDescriptionAdapter.ViewHolder's image, name and description views and clears them on
 * unbind.
 */
public class VipDescriptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipDescriptionAdapter.ViewHolder target;

  /**
   * Runs on the UI thread with the item view as source; a missing id or mismatched class throws
   * IllegalStateException that names the quoted field.
   */
  @UiThread
  public VipDescriptionAdapter$ViewHolder_ViewBinding(VipDescriptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sdvVipDescription = Utils.findRequiredViewAsType(source, R.id.sdv_vip_description, "field 'sdvVipDescription'", SimpleDraweeView.class);
    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
    target.tvVipDescription = Utils.findRequiredViewAsType(source, R.id.tv_vip_description, "field 'tvVipDescription'", TextView.class);
  }

  /**
   * Overrides must call super. Works once; a repeat call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before this.target is cleared below.
    VipDescriptionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvVipDescription = null;
    target.tvVipName = null;
    target.tvVipDescription = null;
  }
}
