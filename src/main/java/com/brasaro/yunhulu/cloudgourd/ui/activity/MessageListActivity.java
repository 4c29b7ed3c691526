/*
 * Shows a paged list of one category of messages, chosen by the "type" intent extra, inside a
 * pull-to-refresh layout. Pull-down resets mPageNo to 1 and reloads, while pull-up raises it and
 * asks for the next page of ten. Page 1 replaces the adapter's rows and later pages are appended.
 * The shared mPageNo decides the branches in the request callbacks: page 1 drives the loading view
 * and the empty layout, and an empty or failed later page rolls the number back. Tapping a row
 * closes the screen, first opening an order detail for order-progress messages.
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
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.MessageAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.Message;
import com.brasaro.yunhulu.cloudgourd.bean.MessageInfo;
import com.brasaro.yunhulu.cloudgourd.mvp.model.MessageModel;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.utils.OrderDetailUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.List;

/**
 * @描述:消息列表
 */
public class MessageListActivity extends GourdBaseActivity {
  @BindView(R.id.tv_null)
  TextView tvNull;
  @BindView(R.id.rl_null_layout)
  RelativeLayout rlNullLayout;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.rv_results)
  RecyclerView rvResults;

  private MessageModel messageModel;
  private MessageAdapter messageAdapter;

  /**
   * Page being requested, starting at 1. onLoadMore increments it before the request, and
   * showEmptyWhenRefresh decrements it when that page returns nothing, so a failed page is
   * requested again on the next pull-up.
   */
  private int mPageNo = 1;
  /**
   * Message category. init replaces this default with the intent extra, which falls back to the
   * same constant when absent.
   */
  private int type = Constant.MSG_ANNUAL_FEE;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_annual_fee_msg);
    ButterKnife.bind(this);
    setStatusBarColor(getResources().getColor(R.color.blue_bg));

    init();
    initView();
  }

  private void init() {
    messageModel = new MessageModel();
    messageAdapter = new MessageAdapter();
    type = getIntent().getIntExtra("type",Constant.MSG_ANNUAL_FEE);

  }

  private void initView() {
    showBackBtn();
    if(type==Constant.MSG_ANNUAL_FEE){
      setTitle("年费提醒");
    }else if(type==Constant.MSG_RED_PACK){
      setTitle("红包助手消息");
    }else if(type==Constant.MSG_MONITOR_COMPETITOR){
      setTitle("竞争对手监控消息");
    }else if(type==Constant.MSG_FIELD_COMPETITOR){
      setTitle("领域监控消息");
    }else if(type==9){
      setTitle("管理提醒");
    } else if(type==Constant.MSG_ORDER_PROCESS){
      setTitle("订单进度消息");
    }else if(type==Constant.MSG_ORDER_PROCESS_CUSTOMER){
      setTitle("客户订单进度消息");
    }else if(type==12){
      setTitle("商标提醒");
    }else if(type==13){
      setTitle("专利提醒");
    }

    rvResults.setLayoutManager(new LinearLayoutManager(this));
    rvResults.setNestedScrollingEnabled(false);
    rvResults.addItemDecoration(new DividerItemDecoration(this, 0,
        20, getResources().getColor(R.color.bg_color)));
    rvResults.setAdapter(messageAdapter);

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
        mPageNo++;
        getDataRequest();
      }
    });

    messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          // A null item ends the handler without closing the screen.
          MessageInfo item = messageAdapter.getItem(position);
          if (item == null) {
            return;
          }
          if (type == Constant.MSG_ORDER_PROCESS) {
            // For order-progress messages the url field holds a JSON object, not a link. Both
            // "parameter" and "parameter2" must be present, and each value has its double quotes
            // stripped before it goes to the order detail screen, parameter2 first. Text that is
            // not a JSON object makes parse or getAsJsonObject throw.
            if(!TextUtils.isEmpty(item.getUrl())) {
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(item.getUrl());
           if(jsonElement.getAsJsonObject().get("parameter") != null && jsonElement.getAsJsonObject().get("parameter2") != null){
             OrderDetailUtils.IntentOrderDetail(MessageListActivity.this, StringUtils.toString(jsonElement.getAsJsonObject().get("parameter2")).replaceAll("\"", ""),StringUtils.toString(jsonElement.getAsJsonObject().get("parameter")).replaceAll("\"", ""));
            }
           }
          }
          // Runs for every non-null item, so the list closes after any tap, including when no
          // detail screen was started.
          finish();
        }

    });

    refresh();
  }

  private void refresh() {
    // Resetting to page 1 makes the reply replace the rows instead of appending to them, and lets
    // showEmptyWhenRefresh show the empty layout.
    mPageNo = 1;
    getDataRequest();
  }

  /**
   * 获取数据前的预处理
   */
  private void getDataRequest() {
    if (mPageNo > 1 && messageAdapter != null && messageAdapter.getItemCount() > 0) {
      //上拉加载的时候检查最后一条消息的阅读状态，未读则重新刷新
      MessageInfo preData = messageAdapter.getItem(messageAdapter.getItemCount() - 1);
      // Falling back to refresh discards the page increment from onLoadMore, so the list restarts
      // from page 1 instead of fetching the next page.
      if (preData != null && preData.getReadStatus() == 0) {
        refresh();
        return;
      }
    }
    loadData();
  }

  private void loadData() {
    String token = String.valueOf(PreferencesUtils.get("token", ""));
    // Requests page mPageNo with ten rows per page. An absent token is sent as an empty string.
    messageModel.annualFeeMsg(token, type, mPageNo, 10, new JsonCallback<DataResult<Message>>() {
      @Override
      public void onStart(Request<DataResult<Message>, ? extends Request> request) {
        super.onStart(request);
        if (mPageNo == 1) {
          showLoading();
          // Clears the no-more-data state left by an earlier full load, so pull-up works again
          // after a refresh.
          refreshLayout.resetNoMoreData();
        }
      }

      @Override
      protected void onRequestSuccess(DataResult<Message> response) {
        if (response != null && response.isSucc() && response.getData() != null) {
          List<MessageInfo> messages = response.getData().getRows();
          int total = response.getData().getTotal();
          if (messages == null || messages.isEmpty()) {
            showEmptyWhenRefresh();
          } else {
            dispatchQueryResults(messages, total);
          }
        } else {
          showEmptyWhenRefresh();
        }
      }

      @Override
      protected void onRequestError(DataResult<Message> errorResult) {
        super.onRequestError(errorResult);
        showEmptyWhenRefresh();
      }

      @Override
      public void onFinish() {
        super.onFinish();
        if (mPageNo == 1) {
          hideLoading();
        }
        // Both are called because this callback serves pull-down and pull-up alike, and only one
        // of them is in progress.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
      }
    });
  }

  /**
   * 查询结果的处理：根据结果判断是否显示空页面，或者将数据添加到列表
   *
   * @param data  查询结果
   * @param total 服务器返回的原始命中数
   */
  private void dispatchQueryResults(List<MessageInfo> data, int total) {
    rlNullLayout.setVisibility(View.GONE);

    if (mPageNo == 1) {
      //初始化数据
      messageAdapter.setNewData(data);
      rvResults.scrollToPosition(0);
      // Loading stops when the adapter holds exactly total rows. With total 23 and ten per page,
      // pages 1 to 3 give 10, 20 and 23 rows, and only the third sets no-more-data.
      if (messageAdapter.getItemCount() == total) {
        refreshLayout.finishRefreshWithNoMoreData();
      }
    } else {
      //追加数据
      messageAdapter.addData(data);
      messageAdapter.notifyDataSetChanged();
      if (messageAdapter.getItemCount() == total) {
        refreshLayout.finishLoadMoreWithNoMoreData();
      }
    }
  }

  private void showEmptyWhenRefresh() {
    if (mPageNo == 1) {
      // Only the first page shows the empty layout. Its text follows the same type list as the
      // title, with 12 and 13 sharing one text.
      rlNullLayout.setVisibility(View.VISIBLE);
      if(type == Constant.MSG_ANNUAL_FEE){
        tvNull.setText("没有最新的年费提醒消息");
      }else if(type == Constant.MSG_RED_PACK){
        tvNull.setText("没有最新的红包提醒消息");
      }else if(type == Constant.MSG_MONITOR_COMPETITOR){
        tvNull.setText("没有最新的竞争对手消息");
      }else if(type == Constant.MSG_FIELD_COMPETITOR){
        tvNull.setText("没有最新的领域监控消息");
      }else if(type == 9){
        tvNull.setText("没有最新的管理提醒消息");
      } else if(type==Constant.MSG_ORDER_PROCESS){
        tvNull.setText("没有最新的订单进度消息");
      }else if(type==Constant.MSG_ORDER_PROCESS_CUSTOMER){
        tvNull.setText("没有最新的客户订单进度消息");
      }else if(type == 12 ||type == 13){
        tvNull.setText("暂无消息");
      }
    } else {
      // A later page that failed or came back empty is undone, so the next pull-up asks for the
      // same page again, and the rows already shown stay.
      mPageNo--;
    }
  }

  @Override
  public void onClick(View view) {
  }
}
