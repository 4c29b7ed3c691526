/*
 * Binds each pending-contract row to a list item showing its name, number, both parties, creation
 * day, sender and a status label, and reports taps on the row to a listener. The status wording
 * depends on who is looking: when the stored "consumer_name" preference equals the row's creator
 * id, one mapping of status codes is used, otherwise another. The list is kept by reference, so
 * after changing it the caller has to use the RecyclerView notify methods for the rows to update.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.ReadySignContractListBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.List;

/**
 * 待签合同Adapter
 */

public class ReadySignContractAdapter extends RecyclerView.Adapter<ReadySignContractAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<ReadySignContractListBean.DataBean.RowsBean> mList;
    /**
     * Set through setOnItemClickListener and called with no null check in the row click handler,
     * so it has to be set before any row can be tapped.
     */
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public ReadySignContractAdapter(Context context, List<ReadySignContractListBean.DataBean.RowsBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_ready_sign_contract_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvContractName.setText("合同名称" + mList.get(position).getTitle());
        holder.tvContractNumber.setText("合同编号：" + mList.get(position).getContractNo());
        holder.tvA.setText("甲方：" + mList.get(position).getFirstParty());
        holder.tvB.setText("乙方：" + mList.get(position).getSecondParty());
        // The raw createAt value goes to DateUtils.formatPhpTime with the yyyy-MM-dd pattern, so
        // the row shows only the day and not the time.
        holder.tvDate.setText("时间：" + DateUtils.formatPhpTime("yyyy-MM-dd", mList.get(position).getCreateAt()));
        holder.tvSendPerson.setText("发送人：" + mList.get(position).getCreateName());
        // 当前用户是合同创建人时与对方看到的状态文案不同
        if (StringUtils.toString(PreferencesUtils.get("consumer_name", ""))
                .equals(mList.get(position).getCreateId())) {
            // In the creator's mapping, codes 0 and 1 share one label and codes 2 to 6 each have
            // their own. Any other code sets nothing, so a recycled holder keeps the label of the
            // row it showed before.
            if (mList.get(position).getStatus() == 0 || mList.get(position).getStatus() == 1) {
                holder.tvContractStatus.setText("编辑中");
            } else if (mList.get(position).getStatus() == 2) {
                holder.tvContractStatus.setText("待发送");
            } else if (mList.get(position).getStatus() == 3) {
                holder.tvContractStatus.setText("已发送");
            } else if (mList.get(position).getStatus() == 4) {
                holder.tvContractStatus.setText("待签订");
            } else if (mList.get(position).getStatus() == 5) {
                holder.tvContractStatus.setText("待确认");
            } else if (mList.get(position).getStatus() == 6) {
                holder.tvContractStatus.setText("已生效");
            }
        } else {
            // In the other party's mapping only codes 3 to 6 are covered, and code 4 reads
            // differently from the creator's view. Codes 0 to 2 leave the previous text in place.
            if (mList.get(position).getStatus() == 3) {
                holder.tvContractStatus.setText("待编辑");
            } else if (mList.get(position).getStatus() == 4) {
                holder.tvContractStatus.setText("编辑中");
            } else if (mList.get(position).getStatus() == 5) {
                holder.tvContractStatus.setText("待确认");
            } else if (mList.get(position).getStatus() == 6) {
                holder.tvContractStatus.setText("已生效");
            }

        }



        // The position captured when the row was bound is the one passed to the listener.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Each field is filled by ButterKnife.bind in the constructor from the matching id in
     * item_ready_sign_contract_list. tvView is bound but never written by this adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_a)
        TextView tvA;
        @BindView(R.id.tv_b)
        TextView tvB;
        @BindView(R.id.tv_view)
        TextView tvView;
        @BindView(R.id.tv_contract_name)
        TextView tvContractName;
        @BindView(R.id.tv_contract_number)
        TextView tvContractNumber;
        @BindView(R.id.tv_contract_status)
        TextView tvContractStatus;
        @BindView(R.id.tv_send_person)
        TextView tvSendPerson;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
