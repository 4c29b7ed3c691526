/*
 * Lists order records as tappable RecyclerView rows showing a status, a subject, a creation date
 * and an order number. The caller's row list is held by reference and read by position on each
 * bind. A tap anywhere on a row's container passes the view and that position to the listener set
 * through setOnItemClickListener, which must be set before any tap.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.OrderScheduleBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

/**
 * 订单进度适配器
 */
public class OrderScheduleAdapter extends RecyclerView.Adapter<OrderScheduleAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * May be null; getItemCount then returns zero, so onBindViewHolder is never reached.
     */
    private List<OrderScheduleBean.DataBean.RowsBean> mList;
    private com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener OnItemClickListener;


    public void setOnItemClickListener(com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener OnItemClickListener) {
        this.OnItemClickListener = OnItemClickListener;
    }

    /**
     * 构造函数初始化list
     */
    public OrderScheduleAdapter(Context context, List<OrderScheduleBean.DataBean.RowsBean> list) {
        this.mContext = context;
        this.mList = list;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so that the row's layout params are resolved.
        View view = mLayoutInflater.inflate(R.layout.item_order_schedule, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvStatusName.setText(mList.get(position).getStatusName());
        holder.tvOrderName.setText(mList.get(position).getSubject());
        // Only the year-month-day part of createAt is shown in this row.
        holder.tvOrderDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd", mList.get(position).getCreateAt()));
        // The order id is prefixed with a fixed label; by string concatenation, a null id would
        // show as the text null.
        holder.tvOrderNumber.setText("订单编号：" + mList.get(position).getOrderid());
        // Each bind replaces the listener, so a recycled container reports the position of the row
        // it currently shows.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        @BindView(R.id.tv_status_name)
        TextView tvStatusName;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_order_name)
        TextView tvOrderName;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_application_number)
        TextView tvApplicationNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
