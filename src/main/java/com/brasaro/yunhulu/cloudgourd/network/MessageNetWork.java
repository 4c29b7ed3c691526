/*
 * Wraps the message and order-progress requests. Each method puts the token, plus status or paging
 * where needed, into a new map and posts it without an Activity to a Constant endpoint, delivering
 * the typed result to the caller's callback.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.LastMessageBean;
import com.brasaro.yunhulu.cloudgourd.bean.MessageCountBean;
import com.brasaro.yunhulu.cloudgourd.bean.OrderScheduleBean;

import java.util.HashMap;

public class MessageNetWork {
    /**
     * 获取系统消息数量统计
     *
     * @param token
     * @param status
     * @param callBack
     */
    public static void SystemMessageCount(String token, String status, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("status", status);
        // This method posts to Constant.MessageCount and reads only a BaseRequestBean, while
        // MessageCount below posts to Constant.SystemMessageCount; the endpoint is set by the
        // constant, not the method name.
        NetworkUtils.POST(Constant.MessageCount, paramsMap, callBack);
    }

    /**
     * 订单进度
     */
    public static void OrderSchedule(String token, String page, String rows, SuccessCallBack<OrderScheduleBean> callBack) {

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        // page and rows are forwarded as strings with no range checks here.
        paramsMap.put("page", page);
        paramsMap.put("rows", rows);
        NetworkUtils.POST(Constant.OrderSchedule, paramsMap, callBack);
    }

    /**
     * 系统及订单消息小红点
     */
    public static void MessageCount(String token, SuccessCallBack<MessageCountBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        NetworkUtils.POST(Constant.SystemMessageCount, paramsMap, callBack);
    }

    /**
     * 最新一条消息
     */
    public static void LastMessage(String token, SuccessCallBack<LastMessageBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        NetworkUtils.POST(Constant.SystemLastMessage, paramsMap, callBack);
    }
}
