/*
 * Shows a loading dialog on an activity while an OkGo request runs, then passes results to
 * JsonCallback for parsing and the expired-login check. Every constructor builds the dialog.
 * onStart shows it, and onSuccess, onError and onFinish each try to dismiss it, so a second
 * dismiss must be harmless.
 */
package com.brasaro.yunhulu.cloudgourd.network.callback;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brasaro.yunhulu.business.dialog.LoadingDialog;

public abstract class DialogCallback<T> extends JsonCallback<T> {

    private Activity activity;
    private LoadingDialog loadingDialog;
    /**
     * When false, onStart and dismissDialog return at once, so the dialog never shows; it is still
     * created.
     */
    private boolean enable = true;

    public DialogCallback(Activity activity) {
        this.activity = activity;
        initDialog(activity, "加载中...");
    }

    public DialogCallback(Activity activity, String tips) {
        this.activity = activity;
        initDialog(activity, tips);
    }

    public DialogCallback(Activity activity, boolean enable) {
        this.activity = activity;
        this.enable = enable;
        initDialog(activity, "加载中...");
    }

    private void initDialog(Activity activity, String tips) {
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.setTips(tips);
    }

    /**
     * Does not call super.onStart, so the token check in JsonCallback.onStart does not run for
     * these callbacks. The dialog is skipped on a finishing activity, where showing a window can
     * fail.
     */
    @Override
    public void onStart(Request<T, ? extends Request> request) {
        if (!enable) {
            return;
        }
        if (activity != null && !activity.isFinishing()) {
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void onSuccess(Response<T> response) {
        dismissDialog();

        super.onSuccess(response);
    }

    @Override
    public void onError(Response<T> response) {
        dismissDialog();

        super.onError(response);
    }

    @Override
    public void onFinish() {
        dismissDialog();
    }

    /**
     * Runs up to twice per request: first from onSuccess or onError, then from onFinish. The
     * isShowing check turns the later call into a no-op. The activity checks avoid dismissing a
     * dialog whose window is already being torn down, which can throw.
     */
    private void dismissDialog() {
        if (!enable)
            return;

        if (null != loadingDialog && loadingDialog.isShowing()) {
            if (null != activity) {
                if (!activity.isFinishing()) {
                    if (!activity.isDestroyed()) {
                        if (!activity.isDestroyed()) {
                            loadingDialog.dismiss();
                        }
                    }
                }
            }
        }
    }

}
