/*
 * Shows one remote image in a zoomable PhotoView and lets the user save it to the device. The
 * image path arrives as the "ImageUrl" intent extra and is appended to Constant.IMAGE_URL, both
 * for display by Glide and for the later download. Tapping the save icon checks storage
 * permissions on API 23 and above and requests them if they are missing; once they are granted,
 * onRequestPermissionsResult resumes the save. Saving downloads the bitmap on a background thread
 * and sends message codes to mHandler, which shows a toast for each one.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.utils.SavePictureUtils;
import com.brasaro.yunhulu.business.widget.photoview.PhotoView;
import com.brasaro.yunhulu.cloudgourd.R;

import pub.devrel.easypermissions.EasyPermissions;

//图片详情界面

public class PictureDetailActivity extends GourdBaseActivity {

    /**
     * Any request code would do, as long as onRequestPermissionsResult compares against this same
     * value to recognise its own permission request.
     */
    private static final int REQUEST_CODE_SAVE_IMG = 10;
    /**
     * Message codes handled by mHandler. Only SAVE_BEGIN and SAVE_FAILURE are sent in this class;
     * the handler is also passed to SavePictureUtils.
     */
    private static final int SAVE_SUCCESS = 0;
    private static final int SAVE_FAILURE = 1;
    private static final int SAVE_BEGIN = 2;

    @BindView(R.id.my_picture)
    ImageView matrixPicture;
    @BindView(R.id.my_picture_1)
    ImageView myPicture1;
    @BindView(R.id.iv_save_picture)
    ImageView ivSavePicture;
    @BindView(R.id.iv_photo)
    PhotoView ivPhoto;
    private String mImageUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_picture_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);

        // getBundle must run before initView, because initView builds the image URL from
        // mImageUrl.
        getBundle();
        initView();
    }

    private void getBundle() {
        Intent intent = getIntent();
        mImageUrl = intent.getStringExtra("ImageUrl");
    }

    private void initView() {
        setTitle("图片详情");
        showBackBtn();
        // Clicks on the save icon go to this activity's onClick, which is its only handled id.
        ivSavePicture.setOnClickListener(this);
        Glide.with(this)
                .asBitmap()
                .load(Constant.IMAGE_URL + mImageUrl)//需要加载的图片地址
                .placeholder(R.mipmap.placeholder_figure)//占位图
                .error(R.mipmap.placeholder_figure)//异常图
                .into(ivPhoto);//显示的容器
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_save_picture:
                requestPermissionShop();
                break;
        }
    }

    private void requestPermissionShop() {
        // Runtime permission requests exist only from API 23, so older versions save straight
        // away.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(this, perms)) {
                savePicture();
            } else {
                // Do not have permissions, request them now
                EasyPermissions.requestPermissions(this, "保存图片需要读取sd卡的权限", REQUEST_CODE_SAVE_IMG,
                        perms);
            }
        } else {
            savePicture();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the current grant state is checked, not grantResults; if the user refuses, no save
        // happens and no message is shown.
        if (requestCode == REQUEST_CODE_SAVE_IMG && EasyPermissions.hasPermissions(this, permissions)) {
            savePicture();
        }
    }

    private void savePicture() {
        // The network download must stay off the main thread, so it runs on a new plain thread,
        // and every result is reported through the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandler.obtainMessage(SAVE_BEGIN).sendToTarget();
                Bitmap bitmap = SavePictureUtils.returnBitMap(Constant.IMAGE_URL + mImageUrl);
                // A null bitmap ends the work with the failure message.
                if (null != bitmap) {
                    SavePictureUtils.saveImageToPhotos(getApplication(),
                            bitmap, mHandler);
                } else {
                    mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
                }
            }
        }).start();
    }


    /**
     * A Handler built without a Looper attaches to the thread that creates it. Because this field
     * is initialised while the activity is being constructed on the main thread, handleMessage,
     * and with it showToast, runs on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SAVE_SUCCESS:
                    showToast("图片保存成功,请到相册查找");
                    break;

                case SAVE_FAILURE:
                    showToast("图片保存失败,请稍后再试...");
                    break;

                case SAVE_BEGIN:
                    showToast("开始保存图片...");
                    break;
            }
        }
    };

}
