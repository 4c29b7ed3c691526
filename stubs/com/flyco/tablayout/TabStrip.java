// Stand-in for FlycoTabLayout (not served): the row of tab titles with an indicator under the
// current one, shared by CommonTabLayout and SlidingTabLayout.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;

class TabStrip extends LinearLayout {

    interface OnTabClick {
        void onTabClick(int position);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSelectColor;
    private final int mUnselectColor;
    private final float mTextSize;
    private final int mIndicatorHeight;
    private final int mIndicatorWidth;
    final boolean mSpaceEqual;
    private final int mTabPadding;
    private int mCurrent;

    TabStrip(Context context, AttributeSet attrs, boolean spaceEqualDefault) {
        super(context);
        float dp = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlycoTabLayout);
        mPaint.setColor(a.getColor(R.styleable.FlycoTabLayout_tl_indicator_color, 0xffffffff));
        mIndicatorHeight = a.getDimensionPixelSize(R.styleable.FlycoTabLayout_tl_indicator_height, (int) (2 * dp));
        mIndicatorWidth = a.getDimensionPixelSize(R.styleable.FlycoTabLayout_tl_indicator_width, -1);
        mSelectColor = a.getColor(R.styleable.FlycoTabLayout_tl_textSelectColor, 0xffffffff);
        mUnselectColor = a.getColor(R.styleable.FlycoTabLayout_tl_textUnselectColor, 0xaaffffff);
        mTextSize = a.getDimension(R.styleable.FlycoTabLayout_tl_textsize, 14 * getResources().getDisplayMetrics().scaledDensity);
        mSpaceEqual = a.getBoolean(R.styleable.FlycoTabLayout_tl_tab_space_equal, spaceEqualDefault);
        mTabPadding = a.getDimensionPixelSize(R.styleable.FlycoTabLayout_tl_tab_padding, (int) (20 * dp));
        a.recycle();
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    void setTabs(CharSequence[] titles, int[][] icons, final OnTabClick click) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            tab.setPadding(mTabPadding, 0, mTabPadding, 0);
            tab.setTag(icons == null ? null : icons[i]);
            final int position = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click.onTabClick(position);
                }
            });
            LayoutParams lp = mSpaceEqual ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            addView(tab, lp);
        }
        if (mCurrent >= titles.length) {
            mCurrent = 0;
        }
        select(mCurrent);
    }

    int getCurrent() {
        return mCurrent;
    }

    void select(int position) {
        mCurrent = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == position ? mSelectColor : mUnselectColor);
            int[] icons = (int[]) tab.getTag();
            if (icons != null) {
                tab.setCompoundDrawablesWithIntrinsicBounds(0, i == position ? icons[0] : icons[1], 0, 0);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getChildAt(mCurrent);
        if (tab == null || mIndicatorHeight <= 0) {
            return;
        }
        int left = tab.getLeft() + (mIndicatorWidth > 0 ? (tab.getWidth() - mIndicatorWidth) / 2 : mTabPadding);
        int right = mIndicatorWidth > 0 ? left + mIndicatorWidth : tab.getRight() - mTabPadding;
        canvas.drawRect(left, getHeight() - mIndicatorHeight, right, getHeight(), mPaint);
    }
}
