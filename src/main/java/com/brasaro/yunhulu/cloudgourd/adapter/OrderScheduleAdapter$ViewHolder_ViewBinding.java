/*
 * Wires the six view fields of OrderScheduleAdapter.ViewHolder to views in a row layout, and
 * clears them again on unbind.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class OrderScheduleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderScheduleAdapter.ViewHolder target;

  @UiThread
  public OrderScheduleAdapter$ViewHolder_ViewBinding(OrderScheduleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id in source and fails with the quoted field name if the view
    // is absent or of another type, so the layout must contain all six ids.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvApplicationNumber = Utils.findRequiredViewAsType(source, R.id.tv_application_number, "field 'tvApplicationNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderScheduleAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of clearing nothing; target is nulled before the fields
    // so that this binding drops its reference to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLayout = null;
    target.tvStatusName = null;
    target.tvOrderDate = null;
    target.tvOrderName = null;
    target.tvOrderNumber = null;
    target.tvApplicationNumber = null;
  }
}
