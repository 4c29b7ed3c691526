/*
 * ScrollView that draws a pinned copy of a header over its content and reports scroll changes plus
 * a debounced stop signal. After each layout it rebuilds the list of sticky candidates: the view
 * named by the stickyHeader attribute, or else every view tagged sticky. After each draw it
 * repaints the last candidate whose top has crossed the pin line. Each scroll change restarts a
 * delayed Runnable that signals a stop once the position holds still for one 100 ms check.
 */
package com.brasaro.yunhulu.cloudgourd.widget.sticky.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.widget.sticky.ui.interfaces.IScrollViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 带吸顶效果的 ScrollView：app:stickyHeader 指定的 View（未指定时为内容中 tag 为 "sticky" 的 View）滚出顶部后，
 * 会被画在距顶部 stickHeaderMarginTop 的位置。滚动变化和停止会通知 IScrollViewListener。
 */
public class StickyScrollView extends ScrollView {
    private static final String STICKY_TAG = "sticky";
    /**
     * Polling interval in milliseconds for stop detection.
     */
    private static final int STOP_CHECK_DELAY = 100;

    private final List<View> stickyViews = new ArrayList<>();
    private IScrollViewListener scrollViewListener;
    private int stickHeaderMarginTop;
    /**
     * Scroll position seen by the previous check; -1 before any scroll.
     */
    private int lastCheckY = -1;
    private int stickyHeaderId = NO_ID;

    /**
     * Reports a stop if the position is unchanged since the last check, otherwise records the new
     * value and checks again; e.g. a fling ending at y=800 is reported once 100 ms pass with no
     * further scroll event.
     */
    private final Runnable stopCheck = new Runnable() {
        @Override
        public void run() {
            if (lastCheckY == getScrollY()) {
                if (scrollViewListener != null) {
                    scrollViewListener.onScrollStopped(true);
                }
            } else {
                lastCheckY = getScrollY();
                // Reschedules itself, so polling continues until a check sees no movement.
                postDelayed(this, STOP_CHECK_DELAY);
            }
        }
    };

    /**
     * This constructor reads no attributes, so only tagged views can stick.
     */
    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StickyScrollView);
        stickyHeaderId = a.getResourceId(R.styleable.StickyScrollView_stickyHeader, NO_ID);
        a.recycle();
    }

    public void setScrollViewListener(IScrollViewListener listener) {
        this.scrollViewListener = listener;
    }

    public void setStickHeaderMarginTop(int marginTop) {
        this.stickHeaderMarginTop = marginTop;
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Rebuilt on every layout so added, removed or moved views are picked up.
        stickyViews.clear();
        // An attribute id that is not found falls back to the tag search.
        View header = stickyHeaderId == NO_ID ? null : findViewById(stickyHeaderId);
        if (header != null) {
            stickyViews.add(header);
        } else if (getChildCount() > 0) {
            // Searches from the single content child that a ScrollView holds.
            findStickyViews(getChildAt(0));
        }
    }

    private void findStickyViews(View view) {
        if (STICKY_TAG.equals(view.getTag())) {
            stickyViews.add(view);
            // Stops at a tagged view, so tagged views nested inside it are not collected.
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findStickyViews(group.getChildAt(i));
            }
        }
    }

    /**
     * View 在滚动内容中的顶部位置
     */
    private int topInContent(View view) {
        int top = 0;
        View v = view;
        // Sums getTop up the parent chain until reaching this view, giving the offset from the
        // content's top; e.g. a view 40px into a container at 300 yields 340.
        while (v != null && v != this) {
            top += v.getTop();
            v = (View) v.getParent();
        }
        return top;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Stop detection runs only while a listener is set.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(l, t, oldl, oldt);
            // Each scroll cancels the pending check and restarts the 100 ms wait, so a stop is
            // reported only after scrolling pauses.
            removeCallbacks(stopCheck);
            lastCheckY = t;
            postDelayed(stopCheck, STOP_CHECK_DELAY);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // 取已滚过吸顶线的最后一个 sticky View，画在吸顶线处
        View current = null;
        // Pin line in content coordinates: the canvas here is scrolled, so adding scrollY places
        // the copy stickHeaderMarginTop below the visible top.
        int pinY = getScrollY() + stickHeaderMarginTop;
        // Keeps overwriting, so among several candidates past the line the last one in list order
        // wins.
        for (View view : stickyViews) {
            // A view exactly on the line is not pinned; with margin 0 and scrollY 340, a view at
            // 340 stays in place and one at 339 is pinned.
            if (view.getVisibility() == VISIBLE && topInContent(view) < pinY) {
                current = view;
            }
        }
        if (current == null) {
            return;
        }
        canvas.save();
        // The horizontal offset adds only the view's own left to the padding, not the offsets of
        // its ancestors.
        canvas.translate(getPaddingLeft() + current.getLeft(), pinY);
        // Clips to the view's size so the copy does not bleed beyond its bounds.
        canvas.clipRect(0, 0, current.getWidth(), current.getHeight());
        // Draws the view a second time over the content, while the original still scrolls away
        // underneath.
        current.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping the pending check stops polling once the view leaves the window.
        removeCallbacks(stopCheck);
        super.onDetachedFromWindow();
    }
}
