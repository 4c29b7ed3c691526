/*
 * Lists trademark demand entries as RecyclerView rows. Each bind fills in the consumer name, a
 * formatted creation time, the description, the category, a budget line whose price part is
 * recoloured, and three counters. It also loads an avatar into a SimpleDraweeView from
 * Constant.IMAGE_URL plus the head image path. Taps on a row's rl_layout go to the
 * OnItemClickListener with the bound position, so a listener must be set before rows can be
 * tapped.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkDemandBean;
import com.brasaro.yunhulu.cloudgourd.helper.PriceHelper;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

public class TradeMarkDemandAdapter extends RecyclerView.Adapter<TradeMarkDemandAdapter.ViewHolder>{
    /**
     * Kept by reference, not copied. A null list gives zero rows.
     */
    private List<TradeMarkDemandBean.DataBean.PageBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;



    public void setOnItemClickListener(OnItemClickListener listener){
        mClickListener = listener;
    }

    public TradeMarkDemandAdapter(Context context, List<TradeMarkDemandBean.DataBean.PageBean> list){
        mList = list;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public TradeMarkDemandAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = mLayoutInflater.inflate(R.layout.item_trade_mark_demand, parent, false);
        TradeMarkDemandAdapter.ViewHolder holder = new TradeMarkDemandAdapter.ViewHolder(rootView);
        return holder;
    }

    @Override
    public void onBindViewHolder(TradeMarkDemandAdapter.ViewHolder holder, final int position) {
        holder.tvTitle.setText(mList.get(position).getConsumername());
        // getCreateAt is formatted with a year-month-day pattern written with Chinese unit
        // characters.
        holder.tvDate.setText(DateUtils.formatPhpTime("yyyy年MM月dd日" ,  mList.get(position).getCreateAt()));
        // The description line joins the purch_desc string, the colon string and the item content.
        // The two strings are read from resources on each bind, so they follow the current locale.
        holder.tvDescription.setText(mContext.getResources().getString(R.string.purch_desc) + mContext.getResources().getString(R.string.colon) +  mList.get(position).getContent());
        holder.tvClassify.setText("商标分类："+mList.get(position).getGroupTypes());

        // The same price string is both appended to demandPrice and passed to
        // StringChangeColorUtils as the part to colour yellow_golden. Keeping it in one variable
        // makes the highlighted text exactly the price that follows the budget label.
        String number = PriceHelper.containsOfflinePrice(mContext, mList.get(position).getPrice());
        String demandPrice = mContext.getResources().getString(R.string.budget_price) + "：" + number;
        StringChangeColorUtils colorUtils = new StringChangeColorUtils(mContext , demandPrice , number, R.color.yellow_golden).fillColor();
        holder.tvPrice.setText(colorUtils.getResult());
        // The counters are turned into strings by joining them with an empty string. Passing a
        // bare int to setText would make Android read it as a string resource id.
        holder.tvView.setText(mList.get(position).getPviews() + "" );
        holder.tvSolve.setText(mList.get(position).getPlanNum() + "");
        holder.tvClue.setText(mList.get(position).getClueNum() + "");
        // setImageURI takes the joined URL string. A null head image still yields a URL ending in
        // the text null.
        holder.sdvImage.setImageURI(Constant.IMAGE_URL + mList.get(position).getHeadimage());
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position was captured when this row was bound, and the listener is replaced
                // on each rebind.
                mClickListener.onItemClick(v , position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size()  : 0 ;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.sdv_image)
        SimpleDraweeView sdvImage;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.tv_classify)
        TextView tvClassify;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_view)
        TextView tvView;
        @BindView(R.id.tv_solve)
        TextView tvSolve;
        @BindView(R.id.tv_clue)
        TextView tvClue;
        @BindView(R.id.rl_trade_mark)
        RelativeLayout rlTradeMark;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;



        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this , itemView);
        }
    }

}
