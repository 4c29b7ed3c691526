// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Writes the views of MyInviteCustomerActivity straight into its fields, which therefore must be
 * non-private and visible in this package, and clears them again in unbind().
 */
public class MyInviteCustomerActivity_ViewBinding implements Unbinder {
  private MyInviteCustomerActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs.
   */
  @UiThread
  public MyInviteCustomerActivity_ViewBinding(MyInviteCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInviteCustomerActivity_ViewBinding(MyInviteCustomerActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view has another type; fields assigned before a failing lookup stay set.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivInviteCustomer = Utils.findRequiredViewAsType(source, R.id.iv_invite_customer, "field 'ivInviteCustomer'", ImageView.class);
    target.rlInviteCustomer = Utils.findRequiredViewAsType(source, R.id.rl_invite_customer, "field 'rlInviteCustomer'", RelativeLayout.class);
    target.llNullLayout = Utils.findRequiredViewAsType(source, R.id.ll_null_layout, "field 'llNullLayout'", LinearLayout.class);
    target.rvInviteCustomer = Utils.findRequiredViewAsType(source, R.id.rv_invite_customer, "field 'rvInviteCustomer'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a second unbind() hits the check
    // above and throws.
    this.target = null;

    // Every field bound in the constructor is nulled here, so the activity no longer holds its
    // views.
    target.tvTitle = null;
    target.ivInviteCustomer = null;
    target.rlInviteCustomer = null;
    target.llNullLayout = null;
    target.rvInviteCustomer = null;
  }
}
