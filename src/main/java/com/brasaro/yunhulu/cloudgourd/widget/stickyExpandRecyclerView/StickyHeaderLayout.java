/*
 * Plain FrameLayout with the code and XML-attribute constructors and no added behaviour, so it
 * lays out its children exactly as a FrameLayout does.
 */
package com.brasaro.yunhulu.cloudgourd.widget.stickyExpandRecyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 分组列表的容器，包住其中的 RecyclerView
 */
public class StickyHeaderLayout extends FrameLayout {

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
