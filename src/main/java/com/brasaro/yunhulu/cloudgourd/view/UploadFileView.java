/*
 * Callback for a file upload, with bare success and failure signals carrying no data.
 */
package com.brasaro.yunhulu.cloudgourd.view;

/**
 * 文件上传结果回调
 */
public interface UploadFileView {
    void uploadSuccess();

    void uploadFail();
}
