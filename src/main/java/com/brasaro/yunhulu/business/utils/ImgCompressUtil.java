package com.brasaro.yunhulu.business.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a JPEG copy of an image file, optionally scaled down so its longer side is at most
 * MAX_SIDE pixels.
 */
public class ImgCompressUtil {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private final File mSource;
    private final File mTarget;
    private final boolean mScale;

    public ImgCompressUtil(File source, File target, boolean scale) {
        mSource = source;
        mTarget = target;
        mScale = scale;
    }

    /**
     * Returns the compressed file; throws when the source cannot be decoded or written.
     */
    public File compress() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mSource.getAbsolutePath(), options);
        int sample = 1;
        if (mScale) {
            int longSide = Math.max(options.outWidth, options.outHeight);
            while (longSide / (sample * 2) >= MAX_SIDE) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(mSource.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + mSource);
        }
        FileOutputStream out = new FileOutputStream(mTarget);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            out.close();
            bitmap.recycle();
        }
        return mTarget;
    }
}
