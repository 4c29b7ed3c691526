/*
 * Binds and unbinds the views COrderInfoMergeActivity declares with @BindView. The constructor
 * first lets BaseOrderInfoActivity_ViewBinding bind the inherited fields, then looks up each of
 * the eleven own views by id. unbind clears those fields and then delegates to the parent, which
 * clears its own.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderInfoActivity_ViewBinding;

public class COrderInfoMergeActivity_ViewBinding extends BaseOrderInfoActivity_ViewBinding {
  private COrderInfoMergeActivity target;

  @UiThread
  public COrderInfoMergeActivity_ViewBinding(COrderInfoMergeActivity target) {
    // With no explicit root, the search starts from the window's decor view, so every id must be
    // in the activity's content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public COrderInfoMergeActivity_ViewBinding(COrderInfoMergeActivity target, View source) {
    // The base bindings are set first, so inherited fields are ready before the subclass fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing or the view has
    // the wrong type. The quoted field name appears in that message.
    target.llSetMeal = Utils.findRequiredViewAsType(source, R.id.ll_set_meal, "field 'llSetMeal'", LinearLayout.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    target.llClassify = Utils.findRequiredViewAsType(source, R.id.ll_classify, "field 'llClassify'", LinearLayout.class);
    target.tvInternationalClassify = Utils.findRequiredViewAsType(source, R.id.tv_international_classify, "field 'tvInternationalClassify'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvSetMealSelected = Utils.findRequiredViewAsType(source, R.id.tv_set_meal_selected, "field 'tvSetMealSelected'", TextView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.tvTradeMarkName = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_name, "field 'tvTradeMarkName'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.llInvoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'llInvoice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    COrderInfoMergeActivity target = this.target;
    // A second unbind call fails fast here, because target is cleared at the start of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
    target.llSetMeal = null;
    target.llMsg = null;
    target.llClassify = null;
    target.tvInternationalClassify = null;
    target.tvOrderNumber = null;
    target.tvSetMealSelected = null;
    target.tvClassify = null;
    target.tvTradeMarkName = null;
    target.tvPayType = null;
    target.tvOrderTime = null;
    target.llInvoice = null;

    // The parent unbinds last, so the base fields are cleared after the subclass fields.
    super.unbind();
  }
}
