/*
 * Shows a list of ServiceBean entries as rows of icon and name, loading each icon through Glide,
 * and forwards row taps to the listener set with setOnItemClickListener together with the tapped
 * position. The list is held by reference and its size drives getItemCount, so a null list shows
 * no rows.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.alpha.AlphaRelativeLayout;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.ServiceBean;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ViewHolder> {
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    private List<ServiceBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public ServiceAdapter(Context context, List<ServiceBean> mList) {
        this.mContext = context;
        this.mList = mList;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ServiceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceAdapter.ViewHolder holder, final int position) {
        holder.tvService.setText(mList.get(position).getName());
        Glide.with(mContext)
                .load(mList.get(position).getIcon())
                .into(holder.ivIcon);
        // Only the row at position 7 is highlighted, and only when its bean reports isHome: it
        // gets blue text and a visible arrow. Every other row is reset to black text with the
        // arrow gone, which matters because recycled holders keep the colour and visibility of
        // whatever row they showed before.
        if (position == 7 && mList.get(position).isHome()) {
            holder.tvService.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
            holder.ivNext.setVisibility(View.VISIBLE);
        } else {
            holder.tvService.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.ivNext.setVisibility(View.GONE);
        }


        // The listener is read when the row is tapped, so setOnItemClickListener must have been
        // called by then; the position passed is the one captured at bind time.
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_service)
        TextView tvService;
        @BindView(R.id.iv_next)
        ImageView ivNext;
        @BindView(R.id.rl_layout)
        AlphaRelativeLayout rlLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
