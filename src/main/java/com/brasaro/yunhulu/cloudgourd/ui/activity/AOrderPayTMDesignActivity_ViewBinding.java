/*
 * Connects AOrderPayTMDesignActivity's annotated view fields to the views in its layout and clears
 * them again. The constructor first lets BaseOrderPayActivity_ViewBinding bind the inherited
 * fields. It then looks up each of this class's seventeen views by id and casts each one to its
 * field's type. unbind reverses this, clearing its own fields before the base class clears the
 * inherited ones.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderPayActivity_ViewBinding;

public class AOrderPayTMDesignActivity_ViewBinding extends BaseOrderPayActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private AOrderPayTMDesignActivity target;

  @UiThread
  public AOrderPayTMDesignActivity_ViewBinding(AOrderPayTMDesignActivity target) {
    // With no explicit root, views are searched in the activity window's decor view, so the
    // content layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AOrderPayTMDesignActivity_ViewBinding(AOrderPayTMDesignActivity target, View source) {
    // Base fields are bound first, from the same source view this class searches.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is missing from
    // source or the view found has another type.
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    // The field named tvParameter is bound to the tv_classify id.
    target.tvParameter = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvParameter'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderTime'", TextView.class);
    target.tvSelectedSetMeal = Utils.findRequiredViewAsType(source, R.id.tv_set_meal_selected, "field 'tvSelectedSetMeal'", TextView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.ivDeleteName = Utils.findRequiredViewAsType(source, R.id.iv_delete_name, "field 'ivDeleteName'", ImageView.class);
    target.tvSaveName = Utils.findRequiredViewAsType(source, R.id.tv_save_name, "field 'tvSaveName'", TextView.class);
    target.ivDeleteExplain = Utils.findRequiredViewAsType(source, R.id.iv_delete_explain, "field 'ivDeleteExplain'", ImageView.class);
    target.tvSaveExplain = Utils.findRequiredViewAsType(source, R.id.tv_save_explain, "field 'tvSaveExplain'", TextView.class);
    target.ivDeleteIndustry = Utils.findRequiredViewAsType(source, R.id.iv_delete_industry, "field 'ivDeleteIndustry'", ImageView.class);
    target.tvSaveIndustry = Utils.findRequiredViewAsType(source, R.id.tv_save_industry, "field 'tvSaveIndustry'", TextView.class);
    target.ivDeleteSense = Utils.findRequiredViewAsType(source, R.id.iv_delete_sense, "field 'ivDeleteSense'", ImageView.class);
    target.tvSaveSense = Utils.findRequiredViewAsType(source, R.id.tv_save_sense, "field 'tvSaveSense'", TextView.class);
    target.etTradeMarkName = Utils.findRequiredViewAsType(source, R.id.et_trade_mark_name, "field 'etTradeMarkName'", EditText.class);
    target.etTradeMarkExplain = Utils.findRequiredViewAsType(source, R.id.et_trade_mark_explain, "field 'etTradeMarkExplain'", EditText.class);
    target.etTradeMarkIndustry = Utils.findRequiredViewAsType(source, R.id.et_trade_mark_industry, "field 'etTradeMarkIndustry'", EditText.class);
    target.etTradeMarkEnviron = Utils.findRequiredViewAsType(source, R.id.et_trade_mark_environ, "field 'etTradeMarkEnviron'", EditText.class);
  }

  @Override
  public void unbind() {
    AOrderPayTMDesignActivity target = this.target;
    // A second unbind call throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBusinessName = null;
    target.tvParameter = null;
    target.tvOrderTime = null;
    target.tvSelectedSetMeal = null;
    target.tvStyle = null;
    target.ivDeleteName = null;
    target.tvSaveName = null;
    target.ivDeleteExplain = null;
    target.tvSaveExplain = null;
    target.ivDeleteIndustry = null;
    target.tvSaveIndustry = null;
    target.ivDeleteSense = null;
    target.tvSaveSense = null;
    target.etTradeMarkName = null;
    target.etTradeMarkExplain = null;
    target.etTradeMarkIndustry = null;
    target.etTradeMarkEnviron = null;

    // The inherited fields are cleared only after all seventeen of this class's fields.
    super.unbind();
  }
}
