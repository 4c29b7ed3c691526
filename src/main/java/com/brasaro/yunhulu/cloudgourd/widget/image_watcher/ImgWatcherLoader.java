/*
 * Loader that hands each viewer page's URI to Glide, bound to the given context, to fill the
 * target ImageView.
 */
package com.brasaro.yunhulu.cloudgourd.widget.image_watcher;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 用 Glide 加载看图页的图片
 */
public class ImgWatcherLoader implements ImageWatcher.Loader {

    @Override
    public void load(Context context, Uri uri, ImageView target) {
        Glide.with(context).load(uri).into(target);
    }
}
