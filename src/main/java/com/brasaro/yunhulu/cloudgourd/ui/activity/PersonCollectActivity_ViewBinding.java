/*
 * Binds the six RelativeLayout fields rl_1 through rl_6 of PersonCollectActivity from the
 * activity's view tree and clears them again on unbind. No listeners are attached, so unbinding
 * only nulls the fields and drops the target. A second unbind throws.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PersonCollectActivity_ViewBinding implements Unbinder {
  private PersonCollectActivity target;

  @UiThread
  public PersonCollectActivity_ViewBinding(PersonCollectActivity target) {
    // Defaults the search root to the window's decor view, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonCollectActivity_ViewBinding(PersonCollectActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view is not a RelativeLayout, so a
    // layout missing any of the six ids cannot be bound.
    target.rl_1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl_1'", RelativeLayout.class);
    target.rl_2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl_2'", RelativeLayout.class);
    target.rl_3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl_3'", RelativeLayout.class);
    target.rl_4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl_4'", RelativeLayout.class);
    target.rl_5 = Utils.findRequiredViewAsType(source, R.id.rl_5, "field 'rl_5'", RelativeLayout.class);
    target.rl_6 = Utils.findRequiredViewAsType(source, R.id.rl_6, "field 'rl_6'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_1 = null;
    target.rl_2 = null;
    target.rl_3 = null;
    target.rl_4 = null;
    target.rl_5 = null;
    target.rl_6 = null;
  }
}
