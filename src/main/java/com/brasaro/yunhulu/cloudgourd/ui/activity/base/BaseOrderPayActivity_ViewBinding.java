/*
 * Binds the pay screen's views to the fields of a BaseOrderPayActivity, wires their clicks, and
 * undoes both in unbind. The constructor looks up each view by id and stores it in the matching
 * activity field. Each clickable view also gets a debouncing listener that forwards to the
 * activity's single onViewClicked(View). Each clickable view is also kept in a field of this
 * binding so that unbind can detach its listener later. unbind may run once; after it, the
 * activity's bound fields are null.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class BaseOrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private BaseOrderPayActivity target;

  /**
   * These view fields exist only so unbind can remove the listeners attached here. The activity
   * fields are not enough, because four of the clickable rows have no activity field at all.
   */
  private View cbAliPayView;

  private View cbWxPayView;

  private View cbUnderLinePayView;

  private View rlLineContractView;

  private View rlInvoiceView;

  private View tvConfirmPayView;

  private View rlAliPayView;

  private View rlWxPayView;

  private View rlUnderLinePayView;

  private View tvCopyOpeningInformationView;

  @UiThread
  public BaseOrderPayActivity_ViewBinding(BaseOrderPayActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseOrderPayActivity_ViewBinding(final BaseOrderPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the quoted description
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.cb_ali_pay, "field 'cbAliPay' and method 'onViewClicked'");
    target.cbAliPay = Utils.castView(view, R.id.cb_ali_pay, "field 'cbAliPay'", CheckBox.class);
    cbAliPayView = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // rapid double tap on a payment option calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here forwards itself as the argument, so onViewClicked has to tell
        // them apart by view id.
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
    view = Utils.findRequiredView(source, R.id.cb_under_line_pay, "field 'cbUnderLinePay' and method 'onViewClicked'");
    target.cbUnderLinePay = Utils.castView(view, R.id.cb_under_line_pay, "field 'cbUnderLinePay'", CheckBox.class);
    cbUnderLinePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound with a type check but get no listener and no stored copy in
    // this binding.
    target.llBankTransfer = Utils.findRequiredViewAsType(source, R.id.ll_bank_transfer, "field 'llBankTransfer'", LinearLayout.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvSigned = Utils.findRequiredViewAsType(source, R.id.tv_signed, "field 'tvSigned'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_line_contract, "field 'rlLineContract' and method 'onViewClicked'");
    target.rlLineContract = Utils.castView(view, R.id.rl_line_contract, "field 'rlLineContract'", RelativeLayout.class);
    rlLineContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbInvoice = Utils.findRequiredViewAsType(source, R.id.cb_invoice, "field 'cbInvoice'", CheckBox.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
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
    target.tvRedPackageDescribe = Utils.findRequiredViewAsType(source, R.id.tv_red_package_describe, "field 'tvRedPackageDescribe'", TextView.class);
    target.cbRedPackage = Utils.findRequiredViewAsType(source, R.id.cb_red_package, "field 'cbRedPackage'", CheckBox.class);
    target.rlRedPackage = Utils.findRequiredViewAsType(source, R.id.rl_red_package, "field 'rlRedPackage'", RelativeLayout.class);
    // The payment rows are clickable but have no activity field, so only the listener is attached
    // and the view is kept for unbind.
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
    view = Utils.findRequiredView(source, R.id.rl_under_line_pay, "method 'onViewClicked'");
    rlUnderLinePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_opening_information, "method 'onViewClicked'");
    tvCopyOpeningInformationView = view;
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
    BaseOrderPayActivity target = this.target;
    // A second call throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind call hits the check above.
    this.target = null;

    // Dropping the activity's references lets the bound views be released along with the
    // hierarchy.
    target.cbAliPay = null;
    target.cbWxPay = null;
    target.cbUnderLinePay = null;
    target.llBankTransfer = null;
    target.tvOrderNumber = null;
    target.tvSigned = null;
    target.rlLineContract = null;
    target.cbInvoice = null;
    target.tvTotalPrice = null;
    target.rlInvoice = null;
    target.tvConfirmPay = null;
    target.tvActualPrice = null;
    target.tvRedPackage = null;
    target.tvRedPackageDescribe = null;
    target.cbRedPackage = null;
    target.rlRedPackage = null;

    // Each stored view loses its listener before the reference is dropped, since every listener
    // holds the activity as its target.
    cbAliPayView.setOnClickListener(null);
    cbAliPayView = null;
    cbWxPayView.setOnClickListener(null);
    cbWxPayView = null;
    cbUnderLinePayView.setOnClickListener(null);
    cbUnderLinePayView = null;
    rlLineContractView.setOnClickListener(null);
    rlLineContractView = null;
    rlInvoiceView.setOnClickListener(null);
    rlInvoiceView = null;
    tvConfirmPayView.setOnClickListener(null);
    tvConfirmPayView = null;
    rlAliPayView.setOnClickListener(null);
    rlAliPayView = null;
    rlWxPayView.setOnClickListener(null);
    rlWxPayView = null;
    rlUnderLinePayView.setOnClickListener(null);
    rlUnderLinePayView = null;
    tvCopyOpeningInformationView.setOnClickListener(null);
    tvCopyOpeningInformationView = null;
  }
}
