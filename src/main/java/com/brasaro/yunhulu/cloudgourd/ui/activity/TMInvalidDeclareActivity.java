/*
 * Configures BaseBusActivity for the trade mark invalidity declaration service. This page supplies
 * four tab titles with matching images, a name string, a banner, a fixed index "103", order code
 * "A4" and page source. Pricing and ordering are inherited unchanged.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity;

/**
 * 商标无效宣告
 */
public class TMInvalidDeclareActivity extends BaseBusActivity {

    @Override
    protected String[] getTitles() {
        return new String[]{"产品描述", "服务流程", "所需材料", "常见问题"};
    }

    @Override
    protected String[] getImgs() {
        return new String[]{"sbwxxg_cpms.png", "sbwxxg_fwlc.png", "sbwxxg_sxcl.png", "sbwxxg_cjwt.png"};
    }

    @Override
    protected int getBusName() {
        return R.string.trade_mark_invalid_declare;
    }

    @Override
    protected String getImgBanner() {
        return "sbwxxg_banner.png";
    }

    @Override
    protected String getIndex() {
        return "103";
    }

    @Override
    protected String getOrderCode() {
        return "A4";
    }

    @Override
    protected int getPageSource() {
        return R.string.trade_mark_invalid_declare;
    }
}
