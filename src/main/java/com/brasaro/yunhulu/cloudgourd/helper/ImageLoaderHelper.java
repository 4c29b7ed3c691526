/*
 * Clears Universal Image Loader's memory and disk caches.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class ImageLoaderHelper {

    public static void clearCache(Context mApplicationContext) {
        // Gives the singleton a configuration before its caches are cleared; the disk clear then
        // runs on the calling thread.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(mApplicationContext));
        ImageLoader.getInstance().clearMemoryCache();
        ImageLoader.getInstance().clearDiskCache();
    }
}
