/*
 * Binds the three TextView fields of PersonCollectDeviceActivity from its view tree and nulls them
 * again in unbind. There is no click handling, so unbinding only drops the field references and
 * the target.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PersonCollectDeviceActivity_ViewBinding implements Unbinder {
  private PersonCollectDeviceActivity target;

  @UiThread
  public PersonCollectDeviceActivity_ViewBinding(PersonCollectDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonCollectDeviceActivity_ViewBinding(PersonCollectDeviceActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView, so the layout must
    // contain all three ids.
    target.tvAndroidId = Utils.findRequiredViewAsType(source, R.id.tv_androidId, "field 'tvAndroidId'", TextView.class);
    target.tvSbxh = Utils.findRequiredViewAsType(source, R.id.tv_sbxh, "field 'tvSbxh'", TextView.class);
    target.tvCzxtbb = Utils.findRequiredViewAsType(source, R.id.tv_czxtbb, "field 'tvCzxtbb'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonCollectDeviceActivity target = this.target;
    // Guards against unbinding twice, which would otherwise null the fields of a target that is
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAndroidId = null;
    target.tvSbxh = null;
    target.tvCzxtbb = null;
  }
}
