// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.flyco.tablayout.CommonTabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five fields of SearchPatentCollectionActivity, a list, a tab bar, two images and a text
 * input, and nulls them on unbind.
 */
public class SearchPatentCollectionActivity_ViewBinding implements Unbinder {
  private SearchPatentCollectionActivity target;

  /**
   * Uses the decor view as root, so it needs the activity's layout in place first.
   */
  @UiThread
  public SearchPatentCollectionActivity_ViewBinding(SearchPatentCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPatentCollectionActivity_ViewBinding(SearchPatentCollectionActivity target,
      View source) {
    this.target = target;

    // irv_collection must be an IRecyclerView and ctl_tab_layout a CommonTabLayout; a view of
    // another class fails the type check and throws.
    target.irvCollection = Utils.findRequiredViewAsType(source, R.id.irv_collection, "field 'irvCollection'", IRecyclerView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // et_search must be an EditText or subclass.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  /**
   * After the first call all five fields are null; further calls throw because target is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchPatentCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.irvCollection = null;
    target.ivSearch = null;
    target.ctlTabLayout = null;
    target.ivBack = null;
    target.etSearch = null;
  }
}
