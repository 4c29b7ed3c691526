/*
 * Shows one picture per recommended service in a quick-adapter list; loading that picture is the
 * only work done per row.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.VideoRecService;

public class VideoRecServiceAdapter extends BaseQuickAdapter<VideoRecService, BaseViewHolder> {
    public VideoRecServiceAdapter() {
        super(R.layout.item_video_rec_service);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideoRecService item) {
        ImageView imageView = helper.getView(R.id.iv_ser_img);
        // The address is the service image base, then the entry's dict value, then ".png". The
        // default drawable covers both the loading and the failure states.
        Glide.with(mContext)
                .asBitmap()
                .load(Constant.SERVICE_IMG_API + item.getDictValue() + ".png")
                .placeholder(R.drawable.anser_default_img_list)
                .error(R.drawable.anser_default_img_list)
                .into(imageView);
    }

}
