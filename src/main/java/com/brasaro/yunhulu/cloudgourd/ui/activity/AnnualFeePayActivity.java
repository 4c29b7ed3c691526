/*
 * Shows an order confirmation screen for paying annual fees on the patents passed in through the
 * Intent, and sends a payment request through Alipay or WeChat Pay, or shows bank details for an
 * offline transfer. getBundle sums the fee totals once into mAmount, mTaxAmount and
 * totalServicePrice. The price labels are then recomputed from those totals whenever the agency
 * fee field or the invoice checkbox changes. onClick records the payment choice and invoice flag,
 * and the pay button calls AnnualFeeNetWork.ZLBPay to get an order, which is passed to the Alipay
 * or WXPay helper. onActivityResult receives the chosen invoice from InvoiceInfoActivity and the
 * result of a Ping++ payment.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pingplusplus.android.Pingpp;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.helper.UMengHelper;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.AnnualFeePayListAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeListBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.InvoiceListBean;
import com.brasaro.yunhulu.cloudgourd.helper.TrackHelper;
import com.brasaro.yunhulu.cloudgourd.network.AnnualFeeNetWork;
import com.brasaro.yunhulu.cloudgourd.pay.alipay.Alipay;
import com.brasaro.yunhulu.cloudgourd.pay.wxpay.WXPay;
import com.brasaro.yunhulu.cloudgourd.helper.PriceHelper;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：支付年费
 */
public class AnnualFeePayActivity extends GourdBaseActivity {

    /**
     * Views are injected by ButterKnife.bind in onCreate and stay null before that call, so
     * nothing may touch them earlier.
     */
    @BindView(R.id.rv_annual_fee)
    RecyclerView rvAnnualFee;
    @BindView(R.id.rl_open)
    RelativeLayout rlOpen;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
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
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.cb_invoice)
    CheckBox cbInvoice;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.tv_invoice_info)
    TextView tvInvoiceInfo;
    @BindView(R.id.rl_invoice_info)
    RelativeLayout rlInvoiceInfo;
    @BindView(R.id.rl_invoice_info_value)
    RelativeLayout rlInvoiceInfoValue;
    @BindView(R.id.tv_invoice_title_value)
    TextView tvInvoiceTitleValue;
    @BindView(R.id.tv_invoice_type_value)
    TextView tvInvoiceTypeValue;
    @BindView(R.id.tv_tax_number_value)
    TextView tvTaxNumberValue;
    @BindView(R.id.tv_addresses_info_value)
    TextView tvAddressesInfoValue;
    @BindView(R.id.tv_copy_opening_information)
    TextView tvCopyOpeningInformation;
    @BindView(R.id.et_agency_fee)
    EditText etAgencyFee;
    @BindView(R.id.ll_bank_transfer)
    LinearLayout llBankTransfer;

    /**
     * Holds one of the three static channel strings below; onClick compares it with equals to pick
     * the payment route.
     */
    private String mPayType = AliPay;//默认支付方式为支付宝支付
    private List<AnnualFeeListBean.DataBean.PageBean> mList = new ArrayList<>();//全部年费列表
    private AnnualFeePayListAdapter mAdapter;//年费列表适配器
    /**
     * Static fields are initialised before any instance, so mPayType above already receives
     * "alipay" when the activity is created.
     */
    public static String AliPay = "alipay";//支付方式
    public static String WeChatPay = "wx";//支付方式
    public static String UnderLine = "UnderLine";//支付方式
    private String mId = "";//年费Id
    /**
     * Sent to the server as a string flag: "1" when an invoice is requested, "0" otherwise.
     */
    private String mInvoice = "0";//是否开具发票
    private String mInvoiceId = "";//发票Id
    private String mEnterpriseId = "";//企业Id
    /**
     * Sum of annual fee plus late fee per patent, with 1300 more for each patent whose agency
     * status is 3.
     */
    private double mAmount = 0;//价格
    private double mInvoiceAmount = 0;//发票金额
    /**
     * Built like mAmount, but adds 1000 instead of 1300 for status 3; 6% of this total is the
     * invoice tax shown and charged.
     */
    private double mTaxAmount = 0;//发票金额用于计算专利费价格
    private String mOrderType = "";//订单类型
    private String mOrderNumber = "";//订单编号
    private double mTax = 0;//6%的发票税额
    /**
     * Sum of each patent's service price, used only in the first price shown by getBundle.
     */
    private double totalServicePrice;//年费代办费总额

    /**
     * The order matters: views must be bound before getBundle writes to them, and initList needs
     * the list that getBundle reads.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annual_fee_pay);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        getBundle();
        initView();
        initList();
    }

    private void getBundle() {
        // Reads the annual fee id and enterprise id that are passed unchanged to the payment
        // request.
        mId = getIntent().getStringExtra("Id");
        mEnterpriseId = getIntent().getStringExtra("EnterpriseId");
        // The caller must supply the "List" extra as a serialized list, because the loop below
        // dereferences it straight away.
        mList = (List<AnnualFeeListBean.DataBean.PageBean>) getIntent().getSerializableExtra("List");
        for (int i = 0; i < mList.size(); i++) {
            // Example: a status 3 patent with annual fee 900 and no late fee adds 2200 to mAmount
            // and 1900 to mTaxAmount; any other status adds 900 to both.
            if (mList.get(i).getAgencyStatus() == 3) {
                mAmount = mAmount + mList.get(i).getAnnualFee() + mList.get(i).getLateFee() + 1300;
                mTaxAmount = mTaxAmount + mList.get(i).getAnnualFee() + mList.get(i).getLateFee() + 1000;
            } else {
                mAmount = mAmount + mList.get(i).getAnnualFee() + mList.get(i).getLateFee();
                mTaxAmount = mTaxAmount + mList.get(i).getAnnualFee() + mList.get(i).getLateFee();
            }
            // Service price is added whatever the agency status is.
            totalServicePrice += mList.get(i).getServicePrice();
        }
        // The default agency fee is 30 per patent, so 4 patents give "120". The watcher is
        // attached only afterwards, so this call does not recompute the labels.
        etAgencyFee.setText(StringUtils.toString(mList.size() * 30));
        Log.e("Amount", "" + mAmount);
        // The first total shown is mAmount plus totalServicePrice; the watcher and the invoice
        // toggle later use mAmount plus the agency fee field instead.
        tvPrice.setText(getString(R.string.rmb) + PriceHelper.formatPrice(mAmount + totalServicePrice));
        tvPay.setText("确认支付年费" + getString(R.string.rmb) + PriceHelper.formatPrice(mAmount + totalServicePrice));
        etAgencyFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the field is cleared, it is reset to "0". That setText calls this method
                // again, and the local s is replaced so that parseInt below gets a number.
                if (TextUtils.isEmpty(s)) {
                    etAgencyFee.setText("0");
                    s = "0";
                }
                // With an invoice, total = mAmount + 6% of mTaxAmount + 30 courier fee + agency
                // fee. For example, 2200 + 114 + 30 + 30 gives 2374.
                if (cbInvoice.isChecked()) {
                    tvPrice.setText(getString(R.string.rmb) + PriceHelper.formatPrice(mAmount + (mTaxAmount * 0.06) + 30 + Integer.parseInt(StringUtils.toString(s))));
                    tvPay.setText("确认支付年费" + getString(R.string.rmb) + PriceHelper.formatPrice(mAmount + (mTaxAmount * 0.06) + 30 + Integer.parseInt(StringUtils.toString(s))));
                } else {
                    // Without an invoice, only the agency fee typed in the field is added to
                    // mAmount.
                    tvPrice.setText(getString(R.string.rmb) + PriceHelper.formatPrice(mAmount + Integer.parseInt(StringUtils.toString(s))));
                    tvPay.setText("确认支付年费" + getString(R.string.rmb) + PriceHelper.formatPrice(mAmount + Integer.parseInt(StringUtils.toString(s))));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        Log.e("Amount", "" + mAmount);
    }

    private void initView() {
        showBackBtn();//返回
        setTitle(getString(R.string.confirm_order));//标题
        // Lays the selected patents out in a vertical list with white 20-unit dividers.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAnnualFee.setLayoutManager(manager);
        rvAnnualFee.addItemDecoration(new DividerItemDecoration(this, 0, 20, getResources().getColor(R.color.white)));
        String quantity = mList.size() + "";
        String string = "已选专利" + quantity + "个";
        // Colours only the count inside the sentence in golden yellow.
        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(getApplication(), string, quantity, R.color.yellow_golden).fillColor();
        tvQuantity.setText(stringChangeColorUtils.getResult());//专利个数
        // Every click registered here goes to onClick below, which branches on the view id.
        rlOpen.setOnClickListener(this);//展开
        // The checked box matches mPayType's default, so the screen and the state agree before any
        // click.
        cbAliPay.setChecked(true);//默认支付宝支付
        rlAliPay.setOnClickListener(this);//支付宝支付
        rlWxPay.setOnClickListener(this);//微信支付
        cbInvoice.setChecked(false);//默认无发票
        rlUnderLinePay.setOnClickListener(this);//线下支付
        cbAliPay.setOnClickListener(this);//支付宝支付
        cbWxPay.setOnClickListener(this);//微信支付
        cbUnderLinePay.setOnClickListener(this);//线下支付
        tvCopyOpeningInformation.setOnClickListener(this);//复制开户信息
        cbInvoice.setOnClickListener(this);//是否发票
        tvInvoiceInfo.setOnClickListener(this);//添加发票信息
        rlInvoiceInfo.setOnClickListener(this);//添加发票信息
        // The invoice details row stays hidden until the invoice checkbox is ticked.
        rlInvoiceInfo.setVisibility(View.GONE);//默认无发票
        rlInvoiceInfoValue.setOnClickListener(this);//显示选择发票信息
        tvPay.setOnClickListener(this);//支付
    }

    /**
     * 功能描述：专利列表
     */
    private void initList() {
        // With more than three patents, the adapter is given a count of 3 so only the first three
        // show, and the expand row is revealed; otherwise all are shown.
        if (mList.size() > 3) {
            mAdapter = new AnnualFeePayListAdapter(this, mList, 3);
            rlOpen.setVisibility(View.VISIBLE);
        } else {
            mAdapter = new AnnualFeePayListAdapter(this, mList, mList.size());
            rlOpen.setVisibility(View.GONE);
        }
        rvAnnualFee.setAdapter(mAdapter);
    }

    @Override
    protected boolean showKF() {
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_open) {
            // Expanding builds a new adapter with the full count; setAdapter is what actually
            // redraws the list.
            mAdapter = new AnnualFeePayListAdapter(this, mList, mList.size());
            /**
             * 刷新列表
             */
            mAdapter.notifyDataSetChanged();
            rvAnnualFee.setAdapter(mAdapter);
            /**
             * 隐藏展开按钮
             */
            rlOpen.setVisibility(View.GONE);
        } else if (id == R.id.rl_ali_pay || id == R.id.cb_ali_pay) {
            // The row and its checkbox both route here. Each branch checks one box and clears the
            // other two, so exactly one channel stays selected. The bank transfer panel shows only
            // for the offline choice.
            mPayType = AliPay;
            cbAliPay.setChecked(true);
            cbWxPay.setChecked(false);
            cbUnderLinePay.setChecked(false);
            llBankTransfer.setVisibility(View.GONE);
        } else if (id == R.id.rl_wx_pay || id == R.id.cb_wx_pay) {
            mPayType = WeChatPay;
            cbWxPay.setChecked(true);
            cbAliPay.setChecked(false);
            cbUnderLinePay.setChecked(false);
            llBankTransfer.setVisibility(View.GONE);
        } else if (id == R.id.rl_under_line_pay || id == R.id.cb_under_line_pay) {
            mPayType = UnderLine;
            cbUnderLinePay.setChecked(true);
            cbAliPay.setChecked(false);
            cbWxPay.setChecked(false);
            llBankTransfer.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_copy_opening_information) {
            // Copies three string resources, joined by newlines, as plain text for pasting
            // elsewhere.
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", getString(R.string.zhonghe) + "\n" + getString(R.string.zhonghe_bank) + "\n" + getString(R.string.zhonghe_bank_number)));
            showToast("已复制开户信息至剪切板");
        } else if (id == R.id.cb_invoice) {
            // A CheckBox click listener runs after the box has toggled, so isChecked already
            // reflects the new state.
            if (cbInvoice.isChecked()) {
                // The tax is concatenated as a raw double, so a tax of 114 reads "114.0".
                tvInvoice.setText("30元快递费+" + mTaxAmount * 0.06 + "税费");
                tvInvoice.setVisibility(View.VISIBLE);
                rlInvoiceInfo.setVisibility(View.VISIBLE);
                tvPrice.setText(getString(R.string.rmb) + PriceHelper.formatPrice(mAmount + (mTaxAmount * 0.06) + 30 + Integer.parseInt(StringUtils.toString(etAgencyFee.getText().toString()))));
                tvPay.setText("确认支付年费" + getString(R.string.rmb) + PriceHelper.formatPrice(mAmount + (mTaxAmount * 0.06) + 30 + Integer.parseInt(StringUtils.toString(etAgencyFee.getText().toString()))));
                // Setting the flag alone does not allow payment; the pay branch also requires an
                // invoice id chosen through InvoiceInfoActivity.
                mInvoice = "1";
            } else {
                tvInvoice.setVisibility(View.GONE);
                rlInvoiceInfo.setVisibility(View.GONE);
                // mInvoiceId is kept, so ticking the box again reuses the invoice chosen earlier.
                mInvoice = "0";
                tvPrice.setText(getString(R.string.rmb) + PriceHelper.formatPrice(mAmount + Integer.parseInt(StringUtils.toString(etAgencyFee.getText().toString()))));
                tvPay.setText("确认支付年费" + getString(R.string.rmb) + PriceHelper.formatPrice(mAmount + Integer.parseInt(StringUtils.toString(etAgencyFee.getText().toString()))));
            }
        } else if (id == R.id.tv_invoice_info) {
            Intent intent = new Intent();
            intent.putExtra("Where", "AnnualFee");
            intent.setClass(getApplication(), InvoiceInfoActivity.class);
            // Request code 1 ties this launch to the invoice branch in onActivityResult, which
            // reads the choice only when the result code is 2.
            startActivityForResult(intent, 1);
        } else if (id == R.id.rl_invoice_info_value) {
            Intent intent = new Intent();
            intent.putExtra("Where", "AnnualFee");
            intent.setClass(getApplication(), InvoiceInfoActivity.class);
            startActivityForResult(intent, 1);
        } else if (id == R.id.tv_pay) {
            // When an invoice is requested, payment is blocked until an invoice has been chosen.
            if (mInvoice.equals("1")) {
                if (TextUtils.isEmpty(mInvoiceId)) {
                    showToast("请选择发票信息");
                    return;
                }
            }
            // Pay is disabled to block repeat orders while a request is in flight. The callbacks
            // below, or the offline choice, enable it again.
            tvPay.setClickable(false);
            showToast("请求中...");
            // Alipay and WeChat each start a network request. The offline choice sends nothing and
            // only re-enables the button.
            if (mPayType.equals(AliPay)) {
                aliPay();//确认支付宝支付
            } else if (mPayType.equals(WeChatPay)) {
                wxPay();//确认微信支付
            } else if (mPayType.equals(UnderLine)) {
                //确认线下支付
                tvPay.setClickable(true);
            }
        }
    }

    /**
     * 功能描述：支付宝支付年费
     */
    private void aliPay() {
        // The session token saved in preferences is sent as the api key. The literal "2" selects
        // this channel in the request, while wxPay sends "1".
        String apikey = StringUtils.toString(PreferencesUtils.get("token", ""));
        //调用请求年费支付接口
        AnnualFeeNetWork.ZLBPay(this, apikey, mId, mInvoice, "2", mInvoiceId, mEnterpriseId, etAgencyFee.getText().toString(), new SuccessCallBack<BaseRequestBean>() {

            @Override
            public void onSuccess(BaseRequestBean response) {
                // The order data is passed on as a string. The button is re-enabled once the order
                // arrives, before the payment itself finishes.
                String data = StringUtils.toString(response.getData());
                doAlipay(data);//确认支付宝支付
                tvPay.setClickable(true);
            }

            @Override
            public void onFailure(RespondBean respond) {
                showToast("支付请求失败");
                tvPay.setClickable(true);
            }
        });
    }

    /**
     * 功能描述：支付宝支付
     */
    private void doAlipay(String data) {
        // The amount given to the helper is mAmount alone, without tax, courier fee or agency fee.
        Alipay alipay = new Alipay(AnnualFeePayActivity.this, data, mOrderNumber, String.valueOf(mAmount), "年费", new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                // Unlike the WeChat path, success here leaves the activity open.
                TrackHelper.dyTrackEvent(Constant.TRACK_PAY);
                Toast.makeText(getApplication(), "支付成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDealing() {
                Toast.makeText(getApplication(), "支付处理中...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int error_code) {
                // Error codes 1, 2 and 3 get specific messages; any other code falls to a generic
                // one.
                switch (error_code) {
                    case 1://支付结果解析错误
                        Toast.makeText(getApplication(), "支付失败:支付结果解析错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 3://网络连接错误
                        Toast.makeText(getApplication(), "支付失败:网络连接错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 2://支付码支付失败
                        Toast.makeText(getApplication(), "支付错误:支付码支付失败", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(getApplication(), "支付错误", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(getApplication(), "支付取消", Toast.LENGTH_SHORT).show();
            }
        });
        alipay.doPay();
    }

    /**
     * 功能描述：微信支付年费
     */
    private void wxPay() {
        String apikey = StringUtils.toString(PreferencesUtils.get("token", ""));
        //调用请求年费支付接口
        AnnualFeeNetWork.ZLBPay(this, apikey, mId, mInvoice, "1", mInvoiceId, mEnterpriseId, etAgencyFee.getText().toString(), new SuccessCallBack<BaseRequestBean>() {

            @Override
            public void onSuccess(BaseRequestBean response) {
                // The response data is serialized back into JSON, because doWXPay receives the
                // order as a JSON string.
                Gson mGson = new Gson();
                String key = mGson.toJson(response.getData());
                Log.e("Key", key);
                doWXPay(key);
                tvPay.setClickable(true);
            }

            @Override
            public void onFailure(RespondBean respond) {
                showToast("支付请求失败");
                tvPay.setClickable(true);
            }
        });
    }

    /**
     * 功能描述：微信支付
     */
    private void doWXPay(String key) {
        //微信支付
        WXPay.init(getApplicationContext(), "YOUR_WX_APP_ID");//配置appkey
        // WXPay.init runs just before getInstance on every payment, so the helper is configured
        // before use.
        WXPay.getInstance().doPay(key, new WXPay.WXPayResultCallBack() {

            @Override
            public void onSuccess() {
                String phone = String.valueOf(PreferencesUtils.get("user_phone", ""));
                // Reports the payment with the stored phone number, order number and mAmount, and
                // then finish closes the screen.
                UMengHelper.successPayEvent(AnnualFeePayActivity.this, phone, mOrderNumber, "年费", String.valueOf(mAmount));//友盟支付统计
                TrackHelper.dyTrackEvent(Constant.TRACK_PAY);
                Toast.makeText(getApplication(), "支付成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(int error_code) {
                // Codes other than 1 to 3 produce no message.
                switch (error_code) {
                    case 1://未安装微信或版本过低
                        Toast.makeText(getApplication(), "未安装微信或微信版本过低", Toast.LENGTH_SHORT).show();
                        break;
                    case 2://参数错误
                        Toast.makeText(getApplication(), "参数错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 3://支付失败
                        Toast.makeText(getApplication(), "支付失败", Toast.LENGTH_SHORT).show();
                        break;
                }

            }

            @Override
            public void onCancel() {
                Toast.makeText(getApplication(), "支付取消", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 from the invoice screen carries the chosen invoice as a serializable
        // extra.
        if (requestCode == 1 && resultCode == 2) {
            mInvoice = "1";
            InvoiceListBean.DataBean invoice = (InvoiceListBean.DataBean) data.getSerializableExtra("Invoice");
            tvInvoiceInfo.setVisibility(View.GONE);
            rlInvoiceInfoValue.setVisibility(View.VISIBLE);
            tvInvoiceTitleValue.setText(invoice.getTitle());
            // Type 1 is shown as personal and type 2 as company; any other value leaves the
            // previous text.
            if (invoice.getType() == 1) {
                tvInvoiceTypeValue.setText("个人");
            } else if (invoice.getType() == 2) {
                tvInvoiceTypeValue.setText("单位");
            }
            tvTaxNumberValue.setText(invoice.getTaxNo());
            tvAddressesInfoValue.setText(invoice.getTitle() + "\n" + invoice.getPhone() + "\n" + invoice.getAddress());
            // Stored as a string so that the next ZLBPay call passes this invoice's id.
            mInvoiceId = StringUtils.toString(invoice.getId());
        }
        // A Ping++ payment returns its outcome in the "pay_result" extra as "success", "cancel" or
        // "fail".
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                /* 处理返回值
                 * "success" - 支付成功
                 * "fail"    - 支付失败
                 * "cancel"  - 取消支付
                 */
                Log.e("Result", result);

                // Only a successful result closes the screen; cancel and fail just show a toast.
                if (result.equals("success")) {
                    showToast(R.string.pay_success);
                    finish();
                } else if (result.equals("cancel")) {
                    showToast(R.string.pay_cancel);
                } else if (result.equals("fail")) {
                    showToast(R.string.pay_fail);

                }
                // The error message is checked after the result toast, so a missing WeChat app
                // adds a second toast.
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                data.getExtras().getString("extra_msg");
                if (errorMsg.equals("wx_app_not_installed")) {
                    showToast(R.string.wechat_not_installed);
                }
            }
        }
    }
}
