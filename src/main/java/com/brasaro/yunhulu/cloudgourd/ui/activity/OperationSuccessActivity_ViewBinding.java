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
 * Butter Knife binding for OperationSuccessActivity. It assigns the tvGoManage and tvAdd fields
 * from a root view and releases them in unbind().
 */
public class OperationSuccessActivity_ViewBinding implements Unbinder {
  private OperationSuccessActivity target;

  /**
   * Uses the decor view as the root, so it must be called after the activity's layout is in place.
   */
  @UiThread
  public OperationSuccessActivity_ViewBinding(OperationSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperationSuccessActivity_ViewBinding(OperationSuccessActivity target, View source) {
    this.target = target;

    // The view under each id must be a TextView (or a subclass), or the lookup throws. The quoted
    // text names the field in that error.
    target.tvGoManage = Utils.findRequiredViewAsType(source, R.id.tv_go_manage, "field 'tvGoManage'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationSuccessActivity target = this.target;
    // Guards against a double unbind: target is null after the first call, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoManage = null;
    target.tvAdd = null;
  }
}
