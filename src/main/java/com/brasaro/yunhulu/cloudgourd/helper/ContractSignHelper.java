/*
 * A bottom popup where the user draws a signature with a finger. Touch moves draw line segments
 * into a bitmap that the image view displays. Confirm hands that bitmap to the listener and closes
 * the popup, but only after at least one stroke. Clear blanks the view and drops the bitmap, so
 * the next touch starts a fresh one.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;
import com.brasaro.yunhulu.cloudgourd.widget.pop.BasePop;

/**
 * @desc: 合同签名
 */

public class ContractSignHelper extends BasePop {
    /**
     * Bound by ButterKnife to the iv_draw_sign view; it is both the drawing surface and the touch
     * target.
     */
    @BindView(R.id.iv_draw_sign)
    ImageView ivPaint;
    /**
     * The drawing. It is created on the first touch, so a tap alone gives a blank one.
     */
    private Bitmap mBitmap;
    /**
     * True once a stroke has been drawn on mBitmap. Until then confirm() refuses the signature.
     */
    private boolean mDrawn;
    /**
     * Draws into mBitmap and is replaced whenever a new bitmap is made.
     */
    private Canvas mCanvas;
    private Paint mPaint;
    private OnSignResultListener onSignResultListener;

    public ContractSignHelper(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.popup_sign;
    }

    @Override
    protected void initData() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(5f);             // 线宽
        mPaint.setStyle(Paint.Style.STROKE);   // 样式
        mPaint.setColor(activity.getResources().getColor(R.color.black));
        // Before any touch mBitmap is null, so the view starts with no image.
        ivPaint.setImageBitmap(mBitmap);

    }

    @Override
    protected void initView(View contentView) {
        setOnTouchListener();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setOnTouchListener() {
        ivPaint.setOnTouchListener(new View.OnTouchListener() {
            // The last touch point, kept between events so each move can draw from it.
            float startX;
            float startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (mBitmap == null) { // 这块画布为空，则创建一块
                            // The bitmap is sized to the view's current width and height, so the
                            // view must be laid out. Bitmap.createBitmap throws on a zero width or
                            // height.
                            mBitmap = Bitmap.createBitmap(ivPaint.getWidth(), ivPaint.getHeight(), Bitmap.Config.ARGB_8888);
                            mCanvas = new Canvas(mBitmap); //将mBitmap作为画布，创建一个新画布
                            mCanvas.drawColor(Color.WHITE); // 设置背景
                        }
                        startX = event.getX();
                        startY = event.getY();

                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float stopX = event.getX();
                        float stopY = event.getY();
                        // Each move draws one segment from the last point to the current one and
                        // then advances the point, so a stroke is a chain of short lines.
                        // ACTION_UP does nothing, so the next ACTION_DOWN starts a new chain that
                        // is not joined to the old one.
                        mCanvas.drawLine(startX, startY, stopX, stopY, mPaint);
                        mDrawn = true;

                        startX = event.getX();
                        startY = event.getY();
                        // Setting the bitmap again makes the view show the new segment.
                        ivPaint.setImageBitmap(mBitmap); // imageView 显示mBitmap对应的内容
                        break;
                }
                // Consuming every event keeps the move events coming to this listener.
                return true;
            }
        });
    }


    @Override
    public void showPop() {
        // The isShowing check stops a second show while the popup is already open.
        if (popupWindow != null && !popupWindow.isShowing()) {
            PopupWindowUtils.showPopupWindowBottom(contentView, popupWindow, activity);
        }
    }

    @OnClick({R.id.tv_confirm, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                confirm();
                break;
            case R.id.tv_clear:
                clearPaint();
                break;
        }
    }

    private void confirm() {
        // Rejects both a missing bitmap and a bitmap with no strokes, which is what a tap alone
        // leaves behind.
        if (mBitmap == null || !mDrawn) {
            ToastUtil.shortToast("签名不能为空");
            return;
        }
        if (onSignResultListener != null) {
            // Passes the same bitmap object that the listener draws into, then dismisses the
            // popup.
            onSignResultListener.onSignResult(mBitmap);

        }
        dismissPop();
    }

    private void clearPaint() {
        // Does nothing if no bitmap exists yet. Otherwise it shows a new white bitmap and then
        // drops the reference, so the next ACTION_DOWN creates a fresh bitmap and canvas.
        if (mBitmap != null) {
            mBitmap = Bitmap.createBitmap(ivPaint.getWidth(), ivPaint.getHeight(), Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap); //将mBitmap作为画布，创建一个新画布
            mCanvas.drawColor(Color.WHITE); // 设置背景
            ivPaint.setImageBitmap(mBitmap); // imageView 显示mBitmap对应的内容
            mBitmap = null;
            mDrawn = false;
        }
    }


    public void setOnSignResultListener(OnSignResultListener onSignResultListener) {
        this.onSignResultListener = onSignResultListener;
    }

    public interface OnSignResultListener {
        void onSignResult(Bitmap bitmap);
    }
}
