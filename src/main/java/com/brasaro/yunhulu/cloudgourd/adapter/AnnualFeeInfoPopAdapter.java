/*
 * Adapter for a year-selection popup. Each row shows the year, the amount due and a checkbox. Its
 * state comes from the item's selected flag; for paid items the checkbox is hidden. Checkbox
 * clicks go to the registered listener with the row position, and the adapter does not change the
 * flag itself. The constructor can take the given list as it is or append it to the list created
 * by getDataList.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeInfoBean;

import java.util.ArrayList;
import java.util.List;

public class AnnualFeeInfoPopAdapter extends RecyclerView.Adapter<AnnualFeeInfoPopAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    /**
     * Checkbox clicks in onBindViewHolder call this listener directly, so it should be set before
     * rows are shown.
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        mClickListener = l;
    }

    private List<AnnualFeeInfoBean.DataBean> mList;
    private Context mContext;

    /**
     * With isLoadMore false the caller's list is used as it is. With true, getDataList makes a
     * fresh list on this new instance, and data is copied into it.
     */
    public AnnualFeeInfoPopAdapter(Context context, List<AnnualFeeInfoBean.DataBean> data, boolean isLoadMore) {
        this.mContext = context;
        if (!isLoadMore) {
            this.mList = data;
        } else {
            getDataList().addAll(data);
        }
        this.mLayoutInflater = LayoutInflater.from(context);
        notifyDataSetChanged();
    }

    /**
     * Creates the list lazily, so callers always get a non-null list to append to.
     */
    public List<AnnualFeeInfoBean.DataBean> getDataList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_annual_fee_pop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.tvYear.setText("第" + String.valueOf(mList.get(position).getPayYear()) + "年");
        // Same rule as the other fee adapters: annual plus late fee, plus 1300 for agencyStatus 3,
        // rounded up to a whole number.
        if (mList.get(position).getAgencyStatus() == 3)
            holder.tvPrice.setText(mContext.getString(R.string.rmb) +
                    new Double(Math.ceil((mList.get(position).getAnnualFee() + mList.get(position).getLateFee() + 1300))).intValue());
        else
            holder.tvPrice.setText(mContext.getString(R.string.rmb) +
                    new Double(Math.ceil((mList.get(position).getAnnualFee() + mList.get(position).getLateFee()))).intValue());
        // Set on every bind so a recycled checkbox never keeps the previous item's state.
        if (mList.get(position).isSelected()) {
            holder.cbChoice.setChecked(true);
        } else {
            holder.cbChoice.setChecked(false);
        }

        // Only status 2 (paid) hides the checkbox; INVISIBLE keeps its space so the rows stay
        // aligned. Status 1 and any other value keep it visible.
        if (mList.get(position).getStatus() == 1) {
            holder.cbChoice.setVisibility(View.VISIBLE);
        } else if (mList.get(position).getStatus() == 2) {
            holder.cbChoice.setVisibility(View.INVISIBLE);
        } else {
            holder.cbChoice.setVisibility(View.VISIBLE);
        }

        holder.cbChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured at bind time, so the listener finds the item in
                // getDataList().
                mClickListener.onItemClick(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Unlike the other fee adapters, this counts the whole list.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_year)
        TextView tvYear;

        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.cb_choice)
        CheckBox cbChoice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
