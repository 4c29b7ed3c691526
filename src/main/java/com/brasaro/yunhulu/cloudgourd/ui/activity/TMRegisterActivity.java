/*
 * Overrides BaseBusActivity's hooks for a page that supplies its own layout resource and a banner
 * image, but no section images, a zero bus-name resource, and null index and order code.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity;

/**
 * There is no getPageSource override here, so the inherited one is used.
 */
public class TMRegisterActivity extends BaseBusActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_tm_register;
    }

    @Override
    protected String[] getTitles() {
        return new String[]{"商标价值", "服务流程", "所需材料", "常见问题"};
    }

    @Override
    protected String[] getImgs() {
        return new String[0];
    }

    @Override
    protected int getBusName() {
        return 0;
    }

    @Override
    protected String getImgBanner() {
        return "gnsbzc_banner.png";
    }

    @Override
    protected String getIndex() {
        return null;
    }

    @Override
    protected String getOrderCode() {
        return null;
    }
}
