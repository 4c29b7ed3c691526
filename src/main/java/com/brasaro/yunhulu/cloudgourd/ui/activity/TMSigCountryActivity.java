package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;

/**
 * 商标单国注册（与马德里注册页相同结构）：查看报价进入国家/地区价格列表
 */
public class TMSigCountryActivity extends BaseBusActivity {

    @Override
    protected int getBusName() {
        return R.string.single_country_tm_register;
    }

    @Override
    protected String getImgBanner() {
        return "dgsbzc_banner.png";
    }

    @Override
    protected String[] getTitles() {
        return new String[]{"概述", "流程", "材料", "答疑"};
    }

    @Override
    protected String[] getImgs() {
        return new String[]{"dgsbzc_gs.png", "dgsbzc_lc.png", "dgsbzc_cl.png", "dgsbzc_dy.png"};
    }

    /**
     * 价格按国家计算，本页不预取价格也不直接下单
     */
    @Override
    protected String getIndex() {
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
        ActivityUtils.launchActivity(this, SingleCountryActivity.class, true);
    }

    @Override
    protected int getPageSource() {
        return R.string.single_country_tm_register;
    }
}
