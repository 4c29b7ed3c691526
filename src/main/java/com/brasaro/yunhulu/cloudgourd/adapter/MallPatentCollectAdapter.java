/*
 * Binds each collected patent to a row: a certificate image loaded from Constant.IMAGE_URL
 * followed by the stored path, the name or "-", and price text from PriceHelper. In edit mode the
 * row shows a check box; otherwise it shows a delete label. Clicks are not handled here: the row
 * layout, the check box and the delete label are registered as child click targets, and the page
 * handles them by view id.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MallPatentPage;
import com.brasaro.yunhulu.cloudgourd.helper.PriceHelper;

/**
 * 专利收藏列表。普通模式每行有删除按钮，编辑模式显示勾选框。点击由页面按 view id 处理。
 */
public class MallPatentCollectAdapter extends BaseQuickAdapter<MallPatentPage, BaseViewHolder> {
    private boolean editMode;

    public MallPatentCollectAdapter() {
        super(R.layout.item_mall_patent_collect);
    }

    public void setEditMode(boolean editMode) {
        // Does not refresh any rows. Rows already on screen keep their old mode until the caller
        // notifies the adapter.
        this.editMode = editMode;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MallPatentPage item) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        Glide.with(mContext)
                .load(Constant.IMAGE_URL + item.getCertificatePic())
                .placeholder(R.mipmap.placeholder_figure)
                .error(R.mipmap.placeholder_figure)
                .into(ivPic);
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getPatentName()) ? "-" : item.getPatentName());
        helper.setText(R.id.tv_price, PriceHelper.containsOfflinePrice(mContext, item.getPrice()));

        CheckBox cbChoice = helper.getView(R.id.cb_choice);
        cbChoice.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // Set on every bind so a recycled box shows this item's state, even while the box is
        // hidden.
        cbChoice.setChecked(item.isSelected());
        helper.getView(R.id.tv_delete).setVisibility(editMode ? View.GONE : View.VISIBLE);

        // All three ids are registered on every row; the page tells them apart by id.
        helper.addOnClickListener(R.id.ll_layout);
        helper.addOnClickListener(R.id.cb_choice);
        helper.addOnClickListener(R.id.tv_delete);
    }
}
