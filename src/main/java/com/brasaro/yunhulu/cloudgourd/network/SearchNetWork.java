/*
 * Builds search requests for trademarks, patents, fuzzy completion, trademark classes and a
 * trademark's procedure flow, plus a depth query sending inventor and applicant names. Each method
 * fills a fresh HashMap and passes it, with an endpoint constant and a callback, to
 * NetworkUtils.POST; only SearchTradeMark and UnfindRecord use the overload that takes an
 * Activity. The token comes from one of three sources: a parameter, the preferences entry token
 * read at call time, or none at all for Complement and TradeMarkClassify. SearchPatentList alone
 * normalises its inputs, replacing null or empty filters with empty strings and supplying a
 * default sort order.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import android.app.Activity;
import android.text.TextUtils;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.ComplementSearchBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewSearchPatent;
import com.brasaro.yunhulu.cloudgourd.bean.SearchTradeMarkBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkClassifyBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkProcedure;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.HashMap;

public class SearchNetWork {


    /**
     * 商标-检索
     *
     * @param activity
     * @param token
     * @param type
     * @param value
     * @param need_group
     * @param group_types
     * @param page
     * @param rows
     * @param back
     */
    public static void SearchTradeMark(Activity activity, String token, String type, String value, String need_group, String group_types, String page,
                                       String rows, SuccessCallBack<SearchTradeMarkBean> back) {
        // All seven values are forwarded unchanged, so need_group and group_types must already be
        // in the string form the endpoint takes; a null argument is stored as a null map value.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("type", type);
        params.put("value", value);
        params.put("need_group", need_group);
        params.put("group_types", group_types);
        params.put("page", page);
        params.put("rows", rows);
        NetworkUtils.POST(activity, Constant.New_SearchTradeMark, params, back);
    }

    /**
     * 模糊搜索
     *
     * @param value
     * @param back
     */
    public static void Complement(String value, String page, String rows, SuccessCallBack<ComplementSearchBean> back) {
        // Carries no token, unlike the trademark search above, and pages with string page and rows
        // values.
        HashMap<String, String> params = new HashMap<>();
        params.put("value", value);
        params.put("page", page);
        params.put("rows", rows);
        NetworkUtils.POST(Constant.ComplementSearch, params, back);
    }

    /**
     * 商标分类
     *
     * @param value
     * @param back
     */
    public static void TradeMarkClassify(String value, SuccessCallBack<TradeMarkClassifyBean> back) {
        // Only the search value is sent, with no token and no paging.
        HashMap<String, String> params = new HashMap<>();
        params.put("value", value);
        NetworkUtils.POST(Constant.TradeMarkService, params, back);
    }

    /**
     * 类别查询
     * <p>
     * trademark_no   商标号
     * group_type   分类号
     *
     * @param group_type
     * @param trademark_no
     * @param back
     */
    public static void TradeMarkProcedure(String group_type, String trademark_no, SuccessCallBack<TradeMarkProcedure> back) {
        HashMap<String, String> params = new HashMap<>();
        // The token is read from preferences at call time with an empty-string fallback rather
        // than taken as a parameter, so callers cannot pass a different one.
        params.put("token", String.valueOf(PreferencesUtils.get("token", "")));
        params.put("group_type", group_type);
        params.put("trademark_no", trademark_no);
        NetworkUtils.POST(Constant.TradeMarkFlow, params, back);
    }

    /**
     * 专利检索
     *
     * @param type                      检索类型
     * @param value                     关键字
     * @param page                      页码
     * @param rows                      条数
     * @param second_applicant_name     申请人名称
     * @param second_patent_name        专利名称
     * @param second_inventor_name      发明人
     * @param second_application_date   申请时间
     * @param patent_type               专利类型
     * @param second_status             专利状态
     * @param sort_field                排序字段,为空时使用 score.desc,status.asc
     * @param new_SearchPatent_callBack
     */
    public static void SearchPatentList(String type, String value, String page, String rows,
                                        String second_applicant_name, String second_patent_name,
                                        String second_inventor_name, String second_application_date,
                                        String patent_type, String second_status, String sort_field,
                                        SuccessCallBack<NewSearchPatent> new_SearchPatent_callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", String.valueOf(PreferencesUtils.get("token", "")));
        // type, value, page and rows are not normalised, unlike the filters below, so a null here
        // stays null in the map.
        params.put("type", type);
        params.put("value", value);
        params.put("page", page);
        params.put("rows", rows);
        // TextUtils.isEmpty is true for both null and "", so each optional filter is sent as an
        // empty string rather than null; for example a null second_applicant_name becomes "",
        // while "lamp" as second_patent_name is sent unchanged.
        params.put("second_applicant_name", TextUtils.isEmpty(second_applicant_name)? "" : second_applicant_name);
        params.put("second_patent_name", TextUtils.isEmpty(second_patent_name)? "" : second_patent_name);
        params.put("second_inventor_name", TextUtils.isEmpty(second_inventor_name)? "" : second_inventor_name);
        params.put("second_application_date", TextUtils.isEmpty(second_application_date)? "" : second_application_date);
        params.put("patent_type", TextUtils.isEmpty(patent_type)? "" : patent_type);
        params.put("second_status", TextUtils.isEmpty(second_status)? "": second_status);
        // A null or empty sort_field falls back to score.desc,status.asc. Any other value, even
        // one made only of spaces, is sent unchanged, since isEmpty does not trim.
        if (TextUtils.isEmpty(sort_field)) {
            params.put("sort_field", "score.desc,status.asc");
        } else {
            params.put("sort_field", sort_field);
        }
        NetworkUtils.POST(Constant.New_SearchPatent, params, new_SearchPatent_callBack);
    }

    /**
     * 未查询到记录深度搜索
     *
     * @param activity
     * @param token
     * @param inventor
     * @param applicant
     * @param callBack
     */
    public static void UnfindRecord(Activity activity, String token, String inventor, String applicant, SuccessCallBack<BaseRequestBean> callBack) {
        // The token comes from the parameter here, unlike the patent search above, which reads it
        // from preferences.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        // 发明人
        params.put("inventor", inventor);
        // 申请人
        params.put("applicant", applicant);
        NetworkUtils.POST(activity, Constant.DepthQuery, params, callBack);
    }

}
