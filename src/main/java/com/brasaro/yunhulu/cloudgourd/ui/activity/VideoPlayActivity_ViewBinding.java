/*
 * Binds VideoPlayActivity's views from a given root view into its fields and wires six clickable
 * views to the activity's onViewClicked. Eleven target fields are filled by required lookups, so a
 * missing or mistyped view fails binding at once. unbind reverses this: it nulls every target
 * field, removes each click listener and drops the stored views. After unbind this object cannot
 * be used again.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.brasaro.yunhulu.business.widget.alpha.AlphaImageButton;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  /**
   * These six fields keep each clickable view so unbind can remove its listener. The share button,
   * share text and consult views have no field on the target, so this is their only reference.
   */
  private View view2131296376;

  private View view2131296366;

  private View view2131296316;

  private View view2131296322;

  private View view2131297964;

  private View view2131297570;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    // Looks up views under the window's decor view, so the activity's content view must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing from source or the
    // view has the wrong type, with the quoted field name in the message. A bad layout therefore
    // fails here instead of leaving a null field.
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'tvPlayCount'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    // Lookup and cast are separate steps so the untyped view can be stored for unbinding and given
    // a listener. The quoted text names both the field and the method for any error.
    view = Utils.findRequiredView(source, R.id.atv_like, "field 'atvLike' and method 'onViewClicked'");
    target.atvLike = Utils.castView(view, R.id.atv_like, "field 'atvLike'", AlphaTextView.class);
    view2131296376 = view;
    // All six listeners forward to the one target.onViewClicked, which must tell the sources apart
    // by view id. ButterKnife's debouncing base ignores further clicks until the current one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_download, "field 'atvDownload' and method 'onViewClicked'");
    target.atvDownload = Utils.castView(view, R.id.atv_download, "field 'atvDownload'", AlphaTextView.class);
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvRecService = Utils.findRequiredViewAsType(source, R.id.rv_rec_service, "field 'rvRecService'", RecyclerView.class);
    target.tvEmptyService = Utils.findRequiredViewAsType(source, R.id.tv_empty_service, "field 'tvEmptyService'", TextView.class);
    target.rlVideoContainer = Utils.findRequiredViewAsType(source, R.id.rl_video_container, "field 'rlVideoContainer'", RelativeLayout.class);
    target.vvPlayer = Utils.findRequiredViewAsType(source, R.id.vv_player, "field 'vvPlayer'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.aib_back, "field 'aibBack' and method 'onViewClicked'");
    target.aibBack = Utils.castView(view, R.id.aib_back, "field 'aibBack'", AlphaImageButton.class);
    view2131296316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view and the next two get only a listener and no target field, so their error text
    // names just the method.
    view = Utils.findRequiredView(source, R.id.aib_share, "method 'onViewClicked'");
    view2131296322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    view2131297964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consult, "method 'onViewClicked'");
    view2131297570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled just below
    // before any other step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields lets the view tree be released even if the activity object
    // stays reachable.
    target.tvVideoTitle = null;
    target.tvDate = null;
    target.tvPlayCount = null;
    target.tvAuthor = null;
    target.atvLike = null;
    target.atvDownload = null;
    target.rvRecService = null;
    target.tvEmptyService = null;
    target.rlVideoContainer = null;
    target.vvPlayer = null;
    target.aibBack = null;

    // Removing the listeners drops the anonymous classes, and with them their captured target,
    // from the views.
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131296322.setOnClickListener(null);
    view2131296322 = null;
    view2131297964.setOnClickListener(null);
    view2131297964 = null;
    view2131297570.setOnClickListener(null);
    view2131297570 = null;
  }
}
