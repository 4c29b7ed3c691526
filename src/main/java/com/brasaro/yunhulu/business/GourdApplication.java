package com.brasaro.yunhulu.business;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

import com.brasaro.yunhulu.framework.BaseApplication;

/**
 * Application of the business layer: the context is the one kept by BaseApplication; sets up Fresco.
 */
public class GourdApplication extends BaseApplication {

    public static Context getContext() {
        return BaseApplication.getContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Every screen's base layout holds a drawee, so Fresco is ready before the first one.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setDownsampleEnabled(true).build());
    }
}
