/*
 * Connects TMRegisterRecClyPop to its inflated layout. The constructor looks up the four annotated
 * views by id and casts each to its field type. It also attaches click handlers on the search
 * button, title and confirm view, all forwarding to onViewClicked. unbind reverses this once,
 * clearing the popup's fields and the listeners so the views no longer reach the popup.
 */
package com.brasaro.yunhulu.cloudgourd.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class TMRegisterRecClyPop_ViewBinding implements Unbinder {
    private TMRegisterRecClyPop target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View tvTitleView;
    private View tvSearchView;
    private View tvPopConfirmView;

    @UiThread
    public TMRegisterRecClyPop_ViewBinding(TMRegisterRecClyPop target, View source) {
        this.target = target;

        View view;
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
        target.ivSearchType = Utils.findRequiredViewAsType(source, R.id.iv_search_type, "field 'ivSearchType'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // The search button is both a field and a click source. It is found once, cast into the
        // field, and then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        // The debouncing listener keeps rapid repeat taps from each reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
        tvTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pop_confirm, "method 'onViewClicked'");
        tvPopConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TMRegisterRecClyPop target = this.target;
        // A second call fails fast instead of silently doing nothing. target is cleared before the
        // fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecommend = null;
        target.ivSearchType = null;
        target.etSearch = null;
        target.tvSearch = null;

        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
        tvPopConfirmView.setOnClickListener(null);
        tvPopConfirmView = null;
    }

}
