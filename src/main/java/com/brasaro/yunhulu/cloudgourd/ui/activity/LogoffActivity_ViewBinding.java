/*
 * Connects LogoffActivity's annotated fields to views under a given root and routes clicks on four
 * ids to onViewClicked, then undoes both in unbind(). The target and the four clicked views are
 * held in fields so that unbind() can detach their listeners. Calling unbind() a second time
 * throws instead of clearing again.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;

public class LogoffActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind(), which is what makes a second call fail.
   */
  private LogoffActivity target;

  /**
   * These numerically named fields keep the clicked views only so their listeners can be removed
   * in unbind().
   */
  private View view2131296396;

  private View view2131296316;

  private View view2131296377;

  private View view2131296335;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this runs.
   */
  @UiThread
  public LogoffActivity_ViewBinding(LogoffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoffActivity_ViewBinding(final LogoffActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or has another view type, so a
    // layout lacking one of these views fails at bind time rather than at first use.
    target.etLogoffReason = Utils.findRequiredViewAsType(source, R.id.et_log_off_reason, "field 'etLogoffReason'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvSelectReason = Utils.findRequiredViewAsType(source, R.id.tv_select_reason, "field 'tvSelectReason'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The send button is both a field and a click target, so it is looked up once, cast to
    // AlphaTextView and kept for unbind().
    view = Utils.findRequiredView(source, R.id.atv_send_code, "field 'atvSendCode' and method 'onViewClicked'");
    target.atvSendCode = Utils.castView(view, R.id.atv_send_code, "field 'atvSendCode'", AlphaTextView.class);
    view2131296396 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
    target.tvCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_code_title, "field 'tvCodeTitle'", TextView.class);
    target.tvReasonTitle = Utils.findRequiredViewAsType(source, R.id.tv_reason_title, "field 'tvReasonTitle'", TextView.class);
    target.tvStrReasonTitle = Utils.findRequiredViewAsType(source, R.id.tv_str_reason_title, "field 'tvStrReasonTitle'", TextView.class);
    // Back, cancel and reason-picker views only take clicks; they are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.aib_back, "method 'onViewClicked'");
    view2131296316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_log_off, "method 'onViewClicked'");
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_select_reason, "method 'onViewClicked'");
    view2131296335 = view;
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
    LogoffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its view references; any later use of them sees null.
    target.etLogoffReason = null;
    target.tvPhone = null;
    target.tvSelectReason = null;
    target.etCode = null;
    target.atvSendCode = null;
    target.tvPhoneTitle = null;
    target.tvCodeTitle = null;
    target.tvReasonTitle = null;
    target.tvStrReasonTitle = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
  }
}
