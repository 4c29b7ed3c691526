/*
 * Shows set-meal options from SetMealSelectBean.DataBean items as checkable rows, with each row's
 * description and checked state taken from its bean. Taps on a row are passed to the registered
 * OnItemClickListener with the position; the adapter never changes isSelected itself, so the click
 * handler must update the beans and refresh the adapter for the checked marks to move.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceTextLayout;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.SetMealSelectBean;

import java.util.List;

public class SetMealSelectAdapter extends RecyclerView.Adapter<SetMealSelectAdapter.ViewHolder> {
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    private List<SetMealSelectBean.DataBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public SetMealSelectAdapter(Context context, List<SetMealSelectBean.DataBean> mList) {
        this.mContext = context;
        this.mList = mList;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public SetMealSelectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_set_meal_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SetMealSelectAdapter.ViewHolder holder, final int position) {
        holder.tvSetMeal.setText(mList.get(position).getDescription());
        // The checked state is set on every bind from isSelected, so recycled rows never keep a
        // stale tick.
        holder.tvSetMeal.setChecked(mList.get(position).isSelected());

        // The listener is fetched at tap time, so it must be set before the first tap; the
        // position it receives is the one captured at bind time.
        holder.rlSetMealLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list so the RecyclerView shows nothing.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_set_meal)
        ChoiceTextLayout tvSetMeal;
        @BindView(R.id.rl_set_meal_layout)
        RelativeLayout rlSetMealLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
