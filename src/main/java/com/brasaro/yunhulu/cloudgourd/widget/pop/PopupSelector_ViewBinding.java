/*
 * ButterKnife binding for PopupSelector that fills its list view from the inflated layout and
 * clears it on unbind.
 */
package com.brasaro.yunhulu.cloudgourd.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PopupSelector_ViewBinding implements Unbinder {
  /**
   * The raw type lets one binding serve every T.
   */
  private PopupSelector target;

  @UiThread
  public PopupSelector_ViewBinding(PopupSelector target, View source) {
    this.target = target;

    // Throws if rcv_content is missing or is not a RecyclerView.
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupSelector target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
  }
}
