/*
 * Supplies a fragment with no layout of its own and a click handler that ignores every click;
 * getInstant returns a new one.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.view.View;

import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;

public class ManagementFragment extends GourdBaseFragment {
    public static ManagementFragment getInstant() {
        return new ManagementFragment();
    }

    @Override
    protected int getFragmentLayout() {
        return 0;
    }

    @Override
    public void onClick(View v) {

    }
}
