/*
 * Draws a circular progress ring with a percentage label. setEndProgress clamps the target to
 * 0–100 and shows it at once, while startProgressAnimation replays the arc from 0 up to that
 * target over one second. Both paths write the drawn value into progress and invalidate, and
 * onDraw recomputes all geometry from the current view size on every pass.
 */
package com.brasaro.yunhulu.cloudgourd.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.brasaro.yunhulu.cloudgourd.R;

/**
 * 圆环进度条：灰色底环上画出 0-100 的进度弧，中间显示百分比
 */
public class CircleProgressView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progressColor;
    private int bgColor;
    /**
     * Clamped target value, set through setEndProgress; it is the animation's upper bound.
     */
    private int endProgress;
    /**
     * Value actually drawn; a float so animation frames between whole percents give a smooth arc.
     */
    private float progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressColor = ContextCompat.getColor(context, R.color.blue_bg);
        bgColor = ContextCompat.getColor(context, R.color.bg_color);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(progressColor);
    }

    /**
     * 目标进度，超出 0-100 时取边界值。直接设置即可显示，需要动画时再调用 startProgressAnimation
     */
    public void setEndProgress(int endProgress) {
        // Clamping example: 150 becomes 100 and -5 becomes 0.
        this.endProgress = Math.max(0, Math.min(100, endProgress));
        progress = this.endProgress;
        invalidate();
    }

    /**
     * 从 0 动画到目标进度
     */
    public void startProgressAnimation() {
        // Reads endProgress when started, so setEndProgress must run first; with the default 0 the
        // ring stays empty.
        ValueAnimator animator = ValueAnimator.ofFloat(0, endProgress);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fits the ring into the shorter side so it stays round in a non-square view.
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        ringPaint.setStrokeWidth(stroke);
        // Insetting by half the stroke keeps the thick line inside the bounds; e.g. a 120x120 view
        // gives stroke 10 and an oval from 5 to 115.
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        oval.set(left, top, left + size - stroke, top + size - stroke);

        ringPaint.setColor(bgColor);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(progressColor);
        // Starts at -90 degrees, the top of the circle, and sweeps clockwise; at 25 percent the
        // sweep is 90 degrees.
        canvas.drawArc(oval, -90, 360 * progress / 100f, false, ringPaint);

        textPaint.setTextSize(size / 5f);
        // ascent is negative and descent positive, so subtracting half their sum centres the
        // glyphs vertically on the view.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        // The cast truncates, so 99.7 during the animation shows as 99%.
        canvas.drawText((int) progress + "%", getWidth() / 2f, baseline, textPaint);
    }
}
