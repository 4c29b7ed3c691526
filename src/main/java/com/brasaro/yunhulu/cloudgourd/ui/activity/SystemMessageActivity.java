/*
 * Shows the user's system messages as a paged list that can be pulled to refresh, scrolled to load
 * more, and cleared one message at a time or all at once. Page 1 goes through refresh() and later
 * pages through the load-more listener. Both reach loadData(), which fills the adapter through
 * dispatchQueryResults or falls back to showEmptyWhenRefresh. mPageNo is shared by every step: the
 * loading dialog, the no-more-data marks and the empty view all depend on whether it is 1.
 * Deleting writes the target ids into mIds before calling deleteMsg(), and a successful delete
 * reloads from page 1.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.SystemMsgAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.Message;
import com.brasaro.yunhulu.cloudgourd.bean.MessageInfo;
import com.brasaro.yunhulu.cloudgourd.mvp.model.MessageModel;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;

import java.util.List;

public class SystemMessageActivity extends GourdBaseActivity{

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_results)
    RecyclerView rvResults;
    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.rl_null_layout)
    RelativeLayout rlNullLayout;

    /**
     * Created in initView before the first refresh(), so loadData() can rely on it being set.
     */
    private MessageModel messageModel;
    private SystemMsgAdapter systemMsgAdapter;
    /**
     * 1-based page to request. refresh() resets it to 1, load-more raises it before asking, and
     * showEmptyWhenRefresh lowers it again when a later page fails or comes back empty.
     */
    private int mPageNo = 1;
    /**
     * Comma-separated ids sent by deleteMsg(). Each delete path writes it right before calling
     * deleteMsg(): the toolbar button for all loaded items, or an item's delete view for a single
     * id.
     */
    private String mIds = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        // Binding must happen before initView(), which uses the bound views at once.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
    }

    private void initView() {
        showBackBtn();
        setTitle("系统消息");
        messageModel = new MessageModel();
        // Deletes every message now held by the adapter. That is only the pages loaded so far, not
        // unloaded rows on the server.
        showRightImageBtn(R.mipmap.delet_all_massege, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (systemMsgAdapter != null && systemMsgAdapter.getItemCount() > 0){
                    List<MessageInfo> listData = systemMsgAdapter.getData();
                    StringBuilder msgIds = new StringBuilder();
                    for (int i = 0; i < listData.size(); i++) {
                        msgIds.append(listData.get(i).getId()).append(",");
                    }
                    // Drops the trailing separator. For ids 5, 8 and 9 the loop builds "5,8,9,"
                    // and this leaves "5,8,9".
                    if(msgIds.toString().contains(",")) {
                        msgIds.deleteCharAt(msgIds.lastIndexOf(","));
                    }
                    mIds = msgIds.toString();
                }
                deleteMsg();
            }
        });
        systemMsgAdapter = new SystemMsgAdapter();
        rvResults.setLayoutManager(new LinearLayoutManager(this));
        rvResults.setNestedScrollingEnabled(false);
        rvResults.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.wheel_timebtn_pre)));
        rvResults.setAdapter(systemMsgAdapter);

        // With auto load-more on, reaching the end of the list fires the load-more listener below
        // without a pull.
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
                // The page is raised before asking. getDataRequest may still turn this into a
                // page-1 reload.
                mPageNo++;
                getDataRequest();
            }
        });
        systemMsgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // BaseQuickAdapter returns null for a position outside the data, so the null check
                // skips stale clicks.
                MessageInfo itemData = systemMsgAdapter.getItem(i);
                if(itemData != null){
                    if(view.getId() == R.id.rl_content) {
                        itemClick(itemData);
                    }else if(view.getId() == R.id.tv_delete) {
                        // A single delete replaces any earlier id list with just this message's
                        // id.
                        mIds = "" + itemData.getId();
                        deleteMsg();
                    }
                }
            }
        });
        // First load when the screen opens.
        refresh();
    }

    /**
     * Nothing is handled here. The screen's clicks go through the listeners registered in
     * initView.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * 根据消息中的 parameter 跳转到对应页面
     * @param messageInfo
     */
    private void itemClick(MessageInfo messageInfo) {
        // The url field is parsed as JSON and its "parameter" member chooses the target screen.
        // Quotes are stripped so that {"parameter":7} and {"parameter":"7"} both give "7". A value
        // that is not a JSON object, or has no "parameter", throws inside the try and ends in the
        // catch, so the click does nothing.
        if (!TextUtils.isEmpty(messageInfo.getUrl())) {
            JsonParser jsonParser = new JsonParser();
            try {
                JsonElement jsonElement = jsonParser.parse(messageInfo.getUrl());
                if (jsonElement != null) {
                    if ("7".equals(jsonElement.getAsJsonObject().get("parameter").toString().replace("\"", ""))) {
                        ActivityUtils.launchActivity(this, VIPAuthActivity.class, true);
                    }
                }
                if (jsonElement != null) {
                    // This check runs on its own after the first one. Because the two values
                    // differ, at most one screen opens.
                    if ("live_reply".equals(jsonElement.getAsJsonObject().get("parameter").toString().replace("\"", ""))) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msgContent", messageInfo.getMsgContent());
                        // The reply screen reads the message text from the "msgContent" extra.
                        ActivityUtils.launchActivity(this, MessageReplyActivity.class, true, bundle);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 从第一页重新加载
     */
    private void refresh() {
        mPageNo = 1;
        getDataRequest();
    }

    /**
     * 加载消息；加载更多时若最后一条仍为未读，则改为从第一页刷新
     */
    private void getDataRequest() {
        // Example: with page 2 requested and the last loaded row having readStatus 0, mPageNo goes
        // back to 1 and the whole list is reloaded instead of appending page 2.
        if(mPageNo > 1 && systemMsgAdapter != null && systemMsgAdapter.getItemCount() > 0){
            MessageInfo itemData = systemMsgAdapter.getItem(systemMsgAdapter.getItemCount() - 1);
            if(itemData != null && itemData.getReadStatus() == 0){
                refresh();
                return;
            }
        }
        loadData();
    }
    private void loadData() {
        // The token comes from preferences; when none is stored, the empty string is sent.
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        // The arguments 4 and 10 are passed as fixed values beside the current mPageNo. The
        // callback runs onStart, then one of the success or error hooks, then onFinish.
        messageModel.annualFeeMsg(token, 4, mPageNo, 10, new JsonCallback<DataResult<Message>>() {
            @Override
            public void onStart(Request<DataResult<Message>, ? extends Request> request) {
                super.onStart(request);
                // The loading dialog is shown only for the first page. Load-more relies on the
                // refresh layout's own footer. A first-page load also clears any "no more data"
                // state left by an earlier pass, so that load-more works again.
                if (mPageNo == 1) {
                    showLoading();
                    refreshLayout.resetNoMoreData();
                }
            }

            @Override
            protected void onRequestSuccess(DataResult<Message> result) {
                // A failed result or missing data is treated the same as an empty page.
                if (result != null && result.isSucc() && result.getData() != null) {
                        List<MessageInfo> results = result.getData().getRows();
                    int total = result.getData().getTotal();
                    // An empty or missing page changes the list only on page 1. On later pages the
                    // old items stay and mPageNo is lowered again.
                    if(results != null && !results.isEmpty()) {
                            dispatchQueryResults(results, total);
                        } else {
                            showEmptyWhenRefresh();
                        }
                } else {
                    showEmptyWhenRefresh();
                }
            }

            @Override
            protected void onRequestError(DataResult<Message> result) {
                super.onRequestError(result);
                showEmptyWhenRefresh();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This matches onStart, which shows the dialog only for page 1.
                if (mPageNo == 1) {
                    hideLoading();
                }
                // Both indicators are finished, because the callback cannot tell whether a
                // pull-refresh or a load-more started it.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });

    }

    /**
     * 展示查询到的消息，全部加载完后不再加载更多
     *
     * @param list
     * @param total
     */
    private void dispatchQueryResults(List<MessageInfo> list, int total) {
        rlNullLayout.setVisibility(View.GONE);
        if (mPageNo == 1) {
            // Page 1 replaces the list, and the view scrolls to the top so the newest rows are
            // visible.
            systemMsgAdapter.setNewData(list);
            rvResults.scrollToPosition(0);
            // Example: total 7 and a first page of 7 rows gives 7 == 7, so load-more is switched
            // off.
            if (systemMsgAdapter.getItemCount() == total) {
                refreshLayout.finishRefreshWithNoMoreData();
            }
        } else {
            // Later pages are appended, and the no-more-data check then uses the running item
            // count against the server total.
            systemMsgAdapter.addData(list);
            systemMsgAdapter.notifyDataSetChanged();
            if (systemMsgAdapter.getItemCount() == total) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * 刷新的时候没有资料显示
     */
    private void showEmptyWhenRefresh() {
        // The empty view is shown only when page 1 came back empty or failed. A failed later page
        // keeps what is already shown and lowers mPageNo, so the next load-more asks for it again.
        if (mPageNo == 1) {
            rlNullLayout.setVisibility(View.VISIBLE);
            tvNull.setText("没有最新的系统通知消息");
        } else {
            mPageNo--;
        }
    }

    private void deleteMsg() {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        // The request goes with the stored token and whatever mIds holds at this moment.
        // DialogCallback is tied to this activity.
        OkGo.<DataResult>post(Constant.DeleteSystemMessage)
                .params("token", token)
                .params("ids", mIds)
                .execute(new DialogCallback<DataResult>(this){
                    @Override
                    protected void onRequestSuccess(DataResult result) {
                        String content = "删除失败";
                        if (null != result && result.isSucc()){
                            // After a successful delete the list reloads from page 1, which also
                            // resets any no-more-data state.
                            refresh();
                            content = "删除成功";
                        }
                        // The toast text comes from getErrorMsg, given the success or failure text
                        // as the fallback.
                        ToastUtil.shortToast(getErrorMsg(content, result));
                    }

                    @Override
                    protected void onRequestError(DataResult result) {
                        super.onRequestError(result);
                        // A transport or server error shows the generic request-error string
                        // instead of the delete result text.
                        ToastUtil.shortToast(getString(R.string.request_error));
                    }
                });
    }

}
