/*
 * RecyclerView adapter that lists country names from AnnualFeeContrastBean.DataBean items. Each
 * row is inflated from item_country, and its views are bound through ButterKnife in the
 * ViewHolder. Binding fills the country text and hides the secondary text view on every row.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeContrastBean;

import java.util.List;

public class AnnualFeeCountryAdapter extends RecyclerView.Adapter<AnnualFeeCountryAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;
    /**
     * Stores a click listener; the methods here do not call it.
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        mClickListener = l;
    }
    private List<AnnualFeeContrastBean.DataBean> mList;
    private Context mContext;

    /**
     * The list reference is kept as given, not copied, so changes made by the caller show after a
     * notify call.
     */
    public AnnualFeeCountryAdapter(Context context, List<AnnualFeeContrastBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_country, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Hidden on each bind so recycled rows never show it.
        holder.tvView.setVisibility(View.GONE);
        holder.tvCountry.setText(mList.get(position).getCountryname());
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list view instead of a crash.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_country)
        TextView tvCountry;

        @BindView(R.id.tv_view)
        TextView tvView;

        @BindView(R.id.rl_layout)
        LinearLayout rlLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
