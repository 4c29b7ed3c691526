// Stand-in for OkGo 3 (not served): saves the response body as destFileName in the default
// download folder (<external storage>/download), reporting progress on the main thread.
package com.lzy.okgo.callback;

import android.os.Environment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileName;

    public FileCallback(String destFileName) {
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = new File(Environment.getExternalStorageDirectory(), "download");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new java.io.IOException("cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        ResponseBody body = response.body();
        Progress progress = new Progress();
        progress.totalSize = body.contentLength();
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                progress.currentSize += n;
                final Progress snapshot = new Progress();
                snapshot.currentSize = progress.currentSize;
                snapshot.totalSize = progress.totalSize;
                // Posts one event per 8 KiB chunk read, where OkGo's FileConvert throttles
                // downloadProgress to one call every 300 ms.
                OkGo.getInstance().getDelivery().post(() -> downloadProgress(snapshot));
            }
        }
        return file;
    }
}
