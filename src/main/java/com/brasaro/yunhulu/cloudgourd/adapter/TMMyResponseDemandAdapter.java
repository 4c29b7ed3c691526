/*
 * Shows a list of demand records in a RecyclerView, one item_tm_my_demand row per list entry. The
 * adapter keeps the caller's list and reads it by position on every bind, so changes to that list
 * appear only after the adapter is notified. Each bind formats the creation time as a
 * year-month-day date, puts labels in front of the content and the classification, and colours the
 * price part of the budget line golden. The three counters are turned into text. The nested
 * ViewHolder binds its seven text views once, when it is created.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MyResponseTmDemandBean;
import com.brasaro.yunhulu.cloudgourd.helper.PriceHelper;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

/**
 * 概述：我的响应
 */
public class TMMyResponseDemandAdapter extends  RecyclerView.Adapter<TMMyResponseDemandAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Stored by reference, not copied. A null list gives zero items in getItemCount instead of
     * failing.
     */
    private List<MyResponseTmDemandBean.DataBean.PageBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener onItemClickListener;

    public TMMyResponseDemandAdapter(Context context, List<MyResponseTmDemandBean.DataBean.PageBean> list) {
        mContext = context;
        mList = list;
        // The inflater is taken once from the constructor's context and reused for every row.
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView while leaving the attaching to it.
        View view = mLayoutInflater.inflate(R.layout.item_tm_my_demand, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //发布时间
        holder.tvTitle.setText(DateUtils.formatPhpTime("yyyy年MM月dd日",mList.get(position).getCreateAt()));
        //商标需求
        holder.tvContent.setText("商标需求："+mList.get(position).getContent());
        //商标分类
        holder.tvClassify.setText("商标分类："+mList.get(position).getDemandDetail().getGroupTypes());
        //预算价格
        String price = PriceHelper.containsOfflinePrice(mContext,mList.get(position).getDemandDetail().getPrice());
        // StringChangeColorUtils receives both the full line and the price string on its own, so
        // only the price segment inside the line is shown in R.color.yellow_golden.
        String displayPrice = mContext.getResources().getString(R.string.budget_price) + "："
                + price;
        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(mContext, displayPrice,
                price, R.color.yellow_golden).fillColor();
        holder.tvPrice.setText(stringChangeColorUtils.getResult());
        //浏览人数
        holder.tvView.setText(mList.get(position).getDemandDetail().getPviews() + "");
        //销售线索数
        holder.tvClue.setText(mList.get(position).getDemandDetail().getClueNum() + "");
        //应标数量
        holder.tvSolve.setText(mList.get(position).getDemandDetail().getPlanNum() + "");
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_classify)
        TextView tvClassify;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_view)
        TextView tvView;
        @BindView(R.id.tv_clue)
        TextView tvClue;
        @BindView(R.id.tv_solve)
        TextView tvSolve;

        public ViewHolder(View v) {
            super(v);
            // ButterKnife fills the @BindView fields from v here, so they are set before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, v);
        }
    }
}
