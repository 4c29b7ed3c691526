/*
 * Lists the user's orders that match a keyword from the launching Intent, fetched ten rows per
 * page and narrowed by business-type and order-status drop-downs. onCreate builds the filter
 * options, reads the keyword, wires the views and loads page 1. Refresh, filter picks and
 * subscribed events reset mPageNo to 1, while load-more advances it and appends rows. The keyword,
 * filter values and page are shared fields read when each request is built, so they must be set
 * before refresh runs. Row buttons branch on order status to open payment, detail, contract or
 * signature screens, or a cancel or disclosure dialog whose result is shown as a toast.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.ViewUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceTypeText;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.MyOrderListAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.OrderTypeAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.MyOrder;
import com.brasaro.yunhulu.cloudgourd.bean.Order;
import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.OrderDetailUtils;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p> 搜索订单列表页面
 */
public class SearchMyOrderListActivity extends GourdBaseActivity {

    /**
     * Tapping either row toggles its own drop-down. Each popup is anchored below the matching
     * ChoiceTypeText, whose checked state mirrors whether that popup is open.
     */
    @BindView(R.id.rl_business_type)
    RelativeLayout rlBusinessType;
    @BindView(R.id.tv_business_type)
    ChoiceTypeText tvBusinessType;
    @BindView(R.id.rl_order_status)
    RelativeLayout rlOrderStatus;
    @BindView(R.id.tv_order_status)
    ChoiceTypeText tvOrderStatus;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.sdv_loading)
    SimpleDraweeView sdvLoading;
    /**
     * Hidden in initView, so this filter bar starts out invisible.
     */
    @BindView(R.id.ll_type_layout)
    LinearLayout llTypeLayout;
    @BindView(R.id.rv_results)
    RecyclerView rvResults;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_null_layout)
    RelativeLayout rlNullLayout;
    @BindView(R.id.iv_null)
    ImageView ivNull;

    /**
     * Created in initView. A page-1 result replaces its data and later pages append to it.
     */
    private MyOrderListAdapter myOrderListAdapter;
    /**
     * Shared by the cancel confirmation and the e-mail dialog. Each opening assigns a new window
     * here, and the button listeners dismiss whatever window this field holds at click time.
     */
    private PopupWindow mPopupWindow;
    // 业务类型下拉框
    private PopupWindow mBusinessTypePopup;
    private OrderTypeAdapter mBusinessTypeAdapter;
    /**
     * True while the business-type popup is open. The popup's dismiss listener sets it back to
     * false, so it also resets when the popup closes by other means.
     */
    private boolean mBusinessCheck = false;
    // 订单状态下拉框
    private PopupWindow mOrderStatsPopup;
    private OrderTypeAdapter mOrderStatusAdapter;
    /**
     * Same role as mBusinessCheck, for the order-status popup.
     */
    private boolean mOrderStatusCheck = false;

    /**
     * Filled once in onCreate and handed to each rebuilt popup adapter, so the selected flags set
     * on these entries carry over from one opening to the next.
     */
    private List<OrderTypeBean> mBusinessTypeList = new ArrayList<>();
    private List<OrderTypeBean> mOrderStatusList = new ArrayList<>();
    /**
     * Comma-separated code list sent as the "type" parameter. The empty default matches the first
     * option, which starts selected.
     */
    private String mBusinessType = "";
    /**
     * Sent as the "status" parameter and chosen from mOrderStatusList the same way.
     */
    private String mOrderStatus = "";
    /**
     * Sent as "keywords" and set once from the Intent in getBundle.
     */
    private String mSearchContent = "";
    private String mRecentSearch = "";

    /**
     * One-based page index shared by all request callbacks. It is incremented before a load-more
     * request and decremented again if that page fails, so the next attempt asks for the same
     * page.
     */
    private int mPageNo = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_list);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        // The option lists must exist before any popup is built. getBundle runs before refresh so
        // that the first request already carries the keyword.
        getBusinessType();
        getOrderStatus();
        getBundle();
        initView();
        refresh();
    }

    private void getBundle() {
        // getStringExtra returns null when the extra is absent, and that null then replaces the
        // empty default.
        mSearchContent = getIntent().getStringExtra("searchContent");
        mRecentSearch = mSearchContent;
    }


    private void initView() {
        showBackBtn();
        setTitle( "搜索结果");
        // Registered here and unregistered in onDestroy, so onEvent is delivered only between
        // those two points.
        EventBusHelper.register(this);
        // Both filter labels start unchecked, matching mBusinessCheck and mOrderStatusCheck being
        // false.
        tvBusinessType.setChecked(false);
        tvOrderStatus.setChecked(false);
        // The activity itself is the listener, so clicks land in onClick, which switches on the
        // view id.
        rlBusinessType.setOnClickListener(this);
        rlOrderStatus.setOnClickListener(this);
        llTypeLayout.setVisibility(View.GONE);

        myOrderListAdapter = new MyOrderListAdapter();
        rvResults.setLayoutManager(new LinearLayoutManager(this));
        rvResults.setNestedScrollingEnabled(false);
        rvResults.addItemDecoration(new DividerItemDecoration(this, 0, ViewUtils.dp2px(this, 10), getResources().getColor(R.color.bg_color)));
        rvResults.setAdapter(myOrderListAdapter);

        // With auto load-more on, scrolling to the bottom triggers the load-more listener without
        // a pull gesture.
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
                // The page is advanced before the request is built. getDataRequest reads mPageNo
                // for the "page" parameter, and the callbacks use it to decide between replacing
                // and appending.
                mPageNo++;
                getDataRequest();
            }
        });

        myOrderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can give null for a position that no longer holds a row, and such taps
                // are ignored.
                Order item = myOrderListAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.atv_kf:
                        KFHelper.startKF(SearchMyOrderListActivity.this, R.string.my_order);
                        break;
                    case R.id.rl_order_layout:
                        // Status 3, one of the two values the "未完成" filter sends, goes straight to
                        // payment. Any other status opens the detail page with the "mine" tag.
                        if (item.getStatus() == 3) {
                            OrderDetailUtils.IntentPay(SearchMyOrderListActivity.this, item.getOrderCode(), item.getOrderid(), item.getActualAmount());
                        } else {
                            OrderDetailUtils.IntentOrderDetail(SearchMyOrderListActivity.this, item.getOrderCode(), item.getOrderid(), item.getActualAmount(), "mine");
                        }
                        break;
                    // The action depends on status: 3 opens payment, 5 starts the signature
                    // password check, and any other status does nothing.
                    case R.id.tv_pay:
                        if (item.getStatus() == 3) {
                            // 支付页面
                            OrderDetailUtils.IntentPay(SearchMyOrderListActivity.this, item.getOrderCode(), item.getOrderid(), item.getActualAmount());
                        } else if (item.getStatus() == 5) {
                            // 数字签名
                            checkPassword();
                        }
                        break;
                    // For status 3, the row position is kept so the row can be removed after a
                    // confirmed cancel. Status 5 opens the disclosure e-mail dialog, and any other
                    // status does nothing.
                    case R.id.tv_cancel_order:
                        if (item.getStatus() == 3) {
                            // 取消订单
                            delete(position, item.getOrderid());
                        } else if (item.getStatus() == 5) {
                            // 单独披露
                            sendEmail(item.getOrderid());
                        }
                        break;
                    case R.id.tv_cat_contract:
                        // 查看合同
                        catContract(item);
                        break;
                }
            }
        });
        refresh();
    }

    /**
     * The signing screen is chosen only when the contract status equals
     * Constant.CONTRACT_STATUS_UNSIGNED and there is no PDF URL; otherwise ContractInfoActivity
     * opens. For example, an unsigned contract that already has a PDF URL still opens
     * ContractInfoActivity.
     */
    private void catContract(Order item) {
        Class<?> Cls = ContractInfoActivity.class;
        if (item.getContractStatus() == Constant.CONTRACT_STATUS_UNSIGNED && TextUtils.isEmpty(item.getPdfUrl())) {
            // 签署电子合同
            Cls = SignElecContractActivity.class;
        }
        Bundle bundle = new Bundle();
        bundle.putString("OrderNumber", item.getOrderid());
        bundle.putInt("mine", 0);
        // An order code starting with "B" gives type 0, and anything else gives 1. For example,
        // "B123" gives 0 and "A123" gives 1.
        bundle.putInt("type", item.getOrderCode().startsWith("B") ? 0 : 1);

        ActivityUtils.launchActivity(this, Cls, true, bundle);
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Resetting to page 1 makes the callbacks show the loading view, clear any no-more-data
        // state and replace the list instead of appending to it.
        mPageNo = 1;
        getDataRequest();
    }

    /**
     * 网络请求数据
     */
    private void getDataRequest() {
        // The token is read from preferences. String.valueOf turns whatever stored value comes
        // back into a String parameter.
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        // Ten rows per page. The filter strings are sent even when they are empty.
        OkGo.<DataResult<MyOrder>>post(Constant.MyOrderList)
                .params("token", token)
                .params("page", mPageNo)
                .params("rows", 10)
                .params("keywords", mSearchContent)
                .params("type", mBusinessType).params("status", mOrderStatus)
                .execute(new JsonCallback<DataResult<MyOrder>>() {
                    @Override
                    public void onStart(Request<DataResult<MyOrder>, ? extends Request> request) {
                        super.onStart(request);
                        // Only page 1 shows the full loading view and clears any no-more-data state
                        // left from earlier paging; loading more relies on the refresh layout footer.
                        if (mPageNo == 1) {
                            showLoading();
                            refreshLayout.resetNoMoreData();
                        }
                    }

                    @Override
                    protected void onRequestSuccess(DataResult<MyOrder> orderListDataResult) {
                        // A missing or unsuccessful result on page 1 shows the empty view. On a
                        // later page the list is left as is, and the counter steps back so the
                        // next load-more asks for that page again.
                        if (orderListDataResult == null || !orderListDataResult.isSucc() || orderListDataResult.getData() == null) {
                            showEmptyWhenRefresh();
                            if (mPageNo > 1) {
                                mPageNo--;
                            }
                            return;
                        }

                        List<Order> resultList = orderListDataResult.getData().getRows();
                        int total = orderListDataResult.getData().getTotal();
                        // An empty row list shows the empty view only on page 1. Past page 1 it
                        // leaves both the list and the counter unchanged.
                        if (resultList == null || resultList.isEmpty()) {
                            showEmptyWhenRefresh();
                            return;
                        }

                        // hideNull runs before the rows are placed, so an empty view shown by an
                        // earlier request does not cover them.
                        hideNull();
                        dispatchQueryResults(resultList, total);
                    }

                    @Override
                    protected void onRequestError(DataResult<MyOrder> orderListDataResult) {
                        super.onRequestError(orderListDataResult);
                        // Same handling as an unsuccessful result: the empty view on page 1, and a
                        // page rollback on later pages.
                        showEmptyWhenRefresh();
                        if (mPageNo > 1) {
                            mPageNo--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Page 1 covers both the first load and pull-to-refresh, so only then is
                        // the loading view hidden.
                        if (mPageNo == 1) {
                            hideLoading();
                        }
                        // Both finish calls run on each completion, so the indicator of whichever
                        // gesture started the request stops.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * The empty view appears only for page-1 results, so a failing or empty later page leaves the
     * rows already shown in place.
     */
    private void showEmptyWhenRefresh() {
        if (mPageNo == 1) {
            showNull();
        }
    }

    /**
     * Detects the last page by comparing the adapter's item count with the server total. With a
     * total of 23 and ten rows per page, page 1 shows 10, page 2 reaches 20 and page 3 adds 3 to
     * reach 23, which turns load-more off. With a total of 5, page 1 already matches, and the
     * refresh finishes with no more data. The check fires only when the count equals the total
     * exactly.
     */
    private void dispatchQueryResults(List<Order> resultList, int total) {
        if (mPageNo == 1) {
            myOrderListAdapter.setNewData(resultList);
            if (myOrderListAdapter.getItemCount() == total) {
                refreshLayout.finishRefreshWithNoMoreData();
            }
        } else {
            myOrderListAdapter.addData(resultList);
            myOrderListAdapter.notifyDataSetChanged();
            if (myOrderListAdapter.getItemCount() == total) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Asks the server about the signature password for the stored token. A successful reply opens
     * signature management, and any other reply opens the password setup screen. The failure
     * callback is empty, so the tap then has no visible effect.
     */
    private void checkPassword() {
        QybNetWork.CheckQybPwd(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                if (data.isSucc()) {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), SignatureManageActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), SetSignaturePasswordActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(RespondBean data) {

            }
        });
    }

    /**
     * Shows a centred dialog for the disclosure address, prefilled from the saved "email"
     * preference when that value is non-empty.
     */
    private void sendEmail(String orderNumber) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_send_email, null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, this);
        final EditText etEmail = (EditText) contentView.findViewById(R.id.et_email);
        if (!TextUtils.isEmpty((String) PreferencesUtils.get("email", ""))) {
            etEmail.setText((String) PreferencesUtils.get("email", ""));
        }
        // 取消
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        // 确定
        contentView.findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty address keeps the dialog open and shows a toast. Only a non-empty
                // address dismisses the dialog and sends the request, and emptiness is the only
                // check made.
                if (TextUtils.isEmpty(etEmail.getText().toString())) {
                    showToast("邮箱不能为空");
                } else {
                    mPopupWindow.dismiss();
                    sendDisclosure(orderNumber, etEmail.getText().toString());
                }
            }
        });
    }

    /**
     * 发送单独信息披露
     */
    private void sendDisclosure(String orderNumber, String email) {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        // Posts the order number and address, tagged with this activity through OkGo's request
        // tag. The outcome is reported only by toast.
        OkGo.<DataResult>post(Constant.SendDisclosure)
                .tag(this)
                .params("token", token)
                .params("orderno", orderNumber)
                .params("mail", email)
                .execute(new DialogCallback<DataResult>(this) {
                    @Override
                    protected void onRequestSuccess(DataResult result) {
                        String content;
                        // A null or unsuccessful result picks the failure text. getErrorMsg
                        // receives that text together with the result to build the toast message.
                        if (result == null || !result.isSucc()) {
                            content = "发送失败";
                        } else {
                            content = "发送成功";
                        }
                        ToastUtil.shortToast(getErrorMsg(content, result));
                    }

                    @Override
                    protected void onRequestError(DataResult result) {
                        super.onRequestError(result);
                        ToastUtil.shortToast(getErrorMsg(R.string.request_error, result));
                    }
                });
    }

    /**
     * Shows a centred confirmation dialog. Only the confirm button sends the cancel request, and
     * both buttons dismiss the dialog first.
     */
    private void delete(final int position, final String orderId) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_delete, null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, this);
        //  确定
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                cancelOrder(position, orderId);
            }
        });
        // 取消
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 取消订单
     */
    private void cancelOrder(final int position, String orderId) {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult>post(Constant.CancelOrder)
                .params("token", token)
                .params("orderno", orderId)
                .execute(new DialogCallback<DataResult>(this) {
                    @Override
                    protected void onRequestSuccess(DataResult result) {
                        String content;
                        if (result == null || !result.isSucc()) {
                            content = "取消失败";
                        } else {
                            content = "取消成功";
                            // Removes the row locally at the position captured when the dialog
                            // opened, without reloading the list.
                            myOrderListAdapter.remove(position);
                        }
                        ToastUtil.shortToast(getErrorMsg(content, result));
                    }

                    @Override
                    protected void onRequestError(DataResult result) {
                        super.onRequestError(result);
                        // Errors are reported through getErrorMsg with a fixed fallback text.
                        ToastUtil.shortToast(getErrorMsg("内部错误", result));
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Each row toggles its own popup after closing the other one. For example, if the status
        // popup is open, tapping the business-type row dismisses it, clears its label and flag,
        // and then opens the business-type popup.
        switch (view.getId()) {
            case R.id.rl_business_type:
                // The dismiss is guarded by the flag because mOrderStatsPopup stays null until the
                // status popup has been shown once.
                if (mOrderStatusCheck) {
                    mOrderStatsPopup.dismiss();
                }
                tvOrderStatus.setChecked(false);
                mOrderStatusCheck = false;
                // When the flag says the popup is open, this tap only clears the label and the
                // flag.
                if (mBusinessCheck) {
                    tvBusinessType.setChecked(false);
                    mBusinessCheck = false;
                } else {
                    showBusinessType();
                    tvBusinessType.setChecked(true);
                    mBusinessCheck = true;
                }
                break;
            case R.id.rl_order_status:
                // Mirror of the business-type branch: the business-type popup is closed only if
                // its flag is set, because the field is null before its first showing.
                if (mBusinessCheck) {
                    mBusinessTypePopup.dismiss();
                }
                tvBusinessType.setChecked(false);
                mBusinessCheck = false;
                if (mOrderStatusCheck) {
                    tvOrderStatus.setChecked(false);
                    mOrderStatusCheck = false;
                } else {
                    showOrderStatus();
                    tvOrderStatus.setChecked(true);
                    mOrderStatusCheck = true;
                }
                break;
        }
    }

    /**
     * Builds a fresh content view and adapter on every call. The last constructor argument makes
     * the window focusable, and the dismiss listener clears the label and flag however the window
     * closes.
     */
    private void showBusinessType() {
        mBusinessCheck = true;
        View view = getBusinessTypeContentView();
        mBusinessTypePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Sets the content background's alpha to 100 out of 255, which makes it partly
        // see-through.
        view.getBackground().setAlpha(100);
        mBusinessTypePopup.showAsDropDown(tvBusinessType);
        mBusinessTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvBusinessType.setChecked(false);
                mBusinessCheck = false;
            }
        });
    }

    private View getBusinessTypeContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_order_type, null);
        RecyclerView rvOrderType = (RecyclerView) contentView.findViewById(R.id.rv_order_type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderType.setLayoutManager(layoutManager);
        rvOrderType.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.gray_bg)));
        mBusinessTypeAdapter = new OrderTypeAdapter(this, mBusinessTypeList);
        rvOrderType.setAdapter(mBusinessTypeAdapter);
        // The popup is dismissed and mBusinessType is set before refresh, so the new request
        // carries the chosen value. The selected flag then moves to the tapped entry alone.
        mBusinessTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mBusinessTypePopup.dismiss();
                mBusinessType = mBusinessTypeList.get(position).getValue();
                refresh();
                Log.e("mBusinessType", mBusinessType);
                for (int i = 0; i < mBusinessTypeList.size(); i++) {
                    if (i == position) {
                        mBusinessTypeList.get(i).setSelected(true);
                    } else {
                        mBusinessTypeList.get(i).setSelected(false);
                    }
                }
            }
        });
        // tv_view in the popup layout only closes the popup and leaves the filter unchanged.
        contentView.findViewById(R.id.tv_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBusinessTypePopup.dismiss();
            }
        });
        return contentView;
    }

    /**
     * Mirrors showBusinessType for the status drop-down, anchored under tvOrderStatus.
     */
    private void showOrderStatus() {
        mOrderStatusCheck = true;
        View view = getOrderStatusContentView();
        mOrderStatsPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        view.getBackground().setAlpha(100);
        mOrderStatsPopup.showAsDropDown(tvOrderStatus);
        mOrderStatsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvOrderStatus.setChecked(false);
                mOrderStatusCheck = false;
            }
        });
    }

    /**
     * Same as getBusinessTypeContentView but backed by mOrderStatusList. A pick stores its value
     * in mOrderStatus and reloads from page 1.
     */
    private View getOrderStatusContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_order_type, null);
        RecyclerView rvOrderType = (RecyclerView) contentView.findViewById(R.id.rv_order_type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderType.setLayoutManager(layoutManager);
        rvOrderType.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.gray_bg)));
        mOrderStatusAdapter = new OrderTypeAdapter(this, mOrderStatusList);
        rvOrderType.setAdapter(mOrderStatusAdapter);
        mOrderStatusAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mOrderStatsPopup.dismiss();
                mOrderStatus = mOrderStatusList.get(position).getValue();
                refresh();
                Log.e("mOrderStatus", mOrderStatus);
                for (int i = 0; i < mOrderStatusList.size(); i++) {
                    if (i == position) {
                        mOrderStatusList.get(i).setSelected(true);
                    } else {
                        mOrderStatusList.get(i).setSelected(false);
                    }
                }
            }
        });
        contentView.findViewById(R.id.tv_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOrderStatsPopup.dismiss();
            }
        });
        return contentView;
    }


    /**
     * The first option has an empty value and starts selected, matching the default of
     * mBusinessType. The other values are comma-separated code lists sent unchanged as "type".
     */
    private void getBusinessType() {
        mBusinessTypeList.add(new OrderTypeBean("全部", "", true));
        mBusinessTypeList.add(new OrderTypeBean("商标注册", "A0,A4", false));
        mBusinessTypeList.add(new OrderTypeBean("专利申请", "B0,B2", false));
        mBusinessTypeList.add(new OrderTypeBean("企业服务", "C12,C11,C13", false));
        mBusinessTypeList.add(new OrderTypeBean("版权登记", "A2", false));
        mBusinessTypeList.add(new OrderTypeBean("国际专利", "B1,B3,B4,B5", false));
        mBusinessTypeList.add(new OrderTypeBean("国际商标", "A5,A8,A9", false));
    }

    /**
     * Three options: "未完成" sends "3,5", the two statuses the row buttons act on, and "已完成" sends
     * "6".
     */
    private void getOrderStatus() {
        mOrderStatusList.add(new OrderTypeBean("全部", "", true));
        mOrderStatusList.add(new OrderTypeBean("未完成", "3,5", false));
        mOrderStatusList.add(new OrderTypeBean("已完成", "6", false));
    }

    /**
     * Delivered on the main thread, so it can touch views. Either listed event code reloads from
     * page 1, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        switch (event.getEventCode()) {
            case Event.CODE_UPDATE_TM_EXTEND:
            case Event.CODE_SIGN_CONTRACT:
                refresh();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription added in initView, so events stop reaching this instance.
        EventBusHelper.unRegister(this);
    }

    @Override
    protected int getPageSource() {
        return R.string.my_order;
    }
}
