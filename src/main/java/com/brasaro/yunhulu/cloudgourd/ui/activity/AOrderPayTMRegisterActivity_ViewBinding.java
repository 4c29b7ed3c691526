/*
 * Connects AOrderPayTMRegisterActivity's view fields to its layout and routes taps on seven views
 * to the activity's single onViewClicked method. It implements Unbinder itself rather than
 * extending a base binding, so it binds every field on its own, including rlLineContract and the
 * red-package views. Each view that gets a click listener is also kept in a private field so
 * unbind can later detach that listener. unbind clears the activity's fields, removes those
 * listeners and can be called only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

/**
 * tm注册付款
 *
 */

public class AOrderPayTMRegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set by the constructor and nulled by unbind, which uses
   * it to detect a second call.
   */
  private AOrderPayTMRegisterActivity target;

  /**
   * Every view given a click listener is held here, whether or not it also fills an activity
   * field, so unbind can detach the listeners.
   */
  private View cbAliPayView;
  private View cbWxPayView;
  private View tvSignedView;
  private View rlInvoiceView;
  private View tvConfirmPayView;
  private View rlAliPayView;
  private View rlWxPayView;

  @UiThread
  public AOrderPayTMRegisterActivity_ViewBinding(AOrderPayTMRegisterActivity target) {
    // Defaults the search root to the window's decor view, so the layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AOrderPayTMRegisterActivity_ViewBinding(final AOrderPayTMRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if cb_ali_pay is missing; castView then
    // checks that the found view is a CheckBox.
    view = Utils.findRequiredView(source, R.id.cb_ali_pay, "field 'cbAliPay' and method 'onViewClicked'");
    target.cbAliPay = Utils.castView(view, R.id.cb_ali_pay, "field 'cbAliPay'", CheckBox.class);
    cbAliPayView = view;
    // DebouncingOnClickListener ignores further taps until it is re-enabled after the current one,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onViewClicked, which must tell the views apart by the
        // view passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_wx_pay, "field 'cbWxPay' and method 'onViewClicked'");
    target.cbWxPay = Utils.castView(view, R.id.cb_wx_pay, "field 'cbWxPay'", CheckBox.class);
    cbWxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener and are not kept in a private field, so unbind only nulls
    // them on the activity.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_signed, "field 'tvSigned' and method 'onViewClicked'");
    target.tvSigned = Utils.castView(view, R.id.tv_signed, "field 'tvSigned'", TextView.class);
    tvSignedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a LinearLayout; castView fails if the view with this id has another type.
    target.rlLineContract = Utils.findRequiredViewAsType(source, R.id.rl_line_contract, "field 'rlLineContract'", LinearLayout.class);
    target.cbInvoice = Utils.findRequiredViewAsType(source, R.id.cb_invoice, "field 'cbInvoice'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_invoice, "field 'rlInvoice' and method 'onViewClicked'");
    target.rlInvoice = Utils.castView(view, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
    rlInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_pay, "field 'tvConfirmPay' and method 'onViewClicked'");
    target.tvConfirmPay = Utils.castView(view, R.id.tv_confirm_pay, "field 'tvConfirmPay'", TextView.class);
    tvConfirmPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActualPrice = Utils.findRequiredViewAsType(source, R.id.tv_actual_price, "field 'tvActualPrice'", TextView.class);
    target.tvRedPackage = Utils.findRequiredViewAsType(source, R.id.tv_red_package, "field 'tvRedPackage'", TextView.class);
    target.cbRedPackage = Utils.findRequiredViewAsType(source, R.id.cb_red_package, "field 'cbRedPackage'", CheckBox.class);
    target.rlRedPackage = Utils.findRequiredViewAsType(source, R.id.rl_red_package, "field 'rlRedPackage'", RelativeLayout.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvSetMealSelected = Utils.findRequiredViewAsType(source, R.id.tv_set_meal_selected, "field 'tvSetMealSelected'", TextView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.tvApplicant = Utils.findRequiredViewAsType(source, R.id.tv_applicant, "field 'tvApplicant'", TextView.class);
    target.tvTmName = Utils.findRequiredViewAsType(source, R.id.tv_tm_name, "field 'tvTmName'", TextView.class);
    target.ivMealSelectedImg = Utils.findRequiredViewAsType(source, R.id.iv_meal_selected_img, "field 'ivMealSelectedImg'", ImageView.class);
    target.tvPlanAmount = Utils.findRequiredViewAsType(source, R.id.tv_planAmount, "field 'tvPlanAmount'", TextView.class);
    target.llContainerDj = Utils.findRequiredViewAsType(source, R.id.ll_container_dj, "field 'llContainerDj'", LinearLayout.class);
    target.tvDjActualAmount = Utils.findRequiredViewAsType(source, R.id.tv_dj_actualAmount, "field 'tvDjActualAmount'", TextView.class);
    target.tvDjSurplusAmount = Utils.findRequiredViewAsType(source, R.id.tv_dj_surplusAmount, "field 'tvDjSurplusAmount'", TextView.class);
    target.tvDjAllAmount = Utils.findRequiredViewAsType(source, R.id.tv_dj_allAmount, "field 'tvDjAllAmount'", TextView.class);
    // rl_ali_pay and rl_wx_pay fill no activity field and are bound only to forward taps, so both
    // this view and the cb_ali_pay CheckBox reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_ali_pay, "method 'onViewClicked'");
    rlAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx_pay, "method 'onViewClicked'");
    rlWxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AOrderPayTMRegisterActivity target = this.target;
    // Throws on a second call, when the listener fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAliPay = null;
    target.cbWxPay = null;
    target.tvOrderNumber = null;
    target.tvSigned = null;
    target.rlLineContract = null;
    target.cbInvoice = null;
    target.rlInvoice = null;
    target.tvConfirmPay = null;
    target.tvActualPrice = null;
    target.tvRedPackage = null;
    target.cbRedPackage = null;
    target.rlRedPackage = null;
    target.tvBusinessName = null;
    target.tvSetMealSelected = null;
    target.tvClassify = null;
    target.tvApplicant = null;
    target.tvTmName = null;
    target.ivMealSelectedImg = null;
    target.tvPlanAmount = null;
    target.llContainerDj = null;
    target.tvDjActualAmount = null;
    target.tvDjSurplusAmount = null;
    target.tvDjAllAmount = null;

    // Listeners are removed and the held views dropped, so those views no longer reach the
    // activity through the anonymous listeners.
    cbAliPayView.setOnClickListener(null);
    cbAliPayView = null;
    cbWxPayView.setOnClickListener(null);
    cbWxPayView = null;
    tvSignedView.setOnClickListener(null);
    tvSignedView = null;
    rlInvoiceView.setOnClickListener(null);
    rlInvoiceView = null;
    tvConfirmPayView.setOnClickListener(null);
    tvConfirmPayView = null;
    rlAliPayView.setOnClickListener(null);
    rlAliPayView = null;
    rlWxPayView.setOnClickListener(null);
    rlWxPayView = null;
  }
}
