/*
 * Shows a paged list of unit tests for one course and lets the user start, resume or restart each
 * one. initView wires the list, pull-to-refresh and load-more to getDataRequest. getDataRequest
 * posts the page number and course id and hands the results to dispatchQueryResults. pageNo is the
 * shared state that decides whether results replace or extend the adapter data and whether the
 * empty view may appear. Starting a test either opens AnserTestActivity directly or first posts a
 * record status through updateStatus, sometimes after a choice in ConfirmPop. The list reloads
 * from page 1 on every onResume and whenever a refresh event arrives from the event bus.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.app.Activity;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.AllUnitTestAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.UnitTest;
import com.brasaro.yunhulu.cloudgourd.bean.UnitTestData;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.helper.DataResultHelper;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.widget.pop.BasePop;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有单元测试
 */

public class AllUnitTestActivity extends GourdBaseActivity {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_results)
    RecyclerView rvResults;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private AllUnitTestAdapter testAdapter;
    /**
     * Read from the course_id extra. It stays -1 when the extra is missing and is sent unchanged
     * with each list request.
     */
    private int courseId = -1;
    /**
     * Counts from 1. Refresh sets it to 1, load-more raises it, and a failed load-more lowers it
     * again. The request and all of its callbacks read it to tell the first page from later ones.
     */
    private int pageNo;

    @Override
    protected boolean showKF() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_unit_test);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.white));
        initView();
    }

    private void initView() {
        // Registered here and unregistered in onDestroy, so onEvent can reload the list for as
        // long as the activity exists.
        EventBusHelper.register(this);
        courseId = getIntent().getIntExtra("course_id", -1);
        testAdapter = new AllUnitTestAdapter();
        rvResults.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off, so the list does not pass nested scroll events to its
        // parent.
        rvResults.setNestedScrollingEnabled(false);
        rvResults.setAdapter(testAdapter);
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
                // pageNo is raised before the request goes out. The error paths lower it again, so
                // the next load-more asks for the same page.
                pageNo += 1;
                getDataRequest();
            }
        });
        testAdapter.setOnStartClickListener(new AllUnitTestAdapter.OnStartClickListener() {
            @Override
            public void onStartClick(int position, int type) {
                UnitTest item = testAdapter.getItem(position);
                // A null item ends the click with nothing done.
                if (item == null) {
                    return;
                }
                // Type 1 asks whether to restart or continue. Type 3 first posts status 1 for the
                // test's record and opens the test only when that succeeds. Type 4 and every other
                // type open the test directly.
                if (type == 1) {
                    showConfirmPop(item.getId(), item.getTestRecord().getId());
                } else if (type == 3) {
                    updateStatus(1, item.getId(), item.getTestRecord().getId());
                } else if (type == 4) {
                    launchTest(item.getId());
                } else {
                    launchTest(item.getId());
                }
            }
        });
        // Loads page 1 at once. On first start onResume calls refresh again, so two page-1
        // requests are sent.
        refresh();
    }

    private void showConfirmPop(int testId, int recordId) {
        ConfirmPop pop = new ConfirmPop(this, testId, recordId);
        pop.showPop();
    }

    private void launchTest(int testId) {
        Bundle bundle = new Bundle();
        bundle.putInt("test_id", testId);
        // Only test_id is set here, unlike the continue path in ConfirmPop, which also sets the
        // from extra.
        ActivityUtils.launchActivity(this, AnserTestActivity.class, true, bundle);
    }

    /**
     * Going back to page 1 makes dispatchQueryResults replace the adapter data instead of
     * appending to it, and clears the no-more-data state.
     */
    private void refresh() {
        pageNo = 1;
        refreshLayout.resetNoMoreData();
        getDataRequest();
    }

    private void getDataRequest() {
        // String.valueOf turns whatever value the preferences hold for token into text.
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        // The page size is fixed at 10 rows. The callback's second argument is true only for page
        // 1.
        OkGo.<DataResult<UnitTestData>>post("https://api.learning.example/gkl/test/question/list")
                .params("token", token)
                .params("page", pageNo)
                .params("rows", 10)
                .params("course_id", courseId)
                .params("know_type_id", 1)
                .execute(new DialogCallback<DataResult<UnitTestData>>(this, pageNo == 1) {
                    @Override
                    protected void onRequestSuccess(DataResult<UnitTestData> result) {
                        // A reply counts as good only when it is non-null, flagged successful and
                        // carries data. Any other reply is handled like an error, but without
                        // calling super.onRequestError.
                        if (result != null && result.isSucc() && result.getData() != null) {
                            List<UnitTest> allUnitTests = result.getData().getPage();
                            int totalRecord = result.getData().getTotalRecord();
                            // An empty page shows the empty view only on page 1. On a later page
                            // the list stays as it was.
                            if (allUnitTests == null || allUnitTests.isEmpty()) {
                                showEmptyWhenRefresh();
                            } else {
                                hideEmpty();
                                dispatchQueryResults(allUnitTests, totalRecord);
                            }
                        } else {
                            showEmptyWhenRefresh();
                            // Undoing the load-more increment keeps pageNo at the last page that
                            // actually loaded. Page 1 is never lowered.
                            if (pageNo > 1) {
                                pageNo -= 1;
                            }
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult<UnitTestData> result) {
                        super.onRequestError(result);
                        showEmptyWhenRefresh();
                        if (pageNo > 1) {
                            pageNo -= 1;
                        }
                    }

                    // Runs after success and error alike, so both the refresh and load-more
                    // indicators always stop.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Page 1 replaces the adapter data and later pages append to it. The no-more-data state is set
     * only when the adapter count equals totalRecord exactly. For example, with totalRecord 23 and
     * 10 rows a page, the count goes 10, 20, 23, and the second load-more ends loading.
     */
    private void dispatchQueryResults(List<UnitTest> allUnitTests, int totalRecord) {
        if (pageNo == 1) {
            testAdapter.setNewData(allUnitTests);
            if (testAdapter.getItemCount() == totalRecord) {
                refreshLayout.finishRefreshWithNoMoreData();
            }
        } else {
            testAdapter.addData(allUnitTests);
            testAdapter.notifyDataSetChanged();
            if (testAdapter.getItemCount() == totalRecord) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

    }

    /**
     * Only page 1 may show the empty view, so a failed or empty load-more keeps the items already
     * listed visible.
     */
    private void showEmptyWhenRefresh() {
        if (pageNo == 1) {
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void hideEmpty() {
        rlEmpty.setVisibility(View.GONE);
    }

    @OnClick({R.id.aib_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aib_back:
                finish();
                break;
        }
    }

    /**
     * Delivered on the main thread because refresh touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        if (event.getEventCode() == Event.CODE_REFRESH_ALL_UNIT_TEST) {
            refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unRegister(this);
    }

    /**
     * Pop for a test that already has a record. Restart posts status 2 and opens the test, while
     * continue opens it with the recovery flag. testId and recordId are fixed when the pop is
     * built.
     */
    class ConfirmPop extends BasePop {
        int testId;
        int recordId;

        public ConfirmPop(Activity activity, int testId, int recordId) {
            super(activity);
            this.testId = testId;
            this.recordId = recordId;
        }

        @Override
        protected void initView(View contentView) {
            findViewById(R.id.atv_restart).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status 2 is sent before the pop closes. The test opens only if that update
                    // succeeds.
                    updateStatus(2, testId, recordId);
                    dismissPop();
                    
                }
            });
            findViewById(R.id.atv_continue_answer).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("test_id", testId);
                    bundle.putInt("from", AnserTestActivity.FROM_TEST_RECOVERY);
                    ActivityUtils.launchActivity(AllUnitTestActivity.this, AnserTestActivity.class, true, bundle);
                    dismissPop();
                }
            });
        }

        @Override
        public void showPop() {
            // Shows nothing when popupWindow is null or already on screen, so repeated taps do not
            // open it twice.
            if (popupWindow != null && !popupWindow.isShowing()) {
                PopupWindowUtils.showPopupWindowCenter(contentView, popupWindow, activity);
            }
        }

        @Override
        protected int getLayoutResId() {
            return R.layout.pop_test_confirm;
        }
    }

    /**
     * Posts the status for recordId. On success, status 1 reloads the list and then opens the
     * test, status 2 opens the test and then reloads, and any other status does nothing more. A
     * failed reply or request shows a toast instead.
     */
    private void updateStatus(int status, int testId, int recordId) {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult>post("https://api.learning.example/gkl/test/record/update")
                .params("token", token)
                .params("id", recordId)
                .params("status", status)
                .execute(new DialogCallback<DataResult>(this) {
                    @Override
                    protected void onRequestSuccess(DataResult result) {
                        if (DataResultHelper.checkDataResultSucceed(result)) {
                            if (status == 1) {
                                refresh();
                                launchTest(testId);
                            }
                            if (status == 2) {
                                launchTest(testId);
                                refresh();
                            }
                        } else {
                            showToast(getErrorMsg("获取考试失败", result));
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult result) {
                        super.onRequestError(result);
                        showToast(getErrorMsg(R.string.request_error, result));
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen comes back to the foreground.
        refresh();
    }

}
