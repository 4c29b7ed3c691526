/*
 * Builds a trademark mall screen with three parts: a pager of three classification fragments under
 * a sliding tab strip, a horizontal row of filter titles, and a vertical list of trademarks
 * fetched from the network. Tapping a filter title rewrites the three filter fields mIsHot,
 * mOtherGroup and mSpecialOffer and fetches again. Each successful response replaces mList and
 * rebuilds the list adapter. mRequestSeq is shared by every fetch and its callback so that only
 * the newest response reaches the screen. The more button, search bar, banner and two shortcut
 * panels open other activities, and the more button passes along the current filter.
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
import com.flyco.tablayout.listener.CustomTabEntity;
import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.NewTradeMarkMallAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.TitleAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.DictValueBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallFlowActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewMallTMDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewTradeMarkMallSearchActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkDemandActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkTransactionActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewTradeMarkMallFragment extends GourdBaseFragment {

    @BindView(R.id.stl_title)
    SlidingTabLayout stlTitle;
    @BindView(R.id.vp_mall)
    ViewPager vpMall;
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
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.rl_null_layout)
    RelativeLayout rlNullLayout;

    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Page titles are looked up by index in getPageTitle, so this array must be at least as long
     * as mFragments, which holds three pages.
     */
    private final String[] mTitles = {"", "", ""};
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private TitleAdapter mTitleAdapter;
    private NewTradeMarkMallAdapter mTradeMarkAdapter;

    /**
     * These filter flags are sent with each fetch. The defaults match title position 0, which
     * initView marks selected, so the first fetch agrees with the highlighted title.
     */
    private String mIsHot = "1";
    private String mOtherGroup = "";
    private String mSpecialOffer = "";
    /**
     * Each getTradeMark call increments this counter. A callback whose captured number no longer
     * equals it belongs to a request that a newer one has replaced.
     */
    private int mRequestSeq = 0;

    /**
     * Holds the items of the latest response and is replaced, not appended to, on each success.
     * The list item click handler reads this field at click time.
     */
    private List<NewTradeMarkMallBean.DataBean.PageBean> mList = new ArrayList<>();
    private List<DictValueBean.DataBean> mDictList = new ArrayList<>();

    public static NewTradeMarkMallFragment getInstance() {
        return new NewTradeMarkMallFragment();
    }


    @Override
    protected int getFragmentLayout() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_trade_mark, container, false);

        // Binding must come before initView, which uses every bound view field.
        ButterKnife.bind(this, view);

        initView();

        return view;
    }

    private void initView() {

        tvMore.setOnClickListener(this);
        rlNewestDeal.setOnClickListener(this);
        rlReqSquare.setOnClickListener(this);

        // This field outlives the view. Clearing it keeps exactly three pages if the view is
        // created again for the same fragment instance.
        mFragments.clear();

        mFragments.add(TrademarkClassifyOneFragment.getInstance());
        mFragments.add(TrademarkClassifyTwoFragment.getInstance());
        mFragments.add(TrademarkClassifyThreeFragment.getInstance());

        ivBanner.setImageResource(R.mipmap.banner_brandmall);

        rlSearch.setOnClickListener(this);
        ivBanner.setOnClickListener(this);

        // Uses the child fragment manager because the pages live inside this fragment.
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

        // The tab strip is attached only after the pager has its adapter, so it can read the pages
        // from that adapter.
        stlTitle.setViewPager(vpMall);

        stlTitle.setCurrentTab(0);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTabTitle.setLayoutManager(linearLayoutManager);
        rvTabTitle.addItemDecoration(new DividerItemDecoration(getActivity(), 1, 20, getResources().getColor(R.color.white)));

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvTradeMark.setLayoutManager(linearLayoutManager1);
        rvTradeMark.addItemDecoration(new DividerItemDecoration(getActivity(), 0, 1, getResources().getColor(R.color.div_ver)));

        rvTradeMark.setHasFixedSize(true);
        rvTradeMark.setNestedScrollingEnabled(false);

        // The first fetch uses the default filter fields, the same filter as title position 0. It
        // does not depend on the titles built below.
        getTradeMark();

        mTitle.clear();

        mTitle.add("热门商标");
        mTitle.add("最新上架");
        mTitle.add("特价优惠");

        mTabEntities.clear();

        for (int i = 0; i < mTitle.size(); i++) {
            mTabEntities.add(new TabEntity(mTitle.get(i)));
        }

        mDictList.clear();

        // The four entries follow the order that the click handler's position cases expect. Only
        // the first starts selected, matching the default filter fields.
        mDictList.add(new DictValueBean.DataBean("热门商标", "1", "", true));
        mDictList.add(new DictValueBean.DataBean("一标多类", "1", "", false));
        mDictList.add(new DictValueBean.DataBean("最新上架", "", "", false));
        mDictList.add(new DictValueBean.DataBean("特价优惠", "", "1", false));

        initTitle(mDictList);
    }

    /**
     * The parameter shadows the field of the same name but is the same list passed in from
     * initView. The selection flags set here are therefore the ones the adapter draws.
     */
    private void initTitle(List<DictValueBean.DataBean> mDictList) {
        mTitleAdapter = new TitleAdapter(getActivity(), mDictList);
        rvTabTitle.setAdapter(mTitleAdapter);

        mTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Leaves exactly one entry selected, the tapped one. For example, tapping position
                // 3 clears positions 0 to 2 and selects 3.
                for (int i = 0; i < mDictList.size(); i++) {
                    if (i == position) {
                        mDictList.get(i).setSelected(true);
                    } else {
                        mDictList.get(i).setSelected(false);
                    }
                }

                // Position 0 sets mIsHot, 1 sets mOtherGroup, 2 clears all three, and 3 sets
                // mSpecialOffer. Any other position keeps the previous flags but still fetches
                // again below.
                if (position == 0) {
                    mIsHot = "1";
                    mOtherGroup = "";
                    mSpecialOffer = "";
                } else if (position == 1) {
                    mIsHot = "";
                    mOtherGroup = "1";
                    mSpecialOffer = "";
                } else if (position == 2) {
                    mIsHot = "";
                    mOtherGroup = "";
                    mSpecialOffer = "";
                } else if (position == 3) {
                    mIsHot = "";
                    mOtherGroup = "";
                    mSpecialOffer = "1";
                }

                getTradeMark();

                // Redraws every title so the old highlight disappears along with the new one
                // appearing.
                mTitleAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Serves the fragments prebuilt in mFragments, and the page count follows that list's size.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {

            return mFragments.get(position);
        }
    }

    private void getTradeMark() {
        // Captures this request's number. If title 1 and then title 3 are tapped quickly, requests
        // 2 and 3 go out; should response 2 arrive last, it is dropped because mRequestSeq is
        // already 3.
        final int seq = ++mRequestSeq;
        // The first two arguments are fixed at "1" and "10", followed by the three filter fields;
        // the remaining arguments are empty strings.
        NewMallNetWork.TradeMarkMall("1", "10", "", mIsHot, mOtherGroup, mSpecialOffer, "", "", "", new SuccessCallBack<NewTradeMarkMallBean>() {
            @Override
            public void onSuccess(NewTradeMarkMallBean newTradeMarkMallBean) {
                if (seq != mRequestSeq) {
                    return;
                }
                // Empties the list object the current adapter holds before the field points at the
                // new response list; initList then installs a new adapter.
                if (mList != null) {
                    mList.clear();
                }

                mList = newTradeMarkMallBean.getData().getPage();

                // The more button shows only when the server reports more than ten records. With
                // 25 total it is visible; with exactly 10 it is hidden.
                if (newTradeMarkMallBean.getData().getTotalRecord() > 10) {
                    tvMore.setVisibility(View.VISIBLE);
                } else {
                    tvMore.setVisibility(View.GONE);
                }

                // A null or empty page shows the empty-state panel. initList still runs afterwards
                // and gets that same list.
                if (mList == null || mList.size() == 0) {
                    rlNullLayout.setVisibility(View.VISIBLE);
                } else {
                    rlNullLayout.setVisibility(View.GONE);
                }

                initList();
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    private void initList() {
        // A new adapter is created for each response rather than updating the old one. The click
        // listener reads the field mList, which at this point is the list this adapter shows.
        mTradeMarkAdapter = new NewTradeMarkMallAdapter(getContext(), mList);
        rvTradeMark.setAdapter(mTradeMarkAdapter);

        mTradeMarkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                //商标单标详情
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The detail activity receives the whole tapped item, cast to Serializable, under
                // the key "Bundle".
                bundle.putSerializable("Bundle", (Serializable) mList.get(position));
                intent.putExtras(bundle);
                intent.setClass(getActivity(), NewMallTMDetailActivity.class);
                startActivity(intent);
                // The same slide animation pair follows every navigation in this class.
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }


    @Override
    public void onClick(View view) {
        // Each case builds an explicit intent to one activity. Only the more button, the search
        // bar and the banner add extras.
        switch (view.getId()) {
            case R.id.tv_more:
                Intent intent = new Intent();
                // Passes the current filter flags, so the search screen receives the selection the
                // list is showing.
                intent.putExtra("IsHot", mIsHot);
                intent.putExtra("OtherGroup", mOtherGroup);
                intent.putExtra("SpecialOffer", mSpecialOffer);
                intent.setClass(getActivity(), NewTradeMarkMallSearchActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;

            case R.id.rl_newest_deal:
                Intent intent1 = new Intent();
                intent1.setClass(getActivity(), TradeMarkTransactionActivity.class);
                startActivity(intent1);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;

            case R.id.rl_req_square:
                Intent intent2 = new Intent();
                intent2.setClass(getActivity(), TradeMarkDemandActivity.class);
                startActivity(intent2);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;

            case R.id.rl_search:
                Intent intent3 = new Intent();
                // Sends the "All" extra instead of the three filter extras that the more button
                // sends.
                intent3.putExtra("All", "All");
                intent3.setClass(getActivity(), NewTradeMarkMallSearchActivity.class);
                startActivity(intent3);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;

            case R.id.iv_banner:
                //商标交易流程
                Intent intent4 = new Intent();
                intent4.putExtra("Mall", 1);
                intent4.setClass(getActivity(), MallFlowActivity.class);
                startActivity(intent4);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
