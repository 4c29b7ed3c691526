// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the view fields of a ReleasePatentActivity from its layout and nulls them again on unbind;
 * a binding serves one target and can be unbound once.
 */
public class ReleasePatentActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which marks this binding as cleared.
   */
  private ReleasePatentActivity target;

  @UiThread
  public ReleasePatentActivity_ViewBinding(ReleasePatentActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleasePatentActivity_ViewBinding(ReleasePatentActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, with the quoted
    // field name in the message.
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tvRelease'", TextView.class);
    target.tvPatentType = Utils.findRequiredViewAsType(source, R.id.tv_patent_type, "field 'tvPatentType'", TextView.class);
    target.tvPatentTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_patent_type_value, "field 'tvPatentTypeValue'", TextView.class);
    target.tvLawStatus = Utils.findRequiredViewAsType(source, R.id.tv_law_status, "field 'tvLawStatus'", TextView.class);
    target.tvLawStatusValue = Utils.findRequiredViewAsType(source, R.id.tv_law_status_value, "field 'tvLawStatusValue'", TextView.class);
    target.tvTransferType = Utils.findRequiredViewAsType(source, R.id.tv_transfer_type, "field 'tvTransferType'", TextView.class);
    target.tvTransferTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_transfer_type_value, "field 'tvTransferTypeValue'", TextView.class);
    target.etBudget = Utils.findRequiredViewAsType(source, R.id.et_budget, "field 'etBudget'", EditText.class);
    target.etCondition = Utils.findRequiredViewAsType(source, R.id.et_condition, "field 'etCondition'", EditText.class);
    target.etIndustry = Utils.findRequiredViewAsType(source, R.id.et_industry, "field 'etIndustry'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleasePatentActivity target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    // After these nulls, any code in the activity that reads one of these view fields gets null.
    target.tvRelease = null;
    target.tvPatentType = null;
    target.tvPatentTypeValue = null;
    target.tvLawStatus = null;
    target.tvLawStatusValue = null;
    target.tvTransferType = null;
    target.tvTransferTypeValue = null;
    target.etBudget = null;
    target.etCondition = null;
    target.etIndustry = null;
  }
}
