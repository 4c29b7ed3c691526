/*
 * Sends two payment requests, each with the token read from preferences at call time. One is an
 * online order payment with a channel and packet count, and the other is an offline payment with
 * an order name and amount. Both add applier and name only when they are non-null.
 */
package com.brasaro.yunhulu.cloudgourd.mvp.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * @describe 支付相关
 */
public class PayModel {
    // 支付
    public void orderPay(String channel, String orderNo, String applier, String name, int packetNum,
                         DialogCallback<DataResult> callback) {

        String token = String.valueOf(PreferencesUtils.get("token", ""));

        PostRequest<DataResult> request = OkGo.<DataResult>post(Constant.NormalPay)
                .params("token", token, new boolean[0])
                .params("channel", channel, new boolean[0])
                .params("orderno", orderNo, new boolean[0])
                .params("packet_num", packetNum, new boolean[0])
                .params("source", "sbcx", new boolean[0]);
        // Only null is checked here, unlike the TextUtils.isEmpty checks on the auth requests, so
        // an empty string is still sent as an empty applier or name field.
        if (applier != null) {
            request.params("applier", applier, new boolean[0]);
        }
        if (name != null) {
            request.params("name", name, new boolean[0]);
        }
        request.execute(callback);
    }

    // 线下支付
    public void orderUnderLinePay(String orderNo, String orderName, String amount, String applier,
                                  String name, DialogCallback<DataResult> callback) {

        String token = String.valueOf(PreferencesUtils.get("token", ""));

        // The field names differ from orderPay: order_no and order_name here, orderno there. Keep
        // each method's keys as they are when editing.
        PostRequest<DataResult> request = OkGo.<DataResult>post(Constant.UnderLinePay)
                .params("token", token, new boolean[0])
                .params("order_no", orderNo, new boolean[0])
                .params("order_name", orderName, new boolean[0])
                .params("amount", amount, new boolean[0]);
        if (applier != null) {
            request.params("applier", applier, new boolean[0]);
        }
        if (name != null) {
            request.params("name", name, new boolean[0]);
        }
        request.execute(callback);
    }
}
