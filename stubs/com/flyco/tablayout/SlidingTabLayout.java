// Stand-in for FlycoTabLayout (not served): scrollable tab bar whose titles come from a ViewPager's
// adapter; clicking a tab pages the ViewPager and paging selects the tab.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

public class SlidingTabLayout extends HorizontalScrollView {

    private final TabStrip mStrip;
    private ViewPager mViewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mStrip = new TabStrip(context, attrs, false);
        setFillViewport(mStrip.mSpaceEqual);
        addView(mStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp) {
        mViewPager = vp;
        PagerAdapter adapter = vp.getAdapter();
        // A ViewPager without an adapter gives an empty tab row in this stub, while
        // FlycoTabLayout's setViewPager throws IllegalStateException when the ViewPager or its
        // adapter is null.
        int count = adapter == null ? 0 : adapter.getCount();
        CharSequence[] titles = new CharSequence[count];
        for (int i = 0; i < count; i++) {
            titles[i] = adapter.getPageTitle(i);
        }
        mStrip.setTabs(titles, null, new TabStrip.OnTabClick() {
            @Override
            public void onTabClick(int position) {
                mViewPager.setCurrentItem(position);
            }
        });
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(vp.getCurrentItem());
    }

    public void setCurrentTab(int currentTab) {
        select(currentTab);
        // Before setViewPager the stub only moves the tab highlight, while FlycoTabLayout calls
        // setCurrentItem on the ViewPager without a null check.
        if (mViewPager != null) {
            mViewPager.setCurrentItem(currentTab);
        }
    }

    private void select(int position) {
        mStrip.select(position);
        final View tab = mStrip.getChildAt(position);
        if (tab != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            });
        }
    }
}
