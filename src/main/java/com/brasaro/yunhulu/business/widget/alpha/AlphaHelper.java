/*
 * Package-private rule shared by the Alpha* views, each of which calls it from setPressed.
 */
package com.brasaro.yunhulu.business.widget.alpha;

import android.view.View;

/**
 * Shared pressed-alpha rule of the Alpha* views.
 */
final class AlphaHelper {

    static final float PRESSED_ALPHA = 0.5f;

    private AlphaHelper() {
    }

    static void onPressedChanged(View view, boolean pressed) {
        // Non-clickable views stay at full alpha even while pressed.
        view.setAlpha(pressed && view.isClickable() ? PRESSED_ALPHA : 1f);
    }
}
