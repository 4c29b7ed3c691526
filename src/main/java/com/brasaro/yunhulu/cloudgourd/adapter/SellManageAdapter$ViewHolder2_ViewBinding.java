// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.facebook.drawee.view.SimpleDraweeView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the seven views of a SellManageAdapter.ViewHolder2 item and stores them in its fields,
 * then clears those fields again in unbind.
 */
public class SellManageAdapter$ViewHolder2_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it stays set from the constructor until unbind, and null afterwards marks
   * the binding as cleared.
   */
  private SellManageAdapter.ViewHolder2 target;

  /**
   * Call on the UI thread with source as the item's root view. Each lookup throws
   * IllegalStateException when the id is absent or the view has another type, and the quoted field
   * name is what that message reports.
   */
  @UiThread
  public SellManageAdapter$ViewHolder2_ViewBinding(SellManageAdapter.ViewHolder2 target,
      View source) {
    this.target = target;

    target.sdvTradeMark = Utils.findRequiredViewAsType(source, R.id.sdv_trade_mark, "field 'sdvTradeMark'", SimpleDraweeView.class);
    target.tvTradeMarkName = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_name, "field 'tvTradeMarkName'", TextView.class);
    target.tvTradeMarkPrice = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_price, "field 'tvTradeMarkPrice'", TextView.class);
    target.tvTradeMarkClassify = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_classify, "field 'tvTradeMarkClassify'", TextView.class);
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tvViews'", TextView.class);
    target.tvTradeMarkDate = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_date, "field 'tvTradeMarkDate'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellManageAdapter.ViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvTradeMark = null;
    target.tvTradeMarkName = null;
    target.tvTradeMarkPrice = null;
    target.tvTradeMarkClassify = null;
    target.tvViews = null;
    target.tvTradeMarkDate = null;
    target.rlLayout = null;
  }
}
