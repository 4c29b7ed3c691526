/*
 * ButterKnife binding for NewPatentSaleExamineActivity that looks up its five views by id in a
 * source view and stores them in the activity's fields. The one-argument constructor uses the
 * activity window's decor view as the source. unbind clears the fields and the target so the views
 * are no longer held.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class NewPatentSaleExamineActivity_ViewBinding implements Unbinder {
  private NewPatentSaleExamineActivity target;

  @UiThread
  public NewPatentSaleExamineActivity_ViewBinding(NewPatentSaleExamineActivity target) {
    // The decor view holds the whole content set by setContentView, so this constructor must be
    // called after the layout has been inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPatentSaleExamineActivity_ViewBinding(NewPatentSaleExamineActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time when a view with that id is absent or has another
    // type, and the quoted field name appears in its error message.
    target.sdvRegistrationCertificate = Utils.findRequiredViewAsType(source, R.id.sdv_registration_certificate, "field 'sdvRegistrationCertificate'", ImageView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.etExpectPrice = Utils.findRequiredViewAsType(source, R.id.et_expect_price, "field 'etExpectPrice'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvRegistrationCertificate = Utils.findRequiredViewAsType(source, R.id.tv_registration_certificate, "field 'tvRegistrationCertificate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPatentSaleExamineActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvRegistrationCertificate = null;
    target.tvRemind = null;
    target.etExpectPrice = null;
    target.tvSubmit = null;
    target.tvRegistrationCertificate = null;
  }
}
