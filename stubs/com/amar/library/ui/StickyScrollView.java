// Stand-in for com.amar.library StickyScrollView (not served): a scroll view that keeps the view
// named by app:stickyHeader pinned at its top once scrolled past, and the one named by
// app:stickyFooter pinned at its bottom until reached; reports scrolling and its end.
package com.amar.library.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

import com.amar.library.ui.interfaces.IScrollViewListener;
import com.brasaro.yunhulu.cloudgourd.R;

public class StickyScrollView extends NestedScrollView {

    private final int mHeaderId;
    private final int mFooterId;
    private IScrollViewListener mScrollViewListener;

    private final Runnable mStopCheck = new Runnable() {
        @Override
        public void run() {
            if (mScrollViewListener != null) {
                mScrollViewListener.onScrollStopped(true);
            }
        }
    };

    public StickyScrollView(Context context) {
        this(context, null);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StickyScrollView);
        mHeaderId = a.getResourceId(R.styleable.StickyScrollView_stickyHeader, NO_ID);
        mFooterId = a.getResourceId(R.styleable.StickyScrollView_stickyFooter, NO_ID);
        a.recycle();
    }

    public void setScrollViewListener(IScrollViewListener scrollViewListener) {
        mScrollViewListener = scrollViewListener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateSticky();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateSticky();
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollChanged(l, t, oldl, oldt);
        }
        removeCallbacks(mStopCheck);
        postDelayed(mStopCheck, 100);
    }

    private int topInScroll(View view) {
        int top = 0;
        while (view != null && view != this) {
            top += view.getTop();
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return top;
    }

    private void updateSticky() {
        View header = mHeaderId == NO_ID ? null : findViewById(mHeaderId);
        if (header != null) {
            float shift = Math.max(0, getScrollY() - topInScroll(header));
            header.setTranslationY(shift);
            ViewCompat.setTranslationZ(header, shift > 0 ? 1 : 0);
        }
        View footer = mFooterId == NO_ID ? null : findViewById(mFooterId);
        if (footer != null) {
            float shift = Math.min(0, getScrollY() + getHeight() - topInScroll(footer) - footer.getHeight());
            footer.setTranslationY(shift);
            ViewCompat.setTranslationZ(footer, shift < 0 ? 1 : 0);
        }
    }
}
