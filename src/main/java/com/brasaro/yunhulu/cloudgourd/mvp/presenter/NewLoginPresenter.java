/*
 * Drives password login and registration, then loads the account profile and chat credentials once
 * a token arrives. On success the token is stored through LoginHelper, and two follow-up requests
 * start without waiting for each other. getConsumerName saves the profile and shows it if a
 * MineInfoView is set. getEaseMobInfo logs into the chat client and saves its credentials. The
 * constructor used decides which view receives results; the other view field stays null. Login and
 * register requests are tagged with the presenter so onDestroy cancels them, but the two follow-up
 * requests are not tagged.
 */
package com.brasaro.yunhulu.cloudgourd.mvp.presenter;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.helper.UMengHelper;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.MD5Utils;
import com.brasaro.yunhulu.cloudgourd.GourdApp;
import com.brasaro.yunhulu.cloudgourd.bean.EasemobConsumerInfo;
import com.brasaro.yunhulu.cloudgourd.bean.MineInfo;
import com.brasaro.yunhulu.cloudgourd.bean.TokenInfo;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.mvp.contract.LoginContract;
import com.brasaro.yunhulu.cloudgourd.mvp.model.MineInfoModel;
import com.brasaro.yunhulu.cloudgourd.mvp.view.MineInfoView;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.utils.HuanXinUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class NewLoginPresenter extends BaseQuickPresenter {
    private String TAG = NewLoginPresenter.class.getSimpleName();
    /**
     * Set only by the first constructor. The Activity-taking login and register methods call it
     * without a null check, so use them only on a presenter built from a LoginContract.View.
     */
    private LoginContract.View view;
    /**
     * Set only by the second constructor. getConsumerName checks it for null, so profile results
     * are simply not shown when it is absent.
     */
    private MineInfoView mineInfoView;


    public NewLoginPresenter(LoginContract.View view) {
        this.view = view;
    }

    public NewLoginPresenter(MineInfoView mineInfoView) {
        this.mineInfoView = mineInfoView;
    }

    /**
     * Shortcut to the four-argument login with showDialog set to true.
     */
    public void login(Activity activity, String phoneNumber, String password) {
        login(activity, phoneNumber, password, true);
    }

    /**
     * 登录接口
     *
     * @param phoneNumber 手机号
     * @param password    密码
     */
    public void login(String phoneNumber, String password) {
        // Silent login: it uses a plain JsonCallback with no dialog and no view callbacks. Only a
        // successful result has any effect, and a failure or null result is ignored. The stored
        // IMEI is sent as uuid.
        String imei = String.valueOf(PreferencesUtils.get("IMEI", ""));

        OkGo.<DataResult<TokenInfo>>post(Constant.NEW_LOGIN_URL)
                .tag(this)
                .params("consumername", phoneNumber)
                .params("password", MD5Utils.getMd5Value(password))
                .params("source", "sbcx")
                .params("platform", "0")
                .params("uuid", imei)
                .execute(new JsonCallback<DataResult<TokenInfo>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<TokenInfo> result) {
                        if (result != null && result.isSucc()) {
                            // The string getErrorMsg returns is discarded here.
                            getErrorMsg("登录成功", result);
                            TokenInfo data = result.getData();
                            String token = data.getToken();
                            long time = data.getTime();
                            PreferencesUtils.put("token", "");
                            LoginHelper.saveNewLoginData(token, phoneNumber, "", time);
                            // There is no Activity on this path, so the analytics event uses the
                            // application-wide GourdApp.mContext.
                            UMengHelper.loginEvent(GourdApp.mContext, phoneNumber);
                            getConsumerName(token);
                            getEaseMobInfo(token);
                        }
                    }
                });
    }

    /**
     * Registers with an SMS code and logs in with the returned token in one step. This method does
     * not compare pwd with confirmPwd; both are MD5-hashed and sent.
     */
    public void register(Activity activity, String phoneNum, String smsCode, String pwd, String confirmPwd,
                         String serialNum, boolean showDialog) {
        // The chat SDK is initialised with the application context, not the Activity.
        HuanXinUtils.initKF(activity.getApplicationContext());

        String imei = String.valueOf(PreferencesUtils.get("IMEI", ""));
        OkGo.<DataResult<TokenInfo>>post(Constant.NEW_REGISTER_URL)
                .tag(this)
                .params("confirmPassword", MD5Utils.getMd5Value(confirmPwd))
                .params("consumername", phoneNum)
                .params("newPassword", MD5Utils.getMd5Value(pwd))
                .params("source", "sbcx")
                .params("platform", "0")
                .params("serialNum", serialNum)
                .params("smsCode", smsCode)
                .params("uuid", imei)
                .params("imei", imei)
                .execute(new DialogCallback<DataResult<TokenInfo>>(activity, showDialog) {
                    @Override
                    protected void onRequestSuccess(DataResult<TokenInfo> result) {
                        String str;
                        if (result != null && result.isSucc()) {
                            // getErrorMsg receives a fallback text. Whichever branch runs, the
                            // chosen string is shown through showMessage afterwards.
                            str = getErrorMsg("登录成功", result);
                            TokenInfo data = result.getData();
                            String token = data.getToken();
                            long time = data.getTime();
                            LoginHelper.saveNewLoginData(token, phoneNum, "", time);
                            getConsumerName(token);
                            getEaseMobInfo(token);

                            UMengHelper.registerEvent(activity, phoneNum);
                            UMengHelper.loginEvent(activity, phoneNum);
                            // loginSuccess runs before the profile and chat requests return,
                            // because those requests were only started above.
                            view.loginSuccess();
                        } else {
                            str = getErrorMsg("登录失败", result);
                            // On a failed or null result the user is sent back to the login
                            // screen, and the message is still shown.
                            LoginHelper.launchLoginActivity();
                        }
                        view.showMessage(str);
                    }

                    @Override
                    protected void onRequestError(DataResult<TokenInfo> result) {
                        // super runs first so the base error handling stays in place, then the
                        // view gets the message.
                        super.onRequestError(result);
                        view.showMessage(getErrorMsg("登录错误", result));
                    }
                });
    }

    /**
     * Same flow as register without the registration event. showDialog is passed to DialogCallback
     * to control its dialog.
     */
    public void login(Activity activity, String phoneNumber, String password, boolean showDialog) {
        HuanXinUtils.initKF(activity.getApplicationContext());

        String imei = String.valueOf(PreferencesUtils.get("IMEI", ""));
        OkGo.<DataResult<TokenInfo>>post(Constant.NEW_LOGIN_URL)
                .tag(this)
                .params("consumername", phoneNumber)
                .params("password", MD5Utils.getMd5Value(password))
                .params("source", "sbcx")
                .params("platform", "0")
                .params("uuid", imei)
                .execute(new DialogCallback<DataResult<TokenInfo>>(activity, showDialog) {
                    @Override
                    protected void onRequestSuccess(DataResult<TokenInfo> result) {
                        String str;
                        if (result != null && result.isSucc()) {
                            str = getErrorMsg("登录成功", result);
                            TokenInfo data = result.getData();
                            String token = data.getToken();
                            long time = data.getTime();
                            LoginHelper.saveNewLoginData(token, phoneNumber, "", time);
                            getConsumerName(token);
                            getEaseMobInfo(token);

                            UMengHelper.loginEvent(activity, phoneNumber);
                            view.loginSuccess();
                        } else {
                            str = getErrorMsg("登录失败", result);
                            LoginHelper.launchLoginActivity();
                        }
                        view.showMessage(str);
                    }

                    @Override
                    protected void onRequestError(DataResult<TokenInfo> result) {
                        super.onRequestError(result);
                        view.showMessage(getErrorMsg("登录错误", result));
                    }
                });
    }

    // 获取个人信息详情
    public void getConsumerName(String token) {
        OkGo.<DataResult<MineInfo>>post(Constant.ConsumerInfo)
                .params("token", token)
                .execute(new JsonCallback<DataResult<MineInfo>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<MineInfo> result) {
                        // A success flag without data counts as a failure and reaches the else
                        // branch.
                        if (result != null && result.isSucc() && result.getData() != null) {

                            // The profile is saved even when no MineInfoView is set, so the
                            // login-only path still caches it.
                            LoginHelper.saveMineInfo(result.getData());
                            if (mineInfoView != null) {
                                mineInfoView.showMineInfo(result.getData());
                            }
                        } else {
                            if (mineInfoView != null) {
                                mineInfoView.showMsg(getErrorMsg("获取个人信息失败", result));
                            }
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult<MineInfo> result) {
                        super.onRequestError(result);
                        if (mineInfoView != null) {
                            mineInfoView.showMsg(getErrorMsg("获取个人信息错误", result));
                        }
                    }
                });
    }

    private void getEaseMobInfo(String token) {
        new MineInfoModel().easeMobInfo(token
                , new JsonCallback<DataResult<EasemobConsumerInfo>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<EasemobConsumerInfo> result) {
                        // Unlike getConsumerName, this does not check isSucc; any result that
                        // carries data logs into the chat client and is saved.
                        if (result != null && result.getData() != null) {
                            KFHelper.initLoginChatClient(result.getData().getEasemobConsumername(),
                                    result.getData().getEasemobPassword());
                            LoginHelper.saveEaseMobInfo(result.getData());
                        }
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the tagged login and register requests only. The profile and chat follow-ups
        // have no tag and keep running.
        OkGo.getInstance().cancelTag(this);
    }
}
