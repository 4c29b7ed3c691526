/*
 * Shows the order confirmation for a patent's annual fees, works out the totals, and starts an
 * Alipay or WeChat payment or shows bank details for an offline transfer. onCreate fills the
 * fields from the launching Intent, sums the fees into mAmount and mTaxAmount, and shows the total
 * plus an editable agency fee. The agency-fee watcher and the invoice checkbox both recompute the
 * same total on screen, adding 6% of mTaxAmount and 30 when an invoice is wanted. The pay button
 * calls the server first through AnnualFeeNetWork.ZLBPay and hands the returned data to the chosen
 * payment SDK. onActivityResult takes the chosen invoice back from InvoiceInfoActivity and also
 * handles a Ping++ payment result.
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
import android.widget.ImageView;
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
import com.brasaro.yunhulu.business.utils.FontUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.AnnualFeeInfoPayAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.InvoiceListBean;
import com.brasaro.yunhulu.cloudgourd.helper.TrackHelper;
import com.brasaro.yunhulu.cloudgourd.network.AnnualFeeNetWork;
import com.brasaro.yunhulu.cloudgourd.pay.alipay.Alipay;
import com.brasaro.yunhulu.cloudgourd.pay.wxpay.WXPay;
import com.brasaro.yunhulu.cloudgourd.helper.PriceHelper;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AnnualFeeInfoPayActivity extends GourdBaseActivity  {

    /**
     * These three values are the possible contents of mPayType; the pay button compares against
     * them with equals, and anything other than AliPay or WeChatPay starts no online payment.
     */
    public static String WeChatPay = "wx";
    public static String AliPay = "alipay";
    public static String UnderLine = "UnderLine";

    /**
     * Starts as AliPay to match the Alipay checkbox being checked in initView.
     */
    private String mPayType = AliPay;//付款方式

    @BindView(R.id.tv_patent_title)
    TextView tvTitle;//标题
    @BindView(R.id.iv_icon)
    ImageView ivIcon;//图标
    @BindView(R.id.tv_application_number)
    TextView tvApplicationNumber;//申请号
    @BindView(R.id.rv_annual_fee)
    RecyclerView rvAnnualFee;//年费明细
    @BindView(R.id.tv_size)
    TextView tvSize;//已选年限
    @BindView(R.id.tv_price)
    TextView tvPrice;//合计
    @BindView(R.id.cb_wx_pay)
    CheckBox cbWxPay;//微信支付选中框
    @BindView(R.id.rl_wx_pay)
    RelativeLayout rlWxPay;//微信支付
    @BindView(R.id.cb_ali_pay)
    CheckBox cbAliPay;//支付宝支付选中框
    @BindView(R.id.rl_ali_pay)
    RelativeLayout rlAliPay;//支付宝支付
    @BindView(R.id.cb_under_line_pay)
    CheckBox cbUnderLinePay;//线下汇款选择框
    @BindView(R.id.rl_under_line_pay)
    RelativeLayout rlUnderLinePay;//线下汇款
    @BindView(R.id.ll_bank_transfer)
    LinearLayout llBankTransfer;
    @BindView(R.id.tv_copy_opening_information)
    TextView tvCopyOpeningInformation;//复制开户信息
    @BindView(R.id.cb_invoice)
    CheckBox cbInvoice;//开发票选择框
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.tv_invoice_info)
    TextView tvInvoiceInfo;//发票信息
    @BindView(R.id.rl_invoice_info)
    RelativeLayout rlInvoiceInfo;
    @BindView(R.id.rl_invoice_info_value)
    RelativeLayout rlInvoiceInfoValue;//选中的发票信息
    @BindView(R.id.tv_invoice_title_value)
    TextView tvInvoiceTitleValue;//发票抬头
    @BindView(R.id.tv_invoice_type_value)
    TextView tvInvoiceTypeValue;//抬头类型
    @BindView(R.id.tv_tax_number_value)
    TextView tvTaxNumberValue;//税号
    @BindView(R.id.tv_addresses_info_value)
    TextView tvAddressesInfoValue;//姓名，电话，地址
    @BindView(R.id.tv_jh)
    TextView tvJh;//减缓
    @BindView(R.id.tv_pay)
    TextView tvPay;//确认支付
    @BindView(R.id.rl_open)
    RelativeLayout rlOpen;//展开更多年费
    @BindView(R.id.et_agency_fee)
    EditText etAgencyFee;

    private AnnualFeeInfoPayAdapter mFeeAdapter;
    private List<AnnualFeeInfoBean.DataBean> mList = new ArrayList<>();
    /**
     * Fee factor read from the "JH" extra, defaulting to 1; it only drives the label in tvJh and
     * is not used in any amount.
     */
    private float mJh;

    private String mId = "";//申请编号
    private String mInvoice = "0";//是否需要发票
    private String mInvoiceId = "";//发票id
    private String mEnterpriseId = "";//业务平台企业id
    private double mAmount = 0;//总缴费金额
    private double mInvoiceAmount = 0;//开票金额
    /**
     * Base for the invoice tax: the invoice total adds mTaxAmount * 0.06, so a base of 946 adds
     * 56.76.
     */
    private double mTaxAmount = 0;//税金金额
    private String mOrderType = "";//支付订单来源
    private String mOrderNumber = "";//自己生成的编号
    private List<String> mStringList = new ArrayList<>();//申请编号集合
    private String mTypeName = "";//类型  发明，实用新型，外观
    private String mPatentName = "";//专利名
    private String mApplicationNum = "";//申请号

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must run before getBundle, because getBundle writes into the bound
        // views; initList runs last because it needs mList.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annual_fee_info_pay);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);

        getBundle();
        initView();
        initList();
    }

    /**
     * Expects the TypeName and List extras to be present, since equals and size are called on them
     * without a null check; a missing JH extra falls back to 1.
     */
    private void getBundle() {
        mId = getIntent().getStringExtra("Id");
        mEnterpriseId = getIntent().getStringExtra("EnterpriseId");
        mTypeName = getIntent().getStringExtra("TypeName");
        mPatentName = getIntent().getStringExtra("PatentName");
        mApplicationNum = getIntent().getStringExtra("ApplicationNum");
        mJh = getIntent().getFloatExtra("JH", 1);
        // Unchecked cast of the serialized extra; the list is shared with the adapter and drives
        // every total below.
        mList = (List<AnnualFeeInfoBean.DataBean>) getIntent().getSerializableExtra("List");


        // A type code outside A1, A2 and A3 leaves the icon unchanged.
        if (mTypeName.equals("A1")) {
            ivIcon.setImageResource(R.mipmap.icon_waiguan);
        } else if (mTypeName.equals("A2")) {
            ivIcon.setImageResource(R.mipmap.icon_shiyong);
        } else if (mTypeName.equals("A3")) {
            ivIcon.setImageResource(R.mipmap.icon_faming);
        }
        tvTitle.setText(FontUtils.DeleteFont(mPatentName));
        if (TextUtils.isEmpty(mApplicationNum)) {
            tvApplicationNumber.setText("申请号：");
        } else {
            tvApplicationNumber.setText("申请号：" + mApplicationNum);
        }

        // The cast truncates, so any factor from 1 up to just under 2 counts as no reduction;
        // every factor below 1 takes the percentage branch.
        if (((int) mJh) == 1) {
            tvJh.setText("不减缓");
        } else {
            // The pattern has no integer digit, so 1 - 0.3 = 0.7 formats as ".70", and dropping
            // the dot gives "70%减缓".
            DecimalFormat df = new DecimalFormat(".00");
            String reduce = df.format(1 - mJh);
            tvJh.setText(reduce.replace(".", "") + "%减缓");
        }


        // Each fee plus its late fee is rounded up to a whole amount before summing: 900 + 45.5
        // gives 946. Entries with agency status 3 also add a fixed 1300 to mAmount and 1000 to
        // mTaxAmount.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getAgencyStatus() == 3) {
                mAmount += new Double(Math.ceil(mList.get(i).getAnnualFee() + mList.get(i).getLateFee()))+1300;
                mTaxAmount += new Double(Math.ceil(mList.get(i).getAnnualFee() + mList.get(i).getLateFee()))+1000;
            } else {
                mAmount += new Double(Math.ceil(mList.get(i).getAnnualFee() + mList.get(i).getLateFee()));
                mTaxAmount += new Double(Math.ceil(mList.get(i).getAnnualFee() + mList.get(i).getLateFee()));
            }
        }

        // The default agency fee is 30 per listed year, so two entries give "60".
        etAgencyFee.setText(StringUtils.toString(mList.size() * 30));
        // The first total uses the size-based fee directly rather than reading it back from the
        // field; the two are equal at this point.
        tvPrice.setText(getString(R.string.rmb) + PriceHelper.formatPrice(mAmount + mList.size() * 30));
        tvPay.setText("确认支付年费" + getString(R.string.rmb) + PriceHelper.formatPrice(mAmount + mList.size() * 30));

        // Recomputes both totals on every edit of the agency fee; only onTextChanged does work.
        etAgencyFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field is set back to "0" so the parse below always has a number; the
                // field is parsed with Integer.parseInt, so it is expected to hold a whole number.
                if (TextUtils.isEmpty(s)){
                    etAgencyFee.setText("0");
                    s = "0";
                }
                // With an invoice, the total is mAmount + 6% of mTaxAmount + 30 + agency fee: 946
                // + 56.76 + 30 + 30 gives 1062.76. Without one it is just mAmount + agency fee.
                if (cbInvoice.isChecked()) {
                    tvPrice.setText(getString(R.string.rmb) + PriceHelper.formatPrice(mAmount + mTaxAmount * 0.06 + 30 + Integer.parseInt(StringUtils.toString(s))));
                    tvPay.setText("确认支付年费" + getString(R.string.rmb) + PriceHelper.formatPrice(mAmount + mTaxAmount * 0.06+30+Integer.parseInt(StringUtils.toString(s))));
                } else {
                    tvPrice.setText(getString(R.string.rmb) + PriceHelper.formatPrice(mAmount+ Integer.parseInt(StringUtils.toString(s))));
                    tvPay.setText("确认支付年费" + getString(R.string.rmb) + PriceHelper.formatPrice(mAmount+Integer.parseInt(StringUtils.toString(s))));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Log.e("Amount", mAmount + "");

    }

    /**
     * Sets up the list and routes every clickable row and checkbox to onClick in this activity.
     */
    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.confirm_order));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAnnualFee.setLayoutManager(linearLayoutManager);
        rvAnnualFee.addItemDecoration(new DividerItemDecoration(this, 0, 0, getResources().getColor(R.color.white)));
        // Shown only when initList truncates the list; clicking it expands to all entries.
        rlOpen.setOnClickListener(this);

        // Matches the default mPayType so the checked box and the stored type agree on entry.
        cbAliPay.setChecked(true);
        rlAliPay.setOnClickListener(this);

        rlWxPay.setOnClickListener(this);

        // The invoice row starts hidden and unchecked, matching mInvoice = "0".
        cbInvoice.setChecked(false);
        rlUnderLinePay.setOnClickListener(this);

        cbAliPay.setOnClickListener(this);
        cbWxPay.setOnClickListener(this);
        cbUnderLinePay.setOnClickListener(this);
        tvCopyOpeningInformation.setOnClickListener(this);
        cbInvoice.setOnClickListener(this);
        tvInvoiceInfo.setOnClickListener(this);
        rlInvoiceInfo.setOnClickListener(this);
        rlInvoiceInfo.setVisibility(View.GONE);
        rlInvoiceInfoValue.setOnClickListener(this);
        tvPay.setOnClickListener(this);
    }

    /**
     * More than three entries show only the first three, with the expand row visible; three or
     * fewer show all of them.
     */
    private void initList() {
        if (mList.size() > 3) {
            mFeeAdapter = new AnnualFeeInfoPayAdapter(this, mList, 3);
            rlOpen.setVisibility(View.VISIBLE);
        } else {
            mFeeAdapter = new AnnualFeeInfoPayAdapter(this, mList, mList.size());
            rlOpen.setVisibility(View.GONE);
        }
        rvAnnualFee.setAdapter(mFeeAdapter);
    }

    /**
     * The three payment branches keep exactly one checkbox checked, and the bank-transfer panel is
     * visible only for the offline option.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.rl_open) {
            // Replaces the adapter with one that shows every entry rather than updating the old
            // one.
            mFeeAdapter = new AnnualFeeInfoPayAdapter(this, mList, mList.size());
            mFeeAdapter.notifyDataSetChanged();
            rvAnnualFee.setAdapter(mFeeAdapter);
            rlOpen.setVisibility(View.GONE);
        } else if (i == R.id.rl_ali_pay || i == R.id.cb_ali_pay) {
            mPayType = AliPay;
            cbAliPay.setChecked(true);
            cbWxPay.setChecked(false);
            cbUnderLinePay.setChecked(false);
            llBankTransfer.setVisibility(View.GONE);
        } else if (i == R.id.rl_wx_pay || i == R.id.cb_wx_pay) {
            mPayType = WeChatPay;
            cbWxPay.setChecked(true);
            cbAliPay.setChecked(false);
            cbUnderLinePay.setChecked(false);
            llBankTransfer.setVisibility(View.GONE);
        } else if (i == R.id.rl_under_line_pay || i == R.id.cb_under_line_pay) {
            // Offline transfer shows the bank details and starts no online payment.
            mPayType = UnderLine;
            cbUnderLinePay.setChecked(true);
            cbAliPay.setChecked(false);
            cbWxPay.setChecked(false);
            llBankTransfer.setVisibility(View.VISIBLE);
        } else if (i == R.id.tv_copy_opening_information) {
            // Copies the three bank-detail strings joined by newlines as plain text.
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", getString(R.string.zhonghe) + "\n" +
                    getString(R.string.zhonghe_bank) + "\n" +
                    getString(R.string.zhonghe_bank_number)));
            showToast("已复制开户信息至剪切板");
        } else if (i == R.id.cb_invoice) {
            // Reads the checkbox state after the click has toggled it, so checked means an invoice
            // was just requested.
            if (cbInvoice.isChecked()) {
                // The tax shown here is the raw double, while the totals go through
                // PriceHelper.formatPrice.
                tvInvoice.setText("30元快递费+" + (mTaxAmount*0.06) +"元税费");
                tvInvoice.setVisibility(View.VISIBLE);
                rlInvoiceInfo.setVisibility(View.VISIBLE);
                // Same formula as the text watcher, here reading the agency fee from the field.
                tvPrice.setText(getString(R.string.rmb) + PriceHelper.formatPrice(mAmount+mTaxAmount*0.06+30+Integer.parseInt(StringUtils.toString(etAgencyFee.getText().toString()))));
                tvPay.setText("确认支付年费" + getString(R.string.rmb) + PriceHelper.formatPrice(mAmount+mTaxAmount*0.06+30+Integer.parseInt(StringUtils.toString(etAgencyFee.getText().toString()))));
                // mInvoice is what the pay request sends and what the pay-button check looks at.
                mInvoice = "1";
            } else {
                tvInvoice.setVisibility(View.GONE);
                rlInvoiceInfo.setVisibility(View.GONE);
                // Unchecking does not clear mInvoiceId or the selected invoice shown.
                mInvoice = "0";
                tvPrice.setText(getString(R.string.rmb) + PriceHelper.formatPrice(mAmount+Integer.parseInt(StringUtils.toString(etAgencyFee.getText().toString()))));
                tvPay.setText("确认支付年费" + getString(R.string.rmb) + PriceHelper.formatPrice(mAmount+Integer.parseInt(StringUtils.toString(etAgencyFee.getText().toString()))));
            }
        } else if (i == R.id.tv_invoice_info) {
            // Both the invoice prompt and the already-chosen invoice row open the same picker with
            // request code 1, which onActivityResult matches.
            Intent intent1 = new Intent();
            intent1.putExtra("Where", "AnnualFee");
            intent1.setClass(getApplication(), InvoiceInfoActivity.class);
            startActivityForResult(intent1, 1);
        } else if (i == R.id.rl_invoice_info_value) {
            Intent intent1 = new Intent();
            intent1.putExtra("Where", "AnnualFee");
            intent1.setClass(getApplication(), InvoiceInfoActivity.class);
            startActivityForResult(intent1, 1);
        } else if (i == R.id.tv_pay) {
            // Payment with an invoice is refused until onActivityResult has stored an invoice id.
            if (mInvoice.equals("1") && TextUtils.isEmpty(mInvoiceId)) {
                showToast("请选择发票信息");
            } else {
                // The button is disabled to block repeat requests and is re-enabled in the
                // callbacks of aliPay and wxPay, or at once for offline transfer.
                tvPay.setClickable(false);
                showToast("请求中...");
                if (mPayType.equals(AliPay)) {
                    aliPay();
                } else if (mPayType.equals(WeChatPay)) {
                    wxPay();
                } else {
                    tvPay.setClickable(true);
                }
            }

        }
    }

    /**
     * Asks the server for Alipay order data and passes it to doAlipay; the button is re-enabled on
     * both success and failure.
     */
    private void aliPay() {
        // The token comes from preferences; "2" is the value sent on this path, while wxPay sends
        // "1". The agency fee is sent as the raw text of the field.
        AnnualFeeNetWork.ZLBPay(this, StringUtils.toString(PreferencesUtils.get("token", "")), mId, mInvoice, "2", mInvoiceId, mEnterpriseId,etAgencyFee.getText().toString(), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean result) {


                // The data is turned into a string as is, unlike wxPay, which serializes it to
                // JSON.
                String data = StringUtils.toString(result.getData());

                doAlipay(data);

                // Runs right after doPay is started, not after the Alipay result arrives.
                tvPay.setClickable(true);
            }

            @Override
            public void onFailure(RespondBean error) {
                showToast("支付请求失败");
                tvPay.setClickable(true);
            }
        });
    }

    /**
     * Starts the Alipay SDK with the server-provided key; each result is only reported by a toast
     * and the screen stays open.
     */
    private void doAlipay(String key) {
        // The amount given to the SDK is mAmount as a string.
        Alipay alipay = new Alipay(this, key, mOrderNumber, String.valueOf(mAmount), "年费", new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                TrackHelper.dyTrackEvent(Constant.TRACK_PAY);
                Toast.makeText(getApplication(), "支付成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDealing() {
                Toast.makeText(getApplication(), "支付处理中...", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onError(int error_code) {
                // Codes 1 to 3 get specific messages; any other code gets the generic error.
                switch (error_code) {
                    case 1:
                        Toast.makeText(getApplication(), "支付失败:支付结果解析错误", Toast.LENGTH_SHORT).show();

                        break;
                    case 2:
                        Toast.makeText(getApplication(), "支付错误:支付码支付失败", Toast.LENGTH_SHORT).show();

                        break;
                    case 3:
                        Toast.makeText(getApplication(), "支付失败:网络连接错误", Toast.LENGTH_SHORT).show();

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
     * Same server call as aliPay but with "1", and the result goes to doWXPay.
     */
    private void wxPay() {
        AnnualFeeNetWork.ZLBPay(this, StringUtils.toString(PreferencesUtils.get("token", "")), mId, mInvoice, "1", mInvoiceId, mEnterpriseId,etAgencyFee.getText().toString(), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean result) {
                Gson gson = new Gson();
                // Gson serializes the data object to a JSON string for the WeChat SDK.
                String data = gson.toJson(result.getData());
                Log.e("Key", data);
                doWXPay(data);
                tvPay.setClickable(true);
            }

            @Override
            public void onFailure(RespondBean error) {
                showToast("支付请求失败");
                tvPay.setClickable(true);
            }
        });
    }


    /**
     * Initializes the WeChat helper and starts payment with the JSON key; success records tracking
     * events and closes the screen.
     */
    private void doWXPay(String key) {
        WXPay.init(getApplicationContext(), "YOUR_WECHAT_APP_ID");
        WXPay.getInstance().doPay(key, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                String mPhoneNumber = String.valueOf(PreferencesUtils.get("user_phone", ""));
                // Logs the purchase with the phone number from preferences, the order number and
                // mAmount.
                UMengHelper.successPayEvent(AnnualFeeInfoPayActivity.this, mPhoneNumber, mOrderNumber, "年费", String.valueOf(mAmount));
                TrackHelper.dyTrackEvent(Constant.TRACK_PAY);
                Toast.makeText(getApplication(), "支付成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(int error_code) {
                // Only codes 1 to 3 show a message; other codes show nothing.
                switch (error_code) {
                    case 1:
                        Toast.makeText(getApplication(), "未安装微信或微信版本过低", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(getApplication(), "参数错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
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

    /**
     * Handles two independent results: the invoice chosen in InvoiceInfoActivity, and a Ping++
     * payment outcome.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker must return result code 2 for a chosen invoice; any other result leaves the
        // invoice state as it was.
        if (requestCode == 1 && resultCode == 2) {
            // Choosing an invoice sets mInvoice to "1" even if the invoice checkbox is unchecked.
            mInvoice = "1";
            // Expects the "Invoice" extra to hold a serialized invoice bean.
            InvoiceListBean.DataBean invoice = (InvoiceListBean.DataBean) data.getSerializableExtra("Invoice");
            tvInvoiceInfo.setVisibility(View.GONE);
            rlInvoiceInfoValue.setVisibility(View.VISIBLE);
            tvInvoiceTitleValue.setText(invoice.getTitle());
            // Type 1 is labelled personal and 2 company; other values leave the previous label.
            if (invoice.getType() == 1) {
                tvInvoiceTypeValue.setText("个人");
            } else if (invoice.getType() == 2) {
                tvInvoiceTypeValue.setText("单位");
            }
            tvTaxNumberValue.setText(invoice.getTaxNo());
            tvAddressesInfoValue.setText(invoice.getTitle() + "\n" + invoice.getPhone() + "\n" + invoice.getAddress());

            // Stored so the pay check passes and the id goes with the pay request.
            mInvoiceId = StringUtils.toString(invoice.getId());

        }

        // The Ping++ result arrives in the extras as a "pay_result" string, plus "error_msg" and
        // "extra_msg".
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {

                String result = data.getExtras().getString("pay_result");
                Log.e("Result", result);
                // Only "success" closes the screen; "cancel" and "fail" show a toast and stay.
                if (result.equals("success")) {
                    showToast(R.string.pay_success);
                    finish();
                } else if (result.equals("cancel")) {
                    showToast(R.string.pay_cancel);
                } else if (result.equals("fail")) {
                    showToast(R.string.pay_fail);
                }
                String errorMsg = data.getExtras().getString("error_msg");
                data.getExtras().getString("extra_msg");
                // A separate toast is shown when WeChat is not installed, whatever the pay result
                // was.
                if (errorMsg.equals("wx_app_not_installed")) {
                    showToast(R.string.wechat_not_installed);
                }

            }
        }

    }

    @Override
    protected boolean showKF() {
        return false;
    }
}
