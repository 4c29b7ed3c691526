/*
 * Shows suggestion names as one inflated text row per item. Each name is passed, together with the
 * search text and the red text colour, to StringChangeColorUtils.fillColor, and the row shows that
 * result. When fillColor returns null, the row shows the plain name. Row taps go to an optional
 * listener along with the position captured when the row was bound.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.ComplementSearchBean;

import java.util.List;

/**
 * 搜索补全列表，名称中与输入内容相同的部分标红
 */
public class ComplementSearchAdapter extends RecyclerView.Adapter<ComplementSearchAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<ComplementSearchBean.DataBean.ListBean> mList;
    /**
     * Set once in the constructor and never changed afterwards, so every row is coloured against
     * this same text.
     */
    private String mSearchContent;
    private OnItemClickListener mClickListener;

    public ComplementSearchAdapter(Context context, List<ComplementSearchBean.DataBean.ListBean> list, String searchContent) {
        mContext = context;
        mList = list;
        mSearchContent = searchContent;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_complement_search, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String name = mList.get(position).getName();
        StringChangeColorUtils colorUtils = new StringChangeColorUtils(mContext, name, mSearchContent, R.color.red_text).fillColor();
        // Both branches set the text, so a recycled holder never keeps the previous row's name.
        if (colorUtils != null) {
            holder.tvText.setText(colorUtils.getResult());
        } else {
            holder.tvText.setText(name);
        }
        // The listener is read at click time, so one set after binding still receives taps. The
        // position passed is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty. Otherwise the list is used as given, not copied.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvText;

        public ViewHolder(View itemView) {
            super(itemView);
            tvText = (TextView) itemView.findViewById(R.id.tv_text);
        }
    }
}
