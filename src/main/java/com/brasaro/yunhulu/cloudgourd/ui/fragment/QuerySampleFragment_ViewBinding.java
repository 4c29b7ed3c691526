/*
 * Connects QuerySampleFragment's view fields to the views of an inflated layout and later releases
 * them. The constructor looks up each view by resource id under source and assigns it to the
 * matching field of target. unbind() clears target and then every one of those fields. The two
 * calls pair up: construct once when the view exists, and unbind once when it goes away, since a
 * second unbind throws.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class QuerySampleFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() knows which fragment's fields to clear; it is null once unbound.
   */
  private QuerySampleFragment target;

  @UiThread
  public QuerySampleFragment_ViewBinding(QuerySampleFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted field name goes into that error message.
    target.ivImgGuide = Utils.findRequiredViewAsType(source, R.id.iv_img_guide, "field 'ivImgGuide'", ImageView.class);
    target.etTradeMarkName = Utils.findRequiredViewAsType(source, R.id.et_trade_mark_name, "field 'etTradeMarkName'", EditText.class);
    target.tvSelectClassify = Utils.findRequiredViewAsType(source, R.id.tv_select_classify, "field 'tvSelectClassify'", TextView.class);
    target.tvRecommendClassify = Utils.findRequiredViewAsType(source, R.id.tv_recommend_classify, "field 'tvRecommendClassify'", TextView.class);
    target.rlSelectType = Utils.findRequiredViewAsType(source, R.id.rl_select_type, "field 'rlSelectType'", RelativeLayout.class);
    target.tvSameQuery = Utils.findRequiredViewAsType(source, R.id.tv_same_query, "field 'tvSameQuery'", TextView.class);
    target.tvApproximateQuery = Utils.findRequiredViewAsType(source, R.id.tv_approximate_query, "field 'tvApproximateQuery'", TextView.class);
    target.llQueryType = Utils.findRequiredViewAsType(source, R.id.ll_query_type, "field 'llQueryType'", LinearLayout.class);
    target.btnQuery = Utils.findRequiredViewAsType(source, R.id.btn_query, "field 'btnQuery'", Button.class);
    target.tvQueryRemind = Utils.findRequiredViewAsType(source, R.id.tv_query_remind, "field 'tvQueryRemind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuerySampleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call fails at the check above instead of nulling
    // an already released fragment again.
    this.target = null;

    target.ivImgGuide = null;
    target.etTradeMarkName = null;
    target.tvSelectClassify = null;
    target.tvRecommendClassify = null;
    target.rlSelectType = null;
    target.tvSameQuery = null;
    target.tvApproximateQuery = null;
    target.llQueryType = null;
    target.btnQuery = null;
    target.tvQueryRemind = null;
  }
}
