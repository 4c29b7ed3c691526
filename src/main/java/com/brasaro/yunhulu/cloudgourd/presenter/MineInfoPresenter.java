/*
 * Fetches the logged-in user's profile, chat login details and VIP status from the server.
 * getConsumerInfo copies profile fields into preferences and hands the whole object to
 * LoginHelper. getLoginInfo keeps the returned password as chat_password. getVipInfo forwards its
 * result to a VIPInfoView given at construction. The no-argument constructor suits callers such as
 * LoginPresenter that only need getConsumerInfo.
 */
package com.brasaro.yunhulu.cloudgourd.presenter;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.CheckUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.bean.LoginInfo;
import com.brasaro.yunhulu.cloudgourd.bean.MineInfo;
import com.brasaro.yunhulu.cloudgourd.bean.VIPInfo;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.view.mine.VIPInfoView;
import com.brasaro.yunhulu.framework.utils.LogUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class MineInfoPresenter extends BasePresenter {
    private String TAG = MineInfoPresenter.class.getSimpleName();
    private VIPInfoView vipInfoView;

    public MineInfoPresenter() {
    }

    public MineInfoPresenter(VIPInfoView vipInfoView) {
        this.vipInfoView = vipInfoView;
    }

    public void getConsumerInfo(String token) {
        // The token is passed in rather than read from preferences, and the request is tagged with
        // this presenter object.
        OkGo.<DataResult<MineInfo>>post(Constant.ConsumerInfo).params("token", token, new boolean[0]).tag(this).execute(new JsonCallback<DataResult<MineInfo>>() {
            @Override
            protected void onRequestSuccess(DataResult<MineInfo> result) {
                MineInfo data = result.getData();
                // A response without data changes nothing, leaving earlier saved values in place.
                if (data != null) {
                    PreferencesUtils.put("consumer_name", data.getConsumername());
                    PreferencesUtils.put("consumer_id", StringUtils.toString(data.getId()));
                    PreferencesUtils.put("name", data.getNickname());
                    PreferencesUtils.put("address", data.getAddress());
                    PreferencesUtils.put("phone", data.getCellphone());
                    // Invite fields are written only when non-empty, so an empty value keeps any
                    // previously saved one instead of clearing it.
                    if (!TextUtils.isEmpty(data.getInviteConsumer())) {
                        PreferencesUtils.put("inviteConsumer", data.getInviteConsumer());
                    }
                    if (!TextUtils.isEmpty(data.getInviteConsumerCode())) {
                        PreferencesUtils.put("inviteConsumerCode", data.getInviteConsumerCode());
                    }
                    LoginHelper.saveMineInfo(data);
                }
            }

            @Override
            protected void onRequestError(DataResult<MineInfo> result) {
                super.onRequestError(result);
                // Failures are only logged, so saved profile preferences stay as they were.
                LogUtils.d(TAG, "个人信息获取失败");
            }
        });
    }

    private void getLoginInfo(String token) {
        String login_token = StringUtils.toString(PreferencesUtils.get("token", ""));
        OkGo.<DataResult<LoginInfo>>post(Constant.GetLoginInfo).params("token", login_token, new boolean[0]).tag(this).execute(new JsonCallback<DataResult<LoginInfo>>() {
            @Override
            protected void onRequestSuccess(DataResult<LoginInfo> result) {
                LoginInfo data = result.getData();
                if (data != null) {
                    String password = data.getPassword();
                    // chat_password is overwritten only when CheckUtils.notNull accepts the value,
                    // so a missing password keeps the old one.
                    if (CheckUtils.notNull(password)) {
                        PreferencesUtils.put("chat_password", password);
                    }
                }
            }

            @Override
            protected void onRequestError(DataResult<LoginInfo> result) {
                super.onRequestError(result);
                LogUtils.d(TAG, "登录信息获取失败");
            }
        });
    }

    public void getVipInfo() {
        // Reads the stored token, so it depends on a prior login; it sends an empty token when
        // none is saved.
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        OkGo.<DataResult<VIPInfo>>post(Constant.VipInfo)
                .params("token", token, new boolean[0])
                .execute(new JsonCallback<DataResult<VIPInfo>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<VIPInfo> result) {
                        // Success passes the whole DataResult to the view unchecked; without a
                        // view the result is dropped.
                        if (vipInfoView != null) {
                            vipInfoView.getVipInfoSuccess(result);
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult<VIPInfo> result) {
                        super.onRequestError(result);
                        // Falls back to a fixed failure message when the error result carries
                        // none.
                        String msg = (result != null && result.getMsg() != null) ? result.getMsg() : "获取个人信息失败";
                        if (vipInfoView != null) {
                            vipInfoView.getVipInfoFail( msg);
                        }
                    }
                });
    }

    /**
     * Empty; tagged profile requests are not cancelled here.
     */
    @Override
    public void cancel() {
    }
}
