/*
 * Binds each entry of a caller-supplied list of the user's patent demands into an
 * item_patent_my_demand row for a RecyclerView. onCreateViewHolder inflates a row, and ButterKnife
 * fills the ViewHolder's view fields. onBindViewHolder then writes one entry's date, content,
 * transfer type, legal status, patent type, budget price and three counters into those fields. A
 * listener given to setOnItemClickListener is told which position was tapped. The list is held by
 * reference, so the caller's list decides what each bind shows.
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

import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.TimeUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MyPatentDemandBean;
import com.brasaro.yunhulu.cloudgourd.helper.PriceHelper;

import java.util.List;

public class PatentMyDemandAdapter extends RecyclerView.Adapter<PatentMyDemandAdapter.ViewHolder> {

    private Context mContext;
    private List<MyPatentDemandBean.DataBean.PageBean> mList;
    private LayoutInflater mLayoutInflater;
    /**
     * Null until setOnItemClickListener is called; until then the row's click handler ignores
     * taps.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PatentMyDemandAdapter(Context context, List<MyPatentDemandBean.DataBean.PageBean> mList) {
        mContext = context;
        this.mList = mList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * ButterKnife.bind fills each field by view id from the inflated row, so each id must exist in
     * item_patent_my_demand with a matching view type.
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
        @BindView(R.id.rl_layout)
        LinearLayout rlLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_patent_my_demand, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The title slot shows TimeUtils.getDateDiff of the creation time.
        holder.tvTitle.setText(TimeUtils.getDateDiff(mList.get(position).getCreateAt()));
        holder.tvContent.setText("专利需求需求：" + mList.get(position).getContent());
        holder.tvTransferType.setText("转让类型：" + mList.get(position).getTransferType());
        // A value of 0 reads as authorized; any other value reads as authorized without
        // certificate.
        if (mList.get(position).getAuthorizationType() == 0) {
            holder.tvLawStatus.setText("法律状态：" + "已授权");
        } else {
            holder.tvLawStatus.setText("法律状态：" + "授权未下证");
        }
        // Codes A1, A2 and A3 map to design, utility model and invention patents; any other code
        // sets no patent type text on this bind.
        if (mList.get(position).getType().equals("A1")) {
            holder.tvPatentType.setText("专利类型：" + "外观专利");
        } else if (mList.get(position).getType().equals("A2")) {
            holder.tvPatentType.setText("专利类型：" + "实用新型专利");
        } else if (mList.get(position).getType().equals("A3")) {
            holder.tvPatentType.setText("专利类型：" + "发明专利");
        }

        // The price text is appended after the budget_price label and a full-width colon.
        // StringChangeColorUtils is given the whole label, the price part and the golden yellow
        // color, and its result becomes the row's price text.
        String mPrice = PriceHelper.containsOfflinePrice(mContext, mList.get(position).getPrice());
        String mGiveUpTotalPrice = mContext.getResources().getString(R.string.budget_price) + "：" + mPrice;
        StringChangeColorUtils utils = new StringChangeColorUtils(mContext, mGiveUpTotalPrice, mPrice, R.color.yellow_golden).fillColor();
        holder.tvPrice.setText(utils.getResult());

        // Appending an empty string turns the counts into text, so setText takes the CharSequence
        // overload rather than reading an int as a resource id.
        holder.tvView.setText(mList.get(position).getPviews() + "");
        holder.tvClue.setText(mList.get(position).getClueNum() + "");
        holder.tvSolve.setText(mList.get(position).getPlanNum() + "");

        // The handler keeps the position of this bind and passes it to the listener along with the
        // tapped view.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked to read it.
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }
}
