/*
 * Lists service points from CompanyAddressBean.DataBean items, filling one row per item with
 * company name, contact, phone, email and address. Rows are inflated from item_service_point and
 * bound with no click handling here; the item count follows the held list, and a null list yields
 * zero rows.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CompanyAddressBean;

import java.util.List;

public class ServicePointAdapter extends RecyclerView.Adapter<ServicePointAdapter.ViewHolder> {
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    private List<CompanyAddressBean.DataBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    /**
     * The caller's list is kept by reference, not copied, so later changes to it appear only after
     * the adapter is notified.
     */
    public ServicePointAdapter(Context context, List<CompanyAddressBean.DataBean> mList) {
        this.mContext = context;
        this.mList = mList;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ServicePointAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false keeps the inflater from attaching the row to the parent, since
        // RecyclerView adds the view itself; the parent is still used for the layout params.
        View view = mLayoutInflater.inflate(R.layout.item_service_point, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServicePointAdapter.ViewHolder holder, int position) {
        // All five fields are overwritten on every bind, so a recycled holder never shows the
        // previous item's text.
        holder.tvCompanyName.setText(mList.get(position).getCompanyName());
        holder.tvManager.setText(mList.get(position).getContacts());
        holder.tvPhone.setText(mList.get(position).getTelphone());
        holder.tvEmail.setText(mList.get(position).getEmail());
        holder.tvAddress.setText(mList.get(position).getAddress());
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_manager)
        TextView tvManager;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_email)
        TextView tvEmail;
        @BindView(R.id.tv_address)
        TextView tvAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
