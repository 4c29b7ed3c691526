/*
 * Connects NewPatentCollectActivity's bound view fields and its click handler to the views under a
 * given root, using ButterKnife's helpers. The one-argument constructor uses the window's decor
 * view as that root. The two-argument constructor looks up each required view, casts it into the
 * matching field and, for six clickable ids, installs a listener that forwards to onViewClicked.
 * Those six views are stored so that unbind can detach their listeners. unbind nulls every bound
 * field and stored view and may run only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class NewPatentCollectActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how a second unbind is detected.
   */
  private NewPatentCollectActivity target;

  /**
   * This and the five similar fields each hold one clickable view, kept only so unbind can remove
   * its click listener.
   */
  private View view2131296722;

  private View view2131296461;

  private View view2131297600;

  private View view2131296815;

  private View view2131297157;

  private View view2131297719;

  @UiThread
  public NewPatentCollectActivity_ViewBinding(NewPatentCollectActivity target) {
    // The decor view is used as the root, so every id must be found somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPatentCollectActivity_ViewBinding(final NewPatentCollectActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and its message uses the description that
    // names the field and handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296722 = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not stored for unbind.
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_choice, "field 'cbChoice' and method 'onViewClicked'");
    target.cbChoice = Utils.castView(view, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
    view2131296461 = view;
    // The checkbox toggles its own checked state before this listener runs, which is why
    // onViewClicked reads isChecked as it is for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_selected_all, "field 'rlSelectedAll' and method 'onViewClicked'");
    target.rlSelectedAll = Utils.castView(view, R.id.rl_selected_all, "field 'rlSelectedAll'", RelativeLayout.class);
    view2131297157 = view;
    // The select-all row forwards to the same handler, which tells it apart from the checkbox by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view2131297600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEditor = Utils.findRequiredViewAsType(source, R.id.ll_editor, "field 'llEditor'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onViewClicked'");
    target.tvManage = Utils.castView(view, R.id.tv_manage, "field 'tvManage'", TextView.class);
    view2131297719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout and list are bound for the activity's initView, which must run after this
    // constructor so that these fields are not null.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvResults = Utils.findRequiredViewAsType(source, R.id.rv_results, "field 'rvResults'", RecyclerView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131296815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rlTab'", RelativeLayout.class);
    target.rlEditor = Utils.findRequiredViewAsType(source, R.id.rl_editor, "field 'rlEditor'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPatentCollectActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views of the layout.
    target.ivBack = null;
    target.rlMessage = null;
    target.cbChoice = null;
    target.rlSelectedAll = null;
    target.tvDelete = null;
    target.llEditor = null;
    target.tvManage = null;
    target.refreshLayout = null;
    target.rvResults = null;
    target.rlTitle = null;
    target.tvMessageCount = null;
    target.ctlTabLayout = null;
    target.ivSearch = null;
    target.rlTab = null;
    target.rlEditor = null;

    // Each listener is detached from its stored view so the view no longer calls back into the
    // activity; the field is then nulled.
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
    view2131297157.setOnClickListener(null);
    view2131297157 = null;
    view2131297600.setOnClickListener(null);
    view2131297600 = null;
    view2131297719.setOnClickListener(null);
    view2131297719 = null;
    view2131296815.setOnClickListener(null);
    view2131296815 = null;
  }
}
