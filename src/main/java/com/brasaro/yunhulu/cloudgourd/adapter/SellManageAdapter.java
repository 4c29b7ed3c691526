/*
 * Shows the user's trademarks for sale in a RecyclerView, with three row layouts chosen by each
 * item's sale status: in review, on sale and in trading. getItemViewType maps the status to a view
 * type, and onCreateViewHolder inflates the matching layout into ViewHolder1, ViewHolder2 or
 * ViewHolder3. onBindViewHolder then picks its fill code by the holder's class. All three rows
 * share the image, name, rounded-up price, class and registration date. On-sale rows add a view
 * count, and trading rows add both the view count and a buy count. Row taps call the listener set
 * through setOnItemClickListener with the bound position.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkMallBean;

import java.util.List;

public class SellManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<TradeMarkMallBean.DataBean.PageBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;
    /**
     * View-type codes. getItemViewType only returns these three values, and each one has its own
     * layout and holder class.
     */
    private static final int TYPE_1 = 0x00;     // 发布审核中
    private static final int TYPE_2 = 0x01;     //   上架销售中
    private static final int TYPE_3 = 0x02;     // 交易中

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    public SellManageAdapter(Context context, List<TradeMarkMallBean.DataBean.PageBean> list) {
        this.mContext = context;
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case inflates a different layout, but the fields the holders share are bound by the
        // same view ids.
        switch (viewType) {
            case TYPE_1:
                ViewGroup viewOne = (ViewGroup) mLayoutInflater.inflate(R.layout.item_trade_mark_mall_in_review, parent,
                        false);
                return new ViewHolder1(viewOne);
            case TYPE_2:
                ViewGroup viewTwo = (ViewGroup) mLayoutInflater.inflate(R.layout.item_trade_mark_mall_shelves, parent,
                        false);
                return new ViewHolder2(viewTwo);
            case TYPE_3:
                ViewGroup viewTree = (ViewGroup) mLayoutInflater.inflate(R.layout.item_trade_mark_mall_in_trading, parent,
                        false);
                return new ViewHolder3(viewTree);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Sale status 1, 2 and 3 map to TYPE_1, TYPE_2 and TYPE_3. Any other status keeps the
        // initial TYPE_1, which is the in-review layout.
        int type = TYPE_1;
        if (mList.get(position).getSaleStatus() == 1) {
            type = TYPE_1;
        } else if (mList.get(position).getSaleStatus() == 2) {
            type = TYPE_2;
        } else if (mList.get(position).getSaleStatus() == 3) {
            type = TYPE_3;
        }
        return type;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The branch follows the holder's class rather than re-reading the sale status, so it
        // always matches the layout made in onCreateViewHolder.
        if (holder instanceof ViewHolder1) {
            // The price text is the rmb string plus the price rounded up by Math.ceil and
            // truncated by intValue. For example, 1999.01 shows as 2000, and 2000.0 stays 2000.
            ViewHolder1 viewHolder = (ViewHolder1) holder;
            //图片
            viewHolder.sdvTradeMark.setImageURI(Constant.TRADE_MARK_URL + mList.get(position).getPicUrl());
            //商标名称
            if (!TextUtils.isEmpty(mList.get(position).getFtmchin())) {
                // The name falls back in order: getFtmchin, then getFtmeng if that is empty, then
                // getFtmpy as it is, even when it is empty too.
                viewHolder.tvTradeMarkName.setText(mList.get(position).getFtmchin());
            } else if (!TextUtils.isEmpty(mList.get(position).getFtmeng())) {
                viewHolder.tvTradeMarkName.setText(mList.get(position).getFtmeng());
            } else {
                viewHolder.tvTradeMarkName.setText(mList.get(position).getFtmpy());
            }
            //价格
            viewHolder.tvTradeMarkPrice.setText(mContext.getResources().getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getPrice())).intValue());
            //商标分类
            viewHolder.tvTradeMarkClassify.setText("商标分类：" + mList.get(position).getGroupType() + "-" + mList.get(position).getGroupName());
            //注册日期
            if (!TextUtils.isEmpty(mList.get(position).getFzcdate())) {
                // The registration date string is cut at characters 0-4, 4-6 and 6-8 and joined
                // with dashes, so it needs at least eight characters. For example, 12345678
                // becomes 1234-56-78.
                viewHolder.tvTradeMarkDate.setText("注册日期：" + mList.get(position).getFzcdate().substring(0, 4) + "-" + mList.get(position).getFzcdate().substring(4, 6) + "-" + mList.get(position).getFzcdate().substring(6, 8));
            } else {
                // In-review rows clear the date text when there is none, so a recycled holder does
                // not keep the previous item's date.
                viewHolder.tvTradeMarkDate.setText("");
            }
            //点击事件
            viewHolder.rlLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when this holder was bound.
                    mClickListener.onItemClick(v, position);
                }
            });
        } else if (holder instanceof ViewHolder2) {
            // On-sale rows fill the same fields as in-review rows plus the view count. The class
            // line joins group type and group name with a dash, so type 25 with name N reads
            // "商标分类：25-N".
            ViewHolder2 viewHolder = (ViewHolder2) holder;
            //图片
            viewHolder.sdvTradeMark.setImageURI(Constant.TRADE_MARK_URL + mList.get(position).getPicUrl());
            //商标名称
            if (!TextUtils.isEmpty(mList.get(position).getFtmchin())) {
                viewHolder.tvTradeMarkName.setText(mList.get(position).getFtmchin());
            } else if (!TextUtils.isEmpty(mList.get(position).getFtmeng())) {
                viewHolder.tvTradeMarkName.setText(mList.get(position).getFtmeng());
            } else {
                viewHolder.tvTradeMarkName.setText(mList.get(position).getFtmpy());
            }
            //价格
            viewHolder.tvTradeMarkPrice.setText(mContext.getResources().getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getPrice())).intValue());
            //商标分类
            viewHolder.tvTradeMarkClassify.setText("商标分类：" + mList.get(position).getGroupType() + "-" + mList.get(position).getGroupName());
            //查看人数
            viewHolder.tvViews.setText(StringUtils.toString(mList.get(position).getPviews()));
            //注册日期
            if (!TextUtils.isEmpty(mList.get(position).getFzcdate())) {
                // Same date slicing as the in-review row, but here an empty date leaves the text
                // as it was.
                viewHolder.tvTradeMarkDate.setText("注册日期：" + mList.get(position).getFzcdate().substring(0, 4) + "-" + mList.get(position).getFzcdate().substring(4, 6) + "-" + mList.get(position).getFzcdate().substring(6, 8));
            }
            //点击事件
            viewHolder.rlLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickListener.onItemClick(v, position);
                }
            });
        } else if (holder instanceof ViewHolder3) {
            // Trading rows add the buy count, which is converted with StringUtils.toString like
            // the view count.
            ViewHolder3 viewHolder = (ViewHolder3) holder;
            //图片
            viewHolder.sdvTradeMark.setImageURI(Constant.TRADE_MARK_URL + mList.get(position).getPicUrl());
            //商标名称
            if (!TextUtils.isEmpty(mList.get(position).getFtmchin())) {
                viewHolder.tvTradeMarkName.setText(mList.get(position).getFtmchin());
            } else if (!TextUtils.isEmpty(mList.get(position).getFtmeng())) {
                viewHolder.tvTradeMarkName.setText(mList.get(position).getFtmeng());
            } else {
                viewHolder.tvTradeMarkName.setText(mList.get(position).getFtmpy());
            }
            //价格
            viewHolder.tvTradeMarkPrice.setText(mContext.getResources().getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getPrice())).intValue());
            //商标分类
            viewHolder.tvTradeMarkClassify.setText("商标分类：" + mList.get(position).getGroupType() + "-" + mList.get(position).getGroupName());
            //查看人数
            viewHolder.tvViews.setText(StringUtils.toString(mList.get(position).getPviews()));
            //回购次数
            viewHolder.tvInterpurchaseTimes.setText(StringUtils.toString(mList.get(position).getBuyNum()));
            //注册日期
            if (!TextUtils.isEmpty(mList.get(position).getFzcdate())) {
                viewHolder.tvTradeMarkDate.setText("注册日期：" + mList.get(position).getFzcdate().substring(0, 4) + "-" + mList.get(position).getFzcdate().substring(4, 6) + "-" + mList.get(position).getFzcdate().substring(6, 8));
            }
            //点击事件
            viewHolder.rlLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return null != mList ? mList.size() : 0;
    }

    public class ViewHolder1 extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_trade_mark)
        SimpleDraweeView sdvTradeMark;
        @BindView(R.id.tv_trade_mark_name)
        TextView tvTradeMarkName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_trade_mark_price)
        TextView tvTradeMarkPrice;
        @BindView(R.id.tv_trade_mark_classify)
        TextView tvTradeMarkClassify;
        @BindView(R.id.tv_trade_mark_date)
        TextView tvTradeMarkDate;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder1(View viewOne) {
            super(viewOne);
            // bind runs in the constructor so every field is set before onBindViewHolder reads it.
            ButterKnife.bind(this, viewOne);
        }
    }

    /**
     * Holder for on-sale rows. It has the same fields as ViewHolder1 except the status text, and
     * adds the view count.
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_trade_mark)
        SimpleDraweeView sdvTradeMark;
        @BindView(R.id.tv_trade_mark_name)
        TextView tvTradeMarkName;
        @BindView(R.id.tv_trade_mark_price)
        TextView tvTradeMarkPrice;
        @BindView(R.id.tv_trade_mark_classify)
        TextView tvTradeMarkClassify;
        @BindView(R.id.tv_views)
        TextView tvViews;
        @BindView(R.id.tv_trade_mark_date)
        TextView tvTradeMarkDate;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder2(View viewTwo) {
            super(viewTwo);
            ButterKnife.bind(this, viewTwo);
        }
    }

    /**
     * Holder for trading rows. It has the on-sale fields plus the buy count.
     */
    public class ViewHolder3 extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_trade_mark)
        SimpleDraweeView sdvTradeMark;
        @BindView(R.id.tv_trade_mark_name)
        TextView tvTradeMarkName;
        @BindView(R.id.tv_trade_mark_price)
        TextView tvTradeMarkPrice;
        @BindView(R.id.tv_trade_mark_classify)
        TextView tvTradeMarkClassify;
        @BindView(R.id.tv_views)
        TextView tvViews;
        @BindView(R.id.tv_interpurchase_times)
        TextView tvInterpurchaseTimes;
        @BindView(R.id.tv_trade_mark_date)
        TextView tvTradeMarkDate;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder3(View viewTree) {
            super(viewTree);
            ButterKnife.bind(this, viewTree);
        }
    }
}
