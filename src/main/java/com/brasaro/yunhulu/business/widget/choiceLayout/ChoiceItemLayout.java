/*
 * Keeps a checked flag for a RelativeLayout, and on each setChecked refreshes the drawable state,
 * marks the layout and its children selected and applies the ChoiceStyle backgrounds.
 */
package com.brasaro.yunhulu.business.widget.choiceLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import com.brasaro.yunhulu.business.R;

/**
 * Checkable row: blue border when checked, gray otherwise. The state is exposed as state_checked
 * and passed to the children as the selected state, so their selectors follow it.
 */
public class ChoiceItemLayout extends RelativeLayout implements Checkable {

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private ChoiceStyle mStyle;
    private boolean mChecked;

    public ChoiceItemLayout(Context context) {
        this(context, null);
    }

    public ChoiceItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colour ids are 0 and this is not a TextView, so ChoiceStyle only ever swaps the
        // background here.
        mStyle = new ChoiceStyle(this, attrs, 0, 0,
                R.drawable.round_border_stroke_blue_square, R.drawable.round_border_stroke_gray_square);
        // Applies the initial look even when unchecked, because setChecked calls apply on every
        // call, not only on change.
        setChecked(mStyle.initialChecked);
    }

    @Override
    public void setChecked(boolean checked) {
        // The drawable state is rebuilt only when the flag actually changes; selection and style
        // below are reapplied on every call.
        if (mChecked != checked) {
            mChecked = checked;
            refreshDrawableState();
        }
        setSelected(checked);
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
        // Asks for one extra slot so mergeDrawableStates has room for state_checked.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (mChecked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }
}
