/*
 * Binds RegistCouponPop to its layout. The title and red packet text views go into the pop's
 * fields, and the acknowledge button calls onViewClicked through a debouncing listener. unbind
 * clears both fields and the listener, and throws if called twice.
 */
package com.brasaro.yunhulu.cloudgourd.helper.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class RegistCouponPop_ViewBinding implements Unbinder {
  private RegistCouponPop target;

  /**
   * Kept only so that unbind can detach the button's listener.
   */
  private View view2131296290;

  @UiThread
  public RegistCouponPop_ViewBinding(RegistCouponPop target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRedPack = Utils.findRequiredViewAsType(source, R.id.tv_red_pack, "field 'tvRedPack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ab_known, "method 'onViewClicked'");
    view2131296290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistCouponPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRedPack = null;

    // Removing the listener stops the button from calling back into a pop that has been unbound.
    view2131296290.setOnClickListener(null);
    view2131296290 = null;
  }
}
