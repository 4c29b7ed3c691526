// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the contract list's IRecyclerView into SignedContractListActivity and releases it on
 * unbind.
 */
public class SignedContractListActivity_ViewBinding implements Unbinder {
  private SignedContractListActivity target;

  @UiThread
  public SignedContractListActivity_ViewBinding(SignedContractListActivity target) {
    // Searches the activity's decor view, so the layout holding irv_contract must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignedContractListActivity_ViewBinding(SignedContractListActivity target, View source) {
    this.target = target;

    // The view must exist and be an IRecyclerView, or binding throws with the quoted field name in
    // the message.
    target.irvContract = Utils.findRequiredViewAsType(source, R.id.irv_contract, "field 'irvContract'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignedContractListActivity target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.irvContract = null;
  }
}
