/*
 * Connects a TradeMarkClassChildAdapter.ViewHolder to its row view by finding tv_child when
 * constructed, and clears that reference in unbind, which may run only once per binding.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class TradeMarkClassChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeMarkClassChildAdapter.ViewHolder target;

  @UiThread
  public TradeMarkClassChildAdapter$ViewHolder_ViewBinding(TradeMarkClassChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and names
    // the field in the error.
    target.tvChild = Utils.findRequiredViewAsType(source, R.id.tv_child, "field 'tvChild'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMarkClassChildAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChild = null;
  }
}
