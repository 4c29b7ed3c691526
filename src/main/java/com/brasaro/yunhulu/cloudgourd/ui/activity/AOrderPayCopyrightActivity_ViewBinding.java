// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderPayActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AOrderPayCopyrightActivity_ViewBinding extends BaseOrderPayActivity_ViewBinding {
  private AOrderPayCopyrightActivity target;

  @UiThread
  public AOrderPayCopyrightActivity_ViewBinding(AOrderPayCopyrightActivity target) {
    // Searches the window's decor view, so the activity must already have called setContentView or
    // every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AOrderPayCopyrightActivity_ViewBinding(AOrderPayCopyrightActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
    // TextView; the quoted field name goes into that error.
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvApplicationName = Utils.findRequiredViewAsType(source, R.id.tv_application_name, "field 'tvApplicationName'", TextView.class);
    target.tvSetMealSelected = Utils.findRequiredViewAsType(source, R.id.tv_set_meal_selected, "field 'tvSetMealSelected'", TextView.class);
    target.tvUrgentDesc = Utils.findRequiredViewAsType(source, R.id.tv_urgent_desc, "field 'tvUrgentDesc'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvSeriesDesc = Utils.findRequiredViewAsType(source, R.id.tv_series_desc, "field 'tvSeriesDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    AOrderPayCopyrightActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears only this subclass's fields; the inherited ones are left to super.unbind().
    target.tvBusinessName = null;
    target.tvApplicationName = null;
    target.tvSetMealSelected = null;
    target.tvUrgentDesc = null;
    target.tvOrderNumber = null;
    target.tvOrderDate = null;
    target.tvProductName = null;
    target.tvSeriesDesc = null;

    super.unbind();
  }
}
