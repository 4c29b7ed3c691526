/*
 * Uploads one image file to the Constant.UploadHeadImage endpoint and reports the outcome to an
 * UploadFileView. The saved token travels as a form field next to a file part named "file". A
 * reply counts as success only when the bean is non-null and isSucc() is true. A null bean, an
 * unsuccessful bean and a transport failure all end in uploadFail().
 */
package com.brasaro.yunhulu.cloudgourd.presenter;

import android.app.Activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.network.NetworkUtils;
import com.brasaro.yunhulu.cloudgourd.view.UploadFileView;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.File;
import java.util.HashMap;

/**
 * 上传头像
 */
public class UploadFilePresenter {
    /**
     * Receives exactly one of uploadSuccess or uploadFail for each uploadImage call; set once in
     * the constructor.
     */
    private UploadFileView uploadFileView;

    public UploadFilePresenter(UploadFileView uploadFileView) {
        this.uploadFileView = uploadFileView;
    }

    public void uploadImage(Activity activity, File imgFile) {
        HashMap<String, String> map = new HashMap<>();
        // The stored value comes back as an object, so String.valueOf turns it into form text;
        // with no saved token the default given here is sent.
        map.put("token", String.valueOf(PreferencesUtils.get("token", "")));
        // imgFile must be non-null: getName() runs before the request is built, so a null file
        // throws here and no callback fires.
        NetworkUtils.PostFile(activity, Constant.UploadHeadImage, map, "file", imgFile.getName(), imgFile,
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        // A successful transport is not enough; the server must also mark the
                        // reply as succeeded.
                        if (bean != null && bean.isSucc()) {
                            uploadFileView.uploadSuccess();
                        } else {
                            uploadFileView.uploadFail();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        uploadFileView.uploadFail();
                    }
                });
    }
}
