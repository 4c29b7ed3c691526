/*
 * Lists signed contracts from SignedContractListBean.DataBean.RowsBean items, reusing the
 * item_ready_sign_contract_list row layout. Each bind writes labelled text for title, contract
 * number, both parties, creation date and sender, and a tap on the row sends its position to the
 * registered OnItemClickListener.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.SignedContractListBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

public class SignedContractAdapter extends RecyclerView.Adapter<SignedContractAdapter.ViewHolder> {
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    private List<SignedContractListBean.DataBean.RowsBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public SignedContractAdapter(Context context, List<SignedContractListBean.DataBean.RowsBean> mList) {
        this.mContext = context;
        this.mList = mList;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public SignedContractAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_ready_sign_contract_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SignedContractAdapter.ViewHolder holder, int position) {
        // Each value is prefixed with a Chinese label (contract name, contract number, party A,
        // party B, time, sender); a null getter result is concatenated as the text "null" rather
        // than failing.
        holder.tvContractName.setText("合同名称：" + mList.get(position).getTitle());
        holder.tvContractNumber.setText("合同编号：" + mList.get(position).getContractNo());
        holder.tvA.setText("甲方：" + mList.get(position).getFirstParty());
        holder.tvB.setText("乙方：" + mList.get(position).getSecondParty());
        // getCreateAt is handed to DateUtils.formatPhpTime with the pattern yyyy-MM-dd, so only
        // the date part is shown, not the time of day.
        holder.tvDate.setText("时间：" + DateUtils.formatPhpTime("yyyy-MM-dd", mList.get(position).getCreateAt()));
        holder.tvSendPerson.setText("发送人：" + mList.get(position).getCreateName());

        // The listener is read at tap time, so setOnItemClickListener must come before any tap;
        // the position is captured at bind time and used as effectively final.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Holds the row's views bound by id through ButterKnife; binding fails if
     * item_ready_sign_contract_list lacks any of the nine ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_contract_name)
        TextView tvContractName;
        @BindView(R.id.tv_view)
        TextView tvView;
        @BindView(R.id.tv_contract_number)
        TextView tvContractNumber;
        @BindView(R.id.tv_contract_status)
        TextView tvContractStatus;
        @BindView(R.id.tv_a)
        TextView tvA;
        @BindView(R.id.tv_b)
        TextView tvB;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_send_person)
        TextView tvSendPerson;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
