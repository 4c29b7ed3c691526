// Stand-in for FlycoTabLayout (not served): fixed tab bar built from CustomTabEntity items; a click
// selects the tab and calls OnTabSelectListener, setCurrentTab selects without calling it.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends FrameLayout {

    private final TabStrip mStrip;
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStrip = new TabStrip(context, attrs, true);
        addView(mStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        // An empty list gives an empty strip here, and null fails with a NullPointerException; the
        // library throws IllegalStateException for both.
        CharSequence[] titles = new CharSequence[tabEntitys.size()];
        int[][] icons = new int[tabEntitys.size()][];
        for (int i = 0; i < titles.length; i++) {
            CustomTabEntity entity = tabEntitys.get(i);
            titles[i] = entity.getTabTitle();
            icons[i] = new int[]{entity.getTabSelectedIcon(), entity.getTabUnselectedIcon()};
        }
        mStrip.setTabs(titles, icons, new TabStrip.OnTabClick() {
            @Override
            public void onTabClick(int position) {
                if (position != mStrip.getCurrent()) {
                    mStrip.select(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            }
        });
    }

    public void setCurrentTab(int currentTab) {
        mStrip.select(currentTab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }
}
