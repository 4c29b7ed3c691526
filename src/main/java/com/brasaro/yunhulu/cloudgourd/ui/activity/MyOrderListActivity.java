/*
 * Shows the signed-in user's orders in a pull-to-refresh list that loads 10 rows per page,
 * filtered by a business type and an order status picked from two drop-down popups. The fields
 * mPageNo, mBusinessType and mOrderStatus feed every list request: refresh() resets the page to 1,
 * load-more advances it, and a failed page rolls it back. Taps on a row's child views lead to
 * payment, order detail, cancellation, a send-by-email popup, the contract screen or the
 * signature-password check, depending on the order's status code. onCreate fills the filter option
 * lists before building the views and loading page 1. The EventBus registration and the requests
 * tagged with the activity are released in onDestroy.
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.brasaro.yunhulu.cloudgourd.bean.MineInfo;
import com.brasaro.yunhulu.cloudgourd.bean.MyOrder;
import com.brasaro.yunhulu.cloudgourd.bean.Order;
import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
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
 * @description :我的订单列表
 */
public class MyOrderListActivity extends GourdBaseActivity  {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_business_type)
    ChoiceTypeText tvBusinessType;
    @BindView(R.id.tv_order_status)
    ChoiceTypeText tvOrderStatus;
    @BindView(R.id.rv_results)
    RecyclerView rvResults;
    /**
     * mPopupWindow is shared by the email popup and the delete-confirmation popup, so it refers
     * only to whichever of them was opened last; the other two hold the filter drop-downs and stay
     * null until first shown.
     */
    private PopupWindow mPopupWindow,mBusinessTypePopup,mOrderStatsPopup;
    /**
     * Tracks whether each filter drop-down is open; kept in step with the check state of the
     * matching ChoiceTypeText by onClick and by the popups' dismiss listeners.
     */
    private boolean mBusinessCheck = false,mOrderStatusCheck = false;
    @BindView(R.id.rl_business_type)
    RelativeLayout rlBusinessType;
    @BindView(R.id.rl_order_status)
    RelativeLayout rlOrderStatus;
    /**
     * Options for the two filters; each bean's value is what gets sent to the server, and its
     * selected flag marks the current choice so it survives when a popup is rebuilt.
     */
    private List<OrderTypeBean> mBusinessTypeList = new ArrayList<>(),mOrderStatusList = new ArrayList<>();
    private OrderTypeAdapter mBusinessTypeAdapter,mOrderStatusAdapter;
    private MyOrderListAdapter myOrderListAdapter;
    /**
     * The current filter values sent as the "type" and "status" parameters; the empty string is
     * the value of the "全部" option, which is the default.
     */
    private String mBusinessType = "" ,mOrderStatus = "";
    /**
     * One-based page number of the last page requested; moved by load-more and refresh, and rolled
     * back when a later page fails.
     */
    private int mPageNo = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_list);
        ButterKnife.bind(this);
        setStatusBarColor(this.getResources().getColor(R.color.blue_bg));
        // The option lists must be filled before initView runs, because initView ends with
        // refresh() and the popups read these lists.
        getBusinessType();
        getOrderStatus();
        initView();
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.my_order));
        // Registered here and unregistered in onDestroy; onEvent receives the posted events.
        EventBusHelper.register(this);
        showRightImageBtn(R.mipmap.search_white, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LoginHelper.checkLogin(MyOrderListActivity.this)) {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), SearchMyOrderActivity.class);
                    startActivity(intent);
                }

            }
        });
        tvBusinessType.setChecked(false);
        tvOrderStatus.setChecked(false);
        // Both filter headers are routed to this activity's onClick override below, which toggles
        // the drop-downs.
        rlBusinessType.setOnClickListener(this);
        rlOrderStatus.setOnClickListener(this);

        myOrderListAdapter = new MyOrderListAdapter();
        rvResults.setLayoutManager(new LinearLayoutManager(this));
        rvResults.setNestedScrollingEnabled(false);
        // Adds a 10 dp gap painted in bg_color between order rows.
        rvResults.addItemDecoration(new DividerItemDecoration(this,0, ViewUtils.dp2px(this,10),getResources().getColor(R.color.bg_color)));
        rvResults.setAdapter(myOrderListAdapter);
        // Load-more fires automatically when the list is scrolled to its end, not only on a
        // pull-up gesture.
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
                // The page is advanced before the request is sent; getDataRequest's callbacks move
                // it back by one if this page fails.
                mPageNo += 1;
                getDataRequest();
            }
        });
        myOrderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position with no item behind it, so the switch below never
                // works on a null order.
                final Order order = myOrderListAdapter.getItem(position);
                if (order == null){
                    return;
                }

                switch (view.getId()){
                    case R.id.atv_kf://联系客服
                        KFHelper.startKF(MyOrderListActivity.this,getPageSource());
                        break;
                    case R.id.rl_order_layout://订单详情
                        if (order.getStatus() ==3){//未付款,点击事件 跳转至 支付页面
                            OrderDetailUtils.IntentPay(MyOrderListActivity.this,order.getOrderCode(),order.getOrderid(),order.getActualAmount());
                        }else {
                            OrderDetailUtils.IntentOrderDetail(MyOrderListActivity.this,order.getOrderCode(),order.getOrderid(),order.getActualAmount(),"mine");
                        }
                        break;
                    case R.id.tv_cancel_order://取消订单
                        // Status 3 asks for confirmation and then cancels; status 5 opens the
                        // popup that emails the report; any other status makes this button do
                        // nothing.
                        if (order.getStatus() ==3){//未付款
                            delete(position,order.getOrderid());
                        }else if (order.getStatus() ==5){
                            sendEmail(order.getOrderid());
                        }
                        break;
                    case R.id.tv_cat_contract://查看合同
                        catContract(order);
                        break;
                    case R.id.tv_pay://去支付
                        if (order.getStatus() ==3){//未付款,点击事件 跳转至 支付页面
                            OrderDetailUtils.IntentPay(MyOrderListActivity.this,order.getOrderCode(),order.getOrderid(),order.getActualAmount());
                        }else {//带签署时，跳转至 时间戳签署
                            // Only status 5 leads to the signature-password check; other statuses
                            // (besides 3, handled above) do nothing on this button.
                            if (order.getStatus() ==5){
                               checkPassword();
                            }
                        }
                        break;
                }

            }
        });
        refresh();
    }

    /**
     * 查看合同
     */
    private void catContract(final Order order){
        // Default target, used unless the contract still needs signing.
        Class clazz = ContractInfoActivity.class;
        Bundle bundle = new Bundle();
        bundle.putString("OrderNumber",order.getOrderid());
        bundle.putInt("mine",0);
        // The type extra comes from the order code's first letter: a code starting with "B" gives
        // 0, any other code gives 1.
        bundle.putInt("type",order.getOrderCode().startsWith("B")?0:1);
        // A contract that is still in the unsigned state and has no PDF URL opens the signing
        // screen; any other combination opens the contract detail screen with the same bundle.
        ActivityUtils.launchActivity(MyOrderListActivity.this,
                order.getContractStatus() == Constant.CONTRACT_STATUS_UNSIGNED&&TextUtils.isEmpty(order.getPdfUrl()) ? SignElecContractActivity.class : clazz, true, bundle);

    }

    private void refresh() {
        // 刷新页面，获取最新的数据
        mPageNo = 1;
        getDataRequest();

    }

    /**
     * 获取数据请求
     */
    private void getDataRequest() {
        // The token is read from preferences with an empty-string default and turned into a string
        // with String.valueOf.
        String token = String.valueOf(PreferencesUtils.get("token","" ));
        // Captures the page this request is for, so the callbacks can tell whether mPageNo has
        // moved on while the request was in flight.
        final int pageNo = mPageNo;
        // Tagged with the activity so onDestroy can cancel it through cancelTag; rows is fixed at
        // 10, which sets the page size assumed by load-more.
        PostRequest<DataResult<MyOrder>> request = OkGo.<DataResult<MyOrder>>post(Constant.MyOrderList)
                .tag(this)
                .params("token",token).params("page",mPageNo).params("rows",10)
                .params("type",mBusinessType).params("status", mOrderStatus);

        request.execute(new JsonCallback<DataResult<MyOrder>>() {

            @Override
            public void onStart(Request<DataResult<MyOrder>, ? extends Request> request) {
                super.onStart(request);
                // The loading view is shown and the no-more flag reset only for page 1. Load-more
                // uses the refresh layout's footer.
                if (mPageNo ==1){
                    showLoading();
                    refreshLayout.resetNoMoreData();
                }
            }

            @Override
            protected void onRequestSuccess(DataResult<MyOrder> dataResult) {
                // Drops a stale response: e.g. a load-more for page 3 is pending, the user pulls
                // to refresh so mPageNo becomes 1, and the page-3 reply then arrives with pageNo 3
                // and is ignored.
                if (pageNo != mPageNo) {
                    return;
                }
                // A missing or unsuccessful result shows the empty view only on page 1, and a
                // later page is rolled back: if page 3 fails, mPageNo returns to 2, so the next
                // load-more asks for page 3 again.
                if (dataResult == null || !dataResult.isSucc() || dataResult.getData() == null) {
                    showEmptyWhenRefresh();
                    if (pageNo > 1) {
                        mPageNo = pageNo - 1;
                    }
                    return;
                }
                List<Order> myOrders = dataResult.getData().getRows();
                // Total number of orders on the server for these filters, used by
                // dispatchQueryResults to decide when no more pages exist.
                int total =dataResult.getData().getTotal();
                // An empty page shows the empty view only on page 1; for a later page the rows
                // already shown stay and the page number stays advanced.
                if (myOrders == null || myOrders.isEmpty()) {
                    showEmptyWhenRefresh();
                } else {
                    hideNull();

                    dispatchQueryResults(myOrders,total);
                }

            }

            @Override
            protected void onRequestError(DataResult<MyOrder> dataResult) {
                // Same handling as an unsuccessful result in onRequestSuccess: ignore stale
                // replies, show the empty view on page 1, roll back a later page.
                super.onRequestError(dataResult);
                if (pageNo != mPageNo) {
                    return;
                }
                showEmptyWhenRefresh();
                if (pageNo > 1) {
                    mPageNo = pageNo - 1;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The loading view is hidden only for a page-1 request, matching onStart.
                if (pageNo == 1) {
                    hideLoading();
                }
                // Both the refresh and the load-more states are closed, whichever gesture started
                // the request, so neither indicator is left spinning after success or error.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Later pages never replace the list with the empty view; only the first page can show it.
     */
    private void showEmptyWhenRefresh() {
        if (mPageNo == 1) {
            showNull();

        }
    }
    /**
     * 处理返回数据
     * @param myOrders :View数据
     */
    private void dispatchQueryResults(List<Order> myOrders,int total) {
        // Page 1 replaces the list and later pages append to it. The end is reached when the item
        // count equals total: with total 23, pages of 10, 10 and 3 give counts 10, 20, 23, and
        // only after the third page is no-more-data set; if total is 10, the first page already
        // sets it.
        if (mPageNo == 1) {
            myOrderListAdapter.setNewData(myOrders);
            if (myOrderListAdapter.getItemCount() == total) {
                refreshLayout.finishRefreshWithNoMoreData();
            }

        } else {
            myOrderListAdapter.addData(myOrders);
            myOrderListAdapter.notifyDataSetChanged();

            if (myOrderListAdapter.getItemCount() == total) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Asks the server whether a signature password exists: a successful answer opens signature
     * management, an unsuccessful one opens the screen to set the password, and a network failure
     * does nothing.
     */
    private void checkPassword(){
        QybNetWork.CheckQybPwd(StringUtils.toString(PreferencesUtils.get("token","")), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        if (bean.isSucc()){
                            Intent intent = new Intent();
                            intent.setClass(getApplication(), SignatureManageActivity.class);
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent();
                            intent.setClass(getApplication(), SetSignaturePasswordActivity.class);
                            startActivity(intent);
                        }
                    }
                    @Override
                    public void onFailure(RespondBean bean) {
                    }
                });
    }


    /**
     * 详细说明发送
     */
    private void sendEmail(final String orderNumber){
        //发送报告
        View view = LayoutInflater.from(this).inflate(R.layout.popup_send_email, null);
        // Kept in mPopupWindow so the cancel and send buttons below can dismiss this popup.
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
        final EditText etEmail = (EditText) view.findViewById(R.id.et_email);
        // The email field is pre-filled from preferences when one is stored; otherwise getMineInfo
        // fills it from the user's profile once that request answers.
        if (!TextUtils.isEmpty((String)PreferencesUtils.get("email",""))){
            etEmail.setText((String)PreferencesUtils.get("email",""));
        }else {
            getMineInfo(etEmail);
        }

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field blocks sending with a toast; the text is not checked for an email
                // format.
                if (TextUtils.isEmpty(etEmail.getText().toString())){
                    showToast("邮箱不能为空");
                    return;
                }
                mPopupWindow.dismiss();
                sendDisclosure(orderNumber,etEmail.getText().toString());
            }
        });
    }

    /**
     * 获取个人信息
     */
    private void getMineInfo(final EditText etEmail){
        // Fetches the user's profile only to read its email; the field is written only when the
        // result and its data are present and the email is non-empty, so typed text is kept
        // otherwise.
        String token = String.valueOf(PreferencesUtils.get("token","" ));
        OkGo.<DataResult<MineInfo>>post(Constant.ConsumerInfo)
                .params("token",token)
                .execute(new JsonCallback<DataResult<MineInfo>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<MineInfo> dataResult) {
                        if (dataResult != null && dataResult.getData() != null) {
                            String email = dataResult.getData().getEmail();
                            if (!TextUtils.isEmpty(email)){
                                etEmail.setText(email);
                            }
                        }

                    }

                });
    }

    /**
     * Asks the server to send the report for this order to the given address; the request carries
     * the activity tag, so onDestroy cancels it.
     */
    private void sendDisclosure(String orderNo,String mail){
        final String token = String.valueOf(PreferencesUtils.get("token","" ));
        PostRequest<DataResult> request = OkGo.<DataResult>post(Constant.SendDisclosure)
                .tag(this)
                .params("token", token)
                .params("orderno", orderNo)
                .params("mail", mail);

        request.execute(new DialogCallback<DataResult>(this) {

            @Override
            protected void onRequestSuccess(DataResult dataResult) {
                String msg = "发送成功";
                // Success needs a non-null result whose isSucc is true; getErrorMsg receives the
                // chosen default message together with the result to build the toast text.
                if (dataResult == null || !dataResult.isSucc()) {
                    msg = "发送失败";
                }
                ToastUtil.shortToast(getErrorMsg(msg, dataResult));
            }

            @Override
            protected void onRequestError(DataResult dataResult) {
                super.onRequestError(dataResult);
                ToastUtil.shortToast(getErrorMsg(R.string.request_error, dataResult));
            }

        });
    }

    /**
     * 取消订单
     * @param position
     */
    private void cancelOrder(final int position,String orderNo){
        // Cancels the order on the server; position is the adapter index captured when the button
        // was tapped.
        final String token = String.valueOf(PreferencesUtils.get("token","" ));
        PostRequest<DataResult> request = OkGo.<DataResult>post(Constant.CancelOrder)
                .params("token", token)
                .params("orderno", orderNo);

        request.execute(new DialogCallback<DataResult>(MyOrderListActivity.this) {
            @Override
            protected void onRequestSuccess(DataResult dataResult) {
                String msg = "取消成功";
                if (dataResult == null || !dataResult.isSucc()) {
                    msg = "取消失败";
                }else {
                    // The row leaves the list only after the server confirms the cancellation; on
                    // failure the list is untouched.
                    myOrderListAdapter.remove(position);
                }
                ToastUtil.shortToast(getErrorMsg(msg, dataResult));
            }

            @Override
            protected void onRequestError(DataResult dataResult) {
                super.onRequestError(dataResult);
                ToastUtil.shortToast(getErrorMsg("内部错误", dataResult));
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Tapping one filter header always closes the other drop-down and clears its indicator,
        // then toggles its own: it opens when closed, and when already open only the indicator and
        // flag are cleared here.
        switch (v.getId()) {
            case R.id.rl_business_type://业务类型
                // The flag is set only after a popup has been shown, so the popup field is never
                // null when dismiss is called here.
                if (mOrderStatusCheck){
                    mOrderStatsPopup.dismiss();
                }
                tvOrderStatus.setChecked(false);
                mOrderStatusCheck = false;
                if (mBusinessCheck){
                    tvBusinessType.setChecked(false);
                    mBusinessCheck = false;
                }else {
                    showBusinessType();
                    tvBusinessType.setChecked(true);
                    mBusinessCheck = true;
                }
                break;
            case R.id.rl_order_status://订单状态
                if (mBusinessCheck){
                    mBusinessTypePopup.dismiss();
                }
                tvBusinessType.setChecked(false);
                mBusinessCheck = false;
                if (mOrderStatusCheck){
                    tvOrderStatus.setChecked(false);
                    mOrderStatusCheck = false;
                }else {
                    showOrderStatus();
                    tvOrderStatus.setChecked(true);
                    mOrderStatusCheck = true;
                }
                break;
        }
    }

    private void showBusinessType() {

        // The flag is set here as well as by the caller, so the state is right even if this method
        // is called from elsewhere.
        mBusinessCheck = true;
        //半透明效果
        View contentView = getBusinessTypeContentView();
        // A full-width popup as tall as its content; the last argument makes it focusable, and the
        // dismiss listener below runs however it is closed.
        mBusinessTypePopup = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Alpha 100 out of 255 makes the popup's background translucent.
        contentView.getBackground().setAlpha(100);
        mBusinessTypePopup.showAsDropDown(tvBusinessType);
        // Keeps the header's check state and mBusinessCheck in step when the popup closes by a tap
        // outside, on the backdrop or after a choice.
        mBusinessTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvBusinessType.setChecked(false);
                mBusinessCheck = false;
            }
        });
    }

    private View getBusinessTypeContentView() {
        View rlView = LayoutInflater.from(this).inflate(R.layout.popup_order_type, null);
        RecyclerView  rvOrderType = (RecyclerView) rlView.findViewById(R.id.rv_order_type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderType.setLayoutManager(layoutManager);
        rvOrderType.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.gray_bg)));

        // A new adapter is built each time the popup opens, but over the same list, so the
        // selected flags set by earlier choices are shown again.
        mBusinessTypeAdapter = new OrderTypeAdapter(this,mBusinessTypeList);
        rvOrderType.setAdapter(mBusinessTypeAdapter);
        mBusinessTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mBusinessTypePopup.dismiss();
                // The value is stored before refresh() so the new page-1 request uses it; e.g.
                // choosing "专利申请" sends type "B0,B2".
                mBusinessType = mBusinessTypeList.get(position).getValue();
                refresh();
                tvBusinessType.setText(mBusinessTypeList.get(position).getKey());
                // Single selection: only the tapped option is marked selected and every other
                // option is cleared.
                for (int i = 0; i < mBusinessTypeList.size(); i++) {
                    if (i == position) {
                        mBusinessTypeList.get(i).setSelected(true);
                    } else {
                        mBusinessTypeList.get(i).setSelected(false);
                    }
                }
            }
        });

        // A tap on this view closes the popup without changing the filter.
        rlView.findViewById(R.id.tv_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBusinessTypePopup.dismiss();
            }
        });

        return rlView;
    }

    private void showOrderStatus() {
        //半透明效果
        mOrderStatusCheck = true;
        View contentView = getOrderStatusContentView();
        mOrderStatsPopup = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        contentView.getBackground().setAlpha(100);
        // Same layout and behaviour as the business-type popup, anchored below the order-status
        // header.
        mOrderStatsPopup.showAsDropDown(tvOrderStatus);
        mOrderStatsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvOrderStatus.setChecked(false);
                mOrderStatusCheck = false;
            }
        });
    }

    private View getOrderStatusContentView() {
        View rlView = LayoutInflater.from(this).inflate(R.layout.popup_order_type, null);
        RecyclerView  rvOrderType = (RecyclerView) rlView.findViewById(R.id.rv_order_type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderType.setLayoutManager(layoutManager);
        rvOrderType.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.gray_bg)));

        // A new adapter over the same status list, so the previously selected status stays marked.
        mOrderStatusAdapter = new OrderTypeAdapter(this,mOrderStatusList);
        rvOrderType.setAdapter(mOrderStatusAdapter);
        mOrderStatusAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mOrderStatsPopup.dismiss();
                // Stored before refresh() so the reload uses it; e.g. "未完成" sends status "3,5" and
                // "已完成" sends "6".
                mOrderStatus = mOrderStatusList.get(position).getValue();
                refresh();
                tvOrderStatus.setText(mOrderStatusList.get(position).getKey());
                Log.e("mOrderStatus",mOrderStatus);
                // Marks only the tapped status as selected and clears the rest.
                for (int i = 0; i < mOrderStatusList.size(); i++) {
                    if (i == position) {
                        mOrderStatusList.get(i).setSelected(true);
                    } else {
                        mOrderStatusList.get(i).setSelected(false);
                    }
                }
            }
        });

        // A tap on this view closes the status popup without changing the filter.
        rlView.findViewById(R.id.tv_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOrderStatsPopup.dismiss();
            }
        });

        return rlView;
    }

    /**
     * 得到业务类型
     */
    private void getBusinessType() {
        // The first option is "全部" with an empty value and starts selected, matching the initial
        // empty mBusinessType; each other value is a comma-separated list of type codes sent as
        // is.
        String all = "";
        mBusinessTypeList.add(new OrderTypeBean("全部",all,true));
        mBusinessTypeList.add(new OrderTypeBean("商标注册","A0,A4",false));
        mBusinessTypeList.add(new OrderTypeBean("专利申请","B0,B2",false));
        mBusinessTypeList.add(new OrderTypeBean("企业服务","C12,C11,C13",false));
        mBusinessTypeList.add(new OrderTypeBean("版权登记","A2",false));
        mBusinessTypeList.add(new OrderTypeBean("国际专利","B1,B3,B4,B5",false));
        mBusinessTypeList.add(new OrderTypeBean("国际商标","A5,A8,A9",false));
    }

    /**
     * 得到订单状态
     */
    private void getOrderStatus() {
        // "全部" starts selected with an empty value, matching the initial empty mOrderStatus.
        mOrderStatusList.add(new OrderTypeBean("全部","",true));
        mOrderStatusList.add(new OrderTypeBean("未完成","3,5",false));
        mOrderStatusList.add(new OrderTypeBean("已完成","6",false));
    }
    /**
     * 删除对话框
     */
    private void delete(final int position,final String orderId){
        // Confirmation popup for cancelling; only the confirm button calls cancelOrder, with the
        // position and order id captured at tap time.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_delete, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                cancelOrder(position,orderId);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Delivered on the main thread, so refresh() can touch views directly; any event code other
     * than the two below is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        int eventCode =event.getEventCode();
        // 这两类事件需要重新加载列表
        switch (eventCode) {
            case Event.CODE_UPDATE_TM_EXTEND:
            case Event.CODE_SIGN_CONTRACT:
                refresh();
                break;
            default:break;
        }
    }
    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and cancels every request tagged with this activity (the list
        // and send-report requests), so their callbacks do not run after destruction.
        super.onDestroy();
        EventBusHelper.unRegister(this);// 解除注册
        OkGo.getInstance().cancelTag(this);

    }

    /**
     * The value passed to KFHelper.startKF when the customer-service button on a row is tapped.
     */
    @Override
    protected int getPageSource() {
        return R.string.my_order;
    }
}
