/*
 * Shows a merged order on the payment screen and lets the user edit the applicant remark sent to
 * the server. onCreate hides sections for the C3 and C4 codes taken from the intent and wires the
 * save and clear controls. The showOrderInfo override parses the result into a COrder for
 * showInfo, which fills the views and pre-fills the remark editor. Both save and clear go through
 * updateExtend. That method posts the token, the base class's orderInfo id and the remark, then
 * shows a toast and posts an event when the update succeeds.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.COrder;
import com.brasaro.yunhulu.cloudgourd.bean.COrderDetail;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderPayActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * 订单支付合并界面
 */
public class COrderPayMergeActivity extends BaseOrderPayActivity {

    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.ll_set_meal)
    LinearLayout llSetMeal;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    @BindView(R.id.ll_classify)
    LinearLayout llClassify;
    @BindView(R.id.tv_international_classify)
    TextView tvInternationalClassify;
    @BindView(R.id.tv_set_meal_selected)
    TextView tvSetMealSelected;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_trade_mark_name)
    TextView tvTradeMarkName;

    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.rl_applicant)
    RelativeLayout rlApplicant;
    @BindView(R.id.tv_save_1)
    TextView tvSave1;
    @BindView(R.id.iv_close_1)
    ImageView ivClose1;
    @BindView(R.id.et_applicant)
    EditText etApplicant;

    /**
     * This field is private and not reassigned in the code shown, so showInfo's switch always
     * takes the "C5" branch. The intent's order_code is read only in onCreate.
     */
    private String orderCode="C5";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra("order_code");
        // For C3, the set-meal, message and applicant-remark sections are hidden and the classify
        // header is relabelled. For C4, the classify section is hidden as well. Other codes keep
        // every section visible.
        switch (code) {
            case "C3":
                llSetMeal.setVisibility(View.GONE);
                llMsg.setVisibility(View.GONE);
                rlApplicant.setVisibility(View.GONE);
                tvInternationalClassify.setText("条码类型");
                break;
            case "C4":
                llSetMeal.setVisibility(View.GONE);
                llClassify.setVisibility(View.GONE);
                llMsg.setVisibility(View.GONE);
                rlApplicant.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // The listeners are attached through findViewById on the same ids bound as tvSave1 and
        // ivClose1.
        findViewById(R.id.tv_save_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveExtend();
            }
        });
        findViewById(R.id.iv_close_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field and then sending its text posts an empty remark, so the close
                // icon erases the stored remark on the server.
                etApplicant.setText("");
                updateExtend(etApplicant.getText().toString());
            }
        });

    }

    private void saveExtend() {
        String remark = etApplicant.getText().toString();
        updateExtend(remark);
    }

    @Override
    protected void showOrderInfo(DataResult result) {
        // The untyped result data is round-tripped through Gson to get a COrder. Null data becomes
        // null and is dropped by showInfo.
        Gson gson = new Gson();
        String jsonStr = gson.toJson(result.getData());
        COrder info = gson.fromJson(jsonStr, new TypeToken<COrder>() {
        }.getType());
        showInfo(info);
    }

    @SuppressLint("SetTextI18n")
    private void showInfo(COrder info) {
        if (info == null) {
            return;
        }

        // The shared fields are dispatched from the base class's orderInfo before the
        // page-specific views are filled.
        dispatchCommonInfo(orderInfo);

        switch (orderCode) {
            case "C3":

                break;
            case "C4":

                break;
            case "C5":
                tvSetMealSelected.setText(TextUtils.isEmpty(info.getBody()) ? "-" : info.getBody());
                // The editor is filled only when a remark exists. An empty remark leaves whatever
                // the user has already typed.
                if (!TextUtils.isEmpty(info.getRemark())) {
                    etApplicant.setText(info.getRemark());
                }
                break;
            default:
                break;
        }

        tvBusinessName.setText(TextUtils.isEmpty(info.getSubject()) ? "-" : info.getSubject());
        tvSetMealSelected.setText(TextUtils.isEmpty(info.getBody()) ? "-" : info.getBody());
        COrderDetail detail = info.getDetail();
        if (detail != null && !TextUtils.isEmpty(detail.getDictBuzDescription())) {
            // Comma-separated descriptions are shown one per line; for example "A,B" becomes two
            // lines.
            tvClassify.setText(detail.getDictBuzDescription().replaceAll(",", "\n"));
        } else {
            tvClassify.setText("-");
        }
        // The same remark also appears read-only here, with "-" when it is empty.
        tvTradeMarkName.setText(!TextUtils.isEmpty(info.getRemark()) ? info.getRemark() : "-");
        tvOrderDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd", info.getCreateAt()));
    }

    private void updateExtend(String remark) {
        // The token is read from preferences at each call, so a token changed after the screen
        // opened is still used.
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        PostRequest postRequest = OkGo.post(Constant.UpDateExtend)
                .params("token", token);
        // The id parameter is added only when the base class already holds an order. The remark is
        // always sent, even when empty.
        if (orderInfo != null) {
            postRequest.params("id", orderInfo.getId());
        }
        postRequest.params("remark", remark);

        postRequest.execute(new DialogCallback<DataResult>(this) {
            @Override
            protected void onRequestSuccess(DataResult result) {
                // The message starts as the failure text and switches to the success text only
                // when isSucc is true. Either text is passed to getErrorMsg along with the result
                // before it is shown.
                String msg = "修改失败";
                if (result.isSucc()) {
                    // The event is posted only on success, so listeners for CODE_UPDATE_TM_EXTEND
                    // hear about accepted changes only.
                    EventBusHelper.post(new Event(Event.CODE_UPDATE_TM_EXTEND));
                    msg = "修改成功";
                }
                ToastUtil.shortToast(COrderPayMergeActivity.this.getErrorMsg(msg, result));
            }

            @Override
            protected void onRequestError(DataResult result) {
                // The base error handling runs first, then the failure toast.
                super.onRequestError(result);
                ToastUtil.shortToast(COrderPayMergeActivity.this.getErrorMsg("修改失败", result));
            }
        });
    }

    @Override
    protected int getEditLayoutResId() {
        // The edit layout and the info layout below are supplied to BaseOrderPayActivity through
        // these overrides.
        return R.layout.layout_c_order_eidt;
    }

    @Override
    protected int getInfoLayoutResId() {
        return R.layout.layout_c_order_pay_merge;
    }
}
