/*
 * Shows trademark category entries as rows, each with a name and a checked state read from the
 * entry's selected flag. The adapter keeps the caller's list object as given and never changes an
 * entry's flag. A caller that wants a selection change updates the entries and then refreshes the
 * adapter. Taps on a row go to the listener stored by setOnItemClickListener, which receives the
 * tapped view and the row's index.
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
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceItemLayout;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkTypeBean;

import java.util.List;

/**
 * 商标类别布局适配器
 */

public class TradeMarkTypeAdapter extends RecyclerView.Adapter<TradeMarkTypeAdapter.ViewHolder> {

    private Context mContext;
    /**
     * This is the same list object the caller passed in, read by index on every bind, so edits to
     * its entries appear once the adapter is notified.
     */
    private List<TradeMarkTypeBean.DataBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public TradeMarkTypeAdapter(Context context, List<TradeMarkTypeBean.DataBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public TradeMarkTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_trade_mark_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TradeMarkTypeAdapter.ViewHolder holder, final int position) {
        // The checked state is written on every bind because holders are recycled; without it a
        // reused row would keep the previous entry's checked look.
        holder.tvTradeMarkType.setText(mList.get(position).getName());
        holder.cilTradeMarkTypeLayout.setChecked(mList.get(position).isSelected());
        holder.cilTradeMarkTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the index captured when this row was last bound. The listener is read at
                // tap time, so setOnItemClickListener must be called before the first tap.
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and onBindViewHolder never reads the
        // list.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_trade_mark_type)
        TextView tvTradeMarkType;
        @BindView(R.id.cil_trade_mark_type_layout)
        ChoiceItemLayout cilTradeMarkTypeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the two annotated fields from itemView, so both ids must exist in
            // item_trade_mark_type.
            ButterKnife.bind(this, itemView);
        }
    }
}
