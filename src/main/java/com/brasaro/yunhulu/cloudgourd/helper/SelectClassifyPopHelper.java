/*
 * Shows a drop-down list of trademark classes under a tab view and reports the tapped FilterBean
 * to an OnTypeClickListener. The class list is loaded from TradeMarkClassHelper once, in the
 * constructor. The PopupWindow is built on the first show() and reused after that. Each show()
 * dims the activity window to 0.7 alpha, and the popup's dismiss listener restores the alpha to 1.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.ViewUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.PopSelectClassifyAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.FilterBean;

import java.util.ArrayList;
import java.util.List;

public class SelectClassifyPopHelper {

    private Activity activity;
    // 分类名列表
    private List<FilterBean> mFilterBean = new ArrayList<>();
    // 分类适配器
    private PopSelectClassifyAdapter classifyAdapter;
    private PopupWindow popClassify;

    public SelectClassifyPopHelper(Activity activity) {
        this.activity = activity;
        classifyAdapter = new PopSelectClassifyAdapter();
        // Replaces the empty initial list. The adapter and the click handler both use this list,
        // and the clicked position indexes into it.
        mFilterBean = TradeMarkClassHelper.getTradeMarkClass();
    }

    public void show(View tvTab) {
        // The dismiss listener keeps this attributes object so it can reset alpha to 1 when the
        // popup closes.
        final WindowManager.LayoutParams wlBackground = activity.getWindow().getAttributes();
        wlBackground.alpha = 0.7f;
        activity.getWindow().setAttributes(wlBackground);
        // Only the first call builds the view and the popup, so the width is fixed by tvTab's
        // measured width at that moment. If tvTab has not been measured yet, that width is 0.
        if (null == popClassify) {
            View popView = LayoutInflater.from(activity).inflate(R.layout.pop_select_classify, null);
            RecyclerView rvClassifies = popView.findViewById(R.id.rv_classifies);
            rvClassifies.setLayoutManager(new LinearLayoutManager(activity));
            rvClassifies.setNestedScrollingEnabled(false);
            rvClassifies.setAdapter(classifyAdapter);
            rvClassifies.addItemDecoration(new DividerItemDecoration(activity,
                    0,
                    ViewUtils.dp2px(activity, 1),
                    activity.getResources().getColor(R.color.bg_color)));
            classifyAdapter.setNewData(mFilterBean);
            classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping an item reports it but does not close the popup; callers close it
                    // through dismiss().
                    if (onTypeClickListener != null) {
                        onTypeClickListener.onTypeClick(mFilterBean.get(position));
                    }
                }
            });
            popClassify = new PopupWindow(popView, tvTab.getMeasuredWidth(),
                    ViewUtils.dp2px(activity, 300), true);
            popClassify.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    wlBackground.alpha = 1f;
                    activity.getWindow().setAttributes(wlBackground);
                }
            });
        }
        popClassify.setBackgroundDrawable(new ColorDrawable(0));
        popClassify.setOutsideTouchable(false);
        popClassify.showAsDropDown(tvTab);
    }

    public void dismiss() {
        // Does nothing when show() has never built the popup.
        if (popClassify != null) {
            popClassify.dismiss();
        }
    }

    private OnTypeClickListener onTypeClickListener;

    /**
     * 点击回调接口
     */
    public interface OnTypeClickListener {
        void onTypeClick(FilterBean filterBean);
    }

    /**
     * 设置点击回调
     */
    public void setOnTypeClickListener(OnTypeClickListener onTypeClickListener) {
        this.onTypeClickListener = onTypeClickListener;
    }

}
