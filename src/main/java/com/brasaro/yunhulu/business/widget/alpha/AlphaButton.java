/*
 * Button that forwards each pressed-state change to AlphaHelper, which lowers its alpha while
 * pressed and restores it afterwards.
 */
package com.brasaro.yunhulu.business.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Button that dims while pressed.
 */
public class AlphaButton extends Button {

    public AlphaButton(Context context) {
        super(context);
    }

    public AlphaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Called after super so the pressed state is already updated when the alpha is set.
        AlphaHelper.onPressedChanged(this, pressed);
    }
}
