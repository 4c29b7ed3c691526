// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five views of SingleCountryActivity: the search box and button, the country list, the back
 * image and the confirm text. It attaches no listeners, so the activity wires its own clicks.
 */
public class SingleCountryActivity_ViewBinding implements Unbinder {
  private SingleCountryActivity target;

  @UiThread
  public SingleCountryActivity_ViewBinding(SingleCountryActivity target) {
    // Uses the window's decor view, so these ids must be found in the activity's current content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleCountryActivity_ViewBinding(SingleCountryActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent or the view is of another class. The binding
    // therefore fails at once instead of leaving a null field.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rvCountry = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rvCountry'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleCountryActivity target = this.target;
    // Guards against unbinding twice; after the first call target is null and any further call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvSearch = null;
    target.rvCountry = null;
    target.ivBack = null;
    target.tvConfirm = null;
  }
}
