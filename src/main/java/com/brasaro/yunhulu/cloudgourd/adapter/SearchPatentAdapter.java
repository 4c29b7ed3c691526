/*
 * Renders patent search results with the invention title highlighted against the search text, plus
 * patent number, application date, applicant, a type icon and a status badge. Taps on the row and
 * on the add-to-mine text go to two separate listeners, each given the row position. Both are
 * called without a null check. The search text is set only in the constructor, so a different term
 * needs a new adapter.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.utils.DateUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeePatentBean;

import java.util.List;

/**
 * 查询专利Adapter
 */

public class SearchPatentAdapter extends RecyclerView.Adapter<SearchPatentAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<AnnualFeePatentBean.DataBean.ListBean> mList;
    private OnItemClickListener mClickListener;
    private OnItemClickListener mAddClickListener;
    private String mSearchContent;

    public void setOnAddClickListener(OnItemClickListener addClickListener) {
        mAddClickListener = addClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public SearchPatentAdapter(Context context, List<AnnualFeePatentBean.DataBean.ListBean> list,String searchContent) {
        mContext = context;
        mList = list;
        mSearchContent =searchContent;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_annual_fee_search_patent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String name = mList.get(position).getInventionTitle();
        // Builds a colored result from the title, the search text and red_text. When fillColor
        // returns null, the plain title is shown instead.
        StringChangeColorUtils stringChangeColor = new StringChangeColorUtils(mContext, name, mSearchContent, R.color.red_text).fillColor();
        if (stringChangeColor != null) {
            holder.tvInventionTitle.setText(stringChangeColor.getResult());
        } else {
            holder.tvInventionTitle.setText(mList.get(position).getInventionTitle());
        }

        holder.tvPatentNumber.setText("专利号：" + mList.get(position).getDocNo());
        holder.tvApplicationDate.setText("申请日：" + DateUtils.toDate(mList.get(position).getApplicationDate()));
        // Joining the Spanned from Html.fromHtml with a string turns it back into plain text. The
        // tags are removed and entities are decoded, but no styling is kept.
        holder.tvInventor.setText("申请人：" + Html.fromHtml(mList.get(position).getApplicationName()));

        // Types A1, A2 and A3 each pick an icon. Any other type leaves the icon of the row the
        // holder showed before.
        if (mList.get(position).getType().equals("A1")) {
            holder.ivIcon.setImageResource(R.mipmap.icon_waiguan);
        } else if (mList.get(position).getType().equals("A2")) {
            holder.ivIcon.setImageResource(R.mipmap.icon_shiyong);
        } else if (mList.get(position).getType().equals("A3")) {
            holder.ivIcon.setImageResource(R.mipmap.icon_faming);
        }
        // Before styling, the padding saved in the holder's constructor is restored and the
        // background is cleared. Without this, the 5-pixel padding and blue border of a status-1
        // row would carry over into a recycled row with another status.
        holder.tvStatus.setPadding(holder.defaultStatusPadding[0], holder.defaultStatusPadding[1],
                holder.defaultStatusPadding[2], holder.defaultStatusPadding[3]);
        holder.tvStatus.setBackgroundResource(0);
        // Statuses 1 to 4 set their own color and text. Any other value keeps the color and text
        // of the earlier row.
        if (mList.get(position).getStatus() == 1) {
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
            // setPadding takes pixels, so this padding does not scale with screen density.
            holder.tvStatus.setPadding(5, 0, 5, 0);
            holder.tvStatus.setBackgroundResource(R.drawable.round_border_stroke_blue_square);
            holder.tvStatus.setText("有效");
        } else if (mList.get(position).getStatus() == 2) {
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.tvStatus.setText("无效");
        } else if (mList.get(position).getStatus() == 3) {
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red_text));
            holder.tvStatus.setText("待权利恢复");
        } else if (mList.get(position).getStatus() == 4) {
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.tvStatus.setText("审中");
        }

        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onItemClick(view, position);
            }
        });
        holder.tvAddToMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAddClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        @BindView(R.id.tv_add_to_mine)
        TextView tvAddToMine;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_application_date)
        TextView tvApplicationDate;
        @BindView(R.id.tv_invention_title)
        TextView tvInventionTitle;
        @BindView(R.id.tv_inventor)
        TextView tvInventor;
        @BindView(R.id.tv_patent_number)
        TextView tvPatentNumber;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        /**
         * Left, top, right and bottom padding of tvStatus as inflated from the layout, read once
         * per holder.
         */
        int[] defaultStatusPadding;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This must run after ButterKnife.bind, because tvStatus is still null before that
            // call.
            defaultStatusPadding = new int[]{tvStatus.getPaddingLeft(), tvStatus.getPaddingTop(),
                    tvStatus.getPaddingRight(), tvStatus.getPaddingBottom()};
        }
    }
}
