/*
 * Configures BaseBusActivity for the trade mark license contract filing service. This page
 * supplies four tab titles with matching images, a name string, a banner, a fixed index "90",
 * order code "A4" and page source. Pricing and ordering are inherited unchanged.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity;

/**
 * 商标许可合同备案
 */
public class TMLicenseContractActivity extends BaseBusActivity {

    @Override
    protected String[] getTitles() {
        return new String[]{"产品描述", "服务流程", "所需材料", "常见问题"};
    }

    @Override
    protected String[] getImgs() {
        return new String[]{"sbxkhtba_cpms.png", "sbxkhtba_fwlc.png", "sbxkhtba_sxcl.png", "sbxkhtba_cjwt.png"};
    }

    @Override
    protected int getBusName() {
        return R.string.trade_mark_license_contract;
    }

    @Override
    protected String getImgBanner() {
        return "sbxkhtba_banner.png";
    }

    @Override
    protected String getIndex() {
        return "90";
    }

    @Override
    protected String getOrderCode() {
        return "A4";
    }

    @Override
    protected int getPageSource() {
        return R.string.trade_mark_license_contract;
    }
}
