/*
 * Finds 23 views in PatentApplicationActivity's window, casts each one to its field's type and
 * assigns it to the activity. unbind clears every one of those fields. This is the same set as the
 * PatentApplication2Activity binding plus the type selector row, tv_type_select and
 * rl_type_selected. No listeners are attached and no parent binding is involved, so releasing this
 * binder only nulls the target and the fields.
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

public class PatentApplicationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a repeated release.
   */
  private PatentApplicationActivity target;

  @UiThread
  public PatentApplicationActivity_ViewBinding(PatentApplicationActivity target) {
    // Searches from the decor view, so the views may sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatentApplicationActivity_ViewBinding(PatentApplicationActivity target, View source) {
    // Assigned first; a missing or wrongly typed view makes the constructor throw before any later
    // field is set.
    this.target = target;

    // The lookup checks both that the id is present and that the view is a TextView, and throws
    // IllegalStateException naming 'tvBack' otherwise.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The type selector text and its row are the two views that PatentApplication2Activity's
    // binding lacks.
    target.tvTypeSelect = Utils.findRequiredViewAsType(source, R.id.tv_type_select, "field 'tvTypeSelect'", TextView.class);
    target.rlTypeSelected = Utils.findRequiredViewAsType(source, R.id.rl_type_selected, "field 'rlTypeSelected'", RelativeLayout.class);
    target.tvSetMeal = Utils.findRequiredViewAsType(source, R.id.tv_set_meal, "field 'tvSetMeal'", TextView.class);
    target.rlSetMeal = Utils.findRequiredViewAsType(source, R.id.rl_set_meal, "field 'rlSetMeal'", RelativeLayout.class);
    target.tvSelectOfficerReduction = Utils.findRequiredViewAsType(source, R.id.tv_select_officer_reduction, "field 'tvSelectOfficerReduction'", TextView.class);
    target.rlOfficerReduction = Utils.findRequiredViewAsType(source, R.id.rl_officer_reduction, "field 'rlOfficerReduction'", RelativeLayout.class);
    // StickyScrollView and CommonTabLayout come from the imported libraries, so the layout must
    // use those classes or subclasses at these ids.
    target.scvScrollView = Utils.findRequiredViewAsType(source, R.id.scv_scroll_view, "field 'scvScrollView'", StickyScrollView.class);
    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", LinearLayout.class);
    // iv_1 to iv_4 are the four image slots, each bound as an ImageView.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.tvContactCustomService = Utils.findRequiredViewAsType(source, R.id.tv_contact_custom_service, "field 'tvContactCustomService'", TextView.class);
    target.tvOfficerReductionButton = Utils.findRequiredViewAsType(source, R.id.tv_officer_reduction_button, "field 'tvOfficerReductionButton'", TextView.class);
    target.tvImmediatelyApplication = Utils.findRequiredViewAsType(source, R.id.tv_immediately_application, "field 'tvImmediatelyApplication'", TextView.class);
    // EditTexts for the patent name and the applier; this class only binds them.
    target.etPatentName = Utils.findRequiredViewAsType(source, R.id.et_patent_name, "field 'etPatentName'", EditText.class);
    target.etApplier = Utils.findRequiredViewAsType(source, R.id.et_applier, "field 'etApplier'", EditText.class);
    target.tvJsjds = Utils.findRequiredViewAsType(source, R.id.tv_jsjds, "field 'tvJsjds'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentApplicationActivity target = this.target;
    // Throws on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The cleared fields must match the constructor's list one for one, including the two type
    // selector fields.
    target.tvBack = null;
    target.tvPrice = null;
    target.tvTypeSelect = null;
    target.rlTypeSelected = null;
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
