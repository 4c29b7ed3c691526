/*
 * Shows TradeMarkTypeBean entries as rows with a name and a select image, and reports taps through
 * its own OnItemClickListener together with the backing list. When hasCache is true, the
 * constructor copies the given elements into a fresh list from getDataList. When it is false, it
 * keeps the caller's list by reference. The selection image follows each item's selected flag, so
 * the listener is expected to flip the flags and notify the adapter.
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

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkTypeBean;

import java.util.ArrayList;
import java.util.List;

public class TradeMarkListAdapter extends RecyclerView.Adapter<TradeMarkListAdapter.ViewHolder> {
    private Context mContext;
    private List<TradeMarkTypeBean.DataBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;



    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    public TradeMarkListAdapter(Context context, List<TradeMarkTypeBean.DataBean> list,boolean  hasCache) {
        mContext = context;
        if (hasCache) {
            // mList is still null here, so getDataList creates a new ArrayList and the elements
            // are copied into it. Passing a null list on this path makes addAll throw
            // NullPointerException.
            getDataList().addAll(list);
        } else {
            // Without a cache the caller's list is shared, and changes on either side are visible
            // to both.
            mList = list;
        }
        mLayoutInflater = LayoutInflater.from(mContext);
        notifyDataSetChanged();


    }

    /**
     * Creates the list lazily, so callers always get a non-null list that the adapter reads from.
     */
    public List<TradeMarkTypeBean.DataBean> getDataList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    @Override
    public TradeMarkListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = mLayoutInflater.inflate(R.layout.item_trade_mark_list, parent, false);
        TradeMarkListAdapter.ViewHolder holder = new TradeMarkListAdapter.ViewHolder(rootView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final TradeMarkListAdapter.ViewHolder holder, final int i) {
        final TradeMarkTypeBean.DataBean dataBean = mList.get(holder.getAdapterPosition());
        holder.tvTradeMarkName.setText(mList.get(i).getName());
        // The image switches between the selected and select mipmaps on every bind, so a recycled
        // row never keeps the previous item's state.
        if (dataBean.isSelected()) {
            holder.ivTradeMarkCheck.setImageResource(R.mipmap.selected);
        } else {
            holder.ivTradeMarkCheck.setImageResource(R.mipmap.select);
        }
        holder.rlTradeMarkListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time rather than captured, so the reported
                // position follows items that moved after binding.
                mClickListener.onItemClickListener(holder.getAdapterPosition(), mList);
            }
        });



    }




    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_trade_mark_name)
        TextView tvTradeMarkName;
        @BindView(R.id.iv_trade_mark_check)
        ImageView ivTradeMarkCheck;
        @BindView(R.id.rl_trade_mark_list_layout)
        RelativeLayout rlTradeMarkListLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Unlike the shared OnItemClickListener, this one passes the position and the adapter's live
     * list instead of a view.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position , List<TradeMarkTypeBean.DataBean> list);
    }
}
