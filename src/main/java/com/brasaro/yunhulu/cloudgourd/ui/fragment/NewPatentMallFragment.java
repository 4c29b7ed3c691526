/*
 * Builds a mall screen with four paged classification fragments under a sliding tab strip, a
 * horizontal strip of three filter choices, and a vertical list filled from the network.
 * onCreateView inflates and binds the layout, then initView wires the clicks, the pager and both
 * lists, sends the first request and builds the filter strip. Picking a filter sets mIsHot and
 * mSpecialOffer, which getData sends to NewMallNetWork.PatentMall. Each reply replaces mList and
 * rebuilds the list adapter, and a request counter drops replies that arrive after a newer
 * request. The clicks open other activities and pass along the current filter or the tapped item.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentSellAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.TitleAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.DictValueBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallFlowActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewMallPatentDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewPatentMallSearchActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentDemandActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentTransactionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 专利商城界面
 */
public class NewPatentMallFragment extends GourdBaseFragment {


    @BindView(R.id.stl_title)
    SlidingTabLayout stlTitle;
    @BindView(R.id.vp_mall)
    ViewPager vpMall;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.rv_trade_mark)
    RecyclerView rvTradeMark;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rv_tab_title)
    RecyclerView rvTabTitle;
    @BindView(R.id.rl_newest_deal)
    RelativeLayout rlNewestDeal;
    @BindView(R.id.rl_req_square)
    RelativeLayout rlReqSquare;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.rl_null_layout)
    RelativeLayout rlNullLayout;

    /**
     * Pager adapter that serves the pages held in mFragments.
     */
    private MyPagerAdapter mAdapter;
    /**
     * Cleared and refilled on every initView, so a view rebuilt on the same fragment instance does
     * not get duplicate pages.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * One title per page; getPageTitle indexes it by position, so it needs at least as many
     * entries as mFragments (four).
     */
    private final String[] mTitles = {
            "", "", "", ""
    };
    private TitleAdapter mTitleAdapter;
    private PatentSellAdapter mPatentAdapter;
    /**
     * Current filter, sent by getData and handed to the search screen. The defaults "1" and ""
     * match the first filter entry, which starts selected.
     */
    private String mIsHot = "1";
    private String mSpecialOffer = "";
    /**
     * Raised by one on each getData call. A reply whose captured number no longer matches is
     * dropped. Example: the first load is 1, then tapping two filters quickly sends 2 and 3, and a
     * late reply for 2 sees 3 and returns.
     */
    private int mRequestSeq = 0;

    /**
     * Replaced by the page list of each reply and may then be null; the list adapter and the item
     * clicks read it.
     */
    private List<NewPatentMallBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * The three filter entries whose selected flags the title adapter shows.
     */
    private List<DictValueBean.DataBean> mDictList = new ArrayList<>();


    /**
     * Creates the fragment with no arguments; all state is set up in onCreateView.
     */
    public static NewPatentMallFragment getInstance() {
        NewPatentMallFragment mFragment = new NewPatentMallFragment();
        return mFragment;
    }

    /**
     * Returns 0; the layout is inflated directly by the onCreateView override below.
     */
    @Override
    protected int getFragmentLayout() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_trade_mark, container, false);
        // Binding has to happen before initView, which uses the bound fields at once.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        tvMore.setOnClickListener(this);
        rlNewestDeal.setOnClickListener(this);
        rlReqSquare.setOnClickListener(this);
        mFragments.clear();
        mFragments.add(PatentClassifyOneFragment.getInstance());
        mFragments.add(PatentClassifyTwoFragment.getInstance());
        mFragments.add(PatentClassifyThreeFragment.getInstance());
        mFragments.add(PatentClassifyFourFragment.getInstance());
        ivBanner.setImageResource(R.mipmap.patentmall_banner);
        rlSearch.setOnClickListener(this);
        ivBanner.setOnClickListener(this);
        // The child fragment manager ties the page fragments to this fragment, not to the
        // activity.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        vpMall.setAdapter(mAdapter);

        vpMall.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Called after setAdapter so the strip can build its tabs from the adapter's pages.
        stlTitle.setViewPager(vpMall);

        stlTitle.setCurrentTab(0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Horizontal layout for the filter strip.
        rvTabTitle.setLayoutManager(layoutManager);
        rvTabTitle.addItemDecoration(new DividerItemDecoration(getActivity(), 1, 30, getResources().getColor(R.color.white)));

        LinearLayoutManager list = new LinearLayoutManager(getActivity());
        list.setOrientation(LinearLayoutManager.VERTICAL);
        rvTradeMark.setLayoutManager(list);
        rvTradeMark.addItemDecoration(new DividerItemDecoration(getActivity(), 0, 1, getResources().getColor(R.color.div_ver)));
        rvTradeMark.setHasFixedSize(true);
        // With nested scrolling off, the list does not take part in a parent's nested scroll.
        rvTradeMark.setNestedScrollingEnabled(false);

        // Runs before the filter strip exists and uses the default filter values, which match the
        // entry marked selected just below.
        getData();

        mDictList.clear();
        // The second and third values of each entry match what onItemClick sets for mIsHot and
        // mSpecialOffer at that position, but onItemClick sets them itself and does not read them
        // from the entry.
        mDictList.add(new DictValueBean.DataBean("热门专利", "1", "", true));
        mDictList.add(new DictValueBean.DataBean("最新上架", "", "", false));
        mDictList.add(new DictValueBean.DataBean("特价优惠", "", "1", false));
        initTitle(mDictList);
    }

    /**
     * Serves fixed pages from mFragments; the page count follows that list's size.
     */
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_more://搜索更多
                Intent intent = new Intent();
                // Passes the current filter so the search screen opens with the same choice.
                intent.putExtra("IsHot", mIsHot);
                intent.putExtra("SpecialOffer", mSpecialOffer);
                intent.setClass(getActivity(), NewPatentMallSearchActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.rl_newest_deal:
                Intent intent01 = new Intent();
                intent01.setClass(getActivity(), PatentTransactionActivity.class);
                startActivity(intent01);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.rl_req_square:
                Intent intent02 = new Intent();
                intent02.setClass(getActivity(), PatentDemandActivity.class);
                startActivity(intent02);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.rl_search://搜索专利
                Intent into = new Intent();
                // Marks the search as unfiltered with the "All" extra, not the current filter.
                into.putExtra("All", "All");
                into.setClass(getActivity(), NewPatentMallSearchActivity.class);
                startActivity(into);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.iv_banner:
                Intent intent04 = new Intent();
                intent04.putExtra("Mall", 0);
                intent04.setClass(getActivity(), MallFlowActivity.class);
                startActivity(intent04);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void getData() {
        // Captures this request's number before the call, so the callback can compare it with the
        // latest one.
        final int seq = ++mRequestSeq;
        NewMallNetWork.PatentMall("1", "10", "", mIsHot, "", mSpecialOffer, "", "", "", "", new SuccessCallBack<NewPatentMallBean>() {
            @Override
            public void onSuccess(NewPatentMallBean response) {
                if (seq != mRequestSeq) {
                    return;
                }
                // Empties the previous reply's list, which the current adapter holds, before the
                // reference is replaced.
                if (mList != null) {
                    mList.clear();
                }
                mList = response.getData().getPage();
                // The "more" link shows only when the total exceeds 10. For example, a total of 10
                // hides it and 11 shows it.
                if (response.getData().getTotalRecord() > 10) {
                    tvMore.setVisibility(View.VISIBLE);
                } else {
                    tvMore.setVisibility(View.GONE);
                }
                // A null or empty page shows the empty-state layout.
                if (mList == null || mList.size() == 0) {
                    rlNullLayout.setVisibility(View.VISIBLE);
                } else {
                    rlNullLayout.setVisibility(View.GONE);
                }
                // Rebuilds the list adapter on every accepted reply.
                initList();
            }

            // On failure nothing changes; the list and the visibility of the empty-state layout
            // stay as they were.
            @Override
            public void onFailure(RespondBean msg) {

            }
        });
    }

    private void initList() {
        // A new adapter over the current mList replaces any older one.
        mPatentAdapter = new PatentSellAdapter(getActivity(), mList);
        rvTradeMark.setAdapter(mPatentAdapter);
        mPatentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Reads mList when the click happens and passes the tapped item as a Serializable
                // under the key "Bundle".
                bundle.putSerializable("Bundle", mList.get(position));
                intent.putExtras(bundle);
                intent.setClass(getActivity(), NewMallPatentDetailActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    /**
     * The parameter hides the field of the same name; the caller passes that same list.
     */
    private void initTitle(final List<DictValueBean.DataBean> mDictList) {
        mTitleAdapter = new TitleAdapter(getActivity(), mDictList);
        rvTabTitle.setAdapter(mTitleAdapter);
        mTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Marks only the tapped entry as selected and clears the rest.
                for (int i = 0; i < mDictList.size(); i++) {
                    if (i == position) {
                        mDictList.get(i).setSelected(true);
                    } else {
                        mDictList.get(i).setSelected(false);
                    }
                }
                // Maps each position to the filter values. For example, position 2 gives mIsHot ""
                // and mSpecialOffer "1", while any other position leaves both values unchanged.
                if (position == 0) {
                    mIsHot = "1";
                    mSpecialOffer = "";
                } else if (position == 1) {
                    mIsHot = "";
                    mSpecialOffer = "";
                } else if (position == 2) {
                    mIsHot = "";
                    mSpecialOffer = "1";
                }

                // Sends a new request with the new filter, then redraws the strip so it shows the
                // new selection.
                getData();
                mTitleAdapter.notifyDataSetChanged();
            }
        });
    }
}
