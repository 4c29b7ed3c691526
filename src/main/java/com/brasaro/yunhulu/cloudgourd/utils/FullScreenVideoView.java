/*
 * VideoView whose measured width always equals the display width, no matter what width the parent
 * allows.
 */
package com.brasaro.yunhulu.cloudgourd.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.VideoView;

public class FullScreenVideoView extends VideoView {
    public FullScreenVideoView(Context context) {
        super(context);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * super.onMeasure is not called, so the video's aspect ratio is ignored. The height comes from
     * getDefaultSize: the spec size for EXACTLY or AT_MOST, and 0 when the parent leaves the
     * height UNSPECIFIED.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
//          宽度设为屏幕宽度
        setMeasuredDimension(((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth(), getDefaultSize(0, heightMeasureSpec));
    }
}
