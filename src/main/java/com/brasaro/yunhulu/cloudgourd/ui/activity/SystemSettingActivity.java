/*
 * Settings screen for the user's password, cache, sign-out, policies, app update, account
 * cancellation and two information-list pages. onCreate binds the views, registers the activity as
 * the click listener for each row, then queries whether a password is set and the latest
 * cancellation request. The answers arrive asynchronously: hasPassword() stores mHasPassword,
 * which later picks the password screen, and checkLogoffRecord writes tvOffStatus, whose text
 * onClick compares before opening the cancellation flow.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.chat.ChatClient;
import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.CleanMessageUtil;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.LogoffRecord;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.helper.DataResultHelper;
import com.brasaro.yunhulu.cloudgourd.helper.ImageLoaderHelper;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.helper.UserPolicy;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.presenter.AppUpdatePresenter;
import com.brasaro.yunhulu.cloudgourd.presenter.PhoneLoginPresenter;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.view.HasPasswordView;
import com.brasaro.yunhulu.cloudgourd.view.ToastView;
import com.brasaro.yunhulu.framework.utils.AppUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class SystemSettingActivity extends GourdBaseActivity implements HasPasswordView {

    @BindView(R.id.rl_modify_password)
    RelativeLayout rlModifyPassword;
    @BindView(R.id.rl_clear_caching)
    RelativeLayout rlClearCaching;
    @BindView(R.id.tv_safety_exit)
    TextView tvSafetyExit;
    @BindView(R.id.tv_modify_password)
    TextView tvModifyPassword;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rl_version)
    RelativeLayout rlVersion;
    @BindView(R.id.rl_policy)
    RelativeLayout rlPolicy;
    @BindView(R.id.rl_user_policy)
    RelativeLayout rlUserPolicy;
    @BindView(R.id.rl_log_off)
    RelativeLayout rlLogoff;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.tv_off_status)
    TextView tvOffStatus;
    @BindView(R.id.tv_grxxsj)
    TextView tvGrxxsj;
    @BindView(R.id.tv_dsfhzqd)
    TextView tvDsfhzqd;

    /**
     * Starts as true, so a tap on the password row before hasPassword() answers opens the modify
     * screen.
     */
    private boolean mHasPassword =true;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_setting);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must happen before initView(), which uses every bound view.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * 初始化控件与点击事件
     */
    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.system_setting));
        // Every row registers the activity itself, so onClick below dispatches on the view id.
        rlModifyPassword.setOnClickListener(this);
        rlClearCaching.setOnClickListener(this);
        tvSafetyExit.setOnClickListener(this);
        tvVersion.setText(AppUtils.getVersionName(this));
        rlVersion.setOnClickListener(this);
        rlPolicy.setOnClickListener(this);
        rlUserPolicy.setOnClickListener(this);
        rlLogoff.setOnClickListener(this);
        tvGrxxsj.setOnClickListener(this);
        tvDsfhzqd.setOnClickListener(this);
        // If reading the cache size throws, the label keeps its layout text.
        try {
            tvCache.setText(CleanMessageUtil.getTotalCacheSize(getApplication()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Nothing is reloaded here. The password and cancellation status are read once from onCreate,
     * so they stay as first fetched while the activity lives.
     */
    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * 查询是否已设置密码及注销申请状态
     */
    private void initData() {
        // The presenter receives this activity as its HasPasswordView, and its answer returns
        // through hasPassword().
        PhoneLoginPresenter phoneLoginPresenter = new PhoneLoginPresenter(this);
        phoneLoginPresenter.hasPassWord();
        checkLogoffRecord();
    }

    @Override
    public void hasPassword(boolean isHas) {
        mHasPassword = isHas;
        // The same row is labelled to change or to set a password, depending on the answer.
        tvModifyPassword.setText(getString(isHas ? R.string.modify_password : R.string.set_password));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_modify_password:
                // Opens a password screen only after LoginHelper.checkLogin passes.
                if (LoginHelper.checkLogin(this)) {
                    if (mHasPassword) {
                        ActivityUtils.launchActivity(this, ModifyPasswordActivity.class, true);
                    } else {
                        // The set-password screen receives an extra named "Tag" with the value 2.
                        ActivityUtils.launchActivity(this, SetPassWordActivity.class, true, "Tag", 2);
                    }
                }
                break;
            case R.id.rl_clear_caching:
                // Both the app cache and the image loader cache are cleared before the size is
                // read again, so the label shows what remains.
                CleanMessageUtil.clearAllCache(getApplication());
                ImageLoaderHelper.clearCache(this);
                try {
                    tvCache.setText(CleanMessageUtil.getTotalCacheSize(getApplication()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                showToast(getString(R.string.clear_caching_success));
                break;
            case R.id.tv_safety_exit:

                // Sign-out clears the stored login data and logs out of the chat client only if it
                // was logged in. It then posts two events for the main screen and closes this one.
                LoginHelper.cleanNewLoginData();
                if (ChatClient.getInstance().isLoggedInBefore()) {
                    ChatClient.getInstance().logout(true,null);
                }
                EventBusHelper.post(new Event(Event.CODE_MAIN_HIDE_MSG_COUNT));
                EventBusHelper.post(new Event(Event.CODE_MAIN_0_ITEM));
                finish();
                break;
            case R.id.rl_policy:
                UserPolicy.launchPrivatePolicy(this);
                break;
            case R.id.rl_user_policy:
                UserPolicy.launchUserPolicy(this);
                break;
            case R.id.rl_version:
                appUpDate();
                break;
            case R.id.rl_log_off:
                // The check compares the displayed text with the exact string set by
                // checkLogoffRecord for a pending request. Both places must change together.
                if ("申请中".equals(tvOffStatus.getText().toString())){
                    showToast("您已提交申请，请勿重复提交");
                    // Returning here has the same effect as break, because nothing follows the
                    // switch.
                    return;
                }
                ActivityUtils.launchActivity(this, LogoffTipActivity.class, true);
                break;
            case R.id.tv_grxxsj:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title","个人信息收集清单");
                ActivityUtils.launchActivity(this, PersonCollectActivity.class,true,bundle1);
                break;
            case R.id.tv_dsfhzqd:
                Bundle bundle = new Bundle();
                bundle.putString("title","第三方合作清单");
                bundle.putString("url","https://web.example/privacypolicy/thirdPartySDK_new.html");
                ActivityUtils.launchActivity(this, WebActivity.class,true,bundle);
                break;
        }
    }

    /**
     * 检查应用更新
     */
    private void appUpDate() {
        AppUpdatePresenter.checkUpdate(this, new ToastView() {
            @Override
            public void showToastMsg(String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * Fetches the latest cancellation record and mirrors its status in tvOffStatus.
     */
    private void checkLogoffRecord(){
        // When no token is stored, the request carries an empty string.
        final String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult<LogoffRecord>>post("https://api.example/consumer/cancellation/getLastInfo")
                .params("token", token)
                .execute(new JsonCallback<DataResult<LogoffRecord>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<LogoffRecord> result){
                        if(DataResultHelper.checkDataResultNotNull(result)){
                            LogoffRecord data = result.getData();
                            // Only the applying and refused statuses show a label. Any other
                            // status hides it.
                            if(data.getStatus() == Constant.LOG_OFF_STATUS_APPLYING){
                                tvOffStatus.setText("申请中");
                                tvOffStatus.setVisibility(View.VISIBLE);
                            }else if (data.getStatus() == Constant.LOG_OFF_STATUS_REFUSED){
                                tvOffStatus.setText("申请失败");
                                tvOffStatus.setVisibility(View.VISIBLE);
                            }else {
                                tvOffStatus.setVisibility(View.GONE);
                            }
                        }else {
                            // When no usable record comes back, the label is hidden, so the
                            // cancellation row stays open to taps.
                            tvOffStatus.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    protected void onRequestError(DataResult<LogoffRecord> result) {
                        super.onRequestError(result);
                        // A failed request also hides the label, which leaves the cancellation
                        // flow reachable.
                        tvOffStatus.setVisibility(View.GONE);
                    }
                });
    }
}
