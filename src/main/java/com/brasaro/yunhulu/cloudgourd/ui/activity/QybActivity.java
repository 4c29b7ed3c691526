/*
 * Menu screen with five entries. Two entries open contract lists, and one opens the contract-model
 * screen. The other two first ask the server whether a signing password exists, then branch on the
 * answer. The activity itself handles every click through onClick, and checkPassword runs the
 * network check. The choice between the signature-management and change-password screens travels
 * as an int (1 or 2) captured by the callback. A failed check does nothing.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class QybActivity extends GourdBaseActivity {

    @BindView(R.id.tv_ready_sign_contract)
    TextView tvReadySignContract;
    @BindView(R.id.tv_signed_contract)
    TextView tvSignedContract;
    @BindView(R.id.tv_signature_manage)
    TextView tvSignatureManage;
    @BindView(R.id.tv_signature_password)
    TextView tvSignaturePassword;
    @BindView(R.id.tv_contract_model)
    TextView tvContractModel;

    /**
     * Last menu choice that needs a password check: 1 for signature management, 2 for changing the
     * password. The callback reads its captured parameter, not this field.
     */
    private int mId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qyb);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();

    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.qyb));
        // Each row passes the activity as its click listener, so every tap is dispatched by view
        // id in onClick.
        tvReadySignContract.setOnClickListener(this);
        tvSignedContract.setOnClickListener(this);
        tvSignatureManage.setOnClickListener(this);
        tvSignaturePassword.setOnClickListener(this);
        tvContractModel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ready_sign_contract:
                Intent i = new Intent();
                i.setClass(getApplication(), ReadySignContractListActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.tv_signed_contract:
                Intent ii = new Intent();
                ii.setClass(getApplication(), SignedContractListActivity.class);
                startActivity(ii);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.tv_signature_manage:
                // Sets the code that checkPassword's callback later uses to choose the destination
                // once the server confirms a password exists.
                mId = 1;
                checkPassword(mId);
                break;
            case R.id.tv_signature_password:
                mId = 2;
                checkPassword(mId);
                break;
            case R.id.tv_contract_model:
                ActivityUtils.launchActivity(this, ContractModelActivity.class, true);
                break;
        }

    }

    /**
     * Sends the stored login token to the server's password check, then picks a screen from the
     * reply. id 1 leads to signature management and id 2 to changing the password, but only when
     * the reply's data reads "1". Any other reply opens the screen for setting a new password.
     */
    private void checkPassword(int id) {
        // The token falls back to an empty string when no preference is stored.
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        QybNetWork.CheckQybPwd(token, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean requestBean) {
                // The data is compared as text, so a numeric 1 and the string "1" both match. A
                // null data becomes "null" through String.valueOf and goes to the set-password
                // branch.
                if ("1".equals(String.valueOf(requestBean.getData()))) {
                    // Any id other than 1 or 2 with data "1" starts no activity.
                    if (id == 1) {
                        Intent i = new Intent();
                        i.setClass(getApplication(), SignatureManageActivity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    } else if (id == 2) {
                        Intent i = new Intent();
                        i.setClass(getApplication(), ChangeSignaturePwdActivity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }
                } else {
                    // Reached for every reply other than "1", including null data. This sends the
                    // user to set a password before either protected screen opens.
                    Intent i = new Intent();
                    i.setClass(getApplication(), SetSignaturePasswordActivity.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
            }

            // On failure the user stays on this menu and nothing else happens.
            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }
}
