/*
 * Hosts a two-tab mall: a ViewPager with a trademark mall page and a patent mall page, linked to a
 * SlidingTabLayout that takes its titles from mTitles. The pager listener records the current page
 * in mPosition, and the search icon reads it to choose which search screen to open. The account
 * icon opens MallMineActivity. Whenever the fragment is marked visible to the user, it posts an
 * Event with CODE_SHOW_KF through EventBusHelper. Views are bound in onCreateView and unbound in
 * onDestroyView.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.content.Intent;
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
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.business.utils.FullScreenUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallMineActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewPatentMallSearchActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewTradeMarkMallSearchActivity;

import java.util.ArrayList;

public class MallFragment extends GourdBaseFragment {

    public static MallFragment getInstant() {
        MallFragment mallFragment = new MallFragment();
        return mallFragment;
    }

    @BindView(R.id.stl_title)
    SlidingTabLayout stlTitle;
    @BindView(R.id.vp_mall)
    ViewPager vpMall;
    @BindView(R.id.iv_account)
    ImageView ivAccount;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.view_title)
    View viewTitle;

    private final String[] mTitles = {
            "商标商城", "专利商城"
    };
    private MyPagerAdapter mAdapter;
    private Unbinder mUnbinder;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Index of the selected page: 0 for the trademark page and 1 for the patent page, matching the
     * order in initFragment.
     */
    private int mPosition = 0;

    @Override
    protected int getFragmentLayout() {
        // The layout is inflated directly in onCreateView instead.
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mall_main, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        initFragment();
        return view;
    }

    private void initView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The spacer's height is set to the status bar height, so the header begins below the
        // status bar.
        layoutParams.height = FullScreenUtils.getStatusBarHeight(getActivity());
        viewTitle.setLayoutParams(layoutParams);
        ivAccount.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
    }

    private void initFragment() {
        // Cleared first so that creating the view again keeps exactly two pages rather than
        // appending two more.
        mFragments.clear();
        mFragments.add(NewTradeMarkMallFragment.getInstance());
        mFragments.add(NewPatentMallFragment.getInstance());
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        vpMall.setAdapter(mAdapter);
        vpMall.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        // Linked after setAdapter, because the tab strip reads the titles and count from the
        // pager's adapter.
        stlTitle.setViewPager(vpMall);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_account://进入我的商城
                Intent intentMine = new Intent();
                intentMine.setClass(getActivity(), MallMineActivity.class);
                startActivity(intentMine);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

                break;
            case R.id.iv_search:
                // For example, after swiping to the second tab, onPageSelected stores 1, so search
                // opens NewPatentMallSearchActivity. Any value other than 0 or 1 opens nothing.
                if (mPosition==0) {
                    Intent intentSearch = new Intent();
                    // Both search screens receive the same All extra.
                    intentSearch.putExtra("All", "All");
                    intentSearch.setClass(getActivity(), NewTradeMarkMallSearchActivity.class);
                    startActivity(intentSearch);
                    getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }else if (mPosition==1){
                    Intent intentSearch = new Intent();
                    intentSearch.putExtra("All", "All");
                    intentSearch.setClass(getActivity(), NewPatentMallSearchActivity.class);
                    startActivity(intentSearch);
                    getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }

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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a change to visible posts the event; becoming hidden posts nothing.
        if (isVisibleToUser) {
            EventBusHelper.post(new Event(Event.CODE_SHOW_KF));
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinds before super.onDestroyView and nulls the handle, so a later call skips unbind,
        // which would throw if used a second time.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }
}
