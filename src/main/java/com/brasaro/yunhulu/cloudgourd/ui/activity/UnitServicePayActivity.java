/*
 * Shows a confirm-and-pay screen for one order, whose number comes from the starting intent. On
 * creation it requests the order detail and fills the date, business name, price and
 * contract-status views from it. It then requests the user's red-packet balance and decides how
 * much of it can be applied. Three mutually exclusive payment choices set mPayType. The confirm
 * button disables itself and calls the matching payment request, sending the red-packet amount
 * held in mPacketNum; Ping++ payment results and contract-signing returns come back through
 * onActivityResult.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.pingplusplus.android.Pingpp;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.RedPackageBean;
import com.brasaro.yunhulu.cloudgourd.bean.UnitServiceOrder;
import com.brasaro.yunhulu.cloudgourd.helper.DataResultHelper;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.pay.Pay;
import com.brasaro.yunhulu.cloudgourd.helper.PriceHelper;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * All clickable rows, check boxes and buttons register this activity as their listener, so every
 * tap is routed through the single onClick switch below.
 */
public class UnitServicePayActivity extends GourdBaseActivity {

    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.rl_red_package)
    RelativeLayout rlRedPackage;
    @BindView(R.id.cb_red_package)
    CheckBox cbRedPackage;
    @BindView(R.id.tv_red_package)
    TextView tvRedPackage;
    @BindView(R.id.tv_actual_price)
    TextView tvActualPrice;
    @BindView(R.id.tv_signed)
    TextView tvSigned;
    @BindView(R.id.rl_ali_pay)
    RelativeLayout rlAliPay;
    @BindView(R.id.cb_ali_pay)
    CheckBox cbAliPay;
    @BindView(R.id.rl_wx_pay)
    RelativeLayout rlWxPay;
    @BindView(R.id.cb_wx_pay)
    CheckBox cbWxPay;
    @BindView(R.id.rl_under_line_pay)
    RelativeLayout rlUnderLinePay;
    @BindView(R.id.cb_under_line_pay)
    CheckBox cbUnderLinePay;
    @BindView(R.id.tv_confirm_pay)
    TextView tvConfirmPay;
    @BindView(R.id.cb_invoice)
    CheckBox cbInvoice;
    @BindView(R.id.tv_red_package_describe)
    TextView tvRedPackageDescribe;
    @BindView(R.id.tv_zhonghe)
    TextView tvZhonghe;
    @BindView(R.id.tv_bank_of_deposit)
    TextView tvBankOfDeposit;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.ll_bank_transfer)
    LinearLayout llBankTransfer;
    @BindView(R.id.tv_copy_opening_information)
    TextView tvCopyOpeningInformation;
    @BindView(R.id.rl_line_contract)
    RelativeLayout rlLineContract;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;

    /**
     * Starts as AliPay to match cbAliPay being checked in initView; the confirm handler compares
     * it with equals against the three constants below.
     */
    private String mPayType = AliPay;
    public static String AliPay = "alipay";
    public static String WXPay = "wx";
    public static String UnderLine = "UnderLine";
    private String mOrderNumber;
    private UnitServicePayActivity mActivity;
    /**
     * Starts as an empty order and is replaced only when the detail request succeeds, so handlers
     * that run before then read the empty object's values.
     */
    private UnitServiceOrder mBean = new UnitServiceOrder();
    /**
     * Checked in onActivityResult together with SignElecContractActivity.RESULT_CODE to recognise
     * a return from contract signing.
     */
    public static int REQUEST_CODE = 1;
    private PopupWindow mPopupWindow;
    /**
     * Tracked apart from the check box's own state; onClick flips this flag and the box together,
     * starting from true.
     */
    private boolean mInvoiceChecked = true;
    /**
     * Filled from the order code in showInfo and forwarded as the "OrderType" extra to the wait
     * and success screens.
     */
    private String mOrderType = "";
    /**
     * Contract status as text: "0" not signed or being generated, "1" signed, "2" hides the
     * contract row.
     */
    private String mSignedContract;
    /**
     * User's red-packet balance from getRedPackage; stays 0 if that request fails.
     */
    private int mRedPackage = 0;
    /**
     * Both this and mPacketNum start from the order's packet number; this one stays fixed for
     * display, while mPacketNum changes with the red-packet box and is sent with each online
     * payment request.
     */
    private int mPackageNum = 0;
    /**
     * Per-order cap on how much red packet can be applied.
     */
    private int mMaxRedPackage = 0;
    /**
     * Amount still due after any discount already on the order; red-packet deductions are
     * subtracted from this, never from mAmount.
     */
    private double mActualAmount = 0;
    private double mAmount = 0;
    private int mPacketNum = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_service_pay);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // The detail request is asynchronous, so its response is handled after initView has bound
        // the listeners.
        getBundle();
        mActivity = this;
        initView();
    }

    /**
     * Reads the "OrderNumber" extra, which is null if the intent lacks it, and immediately starts
     * the detail request with it.
     */
    private void getBundle() {
        Intent intent = getIntent();
        mOrderNumber = intent.getStringExtra("OrderNumber");
        getOrderDetail();
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.confirm_and_pay));
        cbAliPay.setChecked(true);
        rlAliPay.setOnClickListener(this);
        rlWxPay.setOnClickListener(this);
        rlUnderLinePay.setOnClickListener(this);
        cbAliPay.setOnClickListener(this);
        cbWxPay.setOnClickListener(this);
        cbUnderLinePay.setOnClickListener(this);
        tvCopyOpeningInformation.setOnClickListener(this);
        rlLineContract.setOnClickListener(this);
        rlInvoice.setOnClickListener(this);
        cbInvoice.setOnClickListener(this);
        tvConfirmPay.setOnClickListener(this);
        tvOrderNumber.setText(getString(R.string.order_number_colon) + mOrderNumber);
    }

    /**
     * Posts the stored token and order number; on a non-null result it replaces mBean and calls
     * showInfo, otherwise it shows an error toast. It is called again after contract signing to
     * refresh the screen.
     */
    private void getOrderDetail() {
        // The token comes from preferences with an empty default, so a missing login sends an
        // empty token rather than null.
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        PostRequest<DataResult<UnitServiceOrder>> request = OkGo.
                <DataResult<UnitServiceOrder>>post(Constant.OrderDetail)
                .params("token", token)
                .params("id", mOrderNumber);
        request.execute(new DialogCallback<DataResult<UnitServiceOrder>>(this) {
            @Override
            protected void onRequestSuccess(DataResult<UnitServiceOrder> dataResult) {
                if (DataResultHelper.checkDataResultNotNull(dataResult)) {
                    mBean = dataResult.getData();
                    showInfo();
                } else {
                    showToast(getErrorMsg(R.string.get_order_fail, dataResult));
                }
            }

            @Override
            protected void onRequestError(DataResult<UnitServiceOrder> dataResult) {
                super.onRequestError(dataResult);
                showToast(R.string.request_error);
            }
        });
    }

    /**
     * Copies the loaded order into the views and fields, then chains the red-packet request, which
     * needs mActualAmount, mAmount and mMaxRedPackage already set.
     */
    @SuppressLint("SetTextI18n")
    private void showInfo() {
        mOrderType = mBean.getOrderCode();
        tvBusinessName.setText(getString(R.string.business_name) + "    " +
                (TextUtils.isEmpty(mBean.getBody()) ? "-" : mBean.getBody()));
        tvOrderDate.setText("订单日期    " + DateUtils.formatPhpTime("yyyy-MM-dd", mBean.getCreateAt()));
        // Exact double comparison: with amount 1000 and actual amount 800 the total view shows the
        // formatted 1000 struck through, while equal amounts leave the total view as the layout
        // set it.
        if (mBean.getActualAmount() != mBean.getAmount()) {
            tvTotalPrice.setText(getString(R.string.rmb) + PriceHelper.formatPrice(mBean.getAmount()));
            //给原价加删除线
            tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        tvActualPrice.setText(getString(R.string.rmb) + PriceHelper.formatPrice(mBean.getActualAmount()));
        // A "0" status with a PDF URL counts as a contract being generated (gray); without one it
        // is not signed (red). Any status other than "0", "1" or "2" leaves tvSigned unchanged.
        mSignedContract = String.valueOf(mBean.getContractStatus());
        if ("0".equals(mSignedContract)) {
            if (!TextUtils.isEmpty(mBean.getPdfUrl())) {
                tvSigned.setText("合同生成中");
                tvSigned.setTextColor(getResources().getColor(R.color.gray));
            } else {
                tvSigned.setText(getString(R.string.not_signed));
                tvSigned.setTextColor(getResources().getColor(R.color.red_text));
            }
        } else if ("1".equals(mSignedContract)) {
            tvSigned.setText(getString(R.string.signed));
            tvSigned.setTextColor(getResources().getColor(R.color.gray));
        } else if ("2".equals(mSignedContract)) {
            rlLineContract.setVisibility(View.GONE);
        }
        mMaxRedPackage = mBean.getMaxPacketNum();
        mPackageNum = mBean.getPacketNum();
        mActualAmount = mBean.getActualAmount();
        mAmount = mBean.getAmount();
        mPacketNum = mBean.getPacketNum();
        // Runs only after the fields above are filled, because its callback compares them to
        // choose between the locked and selectable red-packet states.
        getRedPackage();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Offline transfer shows the bank details, hides the red-packet row and restores the
            // undiscounted actual price. Unchecking the red-packet box also fires its listener
            // when the box was checked and the listener is attached, which resets mPacketNum to 0.
            case R.id.rl_under_line_pay://线下转账
            case R.id.cb_under_line_pay:
                mPayType = UnderLine;
                cbUnderLinePay.setChecked(true);
                cbAliPay.setChecked(false);
                cbWxPay.setChecked(false);
                llBankTransfer.setVisibility(View.VISIBLE);
                rlRedPackage.setVisibility(View.GONE);
                tvActualPrice.setText(getString(R.string.rmb) + PriceHelper.formatPrice(mActualAmount));
                cbRedPackage.setChecked(false);
                break;
            case R.id.tv_copy_opening_information://复制开户信息
                // Shows the summary popup first, then places the same order details plus bank
                // details on the clipboard.
                copy();
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The clipboard text is built from the loaded order and the bank string resources;
                // the amount is the actual amount, not the original one.
                ClipData clip = ClipData.newPlainText("Label", "订单日期：" + DateUtils.formatPhpTime("yyyy年MM月dd日", mBean.getCreateAt()) +
                        "\n订单号：" + mBean.getOrderid() + "\n业务名称：" + mBean.getSubject() + "\n合计费用：" +   PriceHelper.formatPrice(mBean.getActualAmount()) +
                        "元\n收款方：示例收款单位\n开户行：" + getString(R.string.zhonghe_bank) +
                        "\n账号：" + getString(R.string.zhonghe_bank_number) + "\n提醒：转账请备注订单编号后六位");
                clipboard.setPrimaryClip(clip);
                showToast("已复制开户信息至剪切板");
                break;
            case R.id.rl_line_contract://签署合同
                if ("0".equals(mSignedContract)) {

                } else if ("1".equals(mSignedContract)) {

                } else if ("2".equals(mSignedContract)) {

                }
                break;
            // Tapping the row or the box itself toggles both the flag and the box from the flag's
            // value, keeping the two in step.
            case R.id.cb_invoice:
            case R.id.rl_invoice:
                if (mInvoiceChecked) {
                    cbInvoice.setChecked(false);
                    mInvoiceChecked = false;
                } else {
                    cbInvoice.setChecked(true);
                    mInvoiceChecked = true;
                }
                break;
            case R.id.tv_confirm_pay:
                // Disabled to block repeat taps; each payment callback re-enables it, except a
                // successful offline request, which leaves the screen.
                tvConfirmPay.setEnabled(false);
                if (mPayType.equals(AliPay)) {
                    aliPay();
                } else if (mPayType.equals(WXPay)) {
                    wxPay();
                } else if (mPayType.equals(UnderLine)) {
                    underLinePay();
                }
                break;
            case R.id.rl_wx_pay://微信支付
            case R.id.cb_wx_pay:
                mPayType = WXPay;
                cbWxPay.setChecked(true);
                cbAliPay.setChecked(false);
                cbUnderLinePay.setChecked(false);
                llBankTransfer.setVisibility(View.GONE);
                // Online methods show the red-packet row again; the price text keeps whatever the
                // red-packet box last set.
                rlRedPackage.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_ali_pay://支付宝
            case R.id.cb_ali_pay:
                mPayType = AliPay;
                cbAliPay.setChecked(true);
                cbWxPay.setChecked(false);
                cbUnderLinePay.setChecked(false);
                llBankTransfer.setVisibility(View.GONE);
                rlRedPackage.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Inflates the copy popup, shows it centred, and then fills its date (year-month-day format),
     * order id and subject from mBean; the "known" button dismisses it.
     */
    private void copy() {
        View copyView = LayoutInflater.from(this).inflate(R.layout.popup_copy, null);
        mPopupWindow = new PopupWindow(copyView);
        //居中弹出已复制的开户信息
        PopupWindowUtils.showPopupWindowCenter(copyView, mPopupWindow, UnitServicePayActivity.this);

        TextView tvDate = (TextView) copyView.findViewById(R.id.tv_order_date);
        TextView tvNumber = (TextView) copyView.findViewById(R.id.tv_order_number);
        TextView tvName = (TextView) copyView.findViewById(R.id.tv_order_name);

        tvDate.setText(DateUtils.formatPhpTime("yyyy年MM月dd日", mBean.getCreateAt()));
        tvNumber.setText(mBean.getOrderid());
        tvName.setText(mBean.getSubject());

        copyView.findViewById(R.id.tv_known).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Sends the token and order number with two empty arguments. A success whose isSucc is true
     * opens WaitPayActivity with the order type and number, slides in from the right and finishes
     * this screen; any other outcome shows the server message and re-enables confirm.
     */
    private void underLinePay() {
        PayNetWork.UnderLine(this, StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, "", "", new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean wechatBean) {
                showToast(wechatBean.getMsg());
                if (wechatBean.isSucc()) {
                    Intent intent = new Intent();
                    intent.putExtra("OrderType", mOrderType);
                    intent.putExtra("OrderNumber", mOrderNumber);
                    intent.setClass(getApplication(), WaitPayActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    finish();
                } else {
                    tvConfirmPay.setEnabled(true);
                }
            }

            @Override
            public void onFailure(RespondBean wechatBean) {
                showToast(wechatBean.getMsg());
                tvConfirmPay.setEnabled(true);
            }
        });
    }

    /**
     * Requests a charge with channel code "2" and the current mPacketNum as text. The returned
     * data is stringified and passed to Pay with the displayed price, and the button is re-enabled
     * right after handing off.
     */
    private void aliPay() {
        PayNetWork.NormalPay(this, StringUtils.toString(PreferencesUtils.get("token", "")), "2", mOrderNumber, StringUtils.toString(mPacketNum), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                String charge = StringUtils.toString(baseRequestBean.getData());
                // The amount is taken from the displayed text, so it already reflects any
                // red-packet deduction; for example, "￥770.00" becomes "770.00" once the symbol is
                // stripped.
                String money = tvActualPrice.getText().toString();
                if (money.contains("￥")) {
                    money = money.replace("￥", "");
                }
                Pay.doAlipay(mActivity, charge, mBean.getOrderCode(), mOrderNumber, money);
                tvConfirmPay.setEnabled(true);
            }

            @Override
            public void onFailure(RespondBean wechatBean) {
                tvConfirmPay.setEnabled(true);
            }
        });
    }

    /**
     * Same flow as aliPay, but with channel code "1", and the returned data is serialised to JSON
     * with Gson instead of being stringified.
     */
    private void wxPay() {
        PayNetWork.NormalPay(this, StringUtils.toString(PreferencesUtils.get("token", "")), "1", mOrderNumber, StringUtils.toString(mPacketNum), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                Gson gson = new Gson();
                String charge = gson.toJson(baseRequestBean.getData());
                String money = tvActualPrice.getText().toString();
                if (money.contains("￥")) {
                    money = money.replace("￥", "");
                }
                Pay.doWXPay(mActivity, charge, mBean.getOrderCode(), mOrderNumber, money);
                tvConfirmPay.setEnabled(true);
            }

            @Override
            public void onFailure(RespondBean wechatBean) {
                tvConfirmPay.setEnabled(true);
            }
        });
    }

    @Override
    protected boolean showKF() {
        return false;
    }

    /**
     * Handles two independent cases: a return from contract signing, which reloads the order
     * detail using the returned order number, and a Ping++ payment result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 签署电子合同返回后重新获取订单
        if (resultCode == SignElecContractActivity.RESULT_CODE && requestCode == REQUEST_CODE) {
            mOrderNumber = data.getStringExtra("OrderNumber");
            getOrderDetail();
        }

        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == RESULT_OK) {
                // The outcome is read from the "pay_result" extra; only the "success", "cancel"
                // and "fail" values get a toast.
                String result = data.getExtras().getString("pay_result");
                Log.e("Result", result);
                //处理返回值
                if (result.equals("success")) {
                    showToast(R.string.pay_success);
                    // finish() only schedules this activity to close, so the startActivity that
                    // follows still opens the success screen with the order type and number.
                    finish();
                    Intent intent = new Intent();
                    intent.putExtra("OrderType", mOrderType);
                    intent.putExtra("OrderNumber", mOrderNumber);
                    intent.setClass(getApplication(), PaySuccessActivity.class);
                    startActivity(intent);

                } else if (result.equals("cancel")) {
                    showToast(R.string.pay_cancel);
                } else if (result.equals("fail")) {
                    showToast(R.string.pay_fail);
                }
                // Checked after any outcome, so a failed WeChat payment can show both the failure
                // toast and the not-installed toast.
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                data.getExtras().getString("extra_msg");
                if ("wx_app_not_installed".equals(errorMsg)) {
                    showToast(R.string.wechat_not_installed);
                }
            }
        }
    }

    /**
     * Fetches the user's red-packet balance. If the order's actual amount already differs from its
     * amount, the red packet is shown as used and locked; otherwise the usable value is the
     * smaller of balance and cap. For example, cap 50 with balance 30 offers 30, and cap 50 with
     * balance 80 offers 50.
     */
    private void getRedPackage() {
        ConsumerInfoNetWork.RedPackage(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<RedPackageBean>() {
            @Override
            public void onSuccess(RedPackageBean redPackageBean) {
                mRedPackage = redPackageBean.getData();
                // Locked case: the box is disabled and mPacketNum keeps the order's own packet
                // number from showInfo, which the payment requests then send.
                if (mActualAmount != mAmount) {
                    tvRedPackageDescribe.setVisibility(View.GONE);
                    cbRedPackage.setEnabled(false);
                    cbRedPackage.setBackgroundResource(R.mipmap.selected_coupon);
                    if (mPackageNum != 0) {
                        tvRedPackage.setText("已使用" + mPackageNum + "元（不可修改）");
                    } else {
                        tvRedPackage.setText("可使用红包为" + mPackageNum + "元");
                    }
                } else {
                    cbRedPackage.setEnabled(true);
                    tvRedPackageDescribe.setVisibility(View.VISIBLE);
                    // When cap and balance are equal, the else branch shows the cap, which is the
                    // same number.
                    if (mMaxRedPackage > mRedPackage) {
                        tvRedPackage.setText("可抵用" + mRedPackage + "元");
                        tvRedPackageDescribe.setText("本订单红包使用上限：" + mMaxRedPackage + "元，已有" + mRedPackage + "元");
                    } else {
                        tvRedPackage.setText("可抵用" + mMaxRedPackage + "元");
                        tvRedPackageDescribe.setText("本订单红包使用上限：" + mMaxRedPackage + "元，已有" + mRedPackage + "元");
                    }
                }
                // Attached only after the balance arrives, so toggling the box earlier changes
                // nothing. With actual amount 800, cap 50 and balance 30, checking shows 770 and
                // sets mPacketNum to 30, and unchecking restores 800 and 0.
                cbRedPackage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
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

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }
}
