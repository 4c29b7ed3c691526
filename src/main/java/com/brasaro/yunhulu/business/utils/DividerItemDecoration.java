/*
 * getItemOffsets reserves space after each item, and onDraw paints a rectangle into that space.
 * Both use the normalised orientation. They must stay in step, because onDraw paints just past
 * each child's margin where the offset left room.
 */
package com.brasaro.yunhulu.business.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Coloured gap between RecyclerView items. orientation 0 (LinearLayoutManager.HORIZONTAL) draws
 * horizontal lines below the items of a vertical list; 1 draws vertical lines to the right of the
 * items of a horizontal list or grid. The paddings shorten the lines at both ends.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final int mDividerHeight;
    private final int mStartPadding;
    private final int mEndPadding;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        this(context, orientation, dividerHeight, dividerColor, 0, 0);
    }

    public DividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor,
                                 int startPadding, int endPadding) {
        // Any value other than 1 is treated as 0, so an unknown orientation falls back to lines
        // below the items.
        mOrientation = orientation == 1 ? 1 : 0;
        mDividerHeight = dividerHeight;
        mStartPadding = startPadding;
        mEndPadding = endPadding;
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == 0) {
            // The gap goes on the bottom for 0 and on the right for 1, after every item including
            // the last.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With zero or negative height the offsets are still set, but nothing is drawn.
        if (mDividerHeight <= 0) {
            return;
        }
        // Only the children currently attached to the RecyclerView are painted, so the loop covers
        // the visible items.
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == 0) {
                // The line starts past the bottom margin. For example, a child bottom of 200 with
                // margin 8 and height 2 fills y from 208 to 210, shortened at the left and right
                // by the paddings.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(child.getLeft() + mStartPadding, top, child.getRight() - mEndPadding,
                        top + mDividerHeight, mPaint);
            } else {
                // Same as the horizontal case on the x axis: right edge plus right margin, with
                // the paddings trimming the top and bottom.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, child.getTop() + mStartPadding, left + mDividerHeight,
                        child.getBottom() - mEndPadding, mPaint);
            }
        }
    }
}
