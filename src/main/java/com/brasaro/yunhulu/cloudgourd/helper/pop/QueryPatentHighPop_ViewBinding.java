/*
 * Connects QueryPatentHighPop to its inflated layout. The constructor finds each required view by
 * id, stores it in the pop's bound fields, and routes the close, reset and retrieval buttons to
 * onViewClicked. unbind reverses this by clearing the fields and detaching the three click
 * listeners, and it may run only once per binding.
 */
package com.brasaro.yunhulu.cloudgourd.helper.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class QueryPatentHighPop_ViewBinding implements Unbinder {
  private QueryPatentHighPop target;

  /**
   * The button views are kept so that unbind can remove their listeners; there is one field per
   * bound button.
   */
  private View view2131296320;

  private View view2131296393;

  private View view2131296395;

  @UiThread
  public QueryPatentHighPop_ViewBinding(QueryPatentHighPop target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a mismatched layout fails here at bind time.
    target.etApplicant = Utils.findRequiredViewAsType(source, R.id.et_applicant, "field 'etApplicant'", EditText.class);
    target.etPatentName = Utils.findRequiredViewAsType(source, R.id.et_patent_name, "field 'etPatentName'", EditText.class);
    target.etInventor = Utils.findRequiredViewAsType(source, R.id.et_inventor, "field 'etInventor'", EditText.class);
    target.rvTimeApply = Utils.findRequiredViewAsType(source, R.id.rv_patent_time_apply, "field 'rvTimeApply'", RecyclerView.class);
    target.rvTimeSort = Utils.findRequiredViewAsType(source, R.id.rv_time_sort, "field 'rvTimeSort'", RecyclerView.class);
    target.rvPatentTypes = Utils.findRequiredViewAsType(source, R.id.rv_patent_types, "field 'rvPatentTypes'", RecyclerView.class);
    target.rvPatentStatus = Utils.findRequiredViewAsType(source, R.id.rv_patent_status, "field 'rvPatentStatus'", RecyclerView.class);
    // All three buttons share onViewClicked, which branches on the view id.
    view = Utils.findRequiredView(source, R.id.aib_close, "method 'onViewClicked'");
    view2131296320 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a single quick double tap cannot run reset or retrieval twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_reset, "method 'onViewClicked'");
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_retrieval, "method 'onViewClicked'");
    view2131296395 = view;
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
    QueryPatentHighPop target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the pop.
    target.etApplicant = null;
    target.etPatentName = null;
    target.etInventor = null;
    target.rvTimeApply = null;
    target.rvTimeSort = null;
    target.rvPatentTypes = null;
    target.rvPatentStatus = null;

    view2131296320.setOnClickListener(null);
    view2131296320 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
  }
}
