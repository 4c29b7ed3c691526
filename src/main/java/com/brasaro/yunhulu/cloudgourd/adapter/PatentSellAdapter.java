/*
 * Binds each entry of a caller-supplied list of patents for sale into an item_patent_mall row for
 * a RecyclerView. onCreateViewHolder inflates the row, and ButterKnife fills the ViewHolder
 * through PatentSellAdapter$ViewHolder_ViewBinding. onBindViewHolder loads the certificate image
 * with Glide, picks a type icon and shows or hides the authorization tag. It also writes the name,
 * price, applicant and industry. Taps on a row go, with the row's position, to the listener given
 * to setOnItemClickListener.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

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
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.helper.PriceHelper;

import java.util.List;

public class PatentSellAdapter extends RecyclerView.Adapter<PatentSellAdapter.ViewHolder> {

    private Context mContext;
    private List<NewPatentMallBean.DataBean.PageBean> mList;
    private LayoutInflater mLayoutInflater;
    /**
     * Set only through setOnItemClickListener and called on every row tap, so it has to be set
     * before rows can be tapped.
     */
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mClickListener = onItemClickListener;
    }

    public PatentSellAdapter(Context context, List<NewPatentMallBean.DataBean.PageBean> mList) {
        mContext = context;
        this.mList = mList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_trade_mark)
        ImageView sdvTradeMark;
        @BindView(R.id.tv_trade_mark_name)
        TextView tvTradeMarkName;
        @BindView(R.id.iv_description)
        ImageView ivDescription;
        @BindView(R.id.tv_transition_type)
        TextView tvTransitionType;   // 转让类型
        @BindView(R.id.tv_sales_man)
        TextView tvSalesMan;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_industry_classify)
        TextView tvIndustryClassify;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        @BindView(R.id.tv_hot)
        TextView tvHot;
        @BindView(R.id.tv_on_sale)
        TextView tvOnSale;
        @BindView(R.id.tv_authorization_type)
        TextView tvAuthorizationType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_patent_mall, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The image URL is Constant.IMAGE_URL followed by the entry's certificate picture path;
        // placeholder_figure shows while loading and when loading fails.
        Glide.with(mContext)
                .load(Constant.IMAGE_URL + mList.get(position).getCertificatePic())
                .placeholder(R.mipmap.placeholder_figure)
                .error(R.mipmap.placeholder_figure)
                .into(holder.sdvTradeMark);     // 证书图

        holder.tvTradeMarkName.setText(mList.get(position).getPatentName());    // 专利名称

        // Type codes A1, A2 and A3 choose the design, utility and invention icons; any other code
        // sets no icon on this bind.
        if (mList.get(position).getTypeName().equals("A1")) {
            holder.ivDescription.setImageResource(R.mipmap.icon_waiguan);
        } else if (mList.get(position).getTypeName().equals("A2")) {
            holder.ivDescription.setImageResource(R.mipmap.icon_shiyong);
        } else if (mList.get(position).getTypeName().equals("A3")) {
            holder.ivDescription.setImageResource(R.mipmap.icon_faming);
        }  // 专利类型

        // Only the value 1 shows the not-yet-certified tag. Both branches set visibility, so a
        // recycled row never keeps a stale tag.
        if (mList.get(position).getAuthorizationType() == 1) {
            holder.tvAuthorizationType.setText("授权未下证");
            holder.tvAuthorizationType.setVisibility(View.VISIBLE);
        } else {
            holder.tvAuthorizationType.setVisibility(View.GONE);
        }

        // The hot, on-sale and transfer type labels are hidden on every bind.
        holder.tvHot.setVisibility(View.GONE);    // 热门标签
        holder.tvOnSale.setVisibility(View.GONE);   // 特价标签

        holder.tvTransitionType.setVisibility(View.GONE);   // 转让类型

        // Unlike the demand lists, the price is shown without a budget label or coloring.
        holder.tvPrice.setText(PriceHelper.containsOfflinePrice(mContext, mList.get(position).getPrice()));

        // TextUtils.isEmpty is true for both null and empty text, so either case leaves just the
        // label.
        if (!TextUtils.isEmpty(mList.get(position).getApplicantName())) {
            holder.tvSalesMan.setText("申请人：" + mList.get(position).getApplicantName());
        } else {
            holder.tvSalesMan.setText("申请人：");
        }

        if (!TextUtils.isEmpty(mList.get(position).getIndustryName())) {
            holder.tvIndustryClassify.setText("行业分类：" + mList.get(position).getIndustryName());
        } else {
            holder.tvIndustryClassify.setText("行业分类：");
        }

        // The position captured at bind time is passed to the listener along with the tapped view.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding never reads it.
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }
}
