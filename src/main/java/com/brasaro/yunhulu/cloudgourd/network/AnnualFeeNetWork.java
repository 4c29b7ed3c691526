package com.brasaro.yunhulu.cloudgourd.network;

import android.app.Activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeContrastBean;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentSearchIndexBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentStandFeeBean;

import java.util.HashMap;

/**
 * Static helpers for the annual-fee requests. Each call builds a new map of string form fields and
 * posts it, so no state is shared between calls.
 */
public class AnnualFeeNetWork {

    /**
     * 专利年费缴纳
     * @param token
     * @param ids
     * @param is_invoice
     * @param channel
     * @param invoice_id
     * @param enterprise_id
     * @param agent_amount
     * @param callBack
     */
    public static void ZLBPay(Activity activity, String token, String ids, String is_invoice, String channel, String invoice_id, String enterprise_id, String agent_amount, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("ids", ids);
        paramsMap.put("is_invoice", is_invoice);
        paramsMap.put("channel", channel);
        paramsMap.put("invoice_id", invoice_id);
        paramsMap.put("enterprise_id", enterprise_id);
        paramsMap.put("agent_amount", agent_amount);
        // This is the only method in the class that takes an Activity, so it uses this package's
        // POST overload that receives one. The rest use the overload without one. All
        // seven keys are always put, even when a value is null, so the caller chooses what to send
        // for an unused invoice_id or enterprise_id.
        NetworkUtils.POST(activity, Constant.ZLBPay, paramsMap, callBack);
    }

    /**
     * 基准年费金额
     * @param publication_date
     * @param patent_no
     * @param type
     * @param jh
     * @param application_date
     * @param pay_year
     * @param reduce_year
     * @param callBack
     */
    public static void PatentStandFee(String publication_date, String patent_no, String type, String jh, String application_date, String pay_year, String reduce_year, SuccessCallBack<PatentStandFeeBean> callBack) {
        // No token is sent. The standard-fee lookup gets only the patent's own fields plus
        // pay_year and reduce_year.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("publication_date", publication_date);
        paramsMap.put("patent_no", patent_no);
        paramsMap.put("type", type);
        paramsMap.put("jh", jh);
        paramsMap.put("application_date", application_date);
        paramsMap.put("pay_year", pay_year);
        paramsMap.put("reduce_year", reduce_year);
        NetworkUtils.POST(Constant.PatentStandYearFee, paramsMap, callBack);
    }

    /**
     * 年费信息获取
     * @param token
     * @param enterprise_id
     * @param patent_no
     * @param callBack
     */
    public static void AnnualFeeInfo(String token, String enterprise_id, String patent_no, SuccessCallBack<AnnualFeeInfoBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("enterprise_id", enterprise_id);
        paramsMap.put("patent_no", patent_no);
        NetworkUtils.POST(Constant.AnnualFeeInfo, paramsMap, callBack);
    }

    /**
     * 专利检索
     * @param type
     * @param value
     * @param page
     * @param rows
     * @param callBack
     */
    public static void PatentSearchIndex(String type, String value, String page, String rows, SuccessCallBack<PatentSearchIndexBean> callBack) {
        // page and rows are strings, for example "1" and "20". Any number formatting is up to the
        // caller.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("type", type);
        paramsMap.put("value", value);
        paramsMap.put("page", page);
        paramsMap.put("rows", rows);
        NetworkUtils.POST(Constant.PatentSearchIndex, paramsMap, callBack);
    }

    /**
     * countryName is the only camelCase key in this class. Keep that spelling if the parameter is
     * renamed.
     */
    public static void GetAnnualFeeContrast(String countryName, SuccessCallBack<AnnualFeeContrastBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("countryName", countryName);
        NetworkUtils.POST(Constant.AnnualFeeContrast, paramsMap,callBack);
    }
}
