/*
 * Two flows end in the same listener. The camera flow first asks for the CAMERA permission and
 * then has the camera write into a new cache file. The album flow gets back a content Uri, which
 * is copied into a cache file. The activity must forward its permission and result callbacks so
 * the request codes route back here. The camera file and Uri are kept between openCamera and the
 * result, so one manager handles one capture at a time.
 */
package com.brasaro.yunhulu.business.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes a photo with the camera or picks one from the gallery. The host activity must forward
 * onRequestPermissionsResult and onActivityResult (attachToActivityForResult). The camera file
 * is shared through the FileProvider "&lt;package&gt;.fileprovider" (res/xml/biz_file_paths.xml).
 */
public class TakePictureManager {

    /** failed(): a permission was denied. */
    public static final int ERROR_PERMISSION = 0;
    /** failed(): cancelled or no image came back. */
    public static final int ERROR_NO_IMAGE = 1;

    /**
     * These codes mark this manager's own requests; callbacks carrying any other code are ignored.
     */
    private static final int REQUEST_PERMISSION_CAMERA = 1101;
    private static final int REQUEST_CAMERA = 1102;
    private static final int REQUEST_ALBUM = 1103;

    private final Activity mActivity;
    /**
     * May stay null; results are then computed but reported nowhere.
     */
    private takePictureCallBackListener mListener;
    /**
     * Set by openCamera and read when the camera result arrives. A later openCamera replaces both
     * the file and the Uri.
     */
    private File mCameraFile;
    private Uri mCameraUri;

    public interface takePictureCallBackListener {
        /**
         * In the code shown, isTailor is always false. outFile is a local file in the cache, and
         * filePath is the Uri the image came through.
         */
        void successful(boolean isTailor, File outFile, Uri filePath);

        void failed(int errorCode, List<String> deniedPermissions);
    }

    public TakePictureManager(Activity activity) {
        mActivity = activity;
    }

    public void setTakePictureCallBackListener(takePictureCallBackListener listener) {
        mListener = listener;
    }

    public void startTakeWayByCarema() {
        // Without the permission, this only sends the request; openCamera runs later from
        // onRequestPermissionsResult once it is granted.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA},
                    REQUEST_PERMISSION_CAMERA);
            return;
        }
        openCamera();
    }

    public void startTakeWayByAlbum() {
        // No runtime permission is asked for here; the picked Uri is copied when the result
        // arrives.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        mActivity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSION_CAMERA) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // If there are fewer grant results than permissions, the missing entries count as
            // denied.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // An empty permissions array, as on a cancelled request, goes to failed with an empty
        // denied list instead of opening the camera.
        if (denied.isEmpty() && permissions.length > 0) {
            openCamera();
        } else if (mListener != null) {
            mListener.failed(ERROR_PERMISSION, denied);
        }
    }

    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM) {
            return;
        }
        File file = null;
        Uri uri = null;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                // A missing or empty file means the camera reported OK without writing, so it is
                // treated as no image.
                if (mCameraFile != null && mCameraFile.length() > 0) {
                    file = mCameraFile;
                    uri = mCameraUri;
                }
            } else if (data != null && data.getData() != null) {
                uri = data.getData();
                // copyToCache returns null on failure, which ends up as ERROR_NO_IMAGE.
                file = copyToCache(uri);
            }
        }
        // The result is read and the album copy is made even with no listener set.
        if (mListener == null) {
            return;
        }
        if (file != null) {
            mListener.successful(false, file, uri);
        } else {
            mListener.failed(ERROR_NO_IMAGE, new ArrayList<String>());
        }
    }

    private void openCamera() {
        mCameraFile = new File(cacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mCameraUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", mCameraFile);
        } else {
            mCameraUri = Uri.fromFile(mCameraFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
        // The grant flags let the camera app write into the provider Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Starting an intent that no app handles would throw ActivityNotFoundException, so failure
        // is reported instead.
        if (intent.resolveActivity(mActivity.getPackageManager()) == null) {
            if (mListener != null) {
                mListener.failed(ERROR_NO_IMAGE, new ArrayList<String>());
            }
            return;
        }
        mActivity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    private File cacheDir() {
        // The external cache is null when storage is unavailable; the internal cache is used then.
        File dir = mActivity.getExternalCacheDir();
        return dir != null ? dir : mActivity.getCacheDir();
    }

    /**
     * Copies the picked image into the cache so callers get a plain file; null on failure.
     */
    private File copyToCache(Uri uri) {
        // The timestamped name keeps earlier picks from being overwritten. The file always gets
        // .jpg, whatever the real format.
        File out = new File(cacheDir(), "PICK_" + System.currentTimeMillis() + ".jpg");
        try {
            InputStream in = mActivity.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            OutputStream os = null;
            try {
                os = new FileOutputStream(out);
                byte[] buffer = new byte[8192];
                int n;
                // Copies in 8 KB chunks until read returns -1.
                while ((n = in.read(buffer)) > 0) {
                    os.write(buffer, 0, n);
                }
            } finally {
                // Both streams are closed whether or not the copy succeeds; any exception makes
                // the method return null.
                in.close();
                if (os != null) {
                    os.close();
                }
            }
            return out;
        } catch (Exception e) {
            return null;
        }
    }
}
