/*
 * Lists membership benefit entries. Each row shows a picture loaded from a remote path, a name and
 * a description. Binding copies these three fields from the entry at the row's index and attaches
 * nothing else to the row.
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
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.VipLevelBean;

import java.util.List;

/**
 * vip说明布局适配器
 */

public class VipDescriptionAdapter extends RecyclerView.Adapter<VipDescriptionAdapter.ViewHolder> {

    private Context mContext;
    /**
     * These are config entries nested under a level bean, kept as passed in; list index and row
     * position are the same.
     */
    private List<VipLevelBean.DataBean.ConfigListBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public VipDescriptionAdapter(Context context, List<VipLevelBean.DataBean.ConfigListBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public VipDescriptionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the item_vip_description layout, so the ids bound in ViewHolder must be present in
        // it.
        View view = mLayoutInflater.inflate(R.layout.item_vip_description, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VipDescriptionAdapter.ViewHolder holder, final int position) {
        // The picture address is the image base joined with the entry's path. It is set on each
        // bind so a recycled holder shows the current entry's picture.
        holder.sdvVipDescription.setImageURI(Constant.IMAGE_URL + mList.get(position).getPicUrl());
        holder.tvVipName.setText(mList.get(position).getName());
        holder.tvVipDescription.setText(mList.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never reads it.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_vip_description)
        SimpleDraweeView sdvVipDescription;
        @BindView(R.id.tv_vip_name)
        TextView tvVipName;
        @BindView(R.id.tv_vip_description)
        TextView tvVipDescription;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields; binding fails if the layout lacks any of the ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
