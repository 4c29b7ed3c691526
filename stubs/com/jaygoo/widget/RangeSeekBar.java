// Stand-in for RangeSeekBar 3.x (not served), single-thumb mode: a track from app:rsb_min to
// app:rsb_max with app:rsb_steps step marks (drawn with the steps drawables); dragging the thumb
// snaps to the steps and reports the value.
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brasaro.yunhulu.cloudgourd.R;

import java.util.ArrayList;
import java.util.List;

public class RangeSeekBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mMin;
    private final float mMax;
    private int mSteps;
    private final float mRadius;
    private float mValue;
    private List<Integer> mStepsDrawable = new ArrayList<>();
    private OnRangeChangedListener mListener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only rsb_min, rsb_max and rsb_steps are read here; the library's other attributes, such
        // as rsb_mode and its colour and thumb attributes, have no effect on this stub.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        mMin = a.getFloat(R.styleable.RangeSeekBar_rsb_min, 0);
        mMax = a.getFloat(R.styleable.RangeSeekBar_rsb_max, 100);
        mSteps = a.getInt(R.styleable.RangeSeekBar_rsb_steps, 0);
        a.recycle();
        mRadius = 10 * getResources().getDisplayMetrics().density;
        mValue = mMin;
    }

    /** One drawable per step position; without app:rsb_steps they also set the step count. */
    public void setStepsDrawable(List<Integer> stepsDrawableIds) {
        mStepsDrawable = new ArrayList<>(stepsDrawableIds);
        if (mSteps <= 0 && mStepsDrawable.size() > 1) {
            mSteps = mStepsDrawable.size() - 1;
        }
        invalidate();
    }

    public void setProgress(float value) {
        setValue(value, false);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    private void setValue(float value, boolean fromUser) {
        value = Math.max(mMin, Math.min(mMax, value));
        if (mSteps > 0) {
            float step = (mMax - mMin) / mSteps;
            value = mMin + Math.round((value - mMin) / step) * step;
        }
        if (value == mValue && fromUser) {
            return;
        }
        mValue = value;
        invalidate();
        if (mListener != null) {
            // Both values are the one thumb's value, so a layout set to range mode still gets a
            // single value twice, unlike the library, whose range mode reports two separate
            // thumbs.
            mListener.onRangeChanged(this, mValue, mValue, fromUser);
        }
    }

    private float left() {
        return getPaddingLeft() + mRadius;
    }

    private float trackWidth() {
        return getWidth() - getPaddingRight() - mRadius - left();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (mRadius * 2) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        mPaint.setColor(0xffd7d7d7);
        mPaint.setStrokeWidth(mRadius / 3);
        canvas.drawLine(left(), cy, left() + trackWidth(), cy, mPaint);
        for (int i = 0; mSteps > 0 && i <= mSteps; i++) {
            float x = left() + trackWidth() * i / mSteps;
            Drawable d = i < mStepsDrawable.size() ? ContextCompat.getDrawable(getContext(), mStepsDrawable.get(i)) : null;
            if (d != null) {
                int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : (int) mRadius;
                int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : (int) mRadius;
                d.setBounds((int) (x - w / 2f), (int) (cy - h / 2f), (int) (x + w / 2f), (int) (cy + h / 2f));
                d.draw(canvas);
            } else {
                canvas.drawCircle(x, cy, mRadius / 3, mPaint);
            }
        }
        float thumbX = left() + trackWidth() * (mValue - mMin) / (mMax - mMin);
        mPaint.setColor(0xffffffff);
        canvas.drawCircle(thumbX, cy, mRadius, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0xffaaaaaa);
        mPaint.setStrokeWidth(1);
        canvas.drawCircle(thumbX, cy, mRadius, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || trackWidth() <= 0) {
            return false;
        }
        float value = mMin + (event.getX() - left()) / trackWidth() * (mMax - mMin);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mListener != null) {
                    // isLeft is always true here, since this stub only has one thumb.
                    mListener.onStartTrackingTouch(this, true);
                }
                setValue(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setValue(value, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setValue(value, true);
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return true;
        }
    }
}
