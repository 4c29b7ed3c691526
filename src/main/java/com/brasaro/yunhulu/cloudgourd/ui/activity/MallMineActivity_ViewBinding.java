/*
 * Fills each @BindView field of MallMineActivity by looking up its id under a source view and
 * checking its type, and sets them all back to null on unbind. The one-argument constructor uses
 * the window's decor view as the source, so the layout must already be set; MallMineActivity calls
 * setContentView before ButterKnife.bind. findRequiredViewAsType throws when an id is absent or
 * has the wrong view type, and the quoted field name appears in that error. unbind works once; a
 * second call throws IllegalStateException.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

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

public class MallMineActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private MallMineActivity target;

  @UiThread
  public MallMineActivity_ViewBinding(MallMineActivity target) {
    // The decor view is the window's root, so any id inside the content layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallMineActivity_ViewBinding(MallMineActivity target, View source) {
    this.target = target;

    // A layout missing one of these ids fails here, when the activity is created, rather than
    // later with a null field.
    target.tvSellTradeMark = Utils.findRequiredViewAsType(source, R.id.tv_sell_trade_mark, "field 'tvSellTradeMark'", TextView.class);
    target.tvSellPatent = Utils.findRequiredViewAsType(source, R.id.tv_sell_patent, "field 'tvSellPatent'", TextView.class);
    target.llSellPatent = Utils.findRequiredViewAsType(source, R.id.ll_sell_patent, "field 'llSellPatent'", LinearLayout.class);
    target.tvTmCollection = Utils.findRequiredViewAsType(source, R.id.tv_tm_collection, "field 'tvTmCollection'", TextView.class);
    target.llTmCollection = Utils.findRequiredViewAsType(source, R.id.ll_tm_collection, "field 'llTmCollection'", LinearLayout.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.llBuyNum = Utils.findRequiredViewAsType(source, R.id.ll_buy_num, "field 'llBuyNum'", LinearLayout.class);
    target.tvPatentCollection = Utils.findRequiredViewAsType(source, R.id.tv_patent_collection, "field 'tvPatentCollection'", TextView.class);
    target.llPatentCollection = Utils.findRequiredViewAsType(source, R.id.ll_patent_collection, "field 'llPatentCollection'", LinearLayout.class);
    target.tvPatentBuy = Utils.findRequiredViewAsType(source, R.id.tv_patent_buy, "field 'tvPatentBuy'", TextView.class);
    target.llPatentBuy = Utils.findRequiredViewAsType(source, R.id.ll_patent_buy, "field 'llPatentBuy'", LinearLayout.class);
    target.ivReleaseRequirements = Utils.findRequiredViewAsType(source, R.id.iv_release_requirements, "field 'ivReleaseRequirements'", ImageView.class);
    target.rlReleaseRequirements = Utils.findRequiredViewAsType(source, R.id.rl_release_requirements, "field 'rlReleaseRequirements'", RelativeLayout.class);
    target.tvMyDemand = Utils.findRequiredViewAsType(source, R.id.tv_my_demand, "field 'tvMyDemand'", TextView.class);
    target.tvMyResponse = Utils.findRequiredViewAsType(source, R.id.tv_my_response, "field 'tvMyResponse'", TextView.class);
    target.tvEntrustedPurchase = Utils.findRequiredViewAsType(source, R.id.tv_entrusted_purchase, "field 'tvEntrustedPurchase'", TextView.class);
    target.tvSearchTradeMark = Utils.findRequiredViewAsType(source, R.id.tv_search_trade_mark, "field 'tvSearchTradeMark'", TextView.class);
    target.tvSearchPatent = Utils.findRequiredViewAsType(source, R.id.tv_search_patent, "field 'tvSearchPatent'", TextView.class);
    target.llSellTradeMark = Utils.findRequiredViewAsType(source, R.id.ll_sell_trade_mark, "field 'llSellTradeMark'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallMineActivity target = this.target;
    // Guards against unbinding twice, since the target reference is already gone after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a partly finished unbind is not run again.
    this.target = null;

    // Releasing the view references lets the activity's views be collected even if this binding
    // object lives on.
    target.tvSellTradeMark = null;
    target.tvSellPatent = null;
    target.llSellPatent = null;
    target.tvTmCollection = null;
    target.llTmCollection = null;
    target.tvBuyNum = null;
    target.llBuyNum = null;
    target.tvPatentCollection = null;
    target.llPatentCollection = null;
    target.tvPatentBuy = null;
    target.llPatentBuy = null;
    target.ivReleaseRequirements = null;
    target.rlReleaseRequirements = null;
    target.tvMyDemand = null;
    target.tvMyResponse = null;
    target.tvEntrustedPurchase = null;
    target.tvSearchTradeMark = null;
    target.tvSearchPatent = null;
    target.llSellTradeMark = null;
  }
}
