/*
 * Screen for a single-country trademark registration, built on BaseBusActivity's banner, tabs,
 * price field and order flow. The user picks countries in SingleCountryActivity and an
 * international class in TradeMarkTypeActivity; both answers come back through onActivityResult.
 * Those answers are kept as the id strings mCountryIds and mTradeMarkIds. Once both are set,
 * getPrice asks the server for a price. dispatchChildCreateOrder checks login and both choices,
 * asks for confirmation, then creates order type A9 and goes to payment.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.Amount;
import com.brasaro.yunhulu.cloudgourd.bean.CountryBean;
import com.brasaro.yunhulu.cloudgourd.helper.DataResultHelper;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity;
import com.brasaro.yunhulu.cloudgourd.utils.OrderDetailUtils;
import com.brasaro.yunhulu.cloudgourd.utils.StringUtil;
import com.brasaro.yunhulu.cloudgourd.widget.pop.CreateOrderPop;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商标单国注册：选择国家/地区（SingleCountryActivity，结果码 1）与国际分类（TradeMarkTypeActivity，结果码 2），
 * 按所选计价后下单（A9）
 */
public class TMSigCountryActivity extends BaseBusActivity {

    /**
     * The same order type is sent for pricing and order creation and is returned as the order
     * code.
     */
    private static final String ORDER_TYPE = "A9";

    private TextView tvCountry;
    private TextView tvClassify;
    /**
     * Both start empty, and getPrice and dispatchChildCreateOrder treat empty as not chosen.
     */
    private String mCountryIds = "";
    private String mTradeMarkIds = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_single_country_register;
    }

    @Override
    protected void initChildData() {
        tvCountry = findViewById(R.id.tv_country);
        tvClassify = findViewById(R.id.tv_international_classify);
        // Request codes 1 and 2 must match the result codes the two pickers return, because
        // onActivityResult checks both codes.
        tvCountry.setOnClickListener(v -> startActivityForResult(new Intent(this, SingleCountryActivity.class), 1));
        tvClassify.setOnClickListener(v -> startActivityForResult(new Intent(this, TradeMarkTypeActivity.class), 2));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without an answer returns no Intent, so the current choices are kept.
        if (data == null) {
            return;
        }
        // Precondition: the country picker must put a list of CountryBean under "Country". For
        // example, ids 3 and 7 named A and B become "3,7" for the server and "A、B" on screen.
        if (requestCode == 1 && resultCode == 1) {
            List<String> ids = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (CountryBean country : (List<CountryBean>) data.getSerializableExtra("Country")) {
                ids.add(String.valueOf(country.getId()));
                names.add(country.getCountryName());
            }
            mCountryIds = TextUtils.join(",", ids);
            tvCountry.setText(TextUtils.join("、", names));
            getPrice();
        } else if (requestCode == 2 && resultCode == 2) {
            // The class picker hands back both the id string sent to the server and the label
            // shown to the user.
            mTradeMarkIds = data.getStringExtra("TradeMarkId");
            tvClassify.setText(data.getStringExtra("TradeMarkClassify"));
            getPrice();
        }
    }

    private void getPrice() {
        // No request is made until both choices exist, so picking only a country leaves the price
        // unchanged.
        if (TextUtils.isEmpty(mCountryIds) || TextUtils.isEmpty(mTradeMarkIds)) {
            return;
        }
        OkGo.<DataResult<Amount>>post(Constant.GetPrice)
                .params("order_type", ORDER_TYPE)
                .params("cityIds", mCountryIds)
                .params("category_id", mTradeMarkIds)
                .execute(new JsonCallback<DataResult<Amount>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<Amount> result) {
                        if (DataResultHelper.checkDataResultNotNull(result)) {
                            // The amount is shown behind the currency sign after
                            // StringUtil.clearDotAndZero formats it.
                            tvPrice.setText(getString(R.string.rmb) + StringUtil.clearDotAndZero(result.getData().getAmount() + ""));
                        } else {
                            showToast(getErrorMsg(R.string.get_price_fail, result));
                        }
                    }
                });
    }

    @Override
    protected int getBusName() {
        return R.string.single_country_tm_register;
    }

    @Override
    protected String getImgBanner() {
        return "dgsbzc_banner.png";
    }

    @Override
    protected String[] getTitles() {
        return new String[]{"概述", "流程", "材料", "答疑"};
    }

    @Override
    protected String[] getImgs() {
        return new String[]{"dgsbzc_gs.png", "dgsbzc_lc.png", "dgsbzc_cl.png", "dgsbzc_dy.png"};
    }

    /**
     * 价格按所选国家与分类计算，进入页面时不取价
     */
    @Override
    protected String getIndex() {
        // Null, together with allowPreGetPrice returning false, stops the base class from fetching
        // a price on entry.
        return null;
    }

    @Override
    protected String getOrderCode() {
        return ORDER_TYPE;
    }

    @Override
    protected boolean allowPreGetPrice() {
        return false;
    }

    @Override
    protected boolean orderParamCheck() {
        // Always passes; the real checks are done in dispatchChildCreateOrder.
        return true;
    }

    @Override
    protected void dispatchChildCreateOrder() {
        // Returns without ordering when checkLogin is false; the later checks run only for a
        // logged-in user.
        if (!LoginHelper.checkLogin(this)) {
            return;
        }
        if (TextUtils.isEmpty(mCountryIds)) {
            showToast("请选择国家或地区");
            return;
        }
        if (TextUtils.isEmpty(mTradeMarkIds)) {
            showToast("请选择国际分类");
            return;
        }
        CreateOrderPop pop = new CreateOrderPop(this);
        // The order is created only after the user confirms in the popup.
        pop.setOnConfirmClickListener(this::createOrder);
        pop.showPop();
    }

    private void createOrder() {
        // String.valueOf turns a missing token into whatever PreferencesUtils returns as text;
        // here the default is an empty string.
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult<String>>post(Constant.CreateOrder)
                .params("token", token)
                .params("ordertype", ORDER_TYPE)
                .params("cityIds", mCountryIds)
                .params("category_id", mTradeMarkIds)
                .execute(new DialogCallback<DataResult<String>>(this) {
                    @Override
                    protected void onRequestSuccess(DataResult<String> result) {
                        if (DataResultHelper.checkDataResultSucceed(result)) {
                            sendOrderEvent(getString(R.string.single_country_tm_register), result.getData(),
                                    tvPrice.getText().toString().replace(getString(R.string.rmb), ""));
                            // Payment is opened with the order id returned by the server, after
                            // the order event has been sent.
                            OrderDetailUtils.IntentPay(TMSigCountryActivity.this, ORDER_TYPE, result.getData());
                        } else {
                            showToast(getErrorMsg(R.string.create_order_fail, result));
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult<String> result) {
                        super.onRequestError(result);
                        // Shows a general request-error message after the base error handling.
                        showToast(R.string.request_error);
                    }
                });
    }

    @Override
    protected int getPageSource() {
        return R.string.single_country_tm_register;
    }
}
