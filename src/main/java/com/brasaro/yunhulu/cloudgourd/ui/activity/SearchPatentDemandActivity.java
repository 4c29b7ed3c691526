/*
 * Searches patent demand entries by keyword and lists them with pull-to-refresh and scroll-to-load
 * paging, ten per page. Nothing is fetched at start. The first load comes from search, which calls
 * onRefresh, or from a pull gesture, and both lead to getData. getData resets mPageNo to 1,
 * replaces mList and rebuilds the adapter. onLoadMore raises mPageNo and calls loadMore, which
 * appends to mList or lowers mPageNo again on failure. The load-more footer's status both shows
 * progress and gates further loads.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PhoneUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentDemandAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.PatentDemandBean;
import com.brasaro.yunhulu.cloudgourd.network.DemandNetWork;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The refresh and load-more callbacks are registered on the list in initView, with this activity
 * as the listener.
 */
public class SearchPatentDemandActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.irv_demand)
    IRecyclerView irvDemand;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_null_layout)
    RelativeLayout rlNullLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;

    private PatentDemandAdapter mAdapter;
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * The last page number requested. getData resets it to 1, onLoadMore raises it, and a failed
     * loadMore lowers it.
     */
    private int mPageNo = 1;
    private List<PatentDemandBean.DataBean.PageBean> mList = new ArrayList<>();
    private List<PatentDemandBean.DataBean.PageBean> mLoadList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_trade_mark_demand);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ivSearch.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ClassicRefreshHeaderView refreshHeaderView = new ClassicRefreshHeaderView(this);
        // The header gets a fixed height of 80 dp, converted to pixels.
        refreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80.0F)));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        irvDemand.setOnRefreshListener(this);
        irvDemand.setOnLoadMoreListener(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        irvDemand.setLayoutManager(manager);
        irvDemand.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));
        irvDemand.setRefreshHeaderView(refreshHeaderView);
        // The footer is cast to LoadMoreFooterView so its status can be set and checked through
        // canLoadMore.
        mLoadMoreFooterView = (LoadMoreFooterView) irvDemand.getLoadMoreFooterView();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    private void getData() {
        // a fresh query starts again from the first page
        mPageNo = 1;
        // The second argument is always empty here, and page "1" with size "10" are literals.
        DemandNetWork.PatentDemand(etSearch.getText().toString(), "", "1", "10", new SuccessCallBack<PatentDemandBean>() {
            @Override
            public void onSuccess(PatentDemandBean bean) {
                mList.clear();
                mList = bean.getData().getPage();
                // The refresh spinner is stopped on both success and failure, so a pull never
                // leaves it running.
                irvDemand.setRefreshing(false);
                initList();
                // A null or empty page shows the empty-state layout. Otherwise that layout is
                // hidden.
                if (mList == null || mList.size() == 0) {
                    rlNullLayout.setVisibility(View.VISIBLE);
                } else {
                    rlNullLayout.setVisibility(View.GONE);
                }
                hideLoading();
            }

            @Override
            public void onFailure(RespondBean bean) {
                irvDemand.setRefreshing(false);
                hideLoading();
                showToast("加载失败");
            }
        });
    }

    private void initList() {
        // A new adapter is built on each getData. The click listener indexes mList when tapped, so
        // positions match the current list.
        mAdapter = new PatentDemandAdapter(this, mList);
        irvDemand.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("Bundle", (Serializable) mList.get(position));
                intent.putExtras(bundle);
                intent.setClass(getApplication(), PatentDemandDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    private void loadMore(String pageNo) {
        DemandNetWork.PatentDemand(etSearch.getText().toString(), "", pageNo, "10", new SuccessCallBack<PatentDemandBean>() {
            @Override
            public void onSuccess(PatentDemandBean bean) {
                // An empty page appends nothing. The footer is set to GONE in either case, which
                // lets canLoadMore allow the next attempt.
                if (bean.getData().getPage().size() > 0) {
                    mLoadList.clear();
                    mLoadList = bean.getData().getPage();
                    mList.addAll(mLoadList);
                    irvDemand.setRefreshing(false);
                    mAdapter.notifyDataSetChanged();
                }
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean bean) {
                // This rolls the counter back so the next onLoadMore asks for the same page again.
                // For example, the counter is 1, a load raises it to 2, the request fails and it
                // drops back to 1, so the next try asks for 2 again.
                mPageNo--;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                showToast("加载失败");
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_search) {
            search();
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    private void search() {
        if (TextUtils.isEmpty(etSearch.getText().toString())) {
            showToast("搜索内容不能为空");
        } else {
            PhoneUtils.hideSoftKeyboard(this, etSearch);
            // A search takes the same path as pull-to-refresh, reloading from page 1 with the
            // current text.
            onRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        // The counter moves only when a request is sent. getData
        // resets it to 1.
        // More pages are requested only while the footer allows loading and the list already holds
        // items.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        getData();
    }

}
