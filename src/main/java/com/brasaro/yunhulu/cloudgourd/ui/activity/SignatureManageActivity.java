/*
 * Shows the user's current electronic signature image and links to the page for changing the
 * signature password. onCreate wires the change-password button and at once asks the server for
 * the image path, sending the stored token. The reply is drawn into a SimpleDraweeView or turned
 * into a message through showResultMsg. Nothing is kept between the request and the click.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.OkGo;

/**
 * 签章管理：显示当前电子签章图片，可修改签章密码（已设置签章密码后进入）
 */
public class SignatureManageActivity extends GourdBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature_manage);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        showBackBtn();
        setTitle("签章管理");
        findViewById(R.id.tv_change_pwd).setOnClickListener(this);
        // The image is requested on every creation of the page; there is no caching here.
        getSignature();
    }

    private void getSignature() {
        // The token falls back to an empty string when none is stored, and the request is still
        // sent.
        OkGo.<DataResult<String>>post(Constant.SignatureGetImg)
                .params("token", StringUtils.toString(PreferencesUtils.get("token", "")))
                .execute(new JsonCallback<DataResult<String>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<String> result) {
                        // A reply needs both the success flag and a non-empty path. A successful
                        // reply without a path gets the same message as a failed one. The path is
                        // appended to Constant.IMAGE_URL, so it must be relative to that base.
                        if (result.isSucc() && !TextUtils.isEmpty(result.getData())) {
                            ((SimpleDraweeView) findViewById(R.id.sdv_sign)).setImageURI(Constant.IMAGE_URL + result.getData());
                        } else {
                            showResultMsg("暂无签章", result);
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult<String> result) {
                        showResultMsg("获取签章失败", result);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_change_pwd) {
            // Only tv_change_pwd is handled; any other view routed to this listener is ignored.
            ActivityUtils.launchActivity(this, ChangeSignaturePwdActivity.class, true);
        }
    }
}
