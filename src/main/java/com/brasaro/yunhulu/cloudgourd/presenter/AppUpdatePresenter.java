/*
 * Asks the server for the latest app version and, when it is newer, offers a download through a
 * confirmation dialog. checkUpdate posts a fixed version key and compares the returned version
 * number with the installed one through AppUpdateUtil.needUpdate. It then either calls showUpdate
 * or, if a ToastView was given, says the app is current. showUpdate asks for a second confirmation
 * when the phone is not on WiFi before starting the download.
 */
package com.brasaro.yunhulu.cloudgourd.presenter;

import android.content.Context;

import com.hyphenate.util.NetUtils;
import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.bean.AppUpdate;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.utils.AppUpdateUtil;
import com.brasaro.yunhulu.cloudgourd.view.ToastView;
import com.brasaro.yunhulu.cloudgourd.widget.AppUpdateDialog;

public class AppUpdatePresenter {

    /**
     * Silent variant: with no ToastView, nothing is shown when the app is already current.
     */
    public static void checkUpdate(Context context) {
        checkUpdate(context, null);
    }

    public static void checkUpdate(final Context context, final ToastView toastView) {
        OkGo.<DataResult<AppUpdate>>post(Constant.UpDate)
                .params("key", "sbcx_android_version", new boolean[0])
                .execute(new JsonCallback<DataResult<AppUpdate>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<AppUpdate> result) {
                        // Null or unsuccessful responses are ignored with no message, even when a
                        // ToastView was passed.
                        if (result != null && result.isSucc()) {
                            String content = "发现新版本:" + result.getData().getFieldDesc() + "\n是否下载更新?";
                            // getFieldValue is parsed as the server's version number, so it must
                            // hold a decimal integer for parseInt to succeed.
                            if (AppUpdateUtil.needUpdate(context, Integer.parseInt(result.getData().getFieldValue()))) {
                                showUpdate(context, content);
                            } else {
                                if (null != toastView) {
                                    toastView.showToastMsg("已是最新版本");
                                }
                            }
                        }
                    }
                });
    }

    private static void showUpdate(final Context context, String content) {
        new AppUpdateDialog(context)
                .setContent(content)
                .setAppUpdateClickListener(new AppUpdateDialog.OnUpdateClickListener() {
                    @Override
                    public void onClick(int type) {
                        // Only click type 1 starts anything; any other type does nothing here.
                        if (type == 1) {
                            // On mobile data a second dialog asks again, and the download begins
                            // only when that dialog also reports type 1.
                            if (!NetUtils.isWifiConnected(context)) {
                                AppUpdateDialog dialog = new AppUpdateDialog(context);
                                dialog.setContent("目前手机不是WiFi状态\n确认是否继续下载更新？");
                                dialog.setAppUpdateClickListener(new AppUpdateDialog.OnUpdateClickListener() {
                                    @Override
                                    public void onClick(int type) {
                                        if (type == 1)
                                            AppUpdateUtil.appUpdate(context);
                                    }
                                });
                                dialog.show();
                            } else {
                                AppUpdateUtil.appUpdate(context);
                            }
                        }
                    }
                }).show();
    }
}
