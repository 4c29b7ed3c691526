/*
 * Renders one week of sign-in days, each as a red-packet icon with an optional label. A row's look
 * comes from two things: whether its day string equals the current date given to the constructor,
 * and how many packets it holds. mCurrentDate is set only in the constructor, so rows are judged
 * against that one date for the adapter's whole life.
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
import com.brasaro.yunhulu.cloudgourd.bean.CurrentWeekBean;

import java.util.List;

/**
 * 签到Adapter
 */

public class RedPackageAdapter extends RecyclerView.Adapter<RedPackageAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<CurrentWeekBean.DataBean> mList;
    private OnItemClickListener mClickListener;
    private String mCurrentDate;

    public void setOnCheckClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public RedPackageAdapter(Context context, List<CurrentWeekBean.DataBean> list, String currentDate) {
        mContext = context;
        mList = list;
        mCurrentDate = currentDate;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_red_package_sign, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // There are three cases. Today with zero packets shows the unopened icon at full opacity
        // with the to-claim label. Any day with packets, today included, shows the opened icon and
        // "+count", so 3 gives "+3". Every other day shows the unopened icon at half opacity with
        // no label. The day strings must match exactly. Each branch sets alpha and visibility so a
        // recycled holder does not keep an earlier state.
        if (mList.get(position).getDay().equals(mCurrentDate) & mList.get(position).getPacket_num() == 0) {
            holder.ivRedPackage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.packet_notopen));
            holder.ivRedPackage.setAlpha(1.0f);
            holder.tvRedPackage.setText("待领取");
            holder.tvRedPackage.setVisibility(View.VISIBLE);
        } else if (mList.get(position).getPacket_num() > 0) {
            holder.ivRedPackage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.redpacket));
            holder.ivRedPackage.setAlpha(1.0f);
            holder.tvRedPackage.setText("+" + mList.get(position).getPacket_num());
            holder.tvRedPackage.setVisibility(View.VISIBLE);
        } else {
            holder.ivRedPackage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.packet_notopen));
            holder.ivRedPackage.setAlpha(0.5f);
            holder.tvRedPackage.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_red_package)
        ImageView ivRedPackage;
        @BindView(R.id.tv_red_package)
        TextView tvRedPackage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
