// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SolveActivity's condition input and submit text by id; no click handling is set up here.
 */
public class SolveActivity_ViewBinding implements Unbinder {
  private SolveActivity target;

  @UiThread
  public SolveActivity_ViewBinding(SolveActivity target) {
    // The decor view is the root for the lookups, so the layout must be in place before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SolveActivity_ViewBinding(SolveActivity target, View source) {
    this.target = target;

    // Missing ids or wrong view types cause an exception here that names the field.
    target.etCondition = Utils.findRequiredViewAsType(source, R.id.et_condition, "field 'etCondition'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SolveActivity target = this.target;
    // Setting target to null makes any later unbind call hit the check above and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCondition = null;
    target.tvSubmit = null;
  }
}
