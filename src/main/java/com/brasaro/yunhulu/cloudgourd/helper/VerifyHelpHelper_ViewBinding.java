/*
 * Connects VerifyHelpHelper to its inflated layout. The constructor finds the call and known views
 * in source, stores the call view in the target's atvCallPhone field, and gives both views a
 * debounced listener that forwards to onViewClicked. Both views are kept in fields so that unbind
 * can detach their listeners later.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;

public class VerifyHelpHelper_ViewBinding implements Unbinder {
  private VerifyHelpHelper target;

  private View view2131296357;

  private View view2131296375;

  @UiThread
  public VerifyHelpHelper_ViewBinding(final VerifyHelpHelper target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source, and its error uses the quoted
    // text to say which field and method needed the view.
    view = Utils.findRequiredView(source, R.id.atv_call_phone, "field 'atvCallPhone' and method 'onViewClicked'");
    target.atvCallPhone = Utils.castView(view, R.id.atv_call_phone, "field 'atvCallPhone'", AlphaTextView.class);
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_known, "method 'onViewClicked'");
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyHelpHelper target = this.target;
    // Unbinding works only once: target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvCallPhone = null;

    // Removing the listeners drops the views' references to the target popup.
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
  }
}
