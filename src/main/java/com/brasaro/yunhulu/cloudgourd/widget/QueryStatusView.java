/*
 * A vertical LinearLayout when inflated from XML through the two-argument constructor. The
 * one-argument constructor does not call init and keeps LinearLayout's default orientation.
 */
package com.brasaro.yunhulu.cloudgourd.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class QueryStatusView extends LinearLayout {

    public QueryStatusView(Context context) {
        super(context);
    }

    public QueryStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
    }



}
