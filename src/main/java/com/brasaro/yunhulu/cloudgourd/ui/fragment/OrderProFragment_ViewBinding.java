/*
 * Connects OrderProFragment to its layout. The constructor stores the type text view, divider and
 * step list, each found by id, into the fragment's fields. unbind clears those fields and throws
 * if called a second time.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class OrderProFragment_ViewBinding implements Unbinder {
  private OrderProFragment target;

  @UiThread
  public OrderProFragment_ViewBinding(OrderProFragment target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The divider is fetched as a plain View, so no class check applies to it.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.rvProcess = Utils.findRequiredViewAsType(source, R.id.rv_process, "field 'rvProcess'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderProFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.vDivider = null;
    target.rvProcess = null;
  }
}
