/*
 * Drives password login and password setting against the server and passes the outcomes to a view.
 * login posts the phone, the MD5 of the password, a fixed source tag and the stored IMEI. On
 * success it saves the token, the phone and a formatted login time, and clears the stored
 * password. It then fetches the profile through MineInfoPresenter, broadcasts a login event and
 * reports it to analytics before telling the LoginView. setPassword sends both MD5-hashed
 * passwords with the stored token and reports to the SetPasswordView.
 */
package com.brasaro.yunhulu.cloudgourd.presenter;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.helper.UMengHelper;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.MD5Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.view.LoginView;
import com.brasaro.yunhulu.cloudgourd.view.SetPasswordView;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LoginPresenter extends BasePresenter {
    private String TAG = LoginPresenter.class.getSimpleName();
    /**
     * login needs the LoginView constructor, which alone also creates mineInfoPresenter;
     * setPassword checks its view for null instead.
     */
    private LoginView loginView;
    private MineInfoPresenter mineInfoPresenter;
    private SetPasswordView setPasswordView;

    public LoginPresenter(LoginView loginView) {
        this.loginView = loginView;
        mineInfoPresenter = new MineInfoPresenter();
    }


    public LoginPresenter(SetPasswordView setPasswordView) {
        this.setPasswordView = setPasswordView;
    }

    public void login(Activity activity, String phone, String password) {
        login(activity, phone, password, true);
    }

    public void login(final Activity activity, final String phone, final String password, boolean isShowLoading) {
        //登录接口带上imei字段
        final String imei = String.valueOf(PreferencesUtils.get("IMEI", ""));

        OkGo.<DataResult<String>>post(Constant.Login)
                .params("consumername", phone, new boolean[0])
                .params("password", MD5Utils.getMd5Value(password), new boolean[0])
                .params("source", "sbcx", new boolean[0])
                .params("imei", imei, new boolean[0])
                .execute(new DialogCallback<DataResult<String>>(activity, isShowLoading) {
                    @Override
                    protected void onRequestSuccess(DataResult<String> result) {
                        // The server message is shown for both outcomes, before isSucc is checked.
                        loginView.showLoginToast(result.getMsg());
                        if (result.isSucc()) {
                            PreferencesUtils.put("token", result.getData());
                            PreferencesUtils.put("user_phone", phone);
                            // The stored password is blanked on every successful login;
                            // setPassword does the same.
                            PreferencesUtils.put("password", "");
                            long currentTimeMillis = System.currentTimeMillis();
                            // The pattern gives year, month and day with Chinese unit characters
                            // plus a 24-hour time, in the device's default time zone.
                            SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                            String time = dataFormat.format(new Date(currentTimeMillis));
                            PreferencesUtils.put("login_time",time);

                            // The profile fetch is asynchronous, so its preferences may not be
                            // saved yet when the event below is posted and loginSuccess runs.
                            mineInfoPresenter.getConsumerInfo(result.getData());
                            EventBusHelper.post(new Event(Event.CODE_LOGIN_SUCCESS,result.getData()));
                            //登录成功上报用户信息到友盟
                            UMengHelper.loginEvent(activity,phone);

                            loginView.loginSuccess();
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult<String> result) {
                        super.onRequestError(result);
                        // Falls back to the login_error string resource when the error carries no
                        // message.
                        String msg = (result != null && result.getMsg() != null) ? result.getMsg() : activity.getString(R.string.login_error);
                        loginView.showLoginToast(msg);
                    }
                });
    }

    /**
     * inviteCode is sent unhashed beside the two hashed passwords; the token is the one saved by
     * the last login.
     */
    public void setPassword(final String newpassword, final String repassword,String inviteCode) {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult>post(Constant.SetPassWord)
                .params("token", token, new boolean[0])
                .params("newpassword", MD5Utils.getMd5Value(newpassword), new boolean[0])
                .params("repassword", MD5Utils.getMd5Value(repassword), new boolean[0])
                .params("inviteCode", inviteCode, new boolean[0])
                .execute(new JsonCallback<DataResult>() {
                    @Override
                    protected void onRequestSuccess(DataResult result) {
                        // Responses are dropped when the presenter was built without a
                        // SetPasswordView.
                        if (setPasswordView != null) {
                            if (result.isSucc()) {
                                PreferencesUtils.put("password", "");
                                setPasswordView.setPasswordSuccess(result.getMsg());
                            } else {
                                setPasswordView.setPasswordFail(result.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult result) {
                        super.onRequestError(result);
                        if (setPasswordView != null) {
                            String msg = (result != null && result.getMsg() != null) ? result.getMsg() : "设置密码失败";
                            setPasswordView.setPasswordFail(msg);
                        }
                    }
                });
    }

    /**
     * Empty, so requests in flight still reach their callbacks after cancel.
     */
    @Override
    public void cancel() {

    }
}
