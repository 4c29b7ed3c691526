/*
 * ButterKnife binding for PopupLiveIntro that fills its title and content text views from the
 * inflated layout and clears them on unbind.
 */
package com.brasaro.yunhulu.cloudgourd.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PopupLiveIntro_ViewBinding implements Unbinder {
  private PopupLiveIntro target;

  @UiThread
  public PopupLiveIntro_ViewBinding(PopupLiveIntro target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id or the view is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupLiveIntro target = this.target;
    // Unbinding twice throws; the target is copied first so its fields can still be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
  }
}
