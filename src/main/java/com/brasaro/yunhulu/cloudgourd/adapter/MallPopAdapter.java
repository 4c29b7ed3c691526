/*
 * Shows a list of option rows, each with its key text. The text is blue when the bean's isSelected
 * flag is set and black otherwise. Row taps go to an optional listener along with the position
 * captured when the row was bound. The adapter reads the selection but never changes it, so after
 * a tap the caller must update the beans and refresh for the colours to move.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;

import java.util.List;

/**
 * 发布专利页的下拉选项（专利类型、法律状态、转让方式），选中项文字为蓝色
 */
public class MallPopAdapter extends RecyclerView.Adapter<MallPopAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<OrderTypeBean> mList;
    private OnItemClickListener mClickListener;

    public MallPopAdapter(Context context, List<OrderTypeBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_pop_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        OrderTypeBean bean = mList.get(position);
        holder.tvText.setText(bean.getKey());
        // The colour is set in both cases on every bind, so a recycled row never keeps the blue of
        // a previously selected item.
        holder.tvText.setTextColor(ContextCompat.getColor(mContext, bean.isSelected() ? R.color.blue_bg : R.color.black));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time, so a listener set after binding still receives taps.
                if (mClickListener != null) {
                    mClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty. Otherwise the list is used as given.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvText;

        public ViewHolder(View itemView) {
            super(itemView);
            tvText = (TextView) itemView.findViewById(R.id.tv_text);
        }
    }
}
