/*
 * Shows SetMealSelectBean options as tappable text tiles, each labelled with its description. A
 * tile's look depends on the item's selected flag and on whether its dict value equals A001. The
 * four combinations pick from two mipmap images and two bordered drawables. Text is red or blue
 * when selected and gray otherwise. A tap passes the view and position to the OnItemClickListener.
 * The adapter never changes selection itself, so the caller must update the flags and notify.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.SetMealSelectBean;

import java.util.List;

public class TradeMarkDesignTypeAdapter extends RecyclerView.Adapter<TradeMarkDesignTypeAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<SetMealSelectBean.DataBean> mList;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener){mClickListener = listener;}

    public TradeMarkDesignTypeAdapter(Context context , List<SetMealSelectBean.DataBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = mLayoutInflater.inflate(R.layout.item_patent_application_design, parent, false);
        ViewHolder holder = new ViewHolder(rootView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The item is read once and used for every style decision below.
        final SetMealSelectBean.DataBean dataBean = mList.get(position);
        holder.tvType.setText(dataBean.getDescription());
        if(dataBean.isSelected()){
            // The isEmpty check keeps equals from running on a null dict value. Only an exact A001
            // match gets the special background.
            if (!TextUtils.isEmpty(dataBean.getDictValue()) && dataBean.getDictValue().equals("A001")) {
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.mipmap.baokuan_selected));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.red_1));
            } else {
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.round_border_stroke_blue_square_small));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
            }
        }else {
            if (!TextUtils.isEmpty(dataBean.getDictValue()) && dataBean.getDictValue().equals("A001")) {
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.mipmap.baokuan_select));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.gray));
            } else {
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.round_border_stroke_gray_square));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.gray));
            }
        }

        // The listener captures this bind's position and is replaced on every rebind.
        holder.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null? mList.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_type_1)
        TextView tvType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
