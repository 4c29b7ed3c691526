/*
 * Only passes both constructors' arguments to ChoiceItemLayout, adding no state or behaviour of
 * its own.
 */
package com.brasaro.yunhulu.business.widget.choiceLayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * VIP level card; checked like ChoiceItemLayout.
 */
public class VipLevelLayout extends ChoiceItemLayout {

    public VipLevelLayout(Context context) {
        super(context);
    }

    public VipLevelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
