/*
 * Hosts three query pages in a pager driven by a tab bar, with a back button and a guide button.
 * init builds tab entries from the query_titles array, plus a pager adapter over the sample,
 * accurate and help fragments. initView then hands those entries to the tab layout, so init must
 * run first. Selecting a tab moves the pager without animation, while the pager has no listener
 * that updates the tabs.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brasaro.yunhulu.business.adapter.SampleFragmentPagerAdapter;
import com.brasaro.yunhulu.business.widget.viewPager.ScrollableViewPager;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.QueryAccurateFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.QueryHelpFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.QuerySampleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @ Description: 近似值查询
 */

public class ApproximateQueryActivity extends GourdBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.vp_container)
    ScrollableViewPager vpContainer;
    /**
     * Filled in init from query_titles; it must be complete before initView passes it to
     * setTabData.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    @BindView(R.id.iv_query_guide)
    ImageView ivQueryGuide;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approximate_query);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        init();
        initView();
    }

    private void init() {
        String[] titles = getResources().getStringArray(R.array.query_titles);
        // Tab i selects pager page i, so the array's order must match the fragment order below.
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i]));
        }
        List<Fragment> fragments = new ArrayList<>();
        QuerySampleFragment querySampleFragment = new QuerySampleFragment();
        QueryAccurateFragment queryAccurateFragment = new QueryAccurateFragment();
        QueryHelpFragment helpFragment = new QueryHelpFragment();
        fragments.add(querySampleFragment);
        fragments.add(queryAccurateFragment);
        fragments.add(helpFragment);

        SampleFragmentPagerAdapter adapter = new SampleFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vpContainer.setAdapter(adapter);
        // With three pages, an offscreen limit of 2 keeps every fragment alive once it is created,
        // so switching tabs does not rebuild them.
        vpContainer.setOffscreenPageLimit(2);
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        ivQueryGuide.setOnClickListener(this);
        ctlTabLayout.setTabData(tabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false jumps to the page without the scroll animation.
                vpContainer.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_query_guide:
                // Passes this activity and the approx_query string resource to KFHelper.startKF.
                KFHelper.startKF(this, R.string.approx_query);
                break;
        }
    }

    @Override
    protected int getPageSource() {
        return R.string.approx_query;
    }
}
