/*
 * Drives one trademark-sale review order from the extras it is started with. The user picks an
 * expected price from a list loaded from the server and submits it. The user can also sign the
 * contract in SignElecContractActivity and pay by Alipay or WeChat through Pay. mPrices and
 * mSelected are shared by getPrices, PriceAdapter and submitPrice, and one click handler
 * dispatches every button by view id. Submitting the price, signing and paying are separate
 * actions; the code does not force any order among them.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.widget.alpha.AlphaButton;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.mvp.model.PayModel;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.pay.Pay;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

/**
 * 商标出售审核服务订单（extra orderid / orderCode / number 商标号 / id / type 类别）：
 * 选择期望价格并提交，在线签署合同，支付宝或微信支付，成功后进入 PayExpectpriceSuccessActivity
 */
public class TMSaleExamineActivity extends GourdBaseActivity {
    @BindView(R.id.rl_ali_pay)
    RelativeLayout rlAliPay;
    @BindView(R.id.rl_wx_pay)
    RelativeLayout rlWxPay;
    @BindView(R.id.cb_ali_pay)
    CheckBox cbAliPay;
    @BindView(R.id.cb_wx_pay)
    CheckBox cbWxPay;
    @BindView(R.id.rl_tip)
    RelativeLayout rlTip;
    @BindView(R.id.iv_tip_close)
    ImageView ivTipClose;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.rv_expect_price)
    RecyclerView rvExpectPrice;
    @BindView(R.id.tv_register_cert)
    TextView tvRegisterCert;
    @BindView(R.id.tv_signed)
    TextView tvSigned;
    @BindView(R.id.ab_submit)
    AlphaButton abSubmit;
    @BindView(R.id.tv_pay_submit)
    TextView tvPaySubmit;
    @BindView(R.id.tv_share_submit)
    TextView tvShareSubmit;
    @BindView(R.id.tv_share_count)
    TextView tvShareCount;
    @BindView(R.id.rl_line_contract)
    RelativeLayout rlLineContract;
    @BindView(R.id.rl_kftip)
    RelativeLayout rlKftip;

    /**
     * Request code that lets onActivityResult recognise the return from the contract-signing page.
     */
    private static final int REQUEST_CONTRACT = 1;

    private String mOrderId;
    private String mOrderCode;
    /**
     * Holds the display text of each price option. It is filled by getPrices and read by
     * PriceAdapter and submitPrice.
     */
    private final List<String> mPrices = new ArrayList<>();
    /**
     * Index into mPrices of the chosen option; -1 means no choice yet, and submitPrice refuses to
     * send in that state.
     */
    private int mSelected = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tm_sale_examine);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        showBackBtn();
        setTitle("出售审核");
        // The order id is used for the price update, for payment and as OrderNumber for the
        // contract page; the order code is used only by payment.
        mOrderId = getIntent().getStringExtra("orderid");
        mOrderCode = getIntent().getStringExtra("orderCode");
        tvRemind.setText("商标号：" + getIntent().getStringExtra("number"));
        tvRegisterCert.setText("类别：第" + getIntent().getStringExtra("type") + "类");
        tvShareCount.setText("分享给好友");
        rvExpectPrice.setLayoutManager(new LinearLayoutManager(this));
        rvExpectPrice.setAdapter(new PriceAdapter());
        // The adapter is attached first and starts with an empty list; getPrices fills it when the
        // reply arrives.
        getPrices();
    }

    /**
     * 上架期望价格选项
     */
    private void getPrices() {
        OkGo.<DataResult<List<JsonObject>>>post(Constant.LIST_MALL_LISTINGPRICE)
                .execute(new JsonCallback<DataResult<List<JsonObject>>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<List<JsonObject>> result) {
                        // The list is cleared before checking the result, so a failed reply leaves
                        // an empty list rather than stale prices.
                        mPrices.clear();
                        if (result.isSucc() && result.getData() != null) {
                            for (JsonObject obj : result.getData()) {
                                // Each option shows its "price" field as a string. An object
                                // without that field is shown as its whole JSON text, for example
                                // {"a":1}, and that text is also what submitPrice would send.
                                mPrices.add(obj.has("price") ? obj.get("price").getAsString() : new Gson().toJson(obj));
                            }
                        }
                        // Refreshes the list on every reply, including failures, so the cleared
                        // list is shown too.
                        rvExpectPrice.getAdapter().notifyDataSetChanged();
                    }
                });
    }

    @OnClick({R.id.rl_ali_pay, R.id.rl_wx_pay, R.id.cb_ali_pay, R.id.cb_wx_pay, R.id.iv_tip_close, R.id.iv_img,
            R.id.ab_submit, R.id.tv_pay_submit, R.id.tv_share_submit, R.id.rl_line_contract, R.id.tv_kftip_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_ali_pay:
            case R.id.cb_ali_pay:
                // The row and its checkbox both lead to choosePay, so tapping either one selects
                // Alipay.
                choosePay(true);
                break;
            case R.id.rl_wx_pay:
            case R.id.cb_wx_pay:
                choosePay(false);
                break;
            case R.id.iv_tip_close:
                rlTip.setVisibility(View.GONE);
                break;
            case R.id.tv_kftip_close:
                rlKftip.setVisibility(View.GONE);
                break;
            case R.id.iv_img:
                // getPageSource comes from the base activity and tells the customer-service screen
                // which page opened it.
                KFHelper.startKF(this, getPageSource());
                break;
            case R.id.ab_submit:
                submitPrice();
                break;
            case R.id.tv_pay_submit:
                pay();
                break;
            case R.id.tv_share_submit:
                showToast("分享功能暂不可用");
                break;
            case R.id.rl_line_contract:
                // The contract page is opened for a result so onActivityResult can mark the order
                // as signed.
                Intent intent = new Intent(this, SignElecContractActivity.class);
                intent.putExtra("type", SignElecContractActivity.TYPE_TM);
                intent.putExtra("OrderNumber", mOrderId);
                startActivityForResult(intent, REQUEST_CONTRACT);
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the two payment boxes exclusive; for example, choosing WeChat sets Alipay unchecked
     * and WeChat checked.
     */
    private void choosePay(boolean ali) {
        cbAliPay.setChecked(ali);
        cbWxPay.setChecked(!ali);
    }

    /**
     * Reads the stored token on each call, falling back to an empty string when none is saved.
     */
    private String token() {
        return StringUtils.toString(PreferencesUtils.get("token", ""));
    }

    /**
     * 提交所选期望价格到订单
     */
    private void submitPrice() {
        // Without a selection no request is made; the toast asks the user to choose.
        if (mSelected < 0) {
            showToast("请选择期望价格");
            return;
        }
        OkGo.<DataResult>post(Constant.ORDERS_UPDATEORDER)
                .params("token", token())
                .params("orderid", mOrderId)
                .params("expect_price", mPrices.get(mSelected))
                .execute(new DialogCallback<DataResult>(this) {
                    @Override
                    protected void onRequestSuccess(DataResult result) {
                        showResultMsg("提交成功", result);
                    }

                    @Override
                    protected void onRequestError(DataResult result) {
                        super.onRequestError(result);
                        showResultMsg("提交失败", result);
                    }
                });
    }

    /**
     * 支付宝 channel "2"，微信 "1"；支付结果由 Pay 处理，成功进入 PayExpectpriceSuccessActivity
     */
    private void pay() {
        // Only the Alipay box is checked, so when it is unchecked, including before any choice,
        // channel "1" (WeChat) is used.
        final boolean ali = cbAliPay.isChecked();
        new PayModel().orderPay(ali ? "2" : "1", mOrderId, null, null, 0, new DialogCallback<DataResult>(this) {
            @Override
            protected void onRequestSuccess(DataResult result) {
                // A successful reply without data is treated as a failure to get the payment
                // order, and no payment is started.
                if (!result.isSucc() || result.getData() == null) {
                    showResultMsg("获取支付订单失败", result);
                    return;
                }
                if (ali) {
                    // Alipay receives the data as its string form, while WeChat receives it
                    // serialised to JSON. Both are told to open PayExpectpriceSuccessActivity on
                    // success.
                    Pay.doAlipay(TMSaleExamineActivity.this, String.valueOf(result.getData()), mOrderCode, mOrderId, "",
                            PayExpectpriceSuccessActivity.class);
                } else {
                    Pay.doWXPay(TMSaleExamineActivity.this, new Gson().toJson(result.getData()), mOrderCode, mOrderId, "",
                            PayExpectpriceSuccessActivity.class);
                }
            }

            @Override
            protected void onRequestError(DataResult result) {
                // Calls the base error handling before showing this page's own message.
                super.onRequestError(result);
                showResultMsg("支付失败", result);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the contract page's own result code marks the order as signed; a back press or
        // another result leaves the text unchanged.
        if (requestCode == REQUEST_CONTRACT && resultCode == SignElecContractActivity.RESULT_CODE) {
            tvSigned.setText("已签署");
        }
    }

    /**
     * Single-choice list over mPrices. Each row is a platform CheckedTextView whose checked state
     * follows mSelected.
     */
    private class PriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
            // An empty anonymous holder is enough, because binding works directly on itemView.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            CheckedTextView view = (CheckedTextView) holder.itemView;
            view.setText(mPrices.get(position));
            // The check mark is recalculated on every bind, so recycled rows never keep an old
            // state.
            view.setChecked(position == mSelected);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the tapped row and rebinds every row, so the previous choice loses
                    // its check mark and exactly one row stays checked.
                    mSelected = position;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count follows mPrices directly, so it is zero until getPrices has returned
            // data.
            return mPrices.size();
        }
    }
}
