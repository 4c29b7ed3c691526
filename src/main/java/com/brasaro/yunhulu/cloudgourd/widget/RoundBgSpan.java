/*
 * Replaces its characters with the same text drawn over a filled rounded rectangle. getSize
 * reports the measured text width, so layout reserves exactly that width. draw fills a rectangle
 * of that width from top, one font-extent tall, then draws the text at baseline y. Both colours
 * are set on the paint passed in by the caller.
 */
package com.brasaro.yunhulu.cloudgourd.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundBgSpan extends ReplacementSpan {

    /**
     * Corner radius in pixels, used for both the x and y radii. The constructor always replaces
     * the default of 8.
     */
    private int CORNER_RADIUS = 8;
    private int backgroundColor = 0;
    private int textColor = 0;

    public RoundBgSpan(int backgroundColor, int textColor, int cornerRadius) {
        super();
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.CORNER_RADIUS = cornerRadius;
    }

    /**
     * @param canvas 绘制的画布
     * @param text 整个text的内容
     * @param start 带有背景色span的开始位置
     * @param end 带有背景色span的结束位置
     * @param x 带有背景色span的x起始坐标
     * @param top 带有背景色span的y起始坐标
     * @param y span里文字baseline的坐标
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The height is fm.bottom - fm.top, the full font extent regardless of line spacing. With
        // top = 0, fm.top = -30 and fm.bottom = 8, the rectangle is 38 pixels tall.
        RectF rect = new RectF(x, top, x + measureText(paint, text, start, end), top + fm.bottom - fm.top);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x, y, paint);
    }

    /**
     * 返回span的size，即占用多大空间
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // Rounded because getSize returns an int. fm is left untouched, so the line keeps the
        // paint's own metrics.
        return Math.round(paint.measureText(text, start, end));
    }

    private float measureText(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }


}
