/*
 * Video search screen. A keyword typed into the search box, or taken from a tapped history entry,
 * is saved at the front of a JSON list of past queries in preferences. It then drives a paged POST
 * request, filtered by the type ids from the intent and by a watched-status tab. refresh resets to
 * page 1 and reloads, while load-more increments pageNo and appends results; a failed request
 * rolls pageNo back. Every request reuses the current box text, tab filter and page, so tab taps
 * and pull-to-refresh search again with the same keyword. Tapping a result opens VideoPlayActivity
 * with the video id.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.ScreenUtil;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.ViewUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.QueryHistoryAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.TitleAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.VideoListRcvAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.DictValueBean.DataBean;
import com.brasaro.yunhulu.cloudgourd.bean.VideoInfo;
import com.brasaro.yunhulu.cloudgourd.bean.VideoInfoData;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.business.widget.flowlayout.FlowLayoutManager;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class QueryVideoActivity extends GourdBaseActivity {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_query_history)
    LinearLayout llQueryHistory;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_result_count)
    TextView tvResultCount;
    @BindView(R.id.rv_results)
    RecyclerView rvResults;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rl_result)
    RelativeLayout rlResult;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_tab_title)
    RecyclerView rvTabTitle;

    private QueryHistoryAdapter historyAdapter;
    private List<String> localHistoryList;

    private VideoListRcvAdapter videoAdapter;

    /**
     * 1-based page index sent to the server. refresh resets it to 1, load-more raises it, and a
     * failed request lowers it again.
     */
    private int pageNo = 1;

    private TitleAdapter mTitleAdapter;
    private List<DataBean> mDictList = new ArrayList<>();

    /**
     * Watched-status filter sent with every request. It stays null until a tab is tapped, and is
     * then "", "1" or "0".
     */
    private String look_status;
    private String videoTypeId = "";
    private String typeId = "";

    /**
     * The extras are stored under the same keys that initialize reads back.
     */
    public static void startAction(Activity activity, String videoTypeId, String typeId) {
        Bundle data = new Bundle();
        data.putString("videoTypeId", videoTypeId);
        data.putString("typeId", typeId);
        ActivityUtils.launchActivity(activity, QueryVideoActivity.class,
                true, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_video);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.white));
        initView();
        initialize();

        // Three filter tabs, with the first selected at start; initTitle's listener maps each
        // tab's position to a look_status value.
        mDictList.clear();
        mDictList.add(new DataBean("全部", "1", "", true));
        mDictList.add(new DataBean("已观看", "1", "", false));
        mDictList.add(new DataBean("未观看", "", "", false));
        initTitle(mDictList);
    }

    private void initialize() {
        //get intent params
        videoTypeId = getIntent().getStringExtra("videoTypeId");
        typeId = getIntent().getStringExtra("typeId");
    }

    private void initTitle(List<DataBean> mDictList) {
        mTitleAdapter = new TitleAdapter(QueryVideoActivity.this, mDictList);
        rvTabTitle.setAdapter(mTitleAdapter);
        mTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks only the tapped tab as selected, so exactly one tab is highlighted after
                // each tap.
                for (int i = 0; i < mDictList.size(); i++) {
                    if (i == position) {
                        mDictList.get(i).setSelected(true);
                    } else {
                        mDictList.get(i).setSelected(false);
                    }

                }
                // Position 0 ("全部") sends an empty filter, 1 ("已观看") sends "1", and 2 ("未观看")
                // sends "0". refresh then reloads page 1 with whatever text is in the search box,
                // even if it is empty.
                if (position == 0) {
                    look_status = "";
                } else if (position == 1) {
                    look_status = "1";
                } else if (position == 2) {
                    look_status = "0";
                }
                refresh();
                mTitleAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.aib_clear, R.id.atv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aib_clear:
                // An empty string is stored because loadHistory treats an empty value as having no
                // history.
                PreferencesUtils.put("pref_video_history", "");
                localHistoryList = null;
                historyAdapter.setNewData(null);
                break;
            case R.id.atv_cancel:
                finish();
                break;
        }
    }

    private void initView() {
        LinearLayoutManager mTitleLayoutManager = new LinearLayoutManager(this);
        mTitleLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTabTitle.setLayoutManager(mTitleLayoutManager);
        rvTabTitle.addItemDecoration(new DividerItemDecoration(this, 1, 20, getResources().getColor(R.color.white)));
        // Only the keyboard's search action starts a query. Returning true consumes it; any other
        // action is left to the default handling.
        etContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                query();
                return true;
            }
            return false;
        });

        rvHistory.setLayoutManager(new FlowLayoutManager());
        historyAdapter = new QueryHistoryAdapter();
        // This first listener only hides the history panel. loadHistory replaces it whenever saved
        // history exists.
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            llQueryHistory.setVisibility(View.GONE);
        });
        rvHistory.setAdapter(historyAdapter);

        videoAdapter = new VideoListRcvAdapter();
        rvResults.setLayoutManager(new LinearLayoutManager(this));

        rvResults.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item gets a 5dp bottom gap, and the first item also gets a 10dp (2 × 5dp)
                // top gap.
                int margin = ScreenUtil.dip2px(QueryVideoActivity.this, 5);
                outRect.bottom = margin;
                outRect.top = parent.getChildAdapterPosition(view) == 0 ? margin * 2 : 0;
            }
        });

        rvResults.setNestedScrollingEnabled(false);
        rvResults.setAdapter(videoAdapter);
        refreshLayout.setEnableAutoLoadMore(true);
        // Pull-to-refresh and load-more both go through videoListRequest; only the pageNo they set
        // differs.
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageNo is raised before the request; onRequestError lowers it again so the next
            // load-more asks for the same page.
            pageNo++;
            videoListRequest();
        });
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoInfo data = videoAdapter.getItem(position);
            // getItem can return null, for example for a position outside the list, so the tap is
            // ignored in that case.
            if (data == null) return;
            ActivityUtils.launchActivity(this, VideoPlayActivity.class,
                    true, "video_id", data.getId());
        });

        loadHistory();
    }

    private void loadHistory() {
        // History is stored as a JSON array of strings; an empty value leaves the panel hidden and
        // the list null.
        String history = (String) PreferencesUtils.get("pref_video_history", "");
        if (TextUtils.isEmpty(history)) return;
        llQueryHistory.setVisibility(View.VISIBLE);
        localHistoryList = new Gson().fromJson(history, new TypeToken<List<String>>() {
        }.getType());

        //update ui
        historyAdapter.setNewData(localHistoryList);
        // Once history exists, tapping an entry copies it into the search box and runs a full
        // query, which also moves the panel out of view.
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            String q = historyAdapter.getItem(position);
            if (TextUtils.isEmpty(q)) return;
            etContent.setText(q);
            query();
        });
    }

    private void query() {
        String q = etContent.getText().toString();
        // An empty box is rejected before anything is saved or requested.
        if (TextUtils.isEmpty(q)) {
            showToast("请输入搜索内容");
            return;
        }

        llQueryHistory.setVisibility(View.GONE);
        rlResult.setVisibility(View.VISIBLE);

        //store local history
        if (localHistoryList == null || localHistoryList.isEmpty()) {
            localHistoryList = new ArrayList<>();
            localHistoryList.add(q);
        } else {
            if (!checkAlreadyAdd(q)) {
                localHistoryList.add(0, q);
            }
        }
        // The whole list is re-serialised and saved after each query.
        PreferencesUtils.put("pref_video_history", new Gson().toJson(localHistoryList));
        //start request
        refresh();
    }

    private boolean checkAlreadyAdd(String q) {
        // Linear, case-sensitive scan of the saved keywords.
        if (localHistoryList == null || localHistoryList.isEmpty()) return false;
        for (String content : localHistoryList) {
            if (q.equals(content)) {
                return true;
            }
        }
        return false;
    }

    private void refresh() {
        // resetNoMoreData re-enables loading more after an earlier page reached the end.
        pageNo = 1;
        refreshLayout.resetNoMoreData();
        videoListRequest();
    }

    /**
     * 获取视频列表
     */
    private void videoListRequest() {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        // Requests 20 rows per page. The callback is also told whether this is the first page.
        OkGo.<DataResult<VideoInfoData>>post("https://api.videoservice.example/gkl/video/list")
                .params("token", token)
                .params("page", pageNo)
                .params("rows", 20)
                .params("keywords", etContent.getText().toString())
                .params("type_id", typeId)
                .params("video_type_id", videoTypeId)
                .params("look_status", look_status)
                .execute(new DialogCallback<DataResult<VideoInfoData>>(QueryVideoActivity.this, pageNo == 1) {
                    @Override
                    protected void onRequestSuccess(DataResult<VideoInfoData> response) {
                        // On an unusable response the filter tabs are hidden, along with the empty
                        // state.
                        if (response == null || !response.isSucc() || response.getData() == null) {
                            rvTabTitle.setVisibility(View.GONE);
                            showEmptyWhenRefresh();
                            return;
                        }
                        List<VideoInfo> results = response.getData().getPage();
                        int totalRecord = response.getData().getTotalRecord();
                        //结果数标红显示
                        updateResultCount(totalRecord);
                        // An empty result keeps the tabs visible so the user can switch to another
                        // filter.
                        if (results == null || results.isEmpty()) {
                            rvTabTitle.setVisibility(View.VISIBLE);
                            showEmptyWhenRefresh();
                            return;
                        }
                        hideEmpty();
                        rvTabTitle.setVisibility(View.VISIBLE);
                        //update recycler view
                        dispatchQueryResults(results, totalRecord );
                    }

                    @Override
                    protected void onRequestError(DataResult<VideoInfoData> response) {
                        super.onRequestError(response);
                        showEmptyWhenRefresh();
                        // Undoes the load-more increment so the failed page is requested again
                        // next time.
                        if (pageNo > 1) pageNo--;
                    }

                    @Override
                    public void onFinish() {
                        // Runs after both success and error, so both the refresh indicator and the
                        // load-more indicator always stop.
                        super.onFinish();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * totalPage receives totalRecord, the total number of matching videos. Paging ends when the
     * adapter's item count equals it: with 45 records and 20 rows per page, the third page brings
     * the count to 45 and further loading is disabled.
     */
    private void dispatchQueryResults(List<VideoInfo> results,
                                      int totalPage) {
        if (pageNo == 1) {
            videoAdapter.setNewData(results);
            if (videoAdapter.getItemCount() == totalPage)
                refreshLayout.finishRefreshWithNoMoreData();
        } else {
            videoAdapter.addData(results);
            // Forces a full redraw after the new page has been appended.
            videoAdapter.notifyDataSetChanged();
            if (videoAdapter.getItemCount() == totalPage)
                refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void updateResultCount(int totalCount) {
        // For a total of 7, the text is "已为您找到7条相关视频", and the digits "7" are passed in as the
        // part to colour.
        String count = "已为您找到" + totalCount + "条相关视频";
        StringChangeColorUtils colorUtils = new StringChangeColorUtils(this, count, String.valueOf(totalCount), R.color.card_no_error)
                .fillColor();
        tvResultCount.setText(colorUtils.getResult());
        tvResultCount.setVisibility(View.VISIBLE);
    }

    private void showEmptyWhenRefresh() {
        // Only page 1 shows the empty state; an empty or failed later page leaves the already
        // loaded list in place.
        if (pageNo == 1) {
            tvResultCount.setVisibility(View.GONE);
            ViewUtils.setDrawableTop(this, tvEmpty, R.mipmap.empty_invitation_list);
            tvEmpty.setText("找不到您想要的视频，换个词试试");
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the empty view is hidden here; the result count is shown separately by
     * updateResultCount.
     */
    private void hideEmpty() {
        rlEmpty.setVisibility(View.GONE);
    }
}
