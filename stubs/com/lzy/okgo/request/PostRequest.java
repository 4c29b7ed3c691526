// Stand-in for OkGo 3 (not served): POST with the params as a form body.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.FormBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request buildRequest(okhttp3.Request.Builder builder) {
        FormBody.Builder form = new FormBody.Builder();
        forEachParam(form::add);
        return builder.url(url).post(form.build()).build();
    }
}
