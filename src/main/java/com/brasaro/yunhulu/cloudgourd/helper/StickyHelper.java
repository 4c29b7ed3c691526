/*
 * Keeps a sticky scroll view and a four-tab layout in step. Global layout listeners cache the
 * height of a top block and four image sections. Choosing a tab scrolls to the summed height of
 * the sections above it, and scrolling picks the tab for the current position and shows or hides
 * the title bar. Every height is 0 until the first layout pass, so early tab taps scroll near the
 * top.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.amar.library.ui.StickyScrollView;
import com.amar.library.ui.interfaces.IScrollViewListener;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brasaro.yunhulu.business.utils.AnimationUtils;

public class StickyHelper {
    private StickyScrollView scvScrollView;
    private LinearLayout llTopLayout;
    private RelativeLayout rlTitleLayout;
    private CommonTabLayout ctlTabLayout;
    private ImageView iv1, iv2, iv3, iv4;

    //各控件高度，用于监听
    private int mHeight = 0;
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;

    /**
     * Registers all listeners at once, so every view passed in must be non-null.
     */
    public StickyHelper(StickyScrollView scvScrollView, LinearLayout llTopLayout, RelativeLayout rlTitleLayout, CommonTabLayout ctlTabLayout, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4) {
        this.scvScrollView = scvScrollView;
        this.llTopLayout = llTopLayout;
        this.rlTitleLayout = rlTitleLayout;
        this.ctlTabLayout = ctlTabLayout;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        initHeight();
    }

    private void initHeight() {
        //开始监听头部布局高度
        ViewTreeObserver vto = llTopLayout.getViewTreeObserver();
        // These listeners are never removed, so later size changes are still picked up.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mHeight = llTopLayout.getHeight();
            }
        });
        iv1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight1 = iv1.getHeight();
            }
        });
        iv2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight2 = iv2.getHeight();
            }
        });
        iv3.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight3 = iv3.getHeight();
            }
        });
        iv4.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight4 = iv4.getHeight();
            }
        });
        scvScrollView.setScrollViewListener(new ScrollListener());
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectedListener());
    }

    class OnTabSelectedListener implements OnTabSelectListener {

        @Override
        public void onTabSelect(int position) {
            // The target is the height of the top block plus the heights of the sections before
            // the chosen tab, minus 100. For example, with a top of 500 and sections of 800 and
            // 600, tab 2 scrolls to 500+800+600-100 = 1800. Any position outside 0–3 scrolls to
            // the top block height unchanged.
            int scrollHeight = mHeight;
            switch (position) {
                case 0:
                    scrollHeight = mHeight - 100;
                    break;
                case 1:
                    scrollHeight = mHeight + mIvHeight1 - 100;
                    break;
                case 2:
                    scrollHeight = mHeight + mIvHeight1 + mIvHeight2 - 100;
                    break;
                case 3:
                    scrollHeight = mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 100;
                    break;
            }
            scvScrollView.scrollTo(0, scrollHeight);
            // The animation is attached only when the title is hidden, so a title that is already
            // showing does not animate again.
            if (rlTitleLayout.getVisibility() == View.GONE) {
                rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
            }
            rlTitleLayout.setVisibility(View.VISIBLE);
            ctlTabLayout.setCurrentTab(position);
        }

        @Override
        public void onTabReselect(int position) {

        }
    }

    class ScrollListener implements IScrollViewListener {

        @Override
        public void onScrollChanged(int x, int y, int oldX, int oldY) {
            // The previous offset, oldY, decides the state, not y. Above 200 the title shows; at
            // 200 or below it hides without animation.
            if (oldY > 200) {
                if (rlTitleLayout.getVisibility() == View.GONE) {
                    rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                }
                rlTitleLayout.setVisibility(View.VISIBLE);
                //定位到某个选项
                if (oldY <= mHeight + mIvHeight1 - 200) {
                    ctlTabLayout.setCurrentTab(0);
                } else if (mHeight + mIvHeight1 - 200 < oldY && oldY < mHeight + mIvHeight1 + mIvHeight2 - 200) {
                    ctlTabLayout.setCurrentTab(1);
                } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldY && oldY < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
                    ctlTabLayout.setCurrentTab(2);
                } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldY) {
                    ctlTabLayout.setCurrentTab(3);
                }
            } else {
                rlTitleLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void onScrollStopped(boolean isDown) {

        }
    }
}
