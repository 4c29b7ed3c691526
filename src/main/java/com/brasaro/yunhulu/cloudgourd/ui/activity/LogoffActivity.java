/*
 * Collects what the server needs to cancel the account: a reason picked from a server-supplied
 * list, a typed description and an SMS code sent to the stored phone number. The reason list lives
 * in a bottom pop whose item taps write the shared reason field. The send button drives
 * sendSmsCodeRequest, which may detour through an image-verification pop that calls back into it
 * with the typed image code. serialNo is shared by SMS sends and the final post, so the post
 * carries the serial of the latest send; the cancel button validates, then a centred confirmation
 * pop posts and, on success, opens the completion screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.widget.CountDownTimerUtils;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.LogoffReasonAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.DictInfo;
import com.brasaro.yunhulu.cloudgourd.helper.DataResultHelper;
import com.brasaro.yunhulu.cloudgourd.helper.ImgVerifyHelper;
import com.brasaro.yunhulu.cloudgourd.mvp.model.AuthModel;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.widget.pop.BasePop;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.List;
import java.util.UUID;

/**
 * 注销申请
 */

public class LogoffActivity extends GourdBaseActivity{
    @BindView(R.id.et_log_off_reason)
    EditText etLogoffReason;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_select_reason)
    TextView tvSelectReason;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.atv_send_code)
    AlphaTextView atvSendCode;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;
    @BindView(R.id.tv_code_title)
    TextView tvCodeTitle;
    @BindView(R.id.tv_reason_title)
    TextView tvReasonTitle;
    @BindView(R.id.tv_str_reason_title)
    TextView tvStrReasonTitle;

    /**
     * Last item tapped in the reason pop, written on tap rather than on the pop's confirm button,
     * and null until the first tap. logoff() refuses to go on while it is null, and
     * logOffRequest() sends its id.
     */
    private DictInfo reason;
    private LogoffReasonPop reasonPop;
    private LogoffPop logoffPop;
    private ImgVerifyHelper imgVerifyHelper;
    /**
     * Only the countdown from the latest successful send is referenced here; onDestroy cancels
     * that one.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Read from preferences in init(); if nothing was stored it stays empty, and that empty value
     * is still passed to the SMS and image-verification calls.
     */
    private String phoneNumber = "";
    /**
     * Set to 1 after a successful SMS send; the next send sees it, draws a fresh serialNo and
     * resets it to 0.
     */
    private int rightCount;
    /**
     * Serial shared by SMS sends, image verification and the cancellation post. Example: the first
     * send uses serial A and succeeds, so rightCount becomes 1; tapping send again creates serial
     * B before requesting, and logOffRequest() then posts B with the newly received code.
     */
    private String serialNo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logoff);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        init();
    }

    /**
     * Builds the reason pop up front, colours the four title labels with the pre_star colour,
     * shows the stored phone or "-" when none is stored, and draws the first serial before any
     * send can happen.
     */
    private void init() {
        reasonPop = new LogoffReasonPop(this);
        tvPhoneTitle.setText(StringChangeColorUtils.getRemindBuilder(this, R.string.log_off_phone_title,
                ContextCompat.getColor(this, R.color.pre_star)));
        tvCodeTitle.setText(StringChangeColorUtils.getRemindBuilder(this, R.string.log_off_code_title,
                ContextCompat.getColor(this, R.color.pre_star)));
        tvReasonTitle.setText(StringChangeColorUtils.getRemindBuilder(this, R.string.log_off_reason_title,
                ContextCompat.getColor(this, R.color.pre_star)));
        tvStrReasonTitle.setText(StringChangeColorUtils.getRemindBuilder(this, R.string.pls_log_off_reason,
                ContextCompat.getColor(this, R.color.pre_star)));
        phoneNumber = String.valueOf(PreferencesUtils.get("consumer_name", ""));
        tvPhone.setText(TextUtils.isEmpty(phoneNumber) ? "-" : phoneNumber);
        serialNo = UUID.randomUUID().toString();
    }

    /**
     * The send button passes a null image code; a non-null image code only arrives when the
     * image-verification pop calls sendSmsCodeRequest itself.
     */
    @OnClick({R.id.aib_back, R.id.atv_log_off, R.id.all_select_reason, R.id.atv_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aib_back:
                finish();
                break;
            case R.id.atv_log_off:
                logoff();
                break;
            case R.id.all_select_reason:
                showReasonPop();
                break;
            case R.id.atv_send_code:
                sendSmsCodeRequest(null);
                break;
        }
    }

    /**
     * Checks in a fixed order (reason, SMS code, then description) and toasts only the first
     * missing item. Nothing is posted here; passing all three only opens the confirmation pop, so
     * the network call waits for a second tap.
     */
    private void logoff() {
        if (reason == null) {
            showToast("请选择注销原因");
        } else if (TextUtils.isEmpty(etCode.getText().toString())) {
            showToast("请填写验证码");
        } else if (TextUtils.isEmpty(etLogoffReason.getText().toString())) {
            showToast(R.string.pls_log_off_reason_desc);
        } else {
            showLogoffPop();
        }
    }

    /**
     * Creates the confirmation pop on first use and reuses it afterwards.
     */
    private void showLogoffPop() {
        if (logoffPop == null) {
            logoffPop = new LogoffPop(this);
        }
        logoffPop.showPop();
    }

    /**
     * Token, code and description are read at submit time, so any edits made after logoff()
     * validated are what get posted. reason.getId() depends on reason being set, which logoff()
     * checks before the confirmation pop opens.
     */
    private void logOffRequest() {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        String code = etCode.getText().toString();
        String desc = etLogoffReason.getText().toString();
        OkGo.<DataResult>post("https://api.service.example/consumer/cancellation/save")
                .params("token", token)
                .params("dict_id", reason.getId())
                .params("reason", desc)
                .params("serialNum", serialNo)
                .params("smsCode", code)
                .execute(new DialogCallback<DataResult>(this) {
                    @Override
                    protected void onRequestSuccess(DataResult result) {
                        String msg;
                        // On success the completion screen is launched and this one finished. In
                        // either case the toast text is built by getErrorMsg from the local
                        // message and the result.
                        if (DataResultHelper.checkDataResultSucceed(result)) {
                            msg = "注销成功";
                            ActivityUtils.launchActivity(LogoffActivity.this, LogoffCompleteActivity.class, true);
                            finish();
                        } else
                            msg = "注销失败";
                        showToast(getErrorMsg(msg, result));
                    }

                    @Override
                    protected void onRequestError(DataResult result) {
                        super.onRequestError(result);
                        showToast(R.string.request_error);
                    }
                });
    }

    /**
     * Shows the reason pop, building it and requesting the list only if it was not already created
     * in init().
     */
    public void showReasonPop() {
        if (reasonPop == null) {
            reasonPop = new LogoffReasonPop(this);
            logoffReasonRequest();
        }
        reasonPop.showPop();
    }

    /**
     * 注销原因
     */
    class LogoffReasonPop extends BasePop{
        /**
         * Both are created in initView, so setData needs the pop's views to have been built.
         */
        RecyclerView rvReasons;
        LogoffReasonAdapter reasonAdapter;

        LogoffReasonPop(Activity activity) {
            super(activity);
        }

        @Override
        protected int getLayoutResId() {
            return R.layout.popup_log_off_reason;
        }

        @Override
        protected void initView(View contentView) {
            // Closing here leaves reason as last tapped, because it is written on tap; only the
            // form label, which confirm updates, stays unchanged.
            contentView.findViewById(R.id.aib_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissPop();
                }
            });
            rvReasons = (RecyclerView) contentView.findViewById(R.id.rv_reasons);
            rvReasons.setLayoutManager(new LinearLayoutManager(activity));
            reasonAdapter = new LogoffReasonAdapter();
            rvReasons.setAdapter(reasonAdapter);
            reasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter outerAdapter, View v, int position) {
                    // BaseQuickAdapter.getItem returns null for an out-of-range position, and the
                    // guard then stops before any item is marked.
                    reason = reasonAdapter.getItem(position);
                    if (reason == null) return;
                    List<DictInfo> lst = reasonAdapter.getData();
                    // Single-choice marking by id. For example, with ids 3, 5 and 7 and a tap at
                    // position 1, only id 5 ends up selected and the other two are cleared; then
                    // the whole list is redrawn.
                    for (DictInfo dictInfo : lst)
                        dictInfo.setSelected(reason.getId() == dictInfo.getId());
                    reasonAdapter.notifyDataSetChanged();
                }
            });
            // Confirm requires a tapped reason and copies its description to the form label,
            // showing "-" when the description is empty.
            findViewById(R.id.atv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (reason == null) {
                        showToast("请选择注销原因");
                        return;
                    }
                    tvSelectReason.setText(TextUtils.isEmpty(reason.getDescription()) ? "-" : reason.getDescription());
                    dismissPop();
                }
            });

            // The list request goes out whenever this pop's views are built; its callback fills
            // the adapter through setData.
            logoffReasonRequest();
        }


        /**
         * Replaces the adapter's whole list with the server's entries.
         */
        public void setData(List<DictInfo> datas) {
            reasonAdapter.setNewData(datas);
        }

        /**
         * Shows from the bottom only when the window exists and is not already showing, so
         * repeated taps do not stack it.
         */
        public void showPop() {
            if (null != popupWindow && !popupWindow.isShowing()) {
                PopupWindowUtils.showPopupWindowBottom(contentView,popupWindow,activity);
            }
        }
    }

    /**
     * 二次确认注销
     */
    class LogoffPop extends BasePop{

        LogoffPop(Activity activity) {
            super(activity);
        }

        @Override
        protected int getLayoutResId() {
            return R.layout.pop_log_off_confirm;
        }

        @Override
        protected void initView(View contentView) {
            // Submitting starts the cancellation post and closes the pop at once; the outcome
            // comes back through the DialogCallback in logOffRequest().
            findViewById(R.id.atv_log_off_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logOffRequest();
                    dismissPop();
                }
            });
            // Backing out only dismisses the pop; the form keeps its inputs.
            findViewById(R.id.atv_log_off_think_about).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissPop();
                }
            });
        }

        /**
         * Same guard as the reason pop, but the window is shown centred.
         */
        public void showPop() {
            if (popupWindow != null && !popupWindow.isShowing()) {
                PopupWindowUtils.showPopupWindowCenter(contentView,popupWindow,activity);
            }
        }
    }



    /**
     * Asks for the dictionary entries of the code passed as "code" and hands them to the reason
     * pop. A result that fails checkDataResultNotNull leaves the current list unchanged.
     */
    private void logoffReasonRequest() {
        OkGo.<DataResult<List<DictInfo>>>post(Constant.DictValue)
                .params("code", "C01")
                .execute(new DialogCallback<DataResult<List<DictInfo>>>(this) {
                    @Override
                    protected void onRequestSuccess(DataResult<List<DictInfo>> result) {
                        if (DataResultHelper.checkDataResultNotNull(result) && reasonPop != null) {
                            reasonPop.setData(result.getData());
                        }
                    }
                });
    }

    /**
     * Sends an SMS request for phoneNumber under serialNo. imgCode is null from the button and
     * holds the typed image code when the image pop retries. A "verifyCode" response opens image
     * verification without a toast; every other non-null response is toasted.
     */
    private void sendSmsCodeRequest(String imgCode) {
        AuthModel model = new AuthModel();
        // The serial rotates only after a previous success, so a retry after a failed send or an
        // image check keeps the serial the image was issued for.
        if (rightCount == 1) {
            serialNo = UUID.randomUUID().toString();
            rightCount = 0;
        }
        model.sendSmsCodeLogoff(phoneNumber, serialNo, imgCode, new DialogCallback<DataResult>(this) {
            @Override
            protected void onRequestSuccess(DataResult result) {
                if (result != null) {
                    // Each "verifyCode" response builds a new ImgVerifyHelper, replacing the
                    // reference to any earlier one.
                    if ("verifyCode".equals(result.getResCode())) {
                        showImgVerify();
                    } else {
                        boolean sent = !"400".equals(result.getResCode()) && DataResultHelper.checkDataResultSucceed(result);
                        showToast(getErrorMsg(sent ? "发送验证码成功" : "发送验证码失败", result));
                        // "400" keeps the image pop open and reloads its image with the same
                        // serial. A succeeded result counts as sent: the pop closes, rightCount flags
                        // a new serial for the next send, and the button countdown starts.
                        if (sent) {
                            if (imgVerifyHelper != null)
                                imgVerifyHelper.dismissPop();
                            rightCount = 1;
                            mCountDownTimer = new CountDownTimerUtils(atvSendCode);
                            mCountDownTimer.start();
                        } else if ("400".equals(result.getResCode())) {
                            refreshVerifyImg();
                        }
                    }
                } else {
                    // A null result is toasted as a failed send, leaving the image pop and the
                    // countdown untouched.
                    showToast(getErrorMsg("发送验证码失败", result));
                }
            }

            @Override
            protected void onRequestError(DataResult result) {
                super.onRequestError(result);
                showToast(R.string.request_error);
            }
        });
    }

    /**
     * Reloads the image for the current phone and serial; does nothing before the image pop has
     * first been created.
     */
    private void refreshVerifyImg() {
        if (imgVerifyHelper != null)
            imgVerifyHelper.setPhone(phoneNumber, serialNo);
    }

    /**
     * The listener feeds the typed image code straight back into sendSmsCodeRequest, which closes
     * this pop only after a send succeeds.
     */
    private void showImgVerify() {
        imgVerifyHelper = new ImgVerifyHelper(this);
        imgVerifyHelper.setPhone(phoneNumber, serialNo);
        imgVerifyHelper.setOnCompeleteListener(new ImgVerifyHelper.OnCompeleteListener() {
            @Override
            public void onCompleteInput(String code) {
                sendSmsCodeRequest(code);
            }
        });
        imgVerifyHelper.showPop();
    }

    /**
     * Cancelling before super.onDestroy stops the latest countdown from updating atvSendCode after
     * the screen is gone.
     */
    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

}
