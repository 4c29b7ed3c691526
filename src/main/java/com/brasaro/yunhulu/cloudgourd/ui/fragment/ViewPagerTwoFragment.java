/*
 * Shows the second patent fee-reduction page, covering scope and reduction amounts, by inflating
 * its fixed layout in onCreateView; getFragmentLayout returns 0.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.cloudgourd.R;

/**
 * 专利费减说明：适用范围与费减金额
 */
public class ViewPagerTwoFragment extends GourdBaseFragment {

    public static ViewPagerTwoFragment getInstance() {
        return new ViewPagerTwoFragment();
    }

    @Override
    protected int getFragmentLayout() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A static page with no views to bind and no listeners.
        return inflater.inflate(R.layout.fragment_view_pager_two, container, false);
    }
}
