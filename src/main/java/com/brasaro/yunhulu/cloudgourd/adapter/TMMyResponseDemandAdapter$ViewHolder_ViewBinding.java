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
 * Binds the seven TextViews of a TMMyResponseDemandAdapter.ViewHolder and clears them on unbind.
 */
public class TMMyResponseDemandAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards.
   */
  private TMMyResponseDemandAdapter.ViewHolder target;

  /**
   * UI thread only; source is the item view. A missing id or a view that is not a TextView makes
   * findRequiredViewAsType throw IllegalStateException, with the quoted field name in its message.
   */
  @UiThread
  public TMMyResponseDemandAdapter$ViewHolder_ViewBinding(TMMyResponseDemandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    target.tvClue = Utils.findRequiredViewAsType(source, R.id.tv_clue, "field 'tvClue'", TextView.class);
    target.tvSolve = Utils.findRequiredViewAsType(source, R.id.tv_solve, "field 'tvSolve'", TextView.class);
  }

  /**
   * Overrides must call super. It releases all seven fields once; a second call throws
   * IllegalStateException from the null check.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local because this.target is nulled on the next lines.
    TMMyResponseDemandAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvClassify = null;
    target.tvPrice = null;
    target.tvView = null;
    target.tvClue = null;
    target.tvSolve = null;
  }
}
