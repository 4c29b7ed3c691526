/*
 * ButterKnife binding for PopupInput: fills mEtInput and mTvSend from the inflated view and routes
 * send clicks to onClick; unbind reverses this.
 */
package com.brasaro.yunhulu.cloudgourd.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PopupInput_ViewBinding implements Unbinder {
  private PopupInput target;

  private View view2131297945;

  @UiThread
  public PopupInput_ViewBinding(final PopupInput target, View source) {
    this.target = target;

    View view;
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    // One lookup serves both the field and the click, so the description names both for the
    // missing-view error.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    view2131297945 = view;
    // Debounced so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied before the field is cleared so its views can still be nulled; a second
    // unbind throws.
    PopupInput target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInput = null;
    target.mTvSend = null;

    view2131297945.setOnClickListener(null);
    view2131297945 = null;
  }
}
