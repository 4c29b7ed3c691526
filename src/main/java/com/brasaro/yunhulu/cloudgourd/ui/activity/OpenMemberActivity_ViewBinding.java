/*
 * Looks up eight views of the membership screen and stores them in the activity's fields, then
 * clears them again in unbind. The one-argument constructor searches from the window's decor view,
 * and each lookup fails with an exception if the id is missing or the view has another type.
 * unbind may run only once, because it nulls its target reference before clearing the fields.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class OpenMemberActivity_ViewBinding implements Unbinder {
  private OpenMemberActivity target;

  @UiThread
  public OpenMemberActivity_ViewBinding(OpenMemberActivity target) {
    // The decor view is the root of the whole window, so the activity's content view must already
    // be set when this runs, or none of the ids will be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenMemberActivity_ViewBinding(OpenMemberActivity target, View source) {
    this.target = target;

    // Each required lookup runs in this order; the first id that is missing or has the wrong type
    // stops the binding with an exception, and later fields stay unset.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sdvHeadImage = Utils.findRequiredViewAsType(source, R.id.sdv_head_image, "field 'sdvHeadImage'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivVipTag = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag, "field 'ivVipTag'", ImageView.class);
    target.rvVip = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'rvVip'", RecyclerView.class);
    target.tvOpenMember = Utils.findRequiredViewAsType(source, R.id.tv_open_member, "field 'tvOpenMember'", TextView.class);
    target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
    target.rvVipDescription = Utils.findRequiredViewAsType(source, R.id.rv_vip_description, "field 'rvVipDescription'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenMemberActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second call hits this guard instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so they can be freed after
    // the screen is gone.
    target.tvTitle = null;
    target.sdvHeadImage = null;
    target.tvName = null;
    target.ivVipTag = null;
    target.rvVip = null;
    target.tvOpenMember = null;
    target.tvVipTitle = null;
    target.rvVipDescription = null;
  }
}
