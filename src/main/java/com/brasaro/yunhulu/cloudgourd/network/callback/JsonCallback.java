/*
 * Turns OkGo HTTP responses into typed objects with JsonConvert and routes them to subclass hooks,
 * stepping in when the server reports an expired login. Before a request starts, the first "token"
 * URL parameter goes to LoginHelper.verifyToken. On success the body is read as a DataResult. A
 * result code of "login0003" clears the login data and opens LoginActivity instead of calling
 * onRequestSuccess. Errors reach onRequestError after OkGo's own handling.
 */
package com.brasaro.yunhulu.cloudgourd.network.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;
import com.brasaro.yunhulu.business.convert.JsonConvert;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.AppUtils;
import com.brasaro.yunhulu.framework.BaseApplication;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    /**
     * This is the target type for parsing. When neither this nor clazz is given, convertResponse
     * fills it in from the subclass's type argument and keeps it for later responses.
     */
    private Type type;
    private Class<T> clazz;

    public JsonCallback() {
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        HttpParams params = request.getParams();

        if (null != params) {
            Map<String, List<String>> urlParamsMap = params.urlParamsMap;
            if (null != urlParamsMap) {
                List<String> tokenList = urlParamsMap.get("token");
                if (null != tokenList && tokenList.size() > 0) {
                    String token = tokenList.get(0);
                    LoginHelper.verifyToken(token);
                }
            }
        }
    }

    /**
     * A Class passed to the constructor wins over reflection. Otherwise the type comes from the
     * type argument of the direct superclass: for example, new
     * DialogCallback<UserResult>(activity){...} yields UserResult. A subclass declared without a
     * type argument there makes the ParameterizedType cast throw.
     */
    @Override
    public T convertResponse(Response response) throws Throwable {
        if (null == type) {
            if (clazz != null) {
                JsonConvert<T> convert = new JsonConvert<>(clazz);
                return convert.convertResponse(response);
            }

            Type genType = getClass().getGenericSuperclass();
            type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        }
        JsonConvert<T> convert = new JsonConvert<T>(type);
        return convert.convertResponse(response);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<T> response) {
        // Requires T to be DataResult or a subclass, otherwise this cast throws. A null body
        // triggers neither onRequestSuccess nor the login flow.
        DataResult dataResult = (DataResult) response.body();
        if (null != dataResult) {
            if (dataResult.getResCode() != null && dataResult.getResCode().equals("login0003")) {
                ToastUtil.shortToast("用户签名已失效，请重新登录");

                LoginHelper.cleanNewLoginData();

                Activity activity = AppUtils.getActivity();
                if (null != activity) {
                    ActivityUtils.launchActivity(activity, LoginActivity.class);
                } else {
                    Context context = BaseApplication.getContext();
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } else {
                onRequestSuccess(response.body());
            }
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        super.onError(response);

        onRequestError(response.body());
    }

    protected void onRequestError(T body) {
    }

    protected abstract void onRequestSuccess(T body);

}
