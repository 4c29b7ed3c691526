// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ten TextViews of the account management fragment and clears them in unbind. Only lookups
 * happen here; no click handlers are wired.
 */
public class MallAccountManageFragment_ViewBinding implements Unbinder {
  private MallAccountManageFragment target;

  @UiThread
  public MallAccountManageFragment_ViewBinding(MallAccountManageFragment target, View source) {
    // source is the fragment's inflated root. target is kept only so unbind can reach the fields.
    this.target = target;

    // Each lookup throws during construction if its id is missing or is not a TextView, and the
    // message names the field.
    target.tvSellManageAll = Utils.findRequiredViewAsType(source, R.id.tv_sell_manage_all, "field 'tvSellManageAll'", TextView.class);
    target.tvShelves = Utils.findRequiredViewAsType(source, R.id.tv_shelves, "field 'tvShelves'", TextView.class);
    target.tvInReview = Utils.findRequiredViewAsType(source, R.id.tv_in_review, "field 'tvInReview'", TextView.class);
    target.tvInTrading = Utils.findRequiredViewAsType(source, R.id.tv_in_trading, "field 'tvInTrading'", TextView.class);
    target.tvPurchaseManageAll = Utils.findRequiredViewAsType(source, R.id.tv_purchase_manage_all, "field 'tvPurchaseManageAll'", TextView.class);
    target.tvDuringPurchase = Utils.findRequiredViewAsType(source, R.id.tv_during_purchase, "field 'tvDuringPurchase'", TextView.class);
    target.tvFavorite = Utils.findRequiredViewAsType(source, R.id.tv_favorite, "field 'tvFavorite'", TextView.class);
    target.tvAuthorityToPurchase = Utils.findRequiredViewAsType(source, R.id.tv_authority_to_purchase, "field 'tvAuthorityToPurchase'", TextView.class);
    // Every id here maps to exactly one field, and no id is looked up twice.
    target.tvAddTrademark = Utils.findRequiredViewAsType(source, R.id.tv_add_trademark, "field 'tvAddTrademark'", TextView.class);
    target.tvAddTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_title, "field 'tvAddTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallAccountManageFragment target = this.target;
    // Repeating unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on all ten fields are null, so any fragment code that runs after unbind must not
    // assume they are set.
    target.tvSellManageAll = null;
    target.tvShelves = null;
    target.tvInReview = null;
    target.tvInTrading = null;
    target.tvPurchaseManageAll = null;
    target.tvDuringPurchase = null;
    target.tvFavorite = null;
    target.tvAuthorityToPurchase = null;
    target.tvAddTrademark = null;
    target.tvAddTitle = null;
  }
}
