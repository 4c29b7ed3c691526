/*
 * Collects a payment amount and a remark and lets the user pick one of two payment channels. On
 * submit it asks the server for an order through PayNetWork.QuickPayment and passes the returned
 * data to Pay to start the chosen channel's payment. Two text watchers keep the submit background
 * red only while both fields are non-empty. The submit handler repeats the emptiness checks and
 * disables the button until the request's callback runs. The activity is itself the click
 * listener, and onClick dispatches by view id.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.pay.Pay;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class QuickPaymentActivity extends GourdBaseActivity {

    @BindView(R.id.et_pay)
    EditText etPay;
    @BindView(R.id.rl_ali_pay)
    RelativeLayout rlAliPay;
    @BindView(R.id.cb_ali_pay)
    CheckBox cbAliPay;
    @BindView(R.id.rl_wx_pay)
    RelativeLayout rlWxPay;
    @BindView(R.id.cb_wx_pay)
    CheckBox cbWxPay;
    @BindView(R.id.et_pay_remark)
    EditText etPayRemark;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_text_length)
    TextView tvTextLength;
    @BindView(R.id.atv_back)
    AlphaTextView atvBack;
    @BindView(R.id.atv_pay_record)
    AlphaTextView atvPayRecord;

    /**
     * Channel keys. mPayType holds one of them, and onClick compares it with equals to choose
     * aliPay or wxPay.
     */
    public static String AliPay = "alipay";
    public static String WeChatPay = "wx";

    private String mPayType = AliPay;
    /**
     * Set after initView and read later inside the network callbacks to start payment.
     */
    private QuickPaymentActivity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_payment);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        initView();
        mActivity = this;
    }

    private void initView() {
        // Clicks on these views go to this activity's onClick.
        cbAliPay.setOnClickListener(this);
        cbWxPay.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        atvBack.setOnClickListener(this);
        atvPayRecord.setOnClickListener(this);
        // Checked to match mPayType's initial AliPay value.
        cbAliPay.setChecked(true);
        etPayRemark.addTextChangedListener(textWatcher);

        etPay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Each watcher reads its own field from charSequence and the other field directly.
                // Example: amount "5" with an empty remark stays grey, and typing any remark turns
                // the button red.
                if (charSequence.length() < 1 || TextUtils.isEmpty(etPayRemark.getText().toString())) {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_gray));

                } else {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_red));

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_ali_pay:
            case R.id.cb_ali_pay:
                mPayType = AliPay;
                cbAliPay.setChecked(true);
                cbWxPay.setChecked(false);
                break;
            case R.id.rl_wx_pay:
            case R.id.cb_wx_pay:
                mPayType = WeChatPay;
                cbWxPay.setChecked(true);
                cbAliPay.setChecked(false);
                break;
            case R.id.tv_submit:
                // Only emptiness is checked, amount first then remark, and a toast names the first
                // field that is missing.
                if(TextUtils.isEmpty(etPay.getText().toString())) {
                    showToast("支付金额不能为空");
                } else if(TextUtils.isEmpty(etPayRemark.getText().toString())) {
                    showToast("备注不能为空");
                } else {
                    // Disabled before the request so repeated taps cannot send a second order.
                    // Both the success and failure callbacks enable it again.
                    tvSubmit.setClickable(false);
                    if (mPayType.equals(AliPay)) {
                        aliPay();
                    } else if (mPayType.equals(WeChatPay)) {
                        wxPay();
                    }
                }
                break;
            case R.id.atv_pay_record:
                ActivityUtils.launchActivity(this, QuickPayRecordActivity.class, true);
                break;
            case R.id.atv_back:
                finish();
                break;
        }
    }

    /**
     * Watches the remark field: it updates the length counter and applies the same grey or red
     * rule as the amount watcher.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Shows the remark's current character count.
            tvTextLength.setText(StringUtils.toString(etPayRemark.getText().toString().length()));
            if (charSequence.length() < 1 || TextUtils.isEmpty(etPay.getText().toString())) {
                tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_gray));

            } else {
                tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_red));

            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private void aliPay() {
        // Sends type code "2" for this channel, where wxPay sends "1". The response data is turned
        // into a string and passed to Pay together with the amount as typed.
        PayNetWork.QuickPayment(this, StringUtils.toString(PreferencesUtils.get("token", "")), "2",
                etPay.getText().toString(), etPayRemark.getText().toString(), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        String info = StringUtils.toString(baseRequestBean.getData());
                        Pay.doAlipay(mActivity, info, etPay.getText().toString());
                        tvSubmit.setClickable(true);
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        tvSubmit.setClickable(true);
                    }
                });
    }

    private void wxPay() {
        PayNetWork.QuickPayment(this,StringUtils.toString(PreferencesUtils.get("token", "")), "1",
                etPay.getText().toString(), etPayRemark.getText().toString(), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        // Here the data is serialized to JSON with Gson, whereas aliPay uses its
                        // plain string form.
                        String info = new Gson().toJson(baseRequestBean.getData());
                        Pay.doWXPay(mActivity, info, etPay.getText().toString());
                        tvSubmit.setClickable(true);
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        tvSubmit.setClickable(true);
                    }
                });
    }

    @Override
    protected boolean showKF() {
        return false;
    }
}
