/*
 * Binds the nine view fields of NewTradeMarkMallAdapter.ViewHolder to the child views of one item
 * layout, and clears them again. The constructor looks up each view by resource id inside the
 * source view and casts it to the field's type. unbind then sets the same fields to null. It works
 * only once per binding: a second call finds the target already cleared and throws.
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

import com.brasaro.yunhulu.cloudgourd.R;

public class NewTradeMarkMallAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, and that null is what marks
   * the binding as cleared.
   */
  private NewTradeMarkMallAdapter.ViewHolder target;

  @UiThread
  public NewTradeMarkMallAdapter$ViewHolder_ViewBinding(NewTradeMarkMallAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the layout lacks the id, or the view has another type,
    // ButterKnife throws, and the quoted field name appears in its error message.
    target.sdvTradeMark = Utils.findRequiredViewAsType(source, R.id.sdv_trade_mark, "field 'sdvTradeMark'", ImageView.class);
    target.tvTradeMarkName = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_name, "field 'tvTradeMarkName'", TextView.class);
    target.tvTradeMarkDate = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_date, "field 'tvTradeMarkDate'", TextView.class);
    target.tvTradeMarkClassify = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_classify, "field 'tvTradeMarkClassify'", TextView.class);
    target.tvTradeMarkPrice = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_price, "field 'tvTradeMarkPrice'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.tvOnSale = Utils.findRequiredViewAsType(source, R.id.tv_on_sale, "field 'tvOnSale'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvOtherGroup = Utils.findRequiredViewAsType(source, R.id.tv_other_group, "field 'tvOtherGroup'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTradeMarkMallAdapter.ViewHolder target = this.target;
    // A second call to unbind ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the views are cleared, so this binding no longer keeps the
    // holder reachable.
    this.target = null;

    target.sdvTradeMark = null;
    target.tvTradeMarkName = null;
    target.tvTradeMarkDate = null;
    target.tvTradeMarkClassify = null;
    target.tvTradeMarkPrice = null;
    target.tvHot = null;
    target.tvOnSale = null;
    target.rlLayout = null;
    target.tvOtherGroup = null;
  }
}
