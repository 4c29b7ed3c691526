/*
 * Shows a list of SMALLCLASSBean entries in a RecyclerView, one row per entry with its CODE and
 * NAME joined by a hyphen. The list passed to the constructor is kept by reference, so the
 * caller's later changes appear once it notifies the adapter. onCreateViewHolder inflates each
 * row, and onBindViewHolder fills it for a position.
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

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkClassifyBean;

import java.util.List;

public class TradeMarkClassChildAdapter extends RecyclerView.Adapter<TradeMarkClassChildAdapter.ViewHolder>{
    private Context mContext;
    /**
     * Kept by reference, not copied. It may be null, and getItemCount then reports zero rows.
     */
    private List<TradeMarkClassifyBean.DataBean.SMALLCLASSBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener){
        mClickListener = listener;
    }

    public TradeMarkClassChildAdapter(Context context , List<TradeMarkClassifyBean.DataBean.SMALLCLASSBean> list){
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }



    @Override
    public TradeMarkClassChildAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = mLayoutInflater.inflate(R.layout.item_trade_mark_class_child,parent,false);
        TradeMarkClassChildAdapter.ViewHolder holder = new TradeMarkClassChildAdapter.ViewHolder(rootView);
        return holder;
    }

    @Override
    public void onBindViewHolder(TradeMarkClassChildAdapter.ViewHolder holder, int position) {
        // For example, CODE A and NAME B give the text A-B. setText runs on every bind, so a
        // recycled row never shows an earlier item.
        holder.tvChild.setText(mList.get(position).getCODE() + "-" + mList.get(position).getNAME());
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0 ;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_child)
        TextView tvChild;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills tvChild from the row view before the adapter binds any data.
            ButterKnife.bind(this , itemView);
        }
    }
}
