/*
 * Wraps a CircleProgressView in a dialog that cannot be cancelled by the user; the setter passes
 * values straight to the ring, which shows them without animation.
 */
package com.brasaro.yunhulu.cloudgourd.widget;

import android.app.Dialog;
import android.content.Context;

import com.brasaro.yunhulu.cloudgourd.R;

/**
 * 下载进度框，显示圆环进度，下载期间不可取消
 */
public class DownloadProgressDialog extends Dialog {
    private CircleProgressView cpvProgress;

    public DownloadProgressDialog(Context context) {
        super(context, R.style.LoadingDialog);
        setContentView(R.layout.dialog_download_progress);
        cpvProgress = findViewById(R.id.cpv_progress);
        // Back-press and outside-touch dismissal are both off, so the owner must dismiss it in
        // code.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setEndProgress(int progress) {
        cpvProgress.setEndProgress(progress);
    }
}
