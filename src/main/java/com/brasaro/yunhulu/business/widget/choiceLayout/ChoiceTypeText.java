package com.brasaro.yunhulu.business.widget.choiceLayout;

import android.content.Context;
import android.util.AttributeSet;

import com.brasaro.yunhulu.business.R;

/**
 * Order filter title: blue when checked, dark gray otherwise; background untouched.
 */
public class ChoiceTypeText extends ChoiceText {

    public ChoiceTypeText(Context context) {
        super(context);
    }

    public ChoiceTypeText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int[] defaultStyle() {
        return new int[]{R.color.blue_bg, R.color.black, 0, 0};
    }
}
