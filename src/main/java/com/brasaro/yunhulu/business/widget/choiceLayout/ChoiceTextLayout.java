/*
 * Option label with ChoiceText's look: defaultStyle returns the same four resources, so only the
 * type differs.
 */
package com.brasaro.yunhulu.business.widget.choiceLayout;

import android.content.Context;
import android.util.AttributeSet;

import com.brasaro.yunhulu.business.R;

/**
 * Option label of list rows: blue text and border when checked.
 */
public class ChoiceTextLayout extends ChoiceText {

    public ChoiceTextLayout(Context context) {
        super(context);
    }

    public ChoiceTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int[] defaultStyle() {
        // ChoiceText's constructor calls this before the subclass initialises, so it must read no
        // instance fields.
        return new int[]{R.color.blue_bg, R.color.gray_1, R.drawable.round_border_stroke_blue_square, R.drawable.round_border_stroke_gray_square};
    }
}
