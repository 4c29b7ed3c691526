// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.widget.CircleProgressView;
import com.youth.banner.Banner;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds six view fields of the fragment and routes clicks on three views to its onViewClicked.
 * There is no single-argument constructor, so the caller passes the fragment's inflated root as
 * source.
 */
public class AnserFragment_ViewBinding implements Unbinder {
  private AnserFragment target;

  /**
   * These three fields keep the clicked views so unbind can remove their listeners. They are set
   * only in the constructor.
   */
  private View view2131428021;

  private View view2131428019;

  private View view2131428020;

  @UiThread
  public AnserFragment_ViewBinding(final AnserFragment target, View source) {
    this.target = target;

    View view;
    target.tvUnAnswerCount = Utils.findRequiredViewAsType(source, R.id.tv_un_answer_count, "field 'tvUnAnswerCount'", TextView.class);
    target.tvPraProgress = Utils.findRequiredViewAsType(source, R.id.tv_pra_progress, "field 'tvPraProgress'", TextView.class);
    target.cpvProgress = Utils.findRequiredViewAsType(source, R.id.cpv_progress, "field 'cpvProgress'", CircleProgressView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_homepage_title, "field 'banner'", Banner.class);
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    // atv_start_answer serves as both a field and a click source, so it is found once and then
    // cast. The description names both uses for the failure message.
    view = Utils.findRequiredView(source, R.id.atv_start_answer, "field 'atvStartAnswer' and method 'onViewClicked'");
    target.atvStartAnswer = Utils.castView(view, R.id.atv_start_answer, "field 'atvStartAnswer'", AlphaTextView.class);
    view2131428021 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself. It
    // passes the view on, so onViewClicked has to tell the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // atv_pra_error and atv_pra_exam have no field and are required only for their click handler.
    view = Utils.findRequiredView(source, R.id.atv_pra_error, "method 'onViewClicked'");
    view2131428019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_pra_exam, "method 'onViewClicked'");
    view2131428020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnAnswerCount = null;
    target.tvPraProgress = null;
    target.cpvProgress = null;
    target.banner = null;
    target.tvMiddleTitle = null;
    target.atvStartAnswer = null;

    // Listeners are removed before the view references are dropped. Each listener captures target,
    // so one left on a surviving view would keep the fragment reachable.
    view2131428021.setOnClickListener(null);
    view2131428021 = null;
    view2131428019.setOnClickListener(null);
    view2131428019 = null;
    view2131428020.setOnClickListener(null);
    view2131428020 = null;
  }
}
