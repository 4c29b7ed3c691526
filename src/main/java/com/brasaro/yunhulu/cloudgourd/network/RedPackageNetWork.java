/*
 * Each method puts the token into a fresh HashMap, adds any further fields and posts it to one
 * Constant endpoint, returning the typed result through the callback. GetQuestion and
 * AnswerQuestion form the quiz pair, and AnswerQuestion sends a question_id and answer_id
 * alongside the token. CurrentWeek reads this week's sign-in state and SignIn records one; the
 * class keeps no state between calls.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.CurrentWeekBean;
import com.brasaro.yunhulu.cloudgourd.bean.QuestionBean;

import java.util.HashMap;

/**
 * Red-packet tasks: daily sign-in and the question of the day.
 */
public class RedPackageNetWork {

    /**
     * 获取题目
     * @param token
     * @param callBack
     */
    public static void GetQuestion(String token, SuccessCallBack<QuestionBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        NetworkUtils.POST(Constant.GetQuestion, paramsMap, callBack);
    }

    /**
     * 本周签到
     * @param token
     * @param callBack
     */
    public static void CurrentWeek(String token, SuccessCallBack<CurrentWeekBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        NetworkUtils.POST(Constant.CurrentWeek, paramsMap, callBack);
    }

    /**
     * 回答问题
     * @param token
     * @param question_id
     * @param answer_id
     * @param callBack
     */
    public static void AnswerQuestion(String token, String question_id, String answer_id, SuccessCallBack<BaseRequestBean> callBack) {
        // The question and answer ids are Strings and unchecked here, so a mismatched pair reaches
        // the server as sent.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("question_id", question_id);
        paramsMap.put("answer_id", answer_id);
        NetworkUtils.POST(Constant.AnswerQuestion, paramsMap, callBack);
    }

    /**
     * 签到
     * @param token
     * @param callBack
     */
    public static void SignIn(String token, SuccessCallBack<BaseRequestBean> callBack) {
        // SignIn's reply is a BaseRequestBean, not a CurrentWeekBean, so the week's state is not
        // part of its result.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        NetworkUtils.POST(Constant.SignIn, paramsMap, callBack);
    }
}
