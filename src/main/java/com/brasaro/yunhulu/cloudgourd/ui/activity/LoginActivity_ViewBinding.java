/*
 * Connects LoginActivity's annotated fields and its click handler to the views of its layout. The
 * constructor finds each required view by id, casts it to the field's type and assigns it to the
 * activity. For the five clickable ids it also keeps the view and attaches a debouncing listener
 * that forwards to onViewClicked. unbind reverses all of this: it nulls the activity's fields,
 * removes each listener and drops the kept views, and it can succeed only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These clickable views are kept so that unbind can detach their listeners. The one-key login
   * view has no matching field on the activity.
   */
  private View ivBackView;
  private View tvRegisterNewAccountView;
  private View tvForgetPassWordView;
  private View tvLoginView;
  private View oneKeyLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, and it is used in the error
    // thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each DebouncingOnClickListener ignores clicks until its shared enabled flag is reset on the
    // next main-loop pass, so a quick second tap on any bound view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etPassWord = Utils.findRequiredViewAsType(source, R.id.et_pass_word, "field 'etPassWord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register_new_account, "field 'tvRegisterNewAccount' and method 'onViewClicked'");
    target.tvRegisterNewAccount = Utils.castView(view, R.id.tv_register_new_account, "field 'tvRegisterNewAccount'", TextView.class);
    tvRegisterNewAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pass_word, "field 'tvForgetPassWord' and method 'onViewClicked'");
    target.tvForgetPassWord = Utils.castView(view, R.id.tv_forget_pass_word, "field 'tvForgetPassWord'", TextView.class);
    tvForgetPassWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", AlphaTextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvUserServiceAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_service_agreement, "field 'tvUserServiceAgreement'", TextView.class);
    // This view is bound only for its click: the activity has no field for it, so the view is
    // looked up and stored here alone.
    view = Utils.findRequiredView(source, R.id.atv_one_key_login, "method 'onViewClicked'");
    oneKeyLoginView = view;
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
    LoginActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etPhoneNumber = null;
    target.etPassWord = null;
    target.tvRegisterNewAccount = null;
    target.tvForgetPassWord = null;
    target.tvLogin = null;
    target.cbCheck = null;
    target.tvUserServiceAgreement = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRegisterNewAccountView.setOnClickListener(null);
    tvRegisterNewAccountView = null;
    tvForgetPassWordView.setOnClickListener(null);
    tvForgetPassWordView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    oneKeyLoginView.setOnClickListener(null);
    oneKeyLoginView = null;
  }
}
