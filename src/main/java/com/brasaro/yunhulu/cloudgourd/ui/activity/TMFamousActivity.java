/*
 * Configures BaseBusActivity for the famous trade mark service. This page supplies the name
 * string, banner, four tab titles with their images, a fixed index "117", order code "A4" and page
 * source. Everything else, including ordering, is inherited unchanged.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity;

/**
 * 著名商标
 */
public class TMFamousActivity extends BaseBusActivity {

    @Override
    protected int getBusName() {
        return R.string.famous_trade_mark;
    }

    @Override
    protected String getImgBanner() {
        return "zhumsb_banner.png";
    }

    @Override
    protected String[] getTitles() {
        return new String[]{"产品描述", "服务流程", "所需材料", "常见问题"};
    }

    @Override
    protected String[] getImgs() {
        return new String[]{"zhumsb_cpms.png", "zhumsb_fwlc.png", "zhumsb_sxcl.png", "zhumsb_cjwt.png"};
    }

    @Override
    protected String getIndex() {
        return "117";
    }

    @Override
    protected String getOrderCode() {
        return "A4";
    }

    @Override
    protected int getPageSource() {
        return R.string.famous_trade_mark;
    }
}
