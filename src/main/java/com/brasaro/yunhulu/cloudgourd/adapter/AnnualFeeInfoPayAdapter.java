/*
 * Adapter for the years chosen for payment. Each row shows the year and the amount to pay. Only
 * the first row shows the title. The amount is the annual fee plus late fee, rounded up, plus a
 * fixed 1300 when agencyStatus is 3. When a late fee exists, it is also shown in brackets. As in
 * AnnualFeeInfoAdapter, the row count comes from the size passed in.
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
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeInfoBean;

import java.util.List;

public class AnnualFeeInfoPayAdapter extends RecyclerView.Adapter<AnnualFeeInfoPayAdapter.ViewHolder> {

    /**
     * Declared but never set or called in this adapter.
     */
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    private List<AnnualFeeInfoBean.DataBean> mList;
    private Context mContext;
    /**
     * Row count; must not be larger than mList.size().
     */
    private int mSize;

    public AnnualFeeInfoPayAdapter(Context context, List<AnnualFeeInfoBean.DataBean> data, int size) {
        this.mContext = context;
        this.mList = data;
        this.mSize = size;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_annual_fee_info_pay, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // INVISIBLE rather than GONE keeps the title's space on every row, so the columns line up.
        if (position == 0) {
            holder.tvTitle.setVisibility(View.VISIBLE);
        } else {
            holder.tvTitle.setVisibility(View.INVISIBLE);
        }
        holder.tvYear.setText("第" + String.valueOf(mList.get(position).getPayYear()) + "年");
        if (mList.get(position).getAgencyStatus() == 3) {
            // Example with agencyStatus 3: annual 800 plus late 50.5 plus 1300 gives 2150.5, shown
            // as "2151（包含滞纳费用：50.5）". The bracketed late fee is the raw value, not rounded.
            if (mList.get(position).getLateFee() != 0) {
                holder.tvPrice.setText(mContext.getString(R.string.rmb) +
                        new Double(Math.ceil((mList.get(position).getAnnualFee() + mList.get(position).getLateFee() + 1300))).intValue() +
                        "（包含滞纳费用：" + mContext.getResources().getString(R.string.rmb) + mList.get(position).getLateFee() + "）");
            } else {
                holder.tvPrice.setText(mContext.getString(R.string.rmb) +
                        new Double(Math.ceil((mList.get(position).getAnnualFee() + mList.get(position).getLateFee() + 1300))).intValue());
            }
        } else {
            // The same layout without the fixed 1300 addition. Rows with a zero late fee show only
            // the rounded total.
            if (mList.get(position).getLateFee() != 0) {
                holder.tvPrice.setText(mContext.getString(R.string.rmb) +
                        new Double(Math.ceil((mList.get(position).getAnnualFee() + mList.get(position).getLateFee()))).intValue() +
                        "（包含滞纳费用：" + mContext.getResources().getString(R.string.rmb) + mList.get(position).getLateFee() + "）");
            } else {
                holder.tvPrice.setText(mContext.getString(R.string.rmb) +
                        new Double(Math.ceil((mList.get(position).getAnnualFee() + mList.get(position).getLateFee()))).intValue());
            }
        }

    }

    @Override
    public int getItemCount() {
        // Returns mSize whenever the list is non-null.
        return mList != null ? mSize : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_year)
        TextView tvYear;

        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
