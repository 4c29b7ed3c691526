/*
 * Binds the views of ApproximateQueryResultActivity to that activity's fields and releases them
 * again. The constructor looks up each view by resource id under a root view, which defaults to
 * the window's decor view, and assigns it to the matching field. unbind nulls those same fields.
 * The only state is the target reference, which also records whether unbinding has happened, so
 * unbind may run only once per binding.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class ApproximateQueryResultActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the activity's fields; it is set to null on unbind and later
   * marks the binding as already cleared.
   */
  private ApproximateQueryResultActivity target;

  @UiThread
  public ApproximateQueryResultActivity_ViewBinding(ApproximateQueryResultActivity target) {
    // The decor view is the root of the whole window, so ids are searched across all of the
    // activity's content, including the drawer and its right-hand panel.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApproximateQueryResultActivity_ViewBinding(ApproximateQueryResultActivity target,
      View source) {
    // The target is stored before any lookup; if a required view is missing, the lookup throws and
    // the constructor fails with the fields assigned so far left in place.
    this.target = target;

    // The quoted text names the field in the error raised when the id is not found under the
    // source view or the view has a different type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTradeTotal = Utils.findRequiredViewAsType(source, R.id.tv_trade_total, "field 'tvTradeTotal'", TextView.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    target.irvResults = Utils.findRequiredViewAsType(source, R.id.irv_results, "field 'irvResults'", IRecyclerView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.btnStatusAll = Utils.findRequiredViewAsType(source, R.id.btn_status_all, "field 'btnStatusAll'", TextView.class);
    target.btnStatusVerify = Utils.findRequiredViewAsType(source, R.id.btn_status_verify, "field 'btnStatusVerify'", TextView.class);
    target.btnStatusInvalid = Utils.findRequiredViewAsType(source, R.id.btn_status_invalid, "field 'btnStatusInvalid'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.btnStatusComplete = Utils.findRequiredViewAsType(source, R.id.btn_status_complete, "field 'btnStatusComplete'", TextView.class);
    target.tvSimilar = Utils.findRequiredViewAsType(source, R.id.tv_similar, "field 'tvSimilar'", TextView.class);
    target.btn90Percent = Utils.findRequiredViewAsType(source, R.id.btn_90_percent, "field 'btn90Percent'", TextView.class);
    target.btn100Percent = Utils.findRequiredViewAsType(source, R.id.btn_100_percent, "field 'btn100Percent'", TextView.class);
    target.tvSimilarExplain = Utils.findRequiredViewAsType(source, R.id.tv_similar_explain, "field 'tvSimilarExplain'", TextView.class);
    target.tvTradeType = Utils.findRequiredViewAsType(source, R.id.tv_trade_type, "field 'tvTradeType'", TextView.class);
    target.rvTradeSubType = Utils.findRequiredViewAsType(source, R.id.rv_trade_sub_type, "field 'rvTradeSubType'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.llBtns = Utils.findRequiredViewAsType(source, R.id.ll_btns, "field 'llBtns'", LinearLayout.class);
    target.rlLayoutRight = Utils.findRequiredViewAsType(source, R.id.rl_layout_right, "field 'rlLayoutRight'", RelativeLayout.class);
    // The DrawerLayout is looked up by id like the other views, so the layout must contain a
    // DrawerLayout with this id or binding fails.
    target.dlLayout = Utils.findRequiredViewAsType(source, R.id.dl_layout, "field 'dlLayout'", DrawerLayout.class);
    target.ivQueryGuide = Utils.findRequiredViewAsType(source, R.id.iv_query_guide, "field 'ivQueryGuide'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is read into a local variable and the field cleared before the views are
    // released, so a second call finds null and throws instead of clearing twice.
    ApproximateQueryResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field that the constructor assigned means the activity no longer holds
    // references to its views after unbinding; each field added to the constructor needs a
    // matching line here.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTradeTotal = null;
    target.tvScreen = null;
    target.irvResults = null;
    target.rlContent = null;
    target.tvStatus = null;
    target.btnStatusAll = null;
    target.btnStatusVerify = null;
    target.btnStatusInvalid = null;
    target.llStatus = null;
    target.btnStatusComplete = null;
    target.tvSimilar = null;
    target.btn90Percent = null;
    target.btn100Percent = null;
    target.tvSimilarExplain = null;
    target.tvTradeType = null;
    target.rvTradeSubType = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.llBtns = null;
    target.rlLayoutRight = null;
    target.dlLayout = null;
    target.ivQueryGuide = null;
  }
}
