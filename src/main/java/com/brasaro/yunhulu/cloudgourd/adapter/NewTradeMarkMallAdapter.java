/*
 * Shows a list of trademark entries in a RecyclerView, one inflated row per entry. The list passed
 * to the constructor is kept by reference, and getItemCount reads its current size, treating null
 * as empty. onBindViewHolder fills each row: Glide loads the image, the name falls back through
 * three fields, and the hot, sale and other-group badges are shown or hidden. A click on the row
 * layout goes to the listener given to setOnItemClickListener, along with the bound position.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.helper.DateHelper;
import com.brasaro.yunhulu.cloudgourd.helper.PriceHelper;

import java.util.List;

/**
 * 商标列表 适配器
 */
public class NewTradeMarkMallAdapter extends RecyclerView.Adapter<NewTradeMarkMallAdapter.ViewHolder> {
    private List<NewTradeMarkMallBean.DataBean.PageBean> mList;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Must be set before any row is clicked, because the row click handler calls it directly.
     */
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mClickListener = itemClickListener;
    }

    public NewTradeMarkMallAdapter(Context context, List<NewTradeMarkMallBean.DataBean.PageBean> list) {
        this.mContext = context;
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the RecyclerView adds the row itself. The parent is passed only
        // so that the layout params from the item XML are applied.
        View view = mLayoutInflater.inflate(R.layout.item_trade_mark_mall_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final NewTradeMarkMallBean.DataBean.PageBean bean = mList.get(position);
        // The URL is Constant.TRADE_MARK_URL joined to getPicUrl(). The same placeholder image
        // shows while loading and after a failed load.
        Glide.with(mContext)
                .load(Constant.TRADE_MARK_URL + mList.get(position).getPicUrl())
                .placeholder(R.mipmap.placeholder_figure)
                .error(R.mipmap.placeholder_figure)
                .into(holder.sdvTradeMark);
        // Name order is getFtmchin if non-empty, else getFtmeng, else getFtmpy, else a dash.
        // Example: an empty first field and "ABC" in the second gives "ABC".
        if (!TextUtils.isEmpty(bean.getFtmchin())) {
            holder.tvTradeMarkName.setText(bean.getFtmchin());
        } else if (!TextUtils.isEmpty(bean.getFtmeng())) {
            holder.tvTradeMarkName.setText(bean.getFtmeng());
        } else {
            holder.tvTradeMarkName.setText(TextUtils.isEmpty(bean.getFtmpy()) ? "-" : bean.getFtmpy());
        }

        // Only 0 hides a badge; any other value shows it. Both branches set visibility because a
        // recycled holder keeps the previous row's state.
        if (bean.getIsHot() == 0) {
            holder.tvHot.setVisibility(View.GONE);
        } else {
            holder.tvHot.setVisibility(View.VISIBLE);
        }
        if (bean.getSpecialOffer() == 0) {
            holder.tvOnSale.setVisibility(View.GONE);
        } else {
            holder.tvOnSale.setVisibility(View.VISIBLE);
        }

        // The other-group badge depends only on whether the string is empty; its text is not set
        // here.
        if (TextUtils.isEmpty(bean.getOtherGroup())) {
            holder.tvOtherGroup.setVisibility(View.GONE);
        } else {
            holder.tvOtherGroup.setVisibility(View.VISIBLE);
        }
        holder.tvTradeMarkPrice.setText(PriceHelper.containsOfflinePrice(mContext,bean.getPrice()));
        // Example: group type 25 and group name "X" give "商标分类：25-X". A null part prints as
        // "null".
        holder.tvTradeMarkClassify.setText("商标分类：" + bean.getGroupType() + "-" + bean.getGroupName());
        // The date text is cleared when the date is empty, so a recycled row does not keep the
        // previous entry's date.
        if (!(TextUtils.isEmpty(mList.get(position).getFzcdate()))) {
            holder.tvTradeMarkDate.setText("注册日期：" + DateHelper.formatData(bean.getFzcdate()));
        } else {
            holder.tvTradeMarkDate.setText("");
        }
        // A new listener is set on every bind and captures this bind's position. Changes that
        // shift positions therefore need the rows rebound.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_trade_mark)
        ImageView sdvTradeMark;
        @BindView(R.id.tv_trade_mark_name)
        TextView tvTradeMarkName;
        @BindView(R.id.tv_trade_mark_date)
        TextView tvTradeMarkDate;
        @BindView(R.id.tv_trade_mark_classify)
        TextView tvTradeMarkClassify;
        @BindView(R.id.tv_trade_mark_price)
        TextView tvTradeMarkPrice;
        @BindView(R.id.tv_hot)
        TextView tvHot;
        @BindView(R.id.tv_on_sale)
        TextView tvOnSale;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        @BindView(R.id.tv_other_group)
        TextView tvOtherGroup;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the matching generated ViewBinding
            // class.
            ButterKnife.bind(this, itemView);
        }
    }
}
