/*
 * Shows invited customers, one row per page bean. The adapter keeps the caller's list reference as
 * given, inflates item_my_customer for each holder, and fills the account name and creation time
 * on bind. Because the list is held rather than copied, the caller changes it and then notifies
 * the adapter.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.InviteCustomerBean;

import java.util.List;

/**
 * 我邀请的客户：账号和注册时间
 */
public class MyCustomerAdapter extends RecyclerView.Adapter<MyCustomerAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder is never reached for a null
     * list.
     */
    private List<InviteCustomerBean.DataBean.PageBean> mList;

    public MyCustomerAdapter(Context context, List<InviteCustomerBean.DataBean.PageBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout's params are resolved.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_my_customer, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InviteCustomerBean.DataBean.PageBean bean = mList.get(position);
        holder.tvName.setText(TextUtils.isEmpty(bean.getConsumername()) ? "-" : bean.getConsumername());
        holder.tvTime.setText(TextUtils.isEmpty(bean.getCreateAt()) ? "" : bean.getCreateAt());
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
