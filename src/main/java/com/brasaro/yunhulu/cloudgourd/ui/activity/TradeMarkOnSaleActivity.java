/*
 * Lists trademarks on sale in the mall that share one trademark number and group type. Both values
 * are read from intent extras in readExtras and sent as request parameters in putParams. The
 * TradeMarkMallListActivity base handles paging and display.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.TradeMarkMallListActivity;
import com.lzy.okgo.request.PostRequest;

/**
 * 同一商标号在商城中在售的列表（extra GroupType / TradeMarkNumber）
 */
public class TradeMarkOnSaleActivity extends TradeMarkMallListActivity {

    private String mGroupType;
    private String mTradeMarkNumber;

    @Override
    protected void readExtras() {
        mGroupType = getIntent().getStringExtra("GroupType");
        mTradeMarkNumber = getIntent().getStringExtra("TradeMarkNumber");
    }

    @Override
    protected String getTitleText() {
        return "在售商标";
    }

    @Override
    protected String getUrl() {
        return Constant.TradeMarkSellList;
    }

    @Override
    protected void putParams(PostRequest<?> request) {
        // The extras map onto the server keys group_type and trademark_no. Values missing from the
        // intent are sent as they were read.
        request.params("group_type", mGroupType).params("trademark_no", mTradeMarkNumber);
    }
}
