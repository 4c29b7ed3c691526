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
 * Binds two TextViews of the waiting-for-payment activity and releases both in unbind.
 */
public class WaitPayActivity_ViewBinding implements Unbinder {
  private WaitPayActivity target;

  @UiThread
  public WaitPayActivity_ViewBinding(WaitPayActivity target) {
    // The decor view is the root here, so call this only after the activity has set its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitPayActivity_ViewBinding(WaitPayActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming its field, if its id is missing or is the wrong view
    // class.
    target.tvGoOrder = Utils.findRequiredViewAsType(source, R.id.tv_go_order, "field 'tvGoOrder'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitPayActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoOrder = null;
    target.tvBack = null;
  }
}
