/*
 * Binds the software screen's time label and its urgency row onto a CRSoftwareActivity, on top of
 * the base binding, and unbind reverses both. A click on the row reaches onViewClicked, which
 * opens the urgency popup.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity_ViewBinding;

public class CRSoftwareActivity_ViewBinding extends BaseBusActivity_ViewBinding {
  private CRSoftwareActivity target;

  /**
   * Kept only so unbind can remove the row's click listener.
   */
  private View view2131296955;

  @UiThread
  public CRSoftwareActivity_ViewBinding(CRSoftwareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CRSoftwareActivity_ViewBinding(final CRSoftwareActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks tv_time or if that view is not a TextView.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_urgent, "method 'onViewClicked'");
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CRSoftwareActivity target = this.target;
    // Rejects a second unbind once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;

    view2131296955.setOnClickListener(null);
    view2131296955 = null;

    super.unbind();
  }
}
