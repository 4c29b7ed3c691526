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

/**
 * Binds only the business-name and order-date TextViews on top of the base order-pay bindings, and
 * keeps the same construct-then-super and clear-then-super order.
 */
public class AOrderPayTMServiceActivity_ViewBinding extends BaseOrderPayActivity_ViewBinding {
  private AOrderPayTMServiceActivity target;

  @UiThread
  public AOrderPayTMServiceActivity_ViewBinding(AOrderPayTMServiceActivity target) {
    // Uses the decor view as the search root, which holds views only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AOrderPayTMServiceActivity_ViewBinding(AOrderPayTMServiceActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws at bind time if the layout lacks this id or the view is not a TextView.
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
  }

  @Override
  public void unbind() {
    AOrderPayTMServiceActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBusinessName = null;
    target.tvOrderDate = null;

    super.unbind();
  }
}
