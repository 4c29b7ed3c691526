// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.facebook.drawee.view.SimpleDraweeView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills three view fields of MallFlowActivity by id and nulls them on unbind; it holds nothing but
 * the target.
 */
public class MallFlowActivity_ViewBinding implements Unbinder {
  private MallFlowActivity target;

  @UiThread
  public MallFlowActivity_ViewBinding(MallFlowActivity target) {
    // Uses the window decor view as the root, so the ids are found anywhere in the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallFlowActivity_ViewBinding(MallFlowActivity target, View source) {
    this.target = target;

    // sdvPicture must be a SimpleDraweeView, and the other two an ImageView and a TextView; a type
    // mismatch or a missing id throws.
    target.sdvPicture = Utils.findRequiredViewAsType(source, R.id.sdv_picture, "field 'sdvPicture'", SimpleDraweeView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFlowActivity target = this.target;
    // A repeat unbind throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvPicture = null;
    target.ivBack = null;
    target.tvTitle = null;
  }
}
