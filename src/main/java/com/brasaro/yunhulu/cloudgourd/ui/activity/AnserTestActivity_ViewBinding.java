/*
 * Binds the test screen's views to its activity, storing ten of them in the target's fields and
 * sending clicks from four views to the target's onViewClicked. atvFinish is the only view that is
 * both a stored field and a click source; back, settings and the progress row are clickable only.
 * Lookups run in the order written, and any missing or mistyped id aborts construction. unbind
 * clears the fields, then the listeners, and throws on a second call.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.widget.image_watcher.ImageWatcher;

public class AnserTestActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; null marks a binding already released.
   */
  private AnserTestActivity target;

  /**
   * These four view fields exist solely so unbind can remove their listeners.
   */
  private View view2131296368;

  private View view2131296316;

  private View view2131296397;

  private View view2131296928;

  @UiThread
  public AnserTestActivity_ViewBinding(AnserTestActivity target) {
    // Binding against the decor view lets ids anywhere in the window resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnserTestActivity_ViewBinding(final AnserTestActivity target, View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.flipper = Utils.findRequiredViewAsType(source, R.id.vf_container, "field 'flipper'", ViewFlipper.class);
    target.tvBottomProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvBottomProgress'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.tvProgressIndi = Utils.findRequiredViewAsType(source, R.id.tv_progress_indi, "field 'tvProgressIndi'", TextView.class);
    // Looked up untyped first, so the same view can be cast into atvFinish and also receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.atv_finish, "field 'atvFinish' and method 'onViewClicked'");
    // Fails unless the found view is an AlphaTextView.
    target.atvFinish = Utils.castView(view, R.id.atv_finish, "field 'atvFinish'", AlphaTextView.class);
    view2131296368 = view;
    // Debounced, so a rapid second tap is ignored rather than running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRightError = Utils.findRequiredViewAsType(source, R.id.ll_right_error, "field 'llRightError'", LinearLayout.class);
    target.tvRightCount = Utils.findRequiredViewAsType(source, R.id.tv_right_count, "field 'tvRightCount'", TextView.class);
    target.tvErrorCount = Utils.findRequiredViewAsType(source, R.id.tv_error_count, "field 'tvErrorCount'", TextView.class);
    target.ivImgWatcher = Utils.findRequiredViewAsType(source, R.id.iv_img_watcher, "field 'ivImgWatcher'", ImageWatcher.class);
    view = Utils.findRequiredView(source, R.id.aib_back, "method 'onViewClicked'");
    view2131296316 = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    AnserTestActivity target = this.target;
    // Guards against a double unbind, which would otherwise call methods on null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.flipper = null;
    target.tvBottomProgress = null;
    target.tvCountDown = null;
    target.tvProgressIndi = null;
    target.atvFinish = null;
    target.llRightError = null;
    target.tvRightCount = null;
    target.tvErrorCount = null;
    target.ivImgWatcher = null;

    // Listeners are removed last. Each one still captures target, so removing them stops the views
    // from holding the activity.
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296928.setOnClickListener(null);
    view2131296928 = null;
  }
}
