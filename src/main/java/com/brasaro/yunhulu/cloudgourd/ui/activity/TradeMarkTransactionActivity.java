/*
 * Shows the mall's latest completed trademark deals. Only the title and endpoint are supplied
 * here; the mall list base does everything else.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.TradeMarkMallListActivity;
import com.lzy.okgo.request.PostRequest;

/**
 * 商标商城最新成交列表
 */
public class TradeMarkTransactionActivity extends TradeMarkMallListActivity {

    @Override
    protected String getTitleText() {
        return "最新成交";
    }

    @Override
    protected String getUrl() {
        return Constant.TMTransactionList;
    }

    @Override
    protected void putParams(PostRequest<?> request) {
        // 仅分页参数
    }
}
