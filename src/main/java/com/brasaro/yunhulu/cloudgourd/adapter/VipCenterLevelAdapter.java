/*
 * Lists membership levels. Each row shows a price, a description, a picture, a checkable frame and
 * a renew/upgrade button whose enabled state depends on the member's current level given at
 * construction. Row taps and button taps go to two separate listeners, and each receives the bound
 * index. The adapter keeps the list as given and only reads each entry's selected flag, so the
 * caller updates the flags and refreshes.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.choiceLayout.VipCenterLevelLayout;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.VipLevelBean;

import java.util.List;

/**
 * vip等级布局适配器
 */

public class VipCenterLevelAdapter extends RecyclerView.Adapter<VipCenterLevelAdapter.ViewHolder> {

    private Context mContext;
    private List<VipLevelBean.DataBean> mList;
    /**
     * The member's current level, compared against row index plus one to decide which rows get an
     * enabled button. It is set only in the constructor.
     */
    private int mVipLevel;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;
    private OnItemClickListener mOpenMemberListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public void setOpenMemberClickListener(OnItemClickListener listener) {
        mOpenMemberListener = listener;
    }

    public VipCenterLevelAdapter(Context context, List<VipLevelBean.DataBean> list, int vipLevel) {
        mContext = context;
        mList = list;
        mVipLevel = vipLevel;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public VipCenterLevelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_vip_center_level, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VipCenterLevelAdapter.ViewHolder holder, final int position) {
        // The price text is the currency string resource followed by the entry's price as
        // returned.
        holder.tvVipPrice.setText(mContext.getString(R.string.rmb) + mList.get(position).getPrice());
        holder.tvVipDescription.setText(mList.get(position).getDescription());
        // The picture address is the image base joined with the entry's path, and it is set on
        // each bind so a reused holder shows the current entry.
        holder.sdvVip.setImageURI(Constant.IMAGE_URL + mList.get(position).getPicUrl());
        // The checked state is written on every bind because holders are recycled.
        holder.rlLayout.setChecked(mList.get(position).isSelected());
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires setOnItemClickListener before the first tap, and reports the index
                // captured at bind time.
                mClickListener.onItemClick(v, position);
            }
        });

        // Every row gets the same fixed label; only the background and enabled state vary.
        holder.tvOpenMember.setText("续费/升级");
        // A row gets a gray, disabled button when its index plus one is below mVipLevel. With
        // mVipLevel 3, rows 0 and 1 are disabled and rows 2 onward are enabled. Both branches set
        // the background and the enabled state, so a recycled holder never keeps the other
        // branch's look.
        if (position + 1 < mVipLevel) {
            holder.tvOpenMember.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_gray_btn));
            holder.tvOpenMember.setEnabled(false);
        } else {
            holder.tvOpenMember.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_gradient_btn));
            holder.tvOpenMember.setEnabled(true);
        }

        // A disabled view performs no click, so this fires only for enabled rows.
        // setOpenMemberClickListener must be called before any such tap.
        holder.tvOpenMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOpenMemberListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_vip)
        SimpleDraweeView sdvVip;
        @BindView(R.id.tv_vip_price)
        TextView tvVipPrice;
        @BindView(R.id.tv_vip_description)
        TextView tvVipDescription;
        @BindView(R.id.tv_open_member)
        TextView tvOpenMember;
        @BindView(R.id.rl_layout)
        VipCenterLevelLayout rlLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the five annotated fields; each id must exist in item_vip_center_level.
            ButterKnife.bind(this, itemView);
        }
    }
}
