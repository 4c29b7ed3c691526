/*
 * Resolves once, in a Choice* view's constructor, which colours and backgrounds to use for the
 * checked and unchecked states; the view then calls apply with its new state on every setChecked.
 */
package com.brasaro.yunhulu.business.widget.choiceLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.brasaro.yunhulu.business.R;

/**
 * Checked / unchecked text colour and background of a Choice* view, from the ChoiceView
 * attributes or the widget's defaults (resource ids, 0 = leave unchanged). A selector set in the
 * layout (stateful textColor or background) is kept and follows state_checked instead.
 */
final class ChoiceStyle {

    /**
     * From choice_checked; false when the attribute is absent.
     */
    final boolean initialChecked;
    /**
     * True only when apply should set text colours.
     */
    private boolean mHasColors;
    private final int mCheckedColor;
    private final int mUncheckedColor;
    private int mCheckedBg;
    private int mUncheckedBg;

    ChoiceStyle(View view, AttributeSet attrs, int checkedColorRes, int uncheckedColorRes,
                int checkedBgRes, int uncheckedBgRes) {
        Context context = view.getContext();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChoiceView);
        initialChecked = a.getBoolean(R.styleable.ChoiceView_choice_checked, false);
        boolean ownColor = a.hasValue(R.styleable.ChoiceView_choice_checkedTextColor);
        boolean ownBg = a.hasValue(R.styleable.ChoiceView_choice_checkedBackground);
        // The layout's colour wins; otherwise the default resource is resolved to a colour value,
        // or 0 when no default id was given.
        mCheckedColor = a.getColor(R.styleable.ChoiceView_choice_checkedTextColor,
                checkedColorRes == 0 ? 0 : ContextCompat.getColor(context, checkedColorRes));
        mUncheckedColor = a.getColor(R.styleable.ChoiceView_choice_uncheckedTextColor,
                uncheckedColorRes == 0 ? 0 : ContextCompat.getColor(context, uncheckedColorRes));
        // Background ids: the layout's id, else the widget's default id, which may be 0.
        mCheckedBg = a.getResourceId(R.styleable.ChoiceView_choice_checkedBackground, checkedBgRes);
        mUncheckedBg = a.getResourceId(R.styleable.ChoiceView_choice_uncheckedBackground, uncheckedBgRes);
        a.recycle();

        // Example: a ChoiceText whose layout gives a selector textColor and no
        // choice_checkedTextColor gets no colour changes, so the selector keeps working through
        // state_checked.
        mHasColors = view instanceof TextView && (ownColor
                || (checkedColorRes != 0 && !((TextView) view).getTextColors().isStateful()));
        Drawable bg = view.getBackground();
        // Zeroing both ids makes apply leave a stateful background from the layout in place,
        // unless choice_checkedBackground was given.
        if (!ownBg && bg != null && bg.isStateful()) {
            mCheckedBg = 0;
            mUncheckedBg = 0;
        }
    }

    void apply(View view, boolean checked) {
        if (mHasColors) {
            ((TextView) view).setTextColor(checked ? mCheckedColor : mUncheckedColor);
        }
        int bg = checked ? mCheckedBg : mUncheckedBg;
        // An id of 0 keeps the current background instead of replacing it.
        if (bg != 0) {
            view.setBackgroundResource(bg);
        }
    }
}
