package com.brasaro.yunhulu.business.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.provider.MediaStore;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a picture and stores it in the gallery. Both block: call them off the main thread.
 */
public class SavePictureUtils {

    /** Message what sent to the handler. */
    private static final int SAVE_SUCCESS = 0;
    private static final int SAVE_FAILURE = 1;

    /**
     * The decoded image at the URL, or null when it cannot be loaded.
     */
    public static Bitmap returnBitMap(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            conn.setDoInput(true);
            InputStream is = conn.getInputStream();
            try {
                return BitmapFactory.decodeStream(is);
            } finally {
                is.close();
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Inserts the bitmap into the media store and reports 0 (saved) or 1 (failed) to the handler.
     */
    public static void saveImageToPhotos(Context context, Bitmap bitmap, Handler handler) {
        String uri = null;
        if (bitmap != null) {
            try {
                String name = "IMG_" + System.currentTimeMillis();
                uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, null);
            } catch (Exception e) {
                uri = null;
            }
        }
        handler.obtainMessage(uri != null ? SAVE_SUCCESS : SAVE_FAILURE).sendToTarget();
    }
}
