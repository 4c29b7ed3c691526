/*
 * Presents patent application types as a RecyclerView of single text labels. Each label's look
 * depends on whether the entry is selected and whether its dict value is "A001". The four
 * combinations each pick a background and a text colour, so every bind fully restyles the recycled
 * label. The caller's list is read by position on every bind, and a tap on a label passes its
 * position to the listener set through setOnItemClickListener.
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

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.PatentTypeBean;

import java.util.List;

/**
 * 专利申请类型适配器
 */
public class PatentApplicationTypeAdapter extends RecyclerView.Adapter<PatentApplicationTypeAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Held by reference; a null list gives zero rows.
     */
    private List<PatentTypeBean.DataBean> mList;
    private com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener OnItemClickListener;


    public void setOnItemClickListener(com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener OnItemClickListener) {
        this.OnItemClickListener = OnItemClickListener;
    }

    /**
     * 构造函数初始化list
     */
    public PatentApplicationTypeAdapter(Context context, List<PatentTypeBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_patent_application, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvType.setText(mList.get(position).getDescription());
        // Selected "A001" entries get the baokuan_selected image with red_1 text, and other
        // selected entries a blue bordered square with blue_bg text. Unselected "A001" entries get
        // baokuan_select, and other unselected entries a gray bordered square, both with gray
        // text.
        if (mList.get(position).isSelected()) {
            // The isEmpty check keeps equals from running on a null dict value; a null or empty
            // value takes the blue style.
            if (!TextUtils.isEmpty(mList.get(position).getDictValue()) && mList.get(position).getDictValue().equals("A001")) {
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.mipmap.baokuan_selected));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.red_1));
            } else {
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.round_border_stroke_blue_square_small));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
            }


        } else {
            if (!TextUtils.isEmpty(mList.get(position).getDictValue()) && mList.get(position).getDictValue().equals("A001")) {
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.mipmap.baokuan_select));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.gray));
            } else {
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.round_border_stroke_gray_square));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.gray));
            }
        }
        // The listener must be set before the first tap, because the handler invokes it directly.
        holder.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    /**
     * 实例化view
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The label is the only bound view, so each entry's state is shown entirely through this
         * label's background and text colour.
         */
        @BindView(R.id.tv_type_1)
        TextView tvType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
