/*
 * Connects QueryHelpFragment's view fields to the views of an inflated layout and later releases
 * them. The constructor finds each id under the source view and casts it to the field's type.
 * Utils.findRequiredViewAsType throws when a view is missing or has the wrong type, and the quoted
 * field name appears in that error. unbind sets every field to null and rejects a second call.
 * QueryHelpFragment gets an instance from ButterKnife.bind in onCreateView and calls unbind in
 * onDestroyView.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class QueryHelpFragment_ViewBinding implements Unbinder {
  /**
   * This fragment reference stays set until unbind; null here marks the bindings as already
   * cleared.
   */
  private QueryHelpFragment target;

  @UiThread
  public QueryHelpFragment_ViewBinding(QueryHelpFragment target, View source) {
    this.target = target;

    // Each lookup must succeed, so a layout without one of these ids fails at bind time instead of
    // leaving a null field.
    target.tvServiceQuery = Utils.findRequiredViewAsType(source, R.id.tv_service_query, "field 'tvServiceQuery'", TextView.class);
    target.tvCrossQuery = Utils.findRequiredViewAsType(source, R.id.tv_cross_query, "field 'tvCrossQuery'", TextView.class);
    target.llQueryType = Utils.findRequiredViewAsType(source, R.id.ll_query_type, "field 'llQueryType'", LinearLayout.class);
    target.etTradeMarkName = Utils.findRequiredViewAsType(source, R.id.et_trade_mark_name, "field 'etTradeMarkName'", EditText.class);
    target.btnQuery = Utils.findRequiredViewAsType(source, R.id.btn_query, "field 'btnQuery'", Button.class);
    target.rlQueryCondition = Utils.findRequiredViewAsType(source, R.id.rl_query_condition, "field 'rlQueryCondition'", RelativeLayout.class);
    target.ivImgGuide01 = Utils.findRequiredViewAsType(source, R.id.iv_img_guide_01, "field 'ivImgGuide01'", ImageView.class);
    target.ivImgGuide02 = Utils.findRequiredViewAsType(source, R.id.iv_img_guide_02, "field 'ivImgGuide02'", ImageView.class);
    target.rvQueryResults = Utils.findRequiredViewAsType(source, R.id.rv_query_results, "field 'rvQueryResults'", RecyclerView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.llImgGuide = Utils.findRequiredViewAsType(source, R.id.ll_img_guide, "field 'llImgGuide'", LinearLayout.class);
    // This field is bound as a LinearLayout to match its declared type in the fragment.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", LinearLayout.class);
    target.tvQueryRemind = Utils.findRequiredViewAsType(source, R.id.tv_query_remind, "field 'tvQueryRemind'", TextView.class);
    target.tvEmptyClassify = Utils.findRequiredViewAsType(source, R.id.tv_empty_classify, "field 'tvEmptyClassify'", TextView.class);
    target.tvResultClassify = Utils.findRequiredViewAsType(source, R.id.tv_result_classify, "field 'tvResultClassify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryHelpFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the cleared state is recorded even
    // though the work continues on the local copy.
    this.target = null;

    // Nulling each field means the fragment no longer refers to the destroyed views after
    // onDestroyView.
    target.tvServiceQuery = null;
    target.tvCrossQuery = null;
    target.llQueryType = null;
    target.etTradeMarkName = null;
    target.btnQuery = null;
    target.rlQueryCondition = null;
    target.ivImgGuide01 = null;
    target.ivImgGuide02 = null;
    target.rvQueryResults = null;
    target.llResult = null;
    target.llImgGuide = null;
    target.rlEmpty = null;
    target.tvQueryRemind = null;
    target.tvEmptyClassify = null;
    target.tvResultClassify = null;
  }
}
