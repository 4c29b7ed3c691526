/*
 * Binds AllUnitTestActivity's refresh layout, list and empty view to their layout views, and sends
 * back-button clicks to onViewClicked through a debouncing listener. unbind undoes both.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class AllUnitTestActivity_ViewBinding implements Unbinder {
  private AllUnitTestActivity target;

  /**
   * Keeps the back button so unbind can detach its click listener.
   */
  private View view2131296316;

  @UiThread
  public AllUnitTestActivity_ViewBinding(AllUnitTestActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllUnitTestActivity_ViewBinding(final AllUnitTestActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvResults = Utils.findRequiredViewAsType(source, R.id.rv_results, "field 'rvResults'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    // findRequiredView throws at bind time if the layout has no back button.
    view = Utils.findRequiredView(source, R.id.aib_back, "method 'onViewClicked'");
    view2131296316 = view;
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
    AllUnitTestActivity target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvResults = null;
    target.rlEmpty = null;

    view2131296316.setOnClickListener(null);
    view2131296316 = null;
  }
}
