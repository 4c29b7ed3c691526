/*
 * Connects a TradeMarkClassAdapter.ViewHolder to its title text, arrow image, nested child list
 * and title layout, and clears those four links on unbind. Each view is looked up by id in source
 * and must exist with the expected type. unbind can succeed only once.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class TradeMarkClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeMarkClassAdapter.ViewHolder target;

  @UiThread
  public TradeMarkClassAdapter$ViewHolder_ViewBinding(TradeMarkClassAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.rvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rvChild'", RecyclerView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMarkClassAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second call hits the check above and throws.
    this.target = null;

    target.tvTitle = null;
    target.ivArrow = null;
    target.rvChild = null;
    target.rlTitle = null;
  }
}
