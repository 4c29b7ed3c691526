/*
 * Shows the user's current head image and lets them replace it. The profile bean arrives in the
 * launching intent under "MineInfo", and its stored image path is loaded into the view. The
 * top-right button opens TakeImageHelper, and the picked file goes to UploadFilePresenter. The
 * preview only switches to the new image after the upload reports success. Permission and activity
 * results are passed on to the helper so that it can finish taking or choosing the image.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MineInfoBean;
import com.brasaro.yunhulu.cloudgourd.helper.TakeImageHelper;
import com.brasaro.yunhulu.cloudgourd.presenter.UploadFilePresenter;
import com.brasaro.yunhulu.cloudgourd.view.UploadFileView;

import java.io.File;

/**
 * 修改头像Activity
 */

public class ModifyPortraitActivity extends GourdBaseActivity {


    /**
     * Filled in by ButterKnife.bind in onCreate, so it is null before that call.
     */
    @BindView(R.id.sdv_head_image)
    SimpleDraweeView sdvHeadImage;

    /**
     * This default instance is replaced in getBundle by whatever the intent carries under
     * "MineInfo".
     */
    private MineInfoBean.DataBean mDataBean = new MineInfoBean.DataBean();


    /**
     * Created in initView; the result-forwarding methods check it for null because they may run
     * before it exists.
     */
    private TakeImageHelper takeImageHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_portrait);
        // Must follow setContentView so the layout views exist, and must precede initView, which
        // writes to sdvHeadImage.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Runs before initView because initView reads the head image path from mDataBean.
        getBundle();
        initView();
    }


    private void getBundle() {
        mDataBean = (MineInfoBean.DataBean) getIntent().getSerializableExtra("MineInfo");
    }

    private void initView() {
        takeImageHelper = new TakeImageHelper(this);
        setTitle(getString(R.string.modify_portrait));
        showBackBtn();
        showRightImageBtn(R.mipmap.modifythehead, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set again on every button press, replacing the previous one,
                // just before the helper's chooser opens.
                takeImageHelper.setOnTakeImageListener(new TakeImageHelper.OnTakeImageListener() {
                    @Override
                    public void onTakeImage(File imgFile, final Uri uri) {
                        postImage(imgFile, uri);
                    }
                });
                takeImageHelper.show();
            }
        });
        // When the path is null or empty the view keeps its layout default; otherwise the stored
        // relative path is appended to the Constant.IMAGE_URL base to form the full image URL.
        if (!TextUtils.isEmpty(mDataBean.getHeadimage())) {
            sdvHeadImage.setImageURI(Constant.IMAGE_URL + mDataBean.getHeadimage());
        }
    }


    /**
     * Builds a new presenter for each upload, and its callbacks capture the picked file's uri.
     */
    private void postImage(File imgFile, final Uri uri) {
        UploadFilePresenter uploadFilePresenter = new UploadFilePresenter(new UploadFileView() {
            @Override
            public void uploadSuccess() {
                showToast(R.string.upload_head_image_success);
                // On success the view shows the local uri of the picked image rather than fetching
                // the uploaded copy back from the server.
                sdvHeadImage.setImageURI(uri);
            }

            @Override
            public void uploadFail() {
                showToast(getString(R.string.upload_head_image_failed));
            }
        });

        uploadFilePresenter.uploadImage(this, imgFile);
    }

    /**
     * Does nothing, because the only click handling here is the anonymous listener on the right
     * button.
     */
    @Override
    public void onClick(View view) {

    }


    /**
     * 将权限回调转发给图片选择助手
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (takeImageHelper != null) {
            // Lets the helper continue its image flow once the user answers a permission prompt it
            // triggered.
            takeImageHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (takeImageHelper != null) {
            // The camera or gallery result reaches the helper here, and the helper then calls
            // onTakeImage, which starts the upload.
            takeImageHelper.onActivityResult(requestCode, resultCode, data);
        }

    }

}
