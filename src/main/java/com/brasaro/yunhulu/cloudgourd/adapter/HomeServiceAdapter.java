/*
 * Fills each grid cell with the service's icon and name. getIcon goes straight to
 * setImageResource, so it must return a drawable resource id.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.ServiceBean;

/**
 * 首页全部服务弹窗的宫格：图标和服务名
 */
public class HomeServiceAdapter extends BaseQuickAdapter<ServiceBean, BaseViewHolder> {

    public HomeServiceAdapter() {
        super(R.layout.item_home_service);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ServiceBean item) {
        helper.setImageResource(R.id.iv_icon, item.getIcon());
        helper.setText(R.id.tv_name, item.getName());
    }
}
