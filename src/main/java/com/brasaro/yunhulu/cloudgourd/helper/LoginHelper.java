/*
 * Keeps the signed-in session in preferences through PreferencesUtils: token, phone, password, a
 * login timestamp in milliseconds, a token lifetime, profile fields and device ids. isLogin counts
 * any non-empty token as signed in. checkLogin and verifyToken send the user to LoginActivity when
 * there is no token or its lifetime has run out. loginSuccess is the main write path after a phone
 * login: it stores the token and timing keys, starts a profile fetch, sends analytics and then
 * posts a login event. verifyToken gives a meaningful answer only after loginSuccess or
 * saveNewLoginData has written the timing keys.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.helper.UMengHelper;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.EasemobConsumerInfo;
import com.brasaro.yunhulu.cloudgourd.bean.MineInfo;
import com.brasaro.yunhulu.cloudgourd.bean.MineInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.PhoneLogin;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.presenter.MineInfoPresenter;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.AppUtils;
import com.brasaro.yunhulu.framework.BaseApplication;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * 功能描述：LoginHelper辅助类
 */

public class LoginHelper {

    /**
     * 检查登录状态
     */
    public static boolean checkLogin(Activity activity) {
        // Returns false after opening the login screen, so the caller can stop the action that
        // needed a session. True means a token is stored.
        if (!isLogin()) {
            ActivityUtils.launchActivity(activity, LoginActivity.class, true);
            return false;
        }
        return true;
    }

    /**
     * 登录的业务操作
     */
    public static void login(Activity activity) {
        // Opens the login screen without checking state, making the same call as
        // launchLoginActivity(Activity).
        ActivityUtils.launchActivity(activity, LoginActivity.class, true);
    }

    public static void onKeyLoginFirst(Activity activity) {
        // Hands straight to ShanYunHelper.login, skipping the SDK init and phone prefetch that
        // oneKeyLogin performs first.
        ShanYunHelper.login(activity);

    }


    public static void launchLoginActivity(Activity activity) {
        ActivityUtils.launchActivity(activity, LoginActivity.class, true);
    }

    public static void launchLoginActivity() {
        Intent intent = new Intent(BaseApplication.getContext(), LoginActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from the application
        // context, which is not an Activity; without it startActivity throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getContext().startActivity(intent);
    }


    public static void oneKeyLogin(final Activity activity) {

        // Chains three asynchronous steps: SDK init, then the phone-number prefetch inside the
        // init callback, then the login screen inside the prefetch callback. The codes and
        // messages are only logged, so ShanYunHelper.login runs even when init or prefetch reports
        // a failure.
        OneKeyLoginManager.getInstance().init(activity, "YOUR_SHANYAN_APP_ID", new InitListener() {
            @Override
            public void getInitStatus(int i, String s) {
                Log.e("VVV", "初始化： code==" + i + "   result==" + s);
                OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                    @Override
                    public void getPhoneInfoStatus(int code, String result) {
                        Log.e("VVV", "预取号： code==" + code + "   result==" + result);

                        ShanYunHelper.login(activity);

                    }
                });
            }
        });

    }

    /**
     * 保存新登录信息
     */
    public static void saveNewLoginData(String token, String userPhone, String password, long time) {
        // Unlike saveLoginData, this also starts the expiry window. login_time_NEW is set to the
        // current time in milliseconds, and time is stored as the token lifetime, which
        // verifyToken reads as seconds. The time argument is not the login moment.
        PreferencesUtils.put("token", token);
        PreferencesUtils.put("user_phone", userPhone);
        PreferencesUtils.put("password", password);
        PreferencesUtils.put("login_time_NEW", System.currentTimeMillis());
        PreferencesUtils.put("token_time_valid", time);
    }

    public static void cleanNewLoginData() {
        // Writes the same value types the keys hold when set: strings, and 0L longs for the two
        // timing keys, because verifyToken casts those values straight to long. Profile keys from
        // saveMineInfo other than consumer_name and portrait, such as consumer_id, name and
        // address, are left in place.
        PreferencesUtils.put("token", "");
        PreferencesUtils.put("user_phone", "");
        PreferencesUtils.put("password", "");
        PreferencesUtils.put("login_time_NEW", 0L);
        PreferencesUtils.put("token_time_valid", 0L);
        PreferencesUtils.put("consumer_name", "");
        PreferencesUtils.put("portrait", "");
    }


    /**
     * 是否登录
     */
    public static boolean isLogin() {
        // Only the token decides the login state; after a clear it reads as "" and counts as
        // logged out. Expiry is not checked here; verifyToken does that.
        return !TextUtils.isEmpty(String.valueOf(PreferencesUtils.get("token", "")));
    }


    /**
     * 判断本地是否存有登录密码（登录和改密码不再把密码存到本地，是否设置过密码以服务端 hasPassWord 为准）
     *
     * @return true表示本地存有密码，false表示没有
     */
    public static boolean hasPassword() {
        // Reads only the locally stored copy. loginSuccess never writes the password key, so this
        // can be false after a successful login.
        return !TextUtils.isEmpty(StringUtils.toString(PreferencesUtils.get("password", "")));
    }


    /**
     * 改变字体颜色
     */
    public static SpannableStringBuilder getMultiSpannablePolicy(final Context context) {
        // The policy text is the prefix string followed by the policy string.
        // StringChangeColorUtils colors the part matching the policy string with R.color.blue_bg.
        String wholeString = context.getString(R.string.login_policy_before) + context.getString(R.string.login_policy);
        String colorString = context.getString(R.string.login_policy);
        return new StringChangeColorUtils(context, wholeString, colorString, R.color.blue_bg).fillColor().getResult();
    }

    /**
     * 保存登录时间
     */
    public static void saveLoginTime() {
        // Stores a display string at minute precision under login_time. It is separate from the
        // millisecond login_time_NEW used for expiry; saveLoginTimeToLocal writes the same key in
        // the same format.
        PreferencesUtils.put("login_time", new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(System.currentTimeMillis())));
    }

    /**
     * 保存登录数据
     */
    public static void saveLoginData(String token, String userPhone, String password) {
        // Leaves login_time_NEW and token_time_valid untouched, so verifyToken measures against
        // whatever timing was stored before.
        PreferencesUtils.put("token", token);
        PreferencesUtils.put("user_phone", userPhone);
        PreferencesUtils.put("password", password);
    }

    /**
     * 保存token和用户名
     */
    public static void saveUserInfo(String token, String consumerName) {
        // A null argument skips its key, so either value can be updated alone without erasing the
        // other.
        if (token != null) {
            PreferencesUtils.put("token", token);
        }
        if (consumerName != null) {
            PreferencesUtils.put("consumer_name", consumerName);
        }
    }

    /**
     * 保存登录密码
     */
    public static void saveLoginPwd(String pwd) {
        PreferencesUtils.put("password", pwd);
    }

    /**
     * 保存用户信息
     */
    public static void saveMineInfo(MineInfoBean.DataBean data) {
        // consumer_id is written on every call. Each other field is written only when non-null, so
        // a response missing a field keeps the previously cached value.
        PreferencesUtils.put("consumer_id", StringUtils.toString(data.getId()));

        if (data.getConsumername() != null) {
            PreferencesUtils.put("consumer_name", data.getConsumername());
        }
        if (data.getNickname() != null) {
            PreferencesUtils.put("name", data.getNickname());
        }
        if (data.getAddress() != null) {
            PreferencesUtils.put("address", data.getAddress());
        }
        if (data.getCellphone() != null) {
            PreferencesUtils.put("phone", data.getCellphone());
        }
        if (data.getHeadimage() != null) {
            PreferencesUtils.put("portrait", data.getHeadimage());
        }
        if (data.getInviteConsumer() != null) {
            PreferencesUtils.put("inviteConsumer", data.getInviteConsumer());
        }
        if (data.getInviteConsumerCode() != null) {
            PreferencesUtils.put("inviteConsumerCode", data.getInviteConsumerCode());
        }
    }

    /**
     * 保存用户信息2
     */
    public static void saveMineInfo(MineInfo data) {
        // Uses the same key mapping as the MineInfoBean.DataBean overload. Keeping the two in step
        // means the stored profile does not depend on which response type arrived.
        PreferencesUtils.put("consumer_id", StringUtils.toString(data.getId()));
        if (data.getConsumername() != null) {
            PreferencesUtils.put("consumer_name", data.getConsumername());
        }
        if (data.getNickname() != null) {
            PreferencesUtils.put("name", data.getNickname());
        }
        if (data.getAddress() != null) {
            PreferencesUtils.put("address", data.getAddress());
        }
        if (data.getCellphone() != null) {
            PreferencesUtils.put("phone", data.getCellphone());
        }
        if (data.getHeadimage() != null) {
            PreferencesUtils.put("portrait", data.getHeadimage());
        }
        if (data.getInviteConsumer() != null) {
            PreferencesUtils.put("inviteConsumer", data.getInviteConsumer());
        }
        if (data.getInviteConsumerCode() != null) {
            PreferencesUtils.put("inviteConsumerCode", data.getInviteConsumerCode());
        }
    }

    /**
     * 保存环信信息
     */
    public static void saveEaseMobInfo(EasemobConsumerInfo data) {
        // A null argument or a null field writes nothing, so the previously stored chat
        // credentials stay.
        if (data != null) {
            if (data.getEasemobConsumername() != null) {
                PreferencesUtils.put("pref_ease_mob_name", data.getEasemobConsumername());
            }
            if (data.getEasemobPassword() != null) {
                PreferencesUtils.put("pref_ease_mob_pwd", data.getEasemobPassword());
            }
        }
    }

    /**
     * 保存登录时间到本地
     */
    public static void saveLoginTimeToLocal() {
        // Writes the same key and format as saveLoginTime.
        PreferencesUtils.put("login_time", new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(System.currentTimeMillis())));
    }


    /**
     * 清除本地数据
     */
    public static void clearSavedData() {
        // Clears only the four identity keys; the timing keys stay. verifyToken returns early on
        // the empty token anyway.
        PreferencesUtils.put("token", "");
        PreferencesUtils.put("consumer_name", "");
        PreferencesUtils.put("user_phone", "");
        PreferencesUtils.put("password", "");
    }



    /**
     * 登录成功
     */
    public static void loginSuccess(Activity activity, PhoneLogin result) {
        // A null result changes nothing, posts no event and fires no analytics.
        if (result == null) return;

        // The token is passed explicitly because the profile request starts before the token below
        // is written to preferences.
        new MineInfoPresenter().getConsumerInfo(result.getToken());

        if (result.getConsumername() != null) {
            PreferencesUtils.put("consumer_name", result.getConsumername());
        }
        PreferencesUtils.put("token", result.getToken());

        PreferencesUtils.put("user_phone", result.getConsumername());

        // Starts the expiry window: the current time in milliseconds, plus the server lifetime
        // that verifyToken multiplies by 1000.
        PreferencesUtils.put("login_time_NEW", System.currentTimeMillis());
        PreferencesUtils.put("token_time_valid", result.getTime());


        UMengHelper.loginEvent(activity, result.getConsumername());

        // An is_new value of 1 marks a fresh registration. It gets the register analytics and the
        // TRACK_REGISTER track event on top of the login event.
        if (result.getIs_new() == 1) {

            UMengHelper.registerEvent(activity, result.getConsumername());

            TrackHelper.dyTrackEvent(Constant.TRACK_REGISTER);
        }

        // Posted last, after every preference write, so subscribers that read the token from
        // preferences already see the new one.
        EventBusHelper.post(new Event(Event.CODE_LOGIN_SUCCESS, result.getToken()));
    }

    /*初始化IMEI*/
    public static void initIMEI(Context context) {
        String imei = DeviceConfig.getDeviceIdForGeneral(context);
        // An empty id, or one that isSpecUUID rejects, is replaced by a random UUID. A new UUID is
        // generated on each call, so on such a device the stored value changes every time this
        // runs.
        PreferencesUtils.put("IMEI", TextUtils.isEmpty(imei) || isSpecUUID(imei) ? UUID.randomUUID().toString() : imei);
    }

    /*初始化AndroidId*/
    public static void initAndroidId(Context context) {
        String androidId = DeviceConfig.getAndroidId(context);
        // Only null triggers the Settings.Secure fallback; an empty string from DeviceConfig is
        // stored as is.
        if (null == androidId) {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        PreferencesUtils.put("ANDROID_ID", androidId);
    }

    /**
     * 判断是否是无效的设备ID（unknown或全为0）
     */
    private static boolean isSpecUUID(String uuid) {
        // Rejects "unknown" in any letter case, and any string made only of '0' characters:
        // "000000" is rejected and "000A00" is kept. An empty string also returns true because the
        // loop never runs, but initIMEI checks for empty first.
        final String cur = "unknown";

        if (cur.equals(uuid.toLowerCase())) return true;

        char[] curChars = uuid.toCharArray();
        for (char ch : curChars) {
            if (!"0".equals(String.valueOf(ch))) return false;
        }
        return true;
    }

    /**
     * 验证token是否超时
     */
    public static void verifyToken() {
        // The stored value is cast to String, which matches how the writers in this class store
        // the token.
        verifyToken((String) PreferencesUtils.get("token", ""));
    }

    /**
     * 验证token是否超时
     */
    public static void verifyToken(String token) {
        // An empty token means there is no session, so nothing is checked or cleared.
        if (!TextUtils.isEmpty(token)) {
            long loginTime = (long) PreferencesUtils.get("login_time_NEW", 0L);
            long tokenValidTime = (long) PreferencesUtils.get("token_time_valid", 0L);

            long currentTime = System.currentTimeMillis();
            // Subtracting 10 s from the login time adds 10 s to the elapsed time, so the token
            // expires 10 s early. Example: with a lifetime of 7200 s, 7 190 001 ms after login
            // gives 7 200 001 > 7 200 000, so the session ends. With both timing keys still 0 the
            // condition is always true.
            long answer = currentTime - (loginTime - 10 * 1000L);
            if (answer > tokenValidTime * 1000L) {
                ToastUtil.shortToast("用户签名已失效，请重新登录");
                // Clears first, so the login screen opens on a logged-out state.
                cleanNewLoginData();
                // Uses the activity from AppUtils.getActivity with SINGLE_TOP, which reuses a
                // LoginActivity already on top. With no activity it falls back to the application
                // context, which needs NEW_TASK.
                Activity activity = AppUtils.getActivity();
                if (activity != null) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(intent);
                } else {
                    Context context = BaseApplication.getContext();
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        }
    }


}
