/*
 * Binds the nine view fields of a trademark collection row holder from the given source view, and
 * clears them on unbind. Every field is looked up in the constructor, which throws if an id is
 * missing or has the wrong view class. Unbind nulls each field and the stored target, so a second
 * unbind throws instead of passing silently.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class NewTradeMarkCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewTradeMarkCollectionAdapter.ViewHolder target;

  @UiThread
  public NewTradeMarkCollectionAdapter$ViewHolder_ViewBinding(
      NewTradeMarkCollectionAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception raised when this lookup fails.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
    target.sdvTradeMark = Utils.findRequiredViewAsType(source, R.id.sdv_trade_mark, "field 'sdvTradeMark'", ImageView.class);
    target.tvTradeMarkName = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_name, "field 'tvTradeMarkName'", TextView.class);
    target.tvTradeMarkDate = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_date, "field 'tvTradeMarkDate'", TextView.class);
    target.tvTradeMarkClassify = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_classify, "field 'tvTradeMarkClassify'", TextView.class);
    target.tvTradeMarkPrice = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_price, "field 'tvTradeMarkPrice'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTradeMarkCollectionAdapter.ViewHolder target = this.target;
    // The target was nulled by the first unbind, and that null is how a repeated call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelete = null;
    target.cbChoice = null;
    target.sdvTradeMark = null;
    target.tvTradeMarkName = null;
    target.tvTradeMarkDate = null;
    target.tvTradeMarkClassify = null;
    target.tvTradeMarkPrice = null;
    target.tvStatus = null;
    target.rlLayout = null;
  }
}
