/*
 * Fills in the hooks of TradeMarkMallListActivity for the list of trademarks the user bought: the
 * title, the endpoint, a search bar and the request parameters.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.TradeMarkMallListActivity;
import com.lzy.okgo.request.PostRequest;

/**
 * 我购买（申请购买）的商标列表，可按名称搜索
 */
public class NewBuyerTradeMarkActivity extends TradeMarkMallListActivity {

    @Override
    protected void readExtras() {
        showSearchBar(null);
    }

    @Override
    protected String getTitleText() {
        return "购买的商标";
    }

    @Override
    protected String getUrl() {
        return Constant.NewBuyerTrademarkList;
    }

    @Override
    protected void putParams(PostRequest<?> request) {
        // Unlike the patent list, no type parameter is added; only the token and keywords() as
        // name are sent.
        request.params("token", token()).params("name", keywords());
    }
}
