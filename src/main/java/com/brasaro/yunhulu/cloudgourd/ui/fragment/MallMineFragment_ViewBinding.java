/*
 * Wires the nineteen views of the mall "mine" layout into the matching fields of a
 * MallMineFragment and nulls them all again on unbind. The constructor must run on the UI thread
 * with the inflated layout as source. It must finish before the fragment registers click listeners
 * or writes counts into these fields. unbind drops its own target reference first, then clears
 * every field so the fragment keeps no views after teardown.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class MallMineFragment_ViewBinding implements Unbinder {
  private MallMineFragment target;

  @UiThread
  public MallMineFragment_ViewBinding(MallMineFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from the layout or the view is
    // not of the stated class; the quoted field name appears in that message.
    target.ivReleaseRequirements = Utils.findRequiredViewAsType(source, R.id.iv_release_requirements, "field 'ivReleaseRequirements'", ImageView.class);
    target.tvMyDemand = Utils.findRequiredViewAsType(source, R.id.tv_my_demand, "field 'tvMyDemand'", TextView.class);
    target.rlReleaseRequirements = Utils.findRequiredViewAsType(source, R.id.rl_release_requirements, "field 'rlReleaseRequirements'", RelativeLayout.class);
    target.tvEntrustedPurchase = Utils.findRequiredViewAsType(source, R.id.tv_entrusted_purchase, "field 'tvEntrustedPurchase'", TextView.class);
    target.llSellTradeMark = Utils.findRequiredViewAsType(source, R.id.ll_sell_trade_mark, "field 'llSellTradeMark'", LinearLayout.class);
    target.llSellPatent = Utils.findRequiredViewAsType(source, R.id.ll_sell_patent, "field 'llSellPatent'", LinearLayout.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.llBuyNum = Utils.findRequiredViewAsType(source, R.id.ll_buy_num, "field 'llBuyNum'", LinearLayout.class);
    // The binding order here differs from the field order in the fragment, which does not matter
    // because each assignment stands alone.
    target.tvSellTradeMark = Utils.findRequiredViewAsType(source, R.id.tv_sell_trade_mark, "field 'tvSellTradeMark'", TextView.class);
    target.tvSellPatent = Utils.findRequiredViewAsType(source, R.id.tv_sell_patent, "field 'tvSellPatent'", TextView.class);
    target.tvPatentBuy = Utils.findRequiredViewAsType(source, R.id.tv_patent_buy, "field 'tvPatentBuy'", TextView.class);
    target.llPatentBuy = Utils.findRequiredViewAsType(source, R.id.ll_patent_buy, "field 'llPatentBuy'", LinearLayout.class);
    target.tvTmCollection = Utils.findRequiredViewAsType(source, R.id.tv_tm_collection, "field 'tvTmCollection'", TextView.class);
    target.llTmCollection = Utils.findRequiredViewAsType(source, R.id.ll_tm_collection, "field 'llTmCollection'", LinearLayout.class);
    target.tvPatentCollection = Utils.findRequiredViewAsType(source, R.id.tv_patent_collection, "field 'tvPatentCollection'", TextView.class);
    target.llPatentCollection = Utils.findRequiredViewAsType(source, R.id.ll_patent_collection, "field 'llPatentCollection'", LinearLayout.class);
    target.tvMyResponse = Utils.findRequiredViewAsType(source, R.id.tv_my_response, "field 'tvMyResponse'", TextView.class);
    target.tvSearchTradeMark = Utils.findRequiredViewAsType(source, R.id.tv_search_trade_mark, "field 'tvSearchTradeMark'", TextView.class);
    target.tvSearchPatent = Utils.findRequiredViewAsType(source, R.id.tv_search_patent, "field 'tvSearchPatent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallMineFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the fragment object itself lives
    // on.
    target.ivReleaseRequirements = null;
    target.tvMyDemand = null;
    target.rlReleaseRequirements = null;
    target.tvEntrustedPurchase = null;
    target.llSellTradeMark = null;
    target.llSellPatent = null;
    target.tvBuyNum = null;
    target.llBuyNum = null;
    target.tvSellTradeMark = null;
    target.tvSellPatent = null;
    target.tvPatentBuy = null;
    target.llPatentBuy = null;
    target.tvTmCollection = null;
    target.llTmCollection = null;
    target.tvPatentCollection = null;
    target.llPatentCollection = null;
    target.tvMyResponse = null;
    target.tvSearchTradeMark = null;
    target.tvSearchPatent = null;
  }
}
