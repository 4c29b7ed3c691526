/*
 * Shows a profile-completion form and submits it to a remote edit endpoint. initView styles the
 * headline and required-field labels, keeps the phone number from the launching intent, and wires
 * the two identity radio buttons so that each clears the other and shows or hides the company-name
 * row. Taps on back, skip and complete arrive in onViewClicked. complete checks the required
 * fields, posts the form with the stored token, and on a succeeded result opens CouponDialog. That
 * dialog's button leads to launchMainActivity, the same place skip goes.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.PhoneUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.ViewUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.helper.DataResultHelper;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;

public class CompleteMineInfoActivity extends GourdBaseActivity {
    @BindView(R.id.tv_complete_title)
    TextView tvCompleteTitle;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_wechat_no)
    EditText etWechatNo;
    @BindView(R.id.et_addr)
    EditText etAddr;
    @BindView(R.id.ll_company_name)
    LinearLayout llCompanyName;
    @BindView(R.id.rb_company)
    RadioButton rbCompany;
    @BindView(R.id.rb_personal)
    RadioButton rbPersonal;
    @BindView(R.id.tv_nick_title)
    TextView tvNickTitle;
    @BindView(R.id.tv_identy_title)
    TextView tvIdentyTitle;
    @BindView(R.id.tv_company_title)
    TextView tvCompanyTitle;

    /**
     * Read from the "phone_no" intent extra in initView and shown masked in the coupon dialog. It
     * is null when the extra is absent, and setPhoneNo then leaves the dialog's text unchanged.
     */
    private String phoneNo = "";

    @Override
    protected boolean showKF() {
        return false;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_mine_info);
        // Binding must come after setContentView so the annotated fields are found in the inflated
        // layout; initView then relies on them being non-null.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.white));
        initView();
    }

    private void initView() {
        phoneNo = getIntent().getStringExtra("phone_no");
        SpannableStringBuilder builder = new SpannableStringBuilder("完善信息，轻松领红包");


        // index comes out as 7, so the three spans run from 7 to the hard-coded end 10, which is
        // the headline's full length. Editing the headline text means the 10 must change with it.
        int index = "完善信息，轻松领红包".indexOf("领红包");
        ForegroundColorSpan textSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_txt));
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

        builder.setSpan(textSpan, index, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(boldSpan, index, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // dp2px turns 26dp into pixels for the screen density, since this AbsoluteSizeSpan
        // constructor takes a pixel size.
        builder.setSpan(new AbsoluteSizeSpan(ViewUtils.dp2px(this, 26)), index, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvCompleteTitle.setText(builder);

        // tvNickTitle, tvIdentyTitle and tvCompanyTitle mark the fields that complete() treats as
        // required, each built by getRemindBuilder with the red colour.
        tvNickTitle.setText(StringChangeColorUtils.getRemindBuilder(this,"*昵称", ContextCompat.getColor(this, R.color.red_txt)));
        tvIdentyTitle.setText(StringChangeColorUtils.getRemindBuilder(this,"*选择身份", ContextCompat.getColor(this, R.color.red_txt)));
        tvCompanyTitle.setText(StringChangeColorUtils.getRemindBuilder(this,"*企业名称", ContextCompat.getColor(this, R.color.red_txt)));

        // Each listener acts only on the checked transition, so the setChecked(false) it makes on
        // the other button does not trigger more work. Choosing company shows the company-name
        // row, and choosing personal hides it.
        rbCompany.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                rbPersonal.setChecked(false);
                llCompanyName.setVisibility(View.VISIBLE);
            }
        });
        rbPersonal.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                rbCompany.setChecked(false);
                llCompanyName.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Back only closes this screen, while skip goes to the main screen without submitting
     * anything.
     */
    @OnClick({R.id.aib_back, R.id.atv_skip, R.id.ab_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aib_back:
                finish();
                break;
            case R.id.atv_skip:
                launchMainActivity();
                break;
            case R.id.ab_complete:
                complete();
                break;
            default:
                break;
        }
    }

    /**
     * Checking stops at the first failure and shows that field's hint as the message. An empty
     * nickname always blocks, but an empty company name blocks only when company is checked.
     */
    private void complete() {
        String nickname = etNickname.getText().toString();
        if(TextUtils.isEmpty(nickname)){
            showToast(etNickname.getHint());
            return;
        }

        String companyName = etCompanyName.getText().toString();
        if(rbCompany.isChecked() && TextUtils.isEmpty(companyName)){
            showToast(etCompanyName.getHint());
            return;
        }

        // The token is read with an empty default, and String.valueOf turns whatever object is
        // stored into text.
        String token = String.valueOf(PreferencesUtils.get("token",""));
        // The remaining three fields are optional and are sent as typed, empty or not.
        String email = etEmail.getText().toString();
        String wechatNo = etWechatNo.getText().toString();
        String addr = etAddr.getText().toString();

        PostRequest<DataResult> request = OkGo.<DataResult>post("https://auth.app-host.example/consumer/p2rpEdit")
                .params("token", token)
                .params("nickname", nickname)
                .params("email", email)
                .params("wx", wechatNo)
                .params("addressTwo", addr);

        // Company sends jobType 3 plus companyName, and personal sends jobType 0 alone. Any text
        // left in the hidden company field is then not sent.
        if(rbCompany.isChecked()){
            request
                    .params("jobType", 3)
                    .params("companyName", companyName);
        }else{
            request
                    .params("jobType", 0);
        }

        // DialogCallback is given this activity as its context. A delivered response can still
        // carry a failure, which onRequestSuccess separates through DataResultHelper.
        request
                .execute(new DialogCallback<DataResult>(this) {

                    @Override
                    protected void onRequestSuccess(DataResult data) {
                        // Only a succeeded result opens the coupon dialog. Either branch toasts
                        // getErrorMsg built from its string resource and the returned data.
                        if(DataResultHelper.checkDataResultSucceed(data)) {
                            showCouponPop();
                            ToastUtil.shortToast(getErrorMsg(R.string.complete_succ, data));
                        }else {
                            ToastUtil.shortToast(getErrorMsg(R.string.complete_fali, data));
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult data) {
                        // The base callback's error handling runs before the toast.
                        super.onRequestError(data);
                        ToastUtil.shortToast(getErrorMsg(R.string.request_error, data));
                    }
                });
    }

    /**
     * Starts MainActivity with new_user set to true. NEW_TASK together with CLEAR_TASK clears the
     * existing task, so back from the main screen cannot return here.
     */
    private void launchMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("new_user", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * Shown after a succeeded submit. Back and outside touches cannot cancel it, so the ab_known
     * button is how it closes, and that button calls the listener before dismissing.
     */
    static class CouponDialog extends Dialog {
        TextView tvTitle;
        TextView tvRedPack;
        /**
         * May stay null; the click handler checks it before calling.
         */
        OnKnownClickListener onKnownClickListener;

        public CouponDialog(@NonNull Context context) {
            super(context, R.style.LoadingDialog);

            setContentView(R.layout.pop_regist_coupon);
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            tvTitle = findViewById(R.id.tv_title);
            tvRedPack = findViewById(R.id.tv_red_pack);
            findViewById(R.id.ab_known).setOnClickListener(v -> {
                if(onKnownClickListener != null){
                    onKnownClickListener.onKnownClick();
                }
                dismiss();
            });
            init();
        }

        private void init() {

            SpannableStringBuilder builder = new SpannableStringBuilder("恭喜获得10元注册红包");

            // startIndex is 4, so the red span covers indices 4 to 7, the two digits and the
            // character after them.
            int startIndex = "恭喜获得10元注册红包".indexOf("10元");
            ForegroundColorSpan redSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.red_txt));
            builder.setSpan(redSpan, startIndex, startIndex + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvTitle.setText(builder);
        }

        @SuppressLint("SetTextI18n")
        public void setPhoneNo(String phoneNo){
            // A null or empty number leaves the layout's own text. Otherwise PhoneUtils.hideNumber
            // masks it before display.
            if(!TextUtils.isEmpty(phoneNo)){
                tvRedPack.setText("红包已计入" + PhoneUtils.hideNumber(phoneNo) + "账户");
            }
        }

        public interface OnKnownClickListener{
            void onKnownClick();
        }
        public void setOnKnownClickListener(OnKnownClickListener onKnownClickListener){
            this.onKnownClickListener = onKnownClickListener;
        }
    }
    /**
     * The listener is set before show, so the button always leads on to launchMainActivity once
     * the dialog is closed.
     */
    private void showCouponPop() {
        CouponDialog dialog = new CouponDialog(this);
        dialog.setPhoneNo(phoneNo);
        dialog.setOnKnownClickListener(this::launchMainActivity);
        dialog.show();
    }
}
