/*
 * Lists the detail entries of an order, one text row each, from a list kept by reference. Only the
 * first row joins the field name and the type name with a dash. Later rows show the type name
 * alone, so the field name appears once, at the top.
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
import com.brasaro.yunhulu.cloudgourd.bean.OrderDetailBean;

import java.util.List;

/**
 * 订单详情->国际分类列表 适配器
 */
public class OrderDetailListAdapter extends RecyclerView.Adapter<OrderDetailListAdapter.ViewHolder> {
    /**
     * Detail entries in display order. Index 0 is the only entry whose field name is shown.
     */
    private List<OrderDetailBean.DataBean.DetailBean> mList;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mClickListener = itemClickListener;
    }

    public OrderDetailListAdapter(Context context, List<OrderDetailBean.DataBean.DetailBean> list) {
        this.mContext = context;
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_order_detail_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Example: entries (A, 01) and (A, 02) show "A-01" and then "02". The combined label
        // depends on which entry is first in the list.
        if (position == 0) {
            holder.tvInternationalClassify.setText(mList.get(position).getFieldName() + "-" + mList.get(position).getTypeName());
        } else {
            holder.tvInternationalClassify.setText(mList.get(position).getTypeName());
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_international_classify)
        TextView tvInternationalClassify;

        public ViewHolder(View view) {
            super(view);
            // Binds tvInternationalClassify from the inflated row through ButterKnife.
            ButterKnife.bind(this, view);
        }
    }
}
