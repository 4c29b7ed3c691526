/*
 * ImageButton that forwards each pressed-state change to AlphaHelper, so it dims to half alpha
 * while pressed and returns to full alpha on release.
 */
package com.brasaro.yunhulu.business.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * ImageButton that dims while pressed.
 */
public class AlphaImageButton extends ImageButton {

    public AlphaImageButton(Context context) {
        super(context);
    }

    public AlphaImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Runs after super so the view's pressed state is already current.
        AlphaHelper.onPressedChanged(this, pressed);
    }
}
