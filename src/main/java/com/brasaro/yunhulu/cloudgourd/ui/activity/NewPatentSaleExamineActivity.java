/*
 * Lets the user put a patent up for sale by entering an expected price and photographing its
 * registration certificate, then uploading both. onCreate reads the patent's id, type and number
 * from the launching Intent, then wires the views and creates the TakeImageHelper. Tapping the
 * image opens that helper, and its listener stores the chosen file and shows a preview. Submit
 * checks that a price was entered and that an image was chosen, then calls
 * NewMallNetWork.PatentAddToSale. Permission and activity results are forwarded to the helper so
 * its camera and storage flow can finish.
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

public class NewPatentSaleExamineActivity extends GourdBaseActivity {

    @BindView(R.id.sdv_registration_certificate)
    ImageView sdvRegistrationCertificate;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.et_expect_price)
    EditText etExpectPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_registration_certificate)
    TextView tvRegistrationCertificate;

    /**
     * The "" default is overwritten in getBundle, and getStringExtra returns null when the "Id"
     * extra is missing.
     */
    private String mId = "";
    private String patentNo;
    private String mType;

    /**
     * Never sent to the server; it is only the "image was chosen" marker tested before submit,
     * since it stays null until the picker listener runs.
     */
    private Bitmap mBitmap;
    /**
     * The picked image file that submit uploads; it is null until the user has chosen an image.
     */
    private File mFile;
    private TakeImageHelper takeImageHelper; //拍照/存储 帮助类
    private Uri mUri;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_examine);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // Must run before initView and before any submit so the three ids are in place for the
        // upload.
        getBundle();
        initView();
    }

    private void getBundle() {
        mId = getIntent().getStringExtra("Id");
        mType = getIntent().getStringExtra("Type");
        patentNo = getIntent().getStringExtra("patentNo");
    }

    private void initView() {
        showBackBtn();
        setTitle("填写信息");

        sdvRegistrationCertificate.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        tvRegistrationCertificate.setText("专利注册证");
        String s = "*" + "专利注册证正面文字清晰无遮挡";
        // Colours the leading "*" of the hint with red_text so it reads as a required-field mark.
        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(getApplication(), s, "*",
                R.color.red_text).fillColor();
        tvRemind.setText(stringChangeColorUtils.getResult());
        // Created here so the permission and activity-result callbacks below have a helper to
        // forward to; they null-check it in case they fire earlier.
        takeImageHelper = new TakeImageHelper(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sdv_registration_certificate:
                takeImage();
                break;
            case R.id.tv_submit:
                // The price is checked first, so with both fields missing only the price message
                // is shown; the image must also be chosen before submit runs.
                if (TextUtils.isEmpty(etExpectPrice.getText().toString())) {
                    showToast("期望价格不能为空");
                } else if (mBitmap == null) {
                    showToast("商标注册证不能为空");
                } else {
                    submit();
                }
                break;
        }
    }

    private void takeImage() {
        // The listener is set again on each tap, replacing the earlier one, and then the picker is
        // shown.
        takeImageHelper.setOnTakeImageListener(new TakeImageHelper.OnTakeImageListener() {
            @Override
            public void onTakeImage(File file, Uri uri) {
                mFile = file;
                mUri = uri;
                Glide.with(NewPatentSaleExamineActivity.this).load(uri)
                        .placeholder(R.mipmap.camera).error(R.mipmap.camera)
                        .into(sdvRegistrationCertificate);
                // A new mutable ARGB_8888 bitmap the size of the preview view, used only to mark
                // that an image was chosen; createBitmap needs the view to have a non-zero width
                // and height.
                mBitmap = Bitmap.createBitmap(sdvRegistrationCertificate.getWidth(),
                        sdvRegistrationCertificate.getHeight(),
                        Bitmap.Config.ARGB_8888);
            }
        });
        takeImageHelper.show();
    }


    private void submit() {
        showToast("上架中，请稍后...");
        // Sends the stored token (read with a "" default and passed through StringUtils.toString),
        // the intent ids, the typed price, the patent number and the picked file, together with
        // the literal "image" and "file.jpg".
        NewMallNetWork.PatentAddToSale(this,
                StringUtils.toString(PreferencesUtils.get("token","")),
                mId, mType, etExpectPrice.getText().toString(),
                patentNo, mFile, "image", "file.jpg",
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        // The server message is preferred in both outcomes; the local text is used
                        // only when msg is null.
                        String msg = baseRequestBean.getMsg();
                        boolean succ = baseRequestBean.isSucc();
                        if (succ) {
                            if (msg == null) {
                                msg = "上架成功";
                            }
                            // On success the app opens PatentSellActivity with a slide-in
                            // animation and finishes this screen, so Back does not return to the
                            // form.
                            Intent intent = new Intent();
                            intent.setClass(getApplication(), PatentSellActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                            finish();
                        }else{
                            if (msg == null) {
                                msg = "上架失败";
                            }
                        }
                        // Runs for both outcomes, after the navigation on success.
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onFailure(RespondBean failed) {
                        // A transport or parse failure only shows a generic toast and leaves the
                        // form as it is, so the user can submit again.
                        ToastUtils.showShort("请求错误");
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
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
