/*
 * Shows annual-fee payment rows: which year, amount, due date and payment status. The first row
 * also shows the column titles. The row count comes from the size passed to the constructor, not
 * from the list, so the caller can limit how many years are shown.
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
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

public class AnnualFeeInfoAdapter extends RecyclerView.Adapter<AnnualFeeInfoAdapter.ViewHolder> {

    /**
     * Declared but never set or called here.
     */
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    private List<AnnualFeeInfoBean.DataBean> mList;
    private Context mContext;
    /**
     * Number of rows to show; it must not exceed mList.size(), because onBindViewHolder reads
     * mList.get(position).
     */
    private int mSize;

    public AnnualFeeInfoAdapter(Context context, List<AnnualFeeInfoBean.DataBean> data, int size) {
        this.mContext = context;
        this.mList = data;
        this.mSize = size;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_annual_fee_pay_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Titles appear only above the first row and are hidden on recycled rows, so each column
        // header appears once.
        if (position == 0) {
            holder.tvPayYearTitle.setVisibility(View.VISIBLE);
            holder.tvPayValueTitle.setVisibility(View.VISIBLE);
            holder.tvEndYearTitle.setVisibility(View.VISIBLE);
            holder.tvPayStatusTitle.setVisibility(View.VISIBLE);
        } else {
            holder.tvPayYearTitle.setVisibility(View.GONE);
            holder.tvPayValueTitle.setVisibility(View.GONE);
            holder.tvEndYearTitle.setVisibility(View.GONE);
            holder.tvPayStatusTitle.setVisibility(View.GONE);
        }

        holder.tvPayYear.setText("第" + String.valueOf(mList.get(position).getPayYear()) + "年");
        // For agencyStatus 3 a fixed 1300 is added before rounding up. Example: annual 900.5 plus
        // late 45 plus 1300 gives 2245.5, shown as 2246. With any other status, 900.5 plus 45
        // gives 945.5, shown as 946.
        if (mList.get(position).getAgencyStatus() == 3)
            holder.tvPayValue.setText(mContext.getString(R.string.rmb) +
                    new Double(Math.ceil((mList.get(position).getAnnualFee() + mList.get(position).getLateFee() + 1300))).intValue());
        else
            holder.tvPayValue.setText(mContext.getString(R.string.rmb) +
                    new Double(Math.ceil((mList.get(position).getAnnualFee() + mList.get(position).getLateFee()))).intValue());
        // Status 1 means pending and 2 means paid; any other value clears the text so recycled
        // rows show nothing old.
        if (mList.get(position).getStatus() == 1) {
            holder.tvPayStatus.setText("待支付");
        } else if (mList.get(position).getStatus() == 2) {
            holder.tvPayStatus.setText("已支付");
        } else {
            holder.tvPayStatus.setText("");
        }
        // Payment date formatted as yyyy-MM-dd by DateUtils.
        holder.tvEndYear.setText(DateUtils.getDateToString(mList.get(position).getPaymentDate(),"yyyy-MM-dd"));

    }

    @Override
    public int getItemCount() {
        // Returns mSize, not the list size, whenever the list is non-null.
        return mList != null ? mSize : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pay_year)
        TextView tvPayYear;

        @BindView(R.id.tv_pay_year_title)
        TextView tvPayYearTitle;

        @BindView(R.id.tv_pay_value)
        TextView tvPayValue;

        @BindView(R.id.tv_pay_value_title)
        TextView tvPayValueTitle;

        @BindView(R.id.tv_end_year)
        TextView tvEndYear;

        @BindView(R.id.tv_end_year_title)
        TextView tvEndYearTitle;

        @BindView(R.id.tv_pay_status)
        TextView tvPayStatus;

        @BindView(R.id.tv_pay_status_title)
        TextView tvPayStatusTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
