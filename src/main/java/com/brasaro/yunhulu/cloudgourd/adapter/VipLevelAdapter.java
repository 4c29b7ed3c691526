/*
 * Lists membership levels with a price, a description, a picture and a checkable frame per row. It
 * has no purchase button and no current-level check. The adapter keeps the list as given and only
 * reads each entry's selected flag, so the caller changes the flags and refreshes. Row taps go to
 * the listener from setOnItemClickListener together with the bound index.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.choiceLayout.VipLevelLayout;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.VipLevelBean;

import java.util.List;

/**
 * vip等级布局适配器
 */

public class VipLevelAdapter extends RecyclerView.Adapter<VipLevelAdapter.ViewHolder> {

    private Context mContext;
    private List<VipLevelBean.DataBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public VipLevelAdapter(Context context, List<VipLevelBean.DataBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public VipLevelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_vip_level, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VipLevelAdapter.ViewHolder holder, final int position) {
        // The price text is the currency string resource followed by the entry's price as
        // returned.
        holder.tvVipPrice.setText(mContext.getString(R.string.rmb) + mList.get(position).getPrice());
        holder.tvVipDescription.setText(mList.get(position).getDescription());
        // The picture address is the image base joined with the entry's path, set on every bind
        // for recycled holders.
        holder.sdvVip.setImageURI(Constant.IMAGE_URL + mList.get(position).getPicUrl());
        // The checked state is written on every bind so a reused row does not keep the last
        // entry's state.
        holder.rlLayout.setChecked(mList.get(position).isSelected());
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it must be set before the first tap; it
                // receives the index captured at bind.
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never reads it.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_vip)
        SimpleDraweeView sdvVip;
        @BindView(R.id.tv_vip_price)
        TextView tvVipPrice;
        @BindView(R.id.tv_vip_description)
        TextView tvVipDescription;
        @BindView(R.id.rl_layout)
        VipLevelLayout rlLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields; each id must exist in item_vip_level.
            ButterKnife.bind(this, itemView);
        }
    }
}
