/*
 * Binds the views of the trade-mark design screen's layout into fields of TradeMarkDesignActivity
 * and later clears them. The one-argument constructor passes the window's decor view to the
 * two-argument one. That constructor keeps the activity and fills each listed field by id lookup
 * under that root. unbind nulls the same fields and drops the kept activity. Create the binding
 * only after the layout is set, because every lookup is required, and call unbind at most once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amar.library.ui.StickyScrollView;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;

public class TradeMarkDesignActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. It becomes null in unbind, and that null is how a
   * second unbind call is detected.
   */
  private TradeMarkDesignActivity target;

  /**
   * The decor view is the root of the whole window, so any id in the content view can be found
   * from it. setContentView must already have run or the required lookups below fail.
   */
  @UiThread
  public TradeMarkDesignActivity_ViewBinding(TradeMarkDesignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree holds every id below, for example an inflated root. It
   * runs on the main thread because it reads views and stores them in the activity.
   */
  @UiThread
  public TradeMarkDesignActivity_ViewBinding(TradeMarkDesignActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A missing id
    // or a wrong type makes ButterKnife throw, and the quoted field text names the field in that
    // error. So removing an id from the layout fails here when the activity starts, not later as a
    // null field.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvParameter = Utils.findRequiredViewAsType(source, R.id.tv_parameter, "field 'tvParameter'", TextView.class);
    target.tvSelectParameter = Utils.findRequiredViewAsType(source, R.id.tv_select_parameter, "field 'tvSelectParameter'", TextView.class);
    target.rlParameter = Utils.findRequiredViewAsType(source, R.id.rl_parameter, "field 'rlParameter'", RelativeLayout.class);
    target.tvSelectedSetMeal = Utils.findRequiredViewAsType(source, R.id.tv_selected_set_meal, "field 'tvSelectedSetMeal'", TextView.class);
    target.tvSetMeal = Utils.findRequiredViewAsType(source, R.id.tv_set_meal, "field 'tvSetMeal'", TextView.class);
    target.rlSetMeal = Utils.findRequiredViewAsType(source, R.id.rl_set_meal, "field 'rlSetMeal'", RelativeLayout.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", LinearLayout.class);
    target.etTradeMarkName = Utils.findRequiredViewAsType(source, R.id.et_trade_mark_name, "field 'etTradeMarkName'", EditText.class);
    target.etLeaveWord = Utils.findRequiredViewAsType(source, R.id.et_leave_word, "field 'etLeaveWord'", EditText.class);
    target.rlStl = Utils.findRequiredViewAsType(source, R.id.rl_stl, "field 'rlStl'", RelativeLayout.class);
    // The layout must declare this exact StickyScrollView class under scv_scroll_view, or the type
    // check in the lookup throws.
    target.scvScrollView = Utils.findRequiredViewAsType(source, R.id.scv_scroll_view, "field 'scvScrollView'", StickyScrollView.class);
    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.tvContactCustomService = Utils.findRequiredViewAsType(source, R.id.tv_contact_custom_service, "field 'tvContactCustomService'", TextView.class);
    target.tvImmediatelyApplication = Utils.findRequiredViewAsType(source, R.id.tv_immediately_application, "field 'tvImmediatelyApplication'", TextView.class);
    // atvIntroduce must be an AlphaTextView in the layout; a plain TextView under this id would
    // fail the cast.
    target.atvIntroduce = Utils.findRequiredViewAsType(source, R.id.atv_introduce, "field 'atvIntroduce'", AlphaTextView.class);
    target.rvSetMeal = Utils.findRequiredViewAsType(source, R.id.rv_set_meal, "field 'rvSetMeal'", RecyclerView.class);
    target.rvStyles = Utils.findRequiredViewAsType(source, R.id.rv_styles, "field 'rvStyles'", RecyclerView.class);
    target.tvCatStyle = Utils.findRequiredViewAsType(source, R.id.tv_cat_style, "field 'tvCatStyle'", TextView.class);
    target.etTradeMarkExplain = Utils.findRequiredViewAsType(source, R.id.et_trade_mark_explain, "field 'etTradeMarkExplain'", EditText.class);
    target.etTradeMarkIndustry = Utils.findRequiredViewAsType(source, R.id.et_trade_mark_industry, "field 'etTradeMarkIndustry'", EditText.class);
    target.etTradeMarkEnviron = Utils.findRequiredViewAsType(source, R.id.et_trade_mark_environ, "field 'etTradeMarkEnviron'", EditText.class);
    target.rvApply = Utils.findRequiredViewAsType(source, R.id.rv_apply, "field 'rvApply'", RecyclerView.class);
    target.rlApplyCopyright = Utils.findRequiredViewAsType(source, R.id.rl_apply_copyright, "field 'rlApplyCopyright'", RelativeLayout.class);
    target.tvMealDesc = Utils.findRequiredViewAsType(source, R.id.tv_meal_desc, "field 'tvMealDesc'", TextView.class);
    // Last field bound; any field added to the constructor also needs a matching null assignment
    // in unbind.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMarkDesignActivity target = this.target;
    // The first call nulls this.target, so a second call throws here instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer keeps the
    // activity reachable even if the binding object itself is still held.
    this.target = null;

    // Nulls every field set in the constructor, in the same order, so the activity stops
    // referencing views from the old hierarchy.
    target.ivBanner = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvParameter = null;
    target.tvSelectParameter = null;
    target.rlParameter = null;
    target.tvSelectedSetMeal = null;
    target.tvSetMeal = null;
    target.rlSetMeal = null;
    target.llTopLayout = null;
    target.etTradeMarkName = null;
    target.etLeaveWord = null;
    target.rlStl = null;
    target.scvScrollView = null;
    target.ivTitleBack = null;
    target.rlTitleLayout = null;
    target.tvContactCustomService = null;
    target.tvImmediatelyApplication = null;
    target.atvIntroduce = null;
    target.rvSetMeal = null;
    target.rvStyles = null;
    target.tvCatStyle = null;
    target.etTradeMarkExplain = null;
    target.etTradeMarkIndustry = null;
    target.etTradeMarkEnviron = null;
    target.rvApply = null;
    target.rlApplyCopyright = null;
    target.tvMealDesc = null;
    target.iv1 = null;
  }
}
