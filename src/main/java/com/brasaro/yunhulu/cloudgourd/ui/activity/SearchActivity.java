/*
 * Hosts three search pages in a ViewPager with a SlidingTabLayout: trademark, patent and trademark
 * class, in that fixed order. The fragments come from their getInstance() factories and go to
 * SampleFragmentPagerAdapter together with a title array of the same order. An int extra "Tag"
 * equal to 1 opens on the patent page, index 1.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.brasaro.yunhulu.business.adapter.SampleFragmentPagerAdapter;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.SearchPatent1Fragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.SearchTradeMarkClassFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.SearchTradeMarkFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索：商标 / 专利 / 商标分类三个标签页，extra "Tag" 为 1 时打开专利页
 */
public class SearchActivity extends GourdBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        showBackBtn();
        setTitle("搜索");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(SearchTradeMarkFragment.getInstance());
        fragments.add(SearchPatent1Fragment.getInstance());
        fragments.add(SearchTradeMarkClassFragment.getInstance());
        ViewPager vpSearch = (ViewPager) findViewById(R.id.vp_search);
        // The limit equals the page count, 3, so with three pages every fragment stays created
        // while switching tabs.
        vpSearch.setOffscreenPageLimit(fragments.size());
        // Titles are matched to fragments by index, so the array order must follow the list order
        // above.
        vpSearch.setAdapter(new SampleFragmentPagerAdapter(getSupportFragmentManager(), fragments,
                new String[]{"商标", "专利", "商标分类"}));
        SlidingTabLayout stlTitle = (SlidingTabLayout) findViewById(R.id.stl_title);
        stlTitle.setViewPager(vpSearch);
        // Any other value, including the default 0 when the extra is missing, leaves the first
        // page, trademark, selected.
        if (getIntent().getIntExtra("Tag", 0) == 1) {
            // Sets index 1 on both the pager and the tab strip so the page and the highlighted tab
            // agree.
            vpSearch.setCurrentItem(1);
            stlTitle.setCurrentTab(1);
        }
    }
}
