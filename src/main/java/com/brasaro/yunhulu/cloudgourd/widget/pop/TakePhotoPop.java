/*
 * Bottom popup offering camera capture or an album pick for one image. A choice starts the
 * matching TakePictureManager flow, registers a callback and closes the popup. The host activity
 * must forward its permission and activity results through onRequestPermissionsResult and
 * onActivityResult so the manager learns the outcome. On success the file is compressed into the
 * app's external cache and handed to OnTakePhotoListener; on failure the listener receives null.
 */
package com.brasaro.yunhulu.cloudgourd.widget.pop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;

import com.brasaro.yunhulu.business.utils.ImgCompressUtil;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.TakePictureManager;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.framework.BaseApplication;

import java.io.File;
import java.util.List;

public class TakePhotoPop extends BasePop implements View.OnClickListener {
    /**
     * Created in initData. Every use checks for null, so a click or result arriving before that is
     * ignored.
     */
    private TakePictureManager takePictureManager;
    private OnTakePhotoListener onTakePhotoListener;

    public TakePhotoPop(Activity activity) {
        super(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        takePictureManager = new TakePictureManager(activity);
    }

    @Override
    protected void initView(View contentView) {
        //拍照上传
        contentView.findViewById(R.id.rl_take_photo).setOnClickListener(this);
        //从相册选取
        contentView.findViewById(R.id.rl_album).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public void showPop() {
        if (popupWindow == null || popupWindow.isShowing()) return;
        PopupWindowUtils.showPopupWindowBottom(contentView, popupWindow, activity);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_take_photo: {//拍照上传
                // Without a manager the click is ignored and the popup stays open. Otherwise the
                // flow is started and its callback set before the popup closes.
                if (takePictureManager == null) return;
                takePictureManager.startTakeWayByCarema();
                takePictureManager.setTakePictureCallBackListener(new TakePhotoBackListenerImpl());
                // The popup closes while the camera or album screen takes over.
                dismissPop();
            }
            break;

            case R.id.rl_album: {//从相册选取
                if (takePictureManager == null) return;
                takePictureManager.startTakeWayByAlbum();
                takePictureManager.setTakePictureCallBackListener(new TakePhotoBackListenerImpl());
                dismissPop();
            }
            break;

            case R.id.tv_cancel:
                dismissPop();
                break;
        }
    }

    public void setOnTakePhotoListener(OnTakePhotoListener onTakePhotoListener) {
        this.onTakePhotoListener = onTakePhotoListener;
    }

    /**
     * Passes the host activity's permission results on to the manager; ignored before initData.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (takePictureManager != null) takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes activity results on so the manager can finish the capture or pick; ignored before
        // initData.
        if (takePictureManager != null) takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.popup_take_photo;
    }

    class TakePhotoBackListenerImpl implements TakePictureManager.takePictureCallBackListener {
        @Override
        public void successful(boolean isCrop, File file, Uri outUri) {
            try {
                // The name uses the current time in milliseconds, giving "<millis>_temp.png" in
                // the external cache directory, so successive captures get distinct files.
                String outPath = BaseApplication.getContext().getExternalCacheDir() + "/" + System.currentTimeMillis() + "_temp.png";
                ImgCompressUtil compressUtil = new ImgCompressUtil(file, new File(outPath), true);
                file = compressUtil.compress();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (onTakePhotoListener != null) onTakePhotoListener.onTakePhone(file);
        }

        @Override
        public void failed(int errorCode, List<String> deniedPermissions) {
            // Failure, including denied permissions, is reported as a null file, so listeners must
            // handle null.
            if (onTakePhotoListener != null) onTakePhotoListener.onTakePhone(null);
        }
    }

    /**
     * Called with the compressed image, with the original if compression threw, or with null on
     * failure.
     */
    public interface OnTakePhotoListener {
        void onTakePhone(File imgFile);
    }

}
