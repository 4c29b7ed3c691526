/*
 * Binds the views that BOrderInfoPCTActivity adds on top of its base order page. The constructor
 * first lets the base binding fill the inherited fields from the same root view, then looks up the
 * PCT-specific views by id. unbind clears these fields and then calls the base unbind, so the
 * inherited fields are cleared too. Each binding may be unbound only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderInfoActivity_ViewBinding;

public class BOrderInfoPCTActivity_ViewBinding extends BaseOrderInfoActivity_ViewBinding {
  /**
   * Kept apart from the base binding's own reference and typed as the subclass, so this class can
   * reach the fields it declared.
   */
  private BOrderInfoPCTActivity target;

  @UiThread
  public BOrderInfoPCTActivity_ViewBinding(BOrderInfoPCTActivity target) {
    // Defaults the lookup root to the window's decor view, so all views in the activity window are
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BOrderInfoPCTActivity_ViewBinding(BOrderInfoPCTActivity target, View source) {
    // The base binding runs first on the same source, so inherited views such as the title and
    // flow list are assigned before the PCT fields.
    super(target, source);

    this.target = target;

    // A missing id or wrong view type makes the lookup throw, and the quoted field name identifies
    // which field failed.
    target.tvSelectedType = Utils.findRequiredViewAsType(source, R.id.tv_selected_type, "field 'tvSelectedType'", TextView.class);
    target.tvCountryFee = Utils.findRequiredViewAsType(source, R.id.tv_country_fee, "field 'tvCountryFee'", TextView.class);
    target.tvApplicationFee = Utils.findRequiredViewAsType(source, R.id.tv_application_fee, "field 'tvApplicationFee'", TextView.class);
    target.tvAuthorizationFee = Utils.findRequiredViewAsType(source, R.id.tv_authorization_fee, "field 'tvAuthorizationFee'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvPayChannel = Utils.findRequiredViewAsType(source, R.id.tv_pay_channel, "field 'tvPayChannel'", TextView.class);
    target.tvSelectedCountry = Utils.findRequiredViewAsType(source, R.id.tv_selected_country, "field 'tvSelectedCountry'", TextView.class);
    target.llCountryFee = Utils.findRequiredViewAsType(source, R.id.ll_country_fee, "field 'llCountryFee'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BOrderInfoPCTActivity target = this.target;
    // A second unbind throws here, before the base binding is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectedType = null;
    target.tvCountryFee = null;
    target.tvApplicationFee = null;
    target.tvAuthorizationFee = null;
    target.tvOrderNumber = null;
    target.tvOrderDate = null;
    target.tvPayChannel = null;
    target.tvSelectedCountry = null;
    target.llCountryFee = null;

    // Delegating last clears the inherited fields and the base binding's own target after this
    // class's fields are gone.
    super.unbind();
  }
}
