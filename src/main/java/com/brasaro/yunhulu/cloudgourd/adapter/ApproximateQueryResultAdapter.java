/*
 * Binds trademark search results into item_query_result rows. Each row loads the mark's image with
 * Fresco from the constant base URL plus the item's picture path. The name is coloured through
 * StringChangeColorUtils using the search text from the constructor. Date, applicant and class are
 * shown behind labels that are greyed by spans, and a status tag's text and colour are picked from
 * the row's layout position.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMark;
import com.brasaro.yunhulu.framework.utils.DateUtils;

public class ApproximateQueryResultAdapter extends BaseQuickAdapter<TradeMark, BaseViewHolder> {

    /**
     * Search text given to StringChangeColorUtils for every row; it is set once, in the
     * constructor.
     */
    private String highlight = "";

    public ApproximateQueryResultAdapter(String highlight) {
        super(R.layout.item_query_result);
        this.highlight = highlight;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, TradeMark item) {
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.sdv_trade_mark);
        simpleDraweeView.setImageURI(Constant.TRADE_MARK_URL + item.getPicUrl());

        TextView tvTradeName = helper.getView(R.id.tv_trade_name);
        item.getShowName();
        tvTradeName.setText(StringChangeColorUtils.getMultiColorBuilder(highlight, item.getShowName()));
        TextView tvDate = helper.getView(R.id.tv_apply_date);
        // sqdate goes to DateUtils.getTargetDate with source pattern yyyyMMdd and target pattern
        // yyyy-MM-dd.
        String date = "申请日：" + DateUtils.getTargetDate(item.getSqdate(), "yyyyMMdd", "yyyy-MM-dd");
        SpannableStringBuilder sstr = new SpannableStringBuilder(date);
        // The label has four characters, so the span from 0 to 4 greys only the label and the date
        // keeps the view's colour.
        sstr.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDate.setText(sstr);

        String applyPeople = "申请人：" + item.getSqr();
        SpannableStringBuilder peopleStr = new SpannableStringBuilder(applyPeople);
        peopleStr.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_trade_apply_people, peopleStr);


        String tradeType  = "商标分类：" + item.getGroupName();
        SpannableStringBuilder tradeTypeStr = new SpannableStringBuilder(tradeType);
        // This label has five characters, so its span ends at 5.
        tradeTypeStr.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),0,5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_trade_type,tradeTypeStr);

        TextView tvTag = helper.getView(R.id.tv_trade_tag);

        // The tag is first reset to blue and empty so that a recycled row never keeps the tag of
        // another position; positions that match no branch show this empty blue tag.
        tvTag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_tag_blue));
        tvTag.setTextColor(ContextCompat.getColor(mContext, R.color.blue_bg));
        tvTag.setText("");
        // Branches are tried in order: even positions such as 0, 2 and 6 take the first one, odd
        // multiples of 3 such as 3 and 9 take the second, and positions such as 1, 5 and 7 keep
        // the empty tag.
        if (helper.getLayoutPosition() % 2 == 0) {
            tvTag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_tag_blue));
            tvTag.setTextColor(ContextCompat.getColor(mContext, R.color.blue_bg));
            tvTag.setText("审中");
        } else if (helper.getLayoutPosition() % 3 == 0) {
            tvTag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_tag_gray));
            tvTag.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
            tvTag.setText("驳回失效");
        } else if (helper.getLayoutPosition() % 4 == 0) {
            tvTag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_tag_gray));
            tvTag.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
            tvTag.setText("失效");

        }

    }
}
