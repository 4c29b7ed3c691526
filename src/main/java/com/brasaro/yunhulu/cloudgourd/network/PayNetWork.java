/*
 * Builds pricing, order, contract and payment requests. Each one is a new HashMap of String fields
 * posted through NetworkUtils to an endpoint from Constant, with the parsed reply delivered to the
 * given SuccessCallBack. The order calls return CreateOrderBean, and the contract and NormalPay
 * calls take an order number, but no method here keeps state or checks that calls come in any
 * order. CreateOrder is overloaded four ways, all to the same endpoint, and only the count of
 * String arguments picks which field set is sent. CreateContract is the only method that reads
 * stored device data, and the last three pass an Activity to NetworkUtils.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import android.app.Activity;
import android.text.TextUtils;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.AmountBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.ContractContentBean;
import com.brasaro.yunhulu.cloudgourd.bean.CreateOrderBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewContractContentBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentAmountBean;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.HashMap;

public class PayNetWork {
    /**
     * 获取价格
     */
    public static void GetAmount(String order_type,
                                    String dict_buz_id,
                                    String type_ids, SuccessCallBack<AmountBean> callBack) {
        // PatentGetAmount below posts to the same Constant.GetAmount endpoint, but sends combo and
        // reduce ids instead of type_ids. Only the callback type decides whether the reply is read
        // as AmountBean or PatentAmountBean.
        HashMap<String, String> map = new HashMap<>();
        map.put("order_type", order_type);
        map.put("dict_buz_id", dict_buz_id);
        map.put("type_ids", type_ids);
        NetworkUtils.POST(Constant.GetAmount, map, callBack);
    }

    /**
     * 获取价格
     */
    public static void PatentGetAmount(String order_type,
                                    String dict_buz_id,
                                    String dict_combo_id,
                                    String dict_reduce_id, SuccessCallBack<PatentAmountBean> callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_type", order_type);
        map.put("dict_buz_id", dict_buz_id);
        map.put("dict_combo_id", dict_combo_id);
        map.put("dict_reduce_id", dict_reduce_id);
        NetworkUtils.POST(Constant.GetAmount, map, callBack);
    }

    /**
     * 生成支付信息
     */
    public static void CreateOrder(String token,
                                   String ordertype,
                                   String dict_buz_id,
                                   String fieldId,
                                   String type_ids,
                                   String amount,
                                   String name,
                                   SuccessCallBack<CreateOrderBean> callBack) {
        // Seven-String order overload, in which fieldId is sent as snake_case "field_id". Its
        // parameter order matches the eight-String overload below, which only appends applier.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("ordertype", ordertype);
        map.put("dict_buz_id", dict_buz_id);
        map.put("field_id", fieldId);
        map.put("type_ids", type_ids);
        map.put("amount", amount);
        map.put("name", name);
        NetworkUtils.POST(Constant.CreateOrder, map, callBack);
    }

    /**
     * Minimal order: only token, ordertype and dict_buz_id are sent, with no amount or name.
     */
    public static void CreateOrder(String token, String ordertype, String dict_buz_id, SuccessCallBack<CreateOrderBean> callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("ordertype", ordertype);
        map.put("dict_buz_id", dict_buz_id);
        NetworkUtils.POST(Constant.CreateOrder, map, callBack);
    }

    /**
     * In this six-String overload use_scene comes before dict_buz_id, while in the seven-String
     * overload the third parameter is dict_buz_id. Positional arguments do not line up between the
     * two. Unlike CreateTradeMarkDesignOrder, name and remark are put here even when empty or
     * null.
     */
    public static void CreateOrder(String token,
                                   String ordertype,
                                   String use_scene,
                                   String dict_buz_id,
                                   String name,
                                   String remark, SuccessCallBack<CreateOrderBean> callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("ordertype", ordertype);
        map.put("use_scene", use_scene);
        map.put("dict_buz_id", dict_buz_id);
        map.put("name", name);
        map.put("remark", remark);
        NetworkUtils.POST(Constant.CreateOrder, map, callBack);
    }

    public static void CreateTradeMarkDesignOrder(String token,
                                                  String ordertype,
                                                  String use_scene,
                                                  String dict_buz_id,
                                                  String name,
                                                  String remark,
                                                  String copyright_apply,
                                                  String style_id,
                                                  String industry,
                                                  SuccessCallBack<CreateOrderBean> callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("ordertype", ordertype);
        map.put("use_scene", use_scene);
        map.put("dict_buz_id", dict_buz_id);
        map.put("style_id", style_id);
        if (!TextUtils.isEmpty(name))
            map.put("name", name);
        if (!TextUtils.isEmpty(remark))
            map.put("remark", remark);
        if (!TextUtils.isEmpty(copyright_apply))
            map.put("copyright_apply", copyright_apply);
        if (!TextUtils.isEmpty(industry))
            map.put("industry", industry);
        NetworkUtils.POST(Constant.CreateOrder, map, callBack);
    }

    public static void CreateOrder(String token,
                                   String ordertype,
                                   String dict_buz_id,
                                   String fieldId,
                                   String type_ids,
                                   String amount,
                                   String name,
                                   String applier, SuccessCallBack<CreateOrderBean> callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("ordertype", ordertype);
        map.put("dict_buz_id", dict_buz_id);
        map.put("field_id", fieldId);
        map.put("type_ids", type_ids);
        map.put("amount", amount);
        map.put("name", name);
        map.put("applier", applier);
        NetworkUtils.POST(Constant.CreateOrder, map, callBack);
    }

    /**
     * Carries dict_reduce_id and dict_combo_id like PatentGetAmount, but takes them in
     * reduce-then-combo order, the reverse of PatentGetAmount's parameters. Both are Strings, so
     * swapped arguments compile. The title is sent as "patent_name", not "name".
     */
    public static void PatentApplicationCreateOrder(String token,
                                                    String ordertype,
                                                    String dict_buz_id,
                                                    String dict_reduce_id,
                                                    String dict_combo_id,
                                                    String patent_name,
                                                    String applier,
                                                    SuccessCallBack<CreateOrderBean> callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("ordertype", ordertype);
        map.put("dict_buz_id", dict_buz_id);
        map.put("dict_reduce_id", dict_reduce_id);
        map.put("dict_combo_id", dict_combo_id);
        map.put("patent_name", patent_name);
        map.put("applier", applier);
        NetworkUtils.POST(Constant.CreateOrder, map, callBack);
    }

    /**
     * GetContractContent and GetNewContractContent send the same token and orderno fields and
     * differ only in endpoint and in the bean the reply is decoded into.
     */
    public static void GetContractContent(String token,
                                          String orderno,
                                          SuccessCallBack<ContractContentBean> callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("orderno", orderno);
        NetworkUtils.POST(Constant.GetContractContent, map, callBack);
    }

    public static void GetNewContractContent(String token,
                                          String orderno,
                                          SuccessCallBack<NewContractContentBean> callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("orderno", orderno);
        NetworkUtils.POST(Constant.GetNewContractContent, map, callBack);
    }

    public static void CreateContract(String token,
                                      String orderno,
                                      String contacts,
                                      String address,
                                      String cellphone,
                                      String sign_pic, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> map = new HashMap<>();
        // Reads the stored "IMEI" preference, passing an empty default, and String.valueOf
        // converts the returned value into the String sent under "imei".
        String imei = String.valueOf(PreferencesUtils.get("IMEI", ""));

        map.put("token", token);
        map.put("orderno", orderno);
        map.put("contacts", contacts);
        map.put("address", address);
        map.put("cellphone", cellphone);
        map.put("sign_pic", sign_pic);
        map.put("imei", imei);
        NetworkUtils.POST(Constant.CreateContract, map, callBack);
    }

    /**
     * The order number key here is "order_no" with an underscore, while the contract calls and
     * NormalPay use "orderno". Keep the key matched to each endpoint when editing.
     */
    public static void UnderLine(Activity activity,
                                 String token,
                                 String order_no,
                                 String order_name,
                                 String amount, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> map = new HashMap<>();

        map.put("token", token);
        map.put("order_no", order_no);
        map.put("order_name", order_name);
        map.put("amount", amount);
        NetworkUtils.POST(activity, Constant.UnderLinePay, map, callBack);
    }

    /**
     * Posts orderno, channel and packet_num as given through the Activity-taking POST overload.
     */
    public static void NormalPay(Activity activity,
                                 String token,
                                 String channel,
                                 String orderno,
                                 String packet_num, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> map = new HashMap<>();

        map.put("token", token);
        map.put("channel", channel);
        map.put("orderno", orderno);
        map.put("packet_num", packet_num);
        // NormalPay and QuickPayment both add this same fixed "source" literal, and callers have
        // no parameter to change it.
        map.put("source", "sbcx");
        NetworkUtils.POST(activity, Constant.NormalPay, map, callBack);
    }

    /**
     * Unlike NormalPay, no order number is sent. The amount and description are posted directly
     * with the channel to Constant.QuickPay.
     */
    public static void QuickPayment(Activity activity,
                                    String token,
                                    String channel,
                                    String amount,
                                    String description, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> map = new HashMap<>();

        map.put("token", token);
        map.put("channel", channel);
        map.put("amount", amount);
        map.put("description", description);
        map.put("source", "sbcx");
        NetworkUtils.POST(activity,Constant.QuickPay, map, callBack);
    }
}
