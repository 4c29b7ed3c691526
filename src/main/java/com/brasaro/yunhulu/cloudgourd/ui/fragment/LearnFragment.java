/*
 * Builds a two-page learning screen. onCreateView inflates its own layout, binds the views and
 * sizes a spacer to the status bar. It then fills a ViewPager with two child fragments, whose tab
 * titles come from mTitles by position, and links the SlidingTabLayout to that pager. The pager
 * and the tab strip share mFragments and mTitles, so their order must match. Clicks on the two
 * header icons go through this fragment's onClick, where only the search icon starts a screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.business.utils.FullScreenUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QueryVideoActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;

import java.util.ArrayList;

public class LearnFragment extends GourdBaseFragment {

    public static LearnFragment getInstant(){
        LearnFragment learnFragment = new LearnFragment();
        return learnFragment;
    }

    @BindView(R.id.stl_title)
    SlidingTabLayout stlTitle;
    @BindView(R.id.vp_container)
    ViewPager vpContainer;
    @BindView(R.id.iv_account)
    ImageView ivAccount;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.view_title)
    View viewTitle;

    /**
     * Indexed by page position in getPageTitle. It must hold at least as many entries as
     * mFragments, or a title lookup goes out of bounds.
     */
    private final String[] mTitles = {
            "视频", "知学"
    };
    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Last page the user selected, updated by the pager listener; starts at the first page.
     */
    private int mPosition = 0;

    @Override
    protected int getFragmentLayout() {
        // The layout is inflated in onCreateView below instead of through this value.
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_learn_main, container, false);
        // Binding must happen before initView and initFragment, because both use the bound fields.
        ButterKnife.bind(this, view);
        initView();
        initFragment();
        return view;
    }

    private void initFragment() {
        // mFragments lives as long as the fragment, not its view. Clearing it first keeps exactly
        // two entries when the view is created again for the same instance.
        mFragments.clear();
        mFragments.add(Video2Fragment.newInstance());
        mFragments.add(AnserFragment.getInstant());
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        vpContainer.setAdapter(mAdapter);
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPosition=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after setAdapter, because the tab strip reads the page count and titles from the
        // pager's adapter.
        stlTitle.setViewPager(vpContainer);
    }

    private void initView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The spacer's height is set to the status bar height, so the header below it starts under
        // the status bar.
        layoutParams.height = FullScreenUtils.getStatusBarHeight(getActivity());
        viewTitle.setLayoutParams(layoutParams);
        ivAccount.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first. Then the search icon opens QueryVideoActivity,
        // and other ids pass through with nothing more done.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.iv_search:
                ActivityUtils.launchActivity(getActivity(), QueryVideoActivity.class, true);
                break;
        }
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
