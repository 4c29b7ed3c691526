/*
 * Loads URL images into an ImageView with Glide, using one placeholder both while loading and on
 * error. The public shortcuts differ only in which placeholder resource they pass. All of them use
 * DiskCacheStrategy.NONE. The core loadImg switches to the application context when it is given
 * null or an Activity that is destroyed or finishing. clear empties Glide's memory cache on the
 * calling thread and its disk cache on a new thread.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brasaro.yunhulu.cloudgourd.GourdApp;
import com.brasaro.yunhulu.cloudgourd.R;

public class GlideHelper {

    /**
     * Only the placeholder differs between these variants; none applies a crop or transformation,
     * so the shape comes from the view or the source image.
     */
    public static void loadImgCircle(Context context, String imgUrl, ImageView targetView) {
        loadImg(context, imgUrl, targetView, R.mipmap.placeholderfigure);
    }

    public static void loadImgRectangle(Context context, String imgUrl, ImageView targetView) {
        loadImg(context, imgUrl, targetView, R.mipmap.place_holder_image);
    }

    public static void loadImgSquare(Context context, String imgUrl, ImageView targetView) {
        loadImg(context, imgUrl, targetView, R.mipmap.place_holder_image_square);
    }

    public static void loadImgLarge(Context context, String imgUrl, ImageView targetView){
        loadImg(context, imgUrl, targetView, R.drawable.img_placeholder_large);
    }

    public static void loadImg(Context context, String imgUrl, ImageView targetView, int defaultRes) {
        // With no disk caching, each load fetches the URL again instead of reading a stored copy.
        loadImg(context, imgUrl, targetView, defaultRes, DiskCacheStrategy.NONE);
    }

    public static void loadImg(Context context, String url, ImageView targetView, int defaultRes, DiskCacheStrategy diskCacheStrategy) {
        // Glide refuses loads for a destroyed Activity, so null or dead activities fall back to
        // the application context.
        if (context == null) context = GourdApp.getMyApplicationContext();

        // FragmentActivity is tested first because it is also an Activity; both branches apply the
        // same two checks.
        if (context instanceof FragmentActivity){
            FragmentActivity ctx = (FragmentActivity) context;
            if (ctx.isDestroyed()) {
                context = GourdApp.getMyApplicationContext();
            }
            if (ctx.isFinishing()) {
                context = GourdApp.getMyApplicationContext();
            }
        }else if (context instanceof Activity){
            Activity ctx = (Activity) context;
            if (ctx.isDestroyed()) {
                context = GourdApp.getMyApplicationContext();
            }
            if (ctx.isFinishing()) {
                context = GourdApp.getMyApplicationContext();
            }
        }

        // When the application context is used, the request is tied to the whole app's lifetime
        // rather than to an activity, so leaving a screen doesn't cancel it.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(diskCacheStrategy)
                .placeholder(defaultRes)
                .error(defaultRes)
                .into(targetView);
    }





    public static void clear() {
        Glide.get(GourdApp.getMyApplicationContext()).clearMemory();//清理内存缓存  可以在UI主线程中进行

        //清理磁盘缓存  需要在子线程中执行
        new Thread(() -> Glide.get(GourdApp.getMyApplicationContext()).clearDiskCache()).start();
    }

}
