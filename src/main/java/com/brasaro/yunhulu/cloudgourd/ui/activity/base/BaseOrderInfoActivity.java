/*
 * Shows an order's detail screen: the subclass adds its own layout and renders the detail
 * response, while this base activity fetches the order and its process timeline and handles the
 * contract row. onCreate inflates the subclass layout into the container and binds views. It then
 * reads the order number and source from the intent and fires two POST requests whose endpoints
 * and parameter names depend on whether the source is "mine". Subclasses can call
 * dispatchCommonInfo to set status, price and mSignedContract, which the contract-row click later
 * reads. A sign-contract event re-runs both requests.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity.base;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.OrderInfoPcsAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProChild;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProChildNormal;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProcessNormal;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProcessPre;
import com.brasaro.yunhulu.cloudgourd.bean.base.BaseOrderInfo;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.helper.ContractHelper;
import com.brasaro.yunhulu.cloudgourd.helper.DataResultHelper;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ContractInfoActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.GourdBaseActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.OrderFlowPictureActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SignElecContractActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses return an extra layout id, or -1 for none, and render the detail response; the public
 * view fields are assigned by the generated binding when bind runs in onCreate.
 */
public abstract class BaseOrderInfoActivity extends GourdBaseActivity {

    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.ll_container)
    public LinearLayout llContainer;
    @BindView(R.id.tv_order_status)
    public TextView tvOrderStatus;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_signed)
    public TextView tvSigned;
    @BindView(R.id.rl_line_contract)
    public RelativeLayout rlLineContract;
    @BindView(R.id.rv_order_flow)
    public RecyclerView rvOrderFlow;
    @BindView(R.id.tv_total_price)
    public TextView tvTotalPrice;
    @BindView(R.id.ll_order_flow)
    public LinearLayout llOrderFlow;
    @BindView(R.id.v_flow_div)
    public View vFlowDiv;

    private String mOrderNumber;
    /**
     * Set only by dispatchCommonInfo; until then it holds the int default 0, which contractAction
     * still compares against the status constants.
     */
    protected int mSignedContract;//合同状态 0=生成未签署 1=生成已签署 2=未生成
    /**
     * Compared with "mine" by isFromMine, which picks endpoints, parameter names and contract-row
     * rules; a missing extra leaves it null and counts as not mine.
     */
    private String orderSource;
    /**
     * Guards the divider decoration so a reload after a sign-contract event does not stack a
     * second divider on the same RecyclerView.
     */
    private boolean mFlowDividerAdded;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before addView looks up ll_container, and addView runs before
        // bind so the subclass's inflated views exist when bindings are resolved.
        setContentView(R.layout.activity_base_order_info);
        addView();
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // init must precede initData because both requests read the order number and source it
        // pulls from the intent.
        init();
        initView();
        initData();
    }

    private void init() {
        // Paired with unRegister in onDestroy.
        EventBusHelper.register(this);
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
        orderSource = getIntent().getStringExtra("order_source");//订单详情进入标识
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.order_detail));
    }

    private void addView() {
        LinearLayout llContainer = (LinearLayout) findViewById(R.id.ll_container);
        // The view is inflated without a parent and inserted as the third child (index 2), so
        // ll_container must already hold at least two children.
        if (getInfoLayoutResId() != -1) {
            View infoView = LayoutInflater.from(this)
                    .inflate(getInfoLayoutResId(), null);
            llContainer.addView(infoView, 2);
        }
    }

    private void initData() {
        orderInfoRequest();
        orderProcess();
    }

    //获取订单详情
    private void orderInfoRequest() {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        // Source "mine" posts to OrderDetail with key id; any other source posts to
        // CustomerOrderDetail with key orderid, both sending the same order number.
        OkGo.<DataResult>post(isFromMine() ? Constant.OrderDetail : Constant.CustomerOrderDetail)
                .params("token", token)
                .params(isFromMine() ? "id" : "orderid", mOrderNumber)
                .execute(new DialogCallback<DataResult>(this) {
                    @Override
                    protected void onRequestSuccess(DataResult response) {
                        // A response without data counts as a failure and shows a toast instead of
                        // rendering.
                        if (null == response || response.getData() == null) {
                            showToast(R.string.get_order_fail);
                        } else {
                            showOrderInfo(response);
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult response) {
                        super.onRequestError(response);
                        showToast(R.string.request_error);
                    }
                });
    }

    protected abstract int getInfoLayoutResId();

    protected abstract void showOrderInfo(DataResult response);

    /**
     * Called through the generated binding's debounced listener; only the contract row is handled.
     */
    @OnClick(R.id.rl_line_contract)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_line_contract:
                contractAction();
                break;
        }
    }

    private void contractAction() {//合同中点击事件
        // Each branch depends on mSignedContract from dispatchCommonInfo; a status matching none
        // of the three constants does nothing.
        if (mSignedContract == Constant.CONTRACT_STATUS_UNSIGNED) {//合同未签约
            Bundle bundle = new Bundle();
            bundle.putString("OrderNumber", mOrderNumber);
            // The flag is inverted: 1 when the screen was opened from a source other than "mine",
            // 0 otherwise.
            bundle.putInt("mine", !isFromMine() ? 1 : 0);
            String code = getIntent().getStringExtra("order_code");
            // An order code starting with "B" sends type 0 and any other code type 1; with no code
            // the type key is left out.
            if (!TextUtils.isEmpty(code)){
               if (code.startsWith("B")){
                   bundle.putInt("type",0);
               }else {
                   bundle.putInt("type",1);
               }
            }
            ActivityUtils.launchActivity(BaseOrderInfoActivity.this, SignElecContractActivity.class, true, bundle);
        } else if (mSignedContract == Constant.CONTRACT_STATUS_SIGNED) {//合同已签约
            Bundle bundle = new Bundle();
            bundle.putString("OrderNumber", mOrderNumber);
            bundle.putInt("mine", !isFromMine() ? 1 : 0);
            ActivityUtils.launchActivity(BaseOrderInfoActivity.this, ContractInfoActivity.class, true, bundle);
        } else if (mSignedContract == Constant.CONTRACT_STATUS_GENERATING) {//合同生成中
            showToast(R.string.contract_generating);
        }
    }

    /**
     * 获取订单流程
     */
    private void orderProcess() {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        // Same "mine"/other split as the detail request, keyed by orderno or orderid; page 1 with
        // 100 rows asks for up to 100 steps at once.
        OkGo.<DataResult>post(isFromMine() ? "https://api.vendor.example/orderProcess/newList" : "https://api.vendor.example/orderProcess/getNewMyConsumerOrderProcess")
                .params("token", token)
                .params(isFromMine() ? "orderno" : "orderid", mOrderNumber)
                .params("page", 1)
                .params("rows", 100)
                .execute(new JsonCallback<DataResult>() {
                    @Override
                    protected void onRequestSuccess(DataResult result) {
                        if (DataResultHelper.checkDataResultNotNull(result)) {
                            Gson gson = new Gson();
                            // The data object is serialized back to JSON and parsed again just to
                            // read its type: 1 goes to the normal handler, 2 to the subclass hook,
                            // and any other type shows nothing.
                            OrderProcessPre preBean = gson.fromJson(gson.toJson(result.getData()),
                                    new TypeToken<OrderProcessPre>() {
                                    }.getType());
                            if (null == preBean) {
                                return;
                            }
                            if (preBean.getType() == 1) {
                                handleNormalOrder(result);
                            } else if (preBean.getType() == 2) {
                                handleProcessByChild(result);
                            }
                        }
                    }
                });
    }

    /**
     * Empty by default; subclasses override it to render type 2 process data.
     */
    protected void handleProcessByChild(DataResult result) {

    }

    private boolean isFromMine() {
        return "mine".equals(orderSource);
    }

    /**
     * 普通订单流程信息处理
     *
     * @param result
     */
    private void handleNormalOrder(DataResult result) {
        Gson gson = new Gson();
        OrderProcessNormal processBean = gson.fromJson(gson.toJson(result.getData()),
                new TypeToken<OrderProcessNormal>() {
                }.getType());
        if (null != processBean) {
            dispatchOrderProcess(processBean.getList());
        }
    }

    private void dispatchOrderProcess(List<OrderProChildNormal> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Copies each normal item, field by field, into the OrderProChild shape the adapter uses.
        final List<OrderProChild> processes = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            OrderProChild child = new OrderProChild();
            OrderProChildNormal source = list.get(i);
            child.setId(source.getId());
            child.setCreate_at(source.getCreateAt());
            child.setDetail_id(source.getDetailId());
            child.setOrder_id(source.getOrderId());
            child.setStatus_name(source.getStatusName());
            child.setImg_url(source.getImgUrl());
            processes.add(child);
        }
        // The flow section and its divider are revealed only once at least one step exists.
        llOrderFlow.setVisibility(View.VISIBLE);
        vFlowDiv.setVisibility(View.VISIBLE);
        // Only non-empty image paths are collected, each prefixed with IMAGE_URL, so imgs can be
        // shorter than processes and its indexes can differ from adapter positions.
        final ArrayList<String> imgs = new ArrayList<>();
        for (OrderProChild item : processes) {
            if (!TextUtils.isEmpty(item.getImg_url())) {
                imgs.add(Constant.IMAGE_URL + item.getImg_url());
            }
        }
        // The layout manager and adapter are replaced on each call; nested scrolling is off so the
        // list moves with the enclosing page.
        rvOrderFlow.setLayoutManager(new LinearLayoutManager(BaseOrderInfoActivity.this));
        rvOrderFlow.setNestedScrollingEnabled(false);
        if (!mFlowDividerAdded) {
            rvOrderFlow.addItemDecoration(new DividerItemDecoration(BaseOrderInfoActivity.this,
                    0, 1, getResources().getColor(R.color.bg_color)));
            mFlowDividerAdded = true;
        }
        OrderInfoPcsAdapter orderFlowAdapter = new OrderInfoPcsAdapter();
        orderFlowAdapter.setNewData(processes);
        orderFlowAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.riv_img:
                        // The position indexes the adapter data, which is the processes list.
                        OrderProChild bean = processes.get(position);
                        if (null == bean) {
                            return;
                        }
                        if (!TextUtils.isEmpty(bean.getImg_url())) {
                            String tmp = Constant.IMAGE_URL + bean.getImg_url();
                            // Maps the tapped step to its slot in imgs: if steps 0 and 2 have
                            // images and step 2 is tapped, its URL sits at imgs index 1, so the
                            // viewer opens at 1.
                            int currentPosition = getCurrentPosition(imgs, tmp);
                            launchOrderFlowActivity(currentPosition, imgs);
                        }
                        break;
                }
            }
        });
        rvOrderFlow.setAdapter(orderFlowAdapter);
    }

    //列表中详情图片点击
    private void launchOrderFlowActivity(int position, ArrayList<String> imgs) {
        Bundle bundle = new Bundle();
        bundle.putInt("Position", position);
        bundle.putStringArrayList("Image", imgs);
        ActivityUtils.launchActivity(this, OrderFlowPictureActivity.class, true, bundle);
    }

    //获取当前所点击的图片position
    private int getCurrentPosition(List<String> list, String current) {
        // Returns the first match, so duplicate URLs open at the earliest copy; with no match it
        // falls back to 0.
        for (int i = 0; i < list.size(); i++) {
            if (current.equals(list.get(i))) {
                return i;
            }
        }
        return 0;
    }

    @SuppressLint("SetTextI18n")
    protected void dispatchCommonInfo(BaseOrderInfo data) {
        tvOrderStatus.setText(TextUtils.isEmpty(data.getStatusName()) ? "-" : data.getStatusName());
        // The doubles are compared exactly; when the paid amount differs, the original amount is
        // rounded up and struck through, e.g. 99.2 shows as 100.
        if (data.getActualAmount() != data.getAmount()){
            tvTotalPrice.setText("" + Double.valueOf(Math.ceil(data.getAmount())).intValue());
            tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            tvTotalPrice.setVisibility(View.VISIBLE);
        }
        // The paid amount is also rounded up, so 80.5 shows as the currency sign followed by 81.
        int actualAmount = Double.valueOf(Math.ceil(data.getActualAmount())).intValue();
        tvPrice.setText(getString(R.string.rmb) + StringUtils.toString(Integer.valueOf(actualAmount)));
        mSignedContract = ContractHelper.getContractStatus(data);
        if (isFromMine()) {
            // For the user's own orders the row is hidden only for status 2; otherwise
            // ContractHelper fills in the status text.
            if (mSignedContract == 2) {
                rlLineContract.setVisibility(View.GONE);
            } else {
                rlLineContract.setVisibility(View.VISIBLE);
                ContractHelper.dispatchContractStatus(BaseOrderInfoActivity.this, tvSigned, data);
            }
        } else {
            //非已签约状态不展示合同状态
            if (mSignedContract != Constant.CONTRACT_STATUS_SIGNED){
                rlLineContract.setVisibility(View.GONE);
            } else {
                rlLineContract.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 获取支付方式
     *
     * @param data
     * @return
     */
    protected String getPayChannel(BaseOrderInfo data) {
        // "wx" maps to the wechat string and "alipay" to the alipay string; any other channel
        // value falls back to the offline-payment string.
        if (String.valueOf(data.getChannel()).equals("wx")) {
            return getString(R.string.wechat);
        } else if (String.valueOf(data.getChannel()).equals("alipay")) {
            return getString(R.string.alipay);
        }
        return getString(R.string.under_line_pay);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // After a contract is signed both requests are sent again, refreshing status, price and
        // the timeline; the divider flag keeps the list decoration single.
        if (event.getEventCode() == Event.CODE_SIGN_CONTRACT) {
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this activity once it is destroyed.
        EventBusHelper.unRegister(this);
    }
}
