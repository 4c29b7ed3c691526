/*
 * Collects a trademark name, an applicant and a set of classes for a domestic registration. It
 * shows a server-quoted price for those classes, then creates an A0 order and hands off to
 * payment. Classes arrive either from TradeMarkTypeActivity through onActivityResult, which
 * replaces the selection, or from the recommendation popup, which merges into it. Both paths go
 * through showClasses, which redraws the label and asks for a new price. apply checks login, name
 * and classes before a confirmation popup, and confirming it calls createOrder with the same
 * typeIds string used for pricing.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.Amount;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkClassify;
import com.brasaro.yunhulu.cloudgourd.helper.DataResultHelper;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.utils.OrderDetailUtils;
import com.brasaro.yunhulu.cloudgourd.utils.StringUtil;
import com.brasaro.yunhulu.cloudgourd.widget.pop.CreateOrderPop;
import com.brasaro.yunhulu.cloudgourd.widget.pop.TMRegisterRecClyPop;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 国内商标注册：商标名称、申请人、类别（国际分类或按产品推荐），按类别计价后下单（A0）
 */
public class TradeMarkRegisterActivity extends GourdBaseActivity {

    /**
     * The same code is sent to GetPrice and CreateOrder and passed to payment, so all three refer
     * to one order kind.
     */
    private static final String ORDER_TYPE = "A0";

    private EditText etTmName;
    private EditText etApplier;
    private TextView tvClassify;
    private TextView tvPrice;
    /**
     * The popup is created lazily on first use and then reused, so its listener is attached only
     * once.
     */
    private TMRegisterRecClyPop recClyPop;
    /** 已选类别：类别号 -> 名称 */
    private final Map<String, String> mClasses = new LinkedHashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_mark_register);
        showBackBtn();
        setTitle(getString(R.string.trade_mark_register));
        etTmName = findViewById(R.id.et_tm_name);
        etApplier = findViewById(R.id.et_applier);
        tvClassify = findViewById(R.id.tv_classify);
        tvPrice = findViewById(R.id.tv_price);
        // The activity is the click listener for all three views, and onClick dispatches on the
        // view id.
        tvClassify.setOnClickListener(this);
        findViewById(R.id.tv_recommend).setOnClickListener(this);
        findViewById(R.id.tv_application).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_classify:
                // Request code 2 is what onActivityResult checks for before reading the picker's
                // result.
                startActivityForResult(new Intent(this, TradeMarkTypeActivity.class), 2);
                break;
            case R.id.tv_recommend:
                if (recClyPop == null) {
                    recClyPop = new TMRegisterRecClyPop(this);
                    // Recommended classes go to onRecommended, which adds them to the current
                    // selection instead of replacing it.
                    recClyPop.setOnCheckedClyListener(this::onRecommended);
                }
                recClyPop.showPop();
                break;
            case R.id.tv_application:
                apply();
                break;
            default:
                // Any other view id, such as those handled by the base class, falls through to the
                // superclass.
                super.onClick(v);
        }
    }

    /**
     * The class code is the map key, so recommending an already chosen class overwrites its label
     * instead of adding a duplicate. For example, code 9 gives the label "第9类 " followed by its
     * name, and it stays a single entry.
     */
    private void onRecommended(List<TradeMarkClassify> classifies) {
        for (TradeMarkClassify c : classifies) {
            mClasses.put(c.getCODE(), "第" + c.getCODE() + "类 " + c.getNAME());
        }
        showClasses();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns result code 2. Any other result, or missing data, leaves the current
        // selection untouched.
        if (requestCode == 2 && resultCode == 2 && data != null) {
            // A picker result replaces the whole selection, which differs from the merge done for
            // recommendations.
            mClasses.clear();
            // Ids split on "," and names split on "、" are paired by index. For example, "1,35"
            // with "A、B" gives {1→A, 35→B}. If there are fewer names than ids, the id itself
            // becomes the label.
            List<String> ids = Arrays.asList(data.getStringExtra("TradeMarkId").split(","));
            List<String> names = Arrays.asList(data.getStringExtra("TradeMarkClassify").split("、"));
            for (int i = 0; i < ids.size(); i++) {
                mClasses.put(ids.get(i), i < names.size() ? names.get(i) : ids.get(i));
            }
            showClasses();
        }
    }

    private void showClasses() {
        // LinkedHashMap keeps insertion order, so the label here and typeIds() list the classes in
        // the same order.
        tvClassify.setText(TextUtils.join("、", mClasses.values()));
        getPrice();
    }

    private String typeIds() {
        // For example, keys 1 and 35 give "1,35". This string is sent for both the price quote and
        // the order.
        return TextUtils.join(",", mClasses.keySet());
    }

    private void getPrice() {
        // With no classes there is nothing to quote, so the price is blanked and no request is
        // sent.
        if (mClasses.isEmpty()) {
            tvPrice.setText("");
            return;
        }
        OkGo.<DataResult<Amount>>post(Constant.GetPrice)
                .params("order_type", ORDER_TYPE)
                .params("type_ids", typeIds())
                .execute(new JsonCallback<DataResult<Amount>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<Amount> result) {
                        if (DataResultHelper.checkDataResultNotNull(result)) {
                            // The amount is converted to text and passed through
                            // StringUtil.clearDotAndZero, then shown after the currency prefix.
                            tvPrice.setText(getString(R.string.rmb) + StringUtil.clearDotAndZero(result.getData().getAmount() + ""));
                        } else {
                            showToast(getErrorMsg(R.string.get_price_fail, result));
                        }
                    }
                });
    }

    private void apply() {
        // apply stops here when checkLogin reports the user is not logged in.
        if (!LoginHelper.checkLogin(this)) {
            return;
        }
        // Only the name and the classes are required; the applicant may be left empty.
        if (TextUtils.isEmpty(etTmName.getText().toString().trim())) {
            showToast("请输入商标名称");
            return;
        }
        if (mClasses.isEmpty()) {
            showToast("请选择商标类别");
            return;
        }
        CreateOrderPop pop = new CreateOrderPop(this);
        pop.setOnConfirmClickListener(this::createOrder);
        pop.showPop();
    }

    private void createOrder() {
        // String.valueOf turns whatever is stored under "token" into text, and the default is ""
        // when nothing is stored.
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult<String>>post(Constant.CreateOrder)
                .params("token", token)
                .params("ordertype", ORDER_TYPE)
                .params("name", etTmName.getText().toString().trim())
                .params("applier", etApplier.getText().toString().trim())
                .params("type_ids", typeIds())
                .execute(new DialogCallback<DataResult<String>>(this) {
                    @Override
                    protected void onRequestSuccess(DataResult<String> result) {
                        if (DataResultHelper.checkDataResultSucceed(result)) {
                            // The price reported with the event is the last quote shown, with the
                            // currency prefix removed. If no quote arrived, it is an empty string.
                            String price = tvPrice.getText().toString().replace(getString(R.string.rmb), "");
                            sendOrderEvent(getString(R.string.trade_mark_register), result.getData(), price);
                            // The string the server returns as data is passed to payment together
                            // with the same order type.
                            OrderDetailUtils.IntentPay(TradeMarkRegisterActivity.this, ORDER_TYPE, result.getData());
                        } else {
                            showToast(getErrorMsg(R.string.create_order_fail, result));
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult<String> result) {
                        // The base error handling runs first, then a generic request-error toast
                        // is shown.
                        super.onRequestError(result);
                        showToast(R.string.request_error);
                    }
                });
    }
}
