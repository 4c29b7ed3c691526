/*
 * Binds the single tvTelephopne TextView of PersonCollectRegloginActivity from its view tree and
 * nulls it again in unbind, which throws if it is called a second time.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PersonCollectRegloginActivity_ViewBinding implements Unbinder {
  private PersonCollectRegloginActivity target;

  @UiThread
  public PersonCollectRegloginActivity_ViewBinding(PersonCollectRegloginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonCollectRegloginActivity_ViewBinding(PersonCollectRegloginActivity target,
      View source) {
    this.target = target;

    // Throws at bind time if the layout lacks this id or the view is not a TextView.
    target.tvTelephopne = Utils.findRequiredViewAsType(source, R.id.tv_telephopne, "field 'tvTelephopne'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonCollectRegloginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTelephopne = null;
  }
}
