/*
 * Shows recent search texts as one-line rows and reports the tapped position to a listener. At
 * most the first 15 entries of the list are shown, however long it grows.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.RecentSearchBean;

import java.util.List;

/**
 * 最近搜索Adapter
 */

public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<RecentSearchBean> mList;
    /**
     * Called from the text view's click handler with no null check, so it must be set before the
     * rows can be tapped.
     */
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public RecentSearchAdapter(Context context, List<RecentSearchBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_recent_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvRecentSearch.setText(mList.get(position).getSearchContent());
        holder.tvRecentSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onItemClick(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        // Caps the row count at 15. A list of 20 entries gives rows 0 to 14, and entries from
        // index 15 on are never bound.
        return Math.min(mList.size(), 15);
    }

    /**
     * Looks the text view up with findViewById instead of using binding annotations.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvRecentSearch;

        public ViewHolder(View itemView) {
            super(itemView);
            tvRecentSearch = (TextView) itemView.findViewById(R.id.tv_text);
        }
    }
}
