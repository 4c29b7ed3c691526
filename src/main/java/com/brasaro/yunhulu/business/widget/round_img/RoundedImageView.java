/*
 * Reads a corner radius and an oval flag from XML attributes. On each draw it builds a clip path
 * that matches the view's current size, then lets ImageView draw inside that path. The radius
 * defaults to 5dp converted to pixels by the screen density, and it is ignored when the oval flag
 * is set.
 */
package com.brasaro.yunhulu.business.widget.round_img;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.brasaro.yunhulu.business.R;

/**
 * ImageView clipped to rounded corners (riv_corner_radius, default 5dp) or to an oval (riv_oval).
 */
public class RoundedImageView extends ImageView {

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;
    private boolean mOval;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        mRadius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius,
                5 * context.getResources().getDisplayMetrics().density);
        mOval = a.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw from getWidth and getHeight so the clip follows size
        // changes. reset clears the shape left from the previous frame.
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        if (mOval) {
            mPath.addOval(mRect, Path.Direction.CW);
        } else {
            mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        }
        // Restoring to the saved count removes the clip after the image is drawn, so it does not
        // carry over to later drawing on the same canvas.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
