/*
 * Reuses EntrustedPurchaseActivity for the trademarks the buyer is purchasing. It only supplies
 * the title, the detail screen opened for an item, and the list request, which passes the fixed
 * arguments "", "1" and "100" along with the token and callback.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;

/**
 * 商城账户 - 购买中的商标
 */
public class BuyerTradeMarkActivity extends EntrustedPurchaseActivity {

    @Override
    protected String title() {
        return "购买中";
    }

    @Override
    protected Class<?> detail() {
        return NewMallTMDetailActivity.class;
    }

    @Override
    protected void request(String token, SuccessCallBack<NewTradeMarkMallBean> callBack) {
        // The callback comes from the superclass, which handles the reply.
        NewMallNetWork.BuyerTrademarkList(this, token, "", "1", "100", callBack);
    }
}
