// Stand-in for okhttputils (not served): runs the built request on the shared client and delivers
// the result on the main thread (onError for I/O errors, non-2xx status or a parse failure).
package com.zhy.http.okhttp.request;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class RequestCall {

    /** Builds the OkHttp request when the call is executed. */
    public interface RequestFactory {
        okhttp3.Request create();
    }

    private final RequestFactory factory;

    public RequestCall(RequestFactory factory) {
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public void execute(final Callback callback) {
        final int id = 0;
        final Handler main = OkGo.getInstance().getDelivery();
        final Call call;
        try {
            call = OkHttpUtils.getOkHttpClient().newCall(factory.create());
        } catch (RuntimeException e) {
            main.post(() -> callback.onError(null, e, id));
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                main.post(() -> callback.onError(c, e, id));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response code is: " + response.code());
                    }
                    Object result = callback.parseNetworkResponse(response, id);
                    main.post(() -> callback.onResponse(result, id));
                } catch (Exception e) {
                    main.post(() -> callback.onError(c, e, id));
                } finally {
                    response.close();
                }
            }
        });
    }
}
