/*
 * Sets up the shared BaseBusActivity business page for trademark cancellation with fixed values.
 * These are four section titles, four matching image names, one string resource used as both
 * business name and page source, a banner image, index "97" and order code "A4".
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity;

/**
 * 商标注销
 */
public class TMCancellationActivity extends BaseBusActivity {
    @Override
    protected String[] getTitles() {
        return new String[]{"产品描述", "服务流程", "所需材料", "常见问题"};
    }

    @Override
    protected String[] getImgs() {
        // Four image names, one for each of the four titles in getTitles.
        return new String[]{"sbzx_cpms.png", "sbzx_fwlc.png", "sbzx_sxcl.png", "sbzx_cjwt.png"};
    }

    @Override
    protected int getBusName() {
        return R.string.trade_mark_cancellation;
    }

    @Override
    protected String getIndex() {
        return "97";
    }

    @Override
    protected int getPageSource() {
        return R.string.trade_mark_cancellation;
    }

    @Override
    protected String getImgBanner() {
        return "sbzx_banner.png";
    }

    @Override
    protected String getOrderCode() {
        return "A4";
    }
}
