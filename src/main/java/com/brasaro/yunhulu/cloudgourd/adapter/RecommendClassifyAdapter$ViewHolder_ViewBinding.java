// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a CheckBox, two TextViews and an ImageView of RecommendClassifyAdapter.ViewHolder from one
 * row view, and clears all four on unbind.
 */
public class RecommendClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendClassifyAdapter.ViewHolder target;

  @UiThread
  public RecommendClassifyAdapter$ViewHolder_ViewBinding(RecommendClassifyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // cb_choice must be a CheckBox in the layout. Any required id that is missing, or of another
    // class, throws at construction with the field named in the message.
    target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTypeList = Utils.findRequiredViewAsType(source, R.id.tv_type_list, "field 'tvTypeList'", TextView.class);
    target.ivFold = Utils.findRequiredViewAsType(source, R.id.iv_fold, "field 'ivFold'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendClassifyAdapter.ViewHolder target = this.target;
    // A repeat unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row views from the holder.
    target.cbChoice = null;
    target.tvType = null;
    target.tvTypeList = null;
    target.ivFold = null;
  }
}
