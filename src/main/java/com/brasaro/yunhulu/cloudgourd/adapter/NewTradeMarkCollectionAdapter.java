/*
 * Lists collected trademarks in two modes held in mEditMode. In check mode (0), each row shows a
 * delete button and a tap on the row goes to the layout listener. In any other mode, rows show a
 * checkbox mirroring each bean's selected flag, and taps go to the edit listener with the position
 * and the whole list. setEditMode switches the mode and rebinds every row. Images load through
 * Glide from Constant.TRADE_MARK_URL joined with the bean's picture path, and the price text comes
 * from PriceHelper.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.helper.PriceHelper;

import java.util.ArrayList;
import java.util.List;

public class NewTradeMarkCollectionAdapter extends RecyclerView.Adapter<NewTradeMarkCollectionAdapter.ViewHolder> {
    /**
     * Only 0 means non-edit mode. Every other value is treated as edit mode.
     */
    private static final int MYLIVE_MODE_CHECK = 0;//非编辑模式
    private Context mContext;
    private List<NewTradeMarkMallBean.DataBean.PageBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mLayoutClickListener;
    private OnItemClickListener mClickListener;
    private OnEditClickListener mOnItemClickListener;
    /**
     * Package-visible, but only setEditMode also refreshes the rows after a change.
     */
    int mEditMode = MYLIVE_MODE_CHECK;

    public NewTradeMarkCollectionAdapter(Context context, List<NewTradeMarkMallBean.DataBean.PageBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * 整个LayoutItem的点击事件
     */
    public void setOnLayoutItemClickListener(OnItemClickListener layoutClickListener) {
        mLayoutClickListener = layoutClickListener;
    }

    /**
     * 删除功能的回调
     */
    public void setOnDeleteClickListener(OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * 编辑模式下商标点击的回调
     */
    public void setOnEditClickListener(OnEditClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    /**
     * 编辑模式下选中或者其他操作的回调
     */
    public interface OnEditClickListener {
        /**
         * Receives the adapter's own list, not a copy, so selection changes made on its beans
         * appear at the next bind through isSelected.
         */
        void setOnEditClickListener(int position, List<NewTradeMarkMallBean.DataBean.PageBean> liveBeanList);
    }


    /**
     * 获取当前集合
     */
    public List<NewTradeMarkMallBean.DataBean.PageBean> getDataList() {
        // A null list is replaced by an empty one that the adapter keeps, so items a caller adds
        // are counted by getItemCount.
        if (mList == null) {
            mList = new ArrayList<NewTradeMarkMallBean.DataBean.PageBean>();
        }
        return mList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_trade_mark_collection, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //加载商标网络图片
        Glide.with(mContext).load(Constant.TRADE_MARK_URL + mList.get(position).getPicUrl()).
                placeholder(R.mipmap.place_holder_image)
                .error(R.mipmap.place_holder_image).into(holder.sdvTradeMark);

        // Uses the first non-empty of getFtmchin and getFtmeng, and otherwise getFtmpy even if
        // that is empty.
        if (!TextUtils.isEmpty(mList.get(position).getFtmchin())) {
            holder.tvTradeMarkName.setText(mList.get(position).getFtmchin());
        } else if (!TextUtils.isEmpty(mList.get(position).getFtmeng())) {
            holder.tvTradeMarkName.setText(mList.get(position).getFtmeng());
        } else {
            holder.tvTradeMarkName.setText(mList.get(position).getFtmpy());
        }
        //价格
        holder.tvTradeMarkPrice.setText(PriceHelper.containsOfflinePrice(mContext, mList.get(position).getPrice()));
        //商标的分类
        holder.tvTradeMarkClassify.setText("商标分类：" + mList.get(position).getGroupType() + "-" + mList.get(position).getGroupName());
        //注册日期
        if (!TextUtils.isEmpty(mList.get(position).getFzcdate())) {
            // Expects at least eight characters in yyyyMMdd form: "12345678" becomes "1234-56-78".
            // A shorter non-empty value makes substring throw.
            holder.tvTradeMarkDate.setText("注册日期：" + mList.get(position).getFzcdate().substring(0, 4) + "-" +
                    mList.get(position).getFzcdate().substring(4, 6) + "-" + mList.get(position).getFzcdate().substring(6, 8));
        } else {
            // Cleared explicitly so a recycled row does not keep the previous item's date.
            holder.tvTradeMarkDate.setText("");
        }
        //编辑模式与非编辑模式
        if (mEditMode == MYLIVE_MODE_CHECK) {
            // Delete is offered only outside edit mode, and the checkbox only inside it.
            holder.cbChoice.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.VISIBLE);
        } else {
            holder.cbChoice.setVisibility(View.VISIBLE);
            holder.tvDelete.setVisibility(View.GONE);
            // The checked state is set on every bind because recycled checkboxes keep their last
            // state.
            if (mList.get(position).isSelected()) {
                holder.cbChoice.setChecked(true);
            } else {
                holder.cbChoice.setChecked(false);
            }
        }
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is read when the click happens, so a change through setEditMode takes
                // effect even before a row is rebound.
                if (mEditMode == MYLIVE_MODE_CHECK) { //非编辑模式下的点击回调
                    mLayoutClickListener.onItemClick(v, position);
                } else {//编辑模式下的点击回调
                    mOnItemClickListener.setOnEditClickListener(position, mList);
                }
            }
        });
        // A CheckBox toggles itself on click. The listener must update the bean's selected flag,
        // or the next bind resets the box from isSelected.
        holder.cbChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.setOnEditClickListener(position, mList);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.cb_choice)
        CheckBox cbChoice;
        @BindView(R.id.sdv_trade_mark)
        ImageView sdvTradeMark;
        @BindView(R.id.tv_trade_mark_name)
        TextView tvTradeMarkName;
        @BindView(R.id.tv_trade_mark_date)
        TextView tvTradeMarkDate;
        @BindView(R.id.tv_trade_mark_classify)
        TextView tvTradeMarkClassify;
        @BindView(R.id.tv_trade_mark_price)
        TextView tvTradeMarkPrice;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * 传入当前编辑模式常量值
     */
    public void setEditMode(int editMode) {
        mEditMode = editMode;
        // Every visible row is rebound so the checkbox and delete visibility follow the new mode.
        notifyDataSetChanged();
    }

}
