// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the single submit view of the payment success activity.
 */
public class VipPaySuccessActivity_ViewBinding implements Unbinder {
  private VipPaySuccessActivity target;

  @UiThread
  public VipPaySuccessActivity_ViewBinding(VipPaySuccessActivity target) {
    // Looks the view up under the window's decor view, which needs the layout already inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipPaySuccessActivity_ViewBinding(VipPaySuccessActivity target, View source) {
    this.target = target;

    // Fails at once if tv_submit is absent or not a TextView.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPaySuccessActivity target = this.target;
    // Rejects a repeat unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
  }
}
