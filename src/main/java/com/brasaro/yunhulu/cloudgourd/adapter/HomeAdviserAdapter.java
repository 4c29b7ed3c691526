/*
 * Binds each adviser to a row: the name, or "-" when the name is empty, and the head image loaded
 * by Glide from getHeadImg into the avatar view. The same placeholder image is shown while loading
 * and when loading fails.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.Adviser;

/**
 * 首页顾问列表：头像和名字
 */
public class HomeAdviserAdapter extends BaseQuickAdapter<Adviser, BaseViewHolder> {

    public HomeAdviserAdapter() {
        super(R.layout.item_home_adviser);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Adviser item) {
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? "-" : item.getName());
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        Glide.with(mContext)
                .load(item.getHeadImg())
                .placeholder(R.mipmap.place_holder_image)
                .error(R.mipmap.place_holder_image)
                .into(ivAvatar);
    }
}
