// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds eight view fields of SearchPatentAdapter.ViewHolder from one row view: a RelativeLayout
 * row container, an ImageView and six TextViews including tvAddToMine. unbind nulls the same
 * eight.
 */
public class SearchPatentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchPatentAdapter.ViewHolder target;

  @UiThread
  public SearchPatentAdapter$ViewHolder_ViewBinding(SearchPatentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is confined to source and is required. A missing id, or a view whose class does
    // not match the declared type, throws IllegalStateException naming the field.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvAddToMine = Utils.findRequiredViewAsType(source, R.id.tv_add_to_mine, "field 'tvAddToMine'", TextView.class);
    // iv_icon is cast to ImageView, so the layout may use any ImageView subclass there.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvApplicationDate = Utils.findRequiredViewAsType(source, R.id.tv_application_date, "field 'tvApplicationDate'", TextView.class);
    target.tvInventionTitle = Utils.findRequiredViewAsType(source, R.id.tv_invention_title, "field 'tvInventionTitle'", TextView.class);
    target.tvInventor = Utils.findRequiredViewAsType(source, R.id.tv_inventor, "field 'tvInventor'", TextView.class);
    target.tvPatentNumber = Utils.findRequiredViewAsType(source, R.id.tv_patent_number, "field 'tvPatentNumber'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPatentAdapter.ViewHolder target = this.target;
    // Single-use: the first unbind nulls target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the holder no longer references the row's views.
    target.rlLayout = null;
    target.tvAddToMine = null;
    target.ivIcon = null;
    target.tvApplicationDate = null;
    target.tvInventionTitle = null;
    target.tvInventor = null;
    target.tvPatentNumber = null;
    target.tvStatus = null;
  }
}
