/*
 * Binds the sequential-practice screen's views to its activity. Two mode TextViews serve as both
 * stored fields and click sources. Seven further views (layouts, a ViewFlipper, count and progress
 * labels and an ImageWatcher) are stored only, and three more are only clickable. All five click
 * sources call the target's onViewClicked. unbind clears the nine fields and the five listeners,
 * and throws if called again.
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

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.widget.image_watcher.ImageWatcher;

public class AnserSeqUnAnserActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already released.
   */
  private AnserSeqUnAnserActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view. The same holds for the four view
   * fields below.
   */
  private View view2131297475;

  private View view2131297865;

  private View view2131296316;

  private View view2131296397;

  private View view2131296928;

  @UiThread
  public AnserSeqUnAnserActivity_ViewBinding(AnserSeqUnAnserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnserSeqUnAnserActivity_ViewBinding(final AnserSeqUnAnserActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding. The text names both uses, so a
    // missing view is reported against each.
    view = Utils.findRequiredView(source, R.id.tv_answer_mode, "field 'tvAnswerMode' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before storing it in the target.
    target.tvAnswerMode = Utils.castView(view, R.id.tv_answer_mode, "field 'tvAnswerMode'", TextView.class);
    view2131297475 = view;
    // Every listener forwards the clicked view, so onViewClicked must tell the five sources apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recite_mode, "field 'tvReciteMode' and method 'onViewClicked'");
    target.tvReciteMode = Utils.castView(view, R.id.tv_recite_mode, "field 'tvReciteMode'", TextView.class);
    view2131297865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.flipper = Utils.findRequiredViewAsType(source, R.id.vf_container, "field 'flipper'", ViewFlipper.class);
    target.tvBottomProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvBottomProgress'", TextView.class);
    target.tvRightCount = Utils.findRequiredViewAsType(source, R.id.tv_right_count, "field 'tvRightCount'", TextView.class);
    target.tvErrorCount = Utils.findRequiredViewAsType(source, R.id.tv_error_count, "field 'tvErrorCount'", TextView.class);
    target.llMode = Utils.findRequiredViewAsType(source, R.id.ll_mode, "field 'llMode'", LinearLayout.class);
    target.ivImgWatcher = Utils.findRequiredViewAsType(source, R.id.iv_img_watcher, "field 'ivImgWatcher'", ImageWatcher.class);
    // Back, settings and the progress row are click-only: the target gets no field for them.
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
    AnserSeqUnAnserActivity target = this.target;
    // Fails fast on a second unbind, since the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the unbound views be released even while the activity
    // object lives on.
    target.tvAnswerMode = null;
    target.tvReciteMode = null;
    target.llRoot = null;
    target.flipper = null;
    target.tvBottomProgress = null;
    target.tvRightCount = null;
    target.tvErrorCount = null;
    target.llMode = null;
    target.ivImgWatcher = null;

    // Detaching each listener releases the reference that each anonymous class holds to target.
    view2131297475.setOnClickListener(null);
    view2131297475 = null;
    view2131297865.setOnClickListener(null);
    view2131297865 = null;
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296928.setOnClickListener(null);
    view2131296928 = null;
  }
}
