/*
 * Shows the logged-in user's signed contracts in a pull-to-refresh list that loads ten rows per
 * page, using the token kept in preferences. onCreate sets up the list and calls getData. getData
 * restarts at page 1, refills mList and builds a fresh adapter, and onRefresh does the same.
 * onLoadMore moves mPageNo forward, and loadMore appends that page to the same mList before
 * notifying the adapter; a failed load rolls the page number back. Tapping a row opens the detail
 * screen with that row's id.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.SignedContractAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.SignedContractListBean;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class SignedContractListActivity extends GourdBaseActivity implements OnRefreshListener,OnLoadMoreListener {

    @BindView(R.id.irv_contract)
    IRecyclerView irvContract;
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * Backing list shared by the adapter and the click handler: getData replaces its contents and
     * loadMore appends to it.
     */
    private List<SignedContractListBean.DataBean.RowsBean> mList = new ArrayList<>();
    private List<SignedContractListBean.DataBean.RowsBean> mLoadMore = new ArrayList<>();
    private SignedContractAdapter mAdapter;
    /**
     * Last page requested. getData resets it to 1, onLoadMore raises it before each request and a
     * failed load lowers it again, so it stays at the last page actually fetched.
     */
    private int mPageNo = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_list);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
        getData();
    }

    private void initView(){
        showBackBtn();
        setTitle("已签合同");
        ClassicRefreshHeaderView refreshHeaderView = new ClassicRefreshHeaderView(this);
        // The refresh header is 80dp tall, converted to pixels for the layout params.
        refreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        irvContract.setOnRefreshListener(this);
        irvContract.setOnLoadMoreListener(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvContract.setLayoutManager(linearLayoutManager);
        irvContract.addItemDecoration(new DividerItemDecoration(this, 0,20, getResources().getColor(R.color.bg_color)));
        irvContract.setRefreshHeaderView(refreshHeaderView);
        // The footer is cast to LoadMoreFooterView so its status can be set to LOADING or GONE and
        // queried through canLoadMore.
        mLoadMoreFooterView = (LoadMoreFooterView) irvContract.getLoadMoreFooterView();
    }

    private void getData(){
        showLoading();
        // A full load always starts over from page 1; the request below hardcodes page "1" and
        // size "10" to match.
        mPageNo = 1;
        QybNetWork.SignedContractList(this, StringUtils.toString(PreferencesUtils.get("token","")),"1", "10", new SuccessCallBack<SignedContractListBean>() {
            @Override
            public void onSuccess(SignedContractListBean signedContractListBean) {
                mList.clear();
                // The server's row list, which may be null, is copied into mList. The click handler
                // reads mList when tapped, so it always sees the current list.
                List<SignedContractListBean.DataBean.RowsBean> rows = signedContractListBean.getData().getRows();
                if (rows != null) {
                    mList.addAll(rows);
                }
                // Load more is enabled only when the server total is larger than one page: a total
                // of 10 disables it, while 11 enables it so that page 2 can be requested.
                if (signedContractListBean.getData().getTotal()<=10){
                    irvContract.setLoadMoreEnabled(false);
                }else {
                    irvContract.setLoadMoreEnabled(true);
                }
                // A new adapter is built over mList on every full load, so the click listener is
                // attached again each time.
                initList();
                hideLoading();
                // The empty view is shown when the total is 0 or the rows are null; its click
                // listener does nothing.
                if (signedContractListBean.getData().getTotal() == 0||rows == null){
                    showNull(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }
                // Stops the pull-to-refresh animation whether this load came from onCreate or from
                // a pull.
                irvContract.setRefreshing(false);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                hideLoading();
                irvContract.setRefreshing(false);
                showToast("加载失败");
            }
        });

    }

    private void initList(){
        mAdapter = new SignedContractAdapter(this,mList);
        irvContract.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // position indexes mList directly, so it depends on the adapter showing mList in
                // the same order.
                intent.putExtra("Id", StringUtils.toString(mList.get(position).getId()));
                intent.setClass(getApplication(), SignedContractDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    private void loadMore(int pageNo){
        QybNetWork.SignedContractList(this, StringUtils.toString(PreferencesUtils.get("token","")),StringUtils.toString(pageNo), "10", new SuccessCallBack<SignedContractListBean>() {
            @Override
            public void onSuccess(SignedContractListBean signedContractListBean) {
                mLoadMore.clear();
                // mLoadMore is pointed at the new page's rows, which are then appended to mList.
                mLoadMore = signedContractListBean.getData().getRows();
                mList.addAll(mLoadMore);
                irvContract.setRefreshing(false);
                mAdapter.notifyDataSetChanged();
                // Hides the footer so the next scroll to the bottom can trigger onLoadMore again.
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // Undoes the increment made in onLoadMore, so a retry asks for the same page.
                mPageNo--;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Requests a page only when the footer reports it can load more and the adapter already
        // has rows.
        if(mLoadMoreFooterView.canLoadMore() && ((mAdapter.getItemCount() > 0))) {
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            // Right after getData, mPageNo is 1, so the first load more requests page 2.
            loadMore(++mPageNo);
        }
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onClick(View v) {
    }
}
