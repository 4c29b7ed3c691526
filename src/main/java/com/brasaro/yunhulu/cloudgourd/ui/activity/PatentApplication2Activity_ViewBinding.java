/*
 * Looks up 21 views in PatentApplication2Activity's layout and stores each one in the matching
 * activity field, cast to its declared type. unbind sets them all back to null. It adds no click
 * listeners and has no base binding, so it implements Unbinder directly, and target is the only
 * state it keeps.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amar.library.ui.StickyScrollView;
import com.flyco.tablayout.CommonTabLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class PatentApplication2Activity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null here means the binding has already been
   * released.
   */
  private PatentApplication2Activity target;

  @UiThread
  public PatentApplication2Activity_ViewBinding(PatentApplication2Activity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatentApplication2Activity_ViewBinding(PatentApplication2Activity target, View source) {
    // target is stored before any lookup; if a lookup fails, the constructor throws and no binder
    // is returned.
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent or the view is not of the
    // given class, and the message names the field.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSetMeal = Utils.findRequiredViewAsType(source, R.id.tv_set_meal, "field 'tvSetMeal'", TextView.class);
    target.rlSetMeal = Utils.findRequiredViewAsType(source, R.id.rl_set_meal, "field 'rlSetMeal'", RelativeLayout.class);
    target.tvSelectOfficerReduction = Utils.findRequiredViewAsType(source, R.id.tv_select_officer_reduction, "field 'tvSelectOfficerReduction'", TextView.class);
    target.rlOfficerReduction = Utils.findRequiredViewAsType(source, R.id.rl_officer_reduction, "field 'rlOfficerReduction'", RelativeLayout.class);
    // The layout must declare a StickyScrollView and a CommonTabLayout from the imported libraries
    // at these ids.
    target.scvScrollView = Utils.findRequiredViewAsType(source, R.id.scv_scroll_view, "field 'scvScrollView'", StickyScrollView.class);
    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", LinearLayout.class);
    // The four images, iv_1 to iv_4, are bound as plain ImageViews.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.tvContactCustomService = Utils.findRequiredViewAsType(source, R.id.tv_contact_custom_service, "field 'tvContactCustomService'", TextView.class);
    target.tvOfficerReductionButton = Utils.findRequiredViewAsType(source, R.id.tv_officer_reduction_button, "field 'tvOfficerReductionButton'", TextView.class);
    target.tvImmediatelyApplication = Utils.findRequiredViewAsType(source, R.id.tv_immediately_application, "field 'tvImmediatelyApplication'", TextView.class);
    // Both input fields are bound here but not read.
    target.etPatentName = Utils.findRequiredViewAsType(source, R.id.et_patent_name, "field 'etPatentName'", EditText.class);
    target.etApplier = Utils.findRequiredViewAsType(source, R.id.et_applier, "field 'etApplier'", EditText.class);
    target.tvJsjds = Utils.findRequiredViewAsType(source, R.id.tv_jsjds, "field 'tvJsjds'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentApplication2Activity target = this.target;
    // A second release throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is cleared here; a field added there needs a matching
    // line here, or it keeps its view after unbind.
    target.tvBack = null;
    target.tvPrice = null;
    target.tvSetMeal = null;
    target.rlSetMeal = null;
    target.tvSelectOfficerReduction = null;
    target.rlOfficerReduction = null;
    target.scvScrollView = null;
    target.ivTitleBack = null;
    target.rlTitleLayout = null;
    target.ctlTabLayout = null;
    target.llTopLayout = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.tvContactCustomService = null;
    target.tvOfficerReductionButton = null;
    target.tvImmediatelyApplication = null;
    target.etPatentName = null;
    target.etApplier = null;
    target.tvJsjds = null;
  }
}
