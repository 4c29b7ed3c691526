// Stand-in for OkServer 3 (com.lzy.net:okserver, not served): download manager entry point.
package com.lzy.okserver;

import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class OkDownload {

    private static final OkDownload INSTANCE = new OkDownload();
    private final Map<String, DownloadTask> taskMap = new HashMap<>();

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    public DownloadTask getTask(String tag) {
        return taskMap.get(tag);
    }

    public static DownloadTask request(String tag, Request<File, ? extends Request> request) {
        // Replaces a task under the same tag; OkDownload would return that task.
        DownloadTask task = new DownloadTask(tag, request);
        INSTANCE.taskMap.put(tag, task);
        return task;
    }
}
