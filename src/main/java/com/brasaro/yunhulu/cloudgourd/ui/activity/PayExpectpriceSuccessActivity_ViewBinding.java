/*
 * Binds the success screen's views into PayExpectpriceSuccessActivity and sends clicks on the
 * go-order button and the back view to its onViewClicked. The constructor looks up each view by id
 * and assigns the annotated fields. It also keeps the two clickable views in fields, so unbind can
 * later detach their listeners and clear every reference. unbind may run only once; a second call
 * throws.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.alpha.AlphaButton;
import com.brasaro.yunhulu.cloudgourd.R;

public class PayExpectpriceSuccessActivity_ViewBinding implements Unbinder {
  private PayExpectpriceSuccessActivity target;

  /**
   * The clickable views are held only so that unbind can remove their listeners; the two fields
   * are set together in the constructor and cleared together in unbind.
   */
  private View view2131297658;
  private View view2131297508;

  @UiThread
  public PayExpectpriceSuccessActivity_ViewBinding(PayExpectpriceSuccessActivity target) {
    // Uses the window's decor view as the root searched for every id, so the whole content layout
    // is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayExpectpriceSuccessActivity_ViewBinding(final PayExpectpriceSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvSuccessTitle = Utils.findRequiredViewAsType(source, R.id.tv_success_title, "field 'tvSuccessTitle'", TextView.class);
    target.tvSuccessContent = Utils.findRequiredViewAsType(source, R.id.tv_success_content, "field 'tvSuccessContent'", TextView.class);
    // The view is looked up untyped first so the same view can serve both the field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_go_order, "field 'tvGoOrder' and method 'onViewClicked'");
    target.tvGoOrder = Utils.castView(view, R.id.tv_go_order, "field 'tvGoOrder'", AlphaButton.class);
    view2131297658 = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps, so onViewClicked is not run
    // twice for one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131297508 = view;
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
    PayExpectpriceSuccessActivity target = this.target;
    // A second unbind fails here instead of clearing a target that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuccessTitle = null;
    target.tvSuccessContent = null;
    target.tvGoOrder = null;

    view2131297658.setOnClickListener(null);
    view2131297658 = null;
    view2131297508.setOnClickListener(null);
    view2131297508 = null;
  }
}
