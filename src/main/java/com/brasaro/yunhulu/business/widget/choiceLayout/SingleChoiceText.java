/*
 * Radio-style option that looks exactly like ChoiceText, since defaultStyle returns the same text
 * colours and border drawables.
 */
package com.brasaro.yunhulu.business.widget.choiceLayout;

import android.content.Context;
import android.util.AttributeSet;

import com.brasaro.yunhulu.business.R;

/**
 * One option of a radio-like group: blue text and border when checked.
 */
public class SingleChoiceText extends ChoiceText {

    public SingleChoiceText(Context context) {
        super(context);
    }

    public SingleChoiceText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int[] defaultStyle() {
        // Both backgrounds are borders, so the border switches colour with the checked state
        // alongside the text.
        return new int[]{R.color.blue_bg, R.color.gray_1, R.drawable.round_border_stroke_blue_square, R.drawable.round_border_stroke_gray_square};
    }
}
