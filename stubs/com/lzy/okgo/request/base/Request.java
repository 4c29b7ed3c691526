// Stand-in for OkGo 3 (not served): request builder. execute() runs the call on OkGo's client;
// onStart, onSuccess/onError and onFinish are delivered on the main thread, convertResponse runs on
// the OkHttp worker. Calls cancelled through OkGo.cancelTag deliver nothing.
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {

    protected String url;
    protected Object tag;
    protected HttpParams params = new HttpParams();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace.length == 0 || isReplace[0]);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, float value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, double value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, char value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, boolean value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public HttpParams getParams() {
        return params;
    }

    /** The OkHttp request for the url and params set so far. */
    protected abstract okhttp3.Request buildRequest(okhttp3.Request.Builder builder);

    public Call getRawCall() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
        return OkGo.getInstance().getOkHttpClient().newCall(buildRequest(builder));
    }

    protected void forEachParam(ParamVisitor visitor) {
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String value : e.getValue()) visitor.visit(e.getKey(), value);
        }
    }

    protected interface ParamVisitor {
        void visit(String key, String value);
    }

    @SuppressWarnings("unchecked")
    public void execute(Callback callback) {
        final Callback<T> cb = (Callback<T>) callback;
        final Handler main = OkGo.getInstance().getDelivery();
        main.post(() -> {
            cb.onStart(Request.this);
            final Call call;
            try {
                call = getRawCall();
            } catch (RuntimeException e) {
                cb.onError(new Response<T>(null, e));
                cb.onFinish();
                return;
            }
            // No retry here, whereas OkGo by default re-enqueues a call that failed with a socket
            // timeout up to three times.
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    deliver(c, null, e);
                }

                @Override
                public void onResponse(Call c, okhttp3.Response response) {
                    // Any non-2xx code becomes an error here, while OkGo treats only 404 and codes
                    // of 500 and up so and passes other codes to convertResponse.
                    if (!response.isSuccessful()) {
                        response.close();
                        deliver(c, null, new IOException("HTTP " + response.code()));
                        return;
                    }
                    try {
                        deliver(c, cb.convertResponse(response), null);
                    } catch (Throwable t) {
                        deliver(c, null, t);
                    } finally {
                        response.close();
                    }
                }

                private void deliver(Call c, T body, Throwable error) {
                    main.post(() -> {
                        if (c.isCanceled()) return;
                        if (error == null) {
                            cb.onSuccess(new Response<>(body, null));
                        } else {
                            cb.onError(new Response<T>(null, error));
                        }
                        cb.onFinish();
                    });
                }
            });
        });
    }
}
