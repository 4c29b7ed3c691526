/*
 * Shared base for simple forms. Subclasses read trimmed input with text, get the stored login
 * token with token, and pass finishOnSuccess as the callback of their submit request.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.widget.EditText;

import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * 表单页的公共部分：读取输入、取登录 token，以及提交后的回调
 */
public abstract class FormActivity extends GourdBaseActivity {

    protected String text(EditText editText) {
        // Trimming makes input made only of spaces count as empty in TextUtils.isEmpty checks.
        return editText.getText().toString().trim();
    }

    protected String token() {
        return StringUtils.toString(PreferencesUtils.get("token", ""));
    }

    /**
     * 成功提示后关闭页面，失败只提示
     */
    protected SuccessCallBack<BaseRequestBean> finishOnSuccess() {
        return new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                showToast(bean.getMsg());
                // On an unsuccessful reply the page stays open so the user can correct the input
                // and resend.
                if (bean.isSucc()) {
                    finish();
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        };
    }
}
