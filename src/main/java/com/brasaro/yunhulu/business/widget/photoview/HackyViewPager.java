/*
 * Wraps both of ViewPager's touch entry points and turns an IllegalArgumentException thrown inside
 * them into an unhandled event, so paging keeps working alongside pinch zooming in its pages.
 */
package com.brasaro.yunhulu.business.widget.photoview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager for zoomable pages: ignores the pointer-index errors that multi-touch zooming can
 * raise inside ViewPager's touch handling.
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Not intercepting leaves the event to the child page.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // The event is reported as unconsumed instead of the exception escaping the touch
            // dispatch.
            return false;
        }
    }
}
