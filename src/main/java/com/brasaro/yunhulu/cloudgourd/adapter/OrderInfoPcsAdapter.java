/*
 * Renders an order's progress steps as a vertical timeline, one item layout per OrderProChild,
 * using BaseQuickAdapter. For each step, convert shows the year and the month-day taken from
 * create_at, the status name, and an optional image. It shows the connecting lines above and below
 * each step except at the ends of the list. Taps on the image go to the base adapter's item-child
 * click callback.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.widget.round_img.RoundedImageView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProChild;
import com.brasaro.yunhulu.framework.utils.DateUtils;

public class OrderInfoPcsAdapter extends BaseQuickAdapter<OrderProChild, BaseViewHolder> {

    public OrderInfoPcsAdapter() {
        super(R.layout.item_order_progress);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderProChild item) {
        TextView tv_year = helper.getView(R.id.tv_year);
        TextView tv_month = helper.getView(R.id.tv_month);
        TextView tv_top_line = helper.getView(R.id.tv_top_line);
        TextView tv_bottom_line = helper.getView(R.id.tv_bottom_line);
        TextView tv_order_flow = helper.getView(R.id.tv_order_flow);
        RoundedImageView riv_img = helper.getView(R.id.riv_img);

        // Both lines are made visible first, because a recycled row may have had one of them
        // hidden.
        tv_top_line.setVisibility(View.VISIBLE);
        tv_bottom_line.setVisibility(View.VISIBLE);
        //第一个隐藏上面的线
        if (getItemCount()==1){
            tv_bottom_line.setVisibility(View.GONE);
        }else {
            // Example with three items: position 0 hides the top line, position 2 hides the bottom
            // line, and position 1 keeps both.
            if (helper.getLayoutPosition() == 0) {
                tv_top_line.setVisibility(View.GONE);
            } else if (helper.getLayoutPosition() == getItemCount() - 1) {
                tv_bottom_line.setVisibility(View.GONE);
            }
        }

        // create_at is formatted twice by DateUtils.formatPhpTime, once with a year pattern and
        // once with a month-day pattern.
        tv_year.setText(DateUtils.formatPhpTime("yyyy年",item.getCreate_at()));
        tv_month.setText(DateUtils.formatPhpTime("MM-dd",item.getCreate_at()));

        // When the status is empty, the text view keeps whatever text it already held.
        if (!TextUtils.isEmpty(item.getStatus_name())){
            tv_order_flow.setText(item.getStatus_name());
        }

        // With no image path the image view is hidden. Otherwise Glide loads Constant.IMAGE_URL
        // plus the path as a bitmap, using one placeholder for both loading and errors.
        if (!TextUtils.isEmpty(item.getImg_url())){
            riv_img.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .asBitmap()
                    .load(Constant.IMAGE_URL + item.getImg_url())
                    .error(R.mipmap.place_holder_image)
                    .placeholder(R.mipmap.place_holder_image)
                    .into(riv_img);
        }else {
            riv_img.setVisibility(View.GONE);
        }

        // Registers riv_img with the base adapter, so taps on it reach its item-child click
        // listener.
        helper.addOnClickListener(R.id.riv_img);
    }
}
