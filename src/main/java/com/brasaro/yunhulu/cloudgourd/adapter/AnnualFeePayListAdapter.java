/*
 * Shows a read-only list of annual fee items, each with patent name, application number, computed
 * price and type icon. The number of rows comes from the size given to the constructor, not from
 * the list, so that size must not exceed the list's length or binding a row past the end fails.
 * Binding sets only text and icons; no click listeners are wired here.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeListBean;

import java.util.List;

public class AnnualFeePayListAdapter extends RecyclerView.Adapter<AnnualFeePayListAdapter.ViewHolder> {

    private List<AnnualFeeListBean.DataBean.PageBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * The row count supplied by the caller. It can be smaller than the list, which shows only the
     * first mSize items.
     */
    private int mSize;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    public AnnualFeePayListAdapter(Context context, List<AnnualFeeListBean.DataBean.PageBean> list, int size) {
        this.mContext = context;
        this.mList = list;
        this.mSize = size;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_annual_fee_pay_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        holder.tvPatentName.setText(mList.get(i).getPatentName());
        // Uses the application-number label from string resources, while AnnualFeePayAdapter
        // writes its patent-number prefix inline.
        holder.tvPatentNumber.setText(mContext.getString(R.string.application_number_colon) + mList.get(i).getPatentNo());
        // Same price rule as AnnualFeePayAdapter: annual fee plus late fee, plus 1300 for agency
        // status 3, rounded up and shown as an int.
        if(mList.get(i).getAgencyStatus() == 3){
            holder.tvPrice.setText(mContext.getString(R.string.rmb) + new Double(Math.ceil(mList.get(i).getAnnualFee() + mList.get(i).getLateFee() + 1300)).intValue());
        }else {
            holder.tvPrice.setText(mContext.getString(R.string.rmb) + new Double(Math.ceil(mList.get(i).getAnnualFee() + mList.get(i).getLateFee())).intValue());
        }
        // Any other type name sets no icon, so a recycled row shows its previous one.
        if (mList.get(i).getTypeName().equals("A1")){
            holder.ivIcon.setImageResource(R.mipmap.icon_waiguan);
        }else if (mList.get(i).getTypeName().equals("A2")){
            holder.ivIcon.setImageResource(R.mipmap.icon_shiyong);
        }else if (mList.get(i).getTypeName().equals("A3")){
            holder.ivIcon.setImageResource(R.mipmap.icon_faming);
        }
    }

    @Override
    public int getItemCount() {
        // Returns the constructor's size unchanged, even when the list is shorter or null.
        return mSize;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_patent_name)
        TextView tvPatentName;
        @BindView(R.id.tv_patent_number)
        TextView tvPatentNumber;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
