/*
 * Binds QueryTradeMark entries into query result rows. Each row shows an image, the name with the
 * search text highlighted, the apply date, the applicant, the class and a status tag. The date,
 * applicant and class labels get a fixed color over index ranges that match their prefixes. The
 * tag is reset to one look and then restyled by status through changeStatusStyle. Row taps are
 * forwarded, with the bound position, to an optional listener.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.QueryTradeMark;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

public class SearchTradeMarkAdapterTemp extends RecyclerView.Adapter<SearchTradeMarkAdapterTemp.ViewHolder> {

    private Context mContext;
    private List<QueryTradeMark> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    /**
     * Text highlighted inside each trademark name. There is no type switch here, so the name is
     * always highlighted.
     */
    private String mSearchContent;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    public SearchTradeMarkAdapterTemp(Context context, List<QueryTradeMark> list, String searchContent) {
        this.mContext = context;
        this.mList = list;
        this.mSearchContent = searchContent;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_query_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        QueryTradeMark queryTradeMark = mList.get(position);
        //商标图片
        holder.tradeMarkImage.setImageURI(Constant.TRADE_MARK_URL + queryTradeMark.getPicUrl());
        //商标名称
        queryTradeMark.getShowName();
        // The name always goes through getMultiColorBuilder with the search text.
        holder.tradeMarkName.setText(StringChangeColorUtils.getMultiColorBuilder(mSearchContent, queryTradeMark.getShowName()));

        //申请日
        String applyDateText = "申请日：" + DateUtils.getTargetDate(queryTradeMark.getFsqdate(), "yyyyMMdd", "yyyy-MM-dd");
        // The date has already been rewritten from the yyyyMMdd pattern to yyyy-MM-dd by
        // DateUtils.getTargetDate, so only the label part gets styled below.
        SpannableStringBuilder applyDateSp = new SpannableStringBuilder(applyDateText);
        // Span 0 to 4 covers the label: three characters plus the full-width colon. Only "申请日："
        // takes the fixed color; the date keeps the view's own color.
        applyDateSp.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.applyDate.setText(applyDateSp);

        //申请人
        String applyPeopleText = "申请人：" + queryTradeMark.getSqr();
        SpannableStringBuilder applyPeopleSp = new SpannableStringBuilder(applyPeopleText);
        // Same range as above, because "申请人：" is also four characters long.
        applyPeopleSp.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.applyPeople.setText(applyPeopleSp);

        //商标类别
        String tradeTypeText = "商标分类：" + queryTradeMark.getGroupName();
        SpannableStringBuilder tradeTypeSp = new SpannableStringBuilder(tradeTypeText);
        // "商标分类：" is four characters plus the colon, hence the end index 5.
        tradeTypeSp.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tradeType.setText(tradeTypeSp);
        //标签
        TextView tag = holder.tag;
        // Resets the tag to the blue style on every bind, since a recycled holder may still show
        // the gray style from a status-2 row. Statuses without a case below keep this blue look.
        tag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_tag_blue));
        tag.setTextColor(ContextCompat.getColor(mContext, R.color.blue_bg));
        if (TextUtils.isEmpty(queryTradeMark.getStatusName())) {
            // INVISIBLE rather than GONE keeps the tag's space in the layout when there is no
            // status name.
            tag.setVisibility(View.INVISIBLE);
        } else {
            tag.setVisibility(View.VISIBLE);
            tag.setText(queryTradeMark.getStatusName());
        }

        int status = queryTradeMark.getStatus();

        //商标状态
        switch (status){
            // Statuses 1 and 3 use the blue style and status 2 the gray one. Any other value
            // leaves the reset blue style in place.
            case 1:
                changeStatusStyle(tag, true);
                break;
            case 2:
                changeStatusStyle(tag, false);
                break;
            case 3:
                changeStatusStyle(tag, true);
                break;
            default:break;
        }

        //点击事件

        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional here: with none set, a tap does nothing.
                if (mClickListener!=null){
                    mClickListener.onItemClick(v, position);
                }
            }
        });

    }

    //blue: true  蓝色底   false  灰色底
    private void changeStatusStyle(TextView view, boolean blue){
        // Background drawable and text color are switched together, so the tag never mixes parts
        // of the two styles.
        if(blue){
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_tag_blue));
            view.setTextColor(ContextCompat.getColor(mContext, R.color.blue_bg));
        }else{
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_tag_gray));
            view.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return null != mList ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView tradeMarkImage;
        public TextView tradeMarkName;
        //申请日
        public TextView applyDate;
        //申请人
        public TextView applyPeople;
        //类别
        public TextView tradeType;
        //标签
        public TextView tag;
        //布局
        public RelativeLayout rlLayout;


        /**
         * Views are looked up once per holder and reused for every position the holder is bound
         * to.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            rlLayout = (RelativeLayout) itemView.findViewById(R.id.rl_layout);
            tradeMarkImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_trade_mark);
            tradeMarkName = (TextView) itemView.findViewById(R.id.tv_trade_name);
            applyDate = (TextView) itemView.findViewById(R.id.tv_apply_date);
            applyPeople = (TextView) itemView.findViewById(R.id.tv_trade_apply_people);
            tradeType = (TextView) itemView.findViewById(R.id.tv_trade_type);
            tag = (TextView) itemView.findViewById(R.id.tv_trade_tag);
        }
    }
}
