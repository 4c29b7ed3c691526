/*
 * ChoiceText with default styling of white text on the filled blue background when checked and
 * black text on the gray stroked background otherwise, overridable by the ChoiceView attributes.
 */
package com.brasaro.yunhulu.business.widget.choiceLayout;

import android.content.Context;
import android.util.AttributeSet;

import com.brasaro.yunhulu.business.R;

/**
 * Option with a filled blue background and white text when checked.
 */
public class ChoiceBgText extends ChoiceText {

    public ChoiceBgText(Context context) {
        super(context);
    }

    public ChoiceBgText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int[] defaultStyle() {
        return new int[]{R.color.white, R.color.black, R.drawable.round_border_bg_blue_square, R.drawable.round_border_stroke_gray_square};
    }
}
