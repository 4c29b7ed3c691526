/*
 * Shows patent search results in a RecyclerView, one item_annual_fee_search_patent row per page
 * bean. The constructor stores the list, the search text and a type string. At bind time the type
 * picks which field gets the search text colored by StringChangeColorUtils: "2" the title, "1" the
 * patent number, "4" or "5" the applicant. Each row also gets an icon by patent kind, a status
 * label, and two click listeners that pass the row position to the callbacks set through the
 * setters, which must be set before a row is clicked. The holder records the status view's layout
 * defaults so every rebind can restore them.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.brasaro.yunhulu.cloudgourd.bean.NewSearchPatent;

import java.util.List;

public class NewSearchPatentAdapter extends RecyclerView.Adapter<NewSearchPatentAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<NewSearchPatent.DataBean.PageBean> mList;
    private OnItemClickListener mClickListener;//Item中所有View的点击事件
    private OnItemClickListener mAddClickListener;//添加我关注的专利回调接口
    private String mSearchContent;//搜索内容
    /**
     * Compared only as a literal's equals argument, so a null passed to the constructor simply
     * matches no highlight case.
     */
    private String type = "";

    public void setOnAddClickListener(OnItemClickListener addClickListener) {
        this.mAddClickListener = addClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public NewSearchPatentAdapter(Context context, List<NewSearchPatent.DataBean.PageBean> list, String searchContent, String _type) {
        mContext = context;
        // Kept by reference, so changes the caller makes to this list show up only after it
        // notifies the adapter.
        mList = list;
        mSearchContent = searchContent;
        mLayoutInflater = LayoutInflater.from(context);
        type = _type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_annual_fee_search_patent, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // position is always below getItemCount, which is the list size.
        NewSearchPatent.DataBean.PageBean pageBean = mList.get(position);
        //发明名称
        String inventionName = pageBean.getInventionTitle();
        // Null or empty titles show "-".
        if (TextUtils.isEmpty(inventionName)) {
            holder.tvInventionTitle.setText("-");
        } else {
            //type为2时高亮显示发明名称中的搜索内容
            if ("2".equals(type)) {
                holder.tvInventionTitle.setText(StringChangeColorUtils.getMultiColorBuilder(mSearchContent, inventionName));
            } else {
                holder.tvInventionTitle.setText(inventionName);
            }
        }

        //专利号
        String patentNumber = pageBean.getDocNo();
        if (TextUtils.isEmpty(patentNumber)) {
            holder.tvPatentNumber.setText("专利号：-");
        } else {
            // The prefix is added before highlighting, so the search text is matched within the
            // prefixed string, for example "专利号：" followed by the number.
            patentNumber = "专利号：" + patentNumber;
            if ("1".equals(type)) {
                holder.tvPatentNumber.setText(StringChangeColorUtils.getMultiColorBuilder(mSearchContent, patentNumber));
            } else {
                holder.tvPatentNumber.setText(patentNumber);
            }
        }
        //申请人名称
        String applicantName = pageBean.getApplicantName();
        if (TextUtils.isEmpty(applicantName)) {
            holder.tvInventor.setText("申请人：-");
        } else {
            applicantName = "申请人：" + applicantName;
            //type为4或5时高亮显示搜索内容
            if ("4".equals(type) || "5".equals(type)) {
                holder.tvInventor.setText(StringChangeColorUtils.getMultiColorBuilder(mSearchContent, applicantName));
            } else {
                holder.tvInventor.setText(applicantName);
            }
        }
        //申请日
        holder.tvApplicationDate.setText("申请日：" + DateUtils.toDate(mList.get(position).getApplicationDate()));
        if ("A1".equals(pageBean.getType())) {
            holder.ivIcon.setImageResource(R.mipmap.icon_waiguan);
        } else if ("A2".equals(pageBean.getType())) {
            holder.ivIcon.setImageResource(R.mipmap.icon_shiyong);
        } else if ("A3".equals(pageBean.getType())) {
            holder.ivIcon.setImageResource(R.mipmap.icon_faming);
        }
        //专利的状态
        holder.tvStatus.setText("-");
        // Holders are recycled, and status 1 changes both color and padding. Resetting to the
        // holder's saved defaults first keeps a reused row from inheriting them. Status values
        // outside 1 to 4 end with "-" in default style.
        holder.tvStatus.setTextColor(holder.defaultStatusColors);
        holder.tvStatus.setPadding(holder.defaultStatusPadding[0], holder.defaultStatusPadding[1],
                holder.defaultStatusPadding[2], holder.defaultStatusPadding[3]);
        if (pageBean.getStatus() == 1) {
            holder.tvStatus.setText("有效");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
            // setPadding takes pixels, so this is 5 px left and right regardless of screen
            // density, and it applies only to status 1.
            holder.tvStatus.setPadding(5, 0, 5, 0);
        } else if (pageBean.getStatus() == 2) {
            holder.tvStatus.setText("无效");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.gray));
        } else if (pageBean.getStatus() == 3) {
            holder.tvStatus.setText("待权利恢复");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red_text));
        } else if (pageBean.getStatus() == 4) {
            holder.tvStatus.setText("审中");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
        }

        // The anonymous listener captures the position from this bind. A click reports that value,
        // not a later position of the item.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
        // Reports the same bound position to the separate add callback.
        holder.tvAddToMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAddClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with it.
        return mList != null ? mList.size() : 0;
    }


    /**
     * Holds the row's views, plus the status view's original text colors and padding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_patent_number)
        TextView tvPatentNumber;
        @BindView(R.id.tv_invention_title)
        TextView tvInventionTitle;
        @BindView(R.id.tv_application_date)
        TextView tvApplicationDate;
        @BindView(R.id.tv_inventor)
        TextView tvInventor;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_add_to_mine)
        TextView tvAddToMine;
        ColorStateList defaultStatusColors;
        int[] defaultStatusPadding;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, before any bind has styled the view, so these are the
            // layout's own values.
            defaultStatusColors = tvStatus.getTextColors();
            // Order is left, top, right, bottom, matching the setPadding call in onBindViewHolder.
            defaultStatusPadding = new int[]{tvStatus.getPaddingLeft(), tvStatus.getPaddingTop(),
                    tvStatus.getPaddingRight(), tvStatus.getPaddingBottom()};
        }
    }
}
