/*
 * Static helpers that send HTTP requests through OkHttpUtils in two layers: raw methods hand the
 * response body to a StringCallback, and typed methods wrap them to turn that body into the
 * SuccessCallBack's mType or report onFailure with a RespondBean. The raw POST path reads the
 * saved "token" preference on every call and adds it as a form field, sets a User-Agent header
 * built by getUserAgent, and inspects each reply as a RespondBean. A "login0003" result code sets
 * Constant.NEED_RELOGIN, clears login data and opens the login screen instead of delivering the
 * reply. The class also reports whether the active network is connected, Wi-Fi or mobile.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.helper.ChannelHelper;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.GourdApp;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.utils.AppUtils;
import com.brasaro.yunhulu.framework.BaseApplication;
import com.brasaro.yunhulu.framework.utils.AppCenter;
import com.brasaro.yunhulu.framework.utils.JSONUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.brasaro.yunhulu.framework.utils.SystemUtil;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.HashMap;

import okhttp3.Call;

/**
 * Holds no instance state: every member is static, and the only shared values are the preferences
 * and Constant flags read or written per call.
 */
public class NetworkUtils {

    /**
     * 公共headers
     * return public headers
     */
    private static HashMap<String, String> publicHeaders(HashMap<String, String> headers) {
        // A null map is replaced by a new empty one, so callers always get a usable map; getRAW
        // passes null, so GET requests get an empty header map from here.
        if (headers == null) {
            headers = new HashMap<>();
        }
        return headers;
    }

    /**
     * 公共post params
     */

    private static HashMap<String, Object> publicParams(HashMap<String, String> reqData) {
        // Builds a new map of common fields; the caller's map is not changed, only nested as one
        // value under "reqData".
        HashMap<String, Object> params = new HashMap<>();
        // Milliseconds are divided by 1000 to get whole seconds, e.g. 12345678 ms becomes 12345,
        // stored as a string.
        long unixTime = Calendar.getInstance().getTimeInMillis() / 1000;
        params.put("platform", "Android");
        params.put("frameworkVersion", AppCenter.INSTANCE.runtimeVersion());
        params.put("appVersion", AppCenter.INSTANCE.appVersion());
        params.put("timestamp", "" + unixTime);
        // The stored IMEI defaults to "", and the field is added only when a non-empty value was
        // saved.
        String imei = String.valueOf(PreferencesUtils.get("IMEI", ""));
        if (!TextUtils.isEmpty(imei)) {
            params.put("imei", imei);
        }

        if (reqData != null) {
            params.put("reqData", reqData);
        }
        return params;
    }

    /**
     * 公共post body
     */

    private static String postBody(HashMap<String, String> params) {
        publicParams(params);
        String postBody = JSONUtils.toJson(params);
        return postBody;
    }

    /**
     * Convenience overload that sends the GET without query parameters.
     */
    public static <T> void GET(String url, SuccessCallBack<T> back) {
        GET(url, null, back);
    }

    public static <T> void GET(final String url,
                               HashMap<String, String> params,
                               final SuccessCallBack<T> callback) {
        JSONUtils.toJson(params);

        // A transport error yields an empty RespondBean to onFailure, so the caller gets no server
        // message in that case.
        NetworkUtils.getRAW(url, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                RespondBean respondBean = new RespondBean();
                callback.onFailure(respondBean);
            }

            @Override
            public void onResponse(String response, int id) {
                // A null body reaches neither onSuccess nor onFailure.
                if (response != null) {
                    try {
                        // When the callback wants a String the raw body is passed through; any
                        // other type is parsed from JSON, and a parse exception becomes onFailure
                        // with an empty RespondBean.
                        if (callback.mType == String.class) {
                            callback.onSuccess((T)response);
                        } else{
                            T result = JSONUtils.fromJson(response, callback.mType);
                            callback.onSuccess(result);
                        }
                    } catch (Exception e) {
                        RespondBean respondBean = new RespondBean();
                        callback.onFailure(respondBean);
                    }
                }
            }
        });
    }

    /**
     * ---------------HTTP GET---------------
     */
    public static <T> void getRAW(String url,
                                  HashMap<String, String> params,
                                  final StringCallback callback) {

        // Query parameters come from params; the request carries only the header map from
        // publicHeaders.
        GetBuilder getBuilder = OkHttpUtils.get().url(url);
        getBuilder = (GetBuilder) getBuilder.headers(publicHeaders(null));
        // Both outcomes are forwarded to the caller's callback unchanged, with the same request
        // id.
        getBuilder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                callback.onResponse(response, id);
            }
        });
    }

    /**
     * ---------------post方式请求服务器---------------
     */


    public static <T> void postRAW(Activity act, String url,
                                   HashMap<String, String> params,
                                   final StringCallback callback) {
        publicParams(params);
        // The token preference is read and, when non-empty, sent as a "token" form field alongside
        // the caller's params, which are modified in place.
        if(!TextUtils.isEmpty(StringUtils.toString(PreferencesUtils.get("token", "")))){
            params.put("token",StringUtils.toString(PreferencesUtils.get("token", "")));
        }
        // the session token is kept out of the log
        HashMap<String, String> loggedParams = params == null ? null : new HashMap<>(params);
        if (loggedParams != null) {
            loggedParams.remove("token");
        }
        Log.e("postBody", JSONUtils.toJson(loggedParams));
        // The User-Agent is built from the given activity as the Context.
        PostFormBuilder postFormBuilder = OkHttpUtils.post()
                .url(url).addHeader("User-Agent", NetworkUtils.getUserAgent(act));
        postFormBuilder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {

                // Every response body is logged before it is inspected.
                Log.e("Response", response);

                RespondBean respondBean;
                // Gson throws on malformed JSON and returns null for an empty body; both leave
                // respondBean null, and the raw body is then forwarded as-is.
                try {
                    respondBean = new Gson().fromJson(response,RespondBean.class);
                } catch (Exception e) {
                    respondBean = null;
                }
                if (respondBean == null) {
                    callback.onResponse(response, id);
                    return;
                }

                // On "login0003" the caller's callback is not called at all, so code waiting on
                // this request gets neither a response nor an error.
                if (respondBean.getResCode() != null && respondBean.getResCode().equals("login0003")) {
                    // 提示用户签名失效，重新登录
                    ToastUtil.shortToast("用户签名已失效，请重新登录");
                    Constant.NEED_RELOGIN = true;
                    LoginHelper.cleanNewLoginData();
                    // The login screen opens only when AppUtils has a current activity; the data
                    // is cleared and the flag is set either way.
                    Activity activity = AppUtils.getActivity();
                    if (activity != null) {
                        LoginHelper.launchLoginActivity(activity);
                    }

                }else if (respondBean.isSucc()) {
                    callback.onResponse(response, id);
                } else {
                    callback.onResponse(response, id);
                }
            }
        });
    }

    /**
     * 文件
     */
    public static <T> void postFileRAW(Activity act, String url,
                                       HashMap<String, String> params,
                                       String key, String value, File file,
                                       final StringCallback callback) {
        // key and value are passed to addFile with the file as a multipart part; unlike postRAW,
        // no token, User-Agent or common fields are added.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().addFile(key, value, file).url(url);
        // Responses are forwarded without RespondBean inspection, so "login0003" gets no special
        // handling on uploads.
        postFormBuilder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                callback.onResponse(response, id);
            }
        });
    }

    /**
     * ---------------post方式请求服务器---------------
     */

    public static <T> void POST(String url,
                                HashMap<String, String> params,
                                final SuccessCallBack<T> callback) {
        // Uses the postRAW overload that builds the User-Agent from the application context, so no
        // activity is needed.
        postRAW(url, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                RespondBean respondBean = new RespondBean();
                callback.onFailure(respondBean);
            }

            @Override
            public void onResponse(String response, int id) {
                // A null body reaches neither onSuccess nor onFailure.
                if (response != null) {
                    try {
                        if (callback.mType == String.class) {
                            callback.onSuccess((T)response);
                        } else{
                            T result = JSONUtils.fromJson(response, callback.mType);
                            callback.onSuccess(result);
                        }
                    } catch (Exception e) {
                        // When the body cannot be turned into mType, it is read again as a
                        // RespondBean so the server's message reaches onFailure; if that also
                        // throws, an empty bean with the message "内部错误" (internal error) is sent
                        // instead.
                        RespondBean respondBean = new RespondBean();
                        try {
                            respondBean = new Gson().fromJson(response,RespondBean.class);
                        }catch (Exception e1){
                            respondBean.setMsg("内部错误");
                        }
                        callback.onFailure(respondBean);
                    }
                }
            }
        });
    }

    /**
     * Same flow as the activity overload above, except the User-Agent Context is the application
     * context from GourdApp.
     */
    public static <T> void postRAW(String url,
                                   HashMap<String, String> params,
                                   final StringCallback callback) {

        publicParams(params);
        if(!TextUtils.isEmpty(StringUtils.toString(PreferencesUtils.get("token", "")))){
            params.put("token",StringUtils.toString(PreferencesUtils.get("token", "")));
        }
        // the session token is kept out of the log
        HashMap<String, String> loggedParams = params == null ? null : new HashMap<>(params);
        if (loggedParams != null) {
            loggedParams.remove("token");
        }
        Log.e("postBody", JSONUtils.toJson(loggedParams));
        PostFormBuilder postFormBuilder = OkHttpUtils.post()
                .url(url).addHeader("User-Agent", NetworkUtils.getUserAgent(GourdApp.getMyApplicationContext()));
        postFormBuilder.params(params).build()
        .execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {

                Log.e("Response", response);

                RespondBean respondBean;
                try {
                    respondBean = new Gson().fromJson(response,RespondBean.class);
                } catch (Exception e) {
                    respondBean = null;
                }
                if (respondBean == null) {
                    callback.onResponse(response, id);
                    return;
                }

                // A relogin response is consumed here: the toast, flag, data clearing and login
                // launch replace any call to the caller's callback.
                if (respondBean.getResCode() != null && respondBean.getResCode().equals("login0003")) {
                    // 提示用户签名失效，重新登录
                    ToastUtil.shortToast("用户签名已失效，请重新登录");
                    Constant.NEED_RELOGIN = true;
                    LoginHelper.cleanNewLoginData();
                    Activity activity = AppUtils.getActivity();
                    if (activity != null) {
                        LoginHelper.launchLoginActivity(activity);
                    }

                }else if (respondBean.isSucc()) {
                    callback.onResponse(response, id);
                } else {
                    callback.onResponse(response, id);
                }
            }
        });

    }
    /**
     * Activity variant of POST; the activity only supplies the Context for the User-Agent, and
     * failures are mapped the same way as in the other POST.
     */
    public static <T> void POST(Activity act, String url,
                                HashMap<String, String> params,
                                final SuccessCallBack<T> callback) {
        // Parse failures try RespondBean first and fall back to an empty bean with the "内部错误"
        // message.
        postRAW(act, url, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                RespondBean respondBean = new RespondBean();
                callback.onFailure(respondBean);
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        if (callback.mType == String.class) {
                            callback.onSuccess((T)response);
                        } else{
                            T result = JSONUtils.fromJson(response, callback.mType);
                            callback.onSuccess(result);
                        }
                    } catch (Exception e) {
                        RespondBean respondBean = new RespondBean();
                        try {
                            respondBean = new Gson().fromJson(response,RespondBean.class);
                        }catch (Exception e1){
                            respondBean.setMsg("内部错误");
                        }
                        callback.onFailure(respondBean);
                    }
                }
            }
        });
    }

    /***
     * ---------------HTTP PostFile---------------
     */

    public static <T> void PostFile(Activity act, final String url,
                                    HashMap<String, String> params,
                                    String key, String value, File file,
                                    final SuccessCallBack<T> callback) {
        JSONUtils.toJson(params);
        // Upload failures, both transport errors and parse errors, give onFailure an empty
        // RespondBean, unlike POST, which tries to pass on the server's message.
        postFileRAW(act, url, params, key, value, file, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                RespondBean respondBean = new RespondBean();
                callback.onFailure(respondBean);
            }

            @Override
            public void onResponse(String response, int id) {
                // A null body reaches neither onSuccess nor onFailure.
                if (response != null) {
                    try {
                        if (callback.mType == String.class) {
                            callback.onSuccess((T)response);
                        } else{
                            T result = JSONUtils.fromJson(response, callback.mType);
                            callback.onSuccess(result);
                        }
                    }catch (Exception e) {
                        RespondBean respondBean = new RespondBean();
                        callback.onFailure(respondBean);
                    }
                }
            }
        });
    }

    /***
     * ---------------Download---------------
     */

    public static void Download(String url, FileCallBack back) {
        // The URL is logged before the request; the download sends no headers, parameters or
        // token.
        Log.e("DownLoadUrl", url);
        GetBuilder getBuilder = OkHttpUtils.get().url(url);
        getBuilder = (GetBuilder) getBuilder.headers(null);
        // The FileCallBack receives the response directly, with no wrapping layer in between.
        getBuilder.params(null).build().execute(back);
    }

    /**
     * 检测的网络状态
     */
    public static boolean isNetworkConnected() {
        // Returns true only when there is an active network and it reports itself connected; no
        // active network gives false.
        ConnectivityManager mConnectivityManager = (ConnectivityManager) BaseApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        return mNetworkInfo != null && mNetworkInfo.isConnected();
    }

    /**
     * 判断WiFi状态
     */
    public static boolean isWifiConnected() {
        // Checks only the type of the active network, so true means the active network is Wi-Fi; a
        // missing service or no active network gives false.
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断MOBILE网络是否可用
     */
    public static boolean isMobileConnected() {
        // Same check as isWifiConnected, but for the mobile network type.
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return true;
            }
        }
        return false;
    }


    private static String encrypt(String rawText) {
        String encryptedText = rawText;

        return encryptedText;

    }
    private static String decrypt(String encryptedText) {
        String originalText = encryptedText;

        return originalText;

    }

    private static String getMD5Digest(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(str.getBytes());
            return toPlusHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
    private static String toPlusHex(byte[] data) {
        String md5BigIntegerStr = new BigInteger(data).abs().toString(16);
        // 补齐2位
        if(md5BigIntegerStr.length()%2 != 0){
            md5BigIntegerStr = '0' + md5BigIntegerStr;
        }
        return md5BigIntegerStr;
    }

    public static String getUserAgent(Context context) {
        SystemUtil.getVersionName(context);
        String systemModel = SystemUtil.getSystemModel(); // 系统型号
        String systemVersion = SystemUtil.getSystemVersion();
        String deviceBrand = SystemUtil.getDeviceBrand();
        String channel = ChannelHelper.getChannel(context);
        // Parts are joined with "/", but the channel is prefixed to "Android" and the brand to the
        // model with no separator, e.g. channel "c1", package "p", version "1.0", brand "B", model
        // "M", system "9" gives "c1Android/p/1.0/BM/9".
        return channel + "Android" + "/" + AppCenter.INSTANCE.packageName() + "/" + AppCenter.INSTANCE.appVersion() + "/" + deviceBrand + systemModel + "/" + systemVersion;
    }

}
