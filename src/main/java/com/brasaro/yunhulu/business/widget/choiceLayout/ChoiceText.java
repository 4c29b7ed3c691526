package com.brasaro.yunhulu.business.widget.choiceLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.TextView;

import com.brasaro.yunhulu.business.R;

/**
 * Checkable text option: blue text and blue border when checked, gray otherwise. The checked
 * state is also exposed as state_checked for selectors. Subclasses change the default look.
 */
public class ChoiceText extends TextView implements Checkable {

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private ChoiceStyle mStyle;
    private boolean mChecked;

    public ChoiceText(Context context) {
        this(context, null);
    }

    public ChoiceText(Context context, AttributeSet attrs) {
        super(context, attrs);
        int[] d = defaultStyle();
        mStyle = new ChoiceStyle(this, attrs, d[0], d[1], d[2], d[3]);
        setChecked(mStyle.initialChecked);
    }

    /**
     * Checked colour, unchecked colour, checked background, unchecked background (0 = none).
     */
    int[] defaultStyle() {
        return new int[]{R.color.blue_bg, R.color.gray_1,
                R.drawable.round_border_stroke_blue_square, R.drawable.round_border_stroke_gray_square};
    }

    @Override
    public void setChecked(boolean checked) {
        if (mChecked != checked) {
            mChecked = checked;
            refreshDrawableState();
        }
        if (mStyle != null) {
            mStyle.apply(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (mChecked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }
}
