/*
 * Shows trademark procedure steps as a vertical timeline, one row per bean in the list given to
 * the constructor. Each row has a dot with connector lines above and below it, and the position
 * decides the styling: the first row is blue and has no top line, the last is grey and has no
 * bottom line, and the rows between are grey and show both lines. The date and step name come from
 * the bean's fztrq and fztdm fields.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkProcedure;

import java.util.List;

public class ApplicationProcedureAdapter extends RecyclerView.Adapter<ApplicationProcedureAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference; getItemCount treats null as empty, while onBindViewHolder reads it
     * directly.
     */
    private List<TradeMarkProcedure.DataBean>  mList;
    private LayoutInflater mLayoutInflater;

    public ApplicationProcedureAdapter(Context context, List<TradeMarkProcedure.DataBean> list) {
        this.mContext = context;
        this.mList = list;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mLayoutInflater.inflate(R.layout.item_application_procedure, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TradeMarkProcedure.DataBean dataBean = mList.get(position);
        // Position 0 is tested before the last position, so a list of one item takes the blue
        // first-row styling; with size 1, position 0 enters this branch and the last-row branch is
        // never reached.
        if (position == 0){//第一个
            holder.spot.setImageResource(R.mipmap.progress_bar_now);
            holder.topLine.setVisibility(View.GONE);
            holder.bottomLine.setBackgroundColor(mContext.getResources().getColor(R.color.blue_bg));
            holder.applicationDate.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
            holder.applicationProcedure.setTextColor(mContext.getResources().getColor(R.color.blue_bg));

        }else if(position+1 == mList.size()){//最后一个

            holder.bottomLine.setVisibility(View.GONE);
            holder.topLine.setVisibility(View.VISIBLE);
            holder.topLine.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
            holder.spot.setImageResource(R.mipmap.gray_spot);
            holder.applicationDate.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.applicationProcedure.setTextColor(mContext.getResources().getColor(R.color.gray));

        }else{
            holder.spot.setImageResource(R.mipmap.gray_spot);
            holder.topLine.setVisibility(View.VISIBLE);
            holder.topLine.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
            holder.bottomLine.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
            holder.applicationDate.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.applicationProcedure.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
        // When a field is null the view's text is left as it is.
        if (dataBean.getFztrq() != null){
            holder.applicationDate.setText(dataBean.getFztrq());
        }
        if (dataBean.getFztdm() != null){
            holder.applicationProcedure.setText(dataBean.getFztdm());
        }


    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Looks up the dot, both connector lines and both texts once for each inflated row, so binding
     * only updates them.
     */
    public  class ViewHolder extends RecyclerView.ViewHolder {

        public TextView topLine,bottomLine,applicationDate,applicationProcedure;
        public ImageView spot;

        public ViewHolder(View itemView) {
            super(itemView);

            spot = (ImageView) itemView.findViewById(R.id.iv_spot);
            topLine = (TextView) itemView.findViewById(R.id.tv_line_top);
            bottomLine = (TextView) itemView.findViewById(R.id.tv_line_bottom);
            applicationDate = (TextView) itemView.findViewById(R.id.tv_application_date);
            applicationProcedure = (TextView) itemView.findViewById(R.id.tv_application_procedure);
        }
    }


}
