/*
 * Binds AnserErrorActivity's views and clicks with ButterKnife. The constructor looks up seven
 * views by id into the activity's fields. It attaches a debounced click listener to four more
 * views, each forwarding to the activity's onViewClicked, and keeps those four views in its own
 * fields. unbind reverses this by nulling the activity's view fields and detaching the listeners,
 * and can succeed only once per binding.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.widget.image_watcher.ImageWatcher;

public class AnserErrorActivity_ViewBinding implements Unbinder {
  private AnserErrorActivity target;

  private View view2131296316;

  private View view2131296397;

  private View view2131296928;

  private View view2131296365;

  /**
   * The search root is the window's decor view, so every id in the activity's content layout can
   * be found; the content view must already be set, or the required lookups throw.
   */
  @UiThread
  public AnserErrorActivity_ViewBinding(AnserErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnserErrorActivity_ViewBinding(final AnserErrorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    target.flipper = Utils.findRequiredViewAsType(source, R.id.vf_container, "field 'flipper'", ViewFlipper.class);
    target.tvBottomProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvBottomProgress'", TextView.class);
    target.tvRightCount = Utils.findRequiredViewAsType(source, R.id.tv_right_count, "field 'tvRightCount'", TextView.class);
    target.tvErrorCount = Utils.findRequiredViewAsType(source, R.id.tv_error_count, "field 'tvErrorCount'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.ivImgWatcher = Utils.findRequiredViewAsType(source, R.id.iv_img_watcher, "field 'ivImgWatcher'", ImageWatcher.class);
    // Click-only views are not stored on the activity; the binding keeps them so unbind can remove
    // their listeners later.
    view = Utils.findRequiredView(source, R.id.aib_back, "method 'onViewClicked'");
    view2131296316 = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the previous one is
    // released, so a quick double tap calls onViewClicked once. All four ids share that method,
    // which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_setting, "method 'onViewClicked'");
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_progress, "method 'onViewClicked'");
    view2131296928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_delete, "method 'onViewClicked'");
    view2131296365 = view;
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
    AnserErrorActivity target = this.target;
    // target is cleared first, so a second unbind call fails here instead of calling
    // setOnClickListener on the views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.flipper = null;
    target.tvBottomProgress = null;
    target.tvRightCount = null;
    target.tvErrorCount = null;
    target.rlEmpty = null;
    target.ivImgWatcher = null;

    // Each anonymous listener captures target, so removing it cuts the reference from the view
    // back to the activity.
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296928.setOnClickListener(null);
    view2131296928 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
