/*
 * Collects a trademark registration certificate image and an expected price, then submits them
 * with the ids from the launching Intent to put a trademark up for sale. onCreate binds the views,
 * reads the "Id", "GroupType" and "tradeMarkNo" extras, and wires the click listeners. Tapping the
 * certificate view runs TakeImageHelper, whose callback stores the picked file, shows a Glide
 * preview and sets mBitmap. Submit proceeds only when the price text is non-empty and mBitmap is
 * set, then sends everything through NewMallNetWork.TMAddToSale. On success it opens
 * TradeMarkSellActivity and finishes. Permission and activity results are forwarded to the helper.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.ToastUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.helper.TakeImageHelper;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.File;

/**
 * description: 上架审核
 */

public class NewTMSaleExamineActivity extends GourdBaseActivity {

    /**
     * Serves both as the tap target for choosing the certificate and as its preview.
     */
    @BindView(R.id.sdv_registration_certificate)
    ImageView sdvRegistrationCertificate;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.et_expect_price)
    EditText etExpectPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * These three values are filled from Intent extras in getBundle and are passed unchanged to
     * the sale request.
     */
    private String mGroupType;
    private String mId = "";
    private String tradeMarkNo;

    /**
     * Sent as the upload under part name "image" with file name "file.jpg".
     */
    private File mFile;
    private Uri mUri;
    /**
     * Stays null until an image callback runs, so submit checks this field rather than mFile.
     */
    private Bitmap mBitmap;
    private TakeImageHelper takeImageHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sale_examine);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come before initView, which dereferences the bound views.
        ButterKnife.bind(this);
        getBundle();
        initView();
    }

    private void getBundle(){
        // getStringExtra returns null when the extra is absent, so the "" default does not survive
        // a missing key.
        mId = getIntent().getStringExtra("Id");
        mGroupType = getIntent().getStringExtra("GroupType");
        tradeMarkNo = getIntent().getStringExtra("tradeMarkNo");
    }

    private void initView() {
        showBackBtn();
        setTitle("填写信息");

        sdvRegistrationCertificate.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        String strTip = "*" + "商标注册证正面文字清晰无遮挡";
        // The "*" passed as the target substring is the part given R.color.red_text.
        StringChangeColorUtils s = new StringChangeColorUtils(getApplication(), strTip, "*", R.color.red_text);
        s = s.fillColor();
        tvRemind.setText(s.getResult());

        // Created once here; each takeImage call only replaces its listener before showing it.
        takeImageHelper = new TakeImageHelper(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sdv_registration_certificate:
                takeImage();
                break;
            case R.id.tv_submit:
                // Only emptiness is checked, so any non-empty text is sent as typed.
                if (TextUtils.isEmpty(etExpectPrice.getText().toString())) {
                    this.showToast("期望价格不能为空");
                    return;
                }

                // The price is checked before the image, so at most one toast appears per tap.
                if (mBitmap == null) {
                    this.showToast("商标注册证不能为空");
                    return;
                }
                submit();
                break;

        }
    }

    private void takeImage() {
        // The listener is set again on every tap, so a later pick overwrites mFile and mUri and
        // the last pick is the one submitted.
        takeImageHelper.setOnTakeImageListener(new TakeImageHelper.OnTakeImageListener() {
            @Override
            public void onTakeImage(File file, Uri uri) {
                NewTMSaleExamineActivity.this.mFile = file;
                NewTMSaleExamineActivity.this.mUri = uri;
                Glide.with(NewTMSaleExamineActivity.this).load(uri)
                        .placeholder(R.mipmap.camera)
                        .error(R.mipmap.camera)
                        .into(sdvRegistrationCertificate);
                // Marks that a certificate image has been chosen
                mBitmap = Bitmap.createBitmap(sdvRegistrationCertificate.getWidth(),
                        sdvRegistrationCertificate.getHeight(), Bitmap.Config.ARGB_8888);
            }
        });
        takeImageHelper.show();
    }

    private void submit() {
        this.showToast("上架中，请稍后...");

        // The token is read from preferences with an empty-string default; the price is taken from
        // the field at send time.
        NewMallNetWork.TMAddToSale(NewTMSaleExamineActivity.this,
                StringUtils.toString(PreferencesUtils.get("token", "")), mId, mGroupType, etExpectPrice.getText().toString(),
                tradeMarkNo, mFile, "image", "file.jpg",
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean response) {
                        String msg = response.getMsg();
                        if (response.isSucc()) {
                            // The server message wins, and the default text is used only when it
                            // is null, so an empty message is shown as is.
                            if (msg == null) {
                                msg = "上架成功";
                            }
                            Intent intent = new Intent();
                            intent.setClass(NewTMSaleExamineActivity.this.getApplication(), TradeMarkSellActivity.class);
                            NewTMSaleExamineActivity.this.startActivity(intent);
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                            // Finishing after starting the next screen keeps Back from returning
                            // to this form.
                            NewTMSaleExamineActivity.this.finish();
                        } else {
                            if (msg == null) {
                                msg = "上架失败";
                            }
                        }
                        // Runs in both branches, so on success the toast is still shown after
                        // finish.
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onFailure(RespondBean error) {
                        // The form keeps its price and image, so the user can tap submit again.
                        NewTMSaleExamineActivity.this.showToast("请求错误");
                    }
                });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Null-guarded because the helper is created only in initView.
        if (takeImageHelper != null) {
            takeImageHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (takeImageHelper != null) {
            takeImageHelper.onActivityResult(requestCode, resultCode, data);
        }
    }
}
