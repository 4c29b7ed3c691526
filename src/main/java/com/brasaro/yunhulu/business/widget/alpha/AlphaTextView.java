/*
 * TextView that forwards each pressed-state change to AlphaHelper, halving its alpha while pressed
 * if clickable and restoring full alpha afterwards.
 */
package com.brasaro.yunhulu.business.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that dims while pressed.
 */
public class AlphaTextView extends TextView {

    public AlphaTextView(Context context) {
        super(context);
    }

    public AlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Follows super so the view's pressed state is updated before its alpha changes.
        AlphaHelper.onPressedChanged(this, pressed);
    }
}
