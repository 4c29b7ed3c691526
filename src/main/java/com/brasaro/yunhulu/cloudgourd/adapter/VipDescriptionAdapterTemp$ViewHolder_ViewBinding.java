/*
 * Connects the three view fields of VipDescriptionAdapterTemp.ViewHolder to views found by id
 * under a row's view, and clears them on unbind. The constructor looks up each id and casts it to
 * the field's type. unbind may run only once per binding.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class VipDescriptionAdapterTemp$ViewHolder_ViewBinding implements Unbinder {
  private VipDescriptionAdapterTemp.ViewHolder target;

  @UiThread
  public VipDescriptionAdapterTemp$ViewHolder_ViewBinding(VipDescriptionAdapterTemp.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type. A layout missing one of these ids therefore fails here, not at a later use of
    // the field.
    target.sdvVipDescription = Utils.findRequiredViewAsType(source, R.id.sdv_vip_description, "field 'sdvVipDescription'", SimpleDraweeView.class);
    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
    target.tvVipDescription = Utils.findRequiredViewAsType(source, R.id.tv_vip_description, "field 'tvVipDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipDescriptionAdapterTemp.ViewHolder target = this.target;
    // A second call throws because target is already null; clearing target first is what makes the
    // second call detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the holder from keeping the row's views reachable through
    // its fields.
    target.sdvVipDescription = null;
    target.tvVipName = null;
    target.tvVipDescription = null;
  }
}
