package com.brasaro.yunhulu.business.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * Small view animations for title bars that appear while scrolling.
 */
public class AnimationUtils {

    private static final long DURATION = 300;

    /**
     * Scales from 0 to full size around the view centre.
     */
    public static Animation SmallToBig() {
        ScaleAnimation animation = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(DURATION);
        return animation;
    }

    /**
     * Fades the view in.
     */
    public static void alphaAppear(View view) {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }
}
