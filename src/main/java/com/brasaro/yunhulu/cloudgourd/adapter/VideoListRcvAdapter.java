/*
 * Binds one video entry into each row of a quick-adapter list: cover image, title, play count,
 * praise count, duration and a watched marker. The library handles holder creation and item
 * storage, and convert runs once per row being bound.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.utils.TimeUtils;
import com.brasaro.yunhulu.business.widget.round_img.RoundedImageView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.VideoInfo;

public class VideoListRcvAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {
    public VideoListRcvAdapter() {
        super(R.layout.item_video_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideoInfo item) {
        RoundedImageView roundedImageView = helper.getView(R.id.iv_content);
        // The cover address is the image base joined with the entry's path. The same default
        // drawable shows while loading and when loading fails, and asBitmap decodes the result as
        // a still image.
        Glide.with(mContext)
                .asBitmap()
                .load(Constant.IMAGE_URL + item.getHeadimage())
                .placeholder(R.drawable.anser_default_img_list)
                .error(R.drawable.anser_default_img_list)
                .into(roundedImageView);
        // A null or empty title falls back to a fixed run of asterisks, so the title view never
        // stays blank.
        helper.setText(R.id.tv_title,  TextUtils.isEmpty(item.getTitle()) ? "****" : item.getTitle());
        helper.setText(R.id.tv_play_count, item.getPlayNum() + "人");
        // Prefixing with an empty string turns the count into text before it reaches setText.
        helper.setText(R.id.tv_fans, "" + item.getPraiseNum());
        helper.setText(R.id.tv_video_duration, TimeUtils.formatMMSS(item.getTimes()));
        // Only the value 1 counts as watched; any other value, 0 included, shows the unwatched
        // icon. Both branches set the icon, so a recycled row never keeps the old one.
        if (item.getIsLook() == 1) {
            helper.setImageResource(R.id.iv_islook, R.drawable.iv_video_islooked);
        } else {
            helper.setImageResource(R.id.iv_islook, R.drawable.iv_video_isunlooked);
        }

    }
}
