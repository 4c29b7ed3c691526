/*
 * Lists membership benefit entries from local data. Each row shows a drawable resource, a title
 * and a description taken from a VIPAuthDetail. It reuses the item_vip_description layout, and
 * ButterKnife.bind fills its holder fields through the matching ViewHolder_ViewBinding class.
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
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.VIPAuthDetail;

import java.util.List;

/**
 * vip说明布局适配器
 */

public class VipDescriptionAdapterTemp extends RecyclerView.Adapter<VipDescriptionAdapterTemp.ViewHolder> {

    private Context mContext;
    /**
     * Kept as passed in; rows read entries by index on each bind.
     */
    private List<VIPAuthDetail> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public VipDescriptionAdapterTemp(Context context, List<VIPAuthDetail> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public VipDescriptionAdapterTemp.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_vip_description, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VipDescriptionAdapterTemp.ViewHolder holder, final int position) {
        // Fetches the entry once and uses it for all three fields.
        VIPAuthDetail data = mList.get(position);
        // The picture comes from a resource id carried by the entry, not a remote address, so this
        // bind starts no network load.
        holder.sdvVipDescription.setImageResource(data.getResId());
        holder.tvVipName.setText(data.getTitle());
        holder.tvVipDescription.setText(data.getDesc());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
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
            // Fills the three annotated fields through the binding class; binding fails if the
            // layout lacks any of the ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
