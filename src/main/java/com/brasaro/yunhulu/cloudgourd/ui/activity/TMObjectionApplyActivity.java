/*
 * Configures one service page by overriding BaseBusActivity's hooks with fixed values: four
 * section titles, four section image file names, a banner image, one string resource used for both
 * bus name and page source, index "102" and order code "A4".
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity;

public class TMObjectionApplyActivity extends BaseBusActivity {

    @Override
    protected String[] getTitles() {
        return new String[]{"产品描述", "服务流程", "所需材料", "常见问题"};
    }

    @Override
    protected String[] getImgs() {
        // Four file names, matching the four titles in count.
        return new String[]{"sbyysq_cpms.png", "sbyyfs_fwlc.png", "sbyysq_sxcl.png", "sbyysq_cjwt.png"};
    }

    @Override
    protected int getBusName() {
        return R.string.trade_mark_objection_application;
    }

    @Override
    protected String getImgBanner() {
        return "sbyysq_banner.png";
    }

    @Override
    protected String getIndex() {
        return "102";
    }

    @Override
    protected String getOrderCode() {
        return "A4";
    }

    @Override
    protected int getPageSource() {
        return R.string.trade_mark_objection_application;
    }
}
