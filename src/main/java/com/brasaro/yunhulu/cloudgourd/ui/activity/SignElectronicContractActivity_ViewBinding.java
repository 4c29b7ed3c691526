/*
 * Binds the eleven views of the electronic-contract signing screen into fields of a
 * SignElectronicContractActivity, and clears them again on unbind. The one-argument constructor
 * uses the activity window's decor view as the search root and hands off to the two-argument
 * constructor. That constructor looks up each field by resource id. unbind nulls those same fields
 * and can succeed only once per binding.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

/**
 * 电子合同
 */
public class SignElectronicContractActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private SignElectronicContractActivity target;

  @UiThread
  public SignElectronicContractActivity_ViewBinding(SignElectronicContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignElectronicContractActivity_ViewBinding(
      SignElectronicContractActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails if the id is absent under source or the view is not of
    // the given class, and the quoted field name appears in that error.
    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
    target.etFirstParty = Utils.findRequiredViewAsType(source, R.id.et_first_party, "field 'etFirstParty'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", SimpleDraweeView.class);
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvAddSign = Utils.findRequiredViewAsType(source, R.id.tv_add_sign, "field 'tvAddSign'", TextView.class);
    target.tvChangeSign = Utils.findRequiredViewAsType(source, R.id.tv_change_sign, "field 'tvChangeSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignElectronicContractActivity target = this.target;
    // A repeated call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped before the fields are cleared, so afterwards it no
    // longer holds the activity.
    this.target = null;

    target.tvContractName = null;
    target.etFirstParty = null;
    target.etAddress = null;
    target.etPhone = null;
    target.ivSign = null;
    target.tvDate1 = null;
    target.tvDate2 = null;
    target.tvContent = null;
    target.tvSubmit = null;
    target.tvAddSign = null;
    target.tvChangeSign = null;
  }
}
