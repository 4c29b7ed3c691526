/*
 * Shows a dialog that cannot be cancelled and offers a free claim. Both of its buttons close it.
 * The claim button also posts the stored token, and a successful result opens AppointSuccDialog.
 * That second dialog builds two tip texts with tappable spans. One is a fixed sentence whose
 * phrase opens online service through KFHelper. The other is a phone line filled in later from a
 * dictionary request, where each number dials through CallPhoneHelper. Both dialogs keep the
 * Activity they were built with, because their callbacks, resources and helpers still need it
 * after the dialog is dismissed.
 */
package com.brasaro.yunhulu.cloudgourd.widget;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.DictInfo;
import com.brasaro.yunhulu.cloudgourd.helper.CallPhoneHelper;
import com.brasaro.yunhulu.cloudgourd.helper.DataResultHelper;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;

import java.util.List;

public class NewUserDialog extends Dialog {


    /**
     * Held so that the request callback and the follow-up dialog can still reach a live context
     * after this dialog has been dismissed.
     */
    private Activity activity;

    public NewUserDialog(@NonNull Activity activity) {
        super(activity, R.style.LoadingDialog);
        this.activity = activity;
        setContentView(R.layout.dialog_new_user);
        // Binds the @OnClick handler below. It must run after setContentView, because the button
        // ids are looked up in the inflated layout.
        ButterKnife.bind(this);
        // Back presses and outside touches are ignored, so the user can leave only through one of
        // the two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.ab_free_obtain, R.id.atv_give_up})
    public void onViewClicked(View view) {
        // Each branch dismisses first, and the claim branch starts the request afterwards. From
        // then on the request and its callback depend on the stored activity, not on this dialog.
        switch (view.getId()) {
            case R.id.ab_free_obtain:
                dismiss();
                freeObtainRequest();
                break;
            case R.id.atv_give_up:
                dismiss();
                break;
        }
    }

    private void freeObtainRequest() {
        // The token from preferences is the only form parameter of the claim request.
        String token = String.valueOf(PreferencesUtils.get("token", ""));

        PostRequest postRequest = OkGo.<DataResult>post("https://auth.service.example/consumer/otfEdit")
                .params("token", token);

       postRequest.execute(new DialogCallback<DataResult>(activity) {
           @Override
           protected void onRequestSuccess(DataResult dataResult) {
               // There are three outcomes. A successful result opens the follow-up dialog.
               // Otherwise the server message is toasted if it has text. If it has none, a fixed
               // failure text is toasted.
               if (DataResultHelper.checkDataResultSucceed(dataResult)) {
                   showAppointSuccDialog();
               } else if (!TextUtils.isEmpty(dataResult.getMsg())) {
                   ToastUtil.shortToast(dataResult.getMsg());
               } else {
                   ToastUtil.shortToast("领取失败");
               }
           }

           @Override
           protected void onRequestError(DataResult dataResult) {
               // The base callback's error handling runs before the extra toast.
               super.onRequestError(dataResult);
               ToastUtil.shortToast("领取错误");
           }

           @Override
           public void onFinish() {
               super.onFinish();
           }
       });
    }

    private void showAppointSuccDialog() {
        AppointSuccDialog dialog = new AppointSuccDialog(activity);
        dialog.show();
    }


    /**
     * Being a static nested class, it holds no reference to the outer dialog, so the activity is
     * passed in and kept explicitly.
     */
    static class AppointSuccDialog extends Dialog {


        TextView tvPhoneTip;
        TextView tvKFTip;
        Activity activity;

        public AppointSuccDialog(@NonNull Activity activity) {
            super(activity, R.style.LoadingDialog);
            this.activity = activity;
            setContentView(R.layout.dialog_appoint_succ);
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            // This button is the only way to close the dialog, since cancelling is turned off just
            // above.
            findViewById(R.id.ab_known).setOnClickListener(v -> {
                dismiss();
            });
            tvPhoneTip = findViewById(R.id.tv_phone_tip);
            tvKFTip = findViewById(R.id.tv_conc_kf);

            // 在线客服
            SpannableStringBuilder spannable = new SpannableStringBuilder("如上述时间不便您也可以联系在线客服预约专家服务时间；");
            int color2 = activity.getResources().getColor(R.color.blue_bg);
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(color2);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    KFHelper.startKF(AppointSuccDialog.this.activity,R.string.appoint_vip);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            };
            // This must be exactly the text given to the builder above, because the index is found
            // in s but applied to spannable. The phrase is 6 characters long, so the spans cover
            // [index, index + 6).
            String s = "如上述时间不便您也可以联系在线客服预约专家服务时间；";
            String tip = "联系在线客服";
            int index = s.indexOf(tip);
            int len = tip.length();
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from joining the span.
            spannable.setSpan(clickableSpan, index, index + len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(blueSpan, index, index + len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is needed for a ClickableSpan to receive taps. The transparent
            // highlight hides the pressed background.
            tvKFTip.setMovementMethod(LinkMovementMethod.getInstance());
            tvKFTip.setText(spannable);
            tvKFTip.setHighlightColor(this.activity.getResources().getColor(android.R.color.transparent));

            // The phone line is filled asynchronously, so tvPhoneTip shows its layout content
            // until the response arrives.
            phoneRequest();
        }

        private void phoneRequest() {
            OkGo.<DataResult<List<DictInfo>>>post(Constant.DictValue)
                    .params("code", "phone001")
                    .execute(new JsonCallback<DataResult<List<DictInfo>>>() {
                        @Override
                        protected void onRequestSuccess(DataResult<List<DictInfo>> dataResult) {
                            // On a null result or an empty list nothing changes, and tvPhoneTip
                            // keeps its layout text.
                            if (DataResultHelper.checkDataResultNotNull(dataResult)) {
                                List<DictInfo> data = dataResult.getData();
                                if (!data.isEmpty()) {
                                    // Values A and B give "或致电A / B进行咨询服务~". The i != size-1 check
                                    // puts the separator only between entries.
                                    StringBuilder result = new StringBuilder("或致电");
                                    for (int i = 0; i < data.size(); i++) {
                                        DictInfo dictInfo = data.get(i);
                                        result.append(dictInfo.getDictValue());
                                        if(i!=data.size()-1){
                                            result.append(" / ");
                                        }
                                    }
                                    result.append("进行咨询服务~");
                                    SpannableStringBuilder spannable = new SpannableStringBuilder(result.toString());

                                    // Each value gets its own click span and colour span, placed
                                    // at its position in the assembled text.
                                    for (int k = 0; k < data.size(); k++) {
                                        int color = activity.getResources().getColor(R.color.blue_bg);
                                        ForegroundColorSpan span = new ForegroundColorSpan(color);
                                        // Captured as an effectively final local so that each
                                        // click handler dials its own number.
                                        String phone = data.get(k).getDictValue();
                                        ClickableSpan myClickableSpan = new ClickableSpan() {
                                            @Override
                                            public void onClick(View widget) {
                                                CallPhoneHelper.callPhoneSystem(activity,phone);
                                            }

                                            @Override
                                            public void updateDrawState(@NonNull TextPaint ds) {
                                                ds.setColor(ds.linkColor);   //修改字体颜色
                                                ds.setUnderlineText(false);   //去掉下划线
                                            }
                                        };
                                        // The first number starts at index 3, right after the
                                        // three-character prefix.
                                        int index = result.indexOf(phone);
                                        int l = phone.length();
                                        spannable.setSpan(myClickableSpan, index, index + l, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        spannable.setSpan(span, index, index + l, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }
                                    tvPhoneTip.setMovementMethod(LinkMovementMethod.getInstance());
                                    tvPhoneTip.setText(spannable);
                                    tvPhoneTip.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));

                                }
                            }
                        }

                    });
        }
    }


}
