/*
 * Lists policy news and enterprise technical items. Each row has a cover image, a title, an upload
 * date, a file size and a download count. Rows are inflated from item_technical_disclosure and
 * bound by position from the list passed in. The cover address is Constant.IMAGE_URL followed by
 * the item's picture path. Tapping the row layout reports the view and its position to the
 * listener set through setOnItemClickListener. Because onClick calls that listener directly, it
 * has to be set before any row is tapped.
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
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TechnicalDisclosureBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

/**
 * 概述：政策要闻和企业技改adapter
 */
public class TechnicalDisclosureAdapter extends RecyclerView.Adapter<TechnicalDisclosureAdapter.ViewHolder> {

    private Context mContext;
    private List<TechnicalDisclosureBean.DataBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    /**
     * The list is kept by reference, so later changes to it are shown only after the adapter is
     * notified.
     */
    public TechnicalDisclosureAdapter(Context context, List<TechnicalDisclosureBean.DataBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public TechnicalDisclosureAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_technical_disclosure, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TechnicalDisclosureAdapter.ViewHolder holder, final int position) {
        //封面图片与标题
        holder.sdvTechnicalDisclosure.setImageURI(Constant.IMAGE_URL+mList.get(position).getPicUrl());
        holder.tvTechnicalDisclosure.setText(mList.get(position).getTitle());
        //上传时间
        holder.tvUploadTime.setText("上传时间：" + DateUtils.formatPhpTime("yyyy-MM-dd",
                mList.get(position).getCreateAt()));
        //文件大小
        holder.tvFileSize.setText(mList.get(position).getFileSize());
        //下载次数
        holder.tvDownloadFrequency.setText(mList.get(position).getUploadTime() + "次");

        //点击
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_technical_disclosure)
        SimpleDraweeView sdvTechnicalDisclosure;
        @BindView(R.id.tv_technical_disclosure)
        TextView tvTechnicalDisclosure;
        @BindView(R.id.tv_upload_time)
        TextView tvUploadTime;
        @BindView(R.id.tv_file_size)
        TextView tvFileSize;
        @BindView(R.id.tv_download_frequency)
        TextView tvDownloadFrequency;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder(View v) {
            super(v);
            // Fills the @BindView fields from v, so the views are ready before the first bind.
            ButterKnife.bind(this, v);
        }
    }
}
