// Stand-in for okhttputils (com.zhy:okhttputils, not served): builders over the app's one OkHttp
// client, OkGo.getInstance().getOkHttpClient().
package com.zhy.http.okhttp;

import com.lzy.okgo.OkGo;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    public static OkHttpClient getOkHttpClient() {
        return OkGo.getInstance().getOkHttpClient();
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
