package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.TimeUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.PatentDemandBean;
import com.brasaro.yunhulu.cloudgourd.helper.PriceHelper;

import java.util.List;

/**
 * 专利需求搜索结果列表：发布时间、需求内容、转让类型、法律状态、专利类型、预算和浏览/线索数
 */
public class PatentDemandAdapter extends RecyclerView.Adapter<PatentDemandAdapter.ViewHolder> {

    private Context mContext;
    private List<PatentDemandBean.DataBean.PageBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PatentDemandAdapter(Context context, List<PatentDemandBean.DataBean.PageBean> mList) {
        mContext = context;
        this.mList = mList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvContent, tvTransferType, tvLawStatus, tvPrice, tvView, tvClue, tvSolve, tvPatentType;
        LinearLayout rlLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvTransferType = (TextView) itemView.findViewById(R.id.tv_transfer_type);
            tvLawStatus = (TextView) itemView.findViewById(R.id.tv_law_status);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvView = (TextView) itemView.findViewById(R.id.tv_view);
            tvClue = (TextView) itemView.findViewById(R.id.tv_clue);
            tvSolve = (TextView) itemView.findViewById(R.id.tv_solve);
            tvPatentType = (TextView) itemView.findViewById(R.id.tv_patent_type);
            rlLayout = (LinearLayout) itemView.findViewById(R.id.rl_layout);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_patent_my_demand, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvTitle.setText(TimeUtils.getDateDiff(mList.get(position).getCreateAt()));
        holder.tvContent.setText("专利需求需求：" + mList.get(position).getContent());
        holder.tvTransferType.setText("转让类型：" + mList.get(position).getTransferType());
        if (mList.get(position).getAuthorizationType() == 0) {
            holder.tvLawStatus.setText("法律状态：" + "已授权");
        } else {
            holder.tvLawStatus.setText("法律状态：" + "授权未下证");
        }
        if (mList.get(position).getType().equals("A1")) {
            holder.tvPatentType.setText("专利类型：" + "外观专利");
        } else if (mList.get(position).getType().equals("A2")) {
            holder.tvPatentType.setText("专利类型：" + "实用新型专利");
        } else if (mList.get(position).getType().equals("A3")) {
            holder.tvPatentType.setText("专利类型：" + "发明专利");
        }

        String mPrice = PriceHelper.containsOfflinePrice(mContext, mList.get(position).getPrice());
        String mGiveUpTotalPrice = mContext.getResources().getString(R.string.budget_price) + "：" + mPrice;
        StringChangeColorUtils utils = new StringChangeColorUtils(mContext, mGiveUpTotalPrice, mPrice, R.color.yellow_golden).fillColor();
        holder.tvPrice.setText(utils.getResult());

        holder.tvView.setText(mList.get(position).getPviews() + "");
        holder.tvClue.setText(mList.get(position).getClueNum() + "");
        holder.tvSolve.setText(mList.get(position).getPlanNum() + "");

        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }
}
