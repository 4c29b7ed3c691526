/*
 * Lists entrusted-purchase trademark entries by overriding only request from
 * EntrustedPurchaseActivity. The override forwards the token and callback to
 * NewMallNetWork.EntrustedPurchaseList with the fixed arguments "1", "100" and three empty
 * strings.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;

/**
 * 我的商城 - 商标委托购买（全网寻购）列表
 */
public class MallEntrustedPurchaseActivity extends EntrustedPurchaseActivity {

    @Override
    protected void request(String token, SuccessCallBack<NewTradeMarkMallBean> callBack) {
        NewMallNetWork.EntrustedPurchaseList(this, token, "1", "100", "", "", "", callBack);
    }
}
