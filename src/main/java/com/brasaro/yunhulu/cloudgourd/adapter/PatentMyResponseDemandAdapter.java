/*
 * Binds each entry of a caller-supplied list of patent demands the user has responded to into an
 * item_patent_my_demand row, the same row layout as the user's own demands. ButterKnife fills the
 * ViewHolder when it is created. onBindViewHolder takes the creation date and the content from the
 * list entry itself. Every other value shown comes from the entry's getDemandDetail object.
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
import com.brasaro.yunhulu.cloudgourd.bean.MyResponsePatentDemandBean;
import com.brasaro.yunhulu.cloudgourd.helper.PriceHelper;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

public class PatentMyResponseDemandAdapter extends RecyclerView.Adapter<PatentMyResponseDemandAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference to the caller's list; getItemCount shows a null list as empty.
     */
    private List<MyResponsePatentDemandBean.DataBean.PageBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener onItemClickListener;

    public PatentMyResponseDemandAdapter(Context context, List<MyResponsePatentDemandBean.DataBean.PageBean> mList) {
        mContext = context;
        this.mList = mList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Binds the same ids as the demand row except rl_layout, which this holder leaves unbound;
     * each bound id must exist in the layout with a matching type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_transfer_type)
        TextView tvTransferType;
        @BindView(R.id.tv_law_status)
        TextView tvLawStatus;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_view)
        TextView tvView;
        @BindView(R.id.tv_clue)
        TextView tvClue;
        @BindView(R.id.tv_solve)
        TextView tvSolve;
        @BindView(R.id.tv_patent_type)
        TextView tvPatentType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes the parent's layout params while the
        // RecyclerView does the attaching.
        View view = mLayoutInflater.inflate(R.layout.item_patent_my_demand, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The creation time is formatted by DateUtils.formatPhpTime with a year-month-day pattern
        // written with Chinese unit characters.
        holder.tvTitle.setText(DateUtils.formatPhpTime("yyyy年MM月dd日", mList.get(position).getCreateAt()));

        holder.tvContent.setText("专利需求需求：" + mList.get(position).getContent());
        // getDemandDetail is read on each of these lines, so every entry needs a non-null detail
        // object to bind.
        holder.tvTransferType.setText("转让类型：" + mList.get(position).getDemandDetail().getTransferType());
        // A value of 0 reads as authorized; any other value reads as authorized without
        // certificate.
        if (mList.get(position).getDemandDetail().getAuthorizationType() == 0) {
            holder.tvLawStatus.setText("法律状态：" + "已授权");
        } else {
            holder.tvLawStatus.setText("法律状态：" + "授权未下证");
        }
        // The patent type comes from the detail's type codes A1–A3. Any other code leaves the
        // previous text of a recycled row.
        if (mList.get(position).getDemandDetail().getType().equals("A1")) {
            holder.tvPatentType.setText("专利类型：" + "外观专利");
        } else if (mList.get(position).getDemandDetail().getType().equals("A2")) {
            holder.tvPatentType.setText("专利类型：" + "实用新型专利");
        } else if (mList.get(position).getDemandDetail().getType().equals("A3")) {
            holder.tvPatentType.setText("专利类型：" + "发明专利");
        }

        // The label-plus-price string is built as in the demand list, and StringChangeColorUtils
        // is given the price part and the golden yellow color.
        String mPrice = PriceHelper.containsOfflinePrice(mContext, mList.get(position).getDemandDetail().getPrice());
        String mGiveUpTotalPrice = mContext.getResources().getString(R.string.budget_price) + "：" + mPrice;
        StringChangeColorUtils utils = new StringChangeColorUtils(mContext, mGiveUpTotalPrice, mPrice, R.color.yellow_golden).fillColor();
        holder.tvPrice.setText(utils.getResult());

        // The counts become text through string concatenation, so setText does not treat them as
        // resource ids.
        holder.tvView.setText(mList.get(position).getDemandDetail().getPviews() + "");
        holder.tvClue.setText(mList.get(position).getDemandDetail().getClueNum() + "");
        holder.tvSolve.setText(mList.get(position).getDemandDetail().getPlanNum() + "");
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows and no bind calls.
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }
}
