/*
 * Binds trademark search results into RecyclerView rows, one row per entry of the given list. The
 * constructor fixes the context, list, search text and a type string. onBindViewHolder reads one
 * bean per position and fills the image, name, applicant, registration number and class. It
 * highlights the search text in the name when type is "1" and in the applicant line when type is
 * "3". Row taps and applicant taps both go to the listener set through setOnItemClickListener,
 * which receives the tapped view so it can tell the two apart.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.utils.GroupTypeUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.SearchTradeMarkBean;

import java.util.List;

public class SearchTradeMarkAdapter extends RecyclerView.Adapter<SearchTradeMarkAdapter.ViewHolder> {
    private Context mContext;
    private List<SearchTradeMarkBean.DataBean.ListBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;
    private OnItemChildClickListener mChildClickListener;
    /**
     * Text to highlight inside either the name or the applicant line, depending on type.
     */
    private String mSearchContent;
    /**
     * Chooses the highlighted field: "1" for the name, "3" for the applicant line. Any other
     * value, including null, fails both equals checks and highlights nothing.
     */
    private String type;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mChildClickListener = listener;
    }

    public SearchTradeMarkAdapter(Context context, List<SearchTradeMarkBean.DataBean.ListBean> list, String searchContent, String type) {
        this.mContext = context;
        this.mList = list;
        this.mSearchContent = searchContent;
        mLayoutInflater = LayoutInflater.from(context);
        this.type=type;


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_search_trade_mark, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "RecyclerView"})
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The image URL is Constant.TRADE_MARK_URL with the bean's picture path appended as it is.
        SearchTradeMarkBean.DataBean.ListBean bean = mList.get(position);
        //商标图片
        holder.tradeMarkImage.setImageURI(Constant.TRADE_MARK_URL + bean.getPicUrl());
        //商标名称
        String showName = bean.getShowName();
        // A null or empty name shows a dash instead of blank text, and no highlighting is
        // attempted.
        if (TextUtils.isEmpty(showName)) {
            holder.tradeMarkName.setText("-");
        } else {
            if ("1".equals(type)) {
                holder.tradeMarkName.setText(StringChangeColorUtils.getMultiColorBuilder(mSearchContent, showName));
            } else {
                holder.tradeMarkName.setText(showName);
            }

        }
        String sqr = bean.getSqr();
        // Stays empty when there is no applicant. Otherwise it becomes the proposer label string,
        // a full-width colon "：" and the applicant text.
        String cgRedItem = "";
        if (TextUtils.isEmpty(sqr)) {
            holder.proposer.setText("-");
        } else {
            cgRedItem = mContext.getString(R.string.proposer)+"："+sqr;
            // For type "3" the search text is marked within the whole labelled line rather than
            // within the bare applicant text.
            if ("3".equals(type)) {
                holder.proposer.setText(StringChangeColorUtils.getMultiColorBuilder(mSearchContent,cgRedItem));
            } else {
                holder.proposer.setText(cgRedItem);
            }
        }

        //注册号
        holder.registrationNumber.setText(mContext.getString(R.string.registration_number) + ((TextUtils.isEmpty(bean.getTrademarkNo())) ? "-" : bean.getTrademarkNo()));
        //商标分类
        String groupType = mContext.getString(R.string.trade_mark_classify) + GroupTypeUtils.getGroupType(bean.getGroupType());
        // The class line is the label followed by the text from GroupTypeUtils. That same text is
        // passed again as the part to color with R.color.black, and getResult returns the styled
        // line after fillColor.
        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(mContext, groupType, GroupTypeUtils.getGroupType(bean.getGroupType()), R.color.black).fillColor();
        holder.tradeMarkClassify.setText(stringChangeColorUtils.getResult());
        //点击事件
        holder.tradeMarkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this holder was bound, passed along with the
                // tapped view.
                mClickListener.onItemClick(v, position);
            }
        });
        //点击事件
       holder.proposer .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });

        //企业注销的标志
        // stateStatus 1代表：已注销
        Integer stateStatus = bean.getStateStatus();

        // Restores the applicant color captured when the holder was made, because a recycled
        // holder may still carry the cancelled color from an earlier row.
        holder.proposer.setTextColor(holder.proposerDefaultColors);
        // The Integer is checked for null before it is compared, since unboxing null would throw.
        if (stateStatus != null) {
            // Status 1 shows the cancel badge and recolors the applicant. The buy icon is hidden
            // in every branch.
            if (stateStatus == 1) {
                holder.ivTrademarkBuy.setVisibility(View.GONE);
                holder.ivEnterpriseCancel.setVisibility(View.VISIBLE);
                holder.proposer.setTextColor(mContext.getResources().getColor(R.color.enterpriseCancel_color));
            } else {
                holder.ivTrademarkBuy.setVisibility(View.GONE);
                holder.ivEnterpriseCancel.setVisibility(View.GONE);
            }
        } else {
            holder.ivTrademarkBuy.setVisibility(View.GONE);
            holder.ivEnterpriseCancel.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return null != mList ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView tradeMarkImage;
        public TextView tradeMarkName;
        public TextView registrationNumber;
        public TextView tradeMarkClassify;
        public TextView proposer ;
        public RelativeLayout tradeMarkLayout;
        public ImageView ivTrademarkBuy, ivEnterpriseCancel;
        /**
         * The applicant view's text colors as inflated, read once before any bind can change them.
         */
        private ColorStateList proposerDefaultColors;

        public ViewHolder(View itemView) {
            super(itemView);
            tradeMarkLayout = (RelativeLayout) itemView.findViewById(R.id.rl_trade_mark_layout);
            tradeMarkImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_trade_mark);
            tradeMarkName = (TextView) itemView.findViewById(R.id.tv_trade_mark_name);
            registrationNumber = (TextView) itemView.findViewById(R.id.tv_registration_number);
            tradeMarkClassify = (TextView) itemView.findViewById(R.id.tv_trade_mark_classify);
            proposer  = (TextView) itemView.findViewById(R.id.tv_proposer );
            proposerDefaultColors = proposer.getTextColors();
            ivTrademarkBuy = (ImageView) itemView.findViewById(R.id.iv_trademark_buy);
            ivEnterpriseCancel = (ImageView) itemView.findViewById(R.id.iv_enterprise_cancel);
        }
    }
}
