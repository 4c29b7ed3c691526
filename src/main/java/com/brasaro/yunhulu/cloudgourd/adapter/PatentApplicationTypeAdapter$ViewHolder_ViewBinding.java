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
 * Attaches the holder's tvType field to its view when constructed, and detaches it on unbind.
 */
public class PatentApplicationTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatentApplicationTypeAdapter.ViewHolder target;

  @UiThread
  public PatentApplicationTypeAdapter$ViewHolder_ViewBinding(PatentApplicationTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field is named tvType but the view id is tv_type_1, so renaming the id in the layout
    // breaks this lookup at runtime.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentApplicationTypeAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
  }
}
