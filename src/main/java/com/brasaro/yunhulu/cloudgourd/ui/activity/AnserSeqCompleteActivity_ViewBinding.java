/*
 * Binds the answer-complete screen's views to its activity. Three count TextViews and a container
 * layout are looked up and stored in the target's fields, and six clickable views all route to the
 * target's single onViewClicked handler. The constructor must run after the layout is set, because
 * every lookup is required and fails when its id is absent. unbind undoes both halves, clearing
 * the fields and detaching each listener, and may be called only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class AnserSeqCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the bindings as already cleared.
   */
  private AnserSeqCompleteActivity target;

  /**
   * Each of these six view fields is kept only so unbind can detach its listener. They are set in
   * the constructor and nulled in unbind.
   */
  private View view2131296316;

  private View view2131296333;

  private View view2131296337;

  private View view2131296334;

  private View view2131296356;

  private View view2131296397;

  @UiThread
  public AnserSeqCompleteActivity_ViewBinding(AnserSeqCompleteActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnserSeqCompleteActivity_ViewBinding(final AnserSeqCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    // Typed lookups throw if the id is missing or the view is not of the given class. The quoted
    // text names the field in that error.
    target.tvRightCount = Utils.findRequiredViewAsType(source, R.id.tv_right_count, "field 'tvRightCount'", TextView.class);
    target.tvErrorCount = Utils.findRequiredViewAsType(source, R.id.tv_error_count, "field 'tvErrorCount'", TextView.class);
    target.tvUnAnswerCount = Utils.findRequiredViewAsType(source, R.id.tv_un_answer_count, "field 'tvUnAnswerCount'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.aib_back, "method 'onViewClicked'");
    view2131296316 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending. It
    // passes the view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_error, "method 'onViewClicked'");
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_unanswer, "method 'onViewClicked'");
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_restart, "method 'onViewClicked'");
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_back_home, "method 'onViewClicked'");
    view2131296356 = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    AnserSeqCompleteActivity target = this.target;
    // A second call fails here instead of dereferencing the view fields nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightCount = null;
    target.tvErrorCount = null;
    target.tvUnAnswerCount = null;
    target.llContainer = null;

    // Removing each listener drops the anonymous class that captures target, so the views no
    // longer keep the activity reachable.
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
  }
}
