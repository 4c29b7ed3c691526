/*
 * Lists trademark classes as CODE-NAME rows, each with a checkbox and a foldable block that lists
 * its small classes one per line. The checked and unfolded states are read from each DataBean
 * (isSelected, isOpen) on every bind. The adapter never changes these flags itself. Taps on the
 * checkbox and on the class title go to two separate listeners, each given the row position, and a
 * row only changes when the data and a rebind change it.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkClassifyBean;

import java.util.List;

/**
 * 推荐分类Adapter
 */

public class RecommendClassifyAdapter extends RecyclerView.Adapter<RecommendClassifyAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<TradeMarkClassifyBean.DataBean> mList;
    /**
     * Gets checkbox taps, while mOnItemClickListener gets taps on the class title. Both are called
     * without a null check.
     */
    private OnItemClickListener mCheckListener;
    private OnItemClickListener mOnItemClickListener;

    public void setOnCheckClickListener(OnItemClickListener listener) {
        mCheckListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mOnItemClickListener = clickListener;
    }

    public RecommendClassifyAdapter(Context context, List<TradeMarkClassifyBean.DataBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_recommend_classify, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvType.setText(mList.get(position).getCODE() + "-" + mList.get(position).getNAME());
        // The checked state is set in both branches, so a recycled holder never keeps the checkbox
        // state of an earlier row.
        if (mList.get(position).isSelected()) {
            holder.cbChoice.setChecked(true);
        } else {
            holder.cbChoice.setChecked(false);
        }
        // An unfolded class shows its small-class list with the unfold_f icon. A folded one hides
        // the list with GONE so it takes no space, and shows unfold_classify.
        if (mList.get(position).isOpen()) {
            holder.tvTypeList.setVisibility(View.VISIBLE);
            holder.ivFold.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.unfold_f));
        } else {
            holder.tvTypeList.setVisibility(View.GONE);
            holder.ivFold.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.unfold_classify));
        }

        String className = "";
        // Builds one CODE-NAME line per small class, each ending in a newline. Two entries with
        // codes 0101 and 0102 give two lines. The text is set after the loop, so an empty list
        // clears it.
        for (int i = 0; i < mList.get(position).getSMALL_CLASS().size(); i++) {
            className = className + mList.get(position).getSMALL_CLASS().get(i).getCODE() + "-"
                    + mList.get(position).getSMALL_CLASS().get(i).getNAME() + "\n";
        }
        holder.tvTypeList.setText(className);

        holder.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        });

        // A CheckBox toggles its own look on click, but the next bind sets it back from
        // isSelected, so the bean flag is what counts.
        holder.cbChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCheckListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_choice)
        CheckBox cbChoice;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_type_list)
        TextView tvTypeList;
        @BindView(R.id.iv_fold)
        ImageView ivFold;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
