/*
 * ButterKnife binding for NewRegisterActivity that looks up its twelve views by id, including the
 * AlphaTextView and the agreement CheckBox, and stores them in the activity's fields. The
 * one-argument constructor searches the activity window's decor view. unbind clears the fields and
 * the target so the views are no longer held.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;

public class NewRegisterActivity_ViewBinding implements Unbinder {
  private NewRegisterActivity target;

  @UiThread
  public NewRegisterActivity_ViewBinding(NewRegisterActivity target) {
    // The decor view holds the content set by setContentView, so binding has to happen after the
    // layout is inflated, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRegisterActivity_ViewBinding(NewRegisterActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time when a view with that id is absent or has another type, and
    // the quoted field name appears in the error message.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.etPassWord = Utils.findRequiredViewAsType(source, R.id.et_pass_word, "field 'etPassWord'", EditText.class);
    target.etConfirmPassWord = Utils.findRequiredViewAsType(source, R.id.et_confirm_pass_word, "field 'etConfirmPassWord'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvSendSmsVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_send_sms_verify_code, "field 'tvSendSmsVerifyCode'", TextView.class);
    target.tvUserServiceAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_service_agreement, "field 'tvUserServiceAgreement'", TextView.class);
    // The lookup asks for AlphaTextView, so the layout view with this id must be that class or a
    // subclass of it.
    target.atvLoginCall = Utils.findRequiredViewAsType(source, R.id.atv_login_call, "field 'atvLoginCall'", AlphaTextView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvCannotGetCode = Utils.findRequiredViewAsType(source, R.id.tv_cannot_getcode, "field 'tvCannotGetCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRegisterActivity target = this.target;
    // Guards against a second unbind, because the target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared only after this.target is nulled, which keeps the order that makes a
    // repeated call fail at the guard above.
    target.ivClose = null;
    target.ivBack = null;
    target.etPhoneNumber = null;
    target.etVerificationCode = null;
    target.etPassWord = null;
    target.etConfirmPassWord = null;
    target.tvSubmit = null;
    target.tvSendSmsVerifyCode = null;
    target.tvUserServiceAgreement = null;
    target.atvLoginCall = null;
    target.cbCheck = null;
    target.tvCannotGetCode = null;
  }
}
