package com.brasaro.yunhulu.business.widget.choiceLayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * VIP level card of the member centre; checked like ChoiceItemLayout.
 */
public class VipCenterLevelLayout extends ChoiceItemLayout {

    public VipCenterLevelLayout(Context context) {
        super(context);
    }

    public VipCenterLevelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
