// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.facebook.drawee.view.SimpleDraweeView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the seven view fields of OrderProcessAdapter.ViewHolder from one row view at construction.
 * unbind nulls all seven, so the holder drops its view references.
 */
public class OrderProcessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderProcessAdapter.ViewHolder target;

  @UiThread
  public OrderProcessAdapter$ViewHolder_ViewBinding(OrderProcessAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a layout that lacks any of these ids, or holds a view of another
    // type there, makes construction fail. The layout and the holder's field types must therefore
    // change together.
    target.idPitch = Utils.findRequiredViewAsType(source, R.id.id_pitch, "field 'idPitch'", ImageView.class);
    target.tvTopLine = Utils.findRequiredViewAsType(source, R.id.tv_top_line, "field 'tvTopLine'", TextView.class);
    target.tvBottomLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_line, "field 'tvBottomLine'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvOrderFlow = Utils.findRequiredViewAsType(source, R.id.tv_order_flow, "field 'tvOrderFlow'", TextView.class);
    // sdv_order_flow must be a Fresco SimpleDraweeView in the layout, not a plain ImageView.
    target.sdvOrderFlow = Utils.findRequiredViewAsType(source, R.id.sdv_order_flow, "field 'sdvOrderFlow'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderProcessAdapter.ViewHolder target = this.target;
    // unbind works once per binding; calling it again throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idPitch = null;
    target.tvTopLine = null;
    target.tvBottomLine = null;
    target.tvYear = null;
    target.tvMonth = null;
    target.tvOrderFlow = null;
    target.sdvOrderFlow = null;
  }
}
