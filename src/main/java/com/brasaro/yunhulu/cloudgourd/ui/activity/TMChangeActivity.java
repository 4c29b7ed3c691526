/*
 * Sets up the shared BaseBusActivity business page for trademark change with fixed values. These
 * are four section titles, four matching image names, one string resource used as both business
 * name and page source, a banner image, index "89" and order code "A4".
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity;

//商标变更
public class TMChangeActivity extends BaseBusActivity {
    @Override
    protected String[] getTitles() {
        return new String[]{"产品描述", "服务流程", "所需材料", "常见问题"};
    }

    @Override
    protected String[] getImgs() {
        // Four image names, one for each of the four titles in getTitles.
        return new String[]{"sbbg_cpms.png", "sbbg_fwlc.png", "sbbg_sxcl.png", "sbbg_cjwt.png"};
    }

    @Override
    protected int getBusName() {
        return R.string.trade_mark_change;
    }

    @Override
    protected String getIndex() {
        return "89";
    }

    @Override
    protected int getPageSource() {
        return R.string.trade_mark_change;
    }

    @Override
    protected String getImgBanner() {
        return "sbbg_banner.png";
    }

    @Override
    protected String getOrderCode() {
        return "A4";
    }
}
