/*
 * Sends patent-management requests. Each static method fills a new HashMap with its String
 * arguments and posts it through NetworkUtils.POST to an endpoint from Constant, and the caller's
 * SuccessCallBack receives the reply. No state is shared between calls.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeePatentBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.TechnicalDisclosureBean;

import java.util.HashMap;

public class PatentManageNetWork {

    public static void SearchPatent(String token,
                                    String keywords,
                                    String page,
                                    String rows,
                                    SuccessCallBack<AnnualFeePatentBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("keywords", keywords);
        map.put("page", page);
        map.put("rows", rows);
        NetworkUtils.POST(Constant.SearchPatentList, map, successCallBack);
    }

    /**
     * The patentArray string is forwarded unchanged under the key "shuzu"; this method neither
     * builds nor checks its contents.
     */
    public static void ClaimPatent(String token,
                                    String patentArray,
                                    SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("shuzu", patentArray);
        NetworkUtils.POST(Constant.ClaimPatent, map, successCallBack);
    }

    /**
     * Posts an empty map, so the request carries no token and no parameters.
     */
    public static void TechnicalDisclosure(SuccessCallBack<TechnicalDisclosureBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        NetworkUtils.POST(Constant.TechnicalDisclosure, map, successCallBack);
    }

    /**
     * Despite its parameter name, patentArray is sent under the key "id".
     */
    public static void UpLoadSize(String patentArray,
                                   SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", patentArray);
        NetworkUtils.POST(Constant.UpLoadSize, map, successCallBack);
    }

    /**
     * fieldId keeps its camel-case key here, while PayNetWork.CreateOrder sends the same kind of
     * argument as "field_id".
     */
    public static void OfficerReduction(String token,
                                  String company_name,
                                  String type_name,
                                  String fieldId,
                                  SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("company_name", company_name);
        map.put("type_name", type_name);
        map.put("fieldId", fieldId);
        NetworkUtils.POST(Constant.PatentOfficerReduction, map, successCallBack);
    }
}
