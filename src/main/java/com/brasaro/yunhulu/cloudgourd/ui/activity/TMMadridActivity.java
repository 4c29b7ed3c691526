/*
 * Configures BaseBusActivity for Madrid international registration with five tab titles, each
 * matched by position to one image. There is no index or order code, and allowPreGetPrice returns
 * false. orderParamCheck always passes, and the request button reads "查看报价".
 * dispatchChildCreateOrder opens TMMadridRegisterActivity instead of posting an order.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;

/**
 * 马德里国际商标注册
 */
public class TMMadridActivity extends BaseBusActivity {

    @Override
    protected int getBusName() {
        return R.string.madrid_tm_register;
    }

    @Override
    protected String getImgBanner() {
        return "mdlsbzc_banner.png";
    }

    @Override
    protected String[] getTitles() {
        return new String[]{"概述", "条件", "流程", "材料", "答疑"};
    }

    @Override
    protected String[] getImgs() {
        return new String[]{"mdlsbzc_gs.png", "mdlsbzc_tj.png", "mdlsbzc_lc.png", "mdlsbzc_cl.png", "mdlsbzc_dy.png"};
    }

    @Override
    protected String getIndex() {
        // Both index and order code are null. This page never builds an order request itself,
        // since dispatchChildCreateOrder only opens another screen.
        return null;
    }

    @Override
    protected String getOrderCode() {
        return null;
    }

    @Override
    protected boolean allowPreGetPrice() {
        return false;
    }

    @Override
    protected boolean orderParamCheck() {
        return true;
    }

    @Override
    protected String getAtvRequestText() {
        return "查看报价";
    }

    @Override
    protected void dispatchChildCreateOrder() {
        ActivityUtils.launchActivity(this, TMMadridRegisterActivity.class, true);
    }
}
