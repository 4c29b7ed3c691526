/*
 * ButterKnife binding for PolicyHelper that fills its three annotated view fields from the
 * inflated layout and clears them again on unbind.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;

public class PolicyHelper_ViewBinding implements Unbinder {
  private PolicyHelper target;

  @UiThread
  public PolicyHelper_ViewBinding(PolicyHelper target, View source) {
    this.target = target;

    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", AlphaTextView.class);
    target.tvPolicy = Utils.findRequiredViewAsType(source, R.id.tv_policy, "field 'tvPolicy'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", AlphaTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyHelper target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.tvPolicy = null;
    target.tvCancel = null;
  }
}
