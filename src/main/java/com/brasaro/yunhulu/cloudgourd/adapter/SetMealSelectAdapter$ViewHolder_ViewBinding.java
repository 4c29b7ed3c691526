// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceTextLayout;
import com.brasaro.yunhulu.cloudgourd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a SetMealSelectAdapter.ViewHolder to its two views, a ChoiceTextLayout and a
 * RelativeLayout, and disconnects them in unbind.
 */
public class SetMealSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SetMealSelectAdapter.ViewHolder target;

  /**
   * UI thread only. Throws IllegalStateException if either id is missing from source or its view
   * is not of the requested class.
   */
  @UiThread
  public SetMealSelectAdapter$ViewHolder_ViewBinding(SetMealSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSetMeal = Utils.findRequiredViewAsType(source, R.id.tv_set_meal, "field 'tvSetMeal'", ChoiceTextLayout.class);
    target.rlSetMealLayout = Utils.findRequiredViewAsType(source, R.id.rl_set_meal_layout, "field 'rlSetMealLayout'", RelativeLayout.class);
  }

  /**
   * Callable once per binding: target is nulled first, so a repeat call throws at the check.
   * Overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetMealSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSetMeal = null;
    target.rlSetMealLayout = null;
  }
}
