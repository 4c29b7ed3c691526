/*
 * Runs a one-key phone-number login through the ShanYan SDK and exchanges its token for an app
 * session. login first installs the screen built by getConfig, then opens the auth page. On a
 * successful press, the SDK token goes to shanYunLogin, which posts it with stored device and
 * invite values through OkGo. The response handler saves the user, closes the auth page and clears
 * Constant.NEED_RELOGIN. A new account is then sent on to CompleteMineInfoActivity.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.ScreenUtils;
import com.brasaro.yunhulu.business.utils.ViewUtils;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.PhoneLogin;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CompleteMineInfoActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import org.json.JSONObject;

public class ShanYunHelper {

    /**
     * The theme config, loading visibility and checkbox value are all set on the shared manager
     * before openLoginAuth, so the page opens with this look. The first listener reports whether
     * the page opened; the second reports the outcome of pressing the login button.
     */
    public static void login(Activity activity) {
        OneKeyLoginManager.getInstance().setAuthThemeConfig(getConfig(activity), null);
        OneKeyLoginManager.getInstance().setLoadingVisibility(false);
        OneKeyLoginManager.getInstance().setCheckBoxValue(false);
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                // Any code other than 1000 is read as a JSON error and its innerDesc is toasted.
                // If the result is not JSON, the JSONException is caught below and no toast
                // appears.
                if (code != 1000) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String innerDesc = jsonObject.optString("innerDesc");
                        ToastUtil.shortToast(activity, innerDesc);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                try {
                    // Code 1000 leads to the token exchange and 1011 is dropped with no toast.
                    // Every other code toasts innerDesc. optString returns "" when the key is
                    // absent, so an empty token would still be posted.
                    if (code == 1000) {
                        JSONObject jsonObject = new JSONObject(result);
                        String token = jsonObject.optString("token");
                        //闪运登录
                        shanYunLogin(activity, token);
                    } else if (code != 1011) {
                        JSONObject jsonObject = new JSONObject(result);
                        String innerDesc = jsonObject.optString("innerDesc");
                        ToastUtil.shortToast(activity, innerDesc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Reads three stored values, and none of them is checked before sending. The IMEI value is
     * sent twice, as imei and as uuid. The consumer_id value goes out as temporaryInviteCode next
     * to the stored invite_code.
     */
    private static void shanYunLogin(Activity activity, String token) {
        String imei = String.valueOf(PreferencesUtils.get("IMEI", ""));
        String invite_code = String.valueOf(PreferencesUtils.get("invite_code", ""));
        String consumer_id = String.valueOf(PreferencesUtils.get("consumer_id", ""));
        OkGo.<DataResult<PhoneLogin>>post("https://oldapi.example/consumer/shanyanLogin")
                .params("shanyan_token", token)
                .params("imei", imei)
                .params("platform", 0)
                .params("inviteCode", invite_code)
                .params("temporaryInviteCode", consumer_id)
                .params("source", "sbcx")
                .params("uuid", imei)
                .execute(new DialogCallback<DataResult<PhoneLogin>>(activity) {
                    @Override
                    public void onStart(Request<DataResult<PhoneLogin>, ? extends Request> request) {
                        super.onStart(request);
                        EventBusHelper.post(new Event(Event.CODE_FINISH_LOGIN));
                    }

                    @Override
                    protected void onRequestSuccess(DataResult<PhoneLogin> dataResult) {
                        // Success needs both the DataResultHelper null check and isSucc. The steps
                        // run in this order: loginSuccess, then saveUserInfo with the returned
                        // token and consumername, then a toast of the server message (or the
                        // default text when it is empty), then closing the auth page and clearing
                        // the relogin flag.
                        if (DataResultHelper.checkDataResultNotNull(dataResult) && dataResult.isSucc()) {
                            PhoneLogin data = dataResult.getData();
                            LoginHelper.loginSuccess(activity, data);
                            LoginHelper.saveUserInfo(data.getToken(), data.getConsumername());
                            if (!TextUtils.isEmpty(dataResult.getMsg())) {
                                ToastUtil.shortToast(dataResult.getMsg());
                            } else {
                                ToastUtil.shortToast("登录成功");
                            }
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                            Constant.NEED_RELOGIN = false;
                            // Only is_new == 1 opens the profile screen, and the account's
                            // consumername is passed as phone_no in the Bundle.
                            if (data.getIs_new() == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putString("phone_no", data.getConsumername());
                                ActivityUtils.launchActivity(activity, CompleteMineInfoActivity.class, true, bundle);
                            }
                        } else {
                            // dataResult may be null here, because the first check may have failed
                            // on it, so it is tested before getMsg is read.
                            if (dataResult != null && !TextUtils.isEmpty(dataResult.getMsg())) {
                                ToastUtil.shortToast(dataResult.getMsg());
                            } else {
                                ToastUtil.shortToast("登录失败");
                            }
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult<PhoneLogin> data) {
                        super.onRequestError(data);
                        ToastUtil.shortToast(R.string.request_error);
                    }
                });
    }


    /**
     * Builds the auth screen from two drawables, an inflated title layout and an "other login"
     * text button. Offsets and sizes are given as plain numbers that the SDK interprets.
     */
    public static ShanYanUIConfig getConfig(Activity activity) {
        Drawable navReturnBtnDrawable = activity.getResources().getDrawable(R.mipmap.close);
        Drawable loginBtnDrawable = activity.getResources().getDrawable(R.drawable.round_border_login);
        //自定义布局--->切换登录按钮
        LinearLayout ll_shanyun_auth_title = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_shanyun_auth_title, null);
        // The title layout is inflated with a null parent, so it has no layout params of its own;
        // full width and wrap-content height are set here.
        RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_shanyun_auth_title.setLayoutParams(ll);
        AlphaTextView shanyun_tv_other_login = new AlphaTextView(activity);
        shanyun_tv_other_login.setText("使用其他方式登录");
        shanyun_tv_other_login.setTextColor(activity.getResources().getColor(R.color.blue_bg));
        shanyun_tv_other_login.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        shanyun_tv_other_login.setGravity(Gravity.CENTER);
        shanyun_tv_other_login.setBackground(activity.getResources().getDrawable(R.drawable.shape_stroke_blue_25));
        RelativeLayout.LayoutParams shanyun_tv_other_login_lp =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(activity, 46));
        // Side margins of 30 on each side match the 60 taken from the screen width for the login
        // button. The login button sits at offset 255 with height 46, so it ends at 301, and a top
        // of 313 leaves a gap of 12 below it.
        shanyun_tv_other_login_lp.setMargins(ViewUtils.dp2px(activity, 30), ViewUtils.dp2px(activity, 313), ViewUtils.dp2px(activity, 30), 0);
        shanyun_tv_other_login_lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        shanyun_tv_other_login.setLayoutParams(shanyun_tv_other_login_lp);

        //自定义loading控件
        View loadingView = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);
        RelativeLayout.LayoutParams pLoading = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pLoading.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingView.setLayoutParams(pLoading);

        // Two custom views are added. Only the second has a click handler, which opens the regular
        // login screen and closes the auth page. The privacy line joins five text pieces around
        // the two agreement names, in gray with blue links. The login button width is the screen
        // width minus 60.
        ShanYanUIConfig build = new ShanYanUIConfig.Builder()
                .setNavReturnImgPath(navReturnBtnDrawable)//返回图标
                .setNavReturnBtnWidth(16)
                .setNavReturnBtnHeight(16)
                .setNavReturnBtnOffsetRightX(15)
                .setNavText("")
                .setLogoHidden(true)//logo
                .addCustomView(ll_shanyun_auth_title, false, false, null)
                .setNumFieldOffsetY(145)
                .setNumberBold(true)
                .setNumberSize(29)
                .setLogBtnOffsetY(255)
                .setLogBtnText("快速登录")
                .setLogBtnTextSize(18)
                .setLogBtnWidth(ScreenUtils.getScreenWidth(activity, true) - 60)
                .setLogBtnHeight(46)
                .setLogBtnImgPath(loginBtnDrawable)
                .addCustomView(shanyun_tv_other_login, false, false, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context context, View view) {
                        // The regular login screen is launched before the auth page is finished.
                        LoginHelper.launchLoginActivity();
                        OneKeyLoginManager.getInstance().finishAuthActivity();
                    }
                })
                .setCheckBoxHidden(false)
                .setPrivacyState(false)
                .setPrivacyOffsetY(389)
                .setPrivacyOffsetX(40)
                .setPrivacyNameUnderline(false)
                .setAppPrivacyOne("隐私政策", "https://join.example/privacypolicy/android_bj_sbcxzcprivacy.html")
                .setAppPrivacyTwo("用户协议", "https://join.example/registeragree/trademarkregister.html")
                .setAppPrivacyColor(activity.getResources().getColor(R.color.gray), activity.getResources().getColor(R.color.blue_bg))
                .setPrivacyTextSize(14)
                .setPrivacyText("登录即代表您已同意", "、", "与", "", "并使用本机号码登录")
                .setOperatorPrivacyAtLast(true)
                .setSloganOffsetBottomY(30)
                .setSloganTextSize(14)
                .setSloganTextColor(activity.getResources().getColor(R.color.gray))
                .build();
        return build;
    }
}
