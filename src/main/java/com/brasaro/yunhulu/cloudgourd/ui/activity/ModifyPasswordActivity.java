/*
 * Changes the login password. The user enters the old password, a new one and its confirmation,
 * submit() checks them locally, and ConsumerInfoNetWork.ModifyPassword receives all three as MD5
 * digests. The overridden finishOnSuccess() handles the reply: on success it clears the locally
 * saved login password and then closes the page.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.business.utils.MD5Utils;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;

/**
 * 修改登录密码
 */
public class ModifyPasswordActivity extends FormActivity {

    private EditText etOldPassWord;
    private EditText etPassWord;
    private EditText etConfirmPassWord;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        showBackBtn();
        setTitle("修改密码");
        etOldPassWord = findViewById(R.id.et_old_pass_word);
        etPassWord = findViewById(R.id.et_pass_word);
        etConfirmPassWord = findViewById(R.id.et_confirm_pass_word);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            submit();
        }
    }

    /**
     * 成功时清掉本地存的密码再关闭页面，失败只提示
     */
    @Override
    protected SuccessCallBack<BaseRequestBean> finishOnSuccess() {
        return new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                // Every reply that reaches onSuccess shows the server message, whether or not
                // isSucc() is true; only a successful one closes the page.
                showToast(bean.getMsg());
                if (bean.isSucc()) {
                    // Once the change succeeds, the locally saved password no longer matches, so
                    // it is overwritten with an empty string before finish().
                    LoginHelper.saveLoginPwd("");
                    finish();
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        };
    }

    private void submit() {
        // The confirm field is not checked for emptiness here; an empty confirmation with a
        // non-empty new password fails the equality test below instead.
        if (TextUtils.isEmpty(text(etOldPassWord)) || TextUtils.isEmpty(text(etPassWord))) {
            showToast("请输入密码");
            return;
        }
        if (!text(etPassWord).equals(text(etConfirmPassWord))) {
            showToast("两次输入的密码不一致");
            return;
        }
        // Arguments go in the order new, confirm, old, and each is hashed separately; swapping
        // them would send the old password in the new password's place.
        ConsumerInfoNetWork.ModifyPassword(this, token(), MD5Utils.getMd5Value(text(etPassWord)),
                MD5Utils.getMd5Value(text(etConfirmPassWord)), MD5Utils.getMd5Value(text(etOldPassWord)), finishOnSuccess());
    }
}
