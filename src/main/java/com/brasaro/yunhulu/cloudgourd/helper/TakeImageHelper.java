/*
 * Lets the user pick or shoot a picture, compresses it and returns it to a listener. show opens a
 * bottom popup with camera, album and cancel. Each choice builds a fresh TakePictureManager, and
 * its success callback sends the file to Luban. The compressed file and the original Uri reach
 * OnTakeImageListener. The host activity has to forward onRequestPermissionsResult and
 * onActivityResult here, because the manager works only through them.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.TakePictureManager;
import com.brasaro.yunhulu.cloudgourd.R;

import java.io.File;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class TakeImageHelper {
    private Activity activity;
    private TakePictureManager takePictureManager;

    private PopupWindow mPopupWindow;
    private OnTakeImageListener onTakeImageListener;

    public TakeImageHelper(Activity activity) {
        this.activity = activity;
        takePictureManager = new TakePictureManager(activity);
    }

    /**
     * Inflates a new popup on each call, and mPopupWindow keeps the latest one. Each option
     * dismisses it before doing anything else.
     */
    public void show() {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.popup_take_photo, null);
        mPopupWindow = new PopupWindow(inflate);
        PopupWindowUtils.showPopupWindowBottom(inflate, mPopupWindow, activity);

        RelativeLayout takePhotoLayout, photoAlbumLayout;
        takePhotoLayout = inflate.findViewById(R.id.rl_take_photo);
        photoAlbumLayout = inflate.findViewById(R.id.rl_album);
        TextView cancelView = inflate.findViewById(R.id.tv_cancel);
        takePhotoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                //拍照
                takePhoto();
            }
        });
        photoAlbumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                //相册
                selectPhoto();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // A new manager replaces the current one, so the forwarded permission and activity results
        // reach the manager that made this request.
        takePictureManager = new TakePictureManager(activity);
        takePictureManager.startTakeWayByCarema();
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean isSuccess, File imgFile, Uri imgUri) {
                compressImage(imgFile, imgUri);
            }

            // The error code and the denied permissions go nowhere, so the listener hears nothing
            // on failure.
            @Override
            public void failed(int errorCode, List<String> deniedPermissions) {
            }
        });
    }

    /**
     * 相册
     */
    private void selectPhoto() {
        // Also swaps in a new manager, for the same reason as takePhoto.
        takePictureManager = new TakePictureManager(activity);
        takePictureManager.startTakeWayByAlbum();
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean isSuccess, File imgFile, Uri imgUri) {
                //压缩
                compressImage(imgFile, imgUri);
            }

            @Override
            public void failed(int errorCode, List<String> deniedPermissions) {
            }
        });
    }

    /**
     * 压缩图片
     */
    private void compressImage(File file, Uri uri) {
        // ignoreBy(100) makes Luban skip files below 100 KB. The filter leaves out empty paths and
        // GIFs.
        Luban.with(activity)
                .load(file)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        //File压缩图片 × 原图
                        if (onTakeImageListener != null) {
                            onTakeImageListener.onTakeImage(file, uri);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                })
                .launch();
    }

    /**
     * The null check keeps this safe to call before any manager exists.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (takePictureManager != null) {
            takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (takePictureManager != null) {
            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    public void setOnTakeImageListener(OnTakeImageListener onTakeImageListener) {
        this.onTakeImageListener = onTakeImageListener;
    }

    public interface OnTakeImageListener {
        void onTakeImage(File file, Uri uri);
    }
}
