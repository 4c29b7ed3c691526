/*
 * Lists class filters, each showing a name and a count, with a check mark when the bean is
 * selected. A tap on a row passes its position and the whole backing list to the registered
 * listener; the adapter itself changes no selection. The constructor either adopts the given list
 * or copies it into a new one.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.FilterBean;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFilterAdapter extends RecyclerView.Adapter<ClassifyFilterAdapter.ViewHolder> {

    private List<FilterBean>  mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    /**
     * With loadMore false the caller's list is shared; with loadMore true the new adapter has no
     * list yet, so getDataList creates an empty ArrayList and the items are copied into it.
     */
    public ClassifyFilterAdapter(Context context, List<FilterBean> list,boolean loadMore) {
        this.mContext = context;
        if(!loadMore){
            this.mList = list;
        }else{
            getDataList().addAll(list);
        }
        this.mLayoutInflater = LayoutInflater.from(mContext);
        notifyDataSetChanged();
    }

    /**
     * Creates the backing list on first use so that callers can add to it; additions still need a
     * notify before they appear.
     */
    public List<FilterBean> getDataList(){
        if(mList == null){
            mList = new ArrayList<>();
        }
        return mList;
    }


    public interface OnItemClickListener{
        void onItemClickListener(int position,  List<FilterBean> mList);
    }

    /**
     * onClick calls this without a null check, so it must be set before any row can be tapped.
     */
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener){
        this.mClickListener = clickListener;
    }

    public void setEditMode(int editMode) {
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mLayoutInflater.inflate(R.layout.item_filter, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final FilterBean filterBean = mList.get(holder.getAdapterPosition());
        holder.filterName.setText(mList.get(position).getGroupTypeName());
        holder.filterSize.setText(mList.get(position).getGroupTypeSize());

        // Both branches set the visibility, so a recycled row never keeps a stale check mark.
        if (filterBean.isSelect()) {
            holder.pitch.setVisibility(View.VISIBLE);
        }else{
            holder.pitch.setVisibility(View.GONE);
        }
        // Each bind installs a new listener that replaces the one left by the row's earlier item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, so the listener gets the row's current
                // position even if items moved after binding.
                mClickListener.onItemClickListener(holder.getAdapterPosition(), mList);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Looks up the row's layout, both texts and the check mark once for each inflated row.
     */
    public  class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout  filterLayout;
        public TextView filterName,filterSize;
        public ImageView pitch;

        public ViewHolder(View itemView) {
            super(itemView);
            filterLayout = (RelativeLayout) itemView.findViewById(R.id.rl_filter_layout);
            filterName = (TextView) itemView.findViewById(R.id.tv_filter_name);
            filterSize = (TextView) itemView.findViewById(R.id.tv_filter_size);
            pitch = (ImageView) itemView.findViewById(R.id.iv_pitch);
        }
    }
}
