// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.business.widget.alpha.AlphaImageButton;
import com.brasaro.yunhulu.cloudgourd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class TradeMarkDesignCaseActivity_ViewBinding implements Unbinder {
  /**
   * The activity stays referenced until unbind; null afterwards marks the bindings as already
   * cleared.
   */
  private TradeMarkDesignCaseActivity target;

  @UiThread
  public TradeMarkDesignCaseActivity_ViewBinding(TradeMarkDesignCaseActivity target) {
    // This overload binds against the activity's decor view, so the whole window is searched for
    // the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeMarkDesignCaseActivity_ViewBinding(TradeMarkDesignCaseActivity target, View source) {
    this.target = target;

    // Butter Knife throws if the id is missing or has the wrong type. The quoted field name is
    // used only in that error message.
    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", AlphaImageButton.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMarkDesignCaseActivity target = this.target;
    // A second unbind throws rather than silently nulling views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.ivImg = null;
  }
}
