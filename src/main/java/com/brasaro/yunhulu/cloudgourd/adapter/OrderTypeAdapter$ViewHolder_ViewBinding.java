/*
 * Connects the four view fields of OrderTypeAdapter.ViewHolder to views in a row layout, and
 * releases them on unbind.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceTextLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class OrderTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderTypeAdapter.ViewHolder target;

  @UiThread
  public OrderTypeAdapter$ViewHolder_ViewBinding(OrderTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // The view with id tv_type must be a ChoiceTextLayout. Each lookup fails with the quoted field
    // name when the id is missing or the view has another type.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", ChoiceTextLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivPitch = Utils.findRequiredViewAsType(source, R.id.iv_pitch, "field 'ivPitch'", ImageView.class);
    target.rlOrderType = Utils.findRequiredViewAsType(source, R.id.rl_order_type, "field 'rlOrderType'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTypeAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws; the stored target is cleared before the fields so this object
    // no longer refers to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvNumber = null;
    target.ivPitch = null;
    target.rlOrderType = null;
  }
}
