/*
 * Adds nothing to ChoiceItemLayout: both constructors only pass their arguments up, so checking
 * and look come from that class.
 */
package com.brasaro.yunhulu.business.widget.choiceLayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Payment method row (WeChat / Alipay); checked like ChoiceItemLayout.
 */
public class MemberPayLayout extends ChoiceItemLayout {

    public MemberPayLayout(Context context) {
        super(context);
    }

    public MemberPayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
