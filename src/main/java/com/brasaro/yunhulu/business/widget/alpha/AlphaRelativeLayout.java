/*
 * RelativeLayout that forwards each pressed-state change to AlphaHelper, so the whole layout,
 * children included, drops to half alpha while pressed and comes back on release.
 */
package com.brasaro.yunhulu.business.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that dims while pressed.
 */
public class AlphaRelativeLayout extends RelativeLayout {

    public AlphaRelativeLayout(Context context) {
        super(context);
    }

    public AlphaRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // After super, so the pressed flag is current when the alpha is picked.
        AlphaHelper.onPressedChanged(this, pressed);
    }
}
