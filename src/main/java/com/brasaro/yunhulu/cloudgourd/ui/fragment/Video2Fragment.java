/*
 * Shows the video home screen as a set of swipeable tabs, one per top-level video category fetched
 * from the server. When the view is created, it reports an event and requests the category list.
 * When the list arrives, it builds one Video2ContentFragment per category, titles each tab with
 * the category name, and links the tab strip to the pager. Requests are tagged with the fragment
 * and cancelled in onDestroy.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.VideoType;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.presenter.EventPresenter;
import com.brasaro.yunhulu.cloudgourd.widget.BaseFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频首页
 */

public class Video2Fragment extends GourdBaseFragment {
    private Unbinder unbinder;


    @BindView(R.id.stl_title)
    SlidingTabLayout stlTitle;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    public static Video2Fragment newInstance() {
        return new Video2Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Reports an event through EventPresenter each time the view is created, before the
        // categories are requested.
        EventPresenter.sendEvent("视屏首页", "视屏");
        fetchData();
        return view;
    }

    private void fetchData() {
        OkGo.<DataResult<List<VideoType>>>post("https://api.service.example/gkl/videoType/getTypeList")
                .tag(this)
                .params("source", "sbcx")
                .execute(new JsonCallback<DataResult<List<VideoType>>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<List<VideoType>> dataResult) {
                        // A null result leaves the pager without an adapter, so no tabs appear.
                        if (dataResult == null) {
                            return;
                        }
                        initView(dataResult.getData());
                    }
                });
    }


    private void initView(List<VideoType> list) {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Fragments and titles are added in the same order, so tab i shows the name of category i.
        for (VideoType videoType : list) {
            Video2ContentFragment contentFragment = Video2ContentFragment.newInstance(videoType);
            fragments.add(contentFragment);
            titles.add(videoType.getVideoValue());
        }
        BaseFragmentAdapter baseFragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments, titles);
        // The offscreen limit is set to the page count, so the pager keeps every category page
        // alive. Each page's own first request therefore runs without waiting for the user to
        // swipe to it.
        mViewPager.setOffscreenPageLimit(baseFragmentAdapter.getCount());
        mViewPager.setAdapter(baseFragmentAdapter);
        stlTitle.setViewPager(mViewPager);

    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_video_2;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Cancels the category request if it is still in flight, so initView never runs against a
        // destroyed view.
        OkGo.getInstance().cancelTag(this);
    }
}
