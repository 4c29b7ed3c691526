/*
 * Shows the user's quick-pay records as a paged list, with pull-to-refresh, load-more and a popup
 * that filters by status. refresh resets to page 1. getDataRequest then posts the current mPageNo
 * and status filter, and its callback replaces or appends adapter data. The listeners, the popup
 * and the callbacks all share mPageNo, mRequestSeq and status. A response acts only while its
 * captured sequence number is still the latest, so an older reply cannot overwrite newer results.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.ViewUtils;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.QuickPayRecordAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.QuickPayRecord;
import com.brasaro.yunhulu.cloudgourd.bean.QuickPayRecordData;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.widget.pop.BasePop;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.List;

public class QuickPayRecordActivity extends GourdBaseActivity {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_results)
    RecyclerView rvResults;
    @BindView(R.id.atv_pay_status)
    AlphaTextView atvPayStatus;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * One-based page index. Load-more raises it before requesting, and a failed request lowers it
     * again.
     */
    private int mPageNo = 1;
    /**
     * Raised by each request. A callback runs its body only while its captured value still equals
     * this field.
     */
    private int mRequestSeq;
    private QuickPayRecordAdapter quickPayRecordAdapter;
    /**
     * Status filter sent with each request. The popup sets it to -1, 1 or 2; -1 leaves the
     * parameter out entirely.
     */
    private int status = 1;
    /**
     * Created on the first tap and reused afterwards, so the colours of its options persist
     * between openings.
     */
    private BasePop statusPop;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_pay_record);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        quickPayRecordAdapter = new QuickPayRecordAdapter();
        rvResults.setLayoutManager(new LinearLayoutManager(this));
        rvResults.setNestedScrollingEnabled(false);
        rvResults.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.gray_bg)));
        rvResults.setAdapter(quickPayRecordAdapter);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page moves forward before the request goes out; onRequestError moves it back
                // if the request fails.
                mPageNo++;
                getDataRequest();
            }
        });
        // Initial load of page 1 with the default status of 1.
        refresh();
    }


    @OnClick({R.id.atv_back, R.id.atv_pay_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.atv_back:
                finish();
                break;
            case R.id.atv_pay_status:
                showStatusPop();
                break;
        }
    }

    private void refresh() {
        mPageNo = 1;
        // Clears any earlier no-more-data state so load-more works again after a refresh.
        refreshLayout.resetNoMoreData();
        getDataRequest();
    }


    private void getDataRequest() {
        // Example: a load-more sends seq 3 for page 2, then a refresh sends seq 4 for page 1. When
        // seq 3's reply arrives mRequestSeq is already 4, so that reply is ignored.
        final int requestSeq = ++mRequestSeq;
        // The stored token is stringified; "" is used when none is saved.
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        PostRequest<DataResult<QuickPayRecordData>> postRequest = OkGo.<DataResult<QuickPayRecordData>>post("https://api.payments.example/other/pay/order/list")
                .params("token", token)
                .params("page", mPageNo)
                .params("rows", 10);
        // With -1, meaning all, no status parameter is sent.
        if (status != -1) {
            postRequest.params("status", status);
        }
        // The flag passed to the callback is true only for page 1, matching the page-1 check
        // before hideLoading in onFinish.
        postRequest.execute(new DialogCallback<DataResult<QuickPayRecordData>>(this, mPageNo == 1) {

            @Override
            protected void onRequestSuccess(DataResult<QuickPayRecordData> data) {
                if (requestSeq != mRequestSeq) {
                    return;
                }
                // A missing body, a failed flag or a null payload all fall through to the empty
                // handling below.
                if (data != null && data.isSucc() && data.getData() != null) {
                    List<QuickPayRecord> results = data.getData().getPage();
                    int totalCount = data.getData().getTotalRecord();
                    // An empty later page leaves the list untouched; only page 1 shows the empty
                    // view.
                    if (results == null || results.isEmpty()) {
                        showEmptyWhenRefresh();
                        return;
                    }
                    hideEmpty();
                    dispatchQueryResults(results, totalCount);
                    return;
                }
                showEmptyWhenRefresh();
            }

            @Override
            protected void onRequestError(DataResult<QuickPayRecordData> response) {
                // The superclass handler runs first, even for a stale request; only the local
                // handling is skipped.
                super.onRequestError(response);
                if (requestSeq != mRequestSeq) {
                    return;
                }
                showEmptyWhenRefresh();
                // Rolls the page back so the next load-more asks for the same page again. Example:
                // page 3 fails, mPageNo returns to 2, and the next load-more raises it to 3 again.
                if (mPageNo > 1) {
                    mPageNo--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // A stale request leaves the refresh indicators alone, because the newer request's
                // onFinish will close them.
                if (requestSeq != mRequestSeq) {
                    return;
                }
                if (mPageNo == 1) {
                    QuickPayRecordActivity.this.hideLoading();
                }
                // Both indicators are finished because the callback does not record whether a
                // refresh or a load-more started it.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void hideEmpty() {
        rlEmpty.setVisibility(View.GONE);
    }

    /**
     * On later pages the loaded rows stay visible, so the empty view is shown only for page 1.
     */
    private void showEmptyWhenRefresh() {
        if (mPageNo == 1) {
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Page 1 replaces the data; later pages append to it. Either way no-more-data is set once the
     * adapter count equals the server total. Example: with a total of 23 and 10 rows per page,
     * counts go 10, 20, 23, so the third load ends paging.
     */
    private void dispatchQueryResults(List<QuickPayRecord> results, int totalCount) {
        if (mPageNo == 1) {
            quickPayRecordAdapter.setNewData(results);
            if (quickPayRecordAdapter.getItemCount() == totalCount) {
                refreshLayout.finishRefreshWithNoMoreData();
            }
        } else {
            quickPayRecordAdapter.addData(results);
            quickPayRecordAdapter.notifyDataSetChanged();
            if (quickPayRecordAdapter.getItemCount() == totalCount) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    private void showStatusPop() {
        if (statusPop == null) {
            statusPop = new BasePop(this) {

                // Assigned in initView and recoloured by updateStatusCheckUI.
                AlphaTextView atvAll, atvWait, atvComplete;

                @Override
                protected void initView(View contentView) {
                    atvAll = contentView.findViewById(R.id.atv_all);
                    atvWait = contentView.findViewById(R.id.atv_wait);
                    atvComplete = contentView.findViewById(R.id.atv_complete);

                    atvAll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            updateStatusCheckUI(-1);
                        }
                    });

                    atvWait.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            updateStatusCheckUI(1);
                        }
                    });

                    atvComplete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            updateStatusCheckUI(2);
                        }
                    });

                }

                @Override
                public void showPop() {
                    // Shows the popup only when it is not already visible, below atvPayStatus with
                    // a horizontal offset of minus 20dp.
                    if (popupWindow != null && !popupWindow.isShowing()) {
                        PopupWindowUtils.showPopupDown(atvPayStatus, popupWindow, activity, getContentView(), -ViewUtils.dp2px(activity, 20.0F), 0);
                    }
                }

                // Writes the choice into the activity's status, colours the chosen option blue and
                // the other two black, refreshes from page 1 under the new filter, then closes the
                // popup. The callers pass only -1, 1 or 2, so one of the cases always matches.
                private void updateStatusCheckUI(int stauts) {
                    QuickPayRecordActivity.this.status = stauts;
                    switch (QuickPayRecordActivity.this.status) {
                        case -1:
                            atvAll.setTextColor(getResources().getColor(R.color.blue_bg));
                            atvWait.setTextColor(getResources().getColor(R.color.black));
                            atvComplete.setTextColor(getResources().getColor(R.color.black));
                            break;
                        case 1:
                            atvAll.setTextColor(getResources().getColor(R.color.black));
                            atvWait.setTextColor(getResources().getColor(R.color.blue_bg));
                            atvComplete.setTextColor(getResources().getColor(R.color.black));
                            break;
                        case 2:
                            atvAll.setTextColor(getResources().getColor(R.color.black));
                            atvWait.setTextColor(getResources().getColor(R.color.black));
                            atvComplete.setTextColor(getResources().getColor(R.color.blue_bg));
                            break;
                    }
                    refresh();
                    dismissPop();
                }

                @Override
                protected int getLayoutResId() {
                    return R.layout.popup_quick_pay_status;
                }
            };
        }
        statusPop.showPop();
    }

}
