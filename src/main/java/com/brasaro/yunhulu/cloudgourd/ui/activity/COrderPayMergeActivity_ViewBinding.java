/*
 * Binds and unbinds the thirteen views COrderPayMergeActivity declares with @BindView, including
 * the applicant remark row, its editor and its save and close controls. The parent
 * BaseOrderPayActivity_ViewBinding binds the inherited fields first. unbind clears these fields
 * before handing over to the parent.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderPayActivity_ViewBinding;

public class COrderPayMergeActivity_ViewBinding extends BaseOrderPayActivity_ViewBinding {
  private COrderPayMergeActivity target;

  @UiThread
  public COrderPayMergeActivity_ViewBinding(COrderPayMergeActivity target) {
    // The decor view serves as the search root, so all ids are looked up in the whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public COrderPayMergeActivity_ViewBinding(COrderPayMergeActivity target, View source) {
    // The parent binding runs first so the inherited fields are set before the subclass's fields.
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the field when its id is absent or the view
    // is not the declared type. Every one of these views must therefore exist in the activity's
    // layout.
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.llSetMeal = Utils.findRequiredViewAsType(source, R.id.ll_set_meal, "field 'llSetMeal'", LinearLayout.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    target.llClassify = Utils.findRequiredViewAsType(source, R.id.ll_classify, "field 'llClassify'", LinearLayout.class);
    target.tvInternationalClassify = Utils.findRequiredViewAsType(source, R.id.tv_international_classify, "field 'tvInternationalClassify'", TextView.class);
    target.tvSetMealSelected = Utils.findRequiredViewAsType(source, R.id.tv_set_meal_selected, "field 'tvSetMealSelected'", TextView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.tvTradeMarkName = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_name, "field 'tvTradeMarkName'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.rlApplicant = Utils.findRequiredViewAsType(source, R.id.rl_applicant, "field 'rlApplicant'", RelativeLayout.class);
    // tvSave1 and ivClose1 are bound here, while onCreate attaches their click listeners through
    // separate findViewById calls on the same ids.
    target.tvSave1 = Utils.findRequiredViewAsType(source, R.id.tv_save_1, "field 'tvSave1'", TextView.class);
    target.ivClose1 = Utils.findRequiredViewAsType(source, R.id.iv_close_1, "field 'ivClose1'", ImageView.class);
    target.etApplicant = Utils.findRequiredViewAsType(source, R.id.et_applicant, "field 'etApplicant'", EditText.class);
  }

  @Override
  public void unbind() {
    COrderPayMergeActivity target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set back to null so the activity no longer holds these views.
    target.tvBusinessName = null;
    target.llSetMeal = null;
    target.llMsg = null;
    target.llClassify = null;
    target.tvInternationalClassify = null;
    target.tvSetMealSelected = null;
    target.tvClassify = null;
    target.tvTradeMarkName = null;
    target.tvOrderDate = null;
    target.rlApplicant = null;
    target.tvSave1 = null;
    target.ivClose1 = null;
    target.etApplicant = null;

    // The parent unbinds last and clears the inherited fields.
    super.unbind();
  }
}
