/*
 * Binds OfficerReductionActivity's annotated view fields by id. The one-argument constructor roots
 * the lookup at the window's decor view. The two-argument constructor finds each id under that
 * root and casts it to the field's type. unbind nulls every field and clears target, so calling it
 * a second time throws IllegalStateException.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amar.library.ui.StickyScrollView;
import com.flyco.tablayout.SlidingTabLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class OfficerReductionActivity_ViewBinding implements Unbinder {
  private OfficerReductionActivity target;

  @UiThread
  public OfficerReductionActivity_ViewBinding(OfficerReductionActivity target) {
    // The decor view covers the whole window, so it must run after setContentView for the layout's
    // ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficerReductionActivity_ViewBinding(OfficerReductionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // field name labels that error.
    target.stlOfficerReduction = Utils.findRequiredViewAsType(source, R.id.stl_officer_reduction, "field 'stlOfficerReduction'", SlidingTabLayout.class);
    target.vpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_view_pager, "field 'vpViewPager'", ViewPager.class);
    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.tvCustomService = Utils.findRequiredViewAsType(source, R.id.tv_custom_service, "field 'tvCustomService'", TextView.class);
    target.tvEntrustHandle = Utils.findRequiredViewAsType(source, R.id.tv_entrust_handle, "field 'tvEntrustHandle'", TextView.class);
    target.scvScrollView = Utils.findRequiredViewAsType(source, R.id.scv_scroll_view, "field 'scvScrollView'", StickyScrollView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficerReductionActivity target = this.target;
    // target doubles as the bound flag: non-null until the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlOfficerReduction = null;
    target.vpViewPager = null;
    target.ivTitleBack = null;
    target.rlTitleLayout = null;
    target.tvCustomService = null;
    target.tvEntrustHandle = null;
    target.scvScrollView = null;
    target.tvBack = null;
    target.tvSelectType = null;
  }
}
