/*
 * Callback for a risk tip query: a plain list of QueryRiskTip on success, or a message on failure.
 */
package com.brasaro.yunhulu.cloudgourd.view.query;

import com.brasaro.yunhulu.cloudgourd.bean.QueryRiskTip;

import java.util.List;

/**
 * 风险提示查询结果回调
 */
public interface QueryRiskTipView {
    void onRiskTipSuccess(List<QueryRiskTip> datas);

    void onRiskTipFail(String msg);
}
