/*
 * Runs one Alipay payment with the SDK's PayTask and reports the outcome through
 * AlipayResultCallBack. doPay calls the blocking payV2 on a new thread, posts the result map back
 * to the thread that called doPay, and maps its resultStatus to one callback method. On success,
 * sendEvent fills in order details that are still null from the result map. It then reports them
 * to the analytics helper before onSuccess runs.
 */
package com.brasaro.yunhulu.cloudgourd.pay.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.brasaro.yunhulu.business.helper.UMengHelper;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.Map;

public class Alipay {

    private Context mContext;
    /**
     * Codes passed to onError: ERROR_RESULT when payV2 returns null, ERROR_PAY for status 4000 and
     * ERROR_NETWORK for status 6002.
     */
    public static final int ERROR_RESULT = 1;
    public static final int ERROR_PAY = 2;
    public static final int ERROR_NETWORK = 3;
    private PayTask mPayTask;
    private String mParams;
    private AlipayResultCallBack mCallback;
    private String mOrderNumber;
    private String mItem;
    private String mPrice;

    public Alipay(Context context, String params, String orderNumber, String price, String item, AlipayResultCallBack callback){
        mContext = context;
        mOrderNumber = orderNumber;
        mPrice = price;
        mItem = item;
        mParams = params;
        mCallback = callback;
        // The context must be an Activity, or this cast throws ClassCastException.
        mPayTask= new PayTask((Activity) mContext);
    }

    public interface AlipayResultCallBack{
        void onCancel();
        void onError(int error_code);
        void onSuccess();
        void onDealing();
    }

    public void doPay(){
        // Bound to the calling thread, which therefore needs a Looper; the result is handled
        // there, not on the worker thread that runs payV2.
        final Handler handler = new Handler();

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String , String> pay_result = mPayTask.payV2(mParams , true);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Without a callback the result is dropped and no analytics event is sent.
                        if (mCallback == null){ return; }

                        if (pay_result == null){
                            mCallback.onError(ERROR_RESULT);
                            return;
                        }

                        // A status outside the five handled below reaches no callback method.
                        String resultStatus = pay_result.get("resultStatus");

                        if (TextUtils.equals(resultStatus , "9000")){ //支付成功
                            sendEvent(pay_result);
                            mCallback.onSuccess();
                        }else if (TextUtils.equals(resultStatus , "8000")){ //正在处理
                            mCallback.onDealing();
                        }else if (TextUtils.equals(resultStatus , "6001")){ //用户取消
                            mCallback.onCancel();
                        }else if (TextUtils.equals(resultStatus , "6002")){ //网络异常
                            mCallback.onError(ERROR_NETWORK);
                        }else if (TextUtils.equals(resultStatus , "4000")){ //支付失败
                            mCallback.onError(ERROR_PAY);
                        }

                    }
                });
            }
        });

        thread.start();
    }

    // Fills missing order details from the pay result and keeps them in the fields
    private void sendEvent(Map<String , String> pay_result){
        // Phone number saved by LoginPresenter on login, or empty if it was never stored.
        String consumer = String.valueOf(PreferencesUtils.get("user_phone" , ""));

        if (mOrderNumber == null){
            String out_trade_no = pay_result.get("out_trade_no");
            if (out_trade_no == null){
                // With no order number from the constructor or the result, the literal text "null"
                // is reported.
                out_trade_no = "null";
            }
            mOrderNumber = out_trade_no;
        }

        if (mItem == null){
            String subject = "";
            String body = "";
            if (pay_result.get("subject") != null){ subject = pay_result.get("subject"); }
            if (pay_result.get("body") != null){ body = pay_result.get("body"); }

            // For example subject "Tea" with no body gives "Tea"; both missing give an empty
            // string.
            mItem = subject + body;
        }

        if (mPrice == null){
            mPrice = pay_result.get("total_fee");
        }

        UMengHelper.successPayEvent(mContext , consumer , mOrderNumber , mItem , mPrice);
    }

}
