/*
 * Binds a list of order-progress entries into a vertical timeline of RecyclerView rows, each
 * showing a year, a month-day, a status name and an optional image. The caller's list is held by
 * reference and read by position on every bind, so changes to it must be followed by an adapter
 * notify call. onBindViewHolder uses the list size and row position to decide which connector
 * lines to hide. A tap on the image forwards the row position to the listener set through
 * setOnItemClickListener.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProcessBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

/**
 * 订单进度适配器
 */
public class OrderProcessAdapter extends RecyclerView.Adapter<OrderProcessAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Held by reference, not copied; may be null, in which case getItemCount reports zero rows and
     * no bind happens.
     */
    private List<OrderProcessBean.DataBean> mList;
    private com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener OnItemClickListener;


    /**
     * Must be called before any image is tapped, because the click handler invokes this listener
     * directly.
     */
    public void setOnItemClickListener(com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener OnItemClickListener) {
        this.OnItemClickListener = OnItemClickListener;
    }

    /**
     * 构造函数初始化list
     */
    public OrderProcessAdapter(Context context, List<OrderProcessBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params are resolved, but attachToRoot is false
        // because the RecyclerView attaches the row itself.
        View view = mLayoutInflater.inflate(R.layout.item_order_process, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both lines are reset to visible first because a recycled holder keeps whatever
        // visibility its previous row left.
        holder.tvTopLine.setVisibility(View.VISIBLE);
        holder.tvBottomLine.setVisibility(View.VISIBLE);
        // With three entries, row 0 hides its top line, row 1 keeps both lines and row 2 hides its
        // bottom line; a single entry hides only its bottom line, so its top line stays visible.
        if (mList.size() == 1) {
            holder.tvBottomLine.setVisibility(View.GONE);
        } else {
            if (position == 0) {
                holder.tvTopLine.setVisibility(View.GONE);
            } else if (position + 1 == mList.size()) {
                holder.tvBottomLine.setVisibility(View.GONE);
            }
        }
        holder.tvYear.setText(DateUtils.formatPhpTime("yyyy年", mList.get(position).getCreateAt()));
        holder.tvMonth.setText(DateUtils.formatPhpTime("MM-dd", mList.get(position).getCreateAt()));
        holder.tvOrderFlow.setText(mList.get(position).getStatusName());
        // A null or empty image path hides the image, so a recycled row does not show the previous
        // row's picture; otherwise the relative path is appended to the image base URL.
        if (!TextUtils.isEmpty(mList.get(position).getImgUrl())) {
            holder.sdvOrderFlow.setVisibility(View.VISIBLE);
            holder.sdvOrderFlow.setImageURI(Constant.IMAGE_URL + mList.get(position).getImgUrl());
        } else {
            holder.sdvOrderFlow.setVisibility(View.GONE);
        }
        holder.sdvOrderFlow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * 实例化view
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_pitch)
        ImageView idPitch;
        @BindView(R.id.tv_top_line)
        TextView tvTopLine;
        @BindView(R.id.tv_bottom_line)
        TextView tvBottomLine;
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_order_flow)
        TextView tvOrderFlow;
        @BindView(R.id.sdv_order_flow)
        SimpleDraweeView sdvOrderFlow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
