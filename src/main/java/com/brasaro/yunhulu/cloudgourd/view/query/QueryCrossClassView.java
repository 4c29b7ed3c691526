/*
 * Callback for a cross-class query: the DataResult-wrapped list of CrossClass on success, or a
 * message string on failure.
 */
package com.brasaro.yunhulu.cloudgourd.view.query;

import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.bean.CrossClass;

import java.util.List;

/**
 * 交叉类别查询结果回调
 */
public interface QueryCrossClassView {
    void queryCrossClassSuccess(DataResult<List<CrossClass>> body);

    void queryCrossClassFail(String message);
}
