/*
 * Shows a paged server list in a RecyclerView. refresh() resets to page 1, and request() posts the
 * page number, the page size ROWS and the subclass parameters, then merges the parsed page into
 * mList. The adapter is built over mList itself, so every change goes into that one list and is
 * followed by notifyDataSetChanged. Page 1 replaces the list and later pages append to it, while a
 * short or missing page marks the end and stops load-more. A failed load-more rolls mPageNo back,
 * so the next pull asks for the same page again.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.base.PageBean;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.ui.activity.GourdBaseActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表页面父类：下拉刷新、上拉加载（每页 ROWS 条），可选搜索栏与底部按钮。
 * 子类给出标题、接口地址、参数、返回类型与适配器。
 */
public abstract class BaseListActivity<T> extends GourdBaseActivity {

    /**
     * Page size sent with each request and also the end test. A page holding fewer than ROWS items
     * means there are no more pages.
     */
    protected static final int ROWS = 10;

    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView rvResults;
    protected EditText etSearch;
    protected TextView tvSubmit;
    /**
     * Final because the adapter keeps this very instance. It is cleared and refilled, never
     * replaced.
     */
    protected final List<T> mList = new ArrayList<>();
    protected RecyclerView.Adapter mAdapter;
    /**
     * 1-based number of the page last asked for. Load-more bumps it before requesting, and a
     * failed load-more undoes the bump.
     */
    protected int mPageNo = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_list);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        showBackBtn();
        setTitle(getTitleText());
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        rvResults = (RecyclerView) findViewById(R.id.rv_results);
        etSearch = (EditText) findViewById(R.id.et_search);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        // Runs before createAdapter and the first refresh, so values read here are ready when
        // putParams builds the first request.
        readExtras();
        rvResults.setLayoutManager(new LinearLayoutManager(this));
        rvResults.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));
        mAdapter = createAdapter(mList);
        rvResults.setAdapter(mAdapter);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                refresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Increments first so request() sends the next page. onFinish decrements again if
                // that page fails.
                mPageNo++;
                request();
            }
        });
        refresh();
    }

    /**
     * 显示搜索栏，搜索时按关键字重新加载第一页
     */
    protected void showSearchBar(String keywords) {
        findViewById(R.id.ll_search).setVisibility(View.VISIBLE);
        // A null argument leaves the box's current text unchanged.
        if (keywords != null) {
            etSearch.setText(keywords);
        }
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action reloads and consumes the event. Other actions return
                // false so their default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refresh();
                    return true;
                }
                return false;
            }
        });
    }

    protected String keywords() {
        // Trimmed, so a box holding only spaces yields an empty string.
        return etSearch.getText().toString().trim();
    }

    protected String token() {
        return StringUtils.toString(PreferencesUtils.get("token", ""));
    }

    protected void refresh() {
        // Reset before request() so the page-1 branch of the success callback clears the list and
        // re-enables load-more.
        mPageNo = 1;
        request();
    }

    private void request() {
        // Snapshot of the page this call asks for. onFinish compares it with mPageNo to detect a
        // refresh that changed the page in the meantime.
        final int pageNo = mPageNo;
        // Index 0 of pageKeys() carries the page number and index 1 the size, e.g. page=3 and
        // rows=10 on the third load.
        PostRequest<DataResult<PageBean<T>>> request = OkGo.<DataResult<PageBean<T>>>post(getUrl())
                .params(pageKeys()[0], mPageNo)
                .params(pageKeys()[1], ROWS);
        putParams(request);
        request.execute(new JsonCallback<DataResult<PageBean<T>>>(getDataType()) {
            // Per-request flag that stays false unless onRequestSuccess sees a succ result.
            private boolean mSucc;

            @Override
            protected void onRequestSuccess(DataResult<PageBean<T>> result) {
                mSucc = result.isSucc();
                // A non-success result, or one without data, counts as an empty page, which also
                // ends paging below.
                List<T> page = result.isSucc() && result.getData() != null ? result.getData().getPage() : null;
                // Checks the current mPageNo, not the snapshot, to decide whether to replace the
                // list.
                if (mPageNo == 1) {
                    mList.clear();
                    refreshLayout.resetNoMoreData();
                }
                if (page != null) {
                    mList.addAll(page);
                }
                mAdapter.notifyDataSetChanged();
                if (mList.isEmpty()) {
                    showNull();
                } else {
                    hideNull();
                }
                // With 10 items load-more stays open, while 7 items, none, or a failed result
                // shows the no-more-data state. A last page of exactly 10 takes one more empty
                // request to close.
                if (page == null || page.size() < ROWS) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            protected void onRequestError(DataResult<PageBean<T>> result) {
                showResultMsg("加载失败", result);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Rolls back only a failed load-more that is still current. If page 3 fails,
                // mPageNo returns to 2 and the next pull asks for 3 again. Page 1 is never rolled
                // back.
                if (!mSucc && mPageNo == pageNo && pageNo > 1) {
                    mPageNo--;
                }
                // Stops both indicators, whichever gesture started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 读取 Intent 参数，在第一次加载前调用
     */
    protected void readExtras() {
    }

    /**
     * 分页参数名：页码、每页条数
     */
    protected String[] pageKeys() {
        // Subclasses may rename these parameters but must keep the order: page number first, then
        // page size.
        return new String[]{"page", "rows"};
    }

    protected abstract String getTitleText();

    protected abstract String getUrl();

    /**
     * 除 page / rows 外的请求参数
     */
    protected abstract void putParams(PostRequest<?> request);

    /**
     * DataResult&lt;PageBean&lt;T&gt;&gt; 的具体类型
     */
    protected abstract Type getDataType();

    /**
     * Receives mList itself. The adapter must read from this list to see the updates made in
     * request().
     */
    protected abstract RecyclerView.Adapter createAdapter(List<T> list);
}
