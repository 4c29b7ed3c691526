/*
 * Shows DictValueBean.DataBean entries as tabs whose look comes from each bean's isSelected flag.
 * A click only passes the view and the position to the listener set by setOnItemClickListener; the
 * adapter never changes selection itself, so the caller has to update the beans and refresh the
 * list to move the highlight.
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
import com.brasaro.yunhulu.cloudgourd.bean.DictValueBean;

import java.util.List;

/**
 * 横向标签栏，选中的标签为蓝色并显示下划线
 */
public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.ViewHolder> {
    /**
     * Used to resolve the tab colors.
     */
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<DictValueBean.DataBean> mList;
    /**
     * May be null; clicks are then ignored.
     */
    private OnItemClickListener mClickListener;

    public TitleAdapter(Context context, List<DictValueBean.DataBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_title, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        DictValueBean.DataBean bean = mList.get(position);
        holder.tvTitle.setText(bean.getDescription());
        holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, bean.isSelected() ? R.color.blue_bg : R.color.gray));
        // INVISIBLE rather than GONE keeps the underline's space, so a tab's height does not
        // change with selection.
        holder.vLine.setVisibility(bean.isSelected() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    // position is the one captured when this row was bound.
                    mClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no tabs.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        View vLine;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            vLine = itemView.findViewById(R.id.v_line);
        }
    }
}
