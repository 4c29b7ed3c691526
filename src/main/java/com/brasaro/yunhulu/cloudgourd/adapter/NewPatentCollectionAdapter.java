/*
 * Lists collected patents with a certificate image, name, price text and applicant, and forwards
 * row taps and delete taps to two separate listeners that the page sets after construction. Both
 * listeners are optional, and a tap with no listener set does nothing. The list reference is kept
 * as given and may be null, which yields no rows.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.helper.PriceHelper;

import java.util.List;

/**
 * 收藏的专利搜索结果：证书图、名称、价格、申请人，每行带删除按钮
 */
public class NewPatentCollectionAdapter extends RecyclerView.Adapter<NewPatentCollectionAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<NewPatentMallBean.DataBean.PageBean> mList;
    private OnItemClickListener mLayoutClickListener;
    private OnItemClickListener mDeleteClickListener;

    public NewPatentCollectionAdapter(Context context, List<NewPatentMallBean.DataBean.PageBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * 整行点击的回调
     */
    public void setOnLayoutItemClickListener(OnItemClickListener listener) {
        mLayoutClickListener = listener;
    }

    /**
     * 删除按钮的回调
     */
    public void setOnDeleteClickListener(OnItemClickListener listener) {
        mDeleteClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_patent_collection, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        NewPatentMallBean.DataBean.PageBean bean = mList.get(position);
        // The URL is Constant.IMAGE_URL plus the bean's picture path. The placeholder shows while
        // loading and also when the load fails, so a missing picture leaves the placeholder
        // instead of the recycled row's old image. into() on the reused ImageView replaces any
        // request still pending for it.
        Glide.with(mContext)
                .load(Constant.IMAGE_URL + bean.getCertificatePic())
                .placeholder(R.mipmap.placeholder_figure)
                .error(R.mipmap.placeholder_figure)
                .into(holder.ivPic);
        holder.tvName.setText(bean.getPatentName());
        holder.tvPrice.setText(PriceHelper.containsOfflinePrice(mContext, bean.getPrice()));
        // A null applicant leaves only the bare "申请人：" prefix, the same as an empty string.
        holder.tvApplicant.setText("申请人：" + (bean.getApplicantName() == null ? "" : bean.getApplicantName()));
        // Listeners are set again on every bind, replacing those from the row's previous item. The
        // position passed on is the value captured when this row was bound, not a live lookup.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLayoutClickListener != null) {
                    mLayoutClickListener.onItemClick(v, position);
                }
            }
        });
        // Delete taps go to their own listener rather than the row listener. Because the child
        // consumes the click, tapping delete does not also fire the row listener.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteClickListener != null) {
                    mDeleteClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvName, tvPrice, tvApplicant, tvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvApplicant = (TextView) itemView.findViewById(R.id.tv_applicant);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }
}
