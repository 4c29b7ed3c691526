/*
 * Binds AnserGuidePop's rlTop and rlBottom to RelativeLayouts found in source, failing if either
 * view is missing or has another type. unbind sets both fields back to null.
 */
package com.brasaro.yunhulu.cloudgourd.helper.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class AnserGuidePop_ViewBinding implements Unbinder {
  private AnserGuidePop target;

  @UiThread
  public AnserGuidePop_ViewBinding(AnserGuidePop target, View source) {
    this.target = target;

    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnserGuidePop target = this.target;
    // Calling unbind a second time throws, because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.rlBottom = null;
  }
}
