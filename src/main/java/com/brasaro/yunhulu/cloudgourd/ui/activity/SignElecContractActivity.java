/*
 * Shows a contract for an order and lets the user sign it either with a server-held seal unlocked
 * by a password or with a hand-drawn signature, then submits it. On creation, contract details are
 * fetched and rendered into the name, body, party B fields and seal image. The mode popup leads
 * either to the chain checkQybPwd, showSealPop, checkSealInfo or to the drawing popup. Each
 * successful path records mSubmitType and either mPassword or mPaint64, which submit checks before
 * createContract sends them. A successful submission posts an event, returns the order number to
 * the caller and closes the screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.BitmapUtils;
import com.brasaro.yunhulu.business.utils.MD5Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.ContractExif;
import com.brasaro.yunhulu.cloudgourd.bean.ContractInfo;
import com.brasaro.yunhulu.cloudgourd.bean.ContractInfoConfig;
import com.brasaro.yunhulu.cloudgourd.bean.ContractInfoContent;
import com.brasaro.yunhulu.cloudgourd.bean.ContractInfoTitle;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.helper.ContractSignHelper;
import com.brasaro.yunhulu.cloudgourd.helper.ContractSignModeHelper;
import com.brasaro.yunhulu.cloudgourd.helper.DateHelper;
import com.brasaro.yunhulu.cloudgourd.helper.SealVerifyHelper;
import com.brasaro.yunhulu.cloudgourd.mvp.model.ElectronicContractModel;
import com.brasaro.yunhulu.cloudgourd.mvp.model.QybModel;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class SignElecContractActivity extends GourdBaseActivity {

    @BindView(R.id.iv_party_b_seal)
    ImageView ivPartyBSeal;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.tv_contract_name)
    TextView tvContractName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_change_sign)
    TextView tvChangeSign;
    @BindView(R.id.tv_party_b)
    TextView tvPartyB;
    @BindView(R.id.tv_party_b_address)
    TextView tvPartyBAddress;
    @BindView(R.id.tv_party_b_phone)
    TextView tvPartyBPhone;
    @BindView(R.id.et_first_party)
    EditText etFirstParty;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_date2)
    TextView tvDate2;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_add_sign)
    TextView tvAddSign;
    private ElectronicContractModel contractModel;
    public static final int TYPE_PATENT = 0;
    public static final int TYPE_TM = 1;
    private int type;
    private String mOrderNumber;
    /**
     * Each successful signing path overwrites this value, so the mode completed last wins. The
     * other mode's data is not cleared: verifying a seal and then drawing leaves mSubmitType at 2,
     * and the drawing is sent.
     */
    private int mSubmitType = 1; // 1 签宝签章 2手写 默认签宝
    private ContractSignModeHelper signModeHelper;
    private ContractSignHelper signHelper;
    /**
     * Plain password accepted by checkSealInfo. It stays null until a verification succeeds and is
     * hashed with MD5 only when sent.
     */
    private String mPassword;
    /**
     * Base64 of the drawn signature. It is null until a drawing is returned, which submit uses to
     * reject a missing signature.
     */
    private String mPaint64;
    private SealVerifyHelper sealVerifyHelper;
    /**
     * Result code passed to setResult together with the order number after the contract is
     * created.
     */
    public static int RESULT_CODE = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_sign_electronic_contract);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        init();
        initView();
        infoRequest();
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        // The type extra falls back to TYPE_PATENT when the caller does not supply it.
        type = getIntent().getIntExtra("type", TYPE_PATENT);
        contractModel = new ElectronicContractModel();
        // The order number is sent later as orderno or orderid and is returned to the caller on
        // success.
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        setTitle(getString(R.string.sign_electronic_contract));
        showBackBtn();
        // Both date labels show the time when the screen opened and are not refreshed afterwards.
        tvDate1.setText(getString(R.string.time_colon) + DateHelper.formatCurrentTime());
        tvDate2.setText(getString(R.string.time_colon)
                + DateHelper.formatCurrentTime());
        // Party A fields are prefilled from stored preferences but stay editable, and submit reads
        // whatever they hold at that time.
        etFirstParty.setText(String.valueOf(PreferencesUtils.get("name", "")));
        etPhone.setText(String.valueOf(PreferencesUtils.get("phone", "")));
        etAddress.setText(String.valueOf(PreferencesUtils.get("address", "")));
    }

    private void infoRequest() {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        int mine = getIntent().getIntExtra("mine", 0);
        // A missing or zero "mine" extra selects the new-contract endpoint with an "orderno"
        // parameter. Any other value selects the customer contract list with "orderid". Both carry
        // mOrderNumber.
        String url = mine == 0 ? Constant.GetNewContractContent : Constant.GetCustomerContractList;
        OkGo.<DataResult<ContractInfo>>post(url)
                .tag(this)
                .params("token", token)
                .params(mine == 0 ? "orderno" : "orderid", mOrderNumber)
                .execute(new DialogCallback<DataResult<ContractInfo>>(this) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void onRequestSuccess(DataResult<ContractInfo> result) {
                        if (result != null && result.getData() != null) {
                            ContractInfo data = result.getData();
                            tvContractName.setText(TextUtils.isEmpty(data.getName()) ?
                                    "-" : data.getName());
                            StringBuilder sb = new StringBuilder();
                            // The body text is the server content (or the fixed legal preamble
                            // when it is empty), a business-content heading, and one "name:value"
                            // line per config. For example, a config named "fee" with value "100"
                            // adds "fee:100". All of this is added only when configs is non-null.
                            if (data.getConfigs() != null) {
                                sb.append(
                                        TextUtils.isEmpty(data.getContent()) ?
                                                "根据中华人民共和国《民法典》、《电子签名法》及其它法律法规的规定，电子合同与纸质合同具有同等的法律效力。经甲乙双方协商一致签订本合同（协议）。"
                                                : data.getContent()).
                                        append("\n")
                                        .append("一、业务内容").append("\n");
                                for (int i = 0; i < data.getConfigs().size(); i++) {
                                    ContractInfoConfig config = data.getConfigs().get(i);
                                    sb.append(config.getName()).append(":")
                                            .append(config.getValue()).append("\n");
                                }
                            }

                            // Each title line is followed by its content lines, one per line,
                            // after the config section.
                            if (data.getTitles() != null) {
                                for (int i = 0; i < data.getTitles().size(); i++) {
                                    ContractInfoTitle title = data.getTitles().get(i);
                                    sb.append(title.getTitle()).append("\n");
                                    for (int j = 0; j < title.getContents().size(); j++) {
                                        ContractInfoContent content = title.getContents().get(j);
                                        sb.append(content.getContractContent()).append("\n");
                                    }
                                }
                            }
                            // The builder is empty only when both configs and titles are null, and
                            // then "-" is shown.
                            tvContent.setText(TextUtils.isEmpty(sb.toString()) ? "-" : sb.toString());
                            Gson gson = new Gson();
                            // exif arrives as a JSON string. Every backslash is stripped before
                            // parsing, so {\"a\":1} becomes {"a":1}. When exif is null, the party
                            // B labels and seal are left as the layout defines them.
                            ContractExif exif = data.getExif() == null ? null : gson.fromJson(
                                    data.getExif().replace("\\", ""),
                                    new TypeToken<ContractExif>() {
                                    }.getType());
                            if (exif != null) {
                                ContractExif.ContractInfoIn contractinfo = exif.getContractinfo();
                                if (contractinfo != null) {
                                    tvPartyB.setText("乙方    " + (TextUtils.isEmpty(contractinfo.getName()) ? "-" : contractinfo.getName()));
                                    tvPartyBAddress.setText("地址    " + (TextUtils.isEmpty(contractinfo.getAddress()) ? "-" : contractinfo.getAddress()));
                                    tvPartyBPhone.setText("电话    " + (TextUtils.isEmpty(contractinfo.getPhone()) ? "-" : contractinfo.getPhone()));
                                    // The seal image address is the IMAGE_URL prefix joined with
                                    // the pic path from exif.
                                    Glide.with(SignElecContractActivity.this)
                                            .load(Constant.IMAGE_URL + contractinfo.getPic())
                                            .into(ivPartyBSeal);
                                }
                            }

                        } else {
                            // Reached when the reply or its data is null.
                            showToast("获取合同详情失败");
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult<ContractInfo> result) {
                        super.onRequestError(result);
                        showToast(R.string.request_error);
                    }
                });
    }

    /**
     * The server checks whether a seal password has been set. Only a successful reply opens the
     * password popup; otherwise the user is asked to set one first.
     */
    private void checkQybPwd() {
        new QybModel().checkQybPwd(new JsonCallback<DataResult>() {
            @Override
            protected void onRequestSuccess(DataResult result) {
                if (result == null || !result.isSucc()) {
                    showToast("请设置签约宝密码");
                    return;
                }
                showSealPop();
            }
        });
    }

    private void showSealPop() {
        // The helper is created once and reused, and the listener is assigned again before each
        // show.
        if (sealVerifyHelper == null) {
            sealVerifyHelper = new SealVerifyHelper(this);
        }
        sealVerifyHelper.setOnConfirmResultListener(new SealVerifyHelper.OnConfirmResultListener() {
            @Override
            public void onResult(String pwd) {
                checkSealInfo(pwd);
            }
        });
        sealVerifyHelper.showPop();
    }

    private void checkSealInfo(String pwd) {
        new QybModel().checkSealInfo(pwd, new JsonCallback<DataResult>() {
            @Override
            protected void onRequestSuccess(DataResult result) {
                int msg;
                // On success the seal mode is selected, the entered password is kept for
                // createContract, the returned image path is shown in the signature slot, and the
                // add button gives way to the change button. On failure mPassword keeps its
                // earlier value.
                if (result != null && result.isSucc()) {
                    msg = R.string.verify_success;
                    mSubmitType = 1;
                    mPassword = pwd;
                    loadImg(Constant.IMAGE_URL + result.getData());
                    tvChangeSign.setVisibility(View.VISIBLE);
                    tvAddSign.setVisibility(View.GONE);
                } else {
                    msg = R.string.verify_fail;
                }
                showToast(getErrorMsg(msg, result));
            }

            @Override
            protected void onRequestError(DataResult result) {
                super.onRequestError(result);
                showToast(R.string.request_error);
            }
        });
    }

    private void loadImg(String url) {
        // The seal image is loaded into the same view that shows a hand-drawn signature, so the
        // slot displays whichever mode succeeded last.
        Glide.with(this).asBitmap().load(url).into(ivSign);
    }

    @OnClick({R.id.iv_sign, R.id.tv_add_sign, R.id.tv_change_sign, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The signature image, the add button and the change button all open the same mode
            // chooser.
            case R.id.iv_sign:
            case R.id.tv_add_sign:
            case R.id.tv_change_sign:
                showSignModePop();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // Party A name, address and phone are checked in that order before the mode-specific
        // check.
        if (TextUtils.isEmpty(etFirstParty.getText().toString())) {
            showToast("姓名或单位不能为空");
            return;
        }
        if (TextUtils.isEmpty(etAddress.getText().toString())) {
            showToast("地址不能为空");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            showToast("联系方式不能为空");
            return;
        }
        // In seal mode a non-empty password is required, which exists only after checkSealInfo
        // succeeded. In drawing mode a Base64 drawing is required. Any other mSubmitType value
        // sends nothing.
        if (mSubmitType == 1) {
            if (TextUtils.isEmpty(mPassword)) {
                showToast("请完善签章信息");
                return;
            }
            createContract(false);
        } else if (mSubmitType == 2) {
            if (mPaint64 == null) {
                showToast("签名不能为空");
                return;
            }
            createContract(true);
        }
    }

    private void showSignModePop() {
        if (signModeHelper == null) {
            signModeHelper = new ContractSignModeHelper(this);
        }
        signModeHelper.setOnContractModeListener(new ContractSignModeHelper.OnContractModeListener() {
            @Override
            public void onContractMode(int mode) {
                // MODE_SEAL starts the password verification chain, and any other mode opens the
                // drawing popup.
                if (mode == ContractSignModeHelper.MODE_SEAL) {
                    checkQybPwd();
                } else {
                    showSignPop();
                }
            }
        });
        signModeHelper.showPop();
    }

    private void showSignPop() {
        if (signHelper == null) {
            signHelper = new ContractSignHelper(this);
        }
        signHelper.setOnSignResultListener(new ContractSignHelper.OnSignResultListener() {
            @Override
            public void onSignResult(Bitmap bitmap) {
                // The bitmap is kept as Base64 for upload and shown directly in the signature
                // slot.
                mPaint64 = BitmapUtils.bitmapToBase64(bitmap);
                ivSign.setImageBitmap(bitmap);
                mSubmitType = 2; // 手写
                tvChangeSign.setVisibility(View.VISIBLE);
                tvAddSign.setVisibility(View.GONE);
            }
        });
        signHelper.showPop();
    }

    private void createContract(boolean isSelfSign) {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        // The IMEI is read from preferences and is "" when none is stored.
        String imei = String.valueOf(PreferencesUtils.get("IMEI", ""));
        PostRequest<DataResult> request = OkGo.<DataResult>post(Constant.CreateContract)
                .params("token", token)
                .params("orderno", mOrderNumber)
                .params("contacts", etFirstParty.getText().toString())
                .params("address", etAddress.getText().toString())
                .params("cellphone", etPhone.getText().toString())
                .params("imei", imei);
        // A drawing sends sign_pic. Seal mode sends the MD5 of the verified password with
        // qianzhang set to 1 instead.
        if (isSelfSign) {
            request.params("sign_pic", mPaint64);
        } else {
            request.params("password", MD5Utils.getMd5Value(mPassword))
                    .params("qianzhang", 1);
        }
        request.execute(new DialogCallback<DataResult>(this) {
            @Override
            public void onStart(Request<DataResult, ? extends Request> request) {
                super.onStart(request);
                // The "generating" toast appears as soon as the request starts, before any reply.
                showToast(R.string.contract_generating);
            }

            @Override
            protected void onRequestSuccess(DataResult result) {
                int msg;
                // On success the event is posted, the order number is returned with RESULT_CODE
                // and the screen finishes. The outcome toast is shown in both branches after that.
                if (result == null || !result.isSucc()) {
                    msg = R.string.contract_generate_fail;
                } else {
                    msg = R.string.contract_generate_success;
                    EventBusHelper.post(new Event(Event.CODE_SIGN_CONTRACT));
                    Intent intent = new Intent();
                    intent.putExtra("OrderNumber", mOrderNumber);
                    setResult(RESULT_CODE, intent);
                    finish();
                }
                showToast(getErrorMsg(msg, result));

            }

            @Override
            public void onError(Response<DataResult> response) {
                // Transport-level errors go through onError and show the generic request error.
                super.onError(response);
                showToast(R.string.request_error);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The model is released when the screen is destroyed. The null check covers a destroy that
        // happens before init has run.
        if (contractModel != null) {
            contractModel.onDestroy();
        }
    }
}
