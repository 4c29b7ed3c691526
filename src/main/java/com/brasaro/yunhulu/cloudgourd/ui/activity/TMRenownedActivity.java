/*
 * Overrides BaseBusActivity's hooks with fixed data for one service page: four section titles,
 * four image file names, a banner, index "118" and order code "A4".
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity;

public class TMRenownedActivity extends BaseBusActivity {

    @Override
    protected String[] getTitles() {
        return new String[]{"产品描述", "服务流程", "所需材料", "常见问题"};
    }

    /**
     * Four names, matching the titles in count.
     */
    @Override
    protected String[] getImgs() {
        return new String[]{"cmsb_cpms.png", "cmsb_fwlc.png", "cmsb_sxcl.png", "cmsb_cjwt.png"};
    }

    @Override
    protected int getBusName() {
        return R.string.renowned_trade_mark;
    }

    @Override
    protected String getImgBanner() {
        return "cmsb_banner.png";
    }

    @Override
    protected String getIndex() {
        return "118";
    }

    @Override
    protected String getOrderCode() {
        return "A4";
    }

    /**
     * Uses the same resource as getBusName.
     */
    @Override
    protected int getPageSource() {
        return R.string.renowned_trade_mark;
    }
}
