/*
 * Renders order-progress entries as timeline rows through BaseQuickAdapter, which creates holders
 * from item_order_progress and calls convert for each item. Connector lines are hidden by
 * comparing the row's layout position with the adapter's item count. The image loads with Glide,
 * and taps on it are reported as child clicks to whatever listener the caller registers on the
 * adapter.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.widget.round_img.RoundedImageView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProgress;
import com.brasaro.yunhulu.framework.utils.DateUtils;

/**
 * 订单进度适配器
 */
public class OrderProgressAdapter extends BaseQuickAdapter<OrderProgress, BaseViewHolder> {

    public OrderProgressAdapter() {
        super(R.layout.item_order_progress);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderProgress item) {
        TextView tvYear = helper.getView(R.id.tv_year);
        TextView tvMonth = helper.getView(R.id.tv_month);
        ImageView idPitch = helper.getView(R.id.id_pitch);
        TextView tvTopLine = helper.getView(R.id.tv_top_line);
        TextView tvBottomLine = helper.getView(R.id.tv_bottom_line);
        TextView tvOrderFlow = helper.getView(R.id.tv_order_flow);
        RoundedImageView ivRoundImg = helper.getView(R.id.riv_img);//圆角图片

        // Both lines are reset first because holders are reused. With four rows, position 0 hides
        // its top line and position 3 hides its bottom line, while a lone row hides only its
        // bottom line.
        tvTopLine.setVisibility(View.VISIBLE);
        tvBottomLine.setVisibility(View.VISIBLE);
        if (getItemCount() == 1) {
            tvBottomLine.setVisibility(View.GONE);
        } else {
            if (helper.getLayoutPosition() == 0) {
                tvTopLine.setVisibility(View.GONE);
            } else if (helper.getLayoutPosition() == getItemCount() - 1) {
                tvBottomLine.setVisibility(View.GONE);
            }
        }

        tvYear.setText(DateUtils.formatPhpTime("yyyy年", item.getCreateAt()));
        tvMonth.setText(DateUtils.formatPhpTime("MM-dd", item.getCreateAt()));
        tvOrderFlow.setText(item.getStatusName());
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            ivRoundImg.setVisibility(View.VISIBLE);
            // The relative path is joined to the image base URL; the placeholder image shows while
            // the bitmap loads and again if loading fails.
            Glide.with(mContext).asBitmap().load(Constant.IMAGE_URL + item.getImgUrl()).error(R.mipmap.place_holder_image).placeholder(R.mipmap.place_holder_image).into(ivRoundImg);
        } else {
            ivRoundImg.setVisibility(View.GONE);
        }
        // Registers the rounded image for the adapter's child-click callback instead of handling
        // the tap here.
        helper.addOnClickListener(R.id.riv_img);
    }
}
