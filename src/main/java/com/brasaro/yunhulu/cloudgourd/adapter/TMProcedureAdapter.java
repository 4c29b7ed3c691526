/*
 * Draws a vertical timeline of trademark application steps, one item_application_procedure row per
 * TMFlow, through BaseQuickAdapter's convert callback. The row's position decides its look. The
 * first row gets the current-step image, a blue line and blue texts, with no line above it. The
 * last row ends the timeline with no line below it. Middle rows are gray, with lines both above
 * and below. The texts are the step's date and name.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TMFlow;

/**
 * 商标申请流程可视化的Adapter
 */

public class TMProcedureAdapter extends BaseQuickAdapter<TMFlow, BaseViewHolder> {

    public TMProcedureAdapter() {
        super(R.layout.item_application_procedure);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TMFlow item) {
        ImageView iv_spot = helper.getView(R.id.iv_spot);
        TextView tv_line_top = helper.getView(R.id.tv_line_top);
        TextView tv_line_bottom = helper.getView(R.id.tv_line_bottom);
        TextView tv_application_date = helper.getView(R.id.tv_application_date);
        TextView tv_application_procedure = helper.getView(R.id.tv_application_procedure);

        // Position 0 is drawn as the current step. Example with three items: row 0 is blue, row 1
        // takes the middle gray branch, and row 2 takes the last-row branch.
        if (helper.getLayoutPosition() == 0) {
            iv_spot.setImageResource(R.mipmap.progress_bar_now);
            tv_line_top.setVisibility(View.GONE);
            tv_line_bottom.setBackgroundColor(mContext.getResources().getColor(R.color.blue_bg));
            tv_application_date.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
            tv_application_procedure.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
            // A one-item list has only this row, so its bottom line is hidden. With more items,
            // the line joins this row to the next one.
            tv_line_bottom.setVisibility(getItemCount() == 1? View.GONE :View.VISIBLE);
        } else if (helper.getLayoutPosition() + 1 == getItemCount()) {
            // The last row, when there is more than one: gray spot and no line below it. The top
            // line and gray texts are set again, as a recycled holder may have been the first row.
            tv_line_bottom.setVisibility(View.GONE);
            tv_line_top.setVisibility(View.VISIBLE);
            tv_line_top.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
            iv_spot.setImageResource(R.mipmap.gray_spot);
            tv_application_date.setTextColor(mContext.getResources().getColor(R.color.gray));
            tv_application_procedure.setTextColor(mContext.getResources().getColor(R.color.gray));
        } else {
            iv_spot.setImageResource(R.mipmap.gray_spot);
            tv_line_top.setVisibility(View.VISIBLE);
            tv_line_top.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
            tv_line_bottom.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
            tv_application_date.setTextColor(mContext.getResources().getColor(R.color.gray));
            tv_application_procedure.setTextColor(mContext.getResources().getColor(R.color.gray));
        }

        // Each text is written only when the flow supplies a non-empty value for it.
        if (!TextUtils.isEmpty(item.getFztrq())) {
            tv_application_date.setText(item.getFztrq());
        }
        if (!TextUtils.isEmpty(item.getFztdm())) {
            tv_application_procedure.setText(item.getFztdm());
        }
    }
}
