/*
 * Runs the shared "confirm and pay" screen for an order: it fetches the order, shows its prices
 * and contract state, and lets the user pick WeChat, Alipay or offline payment and optionally
 * apply red packet credit. onCreate builds the layout from subclass-supplied pieces, binds views,
 * reads the order number from the intent, selects Alipay by default and then requests the order
 * detail. When the detail arrives it is handed to the subclass's showOrderInfo, and only then is
 * the user's red packet balance fetched, so the red packet logic reads whatever amount fields were
 * set during showOrderInfo (normally through dispatchCommonInfo). Confirming either starts a
 * third-party payment whose outcome returns through onActivityResult, or submits an offline
 * payment directly; both successes close this screen and open a follow-up screen. A
 * contract-signed event refetches the order.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.pingplusplus.android.Pingpp;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.base.BaseOrderInfo;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.helper.ContractHelper;
import com.brasaro.yunhulu.cloudgourd.helper.DataResultHelper;
import com.brasaro.yunhulu.cloudgourd.helper.PopCopyOpenACInfoHelper;
import com.brasaro.yunhulu.cloudgourd.mvp.model.MineInfoModel;
import com.brasaro.yunhulu.cloudgourd.mvp.model.PayModel;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.pay.Pay;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ContractInfoActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.GourdBaseActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PaySuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SignElecContractActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.WaitPayActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.helper.PriceHelper;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 名 称：支付相关的订单抽象类
 */
public abstract class BaseOrderPayActivity extends GourdBaseActivity {
    /**
     * ButterKnife fills these in onCreate; the public ones can also be read or written by
     * subclasses when they render order details.
     */
    @BindView(R.id.tv_order_number) public TextView tvOrderNumber;
    @BindView(R.id.tv_signed) public TextView tvSigned;
    @BindView(R.id.rl_line_contract) public RelativeLayout rlLineContract;
    @BindView(R.id.tv_total_price) public TextView tvTotalPrice;
    @BindView(R.id.tv_actual_price) public TextView tvActualPrice;
    @BindView(R.id.cb_wx_pay) CheckBox cbWxPay;
    @BindView(R.id.cb_ali_pay) CheckBox cbAliPay;
    @BindView(R.id.cb_under_line_pay) CheckBox cbUnderLinePay;
    @BindView(R.id.ll_bank_transfer) LinearLayout llBankTransfer;
    @BindView(R.id.cb_invoice) CheckBox cbInvoice;
    @BindView(R.id.rl_invoice) RelativeLayout rlInvoice;
    @BindView(R.id.tv_confirm_pay) TextView tvConfirmPay;
    @BindView(R.id.tv_red_package) TextView tvRedPackage;
    @BindView(R.id.tv_red_package_describe) TextView tvRedPackageDescribe;
    @BindView(R.id.cb_red_package) CheckBox cbRedPackage;
    @BindView(R.id.rl_red_package) public RelativeLayout rlRedPackage;
    /**
     * Created on the first "copy opening information" click and reused after that.
     */
    private PopCopyOpenACInfoHelper acInfoHelper;

    /**
     * Starts as an empty object, so copyOpenACInfo and the pay callbacks have a non-null order
     * before the detail request returns; a successful fetch replaces it.
     */
    protected BaseOrderInfo orderInfo = new BaseOrderInfo();
    private String mOrderNumber;
    /**
     * One of "1" (WeChat), "2" (Alipay) or "3" (offline), set only through handleChannelUI;
     * confirmPay does nothing for any other value.
     */
    private String payChannel;
    /**
     * Taken from ContractHelper in dispatchCommonInfo and compared against the Constant contract
     * status values in contractAction.
     */
    protected int mSignedContract; //电子合同状态 0 未签 1 已签

    /**
     * 用户已有红包
     */
    protected int mRedPackage = 0;

    /**
     * 订单已使用红包
     */
    protected int mPackageNum = 0;

    /**
     * 本订单红包使用上限
     */
    protected int mMaxRedPackage = 0;

    /**
     * 实际金额
     */
    protected double mActualAmount = 0;

    /**
     * 总金额
     */
    protected double mAmount = 0;

    /**
     * 使用红包数
     */
    protected int mPacketNum = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass layouts are inflated into this base layout before ButterKnife.bind, so
        // their views are already in the hierarchy when binding looks them up.
        setContentView(R.layout.activity_base_order_pay);
        addView();
        ButterKnife.bind(this);

        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Runs after bind because init and initView write to bound views; initData comes last, so
        // the default channel UI exists before any network result arrives.
        init();
        initView();
        initData();
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        // Paired with the unregister in onDestroy; the registration is what lets onEvent receive
        // the contract-signed event.
        EventBusHelper.register(this);
        Intent intent = getIntent();
        mOrderNumber = intent.getStringExtra("OrderNumber");
        // A missing or empty "OrderNumber" extra shows "-", but the null or empty value is still
        // what is sent as the order id in the requests.
        tvOrderNumber.setText(getString(R.string.order_number_colon)
                + (TextUtils.isEmpty(mOrderNumber) ? "-" : mOrderNumber));
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.confirm_and_pay));
        // Alipay is preselected, so payChannel is never unset when confirm is pressed. At this
        // point no amounts are known and no red packet listener exists yet.
        handleChannelUI("2");
    }

    private void addView() {
        LinearLayout container = findViewById(R.id.ll_container);

        // A resource id of -1 means the subclass supplies no layout; the info view goes in at
        // index 0 so it sits above the container's own children.
        if (getInfoLayoutResId() != -1) {
            View infoView = LayoutInflater.from(this).inflate(getInfoLayoutResId(), null);
            container.addView(infoView, 0);
        }

        LinearLayout editContainer = findViewById(R.id.ll_edit_container);
        if (getEditLayoutResId() != -1) {
            View editView = LayoutInflater.from(this).inflate(getEditLayoutResId(), null);
            editContainer.addView(editView, 0);
        } else {
            // With no edit layout, the whole edit section is hidden rather than left empty.
            editContainer.setVisibility(View.GONE);
        }
    }

    private void initData() {
        orderInfoRequest();
    }

    /**
     * 通用获取订单信息
     */
    private void orderInfoRequest() {
        // An empty token is sent when none has been stored.
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        PostRequest<DataResult> request = OkGo.<DataResult>post(Constant.OrderDetail)
                .params("token", token)
                .params("id", mOrderNumber);
        request.execute(new DialogCallback<DataResult>(this) {
            @Override
            protected void onRequestSuccess(DataResult result) {
                // On a null result or null data the screen keeps its previous orderInfo and no red
                // packet fetch is made.
                if (result == null || result.getData() == null) {
                    showToast(R.string.get_order_fail);
                    return;
                }

                // getData is untyped here, so it is serialized back to JSON and parsed again to
                // get a typed BaseOrderInfo.
                Gson gson = new Gson();
                orderInfo = gson.fromJson(gson.toJson(result.getData()),
                        new TypeToken<BaseOrderInfo>(){}.getType());

                // showOrderInfo must run first: redPackage decides its display from mActualAmount,
                // mAmount, mPackageNum and mMaxRedPackage, which are filled during this step.
                showOrderInfo(result);
                redPackage();
            }

            @Override
            protected void onRequestError(DataResult dataResult) {
                super.onRequestError(dataResult);
                showToast(R.string.request_error);
            }
        });
    }

    protected abstract int getInfoLayoutResId();

    /**
     * Default -1 means there is no edit section; subclasses that collect an applier or name
     * override it.
     */
    protected int getEditLayoutResId() {
        return -1;
    }

    protected abstract void showOrderInfo(DataResult result);

    /**
     * 子类重写该方法得到申请人
     *
     * @return 申请人
     */
    protected String getEditApplier(){return null;};

    /**
     * 子类重写该方法得到预留姓名
     *
     * @return 预留姓名
     */
    protected String getEditName(){return null;};

    @OnClick({R.id.rl_ali_pay, R.id.rl_under_line_pay, R.id.rl_invoice, R.id.rl_wx_pay,
            R.id.rl_line_contract, R.id.cb_under_line_pay, R.id.cb_ali_pay,
            R.id.cb_wx_pay, R.id.tv_confirm_pay, R.id.tv_copy_opening_information})
    public void onViewClicked(View view) {
        // Tapping either a channel row or its checkbox leads to handleChannelUI, which resets all
        // three boxes, so exactly one channel stays checked.
        switch (view.getId()) {
            case R.id.rl_wx_pay:
            case R.id.cb_wx_pay:
                // 微信
                handleChannelUI("1");
                break;
            case R.id.rl_ali_pay:
            case R.id.cb_ali_pay:
                // 支付宝
                handleChannelUI("2");
                break;
            case R.id.rl_under_line_pay:
            case R.id.cb_under_line_pay:
                // 线下
                handleChannelUI("3");
                break;
            case R.id.rl_line_contract:
                // 合同状态
                contractAction();
                break;
            case R.id.rl_invoice:
            case R.id.cb_invoice:
                // 发票
                cbInvoice.setChecked(!cbInvoice.isChecked());
                break;
            case R.id.tv_confirm_pay:
                // 确认支付
                confirmPay();
                break;
            case R.id.tv_copy_opening_information:
                // 复制开户信息
                copyOpenACInfo();
                break;
            default:break;
        }
    }

    /**
     * 确认支付
     */
    private void confirmPay() {
        // Both "1" and "2" go through the same server request; the channel value later decides
        // which SDK call is made.
        if ("2".equals(payChannel) || "1".equals(payChannel)) {
            payRequest();
        } else if ("3".equals(payChannel)) {
            payUnderlineRequest();
        }
    }

    /**
     * 第三方支付
     */
    private void payRequest() {
        PayModel payModel = new PayModel();
        // mPacketNum is the red packet amount to deduct. It holds the order's existing count, or
        // the amount picked with the red packet checkbox, or 0.
        payModel.orderPay(payChannel, mOrderNumber,getEditApplier(),getEditName(), mPacketNum,
                new DialogCallback<DataResult>(this) {
                    @Override
                    public void onStart(Request<DataResult, ? extends Request> request) {
                        super.onStart(request);
                        // The confirm button stays disabled from request start until onFinish, so
                        // a second tap cannot start a parallel payment request.
                        tvConfirmPay.setEnabled(false);
                    }

                    @Override
                    protected void onRequestSuccess(DataResult result) {
                        if (DataResultHelper.checkDataResultNotNull(result)) {
                            String price = tvActualPrice.getText().toString();
                            if (price.contains("\uffe5")) {
                                price = price.replace("\uffe5", "");
                            }

                            if ("2".equals(payChannel)) {
                                // Alipay receives the payload as a string, while WeChat below
                                // receives it re-serialized as JSON; the payment result returns
                                // later through onActivityResult.
                                String payData = String.valueOf(result.getData());
                                Pay.doAlipay(BaseOrderPayActivity.this, payData,
                                        orderInfo != null ? orderInfo.getOrderCode() : "",
                                        mOrderNumber, price);
                            } else {
                                Gson gson = new Gson();
                                String payData = gson.toJson(result.getData());
                                Pay.doWXPay(BaseOrderPayActivity.this, payData,
                                        orderInfo != null ? orderInfo.getOrderCode() : "",
                                        mOrderNumber, price);
                            }
                        } else {
                            ToastUtil.shortToast(getErrorMsg("获取支付订单失败", result));
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult dataResult) {
                        super.onRequestError(dataResult);
                        ToastUtil.shortToast(R.string.request_error);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        tvConfirmPay.setEnabled(true);
                    }
                });
    }

    /**
     * 线下支付
     */
    private void payUnderlineRequest() {
        PayModel payModel = new PayModel();
        // The two empty strings are fixed arguments for this offline request, and no red packet
        // count is passed, which is why case "3" of handleChannelUI clears a newly chosen
        // deduction.
        payModel.orderUnderLinePay(mOrderNumber, "", "",getEditApplier(),
                getEditName(), new DialogCallback<DataResult>(this) {
                    @Override
                    public void onStart(Request<DataResult, ? extends Request> request) {
                        super.onStart(request);
                        tvConfirmPay.setEnabled(false);
                    }

                    @Override
                    protected void onRequestSuccess(DataResult result) {
                        // Success leaves the screen through handlePaySuccess, so the button is
                        // re-enabled only on a failed result or in onError.
                        if (DataResultHelper.checkDataResultSucceed(result)) {
                            handlePaySuccess(true);
                        } else {
                            ToastUtil.shortToast(getErrorMsg("获取支付订单失败", result));
                            tvConfirmPay.setEnabled(true);
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult dataResult) {
                        super.onRequestError(dataResult);
                        ToastUtil.shortToast(R.string.request_error);
                    }

                    @Override
                    public void onError(Response<DataResult> response) {
                        super.onError(response);
                        tvConfirmPay.setEnabled(true);
                    }
                });
    }

    /**
     * 支付成功处理
     * @param isLinePay 是否是线下支付
     */
    private void handlePaySuccess(boolean isLinePay) {
        Bundle bundle = new Bundle();
        if (orderInfo != null) {
            // OrderType carries the order code, not a type number; each key is left out when its
            // value is null.
            bundle.putString("OrderType", orderInfo.getOrderCode());
        }
        if (mOrderNumber != null) {
            bundle.putString("OrderNumber", mOrderNumber);
        }
        // Offline payment leads to the waiting-for-payment screen and a third-party success leads
        // to the success screen. This screen is finished either way.
        ActivityUtils.launchActivity(
                this,
                isLinePay ? WaitPayActivity.class : PaySuccessActivity.class,
                true,
                bundle);
        finish();
    }


    /**
     * 复制开户信息
     */
    private void copyOpenACInfo() {
        if (acInfoHelper == null) {
            acInfoHelper = new PopCopyOpenACInfoHelper(this);
        }
        // Data is set again on every click so the popup reflects the latest fetched order even
        // though the helper is reused.
        acInfoHelper.setData(orderInfo);
        acInfoHelper.showPop();
    }

    private void redPackage() {
        MineInfoModel model = new MineInfoModel();
        // The user's current red packet balance is fetched. Nothing is shown or wired up unless
        // the result and its data are non-null.
        model.redPackage(new JsonCallback<DataResult<Integer>>() {
            @SuppressLint("SetTextI18n")
            @Override
            protected void onRequestSuccess(DataResult<Integer> result) {
                if (DataResultHelper.checkDataResultNotNull(result)) {
                    mRedPackage = result.getData();
                    // An actual amount that differs from the full amount means the order already
                    // carries a deduction, so the checkbox is locked and only the used count
                    // mPackageNum is shown.
                    if (mActualAmount != mAmount) {
                        tvRedPackageDescribe.setVisibility(View.GONE);
                        cbRedPackage.setEnabled(false);
                        cbRedPackage.setBackgroundResource(R.mipmap.selected_coupon);
                        if (mPackageNum !=0) {
                            tvRedPackage.setText("已使用" + mPackageNum + "元（不可修改）");
                        } else {
                            tvRedPackage.setText("可使用红包为" + mPackageNum + "元");
                        }
                    } else {
                        cbRedPackage.setEnabled(true);
                        tvRedPackageDescribe.setVisibility(View.VISIBLE);
                        // The usable amount is the smaller of balance and order cap. With a cap of
                        // 50, a balance of 30 shows 30; with a balance of 80 it shows 50, and
                        // equal values show the cap.
                        if (mMaxRedPackage > mRedPackage) {
                            tvRedPackage.setText("可抵用" + mRedPackage + "元");
                            tvRedPackageDescribe.setText("本订单红包使用上限：" + mMaxRedPackage + "元，已有" + mRedPackage + "元");
                        } else {
                            tvRedPackage.setText("可抵用" + mMaxRedPackage + "元");
                            tvRedPackageDescribe.setText("本订单红包使用上限：" + mMaxRedPackage + "元，已有" + mRedPackage + "元");
                        }
                    }

                    // The listener is attached only after the balance arrives, and each order
                    // refresh attaches a new one. Checking the box before that changes neither the
                    // price nor mPacketNum.
                    cbRedPackage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Each toggle recomputes from the unchanged mActualAmount, so repeated
                            // toggles never stack. For example, with an actual price of 200, a cap
                            // of 50 and a balance of 30, checking shows 170 and sets mPacketNum to
                            // 30; unchecking shows 200 and sets it to 0.
                            if (isChecked) {
                                if (mMaxRedPackage > mRedPackage) {
                                    tvActualPrice.setText(getString(R.string.rmb) + PriceHelper.formatPrice(mActualAmount - mRedPackage));
                                    mPacketNum = mRedPackage;
                                } else {
                                    tvActualPrice.setText(getString(R.string.rmb) + PriceHelper.formatPrice(mActualAmount - mMaxRedPackage));
                                    mPacketNum = mMaxRedPackage;
                                }
                            } else {
                                tvActualPrice.setText(getString(R.string.rmb) + PriceHelper.formatPrice(mActualAmount));
                                mPacketNum = 0;
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 处理支付出现的样式
     *
     * @param payChannel 1 微信，2 支付宝，3 线下
     */
    @SuppressLint("SetTextI18n")
    private void handleChannelUI(String payChannel) {
        // The value is stored before the switch, so an unknown channel is still recorded while the
        // UI stays as it was.
        this.payChannel = payChannel;
        switch (payChannel) {
            case "2":
                cbAliPay.setChecked(true);
                cbWxPay.setChecked(false);
                cbUnderLinePay.setChecked(false);
                llBankTransfer.setVisibility(View.GONE);
                rlRedPackage.setVisibility(View.VISIBLE);
                // Unchecking fires the red packet listener only if the box was checked, which
                // restores the undiscounted price and sets mPacketNum to 0; switching channels
                // therefore always drops a deduction the user picked.
                cbRedPackage.setChecked(false);
                break;
            case "1":
                cbWxPay.setChecked(true);
                cbAliPay.setChecked(false);
                cbUnderLinePay.setChecked(false);
                llBankTransfer.setVisibility(View.GONE);
                rlRedPackage.setVisibility(View.VISIBLE);
                cbRedPackage.setChecked(false);
                break;
            case "3":
                cbUnderLinePay.setChecked(true);
                cbAliPay.setChecked(false);
                cbWxPay.setChecked(false);
                llBankTransfer.setVisibility(View.VISIBLE);
                rlRedPackage.setVisibility(View.GONE);
                // Offline payment sends no red packet count, so a deduction chosen here is cleared
                // and the undiscounted price is shown again; a deduction the order already carries
                // (actual below the full amount) keeps its count. This also covers the case where
                // no checkbox listener exists yet.
                if (mActualAmount == mAmount) mPacketNum = 0;
                tvActualPrice.setText(getString(R.string.rmb) + PriceHelper.formatPrice(mActualAmount));
                cbRedPackage.setChecked(false);
                break;
            default:
                break;
        }
    }


    /**
     * 签合同
     */
    private void contractAction() {
        // Any status other than the three known constants does nothing when the row is tapped.
        if (mSignedContract == Constant.CONTRACT_STATUS_UNSIGNED) {
            // 否
            Bundle bundle = new Bundle();
            bundle.putString("OrderNumber", mOrderNumber);
            String orderCode = getIntent().getStringExtra("order_code");
            if (!TextUtils.isEmpty(orderCode)) {
                // The type extra is 0 for an "order_code" intent extra starting with "B", 1 for
                // any other non-empty code, and left out when the code is missing.
                bundle.putInt("type", orderCode.startsWith("B") ? 0 : 1);
            }
            ActivityUtils.launchActivity(this, SignElecContractActivity.class, true, bundle);
        } else if (mSignedContract == Constant.CONTRACT_STATUS_SIGNED) {
            // 是
            Bundle bundle = new Bundle();
            bundle.putString("OrderNumber", mOrderNumber);
            bundle.putInt("type", 0);
            ActivityUtils.launchActivity(this, ContractInfoActivity.class, true, bundle);
        } else if (mSignedContract == Constant.CONTRACT_STATUS_GENERATING) {
            showToast(R.string.contract_generating);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // Refetching reruns showOrderInfo and redPackage, so the contract row and the amount
        // fields reflect the newly signed contract.
        if (event.getEventCode() == Event.CODE_SIGN_CONTRACT) {
            // 刷新订单信息
            initData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the Pingpp payment request are handled; other request codes are
        // ignored.
        if (requestCode != Pingpp.REQUEST_CODE_PAYMENT) {
            return;
        }

        if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            String result = data.getExtras().getString("pay_result");
            if ("success".equals(result)) {
                showToast(R.string.pay_success);
                // Only "success" leaves the screen. After "cancel" or "fail" the user stays here
                // and can choose another channel.
                handlePaySuccess(false);
            } else if ("cancel".equals(result)) {
                ToastUtil.longToast("取消订单，由于微信限制，本次支付失败超过两小时后，将无法再次使用微信支付本订单，请尽快支付");
            } else if ("fail".equals(result)) {
                ToastUtil.longToast("支付失败，您可使用支付宝或线下方式支付本订单");
            }

            String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
            data.getExtras().getString("extra_msg");
            // This check runs after the pay_result branch, so a failed WeChat attempt can show
            // both the failure toast and the not-installed toast.
            if ("wx_app_not_installed".equals(errorMsg)) {
                showToast(R.string.wechat_not_installed);
            }
        }
    }

    /**
     * 通用信息处理
     *
     * @param info 订单详情
     */
    @SuppressLint("SetTextI18n")
    protected void dispatchCommonInfo(BaseOrderInfo info) {
        // The full price is shown with a strike-through only when a discount applies; otherwise
        // tvTotalPrice keeps whatever text the layout gave it. The amounts are compared as exact
        // doubles.
        if (info.getActualAmount() != info.getAmount()) { //总金额
            tvTotalPrice.setText(getString(R.string.rmb) + PriceHelper.formatPrice(info.getAmount()));
            tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        tvActualPrice.setText(getString(R.string.rmb) + PriceHelper.formatPrice(info.getActualAmount()));
        mSignedContract = ContractHelper.getContractStatus(info);
        // A status of 2 hides the contract row entirely; any other status is rendered into
        // tvSigned by ContractHelper.
        if (mSignedContract == 2) {
            rlLineContract.setVisibility(View.GONE);
        } else {
            ContractHelper.dispatchContractStatus(this, tvSigned, info);
        }
        // These fields feed redPackage, so they must be set before it runs. mPackageNum keeps the
        // order's own count for display, while mPacketNum starts with the same value but is what
        // the pay request sends and what the checkbox later changes.
        mMaxRedPackage = info.getMaxPacketNum();
        mPackageNum = info.getPacketNum();
        mActualAmount = info.getActualAmount();
        mAmount = info.getAmount();
        mPacketNum = info.getPacketNum();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering ends event delivery, so onEvent cannot start a refetch for a destroyed
        // screen.
        EventBusHelper.unRegister(this);
    }
}
