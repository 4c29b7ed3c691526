/*
 * Serves a fixed fragment list as pages. The page count comes from the fragment list, and titles
 * come from a parallel array that may be shorter or null.
 */
package com.brasaro.yunhulu.business.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fixed list of fragments as pages; titles may be null (no page titles).
 */
public class SampleFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;
    private final String[] mTitles;

    public SampleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null when there are no titles or the array is too short. For example, with 3
        // fragments and 2 titles, page 2 has no title.
        return mTitles != null && position < mTitles.length ? mTitles[position] : null;
    }
}
