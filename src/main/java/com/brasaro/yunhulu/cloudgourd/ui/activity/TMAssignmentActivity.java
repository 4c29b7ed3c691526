/*
 * Sets up the shared BaseBusActivity business page for trademark assignment by overriding its
 * hooks with fixed values. These are four section titles, four matching image names, one string
 * resource used as both business name and page source, a banner image, index "92" and order code
 * "A4".
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity;

/**
 * 商标转让
 */
public class TMAssignmentActivity extends BaseBusActivity {
    @Override
    protected String[] getTitles() {
        return new String[]{"产品描述", "服务流程", "所需材料", "常见问题"};
    }

    @Override
    protected String[] getImgs() {
        // Four image names, one for each of the four titles in getTitles.
        return new String[]{"gnsbzr_cpms.png", "gnsbzr_fwlc.png", "gnsbzr_sxcl.png", "gnsbzr_cjwt.png"};
    }

    @Override
    protected int getBusName() {
        return R.string.trade_mark_assignment;
    }

    @Override
    protected String getIndex() {
        return "92";
    }

    @Override
    protected int getPageSource() {
        return R.string.trade_mark_assignment;
    }

    @Override
    protected String getImgBanner() {
        return "gnsbzr_banner.png";
    }

    @Override
    protected String getOrderCode() {
        return "A4";
    }


}
