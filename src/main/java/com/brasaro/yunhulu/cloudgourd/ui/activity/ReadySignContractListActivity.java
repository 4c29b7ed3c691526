/*
 * Shows the user's contracts waiting to be signed as a paged list with pull-to-refresh and
 * load-more. getData fetches page 1 of 10 rows, replaces the list and builds a fresh adapter.
 * onLoadMore moves mPageNo forward, and loadMore appends the next page to the same list. Tapping a
 * row fetches that contract's detail. It then opens one of two signing screens, chosen from
 * whether the current user created it and its party type. The list is reloaded every time the
 * activity resumes.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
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
import com.brasaro.yunhulu.cloudgourd.adapter.ReadySignContractAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.ReadySignContractListBean;
import com.brasaro.yunhulu.cloudgourd.bean.ReadySignElectronicBean;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 待签合同列表
 */

public class ReadySignContractListActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.irv_contract)
    IRecyclerView irvContract;

    private ReadySignContractAdapter mAdapter;
    /**
     * Rows currently shown. getData replaces this reference with the response's row list, and
     * loadMore appends pages to it. It may become null if a response has no rows.
     */
    private List<ReadySignContractListBean.DataBean.RowsBean> mList = new ArrayList<>();
    /**
     * Rows from the most recent load-more page. Each new page reference replaces it after the
     * previous one is cleared.
     */
    private List<ReadySignContractListBean.DataBean.RowsBean> mLoadMore = new ArrayList<>();
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * 1-based page index. getData resets it to 1, onLoadMore increments it before requesting, and
     * a failed load-more decrements it again.
     */
    private int mPageNo = 1;
    /**
     * Detail of the last tapped contract, passed to the signing screen as a Serializable extra.
     */
    private ReadySignElectronicBean.DataBean mBean = new ReadySignElectronicBean.DataBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_list);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        initView();
        // onResume also calls onRefresh. So on first launch, page 1 is requested here and again
        // when the activity resumes.
        getData();
    }

    private void initView() {
        showBackBtn();
        setTitle("待签合同");

        ClassicRefreshHeaderView refreshHeaderView = new ClassicRefreshHeaderView(this);
        // The pull-to-refresh header is 80dp tall, converted to pixels for the current screen
        // density.
        refreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        irvContract.setOnRefreshListener(this);
        irvContract.setOnLoadMoreListener(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvContract.setLayoutManager(layoutManager);
        irvContract.addItemDecoration(new DividerItemDecoration(this, 0, 20, getResources().getColor(R.color.bg_color)));
        irvContract.setRefreshHeaderView(refreshHeaderView);
        // The footer is kept so onLoadMore can ask whether loading is allowed and so its status
        // can be switched between LOADING and GONE.
        mLoadMoreFooterView = (LoadMoreFooterView) irvContract.getLoadMoreFooterView();
    }

    private void getData() {
        showLoading();
        mPageNo = 1;
        // Always asks for page 1 with 10 rows, the same page size that loadMore uses.
        QybNetWork.ContractWillDo(this, StringUtils.toString(PreferencesUtils.get("token", "")), "1", "10", new SuccessCallBack<ReadySignContractListBean>() {
            @Override
            public void onSuccess(ReadySignContractListBean readySignContractListBean) {
                // Empties the old list before the reference is replaced.
                if (mList != null) {
                    mList.clear();
                }
                mList = readySignContractListBean.getData().getRows();

                // Ten rows or fewer fit on page 1, so load-more is turned off. With a total of 25,
                // it stays on and pages 2 and 3 can follow.
                if (readySignContractListBean.getData().getTotal() <= 10) {
                    irvContract.setLoadMoreEnabled(false);
                } else {
                    irvContract.setLoadMoreEnabled(true);
                }
                // Each refresh builds a new adapter over the freshly assigned list.
                initList();
                hideLoading();
                // An empty state is shown when the server reports zero contracts or returns no
                // rows. Its click handler does nothing.
                if (readySignContractListBean.getData().getTotal() == 0 || mList == null) {
                    showNull(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
                // Ends the pull-to-refresh animation whether the refresh was triggered by pulling
                // or by onResume.
                irvContract.setRefreshing(false);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                hideLoading();
                irvContract.setRefreshing(false);
            }
        });
    }

    private void initList() {
        mAdapter = new ReadySignContractAdapter(this, mList);
        irvContract.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped position indexes into mList, which holds page 1 plus any appended
                // pages.
                getContract(mList.get(position).getId());
            }
        });
    }

    /**
     * Loads one contract's detail by id and opens a signing screen with it. A failed request
     * leaves the user on the list.
     */
    private void getContract(int id) {
        QybNetWork.ContractDetail(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                StringUtils.toString(id), new SuccessCallBack<ReadySignElectronicBean>() {
                    @Override
                    public void onSuccess(ReadySignElectronicBean readySignElectronicBean) {
                        mBean = readySignElectronicBean.getData();
                        Intent i = new Intent();
                        Bundle bundle = new Bundle();
                        // The detail is sent under the key "Bundle", which the receiving screens
                        // must read back.
                        bundle.putSerializable("Bundle", mBean);
                        Log.e("ConsumerId", StringUtils.toString(PreferencesUtils.get("consumer_id", "")));
                        // Opens the first signing screen when the user both created the contract
                        // and has party type 1. It also opens it when someone else created it and
                        // the party type is 2. Both ids are compared as strings. For example,
                        // createId 7 with consumer_id "7" and party type 1 goes to the first
                        // screen. The same contract viewed by consumer "9" goes to the second
                        // screen.
                        if ((StringUtils.toString(readySignElectronicBean.getData().getCreateId()).equals
                                (StringUtils.toString(PreferencesUtils.get("consumer_id",""))) && readySignElectronicBean.getData().getPartyType()==1)||
                                (!(StringUtils.toString(readySignElectronicBean.getData().getCreateId()).equals
                                        (StringUtils.toString(PreferencesUtils.get("consumer_id",""))))&&readySignElectronicBean.getData().getPartyType()==2)) {
                            i.putExtras(bundle);
                            i.setClass(getApplication(), ReadySignElectronicFirstActivity.class);
                            startActivity(i);
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                        }else {
                            i.putExtras(bundle);
                            i.setClass(getApplication(), ReadySignElectronicSecondActivity.class);
                            startActivity(i);
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {

                    }
                });
    }

    /**
     * Requests the given page of 10 rows and appends it to the list already shown.
     */
    private void loadMore(int pageNo) {
        QybNetWork.ContractWillDo(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                StringUtils.toString(pageNo), "10", new SuccessCallBack<ReadySignContractListBean>() {
                    @Override
                    public void onSuccess(ReadySignContractListBean readySignContractListBean) {
                        // Clears the previous page's list, whose rows were already copied into
                        // mList by addAll, before taking the new page.
                        mLoadMore.clear();
                        mLoadMore = readySignContractListBean.getData().getRows();

                        // Appending, rather than replacing, keeps earlier pages visible and row
                        // positions stable for the click handler.
                        mList.addAll(mLoadMore);
                        irvContract.setRefreshing(false);

                        mAdapter.notifyDataSetChanged();
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        // Rolls the page number back so the next load-more retries the same page
                        // instead of skipping it.
                        mPageNo--;
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }
                });

    }

    @Override
    public void onLoadMore() {
        // The page number advances only when the check below lets the request go ahead.
        // Loads only when the footer reports it can load more and the adapter already holds at
        // least one item.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(mPageNo);
        }
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Re-fetches page 1 each time the screen comes back to the front, so changes made on the
     * screens it launches show up in the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
    }
}
