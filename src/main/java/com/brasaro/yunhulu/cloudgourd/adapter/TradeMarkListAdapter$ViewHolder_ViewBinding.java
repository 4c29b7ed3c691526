// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the name text, check icon and row layout of a TradeMarkListAdapter.ViewHolder and nulls
 * them on unbind.
 */
public class TradeMarkListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind.
   */
  private TradeMarkListAdapter.ViewHolder target;

  /**
   * UI thread only; all three ids must exist in source with the listed classes, otherwise
   * IllegalStateException names the quoted field.
   */
  @UiThread
  public TradeMarkListAdapter$ViewHolder_ViewBinding(TradeMarkListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTradeMarkName = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_name, "field 'tvTradeMarkName'", TextView.class);
    target.ivTradeMarkCheck = Utils.findRequiredViewAsType(source, R.id.iv_trade_mark_check, "field 'ivTradeMarkCheck'", ImageView.class);
    target.rlTradeMarkListLayout = Utils.findRequiredViewAsType(source, R.id.rl_trade_mark_list_layout, "field 'rlTradeMarkListLayout'", RelativeLayout.class);
  }

  /**
   * Overrides must call super. The null check lets this run once; afterwards target is null and a
   * repeat throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    TradeMarkListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTradeMarkName = null;
    target.ivTradeMarkCheck = null;
    target.rlTradeMarkListLayout = null;
  }
}
