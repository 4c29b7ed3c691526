/*
 * Binds the eight view fields of a patent search row holder by finding each id in the given source
 * view, and clears them again on unbind. The constructor fills every field at once. Unbind nulls
 * both the fields and the stored target, so one binding can be cleared only once.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class NewSearchPatentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewSearchPatentAdapter.ViewHolder target;

  @UiThread
  public NewSearchPatentAdapter$ViewHolder_ViewBinding(NewSearchPatentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested class. The quoted field name is used only in that error message.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvPatentNumber = Utils.findRequiredViewAsType(source, R.id.tv_patent_number, "field 'tvPatentNumber'", TextView.class);
    target.tvInventionTitle = Utils.findRequiredViewAsType(source, R.id.tv_invention_title, "field 'tvInventionTitle'", TextView.class);
    target.tvApplicationDate = Utils.findRequiredViewAsType(source, R.id.tv_application_date, "field 'tvApplicationDate'", TextView.class);
    target.tvInventor = Utils.findRequiredViewAsType(source, R.id.tv_inventor, "field 'tvInventor'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAddToMine = Utils.findRequiredViewAsType(source, R.id.tv_add_to_mine, "field 'tvAddToMine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSearchPatentAdapter.ViewHolder target = this.target;
    // Once target has been nulled by an earlier unbind, any further call fails here instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLayout = null;
    target.ivIcon = null;
    target.tvPatentNumber = null;
    target.tvInventionTitle = null;
    target.tvApplicationDate = null;
    target.tvInventor = null;
    target.tvStatus = null;
    target.tvAddToMine = null;
  }
}
