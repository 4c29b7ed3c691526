/*
 * Each method packs its arguments into a fresh HashMap under fixed field names and posts it with
 * NetworkUtils.POST to one Constant endpoint, passing the typed SuccessCallBack through unchanged.
 * Nothing is validated or converted here: all values are Strings, null ones are put into the map
 * as they are, and what reaches the server depends on how NetworkUtils handles them. The class
 * keeps no state, so the requests can be called in any order.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.DictInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentDemandBean;

import java.util.HashMap;

/**
 * Requests of the demand market: dictionary entries, patent demands and solutions to them.
 */
public class DemandNetWork {

    /**
     * 字典信息
     * @param value
     * @param code
     * @param callBack
     */
    public static void GetDictInfo(String value, String code, SuccessCallBack<DictInfoBean> callBack) {
        // HashMap allows null values, so a null value or code stays in the map rather than
        // throwing here.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("value", value);
        paramsMap.put("code", code);
        NetworkUtils.POST(Constant.DictInfo, paramsMap, callBack);
    }

    /**
     * 专利需求列表
     * @param keyword
     * @param type_id
     * @param page_index
     * @param page_size
     * @param callBack
     */
    public static void PatentDemand(String keyword, String type_id, String page_index, String page_size, SuccessCallBack<PatentDemandBean> callBack) {
        // Paging values arrive as Strings, so the caller formats them; page_index "1" and
        // page_size "10" are sent as exactly those texts.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("keyword", keyword);
        paramsMap.put("type_id", type_id);
        paramsMap.put("page_index", page_index);
        paramsMap.put("page_size", page_size);
        NetworkUtils.POST(Constant.PatentDemand, paramsMap, callBack);
    }

    /**
     * 发布专利需求
     */
    public static void AddPatent(String token, String type_id, String patent_type, String authorization_type, String transfer_type, String industry, String budget, String condition, SuccessCallBack<BaseRequestBean> callBack) {
        // Eight entries go into the map: token plus the seven demand fields, each under its own
        // parameter name.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("type_id", type_id);
        paramsMap.put("patent_type", patent_type);
        paramsMap.put("authorization_type", authorization_type);
        paramsMap.put("transfer_type", transfer_type);
        paramsMap.put("industry", industry);
        paramsMap.put("budget", budget);
        paramsMap.put("condition", condition);
        NetworkUtils.POST(Constant.AddPatentDemand, paramsMap, callBack);
    }

    /**
     * 提交解决方案
     * @param token
     * @param demand_id
     * @param content
     * @param callBack
     */
    public static void AddSolve(String token, String demand_id, String content, SuccessCallBack<BaseRequestBean> callBack) {
        // Three entries go to Constant.AddSolve: token, demand_id and content, each sent as given.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("demand_id", demand_id);
        paramsMap.put("content", content);
        NetworkUtils.POST(Constant.AddSolve, paramsMap, callBack);
    }
}
