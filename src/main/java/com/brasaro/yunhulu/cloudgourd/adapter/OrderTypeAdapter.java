/*
 * Shows order-type choices as RecyclerView rows, each with a ChoiceTextLayout label, a count and a
 * tick image. The selected flag on each OrderTypeBean drives both the label's checked state and
 * the tick's visibility, so the selection lives in the caller's list and not in the adapter. A tap
 * on a row reports its position to the listener set through setOnItemClickListener. Rows change
 * only when the flags are updated and the adapter is notified.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceTextLayout;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;

import java.util.List;

/**
 * 订单类型适配器
 */
public class OrderTypeAdapter extends RecyclerView.Adapter<OrderTypeAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Held by reference; a null list gives zero rows.
     */
    private List<OrderTypeBean> mList;
    private com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener OnItemClickListener;


    public void setOnItemClickListener(com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener OnItemClickListener) {
        this.OnItemClickListener = OnItemClickListener;
    }

    /**
     * 构造函数初始化list
     */
    public OrderTypeAdapter(Context context, List<OrderTypeBean> list) {
        this.mContext = context;
        this.mList = list;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows inflate item_type with attachToRoot false, and the RecyclerView attaches each row
        // itself.
        View view = mLayoutInflater.inflate(R.layout.item_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvType.setText(mList.get(position).getKey());//button赋值
        holder.tvType.setChecked(mList.get(position).isSelected());//button是否选中
        // The tick is set in both branches because a recycled holder keeps the previous row's
        // visibility.
        if (mList.get(position).isSelected()) {
            holder.ivPitch.setVisibility(View.VISIBLE);
        } else {
            holder.ivPitch.setVisibility(View.GONE);
        }
        holder.tvNumber.setText(mList.get(position).getNumber());
        // The listener must be set before any tap, since the handler calls it directly with the
        // position bound here.
        holder.rlOrderType.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.tv_type)
        ChoiceTextLayout tvType;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.iv_pitch)
        ImageView ivPitch;
        @BindView(R.id.rl_order_type)
        RelativeLayout rlOrderType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
