/*
 * Callback for paged identical-trademark searches with the same shape as the approximate one; both
 * outcomes carry the first-page flag with the result or message.
 */
package com.brasaro.yunhulu.cloudgourd.view.query;

import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.bean.QueryResult;

/**
 * 相同查询结果回调，isRefresh 表示是否为第一页
 */
public interface QuerySampleView {
    void querySampleSuccess(boolean isRefresh, DataResult<QueryResult> body);

    void querySampleFail(boolean refresh, String message);
}
