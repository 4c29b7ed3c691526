/*
 * Shows the standard annual fee table as rows of year and fee, with the row count capped by the
 * size passed at construction. For example, a list of 10 with size 2 shows the first two years,
 * size 20 shows all 10, and a null list shows none. Each row renders the pay year as 第N年 and the
 * fee with the rmb prefix and PriceHelper formatting.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.PatentStandFeeBean;
import com.brasaro.yunhulu.cloudgourd.helper.PriceHelper;

import java.util.List;

/**
 * 专利详情页的标准年费表：年度和年费。行数由 size 决定（收起时 2 行），不能超过列表长度。
 */
public class PatentStandFeeAdapter extends RecyclerView.Adapter<PatentStandFeeAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<PatentStandFeeBean.DataBean> mList;
    /**
     * This is fixed after construction and the class has no setter, so changing the visible count
     * means creating a new adapter.
     */
    private int mSize;

    public PatentStandFeeAdapter(Context context, List<PatentStandFeeBean.DataBean> list, int size) {
        mContext = context;
        mList = list;
        mSize = size;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_patent_stand_fee, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PatentStandFeeBean.DataBean bean = mList.get(position);
        holder.tvPayYear.setText("第" + bean.getPayYear() + "年");
        holder.tvPayValue.setText(mContext.getString(R.string.rmb) + PriceHelper.formatPrice(bean.getAnnualFee()));
    }

    @Override
    public int getItemCount() {
        // min keeps onBindViewHolder from reading past the end of the list when size exceeds its
        // length.
        return mList != null ? Math.min(mSize, mList.size()) : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPayYear, tvPayValue;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPayYear = (TextView) itemView.findViewById(R.id.tv_pay_year);
            tvPayValue = (TextView) itemView.findViewById(R.id.tv_pay_value);
        }
    }
}
