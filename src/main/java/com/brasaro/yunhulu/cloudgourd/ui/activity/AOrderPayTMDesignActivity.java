/*
 * Shows a trademark-design order on the payment screen and lets the user edit four of its text
 * details in place. The base activity takes its two layouts from getInfoLayoutResId and
 * getEditLayoutResId, and passes the fetched result to showOrderInfo. showOrderInfo turns the
 * result into an OrderInfo and fills labels and edit fields from the first order detail. Each
 * clear icon empties one edit field. Each save label calls updateExtent, which posts all four
 * fields with the stored token and the order id, then announces a successful change on the event
 * bus.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.OrderDetail;
import com.brasaro.yunhulu.cloudgourd.bean.OrderInfo;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderPayActivity;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.List;

/**
 * TM设计付款
 */

public class AOrderPayTMDesignActivity extends BaseOrderPayActivity {

    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_classify)
    TextView tvParameter;
    @BindView(R.id.tv_order_date)
    TextView tvOrderTime;
    @BindView(R.id.tv_set_meal_selected)
    TextView tvSelectedSetMeal;

    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.iv_delete_name)
    ImageView ivDeleteName;
    @BindView(R.id.tv_save_name)
    TextView tvSaveName;
    @BindView(R.id.iv_delete_explain)
    ImageView ivDeleteExplain;
    @BindView(R.id.tv_save_explain)
    TextView tvSaveExplain;
    @BindView(R.id.iv_delete_industry)
    ImageView ivDeleteIndustry;
    @BindView(R.id.tv_save_industry)
    TextView tvSaveIndustry;
    @BindView(R.id.iv_delete_sense)
    ImageView ivDeleteSense;
    @BindView(R.id.tv_save_sense)
    TextView tvSaveSense;

    /**
     * The four EditTexts below are filled by showInfo and read back by updateExtent, so their
     * mapping to the request parameters must stay in step with both methods.
     */
    @BindView(R.id.et_trade_mark_name)
    EditText etTradeMarkName;
    @BindView(R.id.et_trade_mark_explain)
    EditText etTradeMarkExplain;
    @BindView(R.id.et_trade_mark_industry)
    EditText etTradeMarkIndustry;

    @BindView(R.id.et_trade_mark_environ)
    EditText etTradeMarkEnviron;

    @Override
    protected int getInfoLayoutResId() {
        return R.layout.layout_a_order_pay_tm_degisn;
    }

    @Override
    protected int getEditLayoutResId() {
        return R.layout.layout_a_order_edit_tm_design;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate, which this line relies on to have bound the inherited
        // rlLineContract view.
        rlLineContract.setVisibility(View.GONE);

        // Clear icons only empty the local field; nothing is sent to the server until a save label
        // is tapped.
        ivDeleteExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etTradeMarkExplain.setText("");
            }
        });
        ivDeleteIndustry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etTradeMarkIndustry.setText("");
            }
        });
        ivDeleteName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etTradeMarkName.setText("");
            }
        });
        ivDeleteSense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etTradeMarkEnviron.setText("");
            }
        });
        // Every save label calls the same updateExtent, so saving one row also submits whatever is
        // currently typed in the other three.
        tvSaveExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateExtent();
            }
        });
        tvSaveIndustry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateExtent();
            }
        });
        tvSaveName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateExtent();
            }
        });
        tvSaveSense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateExtent();
            }
        });
    }

    @Override
    protected void showOrderInfo(DataResult result) {
        // Round-trips result.getData() through JSON so it can be read as a typed OrderInfo; if
        // getData() is null, Gson writes "null" and reads back null, and showInfo returns at once.
        Gson gson = new Gson();
        OrderInfo info = gson.fromJson(gson.toJson(result.getData()), new TypeToken<OrderInfo>() {
        }.getType());

        showInfo(info);
    }

    @SuppressLint("SetTextI18n")
    private void showInfo(OrderInfo info) {
        if (info == null) return;
        // Passes the inherited orderInfo field, not the info parameter, to the base class's shared
        // display.
        dispatchCommonInfo(orderInfo);
//        提交单位
        tvBusinessName.setText(TextUtils.isEmpty(info.getSubject()) ? "-" : info.getSubject());

        List<OrderDetail> list = info.getDetail();
        // Only the first detail entry is shown; with a null or empty list the detail rows keep
        // their layout text and only the date below is still set.
        if (list != null && !list.isEmpty()) {
            OrderDetail detail = info.getDetail().get(0);
            if (detail != null) {
                tvSelectedSetMeal.setText(TextUtils.isEmpty(detail.getDictBuzName()) ? "-" : detail.getDictBuzName());// 名称
//                版权申请
                if (detail.getCopyrightApply() == 0) {
                    tvParameter.setText("不申请");
                } else {
                    tvParameter.setText("要申请");
                }
                tvStyle.setText(!TextUtils.isEmpty(detail.getStyleName()) ? detail.getStyleName() : "-");// 画风
                // Read-only labels fall back to "-", but edit fields fall back to an empty string,
                // so a later save never posts a literal dash.
                etTradeMarkName.setText(TextUtils.isEmpty(detail.getName()) ? "" : detail.getName());// 商标名称
                etTradeMarkEnviron.setText(TextUtils.isEmpty(detail.getUseScene()) ? "" : detail.getUseScene());// 使用环境
                etTradeMarkExplain.setText(TextUtils.isEmpty(detail.getRemark()) ? "" : detail.getRemark());// 商标描述
                etTradeMarkIndustry.setText(!TextUtils.isEmpty(detail.getIndustry()) ? detail.getIndustry() : "");// 所属行业
            }
        }
//        下单时间
        tvOrderTime.setText(DateUtils.formatPhpTime("yyyy-MM-dd", info.getCreateAt()));
    }

    // 修改信息
    private void updateExtent() {
        // All four fields are read in full on every save; an emptied field is posted as an empty
        // string rather than left out.
        String remark = etTradeMarkExplain.getText().toString();//商标说明
        String industry = etTradeMarkIndustry.getText().toString();//所属行业
        String extend_column1 = etTradeMarkName.getText().toString();//商标名称
        String use_scene = etTradeMarkEnviron.getText().toString();//使用环境
        // PreferencesUtils.get falls back to the given default when no token is stored, and
        // String.valueOf turns the result into the parameter value.
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        // The trademark name is sent under the extend_column1 parameter, and the order is
        // identified by orderInfo.getId(), so orderInfo must already be loaded when a save label
        // is tapped.
        OkGo.<DataResult>post(Constant.UpDateExtend)
                .params("remark", remark)
                .params("industry", industry)
                .params("extend_column1", extend_column1)
                .params("use_scene", use_scene)
                .params("token", token)
                .params("id", orderInfo.getId())
                .execute(new DialogCallback<DataResult>(this) {
                    @Override
                    protected void onRequestSuccess(DataResult dataResult) {
                        // A null result, or one where isSucc() is false, goes to onRequestError,
                        // so both cases show the failure message.
                        if (dataResult != null && dataResult.isSucc()) {
                            showResultMsg("修改成功", dataResult);
                            // Posted only after success, so listeners for CODE_UPDATE_TM_EXTEND
                            // hear of the change.
                            EventBusHelper.post(new Event(Event.CODE_UPDATE_TM_EXTEND));
                        } else {
                            onRequestError(dataResult);
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult dataResult) {
                        // Runs the DialogCallback handling first, then shows 修改失败 together with
                        // dataResult.
                        super.onRequestError(dataResult);
                        showResultMsg("修改失败", dataResult);
                    }
                });
    }
}
