package com.brasaro.yunhulu.cloudgourd.network;

import android.app.Activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.InvoiceListBean;

import java.util.HashMap;

/**
 * Invoice-title requests. Every method sends the token as the first field.
 */
public class InvoiceNetWork {
    /**
     * 添加发票抬头
     *
     * @param token
     * @param title
     * @param contacts
     * @param phone
     * @param address
     * @param type
     * @param tax_no
     * @param callBack
     */
    public static void AddInvoice(String token, String title, String contacts, String phone, String address, String type, String tax_no, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("title", title);
        paramsMap.put("contacts", contacts);
        paramsMap.put("phone", phone);
        paramsMap.put("address", address);
        paramsMap.put("type", type);
        paramsMap.put("tax_no", tax_no);
        NetworkUtils.POST(Constant.AddInvoice, paramsMap, callBack);
    }

    /**
     * 修改发票抬头
     * @param token
     * @param title
     * @param contacts
     * @param phone
     * @param address
     * @param type
     * @param tax_no
     * @param id
     * @param callBack
     */
    public static void ModifyInvoice(String token, String title, String contacts, String phone, String address, String type, String tax_no,String id, SuccessCallBack<BaseRequestBean> callBack) {
        // Sends the same seven fields as AddInvoice, plus "id" for the title being changed.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("title", title);
        paramsMap.put("contacts", contacts);
        paramsMap.put("phone", phone);
        paramsMap.put("address", address);
        paramsMap.put("type", type);
        paramsMap.put("tax_no", tax_no);
        paramsMap.put("id", id);
        NetworkUtils.POST(Constant.AddInvoice, paramsMap, callBack);
    }

    /**
     * 删除发票抬头
     * @param token
     * @param ids
     * @param callBack
     */
    public static void DeleteInvoice(String token, String ids, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        // ids is a single string. Several titles must be joined into it by the caller before this
        // call.
        paramsMap.put("ids", ids);
        NetworkUtils.POST(Constant.DeleteInvoice, paramsMap, callBack);
    }

    /**
     * 获取发票抬头列表
     *
     * @param token
     * @param callBack
     */
    public static void InvoiceList(Activity activity, String token, SuccessCallBack<InvoiceListBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        // Only the list request takes an Activity, and it uses this package's Activity-taking
        // POST. The other methods here call the POST without an Activity.
        NetworkUtils.POST(activity, Constant.InvoiceList, paramsMap, callBack);
    }



}
