/*
 * Renders each filter entry with its group name, its size text and a check mark shown only for
 * selected items. Selection state lives on the bean, so marks change only when the bean changes
 * and the row is rebound.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.FilterBean;

/**
 * 商标分类选择弹窗：类别名、类别号，已选项显示勾选
 */
public class PopSelectClassifyAdapter extends BaseQuickAdapter<FilterBean, BaseViewHolder> {

    public PopSelectClassifyAdapter() {
        super(R.layout.item_filter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FilterBean item) {
        helper.setText(R.id.tv_filter_name, item.getGroupTypeName());
        helper.setText(R.id.tv_filter_size, item.getGroupTypeSize());
        // GONE removes the check's space in unselected rows.
        helper.getView(R.id.iv_pitch).setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
    }
}
