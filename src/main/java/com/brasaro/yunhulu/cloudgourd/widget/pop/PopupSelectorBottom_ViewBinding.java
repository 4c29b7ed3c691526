/*
 * ButterKnife binding for PopupSelectorBottom: fills its title text view and list from the
 * inflated layout, and unbind clears them.
 */
package com.brasaro.yunhulu.cloudgourd.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PopupSelectorBottom_ViewBinding implements Unbinder {
  /**
   * The raw PopupSelectorBottom type lets one binding serve every T.
   */
  private PopupSelectorBottom target;

  @UiThread
  public PopupSelectorBottom_ViewBinding(PopupSelectorBottom target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupSelectorBottom target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcvContent = null;
  }
}
