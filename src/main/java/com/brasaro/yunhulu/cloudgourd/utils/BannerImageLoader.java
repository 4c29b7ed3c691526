/*
 * Lets the banner widget load each page's image through Glide.
 */
package com.brasaro.yunhulu.cloudgourd.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads banner pages (image urls) with Glide.
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path is passed to Glide unchanged, so each banner item's value is used as the image
        // source.
        Glide.with(context).load(path).into(imageView);
    }
}
