// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects the tvInternationalClassify field of OrderDetailListAdapter.ViewHolder to its view in a
 * row, and releases it on unbind.
 */
public class OrderDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailListAdapter.ViewHolder target;

  @UiThread
  public OrderDetailListAdapter$ViewHolder_ViewBinding(OrderDetailListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Looks up the id inside source and casts the view to TextView. If the id is absent, this
    // fails at once with a message naming the field.
    target.tvInternationalClassify = Utils.findRequiredViewAsType(source, R.id.tv_international_classify, "field 'tvInternationalClassify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInternationalClassify = null;
  }
}
