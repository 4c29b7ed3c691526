package com.brasaro.yunhulu.cloudgourd.helper;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener that only leaves onFling to the subclass. onDown returns true so the detector
 * keeps receiving the gesture and can report the fling.
 */
public abstract class GestureDecHelper implements GestureDetector.OnGestureListener {

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public abstract boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
