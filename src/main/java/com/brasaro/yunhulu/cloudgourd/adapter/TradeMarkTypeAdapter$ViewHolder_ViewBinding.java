// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceItemLayout;
import com.brasaro.yunhulu.cloudgourd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a TradeMarkTypeAdapter.ViewHolder's type label and its ChoiceItemLayout container, and
 * clears both on unbind.
 */
public class TradeMarkTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeMarkTypeAdapter.ViewHolder target;

  /**
   * Call on the UI thread; either lookup throws IllegalStateException if its id is absent from
   * source or the view is not the requested class.
   */
  @UiThread
  public TradeMarkTypeAdapter$ViewHolder_ViewBinding(TradeMarkTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTradeMarkType = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_type, "field 'tvTradeMarkType'", TextView.class);
    target.cilTradeMarkTypeLayout = Utils.findRequiredViewAsType(source, R.id.cil_trade_mark_type_layout, "field 'cilTradeMarkTypeLayout'", ChoiceItemLayout.class);
  }

  /**
   * Single use: the first call nulls target, so any later call throws at the check. Overrides must
   * call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    TradeMarkTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTradeMarkType = null;
    target.cilTradeMarkTypeLayout = null;
  }
}
