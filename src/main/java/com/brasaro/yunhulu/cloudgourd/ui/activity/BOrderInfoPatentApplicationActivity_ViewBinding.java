/*
 * Binds the views that BOrderInfoPatentApplicationActivity adds to its base order page. The
 * constructor first has the base binding fill the inherited fields from the same root, then looks
 * up this page's views by id. unbind clears these fields and then calls the base unbind, so the
 * inherited ones are released as well. A binding can be unbound only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderInfoActivity_ViewBinding;

public class BOrderInfoPatentApplicationActivity_ViewBinding extends BaseOrderInfoActivity_ViewBinding {
  /**
   * Held separately from the base binding's reference and typed as the subclass, giving access to
   * the fields this activity declares.
   */
  private BOrderInfoPatentApplicationActivity target;

  @UiThread
  public BOrderInfoPatentApplicationActivity_ViewBinding(BOrderInfoPatentApplicationActivity target) {
    // Uses the window's decor view as the lookup root, covering every view in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BOrderInfoPatentApplicationActivity_ViewBinding(BOrderInfoPatentApplicationActivity target,
      View source) {
    // Base fields are bound first from the same source, so inherited views exist before this class
    // adds its own.
    super(target, source);

    this.target = target;

    // A missing id or a view of another type makes the lookup throw, naming the quoted field in
    // the error.
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvSetMealSelected = Utils.findRequiredViewAsType(source, R.id.tv_set_meal_selected, "field 'tvSetMealSelected'", TextView.class);
    target.tvReductionType = Utils.findRequiredViewAsType(source, R.id.tv_reduction_type, "field 'tvReductionType'", TextView.class);
    target.tvOfficerPrice = Utils.findRequiredViewAsType(source, R.id.tv_officer_price, "field 'tvOfficerPrice'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPatentName = Utils.findRequiredViewAsType(source, R.id.tv_patent_name, "field 'tvPatentName'", TextView.class);
    target.tvPatentNumber = Utils.findRequiredViewAsType(source, R.id.tv_patent_number, "field 'tvPatentNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    BOrderInfoPatentApplicationActivity target = this.target;
    // Calling unbind a second time throws here, before the base binding is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBusinessName = null;
    target.tvSetMealSelected = null;
    target.tvReductionType = null;
    target.tvOfficerPrice = null;
    target.tvPayType = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvPatentName = null;
    target.tvPatentNumber = null;

    // Runs after this class's fields are cleared, so the base binding then clears the inherited
    // fields and its own target.
    super.unbind();
  }
}
