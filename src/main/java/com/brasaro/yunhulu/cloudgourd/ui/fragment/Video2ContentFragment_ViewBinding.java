/*
 * Binds the video content fragment's single RecyclerView field by id from the inflated view and
 * clears it again on unbind. The lookup fails immediately if the view is missing or of the wrong
 * type, and a second unbind call throws.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class Video2ContentFragment_ViewBinding implements Unbinder {
  private Video2ContentFragment target;

  @UiThread
  public Video2ContentFragment_ViewBinding(Video2ContentFragment target, View source) {
    this.target = target;

    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Video2ContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
  }
}
