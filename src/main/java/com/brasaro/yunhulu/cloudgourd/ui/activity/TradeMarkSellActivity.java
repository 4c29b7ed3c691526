/*
 * Lists the current user's trademarks offered for sale, with a name search and an optional
 * sale-status filter taken from the intent. The TradeMarkMallListActivity base handles paging,
 * while putParams adds the token, search keyword and status.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.TradeMarkMallListActivity;
import com.lzy.okgo.request.PostRequest;

/**
 * 我的商标出售列表（上架申请成功后或出售管理进入），可按名称搜索
 */
public class TradeMarkSellActivity extends TradeMarkMallListActivity {

    private String mSaleStatus;

    @Override
    protected void readExtras() {
        // 出售管理入口传 saleStatus（1 审核中 2 上架中 3 交易中，空为全部）
        mSaleStatus = getIntent().getStringExtra("saleStatus");
        // A missing extra becomes "", so sale_status is always sent.
        if (mSaleStatus == null) {
            mSaleStatus = "";
        }
        showSearchBar(null);
    }

    @Override
    protected String getTitleText() {
        return "商标出售";
    }

    @Override
    protected String getUrl() {
        return Constant.NewTradeMarkSellList;
    }

    @Override
    protected void putParams(PostRequest<?> request) {
        request.params("token", token()).params("name", keywords()).params("sale_status", mSaleStatus);
    }
}
