/*
 * Shows saved trademarks as RecyclerView rows, each with a logo loaded by Glide, a name, a price,
 * a category and a registration date. The adapter switches between a browse mode and an edit mode
 * that shows check boxes. mEditMode decides whether the check box is visible and where a row tap
 * goes. In browse mode a tap goes to the layout click listener. Otherwise it goes to the
 * OnEditClickListener along with the whole list, so the caller can change the item's selected flag
 * and refresh. setEditMode changes the mode and rebinds every row.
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
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkCollectionBean;
import com.brasaro.yunhulu.cloudgourd.helper.PriceHelper;

import java.util.ArrayList;
import java.util.List;

public class TradeMarkCollectionAdapter extends RecyclerView.Adapter<TradeMarkCollectionAdapter.ViewHolder>{
    /**
     * Browse-mode value. Any other int passed to setEditMode counts as edit mode, because the bind
     * code and the click handlers only test for equality with this constant.
     */
    private static final int MYLIVE_MODE_CHECK = 0x0000;
    int mEditMode = MYLIVE_MODE_CHECK;

    private Context mContext;
    private List<TradeMarkCollectionBean.DataBean.PageBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;
    /**
     * Receives row taps in browse mode. It must be set before a row is tapped in that mode.
     */
    private OnItemClickListener mLayoutClickListener;
    /**
     * Receives row taps in edit mode and every check-box tap, together with the row position and
     * the backing list.
     */
    private OnEditClickListener mOnItemClickListener;



    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    public void setOnLayoutItemClickListener(OnItemClickListener listener){this.mLayoutClickListener = listener;}

    public void setOnEditClickListener(OnEditClickListener listener){this.mOnItemClickListener = listener;}

    public TradeMarkCollectionAdapter(Context context, List<TradeMarkCollectionBean.DataBean.PageBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Creates an empty list on demand, so callers can add to it even when the constructor got
     * null. Rows are later read from that same instance.
     */
    public List<TradeMarkCollectionBean.DataBean.PageBean> getDataList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    @Override
    public TradeMarkCollectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = mLayoutInflater.inflate(R.layout.item_trade_mark_collection, parent, false);
        TradeMarkCollectionAdapter.ViewHolder holder = new TradeMarkCollectionAdapter.ViewHolder(rootView);
        return holder;
    }

    @Override
    public void onBindViewHolder(TradeMarkCollectionAdapter.ViewHolder holder, final int position) {
        //商标logo
        Glide.with(mContext).load(Constant.TRADE_MARK_URL +mList.get(position).getPicUrl()).placeholder(R.mipmap.place_holder_image).error(R.mipmap.place_holder_image).into(holder.sdvTradeMark);
        // Uses getFtmchin if it is non-empty, otherwise getFtmeng if that is non-empty, otherwise
        // getFtmpy as it is. Every branch calls setText, so a recycled row never keeps the
        // previous item's name.
        if(!TextUtils.isEmpty(mList.get(position).getFtmchin())){
            holder.tvTradeMarkName.setText(mList.get(position).getFtmchin());
        }else if (!TextUtils.isEmpty(mList.get(position).getFtmeng())){
            holder.tvTradeMarkName.setText(mList.get(position).getFtmeng());
        }else {
            holder.tvTradeMarkName.setText(mList.get(position).getFtmpy());
        }
        holder.tvTradeMarkPrice.setText(PriceHelper.containsOfflinePrice(mContext, mList.get(position).getPrice()));
        // The category text is the label followed by the group type and group name joined by a
        // hyphen. For example, type T and name N give the label plus T-N.
        holder.tvTradeMarkClassify.setText("商标分类："+mList.get(position).getGroupType()+"-"+mList.get(position).getGroupName());
        if(!TextUtils.isEmpty(mList.get(position).getFzcdate())){
            // Expects at least eight characters: four for the year, then two for the month, then
            // two for the day. It rewrites them with hyphens, so YYYYMMDD becomes YYYY-MM-DD. A
            // shorter non-empty string makes substring throw StringIndexOutOfBoundsException.
            holder.tvTradeMarkDate.setText("注册日期："+mList.get(position).getFzcdate().substring(0,4)+"-"+mList.get(position).getFzcdate().substring(4,6)+"-"+mList.get(position).getFzcdate().substring(6,8));
        }else {
            // Clearing the text matters because the holder may be recycled from a row that showed
            // a date.
            holder.tvTradeMarkDate.setText("");
        }

        // In browse mode the check box is hidden. In edit mode its checked state is set from the
        // item's selected flag on every bind, so a recycled row does not keep a stale check.
        if (mEditMode == MYLIVE_MODE_CHECK) {
            holder.cbChoice.setVisibility(View.GONE);
        }else {
            holder.cbChoice.setVisibility(View.VISIBLE);
            if(mList.get(position).isSelected()){
                holder.cbChoice.setChecked(true);
            }else {
                holder.cbChoice.setChecked(false);
            }
        }

        // A new listener is built on each bind and captures this bind's position. It reads
        // mEditMode when tapped, not when bound.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mEditMode == MYLIVE_MODE_CHECK){
                    mLayoutClickListener.onItemClick(v,position);
                }else {
                    mOnItemClickListener.setOnEditClickListener(position,mList);
                }
            }
        });
        // A check-box tap always goes to the edit listener without testing the mode, because the
        // box is visible only in edit mode.
        holder.cbChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.setOnEditClickListener(position,mList);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * notifyDataSetChanged rebinds every row, so each check box's visibility and state follow the
     * new mode.
     */
    public void setEditMode(int editMode) {
        mEditMode = editMode;
        notifyDataSetChanged();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {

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
     * Implemented by the screen that handles edit-mode selection. It receives the tapped position
     * and the adapter's live list, so changes it makes to items appear after the next notify.
     */
    public interface OnEditClickListener{
        void setOnEditClickListener(int position, List<TradeMarkCollectionBean.DataBean.PageBean> list);
    }
}
