/*
 * Callback for paged approximate-trademark searches; both outcomes carry the first-page flag, so
 * the implementer can tell a first-page load from a later page.
 */
package com.brasaro.yunhulu.cloudgourd.view.query;

import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.bean.QueryResult;

/**
 * 近似查询结果回调，isRefresh 表示是否为第一页
 */
public interface QueryApproxmateView {
    void queryApproximateSuccess(boolean isRefresh, DataResult<QueryResult> body);

    void queryApproximateFail(boolean refresh, String message);
}
