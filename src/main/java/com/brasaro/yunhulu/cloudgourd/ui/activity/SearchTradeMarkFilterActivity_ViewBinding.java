// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds thirteen fields of SearchTradeMarkFilterActivity and clears them on unbind;
 * SearchTradeMarkFilterSqrActivity_ViewBinding binds the same thirteen ids with the same types, in
 * another order.
 */
public class SearchTradeMarkFilterActivity_ViewBinding implements Unbinder {
  private SearchTradeMarkFilterActivity target;

  /**
   * Delegates with the decor view as root, so setContentView must come first.
   */
  @UiThread
  public SearchTradeMarkFilterActivity_ViewBinding(SearchTradeMarkFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTradeMarkFilterActivity_ViewBinding(SearchTradeMarkFilterActivity target,
      View source) {
    this.target = target;

    // Each lookup checks both that the id exists and that the view matches the stated class; the
    // first failure throws and the fields after it stay unset.
    target.llSqr = Utils.findRequiredViewAsType(source, R.id.ll_sqr, "field 'llSqr'", LinearLayout.class);
    target.tvSqr = Utils.findRequiredViewAsType(source, R.id.tv_sqr, "field 'tvSqr'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // Field rvTradeMark takes the view with id rv_search_trade_mark, so renaming that id in the
    // layout breaks this lookup.
    target.rvTradeMark = Utils.findRequiredViewAsType(source, R.id.rv_search_trade_mark, "field 'rvTradeMark'", IRecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvClassifyFilter = Utils.findRequiredViewAsType(source, R.id.tv_classify_filter, "field 'tvClassifyFilter'", TextView.class);
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    target.tvSearchQuantity = Utils.findRequiredViewAsType(source, R.id.tv_search_quantity, "field 'tvSearchQuantity'", TextView.class);
    // rlVipLayout is bound as a LinearLayout, so the layout must declare rl_vip_layout as a
    // LinearLayout or subclass.
    target.rlVipLayout = Utils.findRequiredViewAsType(source, R.id.rl_vip_layout, "field 'rlVipLayout'", LinearLayout.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.tvVipSubmit = Utils.findRequiredViewAsType(source, R.id.tv_vip_submit, "field 'tvVipSubmit'", TextView.class);
  }

  /**
   * target is set to null before any field, so a second call throws IllegalStateException;
   * afterwards all thirteen fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchTradeMarkFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSqr = null;
    target.tvSqr = null;
    target.ivBack = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.rvTradeMark = null;
    target.etSearch = null;
    target.tvClassifyFilter = null;
    target.tvSearchType = null;
    target.tvSearchQuantity = null;
    target.rlVipLayout = null;
    target.tvRemind = null;
    target.tvVipSubmit = null;
  }
}
