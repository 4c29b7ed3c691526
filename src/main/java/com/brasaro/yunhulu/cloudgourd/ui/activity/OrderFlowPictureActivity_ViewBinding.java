// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.business.view.SpeedRecyclerView;
import com.brasaro.yunhulu.business.widget.photoview.HackyViewPager;
import com.brasaro.yunhulu.cloudgourd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for OrderFlowPictureActivity. It fills the pager, the list and the two icon
 * fields from the layout, and nulls them again in unbind().
 */
public class OrderFlowPictureActivity_ViewBinding implements Unbinder {
  private OrderFlowPictureActivity target;

  /**
   * Delegates with the window's decor view as the search root, so the content view has to be set
   * before this runs.
   */
  @UiThread
  public OrderFlowPictureActivity_ViewBinding(OrderFlowPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFlowPictureActivity_ViewBinding(OrderFlowPictureActivity target, View source) {
    this.target = target;

    // The layout must inflate HackyViewPager (or a subclass) under view_pager. A plain ViewPager
    // there fails the type check and throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", HackyViewPager.class);
    // In the same way, recyclerView must be a SpeedRecyclerView, and ivSavePicture and ivShare
    // must be ImageViews.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SpeedRecyclerView.class);
    target.ivSavePicture = Utils.findRequiredViewAsType(source, R.id.iv_save_picture, "field 'ivSavePicture'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFlowPictureActivity target = this.target;
    // Throws on a second call, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The four fields nulled here are exactly the four assigned in the constructor.
    target.viewPager = null;
    target.recyclerView = null;
    target.ivSavePicture = null;
    target.ivShare = null;
  }
}
