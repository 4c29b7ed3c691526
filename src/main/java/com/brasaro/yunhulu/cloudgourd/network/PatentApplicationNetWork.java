/*
 * Two dictionary lookups post a code, and for the set-meal list also a dict_id, to their Constant
 * endpoints. Both decode into PatentTypeBean, so one bean type serves the type list and the
 * package list. Nothing is checked before sending.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.PatentTypeBean;

import java.util.HashMap;

/**
 * Dictionary lookups of the patent application page.
 */
public class PatentApplicationNetWork {

    /**
     * 专利套餐
     * @param code
     * @param dict_id 专利类型
     * @param callBack
     */
    public static void PatentSetMeal(String code, String dict_id, SuccessCallBack<PatentTypeBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("code", code);
        // dict_id carries the patent type the packages are listed for, next to the same code field
        // that PatentType sends.
        paramsMap.put("dict_id", dict_id);
        NetworkUtils.POST(Constant.PatentSetMeal, paramsMap, callBack);
    }

    /**
     * 专利类型
     * @param code
     * @param callBack
     */
    public static void PatentType(String code, SuccessCallBack<PatentTypeBean> callBack) {
        // Only code is sent here; PatentSetMeal adds dict_id on top of this same field.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("code", code);
        NetworkUtils.POST(Constant.PatentType, paramsMap, callBack);
    }
}
