/*
 * Shows one order's confirm-and-pay screen. On create it reads the order id from the launching
 * intent and posts an order-detail request; on success it fills the views and then fetches the
 * user's red-packet balance. The text of tvActualPrice acts as shared state: showInfo, confirmPay
 * and the pay callback all parse it back after stripping "￥", and the red-packet checkbox rewrites
 * it. Confirming either posts a zero-amount order or asks PayModel for a charge and hands it to
 * Pay for the chosen channel, with the outcome arriving in onActivityResult. Editing the trademark
 * name or applicant opens an editor whose answer is posted back to the server.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.pingplusplus.android.Pingpp;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.OrderDetail;
import com.brasaro.yunhulu.cloudgourd.bean.OrderInfo;
import com.brasaro.yunhulu.cloudgourd.bean.base.BaseOrderInfo;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.helper.ContractHelper;
import com.brasaro.yunhulu.cloudgourd.helper.DataResultHelper;
import com.brasaro.yunhulu.cloudgourd.helper.PriceHelper;
import com.brasaro.yunhulu.cloudgourd.mvp.model.MineInfoModel;
import com.brasaro.yunhulu.cloudgourd.mvp.model.PayModel;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.pay.Pay;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商标注册订单确认与支付
 */
public class AOrderPayTMRegisterActivity extends GourdBaseActivity {

    /**
     * Shows the id from the "OrderNumber" extra, or "-" when that extra is empty or absent.
     */
    @BindView(R.id.tv_order_number)
    public TextView tvOrderNumber;

    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;

    @BindView(R.id.tv_set_meal_selected)
    TextView tvSetMealSelected;

    @BindView(R.id.iv_meal_selected_img)
    ImageView ivMealSelectedImg;

    @BindView(R.id.tv_planAmount)
    TextView tvPlanAmount;

    @BindView(R.id.tv_tm_name)
    TextView tvTmName;

    @BindView(R.id.tv_applicant)
    TextView tvApplicant;

    /**
     * Text and color come from dispatchContractStatus; taps go through onViewClicked to
     * contractAction.
     */
    @BindView(R.id.tv_signed)
    public TextView tvSigned;

    @BindView(R.id.tv_classify)
    TextView tvClassify;

    @BindView(R.id.cb_wx_pay)
    CheckBox cbWxPay;

    @BindView(R.id.cb_ali_pay)
    CheckBox cbAliPay;

    @BindView(R.id.cb_red_package)
    CheckBox cbRedPackage;

    @BindView(R.id.cb_invoice)
    CheckBox cbInvoice;

    @BindView(R.id.tv_red_package)
    TextView tvRedPackage;

    /**
     * Its text is read back as the payable amount, so anything written here must parse with
     * Double.parseDouble once "￥" is removed.
     */
    @BindView(R.id.tv_actual_price)
    public TextView tvActualPrice;

    @BindView(R.id.tv_dj_actualAmount)
    TextView tvDjActualAmount;//代金-实际金额
    @BindView(R.id.tv_dj_surplusAmount)
    TextView tvDjSurplusAmount;//本期应付
    @BindView(R.id.tv_dj_allAmount)
    TextView tvDjAllAmount;//总价
    /**
     * Visible only when the order's getIsDj equals 1; otherwise dispatchCommonInfo hides it.
     */
    @BindView(R.id.ll_container_dj) // 代金
            LinearLayout llContainerDj;

    /**
     * Hidden when ContractHelper reports status 2; otherwise dispatchContractStatus styles
     * tvSigned inside it.
     */
    @BindView(R.id.rl_line_contract)
    public LinearLayout rlLineContract;

    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;

    @BindView(R.id.tv_confirm_pay)
    TextView tvConfirmPay;

    /**
     * handleChannelUI makes this row visible for both channel "1" and channel "2".
     */
    @BindView(R.id.rl_red_package)
    public RelativeLayout rlRedPackage;

    /**
     * May be null when the extra is missing; it is sent as "id" or "orderid" and passed on to the
     * next screens.
     */
    private String mOrderNumber;
    /**
     * Set only by handleChannelUI, so it starts as "2" from initView.
     */
    private String payChannel;//支付类型，1：微信支付，2：支付宝
    protected int mRedPackage = 0;//红包可用余额
    protected int mPackageNum = 0;//订单已使用的红包数量
    /**
     * Compared with mRedPackage; the smaller of the two is what the checkbox offers and deducts.
     */
    protected int mMaxRedPackage = 0;//最大可使用的红包金额
    protected double mActualAmount = 0;//实际金额
    protected double mAmount = 0;//商品原金额
    /**
     * Seeded with the order's packet number by dispatchCommonInfo, then overwritten by the
     * checkbox listener with the capped amount or 0, and sent to PayModel.orderPay.
     */
    protected int mPacketNum = 0;//支付时使用的红包抵用金额
    /**
     * Derived from ContractHelper and compared with the Constant contract statuses in
     * contractAction.
     */
    protected int mSignedContract;

    //订单信息
    protected BaseOrderInfo orderInfo = new BaseOrderInfo();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // init must run before initData, because init sets mOrderNumber, which the detail request
        // posts as "id".
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_a_order_pay_tm_register);
        ButterKnife.bind(this);
        init();
        initView();
        initData();

        // The text and the icon for each field open the same editor with the same type code.
        findViewById(R.id.tv_applicant).setOnClickListener(view -> addTmContent("sqr"));
        findViewById(R.id.tv_tm_name).setOnClickListener(view -> addTmContent("sbmc"));
        findViewById(R.id.iv_applicant).setOnClickListener(view -> addTmContent("sqr"));
        findViewById(R.id.iv_tm_name).setOnClickListener(view -> addTmContent("sbmc"));
    }

    @Override
    protected boolean showKF() {
        return false;
    }

    private void addView() {
    }

    /**
     * @param contentType sqr：申请人，sbmc：商标名称
     */
    private void addTmContent(String contentType) {
        String content;
        if ("sqr".equals(contentType)) {
            content = tvApplicant.getText().toString();
        } else if ("sbmc".equals(contentType)) {
            content = tvTmName.getText().toString();
        } else {
            content = "";
        }
        Intent intent = new Intent(this, AddTmContentActivity.class);
        intent.putExtra("contentType", contentType);
        intent.putExtra("content", content);
        startActivityForResult(intent, 2);
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        // Registration lets onEvent receive sign-contract events; onDestroy removes it.
        EventBusHelper.register(this);
        Intent intent = getIntent();
        mOrderNumber = intent.getStringExtra("OrderNumber");
        tvOrderNumber.setText(TextUtils.isEmpty(mOrderNumber) ? "-" : mOrderNumber);
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.confirm_and_pay));
        // Preselects the Alipay channel, which checks cbAliPay and clears the red-packet choice.
        handleChannelUI("2");
    }

    private void initData() {
        orderInfoRequest();
    }

    /**
     * 请求订单详情
     */
    private void orderInfoRequest() {

        // The token is read from preferences with "" as fallback, then turned into a string.
        String token = String.valueOf(PreferencesUtils.get("token", ""));

        PostRequest<DataResult> postRequest = OkGo.<DataResult>post(Constant.OrderDetail)
                .params("token", token)
                .params("id", mOrderNumber);
        postRequest.execute(new DialogCallback<DataResult>(this) {
                                @Override
                                protected void onRequestSuccess(DataResult result) {
                                    // The untyped data is serialized back to JSON and parsed as
                                    // BaseOrderInfo, which gives the typed field used by
                                    // dispatchCommonInfo and the pay code.
                                    if (result != null && result.getData() != null) {
                                        Gson gson = new Gson();
                                        String content = gson.toJson(result.getData());
                                        //订单详情
                                        orderInfo = gson.fromJson(content, new TypeToken<BaseOrderInfo>() {
                                        }.getType());
                                        // showOrderInfo runs synchronously before the balance
                                        // request starts, so the amounts the redPackage callback
                                        // compares are already set.
                                        showOrderInfo(result);
                                        redPackage();
                                    } else {
                                        showToast(R.string.get_order_fail);
                                    }
                                }


                                @Override
                                protected void onRequestError(DataResult result) {
                                    super.onRequestError(result);
                                    showToast(R.string.request_error);
                                }
                            }
        );
    }

    @OnClick({R.id.rl_ali_pay, R.id.cb_ali_pay, R.id.rl_wx_pay, R.id.cb_wx_pay,
            R.id.rl_invoice, R.id.tv_confirm_pay, R.id.tv_signed
    })
    public void onViewClicked(View view) {
        // The row and the checkbox for each channel lead to the same handler, so a tap on either
        // selects that channel.
        switch (view.getId()) {
            case R.id.tv_signed: //签合同
                contractAction();
                break;
            case R.id.rl_wx_pay://微信
            case R.id.cb_wx_pay://微信
                handleChannelUI("1");
                break;
            case R.id.rl_ali_pay://支付宝
            case R.id.cb_ali_pay://支付宝
                handleChannelUI("2");
                break;
            case R.id.rl_invoice:
            case R.id.cb_invoice:
                cbInvoice.setChecked(!cbInvoice.isChecked());
                break;
            case R.id.tv_confirm_pay:
                confirmPay();
                break;
        }
    }

    /**
     * Branches on the displayed amount, not on a stored field. Example: "￥0.00" parses to 0.0 and
     * calls zeroPay; "￥12.50" parses to 12.5 and calls payRequest, but only for channel "1" or
     * "2".
     */
    private void confirmPay() {
        String originPrice = tvActualPrice.getText().toString();
        if (originPrice.contains("￥")) originPrice = originPrice.replace("￥", "");
        double price = Double.parseDouble(originPrice);

        if (price <= 0) {
            zeroPay();
        } else {
            if ("2".equals(payChannel) || "1".equals(payChannel)) {
                payRequest();//支付
            }
        }
    }

    private void zeroPay() {
        // The button stays disabled until either callback re-enables it, which blocks duplicate
        // submissions.
        tvConfirmPay.setEnabled(false);
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        PostRequest request = OkGo.<DataResult<String>>post(Constant.PayOrder)
                .params("token", token)
                .params("orderid", mOrderNumber);

        request.execute(new DialogCallback<DataResult<String>>(this) {
            @Override
            protected void onRequestSuccess(DataResult<String> result) {
                tvConfirmPay.setEnabled(true);
                // Passing false opens PaySuccessActivity directly, with no third-party payment
                // step.
                handlePaySuccess(false);
            }

            @Override
            protected void onRequestError(DataResult<String> result) {
                super.onRequestError(result);
                tvConfirmPay.setEnabled(true);
                showToast(R.string.request_error);
            }
        });

    }


    /**
     * 支付宝支付  - 微信支付
     */
    private void payRequest() {
        // Sends the channel, the order id, the current applicant and name texts, and the
        // red-packet amount mPacketNum. The button is disabled in onStart and re-enabled in
        // onFinish.
        new PayModel().orderPay(payChannel, mOrderNumber, getEditApplier(), getEditName(), mPacketNum, new DialogCallback<DataResult>(this) {
            @Override
            public void onStart(Request<DataResult, ? extends Request> request) {
                super.onStart(request);
                tvConfirmPay.setEnabled(false);
            }

            @Override
            protected void onRequestSuccess(DataResult result) {
                // When the result or its data is null, the toast uses getErrorMsg with a fallback
                // text.
                if (!DataResultHelper.checkDataResultNotNull(result)) {
                    ToastUtil.shortToast(getErrorMsg("获取支付订单失败", result));
                    return;
                }
                // The price passed to Pay is the displayed amount without "￥", so it already
                // includes any red-packet deduction.
                String originPrice = tvActualPrice.getText().toString();
                if (originPrice.contains("￥")) originPrice = originPrice.replace("￥", "");
                //及时支付
                if ("2".equals(payChannel)) {
                    //支付宝
                    String chargeString = String.valueOf(result.getData());
                    Pay.doAlipay(AOrderPayTMRegisterActivity.this, chargeString, orderInfo != null ? orderInfo.getOrderCode() : "", mOrderNumber, originPrice);
                } else {
                    //微信
                    String weChat = new Gson().toJson(result.getData());
                    Pay.doWXPay(AOrderPayTMRegisterActivity.this, weChat, orderInfo != null ? orderInfo.getOrderCode() : "", mOrderNumber, originPrice);
                }
            }

            @Override
            protected void onRequestError(@Nullable DataResult result) {
                super.onRequestError(result);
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
     * When delay is true, WaitPayActivity is chosen; otherwise PaySuccessActivity. Both callers
     * here pass false. The bundle carries the order code and the id when they are non-null, and
     * finish removes this screen.
     */
    private void handlePaySuccess(boolean delay) {
        Bundle b = new Bundle();
        if (orderInfo != null) {
            b.putString("OrderType", orderInfo.getOrderCode());
        }
        if (mOrderNumber != null) {
            b.putString("OrderNumber", mOrderNumber);
        }
        Class<?> clazz = delay ? WaitPayActivity.class : PaySuccessActivity.class;
        ActivityUtils.launchActivity(this, clazz, true, b);
        finish();
    }


    /**
     * 获取用户红包金额
     */
    private void redPackage() {
        // The callback stores the balance, then sets the label. When the actual and original
        // amounts differ, the checkbox is disabled and shows the order's recorded packet number.
        // Otherwise it offers the smaller of the cap and the balance; for example, a cap of 50 and
        // a balance of 30 shows "可抵用30元".
        new MineInfoModel().redPackage(new JsonCallback<DataResult<Integer>>() {

            @SuppressLint("SetTextI18n")
            @Override
            protected void onRequestSuccess(DataResult<Integer> result) {
                if (!DataResultHelper.checkDataResultNotNull(result)) {
                    return;
                }
                mRedPackage = result.getData();
                if (mActualAmount != mAmount) {
                    cbRedPackage.setEnabled(false);
                    cbRedPackage.setBackgroundResource(R.mipmap.selected_coupon);
                    if (mPackageNum != 0) {
                        tvRedPackage.setText("已使用" + mPackageNum + "元（不可修改）");
                    } else {
                        tvRedPackage.setText("可使用红包为" + mPackageNum + "元");
                    }
                } else {
                    cbRedPackage.setEnabled(true);
                    if (mMaxRedPackage > mRedPackage) {
                        tvRedPackage.setText("可抵用" + mRedPackage + "元");
                    } else {
                        tvRedPackage.setText("可抵用" + mMaxRedPackage + "元");
                    }
                }
                // Each toggle recomputes from mActualAmount, so repeated checks never deduct
                // twice. Example: 200 with a 30 deduction shows ￥170.00 and sets mPacketNum to 30,
                // and unchecking restores ￥200.00 and 0. The listener exists only after the
                // balance arrives.
                cbRedPackage.setOnCheckedChangeListener((buttonView, isChecked) -> {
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
                });
            }
        });
    }

    /**
     * 根据支付渠道类型，设置视图
     *
     * @param channelType
     */
    @SuppressLint("SetTextI18n")
    private void handleChannelUI(String channelType) {
        //支付渠道
        payChannel = channelType;
        // Both cases uncheck the red packet. Once the listener is set, that resets the price and
        // mPacketNum, so switching channels clears any deduction.
        switch (channelType) {
            case "1"://微信
                cbWxPay.setChecked(true);
                cbAliPay.setChecked(false);
                rlRedPackage.setVisibility(View.VISIBLE);
                cbRedPackage.setChecked(false);
                break;
            case "2"://支付宝
                cbAliPay.setChecked(true);
                cbWxPay.setChecked(false);
                rlRedPackage.setVisibility(View.VISIBLE);
                cbRedPackage.setChecked(false);
                break;
            default:
                break;
        }
    }

    /**
     * 签合同动作
     */
    private void contractAction() {
        // For an unsigned contract, type is 0 when the "order_code" extra starts with "B" and 1
        // otherwise, and it is omitted when the extra is empty. A signed contract opens
        // ContractInfoActivity, a generating one shows a toast, and any other status does nothing.
        if (mSignedContract == Constant.CONTRACT_STATUS_UNSIGNED) { //未签署合同 // 签定 跳转电子合同
            Bundle args = new Bundle();
            args.putString("OrderNumber", mOrderNumber);
            String code = getIntent().getStringExtra("order_code");
            if (!TextUtils.isEmpty(code)) {
                args.putInt("type", code.startsWith("B") ? 0 : 1);
            }

            ActivityUtils.launchActivity(this, SignElecContractActivity.class, true, args);
        } else if (mSignedContract == Constant.CONTRACT_STATUS_SIGNED) { // 合同信息
            Bundle b = new Bundle();
            b.putString("OrderNumber", mOrderNumber);
            b.putInt("type", 0);
            ActivityUtils.launchActivity(this, ContractInfoActivity.class, true, b);
        } else if (mSignedContract == Constant.CONTRACT_STATUS_GENERATING) {// 合同生成中...
            showToast(R.string.contract_generating);
        }
    }


    /**
     * Runs on the main thread. A sign-contract event reloads the whole order, which refreshes the
     * contract status and prices.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        int eventCode = event.getEventCode();
        if (eventCode == Event.CODE_SIGN_CONTRACT) {
            initData();
        }
    }


    /**
     * 回调 activity
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A Pingpp payment with RESULT_OK is read from the "pay_result" extra; only "success"
        // moves on to the success screen. A separate check on "error_msg" reports a missing WeChat
        // app.
        super.onActivityResult(requestCode, resultCode, data);
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT && resultCode == Activity.RESULT_OK) {
            if (data == null || data.getExtras() == null) {
                return;
            }
            String result = data.getExtras().getString("pay_result");
            if ("success".equals(result)) {
                showToast(R.string.pay_success);
                handlePaySuccess(false);
            } else if ("cancel".equals(result)) {
                showToast(R.string.pay_cancel);
            } else if ("fail".equals(result)) {
                showToast(R.string.pay_fail);
            }
            String errorMsg = data.getExtras().getString("error_msg"); // error_msg 参数值
            String extraMsg = data.getExtras().getString("extra_msg"); // extra_msg 参数值
            if ("wx_app_not_installed".equals(errorMsg))
                showToast(R.string.wechat_not_installed);
        } else if (resultCode == 1002) {
            // Result code 1002 comes from the trademark editor and is matched whatever the request
            // code.
            String tmContent = data.getStringExtra("content");
            String contentType = data.getStringExtra("contentType");
            if ("sqr".equals(contentType)) {
                tvApplicant.setText(tmContent);
            } else if ("sbmc".equals(contentType)) {
                tvTmName.setText(tmContent);
            }
            // Both fields are sent, not only the one just edited, because updateExtend posts both
            // extend columns together.
            saveExtend();
        }
    }

    @SuppressLint("SetTextI18n")
    protected void dispatchCommonInfo(BaseOrderInfo baseOrderInfo) {
        // Fills the image, the plan price with its unit and the payable price before the amount
        // fields below are copied.
        Glide.with(this).load(baseOrderInfo.getSmallImageUrl()).into(ivMealSelectedImg);
        tvPlanAmount.setText(getString(R.string.rmb) + PriceHelper.formatPrice(baseOrderInfo.getPlanAmount()) + baseOrderInfo.getPlanUnit());
        tvActualPrice.setText(getString(R.string.rmb) + PriceHelper.formatPrice(baseOrderInfo.getActualAmount()));

        // Status 2 hides the contract row entirely; any other value is styled by
        // dispatchContractStatus.
        mSignedContract = ContractHelper.getContractStatus(baseOrderInfo);
        if (mSignedContract == 2) {
            rlLineContract.setVisibility(View.GONE);
        } else {
            dispatchContractStatus(this, tvSigned, baseOrderInfo);
        }

        //是否抵用
        mMaxRedPackage = baseOrderInfo.getMaxPacketNum();
        mPackageNum = baseOrderInfo.getPacketNum();
        // mActualAmount and mAmount are what redPackage compares, and mActualAmount is the base
        // for every checkbox recomputation.
        mActualAmount = baseOrderInfo.getActualAmount();
        mAmount = baseOrderInfo.getAmount();

        //红包抵用金额
        mPacketNum = baseOrderInfo.getPacketNum();
        // getIsDj is checked for null first, because comparing a null wrapper with 1 would throw
        // when unboxed.
        if (baseOrderInfo.getIsDj() != null && baseOrderInfo.getIsDj() == 1) {// 代金详情
            llContainerDj.setVisibility(View.VISIBLE);
            tvDjActualAmount.setText(getString(R.string.rmb) + PriceHelper.formatPrice(baseOrderInfo.getActualAmount()));
            tvDjSurplusAmount.setText(getString(R.string.rmb) + PriceHelper.formatPrice(baseOrderInfo.getSurplusAmount()));
            tvDjAllAmount.setText(getString(R.string.rmb) + PriceHelper.formatPrice(baseOrderInfo.getAllAmount()));
        } else {
            llContainerDj.setVisibility(View.GONE);
        }
    }


    //公用类型 静态化

    /**
     * 设置合同状态UI
     *
     * @param mContext
     * @param tvSigned
     * @param baseOrderInfo
     */
    private static void dispatchContractStatus(Context mContext, TextView tvSigned, @Nullable BaseOrderInfo baseOrderInfo) {
        // Unsigned with a pdfUrl shows the signing text in gray; unsigned without one shows "去签合同"
        // in white; signed shows black text. Any other status leaves the view unchanged.
        if (baseOrderInfo == null) {
            return;
        }
        int signed = baseOrderInfo.getContractStatus();
        if (signed == Constant.CONTRACT_STATUS_UNSIGNED) {
            //signed status == 0 时，pdfUrl 为空或不为空
            if (!TextUtils.isEmpty(baseOrderInfo.getPdfUrl())) {
                tvSigned.setText(R.string.signing);
                tvSigned.setTextColor(mContext.getResources().getColor(R.color.gray));
            } else {
                tvSigned.setText("去签合同");
                tvSigned.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        } else if (signed == Constant.CONTRACT_STATUS_SIGNED) {//已审核签字
            tvSigned.setText(R.string.signed);
            tvSigned.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so events stop reaching a destroyed activity.
        EventBusHelper.unRegister(this);
    }

    private void saveExtend() {
        // Reads the current texts, which may still be the "-" placeholder set by showInfo.
        String name = tvTmName.getText().toString();
        String applier = tvApplicant.getText().toString();
        updateExtend(name, applier);
    }

    protected void showOrderInfo(DataResult result) {
        //展示请求详情
        Gson gson = new Gson();
        // The same data is parsed a second time, as OrderInfo, for the subject, body, name,
        // applicant and classes.
        String content = gson.toJson(result.getData());

        OrderInfo orderInfo = gson.fromJson(content, new TypeToken<OrderInfo>() {
        }.getType());
        showInfo(orderInfo);

    }

    @SuppressLint("SetTextI18n")
    private void showInfo(OrderInfo orderInfo) {
        // Receives the OrderInfo parameter but passes the BaseOrderInfo field to
        // dispatchCommonInfo. The price set there is parsed at the end to choose the button label.
        if (orderInfo == null) {
            return;
        }
        dispatchCommonInfo(this.orderInfo);
        tvBusinessName.setText(TextUtils.isEmpty(orderInfo.getSubject()) ? "-" : orderInfo.getSubject());
        tvSetMealSelected.setText(TextUtils.isEmpty(orderInfo.getBody()) ? "-" : orderInfo.getBody());
        // A non-null extend column overrides the order's own name or applicant, so earlier edits
        // survive a reload.
        if (orderInfo.getExtendColumn1() != null) {
            tvTmName.setText(orderInfo.getExtendColumn1());
        } else {
            tvTmName.setText((TextUtils.isEmpty(orderInfo.getName()) ? "-" : orderInfo.getName()));
        }
        if (orderInfo.getExtendColumn2() != null) {
            tvApplicant.setText(orderInfo.getExtendColumn2());
        } else {
            tvApplicant.setText(TextUtils.isEmpty(orderInfo.getApplier()) ? "-" : orderInfo.getApplier());
        }
        List<OrderDetail> orderDetail = orderInfo.getDetail();
        // Joins the type names with "，" and drops the last character. Example: "A" and "B" give
        // "A，B，", which becomes "A，B". This works because the separator is one character.
        if (orderDetail != null && !orderDetail.isEmpty()) {
            String classify = "";
            for (int i = 0; i < orderDetail.size(); i++) {
                classify += (orderDetail.get(i).getTypeName() + "，");
            }
            tvClassify.setText(classify.substring(0, classify.length() - 1));
        }

        String originPrice = tvActualPrice.getText().toString();
        if (originPrice.contains("￥")) originPrice = originPrice.replace("￥", "");
        double price = Double.parseDouble(originPrice);
        // Uses the same zero-or-less test as confirmPay, so "确认订单" labels exactly the zeroPay
        // path.
        if (price <= 0) {
            tvConfirmPay.setText("确认订单");
        } else {
            tvConfirmPay.setText("立即支付");
        }

    }

    //修改信息时用到

    /**
     * 申请人
     *
     * @return
     */
    protected String getEditApplier() {
        // Read by payRequest, so any edited applicant text is sent with the payment.
        return tvApplicant.getText().toString();
    }

    //商标名

    protected String getEditName() {
        // Read by payRequest alongside the applicant, so an edited trademark name is sent with the
        // payment.
        return tvTmName.getText().toString();
    }

    /**
     * {@link Constant#UpDateExtend}
     *
     * @param extendColumn1
     * @param extendColumn2
     */
    private void updateExtend(String extendColumn1, String extendColumn2) {
        // "id" is added only when orderInfo is non-null, and the server's result decides the
        // toast. On success, CODE_UPDATE_TM_EXTEND is posted so other subscribers can refresh.
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        PostRequest request = OkGo.<DataResult>post(Constant.UpDateExtend)
                .params("token", token);
        if (orderInfo != null) {
            request.params("id", orderInfo.getId());
        }
        request.params("extend_column1", extendColumn1);
        request.params("extend_column2", extendColumn2);
        request.execute(new DialogCallback<DataResult>(this) {
            @Override
            protected void onRequestSuccess(DataResult result) {
                String tip = "修改失败";
                if (result.isSucc()) {
                    EventBusHelper.post(new Event(Event.CODE_UPDATE_TM_EXTEND));
                    tip = "修改成功";
                }
                ToastUtil.shortToast(getErrorMsg(tip, result));
            }

            @Override
            protected void onRequestError(DataResult result) {
                super.onRequestError(result);
                ToastUtil.shortToast(getErrorMsg("修改失败", result));
            }
        });
    }
}
