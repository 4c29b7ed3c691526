/*
 * Callback for loading every trademark class: a TradeMarkType list on success, no details on
 * failure.
 */
package com.brasaro.yunhulu.cloudgourd.view;

import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkType;

import java.util.List;

/**
 * 商标全部大类查询结果回调
 */
public interface QueryAllTypesView {
    void queryAllTypesSuccess(List<TradeMarkType> datas);

    void queryAllTypesFail();
}
