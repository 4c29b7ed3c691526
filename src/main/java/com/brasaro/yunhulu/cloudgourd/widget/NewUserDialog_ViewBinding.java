/*
 * Connects NewUserDialog's two buttons to its onViewClicked method and undoes the connection on
 * unbind. The one-argument constructor searches the dialog window's decor view. findRequiredView
 * fails when an id is absent from the layout. unbind may be called once only: target doubles as
 * the "still bound" flag, so a second call throws.
 */
package com.brasaro.yunhulu.cloudgourd.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class NewUserDialog_ViewBinding implements Unbinder {
  private NewUserDialog target;

  private View abFreeObtainView;
  private View atvGiveUpView;

  @UiThread
  public NewUserDialog_ViewBinding(NewUserDialog target) {
    // Uses the decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewUserDialog_ViewBinding(final NewUserDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ab_free_obtain, "method 'onViewClicked'");
    abFreeObtainView = view;
    // The debouncing listener drops clicks that follow one another too quickly, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_give_up, "method 'onViewClicked'");
    atvGiveUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from keeping the dialog reachable through the
    // anonymous classes.
    abFreeObtainView.setOnClickListener(null);
    abFreeObtainView = null;
    atvGiveUpView.setOnClickListener(null);
    atvGiveUpView = null;
  }
}
