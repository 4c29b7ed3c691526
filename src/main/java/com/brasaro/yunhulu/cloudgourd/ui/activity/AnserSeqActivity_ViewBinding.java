/*
 * Binds AnserSeqActivity's views and clicks with ButterKnife. Two ids, tv_answer_mode and
 * tv_recite_mode, are both stored on the activity and made clickable. Seven more ids are fields
 * only, and three are click-only. Every click goes through a debounced listener to the activity's
 * onViewClicked. unbind nulls the activity's fields, detaches the five listeners and throws if the
 * binding was already cleared.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.widget.image_watcher.ImageWatcher;

public class AnserSeqActivity_ViewBinding implements Unbinder {
  private AnserSeqActivity target;

  /**
   * Five view fields hold the clickable views so unbind can detach their listeners; the two mode
   * views are also held by the activity.
   */
  private View view2131297475;

  private View view2131297865;

  private View view2131296316;

  private View view2131296397;

  private View view2131296928;

  /**
   * The decor view is the lookup root, so the activity's content view must already be set, or the
   * required lookups throw.
   */
  @UiThread
  public AnserSeqActivity_ViewBinding(AnserSeqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnserSeqActivity_ViewBinding(final AnserSeqActivity target, View source) {
    this.target = target;

    View view;
    // The mode views serve as both field and click target, so the view is found once and then
    // cast. castView throws if it is not a TextView, and the message names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_answer_mode, "field 'tvAnswerMode' and method 'onViewClicked'");
    target.tvAnswerMode = Utils.castView(view, R.id.tv_answer_mode, "field 'tvAnswerMode'", TextView.class);
    view2131297475 = view;
    // onViewClicked receives the clicked view and must tell the five clickable ids apart; the
    // debouncing drops a second click that arrives before the first is released.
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
    // llRoot is a LinearLayout here, while the same id is bound as a RelativeLayout for the error
    // screen, so each activity's layout must match its own binding.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.flipper = Utils.findRequiredViewAsType(source, R.id.vf_container, "field 'flipper'", ViewFlipper.class);
    target.tvBottomProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvBottomProgress'", TextView.class);
    target.tvRightCount = Utils.findRequiredViewAsType(source, R.id.tv_right_count, "field 'tvRightCount'", TextView.class);
    target.tvErrorCount = Utils.findRequiredViewAsType(source, R.id.tv_error_count, "field 'tvErrorCount'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.ivImgWatcher = Utils.findRequiredViewAsType(source, R.id.iv_img_watcher, "field 'ivImgWatcher'", ImageWatcher.class);
    // aib_back, atv_setting and ll_progress are click-only, so the activity never holds them; only
    // this binding keeps them.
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
    AnserSeqActivity target = this.target;
    // Nulling target before anything else makes a second call throw here instead of failing on the
    // view fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnswerMode = null;
    target.tvReciteMode = null;
    target.llRoot = null;
    target.flipper = null;
    target.tvBottomProgress = null;
    target.tvRightCount = null;
    target.tvErrorCount = null;
    target.rlEmpty = null;
    target.ivImgWatcher = null;

    // Each listener captures target, so clearing them removes the views' references back to the
    // activity.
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
