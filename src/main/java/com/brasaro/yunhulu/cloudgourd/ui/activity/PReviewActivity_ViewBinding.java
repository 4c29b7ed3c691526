/*
 * Binds PReviewActivity's two option buttons, tv_invent and tv_appear, into its fields and sends a
 * click on either one to its onViewClicked handler, which tells them apart by view id. The base
 * binding sets up the shared views first. unbind undoes all of this and can run only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity_ViewBinding;

public class PReviewActivity_ViewBinding extends BaseBusActivity_ViewBinding {
  private PReviewActivity target;

  /**
   * Kept only so that unbind detaches the listener from the same view it was set on.
   */
  private View tvInventView;
  private View tvAppearView;

  @UiThread
  public PReviewActivity_ViewBinding(PReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PReviewActivity_ViewBinding(final PReviewActivity target, View source) {
    // The base binding runs first with the same target and source, so the inherited fields are set
    // before these two.
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if the layout has no tv_invent; the
    // found view is then cast and wired.
    view = Utils.findRequiredView(source, R.id.tv_invent, "field 'tvInvent' and method 'onViewClicked'");
    target.tvInvent = Utils.castView(view, R.id.tv_invent, "field 'tvInvent'", TextView.class);
    tvInventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appear, "field 'tvAppear' and method 'onViewClicked'");
    target.tvAppear = Utils.castView(view, R.id.tv_appear, "field 'tvAppear'", TextView.class);
    tvAppearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PReviewActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvent = null;
    target.tvAppear = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    tvInventView.setOnClickListener(null);
    tvInventView = null;
    tvAppearView.setOnClickListener(null);
    tvAppearView = null;

    super.unbind();
  }
}
