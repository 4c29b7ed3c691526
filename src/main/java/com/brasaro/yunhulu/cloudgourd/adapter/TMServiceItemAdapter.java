/*
 * Shows service items as code and name pairs. When the adapter is built with flag 1, each name is
 * drawn struck through in gray.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CrossClass;

/**
 * 服务项的adapter
 */

public class TMServiceItemAdapter extends BaseQuickAdapter<CrossClass,BaseViewHolder> {
    /**
     * Stays 0 with the no-argument constructor. Only the value 1 changes how rows look.
     */
    private int flag = 0;
    public TMServiceItemAdapter() {
        super(R.layout.item_tm_service);
    }

    public TMServiceItemAdapter(int flag) {
        super(R.layout.item_tm_service);
        this.flag = flag;
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, CrossClass item) {
        // The code label, with a trailing colon, is written only when a code is present.
        if (!TextUtils.isEmpty(item.getCode())){
            helper.setText(R.id.tv_service_code,item.getCode() +" :");
        }
        helper.setText(R.id.tv_service_item,item.getName());
        if (1 == flag){
            TextView textView = helper.getView(R.id.tv_service_item);
            // The strike-through flag is added to the paint's other flags.
            textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            textView.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
    }
}
