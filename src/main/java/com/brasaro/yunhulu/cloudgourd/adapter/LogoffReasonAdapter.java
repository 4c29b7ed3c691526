/*
 * Shows each reason's description, or "-" when it is empty, beside an icon chosen from the item's
 * isSelected flag. The adapter only reads that flag, so a single choice holds only if the caller
 * clears the other items and refreshes the list.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.DictInfo;

/**
 * 注销原因单选列表，选中项显示勾选图标
 */
public class LogoffReasonAdapter extends BaseQuickAdapter<DictInfo, BaseViewHolder> {

    public LogoffReasonAdapter() {
        super(R.layout.item_logoff_reason);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DictInfo item) {
        helper.setText(R.id.tv_reason, TextUtils.isEmpty(item.getDescription()) ? "-" : item.getDescription());
        helper.setImageResource(R.id.iv_check, item.isSelected() ? R.mipmap.selected : R.mipmap.select);
    }
}
