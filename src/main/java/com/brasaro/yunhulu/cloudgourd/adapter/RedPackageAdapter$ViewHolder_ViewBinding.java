/*
 * Binds the two views of a RedPackageAdapter.ViewHolder by id with findRequiredViewAsType, which
 * fails when an id is missing or has the wrong type. unbind clears both fields and the stored
 * target, so a second call finds the target null and throws.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class RedPackageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RedPackageAdapter.ViewHolder target;

  @UiThread
  public RedPackageAdapter$ViewHolder_ViewBinding(RedPackageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivRedPackage = Utils.findRequiredViewAsType(source, R.id.iv_red_package, "field 'ivRedPackage'", ImageView.class);
    target.tvRedPackage = Utils.findRequiredViewAsType(source, R.id.tv_red_package, "field 'tvRedPackage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageAdapter.ViewHolder target = this.target;
    // A second unbind call ends here because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRedPackage = null;
    target.tvRedPackage = null;
  }
}
