// Stand-in for OkServer 3 (not served): one download into <external storage>/download, named after
// the last URL path segment. Tasks are kept in memory only (save() records nothing), and priority
// has no effect with OkHttp's dispatcher.
package com.lzy.okserver.download;

import android.os.Environment;
import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DownloadTask {

    private final String tag;
    private final Request<File, ? extends Request> request;
    private final List<DownloadListener> listeners = new ArrayList<>();
    private final Progress progress = new Progress();
    private final Handler main = OkGo.getInstance().getDelivery();

    public DownloadTask(String tag, Request<File, ? extends Request> request) {
        this.tag = tag;
        this.request = request;
    }

    public DownloadTask priority(int priority) {
        return this;
    }

    public DownloadTask save() {
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        listeners.add(listener);
        return this;
    }

    public void unRegister(String tag) {
        listeners.removeIf(l -> tag.equals(l.tag));
    }

    public void start() {
        final Call call;
        try {
            call = request.getRawCall();
        } catch (RuntimeException e) {
            post(l -> l.onError(progress));
            return;
        }
        post(l -> l.onStart(progress));
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                post(l -> l.onError(progress));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    File file = write(c, response);
                    post(l -> l.onFinish(file, progress));
                } catch (IOException e) {
                    post(l -> l.onError(progress));
                } finally {
                    response.close();
                }
            }
        });
    }

    private File write(Call call, Response response) throws IOException {
        if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + tag);
        List<String> segments = call.request().url().pathSegments();
        // Named from the last URL path segment only, while OkServer first takes the name from a
        // Content-Disposition header.
        String name = segments.get(segments.size() - 1);
        File dir = new File(Environment.getExternalStorageDirectory(), "download");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File file = new File(dir, name.isEmpty() ? "download" : name);
        progress.totalSize = response.body().contentLength();
        byte[] buffer = new byte[8192];
        // Always writes from byte 0 over any earlier file, while OkServer resumes a partial
        // download with a Range header.
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                progress.currentSize += n;
                // Posts on every 8 KiB chunk, while OkServer throttles progress events to one
                // every 300 ms.
                post(l -> l.onProgress(progress));
            }
        }
        return file;
    }

    private void post(Event event) {
        main.post(() -> {
            for (DownloadListener l : listeners) event.on(l);
        });
    }

    private interface Event {
        void on(DownloadListener listener);
    }
}
