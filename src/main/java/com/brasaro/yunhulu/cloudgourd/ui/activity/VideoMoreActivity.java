/*
 * Shows a paged list of videos for one category, filtered by watched state through a horizontal
 * tab strip. onCreate binds the views, and initView then wires the tabs, the result list, the
 * pull-to-refresh and load-more listeners, and starts the first load. refresh resets paging and
 * bumps a sequence counter. videoListRequest captures that counter so that callbacks from a
 * request a newer refresh has replaced are ignored. Successful pages go to dispatchQueryResults,
 * which replaces or appends items and marks no more data once the adapter count equals the
 * server's total.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.ScreenUtil;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.TitleAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.VideoListRcvAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.DictValueBean;
import com.brasaro.yunhulu.cloudgourd.bean.VideoInfo;
import com.brasaro.yunhulu.cloudgourd.bean.VideoInfoData;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoMoreActivity extends GourdBaseActivity {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_results)
    RecyclerView rvResults;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.bt_search_content)
    Button btSearchContent;
    @BindView(R.id.rv_tab_title)
    RecyclerView rvTabTitle;
    private VideoListRcvAdapter videoAdapter;
    /**
     * 1-based page sent as "page"; load-more increments it before requesting, and a failed later
     * page decrements it back so the next load-more asks for the same page again.
     */
    private int pageNo = 1;
    /**
     * Incremented by every refresh; each request keeps the value it started with, so switching
     * tabs while page 3 is loading makes that page's callbacks return early.
     */
    private int refreshSeq;
    private int typeId;
    private int videoTypeId;
    /**
     * Null until a tab is clicked; tab 0 sets "", tab 1 sets "1", tab 2 sets "0", and the value is
     * sent as the look_status parameter.
     */
    private String look_status; //是否已观看
    private TitleAdapter mTitleAdapter;
    /**
     * Tab entries shared with TitleAdapter; their selected flags are changed in place and the
     * adapter is then notified.
     */
    private List<DictValueBean.DataBean> mDictList = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_more);
        // Must run before initView, which uses the @BindView fields this fills.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        showBackBtn();
        initView();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // 设置RecyclerView 布局方式为横向布局
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // 将布局方式添加到RecyclerView中
        rvTabTitle.setLayoutManager(manager);
        // 创建DividerItemDecoration，用于在RecyclerView的Item之间绘制分隔线
        rvTabTitle.addItemDecoration(new DividerItemDecoration(this,
                1, 20, getResources().getColor(R.color.white)));
        // Clearing first keeps exactly three tabs, with only the first marked selected at start.
        mDictList.clear();
        mDictList.add(new DictValueBean.DataBean("全部", "1", "", true));
        mDictList.add(new DictValueBean.DataBean("已观看", "1", "", false));
        mDictList.add(new DictValueBean.DataBean("未观看", "", "", false));
        initTitle(mDictList);
        setTitle(getIntent().getStringExtra("title"));
        // Both ids default to -1 when the extra is absent and are sent to the server and to the
        // next screens unchanged.
        typeId = getIntent().getIntExtra("type_id",-1);
        videoTypeId = getIntent().getIntExtra("video_type_id",-1);
        videoAdapter = new VideoListRcvAdapter();
        rvResults.setLayoutManager(new LinearLayoutManager(this));
        rvResults.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item gets a 5dp bottom gap, and position 0 also gets a top gap of twice
                // that (10dp).
                outRect.bottom = ScreenUtil.dip2px(VideoMoreActivity.this, 5);
                outRect.top = parent.getChildAdapterPosition(view) == 0 ? outRect.bottom * 2 : 0;
            }
        });
        rvResults.setNestedScrollingEnabled(false);
        rvResults.setAdapter(videoAdapter);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        // The page number is advanced before the request; refresh puts it back to 1.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo ++;
            videoListRequest();
        });
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A null item for the clicked position makes the click do nothing.
            VideoInfo videoInfo = videoAdapter.getItem(position);
            if (videoInfo == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("video_id", videoInfo.getId());
            bundle.putInt("video_type_id", videoTypeId);
            ActivityUtils.launchActivity(this, VideoPlayActivity.class, true, bundle);

        });
        btSearchContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both ids are passed as decimal strings, so a missing id arrives as "-1".
                QueryVideoActivity.startAction(VideoMoreActivity.this, Integer.toString(videoTypeId), Integer.toString(typeId));
            }
        });
        // First load, sent with look_status still null.
        refresh();
    }

    /**
     * The parameter is the same list as the field, so selection changes here affect mDictList.
     */
    private void initTitle(List<DictValueBean.DataBean> mDictList) {
        mTitleAdapter = new TitleAdapter(this, mDictList);
        rvTabTitle.setAdapter(mTitleAdapter);
        // 切换观看状态标签，并按所选状态重新加载列表
        mTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 只选中被点击的标签
                for (int index = 0; index < mDictList.size(); index++) {
                    if (index == position) {
                        mDictList.get(index).setSelected(true);
                    } else {
                        mDictList.get(index).setSelected(false);
                    }
                }
                // A position outside 0–2 leaves look_status unchanged but still refreshes.
                if (position == 0){
                    look_status = "";
                }else if (position == 1){
                    look_status = "1";
                }else if (position == 2){
                    look_status = "0";
                }
                refresh();
                // Redraws every tab so the new selection flags show.
                mTitleAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Clearing the no-more-data state lets load-more work again for the new filter after an
     * earlier filter reached its end.
     */
    private void refresh() {
        pageNo = 1;
        refreshSeq++;
        refreshLayout.resetNoMoreData();
        videoListRequest();
    }

    private void videoListRequest() {
        // Captured now so callbacks can tell whether a newer refresh has started since.
        final int seq = refreshSeq;
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult<VideoInfoData>>post("https://api.vendor.example/gkl/video/list")
                .params("token", token)
                .params("page", pageNo)
                .params("rows", 20)
                .params("type_id",typeId)
                .params("video_type_id", videoTypeId)
                .params("look_status",look_status)
                .execute(new DialogCallback<DataResult<VideoInfoData>>(this, pageNo == 1) {
                    @Override
                    protected void onRequestSuccess(DataResult<VideoInfoData> result) {
                        if (seq != refreshSeq) {
                            return;
                        }
                        // A failed or empty-bodied response on page 1 clears the list and shows
                        // the empty view; on a later page the items stay and pageNo steps back.
                        if (result == null || !result.isSucc() || result.getData() == null) {
                            showEmptyWhenRefresh();
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            return;
                        }
                        List<VideoInfo> list = result.getData().getPage();
                        int totalRecord = result.getData().getTotalRecord();
                        // An empty page 1 shows the empty view; an empty later page leaves the
                        // list and pageNo as they are.
                        if (list == null || list.isEmpty()) {
                            showEmptyWhenRefresh();
                            return;
                        }
                        hideEmpty();
                        dispatchQueryResults(list, totalRecord);
                    }

                    @Override
                    protected void onRequestError(DataResult<VideoInfoData> result) {
                        super.onRequestError(result);
                        if (seq != refreshSeq) {
                            return;
                        }
                        showEmptyWhenRefresh();
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (seq != refreshSeq) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }


    /**
     * With a total of 45 and 20 rows per page: page 1 sets 20 items, page 2 appends to 40, and
     * page 3 appends to 45, which equals the total and ends load-more.
     */
    private void dispatchQueryResults(List<VideoInfo> list, int totalRecord) {
        if (pageNo == 1) {
            videoAdapter.setNewData(list);
            if (videoAdapter.getItemCount() == totalRecord) {
                refreshLayout.finishRefreshWithNoMoreData();
            }
        } else {
            videoAdapter.addData(list);
            videoAdapter.notifyDataSetChanged();
            if (videoAdapter.getItemCount() == totalRecord) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Only page 1 clears the adapter and shows the empty view; later pages keep what is already
     * shown.
     */
    private void showEmptyWhenRefresh() {
        if (pageNo == 1) {
            videoAdapter.setNewData(new ArrayList<>());
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void hideEmpty() {
        rlEmpty.setVisibility(View.GONE);
    }
}
