/*
 * Extends the base order-info binding. The base constructor binds the shared views first, and then
 * this class binds three order-specific TextViews. unbind clears its own fields and then calls the
 * base unbind for the shared ones.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderInfoActivity_ViewBinding;

public class OrderInfoCommonActivity_ViewBinding extends BaseOrderInfoActivity_ViewBinding {
  private OrderInfoCommonActivity target;

  @UiThread
  public OrderInfoCommonActivity_ViewBinding(OrderInfoCommonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInfoCommonActivity_ViewBinding(OrderInfoCommonActivity target, View source) {
    // Java requires the super call first; it binds the base activity's views from the same root
    // before the subclass fields.
    super(target, source);

    this.target = target;

    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderInfoCommonActivity target = this.target;
    // A second unbind call throws here, before the base unbind could run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayType = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
