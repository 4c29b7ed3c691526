/*
 * Binds the phone-login screen's close, back, send-code, login and verify-help views and its
 * verification-code input into fields of the given activity. Clicks on the five clickable views
 * all go to the activity's single onViewClicked handler, through debouncing listeners. The
 * constructor must run on the UI thread once the layout is in place. unbind clears the activity's
 * fields and detaches every listener, and works only once, because a second call finds target
 * already null and throws.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener after the
   * activity's fields have been cleared.
   */
  private View viewIvClose;

  private View viewIvBack;

  private View viewAtvVerifyHelp;

  private View viewTvLogin;

  private View viewTvSendSmsVerifyCode;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // The window's decor view is used as the search root, so the activity's content view must be
    // set before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the quoted text names the field
    // and method only for that error message.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The verification-code input gets no click listener, so unlike the other views no extra
    // reference is kept for it.
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_sms_verify_code, "field 'tvSendSmsVerifyCode' and method 'onViewClicked'");
    target.tvSendSmsVerifyCode = Utils.castView(view, R.id.tv_send_sms_verify_code, "field 'tvSendSmsVerifyCode'", TextView.class);
    viewTvSendSmsVerifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", AlphaTextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_verify_help, "field 'atvVerifyHelp' and method 'onViewClicked'");
    target.atvVerifyHelp = Utils.castView(view, R.id.atv_verify_help, "field 'atvVerifyHelp'", AlphaTextView.class);
    viewAtvVerifyHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail fast instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivBack = null;
    target.etVerificationCode = null;
    target.tvSendSmsVerifyCode = null;
    target.tvLogin = null;
    target.atvVerifyHelp = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity, so the
    // views no longer keep it reachable.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSendSmsVerifyCode.setOnClickListener(null);
    viewTvSendSmsVerifyCode = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewAtvVerifyHelp.setOnClickListener(null);
    viewAtvVerifyHelp = null;
  }
}
