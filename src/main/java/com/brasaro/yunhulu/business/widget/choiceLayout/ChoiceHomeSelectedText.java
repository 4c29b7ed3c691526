package com.brasaro.yunhulu.business.widget.choiceLayout;

import android.content.Context;
import android.util.AttributeSet;

import com.brasaro.yunhulu.business.R;

/**
 * Home page tab title: blue when checked, dark gray otherwise; background untouched.
 */
public class ChoiceHomeSelectedText extends ChoiceText {

    public ChoiceHomeSelectedText(Context context) {
        super(context);
    }

    public ChoiceHomeSelectedText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int[] defaultStyle() {
        return new int[]{R.color.blue_bg, R.color.black, 0, 0};
    }
}
