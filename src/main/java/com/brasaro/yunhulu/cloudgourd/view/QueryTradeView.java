/*
 * Callback for a trademark classification query: a TradeMarkClassify list on success, no details
 * on failure.
 */
package com.brasaro.yunhulu.cloudgourd.view;

import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkClassify;

import java.util.List;

/**
 * 商标分类查询结果回调
 */
public interface QueryTradeView {
    void querySuccess(List<TradeMarkClassify> datas);

    void queryFail();
}
