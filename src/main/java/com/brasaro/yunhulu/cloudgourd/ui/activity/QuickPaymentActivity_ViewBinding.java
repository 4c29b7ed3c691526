/*
 * Wires ten view fields of a QuickPaymentActivity to views found by id in a root view, and later
 * sets them back to null. The one-argument constructor searches the activity's window decor view,
 * and the two-argument constructor searches any root it is given. After unbind() has run once,
 * calling it again throws.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;

public class QuickPaymentActivity_ViewBinding implements Unbinder {
  private QuickPaymentActivity target;

  @UiThread
  public QuickPaymentActivity_ViewBinding(QuickPaymentActivity target) {
    // Delegates with the whole window as the search root, so views anywhere in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickPaymentActivity_ViewBinding(QuickPaymentActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another class, fails here, and the
    // quoted field name appears in the error.
    target.etPay = Utils.findRequiredViewAsType(source, R.id.et_pay, "field 'etPay'", EditText.class);
    target.etPayRemark = Utils.findRequiredViewAsType(source, R.id.et_pay_remark, "field 'etPayRemark'", EditText.class);
    target.tvTextLength = Utils.findRequiredViewAsType(source, R.id.tv_text_length, "field 'tvTextLength'", TextView.class);
    target.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cb_ali_pay, "field 'cbAliPay'", CheckBox.class);
    target.rlAliPay = Utils.findRequiredViewAsType(source, R.id.rl_ali_pay, "field 'rlAliPay'", RelativeLayout.class);
    target.cbWxPay = Utils.findRequiredViewAsType(source, R.id.cb_wx_pay, "field 'cbWxPay'", CheckBox.class);
    target.rlWxPay = Utils.findRequiredViewAsType(source, R.id.rl_wx_pay, "field 'rlWxPay'", RelativeLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.atvBack = Utils.findRequiredViewAsType(source, R.id.atv_back, "field 'atvBack'", AlphaTextView.class);
    target.atvPayRecord = Utils.findRequiredViewAsType(source, R.id.atv_pay_record, "field 'atvPayRecord'", AlphaTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickPaymentActivity target = this.target;
    // A second unbind() finds the target already null and throws, so a double unbind is reported.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so this binding no longer points at the
    // activity once unbind() starts.
    this.target = null;

    // Every field the constructor assigned is nulled, so the activity no longer holds its views
    // after unbinding.
    target.etPay = null;
    target.etPayRemark = null;
    target.tvTextLength = null;
    target.cbAliPay = null;
    target.rlAliPay = null;
    target.cbWxPay = null;
    target.rlWxPay = null;
    target.tvSubmit = null;
    target.atvBack = null;
    target.atvPayRecord = null;
  }
}
