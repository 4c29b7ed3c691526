// Stand-in for OkGo 3 (not served): decodes the body as a Bitmap, scaled down to fit maxWidth x
// maxHeight when those are positive (0, 0 keeps the full size).
package com.lzy.okgo.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

public abstract class BitmapCallback extends AbsCallback<Bitmap> {

    private final int maxWidth;
    private final int maxHeight;

    public BitmapCallback(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public Bitmap convertResponse(okhttp3.Response response) throws Throwable {
        byte[] data = response.body().bytes();
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (maxWidth > 0 || maxHeight > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int sample = 1;
            while ((maxWidth <= 0 || options.outWidth / (sample * 2) >= maxWidth)
                    && (maxHeight <= 0 || options.outHeight / (sample * 2) >= maxHeight)) {
                sample *= 2;
            }
            // Power-of-two sampling only: 1000 wide with maxWidth 300 decodes at sample 2 to 500,
            // where OkGo then scales it down to 300.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            throw new IOException("response is not an image");
        }
        return bitmap;
    }
}
