/*
 * Shows trademark service classes as expandable rows, each with a title, an arrow and a nested
 * RecyclerView of its small classes. The selected flag of each DataBean decides whether the nested
 * list is shown. Tapping the title layout reports the position to the listener, which has to be
 * set before a tap because onClick calls it directly. Each bind gives the nested list a new
 * vertical LinearLayoutManager and a new TradeMarkClassChildAdapter over that item's SMALL_CLASS
 * list.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkClassifyBean;

import java.util.List;

/**
 * 概述：无统计版服务产品分类列表adapter
 */
public class TradeMarkClassAdapter extends RecyclerView.Adapter<TradeMarkClassAdapter.ViewHolder> {
    private Context mContext;
    private List<TradeMarkClassifyBean.DataBean> mList;
    private LayoutInflater mLayoutInflater;
    /**
     * Refers only to the child adapter created by the latest bind. Each row's nested list keeps
     * its own adapter.
     */
    private TradeMarkClassChildAdapter mAdapter;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public TradeMarkClassAdapter(Context context, List<TradeMarkClassifyBean.DataBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_trade_mark_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The title reads CODE-NAME. For example, code 01 and name X give "01-X".
        holder.tvTitle.setText(mList.get(position).getCODE() + "-" + mList.get(position).getNAME());

        //查看是否已经展开
        if (mList.get(position).isSelected()) {
            holder.rvChild.setVisibility(View.VISIBLE);
            holder.ivArrow.setImageResource(R.mipmap.shrink);
        } else {
            holder.rvChild.setVisibility(View.GONE);
            holder.ivArrow.setImageResource(R.mipmap.pulldown);
        }

        // A new layout manager and adapter are set on every bind, so a recycled holder shows the
        // current item's small classes and not those of the row it held before.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rvChild.setLayoutManager(linearLayoutManager);
        mAdapter = new TradeMarkClassChildAdapter(mContext, mList.get(position).getSMALL_CLASS());
        holder.rvChild.setAdapter(mAdapter);


        //添加点击方法
        holder.rlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured at bind time and is passed on unchanged.
                mClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.rv_child)
        RecyclerView rvChild;
        @BindView(R.id.rl_title)
        RelativeLayout rlTitle;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // The divider is added once per holder, in the constructor, so binding again does not
            // stack more decorations. ViewHolder is a non-static inner class, which gives it
            // access to the outer adapter's mContext.
            rvChild.addItemDecoration(new DividerItemDecoration(mContext, 0,
                    1, mContext.getResources().getColor(R.color.bg_color)));
        }
    }
}
