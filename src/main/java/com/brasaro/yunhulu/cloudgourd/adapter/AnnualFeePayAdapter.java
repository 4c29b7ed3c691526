/*
 * Shows annual fee items in a RecyclerView, one row per PageBean, with patent name, due date,
 * patent number, computed price, type icon, a selection checkbox and a paid marker. The
 * constructor either adopts the caller's list or appends it to the list the adapter holds, and
 * getDataList creates that list on first use. Each bind reads the item at its position and styles
 * the row by late fee, type name and status. The checkbox click goes to OnItemClickListener and
 * the row click goes to OnLayoutClickListener, so both listeners must be set before the user taps
 * a row.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnLayoutClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeListBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class AnnualFeePayAdapter extends RecyclerView.Adapter<AnnualFeePayAdapter.ViewHolder> {

    private List<AnnualFeeListBean.DataBean.PageBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;
    /**
     * When false, checkboxes are made INVISIBLE rather than GONE, so the row keeps the space they
     * take up.
     */
    private boolean visibility;
    private OnLayoutClickListener mLayoutClickListener;


    public void setOnLayoutClickListener(OnLayoutClickListener onLayoutClickListener) {
        mLayoutClickListener = onLayoutClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    /**
     * With isAppend false, the caller's list is shared, so the caller's later changes show up
     * here. With isAppend true, mList is still null on a new adapter, so getDataList makes a fresh
     * ArrayList and the items are copied into it. In that mode a null list cannot be added.
     */
    public AnnualFeePayAdapter(Context context, List<AnnualFeeListBean.DataBean.PageBean> list, boolean isAppend, boolean visibility) {
        this.mContext = context;
        if (!isAppend) {
            this.mList = list;
        }else {
            getDataList().addAll(list);
        }
        this.visibility = visibility;
        mLayoutInflater = LayoutInflater.from(context);
        notifyDataSetChanged();
    }

    /**
     * Creates the backing list on first use, so callers can add to it even when the adapter was
     * built with no list.
     */
    public   List<AnnualFeeListBean.DataBean.PageBean> getDataList(){
        if (null == mList){
            mList = new ArrayList<>();
        }
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_annual_fee_pay, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int i) {
        // Every field is read from mList at the bound position, so the list must stay non-null and
        // unchanged between notifications.
        holder.tvPatentName.setText(mList.get(i).getPatentName());
        holder.tvDate.setText("截止：" + DateUtils.formatPhpTime("yyyy-MM-dd",mList.get(i).getPaymentDate()));
        holder.tvProposer.setText("专利号：" + mList.get(i).getPatentNo());
        // The price is annual fee plus late fee, plus 1300 when agency status is 3. It is rounded
        // up with Math.ceil and then cut to an int: a sum of 945.5 shows as 946, or as 2246 with
        // agency status 3.
        if(mList.get(i).getAgencyStatus() == 3){
            holder.tvPrice.setText(mContext.getString(R.string.rmb) + new Double(Math.ceil(mList.get(i).getAnnualFee() + mList.get(i).getLateFee() + 1300)).intValue());
        }else {
            holder.tvPrice.setText(mContext.getString(R.string.rmb) + new Double(Math.ceil(mList.get(i).getAnnualFee() + mList.get(i).getLateFee())).intValue());
        }
        // A positive late fee turns both the price and the date red. The paid branch below can
        // still override this with gray.
        if (mList.get(i).getLateFee() > 0){
            holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.red_text));
            holder.tvDate.setTextColor(mContext.getResources().getColor(R.color.red_text));
        }else {
            holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.orange));
            holder.tvDate.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
        // Type names other than A1, A2 and A3 set no icon, so a recycled row keeps the icon it
        // last showed.
        if (mList.get(i).getTypeName().equals("A1")){
            holder.ivIcon.setImageResource(R.mipmap.icon_waiguan);
        }else if (mList.get(i).getTypeName().equals("A2")){
            holder.ivIcon.setImageResource(R.mipmap.icon_shiyong);
        }else if (mList.get(i).getTypeName().equals("A3")){
            holder.ivIcon.setImageResource(R.mipmap.icon_faming);
        }
        if (mList.get(i).isSelected()){
            holder.cbChoice.setChecked(true);
        }else {
            holder.cbChoice.setChecked(false);
        }

        // Status 2 must run after the late-fee colors and icon above, because it replaces them
        // with gray icons and gray text. Status values other than 1, 2 and 3 leave tvPaid as the
        // recycled row had it.
        if (mList.get(i).getStatus() == 2){
            holder.tvPaid.setVisibility(View.VISIBLE);
            if (mList.get(i).getTypeName().equals("A1")){
                holder.ivIcon.setImageResource(R.mipmap.waiguan_g);
            }else if (mList.get(i).getTypeName().equals("A2")){
                holder.ivIcon.setImageResource(R.mipmap.shiyong_g);
            }else if (mList.get(i).getTypeName().equals("A3")){
                holder.ivIcon.setImageResource(R.mipmap.faming_g);
            }
            holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.tvDate.setTextColor(mContext.getResources().getColor(R.color.gray));
        }else if (mList.get(i).getStatus() ==  1){
            holder.tvPaid.setVisibility(View.GONE);
        }else if (mList.get(i).getStatus() == 3){
            holder.tvPaid.setVisibility(View.INVISIBLE);
        }
        if (visibility){
            holder.cbChoice.setVisibility(View.VISIBLE);
        }else {
            holder.cbChoice.setVisibility(View.INVISIBLE);
        }
        // The listeners are rebuilt on every bind and capture the position i as it was bound. They
        // stay correct only while the list is not reordered without a rebind.
        holder.cbChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position and the backing list itself, so the listener works on the
                // same objects this adapter draws.
                mClickListener.onItemClickListener(i,mList);
            }
        });

        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayoutClickListener.onItemClick(v,i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps onBindViewHolder from being reached with no
        // data.
        return mList != null ? mList.size() : 0;
    }

    /**
     * ButterKnife.bind fills these fields through AnnualFeePayAdapter$ViewHolder_ViewBinding when
     * the holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_choice)
        CheckBox cbChoice;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_patent_name)
        TextView tvPatentName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_proposer)
        TextView tvProposer;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        @BindView(R.id.tv_paid)
        TextView tvPaid;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the tapped position together with the adapter's backing list.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int i, List<AnnualFeeListBean.DataBean.PageBean> list);
    }
}
